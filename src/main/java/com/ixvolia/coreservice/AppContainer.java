/*
 * Keeps one shared container that holds the traffic totals, the tunnel core and the last measured
 * latency. TrafficSnapshot adds received and sent bytes under its own lock. Tunnel reads those
 * totals and reports upload and download as the difference from the totals it saved at
 * startTunnel. Latency is written into the container by the connection code and read back through
 * the core. getInstance builds the container on its first call, so code that reads the public
 * instance field before that call sees null.
 */
package com.ixvolia.coreservice;

import java.util.Locale;

/**
 * Holds the tunnel core that the main screen starts and stops, and the traffic totals that
 * TrafficRecorder adds to.
 */
public class AppContainer {
    public static AppContainer instance;

    public final TrafficSnapshot trafficSnapshot = new TrafficSnapshot();
    /**
     * Tunnel is an inner class, so its methods read this container's trafficSnapshot and latency
     * each time they are called.
     */
    public final CoreService service = new Tunnel();
    /**
     * Connect time of the last SSH session in ms, recorded by ConnectionWorker.
     */
    public volatile long latency;

    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    public CoreService getService() {
        return service;
    }

    public TrafficSnapshot getTrafficSnapshot() {
        return trafficSnapshot;
    }

    public interface CoreService {
        void startTunnel();

        void stopTunnel();

        boolean isConnected();

        long getUploadBytes();

        long getDownloadBytes();

        long getLatency();

        String formatTraffic(long bytes, boolean si);

        String formatLatency(long ms);
    }

    /**
     * Bytes received and sent by this app, as TrafficRecorder adds them up.
     */
    public static class TrafficSnapshot {
        public long totalRx;
        public long totalTx;

        public synchronized void add(long rx, long tx) {
            totalRx += rx;
            totalTx += tx;
        }

        public synchronized long getTotalRx() {
            return totalRx;
        }

        public synchronized long getTotalTx() {
            return totalTx;
        }

        /**
         * Steps of 1000 when si, else of 1024; one decimal from the first step on.
         */
        public String formatSize(long bytes, boolean si) {
            int unit = si ? 1000 : 1024;
            if (bytes < unit) {
                return bytes + " B";
            }
            // exp counts whole unit steps. For example, 1536 bytes with 1024 gives exp 1 and
            // 1536/1024 = 1.5, shown as "1.5 KB", and 1 500 000 bytes with si gives exp 2, shown
            // as "1.5 MB". Any value at or above the unit has exp of at least 1, so charAt(exp -
            // 1) starts at K.
            int exp = (int) (Math.log(bytes) / Math.log(unit));
            return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(unit, exp), "KMGTPE".charAt(exp - 1));
        }
    }

    /**
     * The tunnel core: counts the traffic from startTunnel on.
     */
    public class Tunnel implements CoreService {
        public volatile boolean connected;
        public long startRx;
        public long startTx;

        @Override
        public void startTunnel() {
            // The totals at start become the zero point, so the counts cover only this run.
            // stopTunnel leaves them unchanged, so after a stop the counts keep growing with the
            // totals until the next start.
            startRx = trafficSnapshot.getTotalRx();
            startTx = trafficSnapshot.getTotalTx();
            connected = true;
        }

        @Override
        public void stopTunnel() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public long getUploadBytes() {
            return trafficSnapshot.getTotalTx() - startTx;
        }

        @Override
        public long getDownloadBytes() {
            return trafficSnapshot.getTotalRx() - startRx;
        }

        @Override
        public long getLatency() {
            return latency;
        }

        @Override
        public String formatTraffic(long bytes, boolean si) {
            return trafficSnapshot.formatSize(bytes, si);
        }

        @Override
        public String formatLatency(long ms) {
            return ms + " ms";
        }
    }
}
