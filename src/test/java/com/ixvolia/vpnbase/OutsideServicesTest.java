/*
 * Runs MainActivity with the outside services it talks to: the update server, the ad and consent
 * SDKs, in-app updates and the V2Ray core service. Before each test, the static update URL is
 * pointed at a local port with no listener, so the update checks made at start fail quickly. The
 * test then waits until consent and ad initialisation have produced the banner. The update test
 * runs a local update server from a Python script and applies the newer config it serves. The core
 * tests run each core start by hand from the recorded service intents, reusing one service
 * controller.
 */
package com.ixvolia.vpnbase;

import static com.ixvolia.coreservice.SshPeer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ixvolia.vpnbase.activities.MainActivity;
import com.ixvolia.vpnbase.timer.CountdownController;
import com.v2ray.ang.service.V2RayCoreService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;

import unnamed.ChangeInfo;
import unnamed.DefaultValues;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.StringResources;
import unnamed.ViewIds;
import unnamed.VpnLauncher;

/** The main screen with the outside services: update server, ads, in-app update, the V2Ray core. */
@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller;
    MainActivity activity;
    String updateUrl;

    @Before
    public void start() throws Exception {
        Logger.listeners.clear(); // screens left by earlier tests hear no states
        Logger.resetState();
        // updateUrl is static, so the real value is kept here and restored in stop.
        updateUrl = DefaultValues.updateUrl;
        DefaultValues.updateUrl = closedUrl();
        shadowOf(app).grantPermissions("");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Consent is gathered at start; the ads' initialisation ends with the banner.
        await(() -> activity.bannerAdView != null);
    }

    @After
    public void stop() {
        // Only pause is run; Logger is reset again, so the next test's screen starts disconnected.
        controller.pause();
        Logger.resetState();
        DefaultValues.updateUrl = updateUrl;
    }

    static String closedUrl() throws Exception {
        // Binding port 0 and closing the socket yields a port that was just free, so a request to
        // it is refused at once.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/update";
        }
    }

    static String key(long... words) {
        return new StringDecoder(words).toString();
    }

    static View button(Dialog dialog) {
        return dialog.findViewById(ViewIds.dialogPositiveButton);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateCheckReportsFailureAndAppliesNewerRemoteConfig() throws Exception {
        int snackbarText = com.google.android.material.R.id.snackbar_text;
        assertNull(activity.findViewById(snackbarText));
        activity.checkForUpdates(true);
        await(() -> activity.findViewById(snackbarText) != null);
        // A failed check against the closed port shows a snackbar with this literal.
        assertEquals(key(), ((TextView) activity.findViewById(snackbarText)).getText().toString());

        File json = File.createTempFile("update", ".json");
        json.deleteOnExit();
        // Ten times the current version name is always larger for a positive version, e.g. "1.5"
        // becomes "15.0", so the remote config counts as newer.
        String newer = String.valueOf(Double.parseDouble(activity.configStore.getVersionName()) * 10);
        // The same three field keys MainActivityTest uses, so the entries match what the server
        // picker reads.
        String name = key(-5105967609267779036L, 2726134747365663924L), detail = key(2229826906754455469L, -7913053800473390619L), country = key(1093335225337117888L, 4048508606720589036L);
        Files.writeString(json.toPath(), new JSONObject().put(key(1696607957045383324L, 6947022328769586060L), newer)
                .put(key(6816023877432727077L, -695008154231723032L), false)
                .put(key(-5275573608970224179L, -3927251978732124055L), "what is new")
                .put(key(-4500027101344699336L, 6129324368447095213L, -8976167847099356387L), "remote text")
                .put(key(6482308715645246897L, -6827699591571637209L), new JSONArray()
                        .put(MainActivityTest.entry(name, detail, country, "Alpha")).put(MainActivityTest.entry(name, detail, country, "Beta")))
                .put(key(-7153864407424088288L, 3958158329280584610L), new JSONArray()).toString());
        // Needs python3 on the path. The script is given the JSON file, the app's update key and
        // port 0, and its first line of output is read below as the URL to use; its error output
        // is discarded.
        Process server = new ProcessBuilder("python3", "stubs/update-server/update_server.py", json.getPath(), DefaultValues.updateKey, "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            DefaultValues.updateUrl = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            Dialog before = ShadowDialog.getLatestDialog();
            activity.checkForUpdates(true);
            // The dialog seen before the check is excluded, so the wait ends only on the new
            // update dialog once it shows and has a message view.
            await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(ViewIds.dialogMessage) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("what is new", ((TextView) dialog.findViewById(ViewIds.dialogMessage)).getText().toString());

            // Confirming stores the remote config and texts, then restarts the screen, which is
            // why the activity is finishing.
            click(button(dialog));
            assertFalse(dialog.isShowing());
            assertTrue(activity.isFinishing());
            assertNotNull(activity.serverConfig.prefs.getString(key(8316493273995048790L, -5819076374123441154L), null));
            assertEquals("remote text", activity.configStore.prefs.getString(key(4733775283340848798L, -1955931897633296278L, -7740840043969452434L), null));

            // The restart recorded a new MainActivity start; building that activity from the
            // intent shows what the new config gives.
            MainActivity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            restarted.onWindowFocusChanged(true);
            click(restarted.layoutServer);
            RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(ViewIds.listRecycler);
            // The automatic row comes first, then Alpha and Beta, so there are 3 rows and Beta is
            // at position 2.
            assertEquals(3, servers.getAdapter().getItemCount());
            assertEquals("Beta", ((TextView) servers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemTitle)).getText().toString());
        } finally {
            // Destroying the script's process in finally keeps the server from outliving the test
            // when an assertion fails.
            server.destroy();
        }
    }

    @Test
    public void rewardedAdAddsBonusTimeAndNoFillEnablesButtonAgain() {
        click(activity.buttonTimer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button watch = (Button) button(dialog);
        // With no ad queued the load fails, the button is enabled again and no ad is held.
        click(watch);
        assertTrue(watch.isEnabled());
        assertNull(activity.mRewardedAd);

        // Queues one ad, so the next click loads it and the one after shows it.
        RewardedAd.queueAd(new RewardItem("minutes", 30));
        click(watch);
        assertNotNull(activity.mRewardedAd);
        assertTrue(watch.isEnabled());
        // Showing the ad consumes it: the dialog closes, a reward dialog opens and the held ad is
        // cleared.
        click(watch);
        assertFalse(dialog.isShowing());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward != dialog && reward.isShowing());
        assertNull(activity.mRewardedAd);

        long before = activity.connectionTimer.remaining;
        click(button(reward));
        assertFalse(reward.isShowing());
        // Confirming the reward adds exactly CountdownController.bonus to the timer's remaining
        // time.
        assertEquals(before + CountdownController.bonus, activity.connectionTimer.remaining);
    }

    @Test
    public void availableInAppUpdateStartsTheFlow() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        // The fake reports an update with available version code 2, and the screen's manager is
        // replaced with it before the check.
        fake.setUpdateAvailable(2);
        activity.appUpdateManager = fake;
        assertFalse(fake.isImmediateFlowVisible());
        activity.checkForAppUpdate();
        // Running the main looper completes the fake's update info task, whose result starts the
        // flow.
        shadowOf(Looper.getMainLooper()).idle();
        // An immediate update (type 1), so Play shows its immediate flow.
        assertTrue(fake.isImmediateFlowVisible());
    }

    /**
     * Kept across calls, so a second start goes to the same core service through withIntent
     * instead of creating a new one.
     */
    ServiceController<V2RayCoreService> core;

    /** Runs the V2Ray core service start the app asked for, as Android would (a self-stopped core is destroyed). */
    void runStartedCore() {
        Intent intent;
        // Skips recorded starts of other services; a V2RayCoreService start must have been
        // recorded, or the loop reaches null and throws.
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (!V2RayCoreService.class.getName().equals(intent.getComponent().getClassName()));
        core = core == null ? Robolectric.buildService(V2RayCoreService.class, intent).create() : core.withIntent(intent);
        core.startCommand(0, 1);
        // A core that stopped itself is destroyed, as Android would do, so the next start creates
        // it again.
        if (shadowOf(core.get()).isStoppedBySelf()) {
            core.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customModeStartAndStopFollowTheCore() {
        // The start goes through the view model, and the running core reports CONNECTED to Logger
        // and to the screen.
        VpnLauncher.startWithViewModel(activity, activity.viewModel);
        runStartedCore();
        assertEquals(Boolean.TRUE, activity.viewModel.isRunning().getValue());
        assertEquals(ChangeInfo.CONNECTED, Logger.getLastState());
        assertEquals(activity.getString(StringResources.labelConnected), activity.textStatus.getText().toString());
        assertTrue(activity.connectionTimer.running);

        // A start with mode 4 makes the core stop itself. The screen then shows disconnected and
        // stopped, and the timer ends.
        VpnLauncher.startWithMode(4, activity);
        runStartedCore();
        assertEquals(Boolean.FALSE, activity.viewModel.isRunning().getValue());
        assertFalse(Logger.isActive());
        assertEquals(activity.getString(StringResources.labelDisconnected), activity.buttonConnect.getText().toString());
        assertEquals(activity.getString(StringResources.labelStopped), activity.textStatus.getText().toString());
        assertFalse(activity.connectionTimer.running);
    }

    @Test
    public void gatheredConsentInitialisesAdsOnce() throws Exception {
        // During setup, the banner was added to the container exactly once.
        View banner = activity.bannerAdView;
        assertEquals(1, activity.adContainer.getChildCount());
        assertSame(banner, activity.adContainer.getChildAt(0));

        // Gathering consent again must not initialise the ads a second time; the same banner must
        // stay as the only child.
        activity.consentInfo.gatherConsent(activity, activity::onConsentForm);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300); // time for a second initialisation's thread to post a new banner
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(banner, activity.bannerAdView);
        assertEquals(1, activity.adContainer.getChildCount());
    }

    @Test
    public void consentRequiredAndNotGivenLeavesAdsUninitialised() {
        // The static requirement is turned off in finally so later tests gather consent without a
        // form.
        ConsentInformation.requireConsent(true);
        try {
            MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
            FormError[] heard = new FormError[1];
            // With consent required and not given, the callback receives a FormError. Ads are
            // never initialised and no banner is made.
            refused.consentInfo.gatherConsent(refused, formError -> heard[0] = formError);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(heard[0]);
            assertFalse(refused.consentInfo.canRequestAds());
            assertFalse(refused.adInitStarted.get());
            assertNull(refused.bannerAdView);
        } finally {
            ConsentInformation.requireConsent(false);
        }
    }
}
