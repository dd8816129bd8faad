/*
 * Runs on its own thread as a loop. It opens an SSH session from the saved preferences, reports it
 * connected, then waits in one-second slices until the session drops, stop() is called or
 * reconnect() asks for a new session. stop and reconnect are called from other threads; they set
 * volatile flags and notify the monitor the loop waits on. Every way out closes the session,
 * reports the end state and posts the final state to the handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.ixvolia.coreservice.AppContainer;
import com.ixvolia.coreservice.service.SSHService;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

/**
 * Runs the tunnel's SSH session (JSch) with the host, port, user and password stored under
 * SSHService's keys, and reports its states through Logger. The state names are the literals the
 * main screen compares against: CONNECTED starts its tunnel core, the end of the session (STOPPING,
 * or FAILED) stops it, and connecting shows as such on its button. The final state (NOT_CONNECTED,
 * or ERROR after a failure) follows through the handler, after the screen has shown the end.
 */
public class ConnectionWorker implements Runnable {
    public static final String stateConnecting = new StringDecoder(new long[]{4620981837307455820L, 5404382313774248783L}).toString();
    public static final String stateConnected = new StringDecoder(new long[]{-1074517150282394799L, -9200239772500041231L, 200452609743998268L}).toString();
    public static final String stateEnded = new StringDecoder(new long[]{-6951276117598555612L, -5938608548338978028L, -2699135997659493831L}).toString();

    public final Handler handler;
    public final Context context;
    public Runnable onStopped;
    public volatile Session session;
    public volatile boolean stopped;
    public volatile boolean reconnecting;

    public ConnectionWorker(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    /**
     * Called when the session ends by itself (lost or failed). stop() tells no one: its caller
     * already knows, and may go on with the service (binder release, restart).
     */
    public void setOnStopped(Runnable onStopped) {
        this.onStopped = onStopped;
    }

    @Override
    public void run() {
        String failure = null;
        try {
            do {
                // The flag is read and cleared before the open, so a reconnect request made during
                // the open is kept and ends the wait below at once.
                ChangeInfo state = reconnecting ? ChangeInfo.RECONNECTING : ChangeInfo.CONNECTING;
                reconnecting = false;
                String host = openSession(state);
                Logger.updateState(stateConnected, host, Logger.getStateMessageRes(ChangeInfo.CONNECTED), ChangeInfo.CONNECTED);
                synchronized (this) {
                    // The one-second timeout lets the loop notice a session that dropped by
                    // itself, which no notify announces; stop and reconnect wake it early through
                    // notifyAll.
                    while (!stopped && !reconnecting && session.isConnected()) {
                        wait(1000);
                    }
                }
                // Closing before the next open keeps at most one session alive; the finally block
                // calls closeSession once more for the last session.
                closeSession();
            } while (reconnecting && !stopped);
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            // An exception caused by stop() closing the session is not treated as a failure. For
            // example, a connect aborted by stop ends as STOPPING with an empty message, then
            // NOT_CONNECTED.
            if (!stopped) {
                failure = e.toString();
                Logger.logException(e);
            }
        } finally {
            closeSession();
        }
        // Worked cases: stop() gives STOPPING then NOT_CONNECTED. A session lost without an
        // exception leaves stopped false and failure null, giving FAILED then NOT_CONNECTED. An
        // exception gives FAILED then ERROR.
        ChangeInfo end = stopped ? ChangeInfo.STOPPING : ChangeInfo.FAILED;
        Logger.updateState(stateEnded, failure != null ? failure : "", Logger.getStateMessageRes(end), end);
        ChangeInfo last = failure != null ? ChangeInfo.ERROR : ChangeInfo.NOT_CONNECTED;
        handler.post(() -> Logger.updateState("", "", Logger.getStateMessageRes(last), last));
        if (!stopped && onStopped != null) {
            onStopped.run();
        }
    }

    /**
     * Connects and records the connect time as the latency AppContainer reports. Returns the host.
     */
    public String openSession(ChangeInfo state) throws Exception {
        SharedPreferences prefs = new NightModeChecker(context).getPreferences();
        String host = prefs.getString(SSHService.keyHost, "");
        Logger.updateState(stateConnecting, host, Logger.getStateMessageRes(state), state);
        // A non-numeric stored port throws NumberFormatException, which run() reports as a failure
        // like any connect error.
        Session newSession = new JSch().getSession(prefs.getString(SSHService.keyUser, ""), host, Integer.parseInt(prefs.getString(SSHService.keyPort, "22")));
        newSession.setPassword(prefs.getString(SSHService.keyPassword, ""));
        newSession.setConfig("StrictHostKeyChecking", "no");
        // The session is published before connect, so stop() can disconnect it while it is still
        // connecting.
        session = newSession;
        long start = System.nanoTime();
        // connect waits at most 15 000 ms. The elapsed nanoseconds become milliseconds; for
        // example, 230 000 000 ns is stored as 230.
        newSession.connect(15000);
        AppContainer.getInstance().latency = (System.nanoTime() - start) / 1000000;
        return host;
    }

    public void closeSession() {
        // The volatile field is read once, so a session swapped in by openSession cannot change
        // between the null check and disconnect.
        Session current = session;
        if (current != null) {
            current.disconnect();
        }
    }

    /**
     * Ends the session and run() without calling onStopped.
     */
    public void stop() {
        // The flag is set before the notify, so the woken loop sees it and exits instead of
        // waiting again.
        stopped = true;
        synchronized (this) {
            notifyAll();
        }
        closeSession();
    }

    /**
     * Drops the session; run() opens a new one.
     */
    public void reconnect() {
        // Only sets the flag and wakes the loop; run() itself closes the old session and opens the
        // next one.
        reconnecting = true;
        synchronized (this) {
            notifyAll();
        }
    }
}
