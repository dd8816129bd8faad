package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * Layouts that the screens inflate.
 */
public final class LayoutResources {
    public static final int activityMain = R.layout.activity_main;
    public static final int bottom = R.layout.bottom;
    public static final int dialog = R.layout.dialog;
    public static final int dialogAd = R.layout.dialog_ad;
    public static final int dialogApps = R.layout.dialog_apps;
    public static final int dialogConfig = R.layout.dialog_config;
    public static final int dialogCustom = R.layout.dialog_custom;
    public static final int dialogProgress = R.layout.dialog_progress;
    public static final int dialogShare = R.layout.dialog_share;
    public static final int launchVpn = R.layout.launch_vpn;
}
