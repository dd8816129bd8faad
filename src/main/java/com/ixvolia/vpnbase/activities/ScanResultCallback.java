/*
 * Holds the activity and the target EditText; onResult writes the result into that field and
 * replaces whatever text was there.
 */
package com.ixvolia.vpnbase.activities;

import android.widget.EditText;

/**
 * Puts the text entered in the scan button's input dialog into the proxy dialog's host field.
 */
public class ScanResultCallback {
    public final MainActivity activity;
    public final EditText field;

    public ScanResultCallback(MainActivity activity, EditText field) {
        this.activity = activity;
        this.field = field;
    }

    public void onResult(String result) {
        field.setText(result);
    }
}
