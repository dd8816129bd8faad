/*
 * Static entry points the main screen calls: one opens LaunchVpn, one stops the SSH side, and two
 * send intents to V2RayCoreService.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvolia.coreservice.LaunchVpn;
import com.v2ray.ang.service.V2RayCoreService;
import com.v2ray.ang.viewmodel.MainViewModel;

/**
 * Starts and stops the tunnels from the main screen.
 */
public class VpnLauncher {
    /**
     * Opens LaunchVpn with the action its handleStartIntent acts on.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LaunchVpn.class);
        // The action string is a hashed key from StringDecoder; LaunchVpnTest reaches LaunchVpn
        // only through this intent, so its outcomes rest on this action.
        intent.setAction(new StringDecoder(new long[] {6623214871266688756L, -8432325363002989924L, -2496501872801761657L, 6520898507183137399L, 5543877613674948028L}).toString());
        activity.startActivity(intent);
    }

    /**
     * Stops the SSH service before a new launch.
     */
    public static void prepareLaunch(Context context) {
        ServiceControl.stop(context);
    }

    /**
     * Custom mode: starts the V2Ray core; the view model follows it through its state broadcasts.
     */
    public static void startWithViewModel(Activity activity, MainViewModel viewModel) {
        activity.startService(new Intent(activity, V2RayCoreService.class));
    }

    /**
     * Sends a message code to the V2Ray core; 4 stops it.
     */
    public static void startWithMode(int code, Context context) {
        // Each call starts the service if needed and delivers the code as an extra to
        // onStartCommand.
        context.startService(new Intent(context, V2RayCoreService.class).putExtra(V2RayCoreService.EXTRA_CODE, code));
    }
}
