/*
 * The connection states, from idle through connecting and connected to the end states;
 * ConnectionWorker reports several of them.
 */
package unnamed;

/**
 * Level of a connection state that Logger reports to its listeners.
 */
public enum ChangeInfo {
    NOT_CONNECTED,
    WAITING_FOR_USER,
    USER_ACTION,
    STARTING,
    REQUESTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTED,
    FAILED,
    STOPPING,
    ERROR
}
