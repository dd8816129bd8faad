/*
 * Finishes a connection attempt for one API client once its result is known: success marks the
 * state connected and either starts sign-in or fetches the remote service with the client's
 * scopes, while failure goes to the connection's failure handler.
 */
package unnamed;

import android.util.Log;

public final class ServiceConnectTask implements Runnable {
    public final ApiConnectionState state;
    public final ConnectResult connectionResult;

    public ServiceConnectTask(ApiConnectionState state, ConnectResult connectionResult) {
        this.state = state;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        ApiConnectionState state = this.state;
        ApiConnection connection = (ApiConnection) ApiManagerAccess.getConnectionMap(state.owner).get(ApiConnectionState.getApiKey(state));

        // When no connection is registered under the state's API key, the result is dropped.
        if (connection == null) {
            return;
        }

        if (this.connectionResult.isSuccess()) {
            ApiConnectionState.setConnected(this.state, true);
            if (ApiConnectionState.getClient(this.state).requiresSignIn()) {
                ApiConnectionState.startSignIn(this.state);
            } else {
                try {
                    ApiConnectionState.getClient(this.state).getRemoteService(null, ApiConnectionState.getClient(this.state).getScopes());
                } catch (SecurityException e) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    // A refused service request disconnects the client and is reported as a failed
                    // connection with code 10.
                    ApiConnectionState.getClient(this.state).disconnect("Failed to get service from broker.");
                    connection.onConnectionFailed(new ConnectResult(10), null);
                }
            }
        } else {
            connection.onConnectionFailed(this.connectionResult, null);
        }
    }
}
