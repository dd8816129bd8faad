/*
 * Starts two foreground services, the tunnel first and the notification second.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.ixvolia.coreservice.DataUsageNotification;
import com.ixvolia.coreservice.service.SSHService;

/**
 * Starts the tunnel service and the data-usage notification.
 */
public class VpnStarter {
    /**
     * SSHService gets no action, so it takes its default path: notification, then the worker.
     */
    public static void start(Context context) {
        // Each service started this way must call startForeground soon afterwards, or the platform
        // ends the app.
        ContextCompat.startForegroundService(context, new Intent(context, SSHService.class));
        ContextCompat.startForegroundService(context, new Intent(context, DataUsageNotification.class));
    }
}
