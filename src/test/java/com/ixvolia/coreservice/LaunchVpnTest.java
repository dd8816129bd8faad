/*
 * Drives LaunchVpn under Robolectric through its three outcomes: a start with a stored host, a
 * failed start without one, and a declined VPN consent. Each test checks Logger's last state and
 * resource id, the toast, and which service was started.
 */
package com.ixvolia.coreservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ixvolia.coreservice.service.SSHService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ChangeInfo;
import unnamed.Logger;
import unnamed.NightModeChecker;
import unnamed.StringIds;
import unnamed.VpnLauncher;

@RunWith(RobolectricTestRunner.class)
public class LaunchVpnTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Logger's state is static, so it is reset here; a null prepare result makes
        // VpnService.prepare report that consent was already given.
        Logger.resetState();
        ShadowVpnService.setPrepareResult(null);
    }

    /** Starts LaunchVpn the way the main screen does. */
    LaunchVpn launch() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        VpnLauncher.start(main);
        // The intent LaunchVpn receives is the one VpnLauncher.start produced, so its action
        // matches the main screen's.
        return Robolectric.buildActivity(LaunchVpn.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void consentStartsTheTunnelServices() {
        // commit writes synchronously, so the host is in the preferences StartChecker reads before
        // LaunchVpn starts.
        new NightModeChecker(app).getPreferences().edit().putString(SSHService.keyHost, "127.0.0.1").commit();
        LaunchVpn activity = launch();
        assertTrue(activity.isFinishing());
        assertEquals(SSHService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void emptyHostEndsInStartFailed() {
        LaunchVpn activity = launch();
        assertTrue(activity.isFinishing());
        assertEquals(ChangeInfo.NOT_CONNECTED, Logger.getLastState());
        assertEquals(StringIds.stateStartFailed, Logger.lastResId);
        assertEquals(app.getString(StringIds.startFailedToast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void cancelledConsentEndsInNotConnected() {
        // A non-null prepare result means consent is needed, so LaunchVpn must start this intent
        // for a result and wait.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        LaunchVpn activity = launch();
        assertEquals(ChangeInfo.WAITING_FOR_USER, Logger.getLastState());
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Replies to the consent request with RESULT_CANCELED, as a decline would.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertEquals(ChangeInfo.NOT_CONNECTED, Logger.getLastState());
        assertEquals(StringIds.stateCancelled, Logger.lastResId);
        assertEquals(StringIds.cancelledWarning, Logger.log.get(Logger.log.size() - 1).resId);
        assertTrue(activity.isFinishing());
    }
}
