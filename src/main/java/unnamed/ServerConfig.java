/*
 * Keeps configuration strings in the private preferences file server_config. getConfigJson picks
 * one of two stored entries, and saveValue writes any other key to the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server and app configuration (JSON) and values that come with a remote config, in their
 * own preferences.
 */
public class ServerConfig {
    public final SharedPreferences prefs;

    public ServerConfig(Context context) {
        this.prefs = context.getSharedPreferences("server_config", Context.MODE_PRIVATE);
    }

    /**
     * The remote config the main screen stored from the update server (StringCipher-encoded, under
     * its own key) when there is one, else the config setConfigJson stored.
     */
    public String getConfigJson() {
        String remote = prefs.getString(new StringDecoder(new long[]{8316493273995048790L, -5819076374123441154L}).toString(), null);
        // While a remote entry exists, the config key is never read, so setConfigJson has no
        // visible effect here; with neither entry stored the result is null.
        return remote != null ? StringCipher.decode(remote, DefaultValues.updateKey) : prefs.getString("config", null);
    }

    public void setConfigJson(String json) {
        prefs.edit().putString("config", json).apply();
    }

    public void saveValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
