/*
 * A single callback that receives the failed ConnectResult and the exception behind it.
 */
package unnamed;

/**
 * One API's connection, told when connecting failed; the caller hands it in.
 */
public interface ApiConnection {
    void onConnectionFailed(ConnectResult result, Exception cause);
}
