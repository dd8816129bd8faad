package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * Icons of the tunnel service's notification: its state and its two actions.
 */
public class IconResources {
    public static final int ic_state_default = R.drawable.ic_state_default;
    public static final int ic_state_error = R.drawable.ic_state_error;
    public static final int ic_action_disconnect = R.drawable.ic_action_disconnect;
    public static final int ic_action_exit = R.drawable.ic_action_exit;
}
