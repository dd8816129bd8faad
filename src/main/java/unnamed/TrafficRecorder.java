/*
 * Adds one rx/tx pair to the shared traffic snapshot held by AppContainer's singleton.
 */
package unnamed;

import com.ixvolia.coreservice.AppContainer;

/**
 * Adds counted traffic to the totals of AppContainer's snapshot.
 */
public class TrafficRecorder {
    public static void record(long rx, long tx) {
        AppContainer.getInstance().getTrafficSnapshot().add(rx, tx);
    }
}
