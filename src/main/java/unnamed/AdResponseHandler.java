/*
 * render takes the server parameters and adapters as strings along with a ResponseCallback, and
 * may throw AdapterException.
 */
package unnamed;

import android.content.Context;

/**
 * The adapter that renders an ad item; the caller hands it in.
 */
public interface AdResponseHandler {
    void render(Context context, String adUnitId, String serverParameters, String adapters, ResponseCallback callback) throws AdapterException;
}
