/*
 * Wraps the NotificationChannel constructor, which needs API level 26 or later.
 */
package unnamed;

import android.app.NotificationChannel;

/**
 * Builds notification channels.
 */
public class ChannelFactory {
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
