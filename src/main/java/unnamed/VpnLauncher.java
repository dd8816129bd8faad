package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.v2ray.ang.service.V2RayCoreService;
import com.v2ray.ang.viewmodel.MainViewModel;

/** Starts and stops the tunnels. */
public final class VpnLauncher {

    /** Custom mode: starts the V2Ray core; the view model follows it through its state broadcasts. */
    public static void startWithViewModel(Activity activity, MainViewModel viewModel) {
        activity.startService(new Intent(activity, V2RayCoreService.class));
    }

    /** Sends a message code to the V2Ray core; 4 stops it. */
    public static void startWithMode(int code, Context context) {
        context.startService(new Intent(context, V2RayCoreService.class).putExtra(V2RayCoreService.EXTRA_CODE, code));
    }
}
