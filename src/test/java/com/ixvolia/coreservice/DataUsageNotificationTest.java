/*
 * A Robolectric test that starts DataUsageNotification and checks the text of the notification it
 * posts under id 26.
 */
package com.ixvolia.coreservice;

import static com.ixvolia.coreservice.SshPeer.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class DataUsageNotificationTest {
    @Test
    public void postsRatesAndDailyCountersUnderId26() throws Exception {
        // create then startCommand(0, 1) drives the service through onCreate and onStartCommand,
        // with no flags and start id 1.
        ServiceController<DataUsageNotification> controller = Robolectric.buildService(DataUsageNotification.class).create().startCommand(0, 1);
        DataUsageNotification service = controller.get();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Checking both the notification and its text before reading them keeps the next lines
        // from hitting a null.
        await(() -> shadowOf(manager).getNotification(26) != null
                && shadowOf(manager).getNotification(26).extras.getCharSequence(Notification.EXTRA_TEXT) != null);
        String text = shadowOf(manager).getNotification(26).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text must contain the zero-byte form from formatBytes and both direction labels
        // joined to their units.
        assertTrue(text.contains(service.formatBytes(0))
                && text.contains(service.downloadText + service.rxUnit)
                && text.contains(service.uploadText + service.txUnit));
        // Stops the service before the test ends.
        controller.destroy();
    }
}
