/*
 * Activity whose whole content is a single SettingsFragment.
 */
package com.ixvolia.vpnbase.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SettingsFragment;

/**
 * Hosts the settings screen.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and adding another here would stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
