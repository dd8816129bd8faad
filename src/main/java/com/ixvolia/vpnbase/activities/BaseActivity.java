/*
 * Shared base for the screens, offering a check that the device sets its clock automatically.
 */
package com.ixvolia.vpnbase.activities;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvolia.vpnbase.R;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The countdown relies on the device clock, so a device without automatic date and time is
     * asked to turn it on; the dialog opens the date settings.
     */
    public void checkAutoTime() {
        // A missing setting reads as the default 1, so only a setting that is explicitly off opens
        // the dialog. The dialog cannot be cancelled and has only the button that opens settings.
        if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 1) == 0) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.auto_time_title)
                    .setMessage(R.string.auto_time_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.auto_time_open, (dialog, which) -> startActivity(new Intent(Settings.ACTION_DATE_SETTINGS)))
                    .show();
        }
    }
}
