/*
 * Captures one save-instance-state event so it can be replayed on any lifecycle callbacks object;
 * the dispatcher is only null-checked, not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class SaveStateAction implements LifecycleAction {
    public final Activity activity;
    public final Bundle outState;

    public SaveStateAction(LifecycleDispatcher dispatcher, Activity activity, Bundle outState) {
        this.activity = activity;
        this.outState = outState;
        Objects.requireNonNull(dispatcher);
    }

    @Override
    public final void apply(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(this.activity, this.outState);
    }
}
