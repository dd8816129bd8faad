package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixvolia.vpnbase.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide record of the connection state and of the connection log. Listeners hear every
 * state on the thread that reports it, and a new listener first hears the current one. The log is
 * what the bottom sheet shows through the attached BottomSheetAdapter.
 */
public class Logger {

    public interface SettingsListener {
        void onStateChanged(String status, String message, int resId, ChangeInfo state, Intent intent);
    }

    /**
     * One line of the log: its time and either a text or a string resource id (0 for a text).
     */
    public static class LogEntry {
        public final long time = System.currentTimeMillis();
        public final String text;
        public final int resId;

        public LogEntry(String text, int resId) {
            this.text = text;
            this.resId = resId;
        }
    }

    /**
     * The application context, set by MainApp; showToast needs it.
     */
    public static Context appContext;
    public static final List<LogEntry> log = new ArrayList<>();
    public static final CopyOnWriteArrayList<SettingsListener> listeners = new CopyOnWriteArrayList<>();
    public static volatile BottomSheetAdapter adapter;

    public static volatile String lastStatus = "";
    public static volatile String lastMessage = "";
    public static volatile int lastResId = R.string.state_not_connected;
    public static volatile ChangeInfo lastState = ChangeInfo.NOT_CONNECTED;

    /**
     * A state without a level of its own. SSHService reports its worker's start through it, so it
     * counts as STARTING.
     */
    public static void updateState(String status, String message) {
        updateState(status, message, getStateMessageRes(ChangeInfo.STARTING), ChangeInfo.STARTING);
    }

    /**
     * Records the state, adds its text to the log and tells every listener.
     */
    public static void updateState(String status, String message, int resId, ChangeInfo state) {
        lastStatus = status;
        lastMessage = message;
        lastResId = resId;
        lastState = state;
        if (resId != 0) {
            addEntry(null, resId);
        }
        for (SettingsListener listener : listeners) {
            listener.onStateChanged(status, message, resId, state, null);
        }
    }

    /**
     * True while a tunnel is starting, connecting or connected, and while the end of its session
     * (STOPPING or FAILED) is shown, until the final state follows.
     */
    public static boolean isActive() {
        ChangeInfo state = lastState;
        return state == ChangeInfo.STARTING || state == ChangeInfo.CONNECTING
                || state == ChangeInfo.RECONNECTING || state == ChangeInfo.CONNECTED
                || state == ChangeInfo.STOPPING || state == ChangeInfo.FAILED;
    }

    public static ChangeInfo getLastState() {
        return lastState;
    }

    public static String getStatus() {
        return lastStatus;
    }

    /**
     * The string shown for a state, in the notification and the log.
     */
    public static int getStateMessageRes(ChangeInfo state) {
        switch (state) {
            case WAITING_FOR_USER:
            case USER_ACTION:
            case REQUESTED:
                return R.string.stateVpnPermission;
            case STARTING:
                return R.string.state_starting;
            case CONNECTING:
            case RECONNECTING:
                return R.string.state_connecting;
            case CONNECTED:
                return R.string.state_connected;
            case STOPPING:
                return R.string.state_stopping;
            case FAILED:
            case ERROR:
                return R.string.state_failed;
            default:
                return R.string.state_not_connected;
        }
    }

    /**
     * Adds the listener once (SSHService adds itself on every start command) and tells it the
     * current state.
     */
    public static void addListener(SettingsListener listener) {
        listeners.addIfAbsent(listener);
        listener.onStateChanged(lastStatus, lastMessage, lastResId, lastState, null);
    }

    public static void removeListener(SettingsListener listener) {
        listeners.remove(listener);
    }

    public static void resetState() {
        updateState("", "", R.string.state_not_connected, ChangeInfo.NOT_CONNECTED);
    }

    public static void logMessage(String text) {
        addEntry(text, 0);
    }

    public static void logInfo(String text) {
        addEntry(text, 0);
    }

    public static void logError(int resId) {
        addEntry(null, resId);
    }

    public static void logException(Exception e) {
        addEntry(e.toString(), 0);
    }

    /**
     * Clears the log (LaunchVpn calls it on each start when the clear-log setting is on).
     */
    public static void clearLog() {
        synchronized (log) {
            log.clear();
        }
        refreshAdapter();
    }

    public static void attachAdapter(BottomSheetAdapter bottomSheetAdapter) {
        adapter = bottomSheetAdapter;
    }

    /**
     * Shows the string as a short toast, from any thread.
     */
    public static void showToast(int resId) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, resId, Toast.LENGTH_SHORT).show());
    }

    public static void addEntry(String text, int resId) {
        synchronized (log) {
            log.add(new LogEntry(text, resId));
        }
        refreshAdapter();
    }

    /**
     * The adapter reloads the log on the main thread, whatever thread changed it.
     */
    public static void refreshAdapter() {
        BottomSheetAdapter bottomSheetAdapter = adapter;
        if (bottomSheetAdapter != null) {
            new Handler(Looper.getMainLooper()).post(bottomSheetAdapter::loadItems);
        }
    }
}
