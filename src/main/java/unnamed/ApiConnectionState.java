/*
 * Mutable record of one API's connection attempt, read and changed through static accessors that
 * take the state as their argument. The connected and signInStarted flags start false, and no
 * method here clears signInStarted once it is set.
 */
package unnamed;

import java.util.Set;

/**
 * One API's connection attempt: the manager it belongs to, the API's key and its client.
 */
public final class ApiConnectionState {
    public final ApiManagerAccess owner;
    public final Object apiKey;
    public final Client client;
    public boolean connected;
    public boolean signInStarted;

    public ApiConnectionState(ApiManagerAccess owner, Object apiKey, Client client) {
        this.owner = owner;
        this.apiKey = apiKey;
        this.client = client;
    }

    public static Object getApiKey(ApiConnectionState state) {
        return state.apiKey;
    }

    public static Client getClient(ApiConnectionState state) {
        return state.client;
    }

    /**
     * Writes the flag directly without checking its current value, so repeated calls are harmless
     * and it can be set back to false.
     */
    public static void setConnected(ApiConnectionState state, boolean connected) {
        state.connected = connected;
    }

    /**
     * Marks that the client waits for the user's sign-in before its service is fetched.
     */
    public static void startSignIn(ApiConnectionState state) {
        state.signInStarted = true;
    }

    /**
     * The API client; the caller hands it in.
     */
    public interface Client {
        boolean requiresSignIn();

        void getRemoteService(Object accountAccessor, Set scopes);

        Set getScopes();

        void disconnect(String reason);
    }
}
