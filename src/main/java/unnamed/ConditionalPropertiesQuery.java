/*
 * Fetches conditional properties from a bound service and hands them back through a shared
 * AtomicReference, using that reference's monitor to signal completion. run stores the service's
 * answer, or an empty list when no service is bound or the remote call fails, and in every case
 * ends by calling notify on the holder.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Objects;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesQuery implements Runnable {
    public final AtomicReference resultHolder;
    public final String appId;
    public final String packageName;
    public final String eventName;
    public final AppInfo condition;
    public final ServiceConnector connection;

    public ConditionalPropertiesQuery(ServiceConnector connection, AtomicReference resultHolder, String appId, String packageName, String eventName, AppInfo condition) {
        this.resultHolder = resultHolder;
        this.appId = appId;
        this.packageName = packageName;
        this.eventName = eventName;
        this.condition = condition;
        this.connection = Objects.requireNonNull(connection);
    }

    @Override
    public final void run() {
        // Holding this monitor is required for the notify in finally, and a thread blocked in
        // resultHolder.wait resumes only after the result has been set.
        synchronized (this.resultHolder) {
            try {
                PropertiesService service = this.connection.getService();
                if (service == null) {
                    this.connection.host.getMonitor().error().logWithThreeArgs("(legacy) Failed to get conditional properties; not connected to service", null, this.packageName, this.eventName);
                    this.resultHolder.set(Collections.EMPTY_LIST);
                    return;
                }
                // A null or empty appId selects the lookup by condition, which needs a condition;
                // otherwise the app-scoped lookup runs and condition is ignored.
                if (TextUtils.isEmpty(this.appId)) {
                    Require.notNull(this.condition);
                    this.resultHolder.set(service.getConditionalProperties(this.packageName, this.eventName, this.condition));
                } else {
                    this.resultHolder.set(service.getConditionalPropertiesForApp(this.appId, this.packageName, this.eventName));
                }
                // Reached only after a successful remote call.
                this.connection.onServiceUsed();
            } catch (RemoteException e) {
                this.connection.host.getMonitor().error().logWithThreeArgs("(legacy) Failed to get conditional properties; remote exception", null, this.packageName, e);
                this.resultHolder.set(Collections.EMPTY_LIST);
            } finally {
                // notify wakes a single waiting thread and runs even when an exception leaves the
                // try block.
                this.resultHolder.notify();
            }
        }
    }
}
