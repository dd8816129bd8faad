/*
 * Reports per-call deltas of this uid's byte counters. The previous readings are kept in static
 * fields, so the first call counts from zero.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.Process;

import java.util.Arrays;
import java.util.List;

/**
 * Counts this app's traffic from TrafficStats for its uid.
 */
public class TrafficCounter {
    public static long lastRx;
    public static long lastTx;

    /**
     * Bytes received and sent by this app since the previous call (0 where unsupported).
     */
    public static synchronized List<Long> getTotals() {
        int uid = Process.myUid();
        long rx = Math.max(0, TrafficStats.getUidRxBytes(uid));
        long tx = Math.max(0, TrafficStats.getUidTxBytes(uid));
        // Negative readings and drops below the last reading both give 0; lastRx 1000 and rx 1500
        // give 500.
        List<Long> totals = Arrays.asList(Math.max(0, rx - lastRx), Math.max(0, tx - lastTx));
        lastRx = rx;
        lastTx = tx;
        return totals;
    }
}
