package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * Drawables of the data-usage notification and the image fallback.
 */
public class DrawableIds {
    public static final int notificationIcon = R.drawable.notification_icon;
    public static final int fallbackImage = R.drawable.fallback_image;
}
