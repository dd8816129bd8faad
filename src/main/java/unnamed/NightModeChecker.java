package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's preference helper over the default SharedPreferences: the tunnel's settings and
 * flags, and the night-mode choice that the settings screen's switch stores.
 */
public class NightModeChecker {
    /**
     * The settings screen's night-mode switch key, so the switch shows the stored choice.
     */
    public static final String keyNightMode = new StringDecoder(new long[]{4926889900326374579L, 8648440239505591508L, -7755713186915384871L}).toString();
    public static final String keyClearLog = "clearLogOnStart";
    public static final String keyWakeLock = "useWakeLock";
    public static final String keyConsent = "vpnConsentGiven";
    public static final String keyRunning = "helperRunning";

    public final SharedPreferences prefs;

    public NightModeChecker(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    /**
     * Whether the log is cleared on each start.
     */
    public boolean isClearLogOnStart() {
        return prefs.getBoolean(keyClearLog, false);
    }

    /**
     * Records that the user gave the VPN consent for this start; StartChecker requires it.
     */
    public void recordVpnConsent() {
        prefs.edit().putBoolean(keyConsent, true).apply();
    }

    public boolean useWakeLock() {
        return prefs.getBoolean(keyWakeLock, true);
    }

    /**
     * The helper thread of network-change mode 6 runs while this is set.
     */
    public void setRunning(boolean running) {
        prefs.edit().putBoolean(keyRunning, running).apply();
    }

    public boolean isRunning() {
        return prefs.getBoolean(keyRunning, false);
    }

    public void setNightMode(boolean night) {
        prefs.edit().putBoolean(keyNightMode, night).apply();
    }
}
