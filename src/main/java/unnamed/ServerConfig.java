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

    public String getConfigJson() {
        return prefs.getString("config", null);
    }

    public void setConfigJson(String json) {
        prefs.edit().putString("config", json).apply();
    }

    public void saveValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
