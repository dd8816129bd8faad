/*
 * Checks two values in NightModeChecker's preferences, the same store that LaunchVpnTest writes
 * its host into.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvolia.coreservice.service.SSHService;

/**
 * Decides whether LaunchVpn may start the tunnel.
 */
public class StartChecker {
    /**
     * True once the VPN consent was recorded and an SSH host is set.
     */
    public static boolean canStart(Context context) {
        SharedPreferences prefs = new NightModeChecker(context).getPreferences();
        // An absent consent flag reads as false and an absent host as "", so either one blocks the
        // start.
        return prefs.getBoolean(NightModeChecker.keyConsent, false) && !prefs.getString(SSHService.keyHost, "").isEmpty();
    }
}
