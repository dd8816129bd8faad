package unnamed;

import android.util.Log;

public final class ServiceConnectTask implements Runnable {
    public final ApiConnectionState manager;
    public final ConnectResult connectionResult;

    public ServiceConnectTask(ApiConnectionState manager, ConnectResult connectionResult) {
        this.manager = manager;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        ApiConnectionState manager = this.manager;
        ApiConnection connection = (ApiConnection) ApiManagerAccess.getConnectionMap(manager.owner).get(ApiConnectionState.getApiKey(manager));

        if (connection == null) {
            return;
        }

        if (this.connectionResult.isSuccess()) {
            ApiConnectionState.setConnected(this.manager, true);
            if (ApiConnectionState.getClient(this.manager).requiresSignIn()) {
                ApiConnectionState.startSignIn(this.manager);
            } else {
                try {
                    ApiConnectionState.getClient(this.manager).getRemoteService(null, ApiConnectionState.getClient(this.manager).getScopes());
                } catch (SecurityException e) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    ApiConnectionState.getClient(this.manager).disconnect("Failed to get service from broker.");
                    connection.onConnectionFailed(new ConnectResult(10), null);
                }
            }
        } else {
            connection.onConnectionFailed(this.connectionResult, null);
        }
    }
}
