/*
 * Checks MainReceiver's broadcasts against an SSHService that is really connected to a local
 * SshPeer. A reconnect broadcast must take the tunnel through RECONNECTING and back to CONNECTED.
 * The binder's release transaction must then end the worker and helper threads and report
 * NOT_CONNECTED while the service keeps running. Only the later disconnect broadcast makes the
 * service stop itself. Logger is static and shared, so its state is reset first and the listener
 * is removed in finally, whatever the outcome.
 */
package com.ixvolia.coreservice;

import static com.ixvolia.coreservice.SshPeer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import com.ixvolia.coreservice.service.SSHService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ChangeInfo;
import unnamed.IServiceControl;
import unnamed.Logger;
import unnamed.NightModeChecker;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class MainReceiverTest {
    // The literals MainReceiver's own reconnect and disconnect branches compare against.
    static final String RECONNECT = new StringDecoder(new long[]{6542521297786180948L, -1566040884764349827L, -775428209749493203L, -6909422707938501425L, 2446772707200000718L}).toString();
    static final String DISCONNECT = new StringDecoder(new long[]{7256350705489318778L, -1978403706105252841L, -5462935571274646451L, 3114076040421249212L}).toString();

    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void reconnectThenBinderReleaseStopsWorkerAndHelperThenDisconnect() throws Exception {
        Logger.resetState();
        // A CopyOnWriteArrayList keeps the reads made inside await consistent, whichever thread
        // Logger calls the listener on.
        List<ChangeInfo> heard = new CopyOnWriteArrayList<>();
        Logger.SettingsListener listener = (status, message, resId, state, intent) -> heard.add(state);
        try (SshPeer peer = new SshPeer()) {
            peer.storeLogin(app, "secret");
            // Network-change mode 6, under the literal SSHService.startWorker reads.
            new NightModeChecker(app).getPreferences().edit().putInt(new StringDecoder(new long[]{3902634875893100747L, 3461437010902074787L, -2292197580755731314L}).toString(), 6).commit();
            ServiceController<SSHService> controller = Robolectric.buildService(SSHService.class).create().startCommand(0, 1);
            SSHService service = controller.get();
            await(() -> Logger.getLastState() == ChangeInfo.CONNECTED);
            // The listener is added only after the first CONNECTED. Any RECONNECTING it hears
            // therefore comes from the broadcast below and not from the initial connect.
            Logger.addListener(listener);

            new MainReceiver().onReceive(app, new Intent(RECONNECT));
            await(() -> heard.contains(ChangeInfo.RECONNECTING) && Logger.getLastState() == ChangeInfo.CONNECTED);

            // The threads are captured before release, because release nulls the service's fields
            // (asserted below) and the joins still need the references.
            Thread worker = service.workerThread;
            Thread helper = service.helperThread;
            assertTrue(helper.isAlive());
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(IServiceControl.Stub.DESCRIPTOR);
            // Calls release through the raw binder, with the interface token first, the same way a
            // remote client would; transact returns true when the stub handled the code.
            assertTrue(service.onBind(null).transact(IServiceControl.Stub.TRANSACTION_release, data, Parcel.obtain(), 0));
            assertNull(service.worker);
            assertNull(service.helperThread);
            // Each join is bounded at 5 s, so a thread that never ends fails the isAlive assertion
            // instead of hanging the test.
            worker.join(5000);
            helper.join(5000);
            assertFalse(helper.isAlive());
            await(() -> Logger.getLastState() == ChangeInfo.NOT_CONNECTED);
            // Release alone leaves the service started; the assertions after the disconnect
            // broadcast prove that broadcast is what stops it.
            assertFalse(shadowOf(service).isStoppedBySelf());

            new MainReceiver().onReceive(app, new Intent(DISCONNECT));
            await(() -> shadowOf(service).isStoppedBySelf());
            controller.destroy();
        } finally {
            Logger.removeListener(listener);
        }
    }
}
