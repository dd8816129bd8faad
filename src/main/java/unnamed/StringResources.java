/*
 * Int copies of R.string ids under the same names. Each field holds exactly its R value, so
 * renaming or removing one of these string resources breaks this class's compilation.
 */
package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * Strings that the screens and the tunnel service show, each the R string of the same name.
 */
public final class StringResources {
    public static final int app_name = R.string.app_name;
    public static final int action_disconnect = R.string.action_disconnect;
    public static final int action_exit = R.string.action_exit;
    public static final int state_starting = R.string.state_starting;
    public static final int labelActivityNotFound = R.string.labelActivityNotFound;
    public static final int labelAlwaysOnVpn = R.string.labelAlwaysOnVpn;
    public static final int labelBatteryOk = R.string.labelBatteryOk;
    public static final int labelConfigMissing = R.string.labelConfigMissing;
    /**
     * RunningObserver passes this to Logger.updateState together with ChangeInfo.CONNECTED when
     * the core is running.
     */
    public static final int labelConnected = R.string.labelConnected;
    public static final int labelConnecting = R.string.labelConnecting;
    public static final int labelDefault = R.string.labelDefault;
    public static final int labelDisconnected = R.string.labelDisconnected;
    public static final int labelError = R.string.labelError;
    public static final int labelFailed = R.string.labelFailed;
    public static final int labelNo = R.string.labelNo;
    public static final int labelNoNetwork = R.string.labelNoNetwork;
    public static final int labelOk = R.string.labelOk;
    public static final int labelPermissionDenied = R.string.labelPermissionDenied;
    public static final int labelPermissionsNeeded = R.string.labelPermissionsNeeded;
    public static final int labelReconnecting = R.string.labelReconnecting;
    public static final int labelShareTitle = R.string.labelShareTitle;
    public static final int labelStarting = R.string.labelStarting;
    /**
     * RunningObserver reports this with ChangeInfo.STOPPING when the core stops after having run.
     */
    public static final int labelStopped = R.string.labelStopped;
    public static final int labelVersionFormat = R.string.labelVersionFormat;
    public static final int labelVpnFailed = R.string.labelVpnFailed;
    public static final int labelWaiting = R.string.labelWaiting;
    public static final int labelYes = R.string.labelYes;
}
