/*
 * Reads settings from the app's default SharedPreferences through a PreferencesWrapper that is
 * created once per store.
 */
package unnamed;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.ixvolia.coreservice.service.SSHService;

/**
 * The settings the main screen reads and writes, kept in the default preferences.
 */
public class SettingsStore {
    public final PreferencesWrapper prefs;

    public SettingsStore(Context context) {
        this.prefs = new PreferencesWrapper(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public PreferencesWrapper getPrefs() {
        return prefs;
    }

    /**
     * The stored text, or "" when unset.
     */
    public String getValue(String key) {
        return prefs.getString(key, "");
    }

    /**
     * True once a tunnel host is stored.
     */
    public boolean hasVpnConfig() {
        // Because getValue falls back to "", an unset host and an empty one both count as no
        // config.
        return !getValue(SSHService.keyHost).isEmpty();
    }

    /**
     * Sets each setting that has no value yet to its default from preferences.xml.
     */
    public static void resetDefaults(Context context) {
        // Passing true re-reads the XML on every call; values that are already stored are left
        // alone.
        PreferenceManager.setDefaultValues(context, PreferencesResource.preferences, true);
    }
}
