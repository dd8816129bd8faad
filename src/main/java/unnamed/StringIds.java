/*
 * Resource ids that LaunchVpnTest checks: stateStartFailed and startFailedToast after a failed
 * start, stateCancelled and cancelledWarning after declined consent.
 */
package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * String resources of LaunchVpn's states and messages.
 */
public class StringIds {
    public static final int stateVpnPermission = R.string.stateVpnPermission;
    public static final int errorNoVpnSupport = R.string.errorNoVpnSupport;
    public static final int stateStartFailed = R.string.stateStartFailed;
    public static final int startFailedToast = R.string.startFailedToast;
    public static final int stateCancelled = R.string.stateCancelled;
    public static final int cancelledWarning = R.string.cancelledWarning;
}
