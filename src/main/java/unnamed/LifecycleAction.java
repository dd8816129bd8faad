package unnamed;

import android.app.Application;

/**
 * An activity lifecycle event, applied to each registered callback.
 */
public interface LifecycleAction {
    void apply(Application.ActivityLifecycleCallbacks callbacks);
}
