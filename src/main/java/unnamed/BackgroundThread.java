/*
 * Polls the active network every two seconds for as long as NightModeChecker reports running and
 * the thread has not been interrupted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvolia.coreservice.service.SSHService;

import java.util.Objects;

/**
 * Helper of network-change mode 6: while NightModeChecker says running, it watches the active
 * network and asks SSHService to reconnect when it changes to another one.
 */
public class BackgroundThread extends Thread {
    public final Context context;

    public BackgroundThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        NightModeChecker checker = new NightModeChecker(context);
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        // The network at start is the baseline, so the network the thread starts on never triggers
        // a broadcast.
        Network last = connectivityManager.getActiveNetwork();
        while (checker.isRunning() && !isInterrupted()) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // interrupt() wakes the sleep with InterruptedException, which ends the thread at
                // once instead of after one more loop check.
                return;
            }
            Network current = connectivityManager.getActiveNetwork();
            // A lost network (null) sends nothing but still becomes last, so regaining any network
            // counts as a change. For example, Wi-Fi, then none, then Wi-Fi again sends one
            // broadcast.
            if (current != null && !Objects.equals(current, last)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(SSHService.ACTION_CONNECT));
            }
            last = current;
        }
    }
}
