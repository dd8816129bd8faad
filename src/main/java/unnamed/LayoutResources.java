package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * Layout resources.
 */
public class LayoutResources {
    public static final int launchVpn = R.layout.launch_vpn;
}
