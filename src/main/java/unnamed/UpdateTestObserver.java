/*
 * Passes each result string unchanged to MainActivity.showSnack, with no filtering, so every call
 * shows one snackbar.
 */
package unnamed;

import com.ixvolia.vpnbase.activities.MainActivity;

/**
 * Shows the custom-mode core's test result on the main screen.
 */
public class UpdateTestObserver {
    public final MainActivity activity;

    public UpdateTestObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onResult(String result) {
        activity.showSnack(result);
    }
}
