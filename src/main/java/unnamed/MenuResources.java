package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * Menus that the main screen inflates.
 */
public final class MenuResources {
    public static final int popupMenu = R.menu.popup_menu;
}
