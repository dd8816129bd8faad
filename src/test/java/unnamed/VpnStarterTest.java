/*
 * Drives VPN start-up through Robolectric against an SshPeer whose stored login SSHService uses.
 * Each test starts the service, then polls with await until Logger or the notification shows the
 * expected state. Logger's status, last state and listeners are static, so reset() clears them
 * before every test. Each test destroys its service controller while the peer is still open. The
 * three tests cover the full connect-to-teardown path, a repeated start and a reconnect broadcast,
 * and a wrong password that ends in ERROR.
 */
package unnamed;

import static com.ixvolia.coreservice.SshPeer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvolia.coreservice.AppContainer;
import com.ixvolia.coreservice.DataUsageNotification;
import com.ixvolia.coreservice.SshPeer;
import com.ixvolia.coreservice.service.SSHService;
import com.ixvolia.vpnbase.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class VpnStarterTest {
    // The state names MainActivity.onStatusChanged starts and stops the tunnel core on.
    static final String CONNECTED = new StringDecoder(new long[]{-1074517150282394799L, -9200239772500041231L, 200452609743998268L}).toString();
    static final String ENDED = new StringDecoder(new long[]{-6951276117598555612L, -5938608548338978028L, -2699135997659493831L}).toString();

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clears Logger's static state so that a state left by an earlier test cannot satisfy this
        // test's await.
        Logger.resetState();
    }

    @Test
    public void workerConnectsAndNotificationShowsItWithBothActions() throws Exception {
        try (SshPeer peer = new SshPeer()) {
            peer.storeLogin(app, "secret");
            VpnStarter.start(app);
            // getNextStartedService pops starts in order, so SSHService must be started before
            // DataUsageNotification.
            Intent intent = shadowOf(app).getNextStartedService();
            assertEquals(SSHService.class.getName(), intent.getComponent().getClassName());
            assertEquals(DataUsageNotification.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

            // Robolectric does not run started services itself. The captured intent is fed to
            // onCreate and then onStartCommand with startId 1.
            ServiceController<SSHService> controller = Robolectric.buildService(SSHService.class, intent).create().startCommand(0, 1);
            String connected = app.getString(Logger.getStateMessageRes(ChangeInfo.CONNECTED));
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            // String.valueOf turns a missing text into "null", so a notification without text
            // never matches.
            await(() -> shadowOf(manager).getAllNotifications().stream()
                    .anyMatch(n -> connected.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
            assertEquals(CONNECTED, Logger.getStatus());
            assertTrue(Logger.isActive());
            assertTrue(AppContainer.getInstance().getService().getLatency() > 0);
            Notification notification = shadowOf(manager).getAllNotifications().get(0);
            assertEquals(2, notification.actions.length);
            assertEquals(app.getString(StringResources.action_disconnect), notification.actions[0].title);
            // Simulates a USER_ACTION state while connected. The notification is then expected to
            // show the permission message and to open MainActivity when tapped.
            Logger.updateState(CONNECTED, "", Logger.getStateMessageRes(ChangeInfo.USER_ACTION), ChangeInfo.USER_ACTION);
            String permission = app.getString(Logger.getStateMessageRes(ChangeInfo.USER_ACTION));
            // Read without waiting, so this relies on updateState refreshing the notification on
            // the calling thread.
            Notification asking = shadowOf(manager).getAllNotifications().get(0);
            assertEquals(permission, asking.extras.getCharSequence(Notification.EXTRA_TEXT));
            assertEquals(MainActivity.class.getName(), shadowOf(asking.contentIntent).getSavedIntent().getComponent().getClassName());

            // Copy-on-write because the listener may fire on the worker thread while the test
            // thread builds the list.
            List<String> heard = new CopyOnWriteArrayList<>();
            // Records status and state joined together, e.g. ENDED followed by the STOPPING
            // number. An empty status leaves just the number.
            Logger.SettingsListener listener = (status, message, resId, state, i) -> heard.add(status + state);
            Logger.listeners.add(listener);
            // Taken before destroy so the test can join the thread that ran the connection.
            Thread worker = controller.get().workerThread;
            controller.destroy();
            // Waits up to 5 seconds for the worker to finish. Idling the main looper then delivers
            // any state changes it posted.
            worker.join(5000);
            shadowOf(Looper.getMainLooper()).idle();
            // Listeners is a static list, so leaving this one in would leak into later tests.
            Logger.listeners.remove(listener);
            // Exactly two events, in this order: STOPPING with the ENDED status, then
            // NOT_CONNECTED with an empty status.
            assertEquals(List.of(ENDED + ChangeInfo.STOPPING, "" + ChangeInfo.NOT_CONNECTED), heard);
        }
    }

    @Test
    public void aSecondStartKeepsTheWorkerAndReconnectsOnce() throws Exception {
        try (SshPeer peer = new SshPeer()) {
            peer.storeLogin(app, "secret");
            ServiceController<SSHService> controller = Robolectric.buildService(SSHService.class).create().startCommand(0, 1);
            SSHService service = controller.get();
            await(() -> Logger.getLastState() == ChangeInfo.CONNECTED);
            ConnectionWorker worker = service.worker;
            // A second start with startId 2. The 500 ms pause gives the service time to replace
            // the worker if it would, and assertSame proves it kept the same one.
            controller.startCommand(0, 2);
            Thread.sleep(500);
            assertSame(worker, service.worker);

            AtomicInteger reconnects = new AtomicInteger();
            // Swaps in a worker that only counts reconnect calls, built from the service's own
            // handler.
            service.worker = new ConnectionWorker(service.handler, service) {
                @Override
                public void reconnect() {
                    reconnects.incrementAndGet();
                }
            };
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(SSHService.ACTION_CONNECT));
            await(() -> reconnects.get() > 0);
            // After the first reconnect, a further 200 ms catches any duplicate delivery before
            // the count is checked against 1.
            Thread.sleep(200);
            assertEquals(1, reconnects.get());
            service.worker = worker;
            controller.destroy();
        }
    }

    @Test
    public void wrongPasswordEndsInErrorAndServiceStopsItself() throws Exception {
        try (SshPeer peer = new SshPeer()) {
            peer.storeLogin(app, "wrong");
            ServiceController<SSHService> controller = Robolectric.buildService(SSHService.class).create().startCommand(0, 1);
            // Polls until the service has called stopSelf. Only then is the last state checked
            // against ERROR.
            await(() -> shadowOf(controller.get()).isStoppedBySelf());
            assertEquals(ChangeInfo.ERROR, Logger.getLastState());
            controller.destroy();
        }
    }
}
