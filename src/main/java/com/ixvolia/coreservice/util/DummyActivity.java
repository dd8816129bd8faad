/*
 * An activity that finishes itself in onCreate, so starting it shows nothing and leaves no screen
 * behind.
 */
package com.ixvolia.coreservice.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by SSHService when its task is removed; it finishes at once.
 */
public class DummyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
