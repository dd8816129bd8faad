package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvolia.coreservice.LaunchVpn;

/**
 * Starts and stops the tunnel from the main screen.
 */
public class VpnLauncher {
    /**
     * Opens LaunchVpn with the action its handleStartIntent acts on.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LaunchVpn.class);
        intent.setAction(new StringDecoder(new long[] {6623214871266688756L, -8432325363002989924L, -2496501872801761657L, 6520898507183137399L, 5543877613674948028L}).toString());
        activity.startActivity(intent);
    }

    /**
     * Stops the SSH service before a new launch.
     */
    public static void prepareLaunch(Context context) {
        ServiceControl.stop(context);
    }
}
