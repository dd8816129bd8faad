/*
 * Applies a stored night-mode choice to AppCompat at startup.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the stored night mode when the app starts.
 */
public abstract class StartupHelper {
    public static void init(Activity activity) {
        SharedPreferences prefs = new NightModeChecker(activity).getPreferences();
        // With no stored choice, AppCompat's default mode is left untouched; a stored true means
        // MODE_NIGHT_YES and false means MODE_NIGHT_NO.
        if (prefs.contains(NightModeChecker.keyNightMode)) {
            AppCompatDelegate.setDefaultNightMode(prefs.getBoolean(NightModeChecker.keyNightMode, false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
