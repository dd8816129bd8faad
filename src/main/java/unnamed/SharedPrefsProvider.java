/*
 * Opens the named private preferences file; the same name always gives the same file's contents.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named SharedPreferences of the app.
 */
public class SharedPrefsProvider {
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
