package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * String resources of the tunnel service's notification.
 */
public class StringResources {
    public static final int app_name = R.string.app_name;
    public static final int action_disconnect = R.string.action_disconnect;
    public static final int action_exit = R.string.action_exit;
    public static final int state_starting = R.string.state_starting;
}
