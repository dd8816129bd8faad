/*
 * Turns running-state values of the custom-mode core into Logger states. The flag running
 * remembers the last value, so only a change from running to stopped yields the stop report and
 * the deferred reset.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ixvolia.vpnbase.activities.MainActivity;

/**
 * Follows the custom-mode core's running state: reports it to Logger under the state names the
 * main screen starts and stops the tunnel core on, so the screen and the connect button follow.
 * A stop shows as STOPPING; NOT_CONNECTED follows once the screen has shown it.
 */
public class RunningObserver {
    public final MainActivity activity;
    /**
     * Whether the core was last seen running: only its stop is reported, not a core that never ran.
     */
    public boolean running = false;

    public RunningObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Boolean running) {
        boolean wasRunning = this.running;
        // Null counts as not running, just as false does.
        this.running = Boolean.TRUE.equals(running);
        // Every true value reports CONNECTED again, even when the core was already running.
        if (this.running) {
            Logger.updateState(new StringDecoder(new long[]{-1074517150282394799L, -9200239772500041231L, 200452609743998268L}).toString(), "", StringResources.labelConnected, ChangeInfo.CONNECTED);
        } else if (wasRunning) {
            Logger.updateState(new StringDecoder(new long[]{-6951276117598555612L, -5938608548338978028L, -2699135997659493831L}).toString(), "", StringResources.labelStopped, ChangeInfo.STOPPING);
            // Posting to the main looper runs resetState in a later message, after this call and
            // the STOPPING update have finished.
            new Handler(Looper.getMainLooper()).post(Logger::resetState);
        }
    }
}
