/*
 * Starts MainActivity under Robolectric and lets the main looper run the work queued during
 * startup. It then walks the window's view tree, printing each visible non-empty text, and draws
 * the decor view into a bitmap saved as a PNG. Finally it prints the texts of any dialog still on
 * screen. Idling first matters, because both the dump and the picture only reflect posted work
 * that has already run.
 */
package com.ixvolia.vpnbase;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvolia.vpnbase.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: launches MainActivity, prints the texts the screen shows and writes its
 * picture to target/screen.png. Not part of the test run (no Test suffix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMainScreen {
    @Test
    public void start() throws Exception {
        // The notification permission's name is a hidden literal with no words, so its key is "":
        // the host grants it, as a user would, since a request for "" is refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // setup() drives the activity through its start-up lifecycle, and visible() attaches its
        // window so the decor view gets a real width and height; Bitmap.createBitmap throws on a
        // zero size.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Runs what startup posted to the main thread, such as dialogs or text updates, before the
        // tree is read or drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap matches the decor view's own size, and the class's NATIVE graphics mode is
        // what lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the run's working directory, so a missing target folder makes
        // FileOutputStream throw; try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The isShowing check limits the dump to dialogs still on screen when this loop runs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView());
            }
        }
        System.out.println("screen written to target/screen.png");
    }

    /**
     * Depth-first in pre-order: an INVISIBLE or GONE view is skipped with its whole subtree, and
     * each line starts with the view's simple class name, so a Button prints as "Button: ...",
     * since Button extends TextView.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
