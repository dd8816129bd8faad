/*
 * Builds MainActivity under Robolectric and drives it as a user would: clicks, taps on list rows,
 * dialog buttons and bottom navigation. It then checks the labels, stored preferences, started
 * intents and dialogs that result. Logger is static, so its state, log, listeners and adapter are
 * reset around every test; the global night mode is reset as well. Connection tests run the
 * LaunchVpn screen and SSHService by hand from the intents the app recorded, against an SshPeer.
 * The helpers find the newest showing dialog for a view id, tap rows and wait on the main looper.
 */
package com.ixvolia.vpnbase;

import static com.ixvolia.coreservice.SshPeer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvolia.coreservice.AppContainer;
import com.ixvolia.coreservice.LaunchVpn;
import com.ixvolia.coreservice.SshPeer;
import com.ixvolia.coreservice.service.SSHService;
import com.ixvolia.vpnbase.activities.MainActivity;
import com.ixvolia.vpnbase.activities.SettingsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.List;

import unnamed.DefaultValues;
import unnamed.InfoDialogFragment;
import unnamed.Logger;
import unnamed.MenuResources;
import unnamed.NetworkUtils;
import unnamed.NightModeChecker;
import unnamed.SettingsFragment;
import unnamed.StringDecoder;
import unnamed.StringResources;
import unnamed.TrafficRecorder;
import unnamed.ViewIds;

/**
 * The main screen as Robolectric builds it: its start, connect and disconnect, pickers, dialogs and
 * the settings screen. Keys are the very literals the screen reads or writes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Clears the last state and the log left by earlier tests, so screens start disconnected
        // and the log sheet holds only this test's lines.
        Logger.resetState();
        Logger.clearLog();
        // The notification permission's name is a hidden literal with no words (key "").
        shadowOf(app).grantPermissions("");
    }

    @After
    public void release() {
        // Screens built in a test stay registered with the static Logger, so their listeners and
        // adapter are dropped here. Otherwise a later test's states would reach them.
        Logger.listeners.clear();
        Logger.attachAdapter(null);
        // The night-mode test changes the process-wide default, so it is set back here for the
        // tests after it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static String key(long... words) {
        // Rebuilds, from the same words, a literal the app itself uses as a key or text, so the
        // tests read and write exactly what the screen does.
        return new StringDecoder(words).toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        // setup runs the activity through create, start, resume and visible. The idle after it
        // runs anything posted during start, such as the dialogs shown on first launch.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The latest showing dialog that holds the view. */
    static Dialog shown(int id) {
        // ShadowDialog lists every dialog ever shown, dismissed ones included. The scan runs from
        // the newest backwards and skips dialogs that are no longer showing, so a later dialog
        // holding the same id wins.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i);
        }
        throw new AssertionError("no dialog shows " + id);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void navigate(MainActivity activity, int navItem) {
        ((BottomNavigationView) activity.findViewById(ViewIds.bottomNavigation)).setSelectedItemId(navItem);
        idle();
    }

    /** A finger tap on the list's row, which RecyclerItemListener reports. */
    static void tap(RecyclerView list, int position) {
        // The row must already be laid out on screen, because findViewByPosition returns null for
        // a position the layout manager has not placed.
        View row = list.getLayoutManager().findViewByPosition(position);
        long t = SystemClock.uptimeMillis();
        // Sends down and up at the same time and at the same point, 2 px inside the row's top-left
        // corner, so the gesture reads as a tap and not a scroll. The row's left and top are in
        // the list's coordinates, which are the coordinates dispatchTouchEvent expects here.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 2, row.getTop() + 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, row.getLeft() + 2, row.getTop() + 2, 0));
        idle();
    }

    /**
     * Depth-first search that returns the first EditText found under the view, or null when there
     * is none; the dialog's input field is found this way because it has no id to look up.
     */
    static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void opensWithLabelsNetworkVersionsAndSetupDialog() throws Exception {
        MainActivity activity = start();
        assertEquals(activity.getString(StringResources.labelDisconnected), text(activity.buttonConnect));
        // The network line is a fixed prefix literal followed by the address NetworkUtils reports
        // at the time of the test.
        assertEquals(key(-7876772118987301028L, -8203407978449062945L) + NetworkUtils.getIpAddress(), text(activity.findViewById(ViewIds.networkText)));
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        assertEquals(activity.getString(StringResources.labelVersionFormat, versionCode), text(activity.findViewById(ViewIds.versionCodeText)));
        assertEquals(activity.configStore.getVersionName(), text(activity.findViewById(ViewIds.versionNameText)));
        // On first start the setup dialog shows its "don't show again" row. Checking the box
        // writes the boolean preference at once, with no confirm button.
        assertEquals(View.VISIBLE, shown(ViewIds.dontShowLayout).findViewById(ViewIds.dontShowLayout).getVisibility());
        ((CompoundButton) shown(ViewIds.dontShowCheck).findViewById(ViewIds.dontShowCheck)).setChecked(true);
        assertTrue(activity.prefs.getBoolean(key(4248197531915477708L, 6823369509661909779L), false));
        // No installed package matches the conflict list here, so the list of found apps stays
        // empty and no app dialog is queued.
        assertTrue(activity.foundApps.isEmpty());
    }

    @Test
    public void installedConflictingAppIsReported() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(app.getPackageManager()).installPackage(other);
        // Only the first name is installed, so the scan must report exactly that one and skip the
        // absent package.
        DefaultValues.conflictingPackages = new String[]{"com.example.other", "com.example.absent"};
        try {
            MainActivity activity = start();
            assertEquals(List.of("com.example.other"), activity.foundApps);
            assertTrue(activity.pendingAppDialog.isShowing());
            assertTrue(text(activity.pendingAppDialog.findViewById(ViewIds.dialogMessage)).endsWith("com.example.other"));
        } finally {
            // conflictingPackages is a static field, so it is set back to an empty array even when
            // an assertion fails; later tests would otherwise find the conflict.
            DefaultValues.conflictingPackages = new String[0];
        }
    }

    /** Taps connect, then runs the LaunchVpn screen and the SSHService that it starts. */
    ServiceController<SSHService> connect(MainActivity activity) {
        // Empties both recorded queues, so the next activity and service read below come from this
        // click and not from earlier ones.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).clearStartedServices();
        activity.buttonConnect.performClick();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchVpn.class.getName(), launch.getComponent().getClassName());
        // Robolectric only records started activities and services, so the test builds LaunchVpn
        // from the recorded intent itself. LaunchVpn in turn records the SSHService start, which
        // the test then runs the same way.
        Robolectric.buildActivity(LaunchVpn.class, launch).setup();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SSHService.class.getName(), start.getComponent().getClassName());
        // Flags 0 and start id 1 deliver the recorded intent once, as the first start of the
        // service.
        return Robolectric.buildService(SSHService.class, start).create().startCommand(0, 1);
    }

    @Test
    public void connectButtonConnectsThroughSshAndASecondTapStops() throws Exception {
        try (SshPeer peer = new SshPeer()) {
            // The wrong password makes the first connect fail at SSH login, which exercises the
            // failure path before the successful one.
            peer.storeLogin(app, "wrong");
            ShadowVpnService.setPrepareResult(null); // VPN consent already given
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            // Gives the active network the internet capability, so any check the connect path
            // makes for a usable network passes under Robolectric.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
            MainActivity activity = start();
            assertEquals(activity.getString(R.string.state_not_connected), text(activity.textStatus));
            String connectLabel = activity.getString(StringResources.labelDisconnected);

            ServiceController<SSHService> failed = connect(activity);
            // The automatic server choice (index 0) still writes the connection settings.
            assertEquals(key(-3671480091714996853L), activity.prefs.getString(key(-247878705030474892L, -9061878969185123363L), null));
            // After the failed login the service stops itself; destroy then does what Android
            // would do to a stopped service.
            await(() -> shadowOf(failed.get()).isStoppedBySelf());
            failed.destroy();
            // Waiting for the label matters because the button changes back only after the failure
            // state reaches the screen through the main looper.
            await(() -> text(activity.buttonConnect).equals(connectLabel));
            assertEquals(activity.getString(StringResources.labelFailed), text(activity.textStatus));

            // The same peer is reused; only the stored password changes, so the second connect
            // logs in.
            peer.storeLogin(app, "secret");
            ServiceController<SSHService> service = connect(activity);
            await(() -> text(activity.textStatus).equals(activity.getString(StringResources.labelConnected)));
            assertEquals(activity.getString(StringResources.labelDefault), text(activity.buttonConnect));
            // The connection timer starts with the connected state; the assertions after the stop
            // check that it ends with it.
            assertTrue(activity.connectionTimer.running);

            // A tap while connected stops the tunnel instead of starting a new LaunchVpn, so no
            // intents are read here.
            activity.buttonConnect.performClick();
            await(() -> shadowOf(service.get()).isStoppedBySelf());
            service.destroy();
            await(() -> text(activity.buttonConnect).equals(connectLabel));
            assertEquals(activity.getString(StringResources.labelStopped), text(activity.textStatus));
            assertFalse(activity.connectionTimer.running);
            assertFalse(Logger.isActive());
        }
    }

    /**
     * Builds one config entry from the three field keys: the shown value under name, an empty
     * detail and "DE" as the country. OutsideServicesTest builds its remote config with this
     * helper as well.
     */
    static JSONObject entry(String name, String detail, String country, String value) throws Exception {
        return new JSONObject().put(name, value).put(detail, "").put(country, "DE");
    }

    @Test
    public void trafficAndLatencyOfTheRunningTunnelCoreRefreshEverySecond() {
        MainActivity activity = start();
        // Off: the screen shows the tunnel core's counters instead of the day's.
        activity.prefs.edit().putBoolean(key(6059156247032403357L, 7795944947539877845L), false).commit();
        // The latency shown comes straight from the AppContainer singleton, so setting it here
        // gives a fixed "42 ms".
        AppContainer.getInstance().latency = 42;
        AppContainer.getInstance().getService().startTunnel();
        // Records 2048 bytes down and 1024 up; after the next refresh the screen shows 2048/1024 =
        // "2.0 KB" and 1024/1024 = "1.0 KB".
        TrafficRecorder.record(2048, 1024);
        // Advancing the main looper's clock by one second runs the periodic refresh once, without
        // any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2.0 KB", text(activity.findViewById(ViewIds.downloadText)));
        assertEquals("1.0 KB", text(activity.findViewById(ViewIds.uploadText)));
        assertEquals("42 ms", text(activity.findViewById(ViewIds.latencyText)));
        // The tunnel core lives on the shared AppContainer, so it is stopped here to keep it from
        // running into later tests.
        AppContainer.getInstance().getService().stopTunnel();
    }

    @Test
    public void pickersListTheConfigAndStoreThePickedIndex() throws Exception {
        MainActivity activity = start();
        String server1 = key(-5105967609267779036L, 2726134747365663924L), server2 = key(2229826906754455469L, -7913053800473390619L), server3 = key(1093335225337117888L, 4048508606720589036L);
        String app1 = key(-2040988607599853431L, 7760169790661898833L), app2 = key(4788942552814372188L, -3813563630838073618L), app3 = key(8770602723489419675L, -6353107544936088138L);
        // A config with one server and two apps, written as JSON through serverConfig the way the
        // screen stores it.
        activity.serverConfig.setConfigJson(new JSONObject()
                .put(key(6482308715645246897L, -6827699591571637209L), new JSONArray().put(entry(server1, server2, server3, "Alpha")))
                .put(key(-7153864407424088288L, 3958158329280584610L), new JSONArray().put(entry(app1, app2, app3, "Mail")).put(entry(app1, app2, app3, "Maps")))
                .toString());
        // The focus callback makes the screen read the config and show both pickers, which the
        // isShown checks confirm.
        activity.onWindowFocusChanged(true);
        idle();
        assertTrue(activity.layoutServer.isShown());
        assertTrue(activity.layoutApps.isShown());

        activity.layoutServer.performClick();
        idle();
        Dialog servers = shown(ViewIds.listRecycler);
        RecyclerView list = servers.findViewById(ViewIds.listRecycler);
        // The server list puts the automatic choice at position 0 ahead of the configured servers.
        // One entry therefore gives 2 rows, with Alpha at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Alpha", text(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemTitle)));
        tap(list, 1);
        // The stored value is the adapter position: tapping Alpha at row 1 stores 1, and the
        // dialog closes.
        assertEquals(1, activity.prefs.getInt(key(-7960291798840591687L, -5150144236645768803L, -19127946333006620L), -1));
        assertFalse(servers.isShowing());

        activity.layoutApps.performClick();
        idle();
        Dialog apps = shown(ViewIds.searchField);
        list = apps.findViewById(ViewIds.listRecycler);
        // The app list also starts with one extra row, so two apps give 3 rows.
        assertEquals(3, list.getAdapter().getItemCount());
        ((EditText) apps.findViewById(ViewIds.searchField)).setText("maps");
        idle();
        // The filter ignores case, since "maps" matches "Maps"; the extra first row is filtered
        // out too, leaving one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Maps", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemTitle)));
        tap(list, 0);
        // The stored index is the row's place in the unfiltered list, extra row 0, Mail 1, Maps 2,
        // so tapping filtered row 0 stores 2.
        assertEquals(2, activity.prefs.getInt(key(782102639844728664L, 7851297116438830135L), -1));
        assertFalse(apps.isShowing());
    }

    @Test
    public void customSwitchOpensProxyDialogWhoseFieldsFollowTheType() {
        MainActivity activity = start();
        activity.vpnSwitch.performClick();
        idle();
        // Clicking the custom switch opens the proxy dialog rather than toggling at once; the
        // switch shows checked only after the dialog is saved.
        AlertDialog dialog = (AlertDialog) shown(ViewIds.protocolSpinner);
        Spinner type = dialog.findViewById(ViewIds.protocolSpinner);
        // Type 3 shows the token field and hides the port field; type 0, set below, does the
        // reverse.
        type.setSelection(3);
        idle();
        assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.tokenLayout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(ViewIds.portLayout).getVisibility());
        type.setSelection(0);
        idle();
        assertEquals(View.GONE, dialog.findViewById(ViewIds.tokenLayout).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.portLayout).getVisibility());

        dialog.findViewById(ViewIds.scanButton).performClick();
        idle();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        // The scan button's input dialog is a plain AlertDialog whose field has no known id, so it
        // is found by searching the window's views.
        findEdit(input.getWindow().getDecorView()).setText("203.0.113.7");
        // Confirming the input copies its text into the proxy dialog's host field; nothing is
        // stored until the proxy dialog itself is saved.
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("203.0.113.7", text(dialog.findViewById(ViewIds.hostField)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Saving writes the host under its key and leaves the custom switch checked.
        assertEquals("203.0.113.7", activity.prefs.getString(key(-4869970717237312195L, 8248704208097939783L, -693713083487961670L), null));
        assertTrue(activity.vpnSwitch.isChecked());

        activity.layoutConfig.performClick();
        idle();
        ((AlertDialog) shown(ViewIds.protocolSpinner)).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(activity.vpnSwitch.isChecked());
    }

    @Test
    public void bottomSheetShowsTheLogAfterTheToggle() {
        // The line is logged before the screen starts, so it is the first entry the sheet's
        // adapter gets.
        Logger.logMessage("tunnel line");
        MainActivity activity = start();
        navigate(activity, ViewIds.navSheet);
        Dialog sheet = shown(ViewIds.sheetRecycler);
        View expanded = sheet.findViewById(ViewIds.sheetContainer);
        // The sheet opens collapsed; only the toggle shows the container that holds the log list.
        assertEquals(View.GONE, expanded.getVisibility());
        sheet.findViewById(ViewIds.sheetToggle).performClick();
        idle();
        assertEquals(View.VISIBLE, expanded.getVisibility());
        RecyclerView list = sheet.findViewById(ViewIds.sheetRecycler);
        // The list has one row per entry in Logger's log, and row 0 holds the line logged above.
        assertEquals(Logger.log.size(), list.getAdapter().getItemCount());
        assertEquals("tunnel line", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.logText)));
    }

    @Test
    public void popupItemsOpenTheirDialogsAndScreens() throws Exception {
        MainActivity activity = start();
        // The popup is built from the app's own menu resource and never shown, so its items can be
        // passed straight to onPopupItemSelected.
        PopupMenu popup = new PopupMenu(activity, activity.buttonConnect);
        popup.inflate(MenuResources.popupMenu);
        Menu menu = popup.getMenu();

        activity.onPopupItemSelected(menu.findItem(ViewIds.menuInfo));
        idle();
        assertEquals(key(8472800904086798592L, 218596130837521613L, -6629998544527538121L), text(shown(ViewIds.dialogTitle).findViewById(ViewIds.dialogTitle)));

        shadowOf(app).clearNextStartedActivities();
        activity.onPopupItemSelected(menu.findItem(ViewIds.menuBattery));
        // The battery item opens a settings screen whose data URI is a prefix literal followed by
        // the app's package name.
        assertEquals(Uri.parse(key(419723926438431371L, 2006736183988120569L) + app.getPackageName()), shadowOf(app).getNextStartedActivity().getData());

        activity.onPopupItemSelected(menu.findItem(ViewIds.menuDialog));
        idle();
        // The dialog item adds an InfoDialogFragment under a fixed tag, so the fragment manager
        // finds it by that tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(key(8489751325827769377L, -5405081093740510039L, 8265451321654272064L)) instanceof InfoDialogFragment);

        activity.onPopupItemSelected(menu.findItem(ViewIds.menuCheckUpdate));
        // The update check shows its progress dialog at once; the dialog closes when the check
        // ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(() -> !progress.isShowing()); // the check ends here, so it can't reach the next test
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity activity = start();
        // Back goes through the dispatcher, which opens the exit dialog instead of finishing the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The neutral button only closes the dialog; the activity keeps running.
        exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsScreenLocksItsFieldsWhileATunnelIsActive() {
        MainActivity activity = start();
        shadowOf(app).clearNextStartedActivities();
        // The settings item starts SettingsActivity rather than switching content in place; the
        // test builds that activity from the recorded intent.
        navigate(activity, ViewIds.navSettings);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The first key in the fragment's dependent list stands for every field that is locked
        // while a tunnel is active.
        Preference field = fragment.findPreference(fragment.dependentKeys[0]);
        assertTrue(field.isEnabled());
        // Any state update, even one with empty arguments, counts as an active tunnel and disables
        // the field. resetState enables it again. Each change reaches the fragment only after the
        // main looper runs.
        Logger.updateState("", "");
        idle();
        assertFalse(field.isEnabled());
        Logger.resetState();
        idle();
        assertTrue(field.isEnabled());
    }

    @Test
    public void menuDialogLeadsToFirstRunNoticeAndWarning() {
        MainActivity activity = start();
        navigate(activity, ViewIds.navMenu);
        // The menu dialog offers later and acknowledge; later closes it and shows a message dialog
        // with the OK text.
        Dialog menu = shown(ViewIds.laterButton);
        menu.findViewById(ViewIds.laterButton).performClick();
        idle();
        assertFalse(menu.isShowing());
        assertEquals(activity.getString(StringResources.labelOk), text(shown(ViewIds.dialogMessage).findViewById(ViewIds.dialogMessage)));

        navigate(activity, ViewIds.navMenu);
        // Acknowledging on the second opening leads on to the warning dialog, whose title is a
        // fixed literal and whose message comes from configStore.
        shown(ViewIds.ackButton).findViewById(ViewIds.ackButton).performClick();
        idle();
        Dialog warning = shown(ViewIds.dialogTitle);
        assertEquals(key(-8139063568732674674L, -6764620094329091353L, 2400829855064232907L), text(warning.findViewById(ViewIds.dialogTitle)));
        assertEquals(activity.configStore.getWarningText(), text(warning.findViewById(ViewIds.dialogMessage)));
    }

    /** Opens the settings screen and returns its night-mode switch. */
    static TwoStatePreference nightSwitch() {
        // Each call builds a new SettingsActivity, so isChecked on a fresh screen reads the stored
        // value, which proves the click was saved.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment.findPreference(NightModeChecker.keyNightMode);
    }

    @Test
    public void nightSwitchIsStoredAndAppliedAtTheNextStart() {
        // Each click toggles the stored switch. The next start applies it as the default night
        // mode: on gives MODE_NIGHT_YES, and off again gives MODE_NIGHT_NO.
        nightSwitch().performClick();
        assertTrue(nightSwitch().isChecked());
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        nightSwitch().performClick();
        start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void linkCardOpensAChooserForTheStoredLink() {
        // The stored link is a label, a separator literal and the URL. Clicking the card opens a
        // chooser that wraps an intent with just the URL as data.
        new NightModeChecker(app).getPreferences().edit().putString(key(-7835217485490606196L, 1197775102637172101L, 8930816723453954506L),
                "Site" + key(3323018134267385110L, -3153909953319965460L) + "https://example.org/").commit();
        MainActivity activity = start();
        shadowOf(app).clearNextStartedActivities();
        activity.cardServer.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.parse("https://example.org/"), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData());
    }

    @Test
    public void manualClockAsksForAutomaticTime() {
        // AUTO_TIME 0 means a manually set clock, which makes the start show a dialog asking for
        // automatic time.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        start();
        String message = app.getString(R.string.auto_time_message);
        // Other dialogs, such as the setup dialog, also show at start, so the dialog is picked by
        // its message text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && message.equals(text(d.findViewById(android.R.id.message)))).findFirst().get();
        shadowOf(app).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming opens the system date settings.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
