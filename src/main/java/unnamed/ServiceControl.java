/*
 * Sends two stop requests in turn; neither one waits for the other to finish.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvolia.coreservice.DataUsageNotification;
import com.ixvolia.coreservice.service.SSHService;

/**
 * Stops the tunnel service and the data-usage notification.
 */
public class ServiceControl {
    /**
     * ACTION_STOP goes to SSHService.controlReceiver, so only a running service is reached.
     */
    public static void stop(Context context) {
        // LocalBroadcastManager delivers only inside this process, so nothing outside the app
        // receives this stop.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(SSHService.ACTION_STOP));
        // stopService on a service that is not running just returns false.
        context.stopService(new Intent(context, DataUsageNotification.class));
    }
}
