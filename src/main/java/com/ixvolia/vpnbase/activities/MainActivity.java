/*
 * Runs the main screen of a VPN client. It builds the UI, lets the user pick a server entry and an
 * app profile from the JSON configuration held by ServerConfig, copies the chosen entry's fields
 * into the preferences that the tunnel launcher reads, and starts or stops the tunnel through
 * VpnLauncher and AppContainer's service. Connection changes arrive by three routes: Logger's
 * listener callback, LiveData observers on MainViewModel, and a local broadcast receiver; each one
 * ends in refreshConnectionState, which redraws the button and controls. Ads load only after
 * ConsentManager allows it, and updates are checked both against a remote JSON endpoint and
 * through the Play in-app update API. Order matters: onCreate builds the stores before setupViews
 * touches them, and a connect click runs applyServerConfig before startVpnSetup so the launcher
 * sees freshly derived values.
 */
package com.ixvolia.vpnbase.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvolia.coreservice.AppContainer;
import com.ixvolia.vpnbase.timer.CountdownController;
import com.v2ray.ang.viewmodel.MainViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppListAdapter;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BottomSheetAdapter;
import unnamed.ChangeInfo;
import unnamed.ConsentManager;
import unnamed.DefaultValues;
import unnamed.StringDecoder;
import unnamed.InfoDialogFragment;
import unnamed.LayoutResources;
import unnamed.Logger;
import unnamed.MenuResources;
import unnamed.NetworkUtils;
import unnamed.OptionsDialog;
import unnamed.PreferencesWrapper;
import unnamed.RecyclerItemListener;
import unnamed.RunningObserver;
import unnamed.ServerConfig;
import unnamed.ServerListAdapter;
import unnamed.SettingsStore;
import unnamed.SheetIds;
import unnamed.StartupHelper;
import unnamed.StringCipher;
import unnamed.StringResources;
import unnamed.TrafficCounter;
import unnamed.TrafficRecorder;
import unnamed.UpdateChecker;
import unnamed.UpdateTestObserver;
import unnamed.ViewIds;
import unnamed.VpnLauncher;

/**
 * Acts as View.OnClickListener for the connect button. As Logger.SettingsListener it gets state
 * changes only between onResume, which adds the listener, and onPause, which removes it.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, Logger.SettingsListener {
    /**
     * Static, so the decoder runs once, when the class is initialized, rather than on every use.
     */
    public static final String primaryLabel = new StringDecoder(new long[]{5995857980780022236L, 2621694184642048116L, -2019756581857228475L}).toString();
    public static final String secondaryLabel = new StringDecoder(new long[]{5768064958029417468L, -8385409865982367343L, -872082738719718076L}).toString();

    public static final String emptyLabel = new StringDecoder(new long[]{}).toString();

    /**
     * Its checked state is saved under a preference key. applyServerConfig reads it to choose
     * between the custom-protocol branch and the server-profile branches. It also swaps which of
     * two layout sections is visible.
     */
    public SwitchCompat vpnSwitch;
    public LinearLayout layoutServer, layoutApps, layoutConfig, layoutStats;

    public TextView textStats;
    /**
     * Request code given to startUpdateFlowForResult. If onActivityResult gets this code with any
     * result other than RESULT_OK, it exits the app.
     */
    public final int requestCode = 781;

    public TextView textAppTitle, textAppSubtitle, textServerTitle, textServerSubtitle;
    public ImageView imageApp, imageServer;

    /**
     * Supplies the preferences that applyServerConfig, applyServerSelection and applyAppSelection
     * write derived connection values into. onActivityResult reads them back before launching.
     */
    public SettingsStore settingsStore;
    /**
     * Holds ad unit ids, the version name, the shared link and the remote text fields that
     * applyRemoteConfig and the first-run block in onCreate fill.
     */
    public AppPreferences configStore;
    /**
     * Holds the raw configuration JSON. Its servers and apps arrays back serverMaps, appMaps and
     * both selection methods.
     */
    public ServerConfig serverConfig;
    /**
     * Main settings read throughout the screen, also obtained from SettingsStore in onCreate.
     */
    public SharedPreferences prefs;
    /**
     * Separate private preference file for per-day traffic totals, kept apart so recordDailyUsage
     * can clear it at a date change without touching other settings.
     */
    public SharedPreferences statsPrefs;
    /**
     * One long-lived editor shared by many handlers. A put on it without apply is still saved by
     * the next apply on the same editor, which onConfigDialogOk relies on.
     */
    public SharedPreferences.Editor prefsEditor;

    public CardView cardServer;

    /**
     * Created in setupViews. It is started on CONNECTED, stopped on several other states, and
     * paused or resumed with the activity lifecycle.
     */
    public CountdownController connectionTimer;

    public TextView textServerName;

    public BottomSheetAdapter bottomAdapter;
    public AppListAdapter appListAdapter;

    /**
     * Marks an interstitial load in flight so loadInterstitialAd does not start a second one. The
     * rewarded flow also reads and resets it. Volatile so a write is visible to any thread that
     * reads it next.
     */
    public volatile boolean adLoading = false;
    public Button buttonConnect;
    /**
     * Makes initAds run its body once, even though both setupViews and the consent callback may
     * call it.
     */
    public final AtomicBoolean adInitStarted = new AtomicBoolean(false);

    public TextView textStatus;

    public InterstitialAd mInterstitialAd;

    public RewardedAd mRewardedAd;

    public Button buttonTimer;
    public FrameLayout adContainer;

    public ConsentManager consentInfo;

    public AppUpdateManager appUpdateManager;

    public MainViewModel viewModel;

    public AdView bannerAdView;

    /**
     * Rows for the server picker. Row 0 is an automatic placeholder added by loadServerList, so
     * picker position i maps to JSON array index i-1 in applyServerSelection.
     */
    public ArrayList serverMaps = new ArrayList<>();

    /**
     * Milliseconds left in the ad cooldown. startAdCountdownTimer's onTick writes it and
     * updateCountdownLabel reads it.
     */
    public long timeRemaining;

    /**
     * Receives MainViewModel's running flag through the observer set in setupViewModel.
     */
    public RunningObserver runningObserver = new RunningObserver(this);
    public UpdateTestObserver updateTestObserver = new UpdateTestObserver(this);

    /**
     * Rows for the app picker, built by loadAppList with the same placeholder at index 0 as
     * serverMaps. The search filter scans their values.
     */
    public final ArrayList appMaps = new ArrayList<>();

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. It carries the
     * one-second traffic task, which onDestroy removes.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TextView textUpload, textDownload, textLatency;

    /**
     * Held so a new countdown can cancel the previous one before starting.
     */
    public CountDownTimer adCountdown;

    /**
     * First package reported by checkInstalledApps. onOpenAppClicked builds its URI from this
     * value.
     */
    public String selectedApp;

    // Pending app dialog
    public AlertDialog pendingAppDialog;

    /**
     * Rebuilt on each checkInstalledApps call. The pending-app dialog opens only while it is
     * non-empty.
     */
    public List foundApps = new ArrayList<>();

    /**
     * Registered in onCreate with LocalBroadcastManager for two actions and unregistered in
     * onDestroy, so it only receives broadcasts sent within this app.
     */
    public final BroadcastReceiver vpnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent carries no action to compare, so the method returns at once.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();

            // The first registered action only refreshes the button and controls from Logger's
            // current state.
            if (new StringDecoder(new long[]{7967011439358651909L, 2664395800781861743L, 2239639286811747322L}).toString().equals(action)) {
                refreshConnectionState();
                return;
            }

            // The second action is answered by sending the stop broadcast through
            // LocalBroadcastManager.
            if (new StringDecoder(new long[]{}).toString().equals(action)) {
                sendStopBroadcast();
            }
        }
    };

    /**
     * Bottom navigation listener that forwards to onNavItemSelected, whose boolean result decides
     * whether the item is shown as selected.
     */
    public final NavigationBarView.OnItemSelectedListener navListener = item -> onNavItemSelected(item);

    // Periodic traffic task
    public final Runnable periodicTask = new Runnable() {
        // Refreshes the traffic and latency labels, then posts itself again 1000 ms later. The
        // repost sits outside the try, so a failing refresh does not end the loop. setupViews
        // starts the loop and onDestroy removes it.
        @Override
        public void run() {
            try {
                refreshTrafficStats();
            } catch (Throwable e) {
                Log.w(new StringDecoder(new long[]{-4862560160910402696L, -2080869816315583295L, -6183187497320608314L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            }
            mainHandler.postDelayed(this, 1000L);
        }
    };

    /**
     * Compiled once. replaceRandomPlaceholders reads group(1) of each match as the option list, so
     * the pattern must have at least one capturing group.
     */
    public final Pattern ipPattern = Pattern.compile(new StringDecoder(new long[]{2111002048536937082L, 1877749217526100041L, 1576206154165048884L}).toString());

    /**
     * Shows the progress bar and disables the button at once. When no rewarded ad is held, it
     * starts a load whose outcome goes to RewardedAdLoader with the same button and progress bar.
     * The ad is shown from here only when one is already held and adLoading is set; in that case
     * the dialog is closed first so the ad is not drawn behind it.
     */
    public final void requestRewardedAd(ProgressBar progressBar, Button button, AlertDialog dialog, View view) {
        progressBar.setVisibility(ProgressBar.VISIBLE);
        button.setEnabled(false);

        if (mRewardedAd == null) {
            RewardedAd.load(this, configStore.getRewardedAdUnit(), new AdRequest.Builder().build(), new RewardedAdLoader(this, button, progressBar));
        }

        if (adLoading && mRewardedAd != null) {
            dialog.dismiss();
            showRewardedAd();
        }
    }

    /**
     * Rebuilds both pickers' rows from the current configuration JSON, then applies the saved
     * indices again. onWindowFocusChanged and applyRemoteConfig call it so the derived preferences
     * track any new configuration.
     */
    public final void reloadSelections() {
        loadServerList();
        // Default 0 means the automatic server entry, which picks a random server in
        // applyServerSelection.
        int server = prefs.getInt(new StringDecoder(new long[]{8673023686862949661L, 6352039747409989802L, -6794098912350348682L}).toString(), 0);
        applyServerSelection(server);

        loadAppList();
        int app = prefs.getInt(new StringDecoder(new long[]{-5777233157598402083L, 6972645104181706892L}).toString(), 0);
        applyAppSelection(app);
    }

    /**
     * Starts the blocking update flow only when an update is available and the immediate type is
     * allowed. The result returns to onActivityResult under requestCode, where anything other than
     * RESULT_OK exits the app.
     */
    public final void onUpdateAvailable(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        requestCode
                );
            } catch (IntentSender.SendIntentException e) {
                // A failure to send the update intent is only logged; the app keeps running
                // without updating.
                Log.w(new StringDecoder(new long[]{9043718049043034524L, -1637991764860189791L, 540318406333374314L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            }
        }
    }

    /**
     * Picks the unit from decimal thresholds but divides by powers of 1024. For example, 1,500,000
     * bytes passes the 1E6 test and becomes 1,500,000 / 1,048,576 ≈ 1.43 in that range's unit, and
     * 1000 bytes shows as about 0.98 of the smallest unit. The value is narrowed to float, which
     * keeps about seven significant digits, plenty for a two-part display.
     */
    public final String formatBytes(double bytes) {
        String unit;
        float divisor;

        float fBytes = (float) bytes;

        if (fBytes >= 1E12f) {
            unit = new StringDecoder(new long[]{-9138330000206164817L, 8651756819828593007L}).toString();
            divisor = 1024.0F * 1024.0F * 1024.0F * 1024.0F;
        } else if (fBytes >= 1E9f) {
            unit = new StringDecoder(new long[]{1288526795276461147L, 8724971121680726878L}).toString();
            divisor = 1024.0F * 1024.0F * 1024.0F;
        } else if (fBytes >= 1E6f) {
            unit = new StringDecoder(new long[]{-7033092853422051820L, -5826138173900346575L}).toString();
            divisor = 1024.0F * 1024.0F;
        } else if (fBytes >= 1000.0f) {
            unit = new StringDecoder(new long[]{5832028585198442615L, -4573085732746234342L}).toString();
            divisor = 1024.0F;
        } else {
            // Below 1000 the raw count goes through its own format string without a unit argument.
            return String.format(new StringDecoder(new long[]{-173366154805222488L, 6979646593156481145L}).toString(), fBytes);
        }

        return String.format(new StringDecoder(new long[]{-8349814655394778774L, -1421576807838843435L}).toString(), fBytes / divisor, unit);
    }

    /**
     * Resumes an immediate update that was already started and then interrupted. resumeAppUpdate
     * calls it from onResume so the user is returned to the update screen.
     */
    public final void onUpdateInProgress(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        requestCode
                );
            } catch (IntentSender.SendIntentException e) {
                Log.w(new StringDecoder(new long[]{5010261974053701914L, 4166593736581147007L, -5247013658415622139L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            }
        }
    }

    /**
     * Asks only on API 33 and above, and only when the permission is not yet granted, under
     * request code 22.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(new StringDecoder(new long[]{}).toString()) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                new StringDecoder(new long[]{}).toString(),
                        },
                        22);
            }
        }
    }

    /**
     * Loads the interstitial first, then the banner. initializeAds calls it on the UI thread
     * because the banner is added to a view.
     */
    public final void loadAds() {
        loadInterstitialAd();
        loadBannerAd();
    }

    /**
     * Builds a cancelable dialog whose positive button wipes the app's data through clearAppData.
     * The negative button only closes it.
     */
    public final void showInfoDialog() {
        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.setCancelable(true);

        ((TextView) dialogView.findViewById(ViewIds.dialogTitle)).setText(new StringDecoder(new long[]{8472800904086798592L, 218596130837521613L, -6629998544527538121L}).toString());

        TextView dialogMessage = dialogView.findViewById(ViewIds.dialogMessage);
        dialogMessage.setText(new StringDecoder(new long[]{}).toString());

        Button positiveButton = dialogView.findViewById(ViewIds.dialogPositiveButton);
        Button negativeButton = dialogView.findViewById(ViewIds.dialogNegativeButton);

        positiveButton.setText(new StringDecoder(new long[]{7262148403864635032L, -4514328841377700257L}).toString());

        negativeButton.setText(new StringDecoder(new long[]{-1620416255534524685L, -2590499913427962667L}).toString());

        positiveButton.setOnClickListener(view -> onClearDataClicked(view));

        negativeButton.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    // Initialize ads
    public final void initializeAds() {
        // Runs on the worker thread started by initAds. It does not wait for the initialization
        // callback; loading is handed to the UI thread with runOnUiThread because loadBannerAd
        // changes views.
        MobileAds.initialize(this, initializationStatus -> {
        });
        runOnUiThread(() -> loadAds());
    }

    /**
     * Derives the label and enabled state from Logger's status string and active flag. One status
     * disables the controls and keeps the default label. Another shows the connecting label and
     * stops the countdown. Any other status re-enables the button and shows the disconnected label
     * when no tunnel is active. The null check comes after the status read, so a null button still
     * costs one Logger lookup.
     */
    public void updateConnectButton(Button button, Activity activity) {
        String status = Logger.getStatus();
        boolean active = Logger.isActive();
        if (button == null) {
            return;
        }
        int labelRes = StringResources.labelDefault;

        if (new StringDecoder(new long[]{-82508960736589697L, 4090573924298020211L}).toString().equals(status)) {
            setControlsEnabled(false);
        } else if (new StringDecoder(new long[]{4620981837307455820L, 5404382313774248783L}).toString().equals(status)) {
            labelRes = StringResources.labelConnecting;
            connectionTimer.stopCountdown();
        } else {
            // While a tunnel is active under an unmatched status, the label stays at labelDefault.
            if (!active) labelRes = StringResources.labelDisconnected;
            button.setEnabled(true);
        }
        button.setText(labelRes);
    }

    /**
     * Expects the stored link as two pieces joined by a decoded separator: piece 0 is the name
     * that updateServerCard shows and piece 1 is the URI opened here. A link without the separator
     * throws ArrayIndexOutOfBoundsException, which the general catch logs before showing a
     * snackbar.
     */
    public final void onLinkCardClicked(View view) {
        try {
            String primaryLink = configStore.getPrimaryLink();

            // A missing link or one equal to the sentinel value shows a message instead of opening
            // anything.
            if (primaryLink == null || primaryLink.equals(new StringDecoder(new long[]{-82088569054526385L}).toString())) {
                showSnack(new StringDecoder(new long[]{-6675924402616759204L, 766053815747524060L, 5238555315578866730L}).toString());
                return;
            }

            Uri uri = Uri.parse(primaryLink.split(new StringDecoder(new long[]{3323018134267385110L, -3153909953319965460L}).toString())[1].trim());
            Intent intent = new Intent(new StringDecoder(new long[]{}).toString(), uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser lets the user pick the handling app. If none exists,
            // ActivityNotFoundException leads to the first catch.
            startActivity(Intent.createChooser(intent, getString(StringResources.labelShareTitle)));
        } catch (ActivityNotFoundException e) {
            showSnack(new StringDecoder(new long[]{}).toString());
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-137689307206665027L, 7407980281107952315L, -279012070783186981L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            showSnack(new StringDecoder(new long[]{}).toString());
        }
    }

    /**
     * Turns the selected server, the selected app profile and the user's manual fields into the
     * final preference values that the tunnel launcher reads. It runs on every connect click,
     * before startVpnSetup. The path depends first on the switch, then on several stored booleans.
     * Each path writes a mode integer together with host and path strings in which placeholders
     * are filled in. Any exception is printed and swallowed; writes already applied before the
     * failure stay saved, and the click handler goes on to start the VPN.
     */
    public final void applyServerConfig() {
        try {
            SharedPreferences.Editor editor = settingsStore.getPrefs().edit();
            int serverIndex = prefs.getInt(new StringDecoder(new long[]{-7502199273105063454L, 7767737592723527774L, -8163382896312566336L}).toString(), 0);
            // Index 0 is the automatic choice, which has no entry of its own.
            JSONObject config = serverIndex == 0 ? new JSONObject() : new JSONObject(serverConfig.getConfigJson()).getJSONArray(new StringDecoder(new long[]{-8494390286931500817L, -2071302084937680607L}).toString()).getJSONObject(serverIndex - 1).getJSONObject(new StringDecoder(new long[]{-8085012147938469944L, 4948670936609154645L}).toString());

            // Applies both saved selections again first, so their fields are written to the
            // SettingsStore preferences before this method reads and derives values from them.
            applyServerSelection(prefs.getInt(new StringDecoder(new long[]{-8528175230765188264L, -338284966370771997L, -6933851321381812890L}).toString(), 0));
            applyAppSelection(prefs.getInt(new StringDecoder(new long[]{8544580398970526758L, 6976759082410328240L}).toString(), 0));

            String host = prefs.getString(new StringDecoder(new long[]{3325607979584331509L, -3109521865911382382L}).toString(), new StringDecoder(new long[]{-3671480091714996853L}).toString());

            String address = prefs.getString(new StringDecoder(new long[]{5479130757803049304L, 3719562874281618943L}).toString(), new StringDecoder(new long[]{-1263452718780468896L}).toString());

            // When host contains the marker, it is wrapped in a decoded prefix and suffix and
            // passed to replaceRandomPlaceholders. Each pattern match is replaced by one option
            // picked at random, so the same template can give a different host on each connect.
            if (host.contains(new StringDecoder(new long[]{5114856241918999126L, -3463221420181461694L}).toString())) {
                host = replaceRandomPlaceholders(new StringDecoder(new long[]{3265863955635693143L, 5690275990899400893L}).toString() + host + new StringDecoder(new long[]{-6358533061484678125L, -1942172764471209465L}).toString());
            }

            // The same random substitution is applied to address, independently of host, so the
            // two picks can differ.
            if (address.contains(new StringDecoder(new long[]{7571655764449647504L, -6594820829740723111L}).toString())) {
                address = replaceRandomPlaceholders(new StringDecoder(new long[]{1177056695891671198L, 5397113212899583739L}).toString() + address + new StringDecoder(new long[]{3458999883093856285L, 808485067176377183L}).toString());
            }

            // When the selected server's settings object lacks this key, address falls back to
            // host and both derived values match. Index 0 always takes this path because config is
            // then an empty object.
            if (!config.has(new StringDecoder(new long[]{-4837382150774014072L, -8729533763801516510L}).toString())) {
                address = host;
            }

            // Clears the flag before branching. Only the branches that write mode 6 set it back to
            // true.
            editor.putBoolean(new StringDecoder(new long[]{}).toString(), false).apply();
            editor.putString(new StringDecoder(new long[]{-247878705030474892L, -9061878969185123363L}).toString(), host);
            editor.putString(new StringDecoder(new long[]{3753889042637297631L, 7022792564961308865L}).toString(), host);
            editor.putString(new StringDecoder(new long[]{1277648360693945318L, -3144615475872808588L}).toString(), prefs.getString(new StringDecoder(new long[]{-8885392016772080507L, -1459191600573868136L, -2218174099599948286L}).toString(), new StringDecoder(new long[]{-6662456317912386663L, -7084165190262581064L}).toString()));

            // Custom branch. The spinner index saved by showProxySettingsDialog picks the mode: 0
            // writes 1, 1 writes 2, 2 writes 3 (then 4 when its boolean is set), 3 writes 6 and 4
            // writes 7. This is the same mapping as onConfigDialogOk.
            if (vpnSwitch.isChecked()) {
                editor.putString(new StringDecoder(new long[]{1821009217378223858L, 9073945768622776809L}).toString(), new StringDecoder(new long[]{7931608665896330381L, -1124786480323589724L, 1815311375804606674L}).toString()).apply();

                String path = prefs.getString(new StringDecoder(new long[]{-2671899438169886709L, -569549754681176253L, 2180161660885547999L}).toString(), new StringDecoder(new long[]{4416636473801062602L}).toString());
                String security = prefs.getString(new StringDecoder(new long[]{5425143270473052168L, 1893680183155812689L}).toString(), new StringDecoder(new long[]{-2017407127545346253L}).toString());
                String pathEncrypt = prefs.getString(new StringDecoder(new long[]{1530755709870171244L, -1746966584665583214L, 7838311465285783632L}).toString(), new StringDecoder(new long[]{7268935366095544121L}).toString());
                String pathPublic = prefs.getString(new StringDecoder(new long[]{1234129507761741618L, 6392714024045801273L, -2533762376045516862L}).toString(), new StringDecoder(new long[]{1607764705257117334L}).toString());
                String pathSigner = prefs.getString(new StringDecoder(new long[]{1908789681251278733L, 7142690163810246854L}).toString(), new StringDecoder(new long[]{691951258974222313L}).toString());
                String pathPre = prefs.getString(new StringDecoder(new long[]{6684046962808972057L, -4239059444397615224L}).toString(), new StringDecoder(new long[]{2463144042280909116L}).toString());
                String pathShortId = prefs.getString(new StringDecoder(new long[]{-363014174844754539L, -3366124839613418870L, -9070170918731311867L}).toString(), new StringDecoder(new long[]{-2782941357241715440L}).toString());

                // Read with default 0, so a fresh install takes case 0. A value outside 0..4
                // matches no case and writes no mode here.
                switch (prefs.getInt(new StringDecoder(new long[]{2116971247591158328L, 4564980191183793746L}).toString(), 0)) {
                    case 0:
                        editor.putInt(new StringDecoder(new long[]{6264076101707309143L, 589559061036687700L, -5011011285800288572L}).toString(), 1).apply();
                        // The stored path template has its placeholder replaced by the resolved
                        // host.
                        editor.putString(new StringDecoder(new long[]{9056947109434936564L, 8747061707788589363L}).toString(), path.replace(new StringDecoder(new long[]{-3727646040606508956L, 4291736534100320736L, -4441013172354792063L}).toString(), host)).apply();
                        editor.putString(new StringDecoder(new long[]{-3051135373669928025L, 732972410921637703L}).toString(), prefs.getString(new StringDecoder(new long[]{-6835658487688097780L, -8949879813086522955L}).toString(), new StringDecoder(new long[]{-3769331938609190208L, 395498199089108771L}).toString())).apply();

                        // With this flag set, two more values are written with the placeholder
                        // replaced by address instead of host.
                        if (prefs.getBoolean(new StringDecoder(new long[]{5891906599947472259L, -768307783776836330L}).toString(), false)) {
                            editor.putString(new StringDecoder(new long[]{-8910541462928134188L, 5999955495192269234L}).toString(), prefs.getString(new StringDecoder(new long[]{-542952891374800254L, -6068706236542519958L}).toString(), new StringDecoder(new long[]{8862865436206740260L, 5185563722014539897L}).toString()));
                            editor.putString(new StringDecoder(new long[]{-4496196236873944518L, -4027877134385077510L}).toString(), security.replace(new StringDecoder(new long[]{7731393051397939866L, 2995864235807556826L, 1448487881028977960L}).toString(), address)).apply();
                            editor.putString(new StringDecoder(new long[]{-4774273033992364549L, -517818771907726432L}).toString(), pathEncrypt.replace(new StringDecoder(new long[]{-6372217501421087641L, 6097675532120564101L, -873933705820627379L}).toString(), address));
                        }
                        break;
                    case 1:
                        editor.putInt(new StringDecoder(new long[]{-5147079322762126810L, 6686092744768354399L, -8443272406218000094L}).toString(), 2).apply();
                        editor.putString(new StringDecoder(new long[]{4253517336733384253L, 3473139624806203352L}).toString(), prefs.getString(new StringDecoder(new long[]{8993074940409856675L, 2878997543563357906L}).toString(), new StringDecoder(new long[]{-7132817916043695074L, 3027606292286561565L}).toString())).apply();
                        editor.putString(new StringDecoder(new long[]{-6275024674353551117L, -8354088517580040842L}).toString(), path.replace(new StringDecoder(new long[]{5052510332685624713L, -1117842142408930152L}).toString(), host).replace(new StringDecoder(new long[]{-1063186264375956101L, 2755076537956172987L, 4362299474301023541L}).toString(), host)).apply();

                        if (prefs.getBoolean(new StringDecoder(new long[]{-1889357887004632708L, 7322546326943548452L, -4977062889368780443L}).toString(), false)) {
                            // pathPublic must contain the separator; otherwise index 1 throws and
                            // the whole method ends in the catch. When piece 1 differs from the
                            // decoded comparison value, both pieces are stored with commit and the
                            // method returns at once.
                            if (!pathPublic.split(new StringDecoder(new long[]{1692957337612358408L, -5199112030466981193L}).toString())[1].equals(new StringDecoder(new long[]{-4900190622309713662L, -8279183589640171244L}).toString())) {
                                editor.putString(new StringDecoder(new long[]{-2223411957746318515L, -587416556297741560L}).toString(), pathPublic.split(new StringDecoder(new long[]{1152771551148541934L, 2536175299811944121L}).toString())[1]).commit();
                                editor.putString(new StringDecoder(new long[]{4270369360146110656L, 5300757307882945104L}).toString(), pathPublic.split(new StringDecoder(new long[]{7657159543006860457L, -7349285211039365004L}).toString())[0].replace(new StringDecoder(new long[]{-6948534411184877406L, -4142432139427485924L, -1614193523003270454L}).toString(), host)).commit();
                                // This early return skips the common writes at the end of the
                                // method, so those keys keep their earlier values for this
                                // connect.
                                return;
                            }
                            // Reached when piece 1 equals the comparison value. Here piece 0 is
                            // filled with address rather than host.
                            editor.putString(new StringDecoder(new long[]{-2366211347630408112L, -3893748289240296987L}).toString(), pathPublic.split(new StringDecoder(new long[]{-4292275834488286939L, -1175018700605255641L}).toString())[1]).commit();
                            editor.putString(new StringDecoder(new long[]{-2708089260179251967L, 2004395636090882946L}).toString(), pathPublic.split(new StringDecoder(new long[]{1910202641413998076L, 2144407712760237638L}).toString())[0].replace(new StringDecoder(new long[]{2072375188820840882L, -5937490696179343739L, -518619428636097681L}).toString(), address)).apply();
                            editor.putString(new StringDecoder(new long[]{-254327774152849457L, 2285533501171558580L}).toString(), path.replace(new StringDecoder(new long[]{-7722171223821959795L, -7961640498561705728L, -856890118719458172L}).toString(), address));
                        } else {
                            // Without the flag, the host itself is stored and a second value is
                            // copied straight from prefs.
                            editor.putString(new StringDecoder(new long[]{7316307803738801488L, -818199573268010268L}).toString(), host).apply();
                            editor.putString(new StringDecoder(new long[]{-5690848540670040884L, 5228131453508092284L}).toString(), prefs.getString(new StringDecoder(new long[]{-8462861341874735817L, -7229442058880873824L, -4443803163299093997L}).toString(), new StringDecoder(new long[]{3768539027379766140L, 3376457644618605693L}).toString())).apply();
                        }
                        break;
                    case 2:
                        // Writes mode 3 and copies pathSigner under two keys. A set flag then
                        // overrides the mode with 4 and adds address-based values.
                        editor.putInt(new StringDecoder(new long[]{-111934243844918935L, 8427636260827517832L, -4782995875756954489L}).toString(), 3).apply();
                        editor.putString(new StringDecoder(new long[]{-2224659815915649585L, -5841090896250417266L}).toString(), pathSigner).apply();
                        editor.putString(new StringDecoder(new long[]{4271047981927942004L, -8654789229658586776L}).toString(), pathSigner).apply();
                        editor.putString(new StringDecoder(new long[]{3201071828741831015L, -153039942083985671L}).toString(), prefs.getString(new StringDecoder(new long[]{1462877507776702195L, -8445136370382097033L}).toString(), new StringDecoder(new long[]{3463151433254563112L, 304132016827587488L}).toString())).apply();

                        if (prefs.getBoolean(new StringDecoder(new long[]{-6786874305173711945L, 5613400986469519575L}).toString(), false)) {
                            editor.putInt(new StringDecoder(new long[]{5864829521402636292L, 3062552400608879571L, 3672375284027108111L}).toString(), 4).apply();
                            editor.putString(new StringDecoder(new long[]{276769680851214335L, -9187600306040582501L}).toString(), security.replace(new StringDecoder(new long[]{5670740538640572997L, 7823236717533121668L, -2854872120505604736L}).toString(), address)).apply();
                            editor.putString(new StringDecoder(new long[]{-6020596026266865010L, -3717313529730211010L}).toString(), address).apply();
                            editor.putString(new StringDecoder(new long[]{4044631229512007943L, -966019783716086409L}).toString(), pathEncrypt.replace(new StringDecoder(new long[]{2953753933624627607L, -6773595414544708264L, 4887802214732640793L}).toString(), address));
                        }
                        break;
                    case 3:
                        // Writes mode 6, copies two stored strings and pathPre, writes fixed
                        // decoded values, and sets the flag cleared at the top back to true.
                        editor.putInt(new StringDecoder(new long[]{7169815168711666550L, -5134414265882436359L, 8322270296553437131L}).toString(), 6).apply();
                        editor.putString(new StringDecoder(new long[]{-5334301413519599082L, 6686606953870571035L}).toString(), prefs.getString(new StringDecoder(new long[]{5567884413026174495L, 7959031375793669360L, 7950378537037057923L}).toString(), new StringDecoder(new long[]{572231560367842124L, 679457406978166419L, 2557607848269444024L}).toString())).apply();
                        editor.putString(new StringDecoder(new long[]{-3280978693617748711L, 6962914441468633949L}).toString(), prefs.getString(new StringDecoder(new long[]{-2084260033800000832L, 5798451113260529742L, -7335050954080300987L}).toString(), new StringDecoder(new long[]{9199527897451764032L, 3676021034383686324L}).toString())).apply();
                        editor.putString(new StringDecoder(new long[]{2453929008183477011L, 3455454945683515759L}).toString(), pathPre).apply();
                        editor.putString(new StringDecoder(new long[]{1680790593746558117L, 776284516345508657L}).toString(), new StringDecoder(new long[]{4840662907313233432L, 1331991145985639614L, 838472013396903081L}).toString());
                        editor.putString(new StringDecoder(new long[]{-3463976938952958973L, -1833080045805575002L}).toString(), new StringDecoder(new long[]{-2820340829380646924L, -459436148639787247L}).toString());
                        editor.putBoolean(new StringDecoder(new long[]{}).toString(), true).apply();
                        break;
                    case 4:
                        // Writes mode 7, the value isCustomMode checks, so startVpnSetup and
                        // onActivityResult take their ViewModel-based launch path.
                        editor.putInt(new StringDecoder(new long[]{4468212382708456808L, -7138587453541999670L, -271088600316485483L}).toString(), 7).apply();
                        editor.putString(new StringDecoder(new long[]{-664784168425710916L, -7723874060871387957L}).toString(), prefs.getString(new StringDecoder(new long[]{184523829737307384L, 809978207406847528L}).toString(), new StringDecoder(new long[]{9022137512535460691L, -8803161916782785758L}).toString())).apply();
                        editor.putString(new StringDecoder(new long[]{6027492611049113964L, -1658334444122063334L}).toString(), pathShortId).apply();
                        break;
                }
            } else if (prefs.getBoolean(new StringDecoder(new long[]{-219688037820835963L, 1625932731628586339L, 4024835766941845189L}).toString(), false)) {
                if (prefs.getBoolean(new StringDecoder(new long[]{3570517123091487602L, 7415682792436038774L}).toString(), false)) {
                    editor.putString(new StringDecoder(new long[]{4568787950093484980L, 59471399457651464L}).toString(), prefs.getString(new StringDecoder(new long[]{8462551625157391797L, 3029008850910132875L}).toString(), new StringDecoder(new long[]{-3618005009045926417L}).toString())).apply();
                    if (prefs.getBoolean(new StringDecoder(new long[]{-1424507207626371229L, 6007931889919761784L, 943105506282546432L}).toString(), false)) {
                        // Mode 5 is written only when both nested flags are set. The same template
                        // is filled with address as in the mode 4 path below.
                        editor.putInt(new StringDecoder(new long[]{-7590961006205682020L, 2548319025799450471L, -3612545683463095792L}).toString(), 5).apply();
                        editor.putString(new StringDecoder(new long[]{602057930291823891L, 3175020092504773607L}).toString(), prefs.getString(new StringDecoder(new long[]{-1723314372699769533L, 4162047943341169954L, 7908366898215233080L}).toString(), new StringDecoder(new long[]{-3733936980826339432L}).toString()).replace(new StringDecoder(new long[]{-1763375140587212828L, 4091672743981561663L, 1891415261570906958L}).toString(), address));
                        editor.putString(new StringDecoder(new long[]{-346601438151683184L, -2731051532864139372L}).toString(), address).apply();
                    } else {
                        editor.putInt(new StringDecoder(new long[]{-1896931607739358976L, -4876648328477877683L, 2491974505123416431L}).toString(), 4).apply();
                        editor.putString(new StringDecoder(new long[]{-4416651584535128021L, 2775625884676075902L}).toString(), prefs.getString(new StringDecoder(new long[]{9191469364220380019L, -3273389723286597174L, 2808977072270899939L}).toString(), new StringDecoder(new long[]{-4287852458337416968L}).toString()).replace(new StringDecoder(new long[]{-7727883416485063624L, 472466166846922933L, 7741751719682207211L}).toString(), address));
                        editor.putString(new StringDecoder(new long[]{-3591851006019007090L, 3015764623490842488L}).toString(), address).apply();
                    }
                } else if (prefs.getBoolean(new StringDecoder(new long[]{-183915784101997055L, -61276354188013932L, -1839778651629933868L}).toString(), false)) {
                    editor.putInt(new StringDecoder(new long[]{1205499009566258345L, -7507693691188086544L, -6704762684672364563L}).toString(), 1).apply();
                    // When outbound contains the separator, its two pieces are stored separately.
                    // Otherwise a stored default is used for the first value and outbound, with
                    // its placeholder filled, for the second.
                    String outbound = prefs.getString(new StringDecoder(new long[]{3758356519172670443L, -7749511338043297206L, -4249252305767641242L}).toString(), new StringDecoder(new long[]{-2774364132890225274L}).toString());
                    editor.putString(new StringDecoder(new long[]{-3699456140499419052L, -4845174522955258269L}).toString(), outbound.contains(new StringDecoder(new long[]{-4467942236086207835L, 745000371603474440L}).toString()) ? outbound.split(new StringDecoder(new long[]{-4944025431874486333L, 6475831116205651972L}).toString())[1] : prefs.getString(new StringDecoder(new long[]{-9051101679855649215L, -3599959587939726232L}).toString(), new StringDecoder(new long[]{6913456456825838566L, -1591151750864452395L}).toString()));
                    editor.putString(new StringDecoder(new long[]{-4634552695025008346L, 6485537974923171681L}).toString(), outbound.contains(new StringDecoder(new long[]{-5911551252902238151L, 1483271961583631782L}).toString()) ? outbound.split(new StringDecoder(new long[]{6810754429979947871L, 2245875201485680976L}).toString())[0] : outbound.replace(new StringDecoder(new long[]{2425452996284625794L, -862423114902464168L, 8385050045405417893L}).toString(), address));
                } else {
                    editor.putInt(new StringDecoder(new long[]{-380823412097185656L, -7919218326994023173L, -4074521773031074154L}).toString(), 2).apply();
                    editor.putString(new StringDecoder(new long[]{-1973099515511867248L, -5946371387632129125L}).toString(), prefs.getString(new StringDecoder(new long[]{1578857437046982080L, -7243864112206015485L}).toString(), new StringDecoder(new long[]{943839727665462081L, 1550013627959461673L}).toString()));
                    // A flag chooses which of two stored strings is copied; the following line
                    // uses the same flag to choose its template.
                    editor.putString(new StringDecoder(new long[]{7777179341723392148L, -3472163378300263938L}).toString(), prefs.getBoolean(new StringDecoder(new long[]{-4231942194085834894L, 6337519977425407120L, -3868594212956270566L}).toString(), false) ? prefs.getString(new StringDecoder(new long[]{7534264889571146681L, -7291881163495866635L, 4423782841186595363L}).toString(), new StringDecoder(new long[]{-8121785657750062314L}).toString()) : prefs.getString(new StringDecoder(new long[]{-1734281830288500304L, -324896780483146045L}).toString(), new StringDecoder(new long[]{-3601164886291620713L, 5143920159457646262L}).toString()));
                    editor.putString(new StringDecoder(new long[]{29240653851184271L, 2194752651915587252L}).toString(), prefs.getString(new StringDecoder(new long[]{-2344497740378651566L, -5002805592905894653L, 2597483935719098391L}).toString(), new StringDecoder(new long[]{-6641890075282692944L}).toString()).replace(new StringDecoder(new long[]{-3924193034722954034L, 2972222202440456767L, -9163397675218949962L}).toString(), address));
                    editor.putString(new StringDecoder(new long[]{6581545314138048236L, 4920871545096797113L}).toString(), (prefs.getBoolean(new StringDecoder(new long[]{6132742703440412631L, -6575034072478080800L, -8034946763237854152L}).toString(), false) ? prefs.getString(new StringDecoder(new long[]{5651685271322581544L, 1394819242678806110L, -2846015277035025832L}).toString(), new StringDecoder(new long[]{5302135026931697587L}).toString()) : prefs.getString(new StringDecoder(new long[]{2360218651080138969L, -3805338621668442653L, 7681681817083594009L}).toString(), new StringDecoder(new long[]{-8369005819789787975L}).toString())).replace(new StringDecoder(new long[]{5341152485665683511L, -7627971432084645693L, -1507247047013643750L}).toString(), address));
                }
                // Every sub-branch of this profile path ends with this extra address-filled value
                // before the batch is applied.
                editor.putString(new StringDecoder(new long[]{-939123795168530956L, -342625962701213746L}).toString(), prefs.getString(new StringDecoder(new long[]{2322900335164460553L, -3535734074794034535L, 220018105649061667L}).toString(), new StringDecoder(new long[]{6865705383544882801L}).toString()).replace(new StringDecoder(new long[]{1974412975605842005L, -4685972272130366559L, 2755120900604217066L}).toString(), address)).apply();
                editor.apply();
            } else {
                // Fallback branch used when neither the switch nor the profile flag is set. Each
                // flag tested in turn selects mode 1, 3, 6 or 7, and mode 2 is the default when
                // none is set.
                if (prefs.getBoolean(new StringDecoder(new long[]{6349059730030057458L, 3754348483503864206L, 6417768117051998772L}).toString(), false)) {
                    editor.putInt(new StringDecoder(new long[]{-5331357202036550912L, -8114081725683775452L, -5477229487600255652L}).toString(), 1).apply();
                    editor.putString(new StringDecoder(new long[]{-5755783187831839583L, -1162169477413594461L}).toString(), prefs.getString(new StringDecoder(new long[]{-2787955698994866069L, 7033226999479311L}).toString(), new StringDecoder(new long[]{-3286774146963381647L, -6157648709444456739L}).toString())).apply();
                    // Two different placeholders in the same template are both replaced by host.
                    editor.putString(new StringDecoder(new long[]{6299606559072179133L, 8666921325094123593L}).toString(), prefs.getString(new StringDecoder(new long[]{7735733203401792740L, 2055843443341773575L, 81758357934347870L}).toString(), new StringDecoder(new long[]{-7561270288326791868L}).toString()).replace(new StringDecoder(new long[]{-8829191449522100656L, 2608957418191918196L}).toString(), host).replace(new StringDecoder(new long[]{3098849770865175417L, -8144165546296979165L, 4319389706273334148L}).toString(), host)).apply();
                } else if (prefs.getBoolean(new StringDecoder(new long[]{-7857921650267027305L, -7296027842303460715L}).toString(), false)) {
                    editor.putInt(new StringDecoder(new long[]{7226126147234885760L, -1858373230181890716L, 1276148935937889096L}).toString(), 3).apply();
                    editor.putString(new StringDecoder(new long[]{5968403690370210182L, 6508735789465664266L}).toString(), prefs.getString(new StringDecoder(new long[]{6840498521184049188L, 8353825338228217309L}).toString(), new StringDecoder(new long[]{6012635040478819572L, -4508430362841104830L}).toString())).apply();
                    editor.putString(new StringDecoder(new long[]{-3752624171080746226L, -7141361257279174398L}).toString(), prefs.getString(new StringDecoder(new long[]{8751669917051833579L, 7037767346961637791L, 1903692351703930602L}).toString(), new StringDecoder(new long[]{-2736907655181012427L}).toString())).apply();
                    editor.putString(new StringDecoder(new long[]{-907173262322355800L, 3116515983016910443L}).toString(), prefs.getString(new StringDecoder(new long[]{-5754653008135921603L, 5656919710133357964L, -1672444430724341955L}).toString(), new StringDecoder(new long[]{493299545022908941L}).toString())).apply();
                } else if (prefs.getBoolean(new StringDecoder(new long[]{-7174372080915963542L, -612701895305170646L}).toString(), false)) {
                    editor.putString(new StringDecoder(new long[]{-4608184536819770547L, 3030691458533984694L}).toString(), prefs.getString(new StringDecoder(new long[]{-8044418373870489644L, -5250927916714946513L, -5127563860926299090L}).toString(), new StringDecoder(new long[]{6016374719816881673L}).toString())).apply();
                    editor.putString(new StringDecoder(new long[]{-2330706510932081125L, -3395062447644332962L}).toString(), prefs.getString(new StringDecoder(new long[]{-5741805608637813551L, 2097082043963241564L, 7106129412994180615L}).toString(), new StringDecoder(new long[]{8632407669665658251L}).toString())).apply();
                    editor.putString(new StringDecoder(new long[]{-5086747682217413998L, 3291648643062859921L}).toString(), prefs.getString(new StringDecoder(new long[]{-6830550234679049156L, 1868276119409904652L, 1045651213520806027L}).toString(), new StringDecoder(new long[]{-6233912779862165185L}).toString())).apply();
                    // This path writes fixed decoded strings instead of stored ones, as the custom
                    // case 3 does, and also sets mode 6 and the flag true.
                    editor.putString(new StringDecoder(new long[]{-5399235996466770772L, 250391364020257409L}).toString(), new StringDecoder(new long[]{-8777185338650764351L, 7720283229151170317L, 1910659546301866093L}).toString());
                    editor.putString(new StringDecoder(new long[]{1448059752751974489L, 2448365875414419145L}).toString(), new StringDecoder(new long[]{-7211251544296320394L, -8052147892943446440L}).toString());
                    editor.putInt(new StringDecoder(new long[]{3269340169937340239L, 435772044343614685L, 7277115777094777077L}).toString(), 6).apply();
                    editor.putBoolean(new StringDecoder(new long[]{}).toString(), true).apply();
                } else if (prefs.getBoolean(new StringDecoder(new long[]{3994346942698417625L, 8328146398640451786L, -2055429183648528356L}).toString(), false)) {
                    editor.putInt(new StringDecoder(new long[]{-2134851345588016481L, -3910872943125055079L, -7787204663185231038L}).toString(), 7).apply();
                    editor.putString(new StringDecoder(new long[]{-1395112704438348517L, 5573605465357985607L}).toString(), prefs.getString(new StringDecoder(new long[]{9051802976262853941L, -7934197836164596927L}).toString(), new StringDecoder(new long[]{-826264220092457847L, -4344141971899515601L}).toString())).apply();
                    editor.putString(new StringDecoder(new long[]{4104353822431394979L, -3281960652093399983L}).toString(), prefs.getString(new StringDecoder(new long[]{-864623878735365529L, -4756827112547487159L, 8425456230505886611L}).toString(), new StringDecoder(new long[]{-6183577309088602873L}).toString())).apply();
                } else {
                    // Default path with mode 2. The template has two placeholders filled with
                    // host, and a flag adds two more values.
                    editor.putInt(new StringDecoder(new long[]{6312364177424202873L, 5031557398295121065L, -8474140471391878887L}).toString(), 2).apply();
                    editor.putString(new StringDecoder(new long[]{7864087568022017875L, -4247585809468329272L}).toString(), prefs.getString(new StringDecoder(new long[]{-2092968017860127392L, 1796143287555409459L}).toString(), new StringDecoder(new long[]{-8046488811822478737L, 6557640580698337466L}).toString())).apply();
                    editor.putString(new StringDecoder(new long[]{-6533421808040373348L, 3304694411333249915L}).toString(), prefs.getString(new StringDecoder(new long[]{2939308035622332708L, -4043764723296872266L, -4371102129450291845L}).toString(), new StringDecoder(new long[]{1418153656290221764L}).toString()).replace(new StringDecoder(new long[]{-6916235067853561745L, 7136164420222741807L}).toString(), host).replace(new StringDecoder(new long[]{-5919592534536689950L, -8959259351287337526L, 3586536803210868751L}).toString(), host)).apply();

                    if (prefs.getBoolean(new StringDecoder(new long[]{-7859177625188667722L, -6584168636814696237L, 5650596334772459311L}).toString(), false)) {
                        editor.putString(new StringDecoder(new long[]{3940962046498285969L, -6608081056825264707L}).toString(), prefs.getString(new StringDecoder(new long[]{-3990449665718223103L, 5383782088263668371L, -3086098003062711479L}).toString(), new StringDecoder(new long[]{-6156813186264828512L}).toString()).replace(new StringDecoder(new long[]{-6386799242532130151L, -626083379011481864L, -7884151870764549200L}).toString(), host));
                        editor.putString(new StringDecoder(new long[]{-8744466248759642234L, 3811713717826908365L}).toString(), prefs.getString(new StringDecoder(new long[]{2742087883369687947L, -5794490383696457888L, -2902811823268004529L}).toString(), new StringDecoder(new long[]{1541799740050863684L}).toString()));
                    }
                }
                editor.apply();
            }
            // Common trailing writes. They are reached by every path except the early return in
            // custom case 1.
            editor.putString(new StringDecoder(new long[]{7393311048021433260L, 7406100016143531461L}).toString(), prefs.getString(new StringDecoder(new long[]{-2450020210089599603L, -5753975729660256250L}).toString(), new StringDecoder(new long[]{-6834261583610771288L}).toString()));
            editor.putString(new StringDecoder(new long[]{-112321706261958126L, -6973356500209325183L}).toString(), prefs.getString(new StringDecoder(new long[]{-8434681773757806073L, -3226941277351039653L}).toString(), new StringDecoder(new long[]{-3090721427911367538L}).toString()));
            editor.apply();
        } catch (Exception e) {
            // The stack trace is the only trace of a failure. Nothing tells the user, and the
            // caller goes on to launch with whatever is stored.
            e.printStackTrace();
        }
    }

    /**
     * Callback from ConsentManager.gatherConsent. Ads start only when consent allows, and the
     * AtomicBoolean in initAds makes a repeat call from setupViews return at once.
     */
    public final void onConsentForm(FormError formError) {
        if (consentInfo.canRequestAds()) {
            initAds();
        } else {
            Log.d(new StringDecoder(new long[]{-4998021152327200834L, 1933086842214685031L, -374336942652918095L}).toString(), new StringDecoder(new long[]{}).toString());
        }
    }

    /**
     * Gets a MainViewModel scoped to this activity so it survives configuration changes. It starts
     * the model's broadcast listening, then routes its running flag and test-result events to the
     * two observer objects. The observers are tied to this lifecycle owner, so LiveData stops
     * delivering after destruction.
     */
    public void setupViewModel() {
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(MainViewModel.class);
        viewModel.startListenBroadcast();
        MutableLiveData isRunning = viewModel.isRunning();
        final RunningObserver runningObserver = this.runningObserver;
        // The LiveData is raw-typed, so each value is cast: a non-Boolean value would throw
        // ClassCastException inside the observer.
        isRunning.observe(this, value -> runningObserver.onChanged((Boolean) value));
        MutableLiveData updateTestResultAction = viewModel.getUpdateTestResultAction();
        final UpdateTestObserver updateTestObserver = this.updateTestObserver;
        updateTestResultAction.observe(this, value -> updateTestObserver.onResult((String) value));
        // Hands over the AssetManager after observers are attached, so events raised during asset
        // setup are not missed.
        viewModel.initAssets(getAssets());
    }

    public final void onWatchAdClicked(View view) {
        // Opens the rewarded-ad dialog; the ad is requested only when its button is pressed.
        showRewardedDialog();
    }

    /**
     * Builds a cancelable dialog with two buttons. ackButton opens the warning dialog, and
     * laterButton stores a true flag and shows the first-run notice; both then close the menu.
     */
    public final void showMenuDialog() {
        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialogShare, null);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(true).create();

        dialogView.findViewById(ViewIds.ackButton).setOnClickListener(view -> onDeclineClicked(dialog, view));
        dialogView.findViewById(ViewIds.laterButton).setOnClickListener(view -> onAcknowledged(dialog, view));
        dialog.show();
    }

    /**
     * Posted from setupViews, so it runs after the first layout pass has been queued. A failure in
     * either fill step is logged and leaves the remaining labels at their layout defaults.
     */
    public final void loadInitialData() {
        try {
            populateAppFields();
            populateServerFields();
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-2649325199581252827L, 1045152628023272147L, 85085771851270176L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
    }

    /**
     * Fills the manual-settings dialog from prefs and uses the protocol spinner to decide which
     * inputs are visible. The chosen index is saved as soon as it changes. OK stores the field
     * values through onConfigDialogOk, and the neutral button unchecks the switch through
     * onConfigDialogCancel.
     */
    public void showProxySettingsDialog() {
        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialogConfig, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(new StringDecoder(new long[]{-3420399046936036528L, -614539769819891177L, 7914231830469150791L}).toString());
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(true);

        TextInputLayout addressLayout = dialogView.findViewById(ViewIds.hostLayout);
        LinearLayout portLayout = dialogView.findViewById(ViewIds.portLayout);
        TextInputLayout userLayout = dialogView.findViewById(ViewIds.usernameLayout);
        TextInputLayout passLayout = dialogView.findViewById(ViewIds.passwordLayout);
        TextInputLayout uuidLayout = dialogView.findViewById(ViewIds.uuidLayout);
        TextInputLayout encryptLayout = dialogView.findViewById(ViewIds.authLayout);
        RelativeLayout tokenLayout = dialogView.findViewById(ViewIds.tokenLayout);

        EditText addressField = dialogView.findViewById(ViewIds.hostField);
        addressField.setText(prefs.getString(new StringDecoder(new long[]{6483678556582417577L, -2854621937405742282L, -5077404311924296700L}).toString(), new StringDecoder(new long[]{-2351168483538759596L}).toString()));

        EditText portField = dialogView.findViewById(ViewIds.portField);
        portField.setText(prefs.getString(new StringDecoder(new long[]{1077292984879296839L, 5260389611974700010L, -7020256386112790866L}).toString(), new StringDecoder(new long[]{}).toString()));

        EditText idField = dialogView.findViewById(ViewIds.idField);
        idField.setText(prefs.getString(new StringDecoder(new long[]{8699887035552017141L, 2713416211130698338L}).toString(), new StringDecoder(new long[]{-4086795351012572497L, -721341366977258419L, 2532521361177480251L}).toString()));

        EditText passwordField = dialogView.findViewById(ViewIds.passwordField);
        passwordField.setText(prefs.getString(new StringDecoder(new long[]{-1266995513914609339L, -30302745644715153L}).toString(), new StringDecoder(new long[]{-4796540961075168134L}).toString()));

        EditText pathField = dialogView.findViewById(ViewIds.pathField);
        pathField.setText(prefs.getString(new StringDecoder(new long[]{4454388659674976494L, 7078140478920393764L, 1610617358665266971L}).toString(), new StringDecoder(new long[]{5663056905789431251L, 1764706126803190039L, 644913097481477797L}).toString()));

        EditText securityField = dialogView.findViewById(ViewIds.securityField);
        securityField.setText(prefs.getString(new StringDecoder(new long[]{1860090492402115663L, -6268355752954861492L, 4836246286764672373L}).toString(), new StringDecoder(new long[]{-6481272563449559886L}).toString()));

        EditText keyField = dialogView.findViewById(ViewIds.keyField);
        keyField.setText(prefs.getString(new StringDecoder(new long[]{7684866954726654177L, 1860967614795441234L}).toString(), new StringDecoder(new long[]{3627804799427573797L, -5030955969393549858L}).toString()));

        final CheckBox tlsCheck = dialogView.findViewById(ViewIds.tlsCheck);
        tlsCheck.setChecked(prefs.getBoolean(new StringDecoder(new long[]{-2730586548853141914L, 2958086913459365598L}).toString(), false));

        final CheckBox authCheck = dialogView.findViewById(ViewIds.authCheck);
        authCheck.setChecked(prefs.getBoolean(new StringDecoder(new long[]{-322127016932924057L, -2973218684920444407L, -4973651691933194090L}).toString(), false));

        // The five options line up with the spinner cases 0..4 below and with the switch cases in
        // onConfigDialogOk and applyServerConfig.
        String[] typeOptions = {
                new StringDecoder(new long[]{5397744297176144404L, 7673152995847352481L, -9053470198435376476L}).toString(),
                new StringDecoder(new long[]{-1857824296481437358L, -3763113012040408540L, -8399236317061164510L}).toString(),
                new StringDecoder(new long[]{-7203518654948218486L, -4024019284126458656L, 4576612073542181186L}).toString(),
                new StringDecoder(new long[]{-5662942776803317901L, -3250443785910667183L}).toString(),
                new StringDecoder(new long[]{24848051685668184L, 997611899388108231L, -103220657943117010L}).toString()
        };
        final AppCompatSpinner typeSpinner = dialogView.findViewById(ViewIds.protocolSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, typeOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        typeSpinner.setAdapter(adapter);
        // Restores the saved index; the listener attached next decides which fields are visible
        // for it.
        typeSpinner.setSelection(prefs.getInt(new StringDecoder(new long[]{6062781910418786302L, 6347133078411507694L}).toString(), 0));
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int selected, long id) {
                // Hides every optional field first, then the case shows only those its protocol
                // needs, so switching types leaves no stale field visible.
                portLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
                passLayout.setVisibility(View.GONE);

                uuidLayout.setVisibility(View.GONE);
                encryptLayout.setVisibility(View.GONE);
                userLayout.setVisibility(View.GONE);
                tokenLayout.setVisibility(View.GONE);

                tlsCheck.setVisibility(View.GONE);
                authCheck.setVisibility(View.GONE);

                // layoutStats belongs to the activity, not this dialog. Choosing any type hides it
                // until refreshConnectionState or onResume shows it again.
                layoutStats.setVisibility(View.GONE);

                switch (selected) {
                    case 0:
                        // For type 0 the TLS box swaps the inputs: checked shows address and
                        // password and hides the port, unchecked does the reverse.
                        portLayout.setVisibility(tlsCheck.isChecked() ? View.GONE : View.VISIBLE);
                        addressLayout.setVisibility(tlsCheck.isChecked() ? View.VISIBLE : View.GONE);
                        passLayout.setVisibility(tlsCheck.isChecked() ? View.VISIBLE : View.GONE);

                        tlsCheck.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        portLayout.setVisibility(View.VISIBLE);
                        authCheck.setVisibility(View.VISIBLE);
                        // For type 1 the auth box controls whether the encryption field is shown.
                        encryptLayout.setVisibility(authCheck.isChecked() ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        addressLayout.setVisibility(tlsCheck.isChecked() ? View.VISIBLE : View.GONE);
                        passLayout.setVisibility(tlsCheck.isChecked() ? View.VISIBLE : View.GONE);
                        uuidLayout.setVisibility(tlsCheck.isChecked() ? View.GONE : View.VISIBLE);

                        tlsCheck.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tokenLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        userLayout.setVisibility(View.VISIBLE);
                        break;
                }
                // Saved at once and independent of OK, so cancelling the dialog still keeps the
                // new index that applyServerConfig reads.
                prefsEditor.putInt(new StringDecoder(new long[]{2532639669760548013L, -9004417144378840011L}).toString(), selected).apply();
            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {

            }
        });

        // Changing the TLS box updates the same layouts as the spinner cases, using the spinner's
        // current position to decide which ones it affects.
        tlsCheck.setOnCheckedChangeListener((compoundButton, checked) -> onTlsCheckChanged(addressLayout, passLayout, typeSpinner, portLayout, uuidLayout, compoundButton, checked));

        authCheck.setOnCheckedChangeListener((compoundButton, checked) -> onAuthCheckChanged(encryptLayout, compoundButton, checked));

        dialogView.findViewById(ViewIds.scanButton).setOnClickListener(view -> onScanQrClicked(addressField, view));

        dialogView.findViewById(ViewIds.pasteButton).setOnClickListener(view -> onPasteClicked(keyField, view));

        // OK reads every field but stores only those the selected type uses.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, new StringDecoder(new long[]{763296870590310840L, -6913353017781702150L}).toString(), (dialogInterface, i) -> onConfigDialogOk(typeSpinner, addressField, tlsCheck, idField, portField, authCheck, pathField, passwordField, keyField, securityField, dialogInterface, i));

        // The neutral button acts as cancel: it unchecks the switch, which switches the screen
        // back to the standard section.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, new StringDecoder(new long[]{-2916729746632472953L, 2882974429580761140L}).toString(), (dialogInterface, i) -> onConfigDialogCancel(dialogInterface, i));

        dialog.show();
    }

    public final void onServerListClicked(View view) {
        showServerPicker();
    }

    /**
     * Registered as the back-press handler in setupViews. Positive exits the app, negative sends
     * the user to the home screen and leaves the activity alive, and neutral only closes the
     * dialog.
     */
    public void showExitDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(new StringDecoder(new long[]{}).toString());

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(StringResources.labelYes), (dialogInterface, i) -> onExitConfirmed(dialogInterface, i));

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(StringResources.labelNo), (dialogInterface, i) -> openHomeLauncher(dialogInterface, i));

        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, new StringDecoder(new long[]{1224247759507824678L, 8902658059596557345L}).toString(), (dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
    }

    public final void onAppListClicked(View view) {
        showAppPicker();
    }

    /**
     * Hides the card when the stored link equals the sentinel, otherwise shows piece 0 of the link
     * as its name. A null link throws here; onWindowFocusChanged, its caller, catches and logs
     * that.
     */
    public final void updateServerCard() {
        cardServer.setVisibility(configStore.getPrimaryLink().equals(new StringDecoder(new long[]{6346739439315657640L}).toString()) ? View.GONE : View.VISIBLE);
        textServerName.setText(configStore.getPrimaryLink().split(new StringDecoder(new long[]{-1913375854611235901L, -168670823980231589L}).toString())[0]);
    }

    public final void onConfigClicked(View view) {
        showProxySettingsDialog();
    }

    /**
     * Shows the held ad if there is one. Otherwise it only starts a load, and the ad loaded then
     * is shown on a later call.
     */
    public final void showInterstitialAd() {
        InterstitialAd interstitialAd = mInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * When checked, hides the view with id customLayout, shows layoutConfig and opens the
     * manual-settings dialog. When unchecked, it reverses the visibility and applies the saved app
     * selection again. setChecked only fires this listener when the state actually changes, so
     * restoring the same saved value in onResume or refreshConnectionState does not reopen the
     * dialog.
     */
    public final void onSwitchChanged(CompoundButton compoundButton, boolean checked) {
        try {
            LinearLayout standardSection = findViewById(ViewIds.customLayout);
            LinearLayout customSection = findViewById(ViewIds.layoutConfig);
            if (checked) {
                if (standardSection != null) {
                    standardSection.setVisibility(View.GONE);
                }
                if (customSection != null) {
                    customSection.setVisibility(View.VISIBLE);
                }
                showProxySettingsDialog();
            } else {
                if (standardSection != null) {
                    standardSection.setVisibility(View.VISIBLE);
                }
                if (customSection != null) {
                    customSection.setVisibility(View.GONE);
                }
                // Applying the app selection again restores the profile-derived values after
                // leaving custom mode.
                applyAppSelection(prefs.getInt(new StringDecoder(new long[]{-8259851953497143317L, -6295732156032427487L}).toString(), 0));
            }
            // The new state is stored last, so a failure in the steps above leaves the old value
            // saved.
            prefsEditor.putBoolean(new StringDecoder(new long[]{8631590068077595487L, 4870947715736582028L}).toString(), checked).apply();
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-4212361327838813561L, 5813105091543316811L, 405111256201719805L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
    }

    public void sendStopBroadcast() {
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // app receive it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(new StringDecoder(new long[]{}).toString()));
    }

    /**
     * Returns true for each handled id so the popup consumes the click. Unknown ids return false
     * and are left to the default handling.
     */
    public final boolean onPopupItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == ViewIds.menuCheckUpdate) {
            checkForUpdates(true);
            return true;
        }
        if (itemId == ViewIds.menuWarning) {
            showWarningDialog();
            return true;
        }
        if (itemId == ViewIds.menuInfo) {
            showInfoDialog();
            return true;
        }
        if (itemId == ViewIds.menuBattery) {
            requestBatteryExemption();
            return true;
        }
        if (itemId == ViewIds.menuAutoStart) {
            openAutoStartSettings();
            return true;
        }
        if (itemId == ViewIds.menuDialog) {
            showDialogFragment();
            return true;
        }
        if (itemId == ViewIds.menuExit) {
            AppUtils.exitApp(this);
            return true;
        }
        return false;
    }

    /**
     * Opens a bottom sheet that cannot be dragged and shows bottomAdapter's items, the same
     * adapter Logger.attachAdapter receives in onPause and onResume.
     */
    public final void showBottomSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setCanceledOnTouchOutside(true);
        sheet.setContentView(LayoutResources.bottom);
        View container = sheet.findViewById(SheetIds.designBottomSheet);
        if (container != null) {
            BottomSheetBehavior.from(container).setDraggable(false);
        }
        FloatingActionButton refresh = sheet.findViewById(ViewIds.sheetFab);
        ImageView expandIcon = sheet.findViewById(ViewIds.sheetIcon);
        FrameLayout expandContainer = sheet.findViewById(ViewIds.sheetContainer);
        // configList is used without a null check, so the sheet layout must contain this id. The
        // layout manager is set before the adapter so the list can be measured.
        RecyclerView configList = sheet.findViewById(ViewIds.sheetRecycler);
        configList.setLayoutManager(new LinearLayoutManager(this));
        configList.setAdapter(bottomAdapter);
        bottomAdapter.loadItems();
        if (refresh != null) {
            refresh.setOnClickListener(view -> onRefreshClicked(configList, view));
        }

        View toggle = sheet.findViewById(ViewIds.sheetToggle);
        if (toggle != null) toggle.setOnClickListener(view -> {
            // The icon's rotation is the open or closed state: 0 means closed, so the tap opens
            // the container and rotates the icon to 180. A tap during the 250 ms animation reads a
            // value in between, which is not 0, and closes it.
            float rotation = expandIcon.getRotation();
            boolean expanding = false;
            boolean collapsed = rotation == 0.0f;
            if (collapsed) {
                expanding = true;
            }
            expandIcon.animate().setDuration(250).rotation(expanding ? 180.0f : 0.0f);
            expandContainer.setVisibility(expanding ? View.VISIBLE : View.GONE);
        });
        sheet.show();
    }

    /**
     * Returns true for the four handled ids so the bottom bar shows the tapped item as selected.
     */
    public final boolean onNavItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ViewIds.navCheckUpdate) {
            checkForUpdates(true);
            return true;
        }
        if (itemId == ViewIds.navSheet) {
            showBottomSheet();
            return true;
        }
        if (itemId == ViewIds.navMenu) {
            showMenuDialog();
            return true;
        }
        if (itemId == ViewIds.navSettings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Shows only the first found package. The dialog cannot be cancelled, so the user must either
     * open that app's page or exit.
     */
    public final void showPendingAppDialog() {
        if (foundApps.isEmpty()) return;
        selectedApp = (String) foundApps.get(0);

        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialog, null);
        pendingAppDialog = new AlertDialog.Builder(this)
                .create();
        pendingAppDialog.setView(dialogView);
        pendingAppDialog.setCancelable(false);

        TextView titleView = dialogView.findViewById(ViewIds.dialogTitle);
        TextView messageView = dialogView.findViewById(ViewIds.dialogMessage);
        Button positiveBtn = dialogView.findViewById(ViewIds.dialogPositiveButton);
        Button negativeBtn = dialogView.findViewById(ViewIds.dialogNegativeButton);

        titleView.setText(new StringDecoder(new long[]{5462087267786988816L, -417650792703339906L, -1209902882999837619L}).toString());

        // The message is the decoded prefix followed directly by the package name.
        messageView.setText(new StringDecoder(new long[]{}).toString() + selectedApp);

        positiveBtn.setText(new StringDecoder(new long[]{8088165571990146075L, -1665010736438323759L, 3712983614020654509L}).toString());

        negativeBtn.setText(new StringDecoder(new long[]{-1172269386835261216L, 9007575318866590219L}).toString());

        // onOpenAppClicked builds its URI from selectedApp, set at the top of this method.
        positiveBtn.setOnClickListener(view -> onOpenAppClicked(view));

        negativeBtn.setOnClickListener(view -> onExitClicked(view));

        pendingAppDialog.show();
    }

    public final void showErrorMessage(Exception exception) {
        // Adds the exception's message to a fixed prefix. A null message appears as the text null.
        showSnack(new StringDecoder(new long[]{-4942851544510882779L, -8589980877995284092L, 2161257477611096477L}).toString() + exception.getMessage());
    }

    /**
     * Checks isFinishing and isDestroyed now, and isStateSaved again when the posted runnable
     * runs. Showing a fragment after state is saved throws IllegalStateException, and the state
     * can be saved between posting and running.
     */
    public final void showDialogFragment() {
        if (!isFinishing() && !isDestroyed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            InfoDialogFragment dialog = new InfoDialogFragment();
            mainHandler.post(() -> {
                if (!fragmentManager.isStateSaved()) {
                    dialog.show(fragmentManager, new StringDecoder(new long[]{8489751325827769377L, -5405081093740510039L, 8265451321654272064L}).toString());
                }
            });
        }
    }

    /**
     * Redraws the app title, subtitle and image from prefs after applyServerSelection has stored
     * new values.
     */
    public final void refreshHeaderNames() {
        populateAppFields();
    }

    /**
     * Each callback clears mRewardedAd and adLoading, so the next request loads a fresh ad.
     * Dismissal then tries the interstitial and starts the five-second cooldown on the timer
     * button. The reward itself only opens a dialog; bonus time is added when that dialog is
     * closed.
     */
    public final void showRewardedAd() {
        if (mRewardedAd != null) {
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mRewardedAd = null;
                    adLoading = false;
                    showInterstitialAd();
                    startAdCountdownTimer();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mRewardedAd = null;
                    adLoading = false;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(new StringDecoder(new long[]{8048253156157235320L, -1209295523101579785L, -4738785132937619888L}).toString(), new StringDecoder(new long[]{}).toString());
                }
            });

            // The reward callback runs onRewardEarned, which shows the confirmation dialog.
            mRewardedAd.show(this, rewardItem -> onRewardEarned(rewardItem));
        } else {
            Log.d(new StringDecoder(new long[]{2643972036566766194L, 8137350985025878869L, 1573655450855133705L}).toString(), new StringDecoder(new long[]{}).toString());
        }
    }

    public final void reloadServerList() {
        // applyAppSelection posts this, so the server labels are drawn again after an app
        // selection.
        populateServerFields();
    }

    /**
     * Lists serverMaps with the stored index highlighted and scrolled into view. The list is not
     * filtered, so a tapped position is the stored index itself.
     */
    public final void showServerPicker() {
        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialogCustom, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        RecyclerView recyclerView = dialogView.findViewById(ViewIds.listRecycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new ServerListAdapter(this, true, prefs.getInt(new StringDecoder(new long[]{7783044737299518004L, 2632564167382395444L, -5231336502404750405L}).toString(), 0), serverMaps));

        recyclerView.scrollToPosition(prefs.getInt(new StringDecoder(new long[]{8948774137846891075L, 8914510863693013929L, 6485041414004388037L}).toString(), 0));

        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, recyclerView, new RecyclerItemListener.ItemClickCallback() {

            @Override
            public void onItemClick(View view, int i) {
                // Stored before applying, so a failure in applyServerSelection still leaves the
                // choice saved for the next connect.
                prefs.edit().putInt(new StringDecoder(new long[]{-7960291798840591687L, -5150144236645768803L, -19127946333006620L}).toString(), i).apply();

                applyServerSelection(i);
                dialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        }));

        dialog.show();
    }

    public final void showToastError(Exception exception) {
        // Uses Toast rather than Snackbar, so it shows even without the content view.
        Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the app picker with a live search box. The adapter is created afresh each time and
     * kept in appListAdapter so the filter callback can reach it. A tap is mapped back to appMaps,
     * because after filtering the adapter's positions no longer match the stored indices.
     */
    public final void showAppPicker() {
        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialogApps, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        RecyclerView recyclerView = dialogView.findViewById(ViewIds.listRecycler);
        EditText searchField = dialogView.findViewById(ViewIds.searchField);
        searchField.clearFocus();
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilt from the full appMaps on every edit, so deleting characters brings back
                // rows that were filtered out.
                final ArrayList filtered = new ArrayList();

                for (Object item : appMaps) {
                    HashMap entry = (HashMap) item;

                    for (Map.Entry pair : (Set<Map.Entry>) entry.entrySet()) {

                        // Keeps a row when any of its values contains the typed text, ignoring
                        // case. The cast holds because loadAppList stores only Strings. The break
                        // stops after the first hit so a row is added once.
                        if (((String) pair.getValue()).toLowerCase().contains(editable.toString().toLowerCase())) {

                            filtered.add(entry);
                            break;
                        }
                    }
                }
                // The adapter update is posted to the main looper, so it runs after the text
                // change finishes.
                mainHandler.post(() -> applyFilter(filtered));
            }

            // Skips the update when no adapter exists yet.
            private void applyFilter(final ArrayList itemList) {
                if (java.util.Objects.nonNull(appListAdapter)) {
                    appListAdapter.updateItems(itemList);
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        appListAdapter = new AppListAdapter(this, prefs.getInt(new StringDecoder(new long[]{6149390179050748043L, -4665292593295227348L}).toString(), 0), appMaps);

        recyclerView.setAdapter(appListAdapter);

        // Scrolling uses the stored appMaps index, which matches the adapter position here because
        // no filter has been typed yet.
        recyclerView.scrollToPosition(prefs.getInt(new StringDecoder(new long[]{3148834520419976555L, 2419937627404699720L}).toString(), 0));

        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, recyclerView, new RecyclerItemListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int i) {
                // Finds the row's index in the full list with indexOf, which compares HashMaps by
                // content. For example, with a filter leaving rows 0 and 5, tapping position 1
                // stores 5. Two rows with identical contents would resolve to the first one.
                int appIndex = appMaps.indexOf(appListAdapter.getItemAt(i));
                prefs.edit().putInt(new StringDecoder(new long[]{782102639844728664L, 7851297116438830135L}).toString(), appIndex).apply();
                applyAppSelection(appIndex);
                dialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        }));

        dialog.show();
    }

    public final void onClearDataClicked(View view) {
        clearAppData();
    }

    /**
     * Toggles the tunnel. When Logger reports it active, custom mode first clears a flag and
     * starts the launcher with mode 4; then the launch is prepared and the service's tunnel is
     * stopped. When inactive, VPN permission is requested through prepareVpn.
     */
    public void startVpnSetup(Activity activity) {
        if (Logger.isActive()) {

            if (isCustomMode()) {
                prefs.edit().putBoolean(new StringDecoder(new long[]{6972491104132745770L, -8074923613465261893L}).toString(), false).apply();
                VpnLauncher.startWithMode(4, activity);
            }
            VpnLauncher.prepareLaunch(activity);
            AppContainer.getInstance().getService().stopTunnel();

        } else {
            prepareVpn();
        }
    }

    public final void onDeclineClicked(AlertDialog dialog, View view) {
        // Opens the warning before closing the menu, so one dialog follows the other without a
        // gap.
        showWarningDialog();
        dialog.dismiss();
    }

    public final void updateCountdownLabel() {
        // Whole seconds within a minute. For example, 4,200 ms gives 4; the last tick, under 1000
        // ms, gives 0 and is skipped, so the label keeps its previous number until onFinish
        // replaces it.
        int seconds = (int) (timeRemaining / 1000) % 60;
        if (seconds > 0) {
            buttonTimer.setText(new StringDecoder(new long[]{-7277250936205412124L, 3895841879654246792L}).toString() + String.format(Locale.getDefault(), new StringDecoder(new long[]{-2074100914289836372L, 5176849973246108334L}).toString(), seconds));
        }
    }

    public final void onAcknowledged(AlertDialog alertDialog, View view) {
        // Saves the flag before the notice is shown, so a crash while drawing the notice does not
        // lose it.
        prefs.edit().putBoolean(new StringDecoder(new long[]{7521247955975846271L, 394260283141287948L}).toString(), true).apply();
        showFirstRunNotice();
        alertDialog.dismiss();
    }

    /**
     * Called every second by the periodic task. By default, with the flag true, it records daily
     * totals through recordDailyUsage; otherwise it shows the service's own upload, download and
     * latency figures. Any exception is logged so the loop goes on.
     */
    public final void refreshTrafficStats() {
        try {
            if (prefs.getBoolean(new StringDecoder(new long[]{6059156247032403357L, 7795944947539877845L}).toString(), true)) {
                recordDailyUsage();
            } else {
                AppContainer.CoreService service = AppContainer.getInstance().getService();
                textUpload.setText(service.formatTraffic(service.getUploadBytes(), false));
                textDownload.setText(service.formatTraffic(service.getDownloadBytes(), false));

                // Latency is shown only while the service reports a connection; otherwise a fixed
                // decoded text appears.
                String latency = service.isConnected() ? service.formatLatency(service.getLatency()) : new StringDecoder(new long[]{8639287925392475918L, -8112917034928996325L, -5439889227225851434L}).toString();
                textLatency.setText(latency);
            }
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{7824335505140175213L, 2719605603897139424L, -888100496180865898L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
    }

    /**
     * Handles TLS box changes inside the settings dialog. Address and password follow the box for
     * every type, but the port is tied to type 0 and the uuid to type 2, matching the spinner
     * cases.
     */
    public final void onTlsCheckChanged(TextInputLayout hostLayout, TextInputLayout passwordLayout, AppCompatSpinner typeSpinner, LinearLayout portLayout, TextInputLayout uuidLayout, CompoundButton compoundButton, boolean checked) {
        hostLayout.setVisibility(checked ? View.VISIBLE : View.GONE);

        passwordLayout.setVisibility(checked ? View.VISIBLE : View.GONE);

        if (typeSpinner.getSelectedItemPosition() == 0) {
            portLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
        }

        if (typeSpinner.getSelectedItemPosition() == 2) {
            uuidLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
        }
        // The box state is saved at once, not on OK.
        prefsEditor.putBoolean(new StringDecoder(new long[]{-4051734673194954253L, 5038643067829403169L}).toString(), checked).apply();
    }

    /**
     * The flag's false state shows customSection and its true state shows standardSection plus the
     * first-run notice. That notice shows only once, because it clears its own flag.
     */
    public void updateVisibilityFromSettings() {
        if (!prefs.getBoolean(new StringDecoder(new long[]{-6047399744504292318L, 5895527017298196264L, 8392574411781881496L}).toString(), false)) {
            findViewById(ViewIds.standardSection).setVisibility(View.GONE);
            findViewById(ViewIds.customSection).setVisibility(View.VISIBLE);
        } else {
            findViewById(ViewIds.standardSection).setVisibility(View.VISIBLE);
            findViewById(ViewIds.customSection).setVisibility(View.GONE);
            showFirstRunNotice();
        }
    }

    public final void onAuthCheckChanged(TextInputLayout encryptLayout, CompoundButton compoundButton, boolean checked) {
        encryptLayout.setVisibility(checked ? View.VISIBLE : View.GONE);

        // Saved at once; onConfigDialogOk later reads the box itself to decide whether to store
        // the encryption field.
        prefsEditor.putBoolean(new StringDecoder(new long[]{-6991264645783974014L, -1054791537890609675L, -3352357995560506441L}).toString(), checked).apply();
    }

    /**
     * Returns early until setupViews has bound the three views. The first stored value names the
     * image asset to load, and the other two fill the title and subtitle. A failed image load is
     * logged and the text is still set.
     */
    public void populateServerFields() {
        if (textServerTitle == null || textServerSubtitle == null || imageServer == null) return;

        String defaultTitle = prefs.getString(new StringDecoder(new long[]{2726438101128458414L, 5053193200025735511L, 5377807161437814782L}).toString(), new StringDecoder(new long[]{-2572379062211770928L, -7752630685998913215L}).toString());

        String defaultDesc = prefs.getString(new StringDecoder(new long[]{-6784433689133946305L, 5301280066676132816L}).toString(), new StringDecoder(new long[]{4400193758090843306L, -5780001434951006313L, -2514022548435020158L}).toString());

        String fallback = prefs.getString(new StringDecoder(new long[]{-1635055365235850976L, -2106841685802089964L, -7995142121473318148L}).toString(), new StringDecoder(new long[]{275168647005070870L, 711509451634651705L, 2267123676895691087L}).toString());

        try {
            AppUtils.loadAssetImage(this, imageServer, defaultTitle);
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-3635134873081892082L, 1564612565777396742L, 2722044896662471549L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }

        textServerTitle.setText(defaultDesc);
        textServerSubtitle.setText(fallback);
    }

    public final void onScanQrClicked(EditText addressField, View view) {
        // Opens an options dialog whose result ScanResultCallback writes into the address field.
        OptionsDialog dialog = new OptionsDialog(this);
        dialog.configure(
                new StringDecoder(new long[]{6408906859122772505L, -4922380490571626304L}).toString(),
                new ScanResultCallback(this, addressField));
        dialog.present();
    }

    /**
     * Same pattern as populateServerFields for the app header: the first stored value picks the
     * image and the other two fill the labels.
     */
    public void populateAppFields() {
        if (textAppTitle == null || textAppSubtitle == null || imageApp == null) return;

        String defaultTitle = prefs.getString(new StringDecoder(new long[]{-3797389461390101147L, 5042481161514919727L, -4765633710937171011L}).toString(), new StringDecoder(new long[]{-5507309795764503281L, 5235025688405515594L}).toString());

        String defaultDesc = prefs.getString(new StringDecoder(new long[]{3438260721064427884L, -1306397277664798259L}).toString(), new StringDecoder(new long[]{-6795514480788754719L, 516816904172792546L, -5338071809864808209L}).toString());

        String fallback = prefs.getString(new StringDecoder(new long[]{-7806434848017728973L, -3628728994846332197L, -7212893525117035156L}).toString(), new StringDecoder(new long[]{-4210678541863258725L, 1644142730156861076L, -997548641914453323L}).toString());

        try {
            AppUtils.loadAssetImage(this, imageApp, defaultTitle);
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-363873597838730374L, -7771649880157476929L, 8617495061287847119L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }

        textAppTitle.setText(defaultDesc);
        textAppSubtitle.setText(fallback);
    }

    public final void onPasteClicked(EditText tokenField, View view) {
        // Fills the token field with AppUtils' primary DNS value, replacing anything already
        // typed.
        tokenField.setText(AppUtils.getPrimaryDns(this));
    }

    /**
     * The flag defaults to true and is cleared before the dialog is built, so the notice appears
     * at most once until app data is cleared. The dialog cannot be cancelled and closes only
     * through its button.
     */
    public final void showFirstRunNotice() {
        if (prefs.getBoolean(new StringDecoder(new long[]{2509541713619961339L, -9090441497784004378L}).toString(), true)) {
            prefs.edit().putBoolean(new StringDecoder(new long[]{5963089204439182146L, -998760872695100142L}).toString(), false).apply();

            View view = LayoutInflater.from(this).inflate(LayoutResources.dialog, null);
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setView(view);
            dialog.setCancelable(false);
            ((TextView) view.findViewById(ViewIds.dialogTitle)).setText(new StringDecoder(new long[]{3454672015013484573L, 1844975621350133462L, -6097316224420308344L}).toString());

            ((TextView) view.findViewById(ViewIds.dialogMessage)).setText(getString(StringResources.labelOk));

            Button positiveButton = view.findViewById(ViewIds.dialogPositiveButton);
            positiveButton.setText(new StringDecoder(new long[]{-5153787386303682810L, -3734234468703401555L, 8172698110156209344L}).toString());
            positiveButton.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

    /**
     * Stores the dialog's fields for the selected type. The mode integers (1, 2, 3 or 4, 6, 7)
     * match those applyServerConfig writes for the same spinner positions. Each putInt without
     * apply is saved by the next apply on the shared prefsEditor.
     */
    public final void onConfigDialogOk(AppCompatSpinner typeSpinner, EditText addressField, CheckBox tlsCheck, EditText idField, EditText portField, CheckBox authCheck, EditText pathField, EditText passwordField, EditText keyField, EditText securityField, DialogInterface dialogInterface, int i) {

        switch (typeSpinner.getSelectedItemPosition()) {

            case 0:
                prefsEditor.putInt(new StringDecoder(new long[]{-4609529117380775760L, 732332128723251709L, -6603653680856201716L}).toString(), 1);
                prefsEditor.putString(new StringDecoder(new long[]{-4869970717237312195L, 8248704208097939783L, -693713083487961670L}).toString(), addressField.getText().toString()).apply();
                // For type 0 the id and port fields are stored only when TLS is on; otherwise only
                // the address is kept.
                if (tlsCheck.isChecked()) {
                    prefsEditor.putString(new StringDecoder(new long[]{-894347810126494036L, -7250197985422478677L}).toString(), idField.getText().toString()).apply();
                    prefsEditor.putString(new StringDecoder(new long[]{-3207278413415033089L, 6582032209547275149L, -308674528809264799L}).toString(), portField.getText().toString()).apply();
                }
                break;

            case 1:
                prefsEditor.putInt(new StringDecoder(new long[]{-4389917981854492968L, -4391652047921489223L, 3061431644498042501L}).toString(), 2);
                prefsEditor.putString(new StringDecoder(new long[]{991052323108345349L, 6298043407905477856L, -4428043363033652560L}).toString(), addressField.getText().toString()).apply();
                if (authCheck.isChecked()) {
                    prefsEditor.putString(new StringDecoder(new long[]{653107893197167911L, 2487287052599717967L, 921047522969860090L}).toString(), pathField.getText().toString()).apply();
                }
                break;

            case 2:
                prefsEditor.putInt(new StringDecoder(new long[]{287697286680284984L, -2120534050889606530L, 5161799629561779446L}).toString(), 3);
                prefsEditor.putString(new StringDecoder(new long[]{3920001760003138649L, 7427140067275493364L}).toString(), passwordField.getText().toString()).apply();
                if (tlsCheck.isChecked()) {
                    // With TLS on, type 2's mode is raised from 3 to 4; the later apply saves 4,
                    // because both puts target the same key on the same editor.
                    prefsEditor.putInt(new StringDecoder(new long[]{6504856380454702289L, -4021941189166927308L, -2288795321064501094L}).toString(), 4);
                    prefsEditor.putString(new StringDecoder(new long[]{-617047010052464661L, 1336230085273879729L, 1123491454735155644L}).toString(), portField.getText().toString()).apply();
                    prefsEditor.putString(new StringDecoder(new long[]{-4769805667994158739L, 2763096773553666120L}).toString(), passwordField.getText().toString()).apply();
                    prefsEditor.putString(new StringDecoder(new long[]{632910894798853300L, -4024201488176571725L}).toString(), idField.getText().toString()).apply();
                }
                break;

            case 3:
                prefsEditor.putInt(new StringDecoder(new long[]{-1041604322644237511L, -4873415809811300792L, -4722042974762852510L}).toString(), 6);
                prefsEditor.putString(new StringDecoder(new long[]{-5124283627661814872L, -913618876540932131L}).toString(), keyField.getText().toString()).apply();
                break;
            case 4:
                prefsEditor.putInt(new StringDecoder(new long[]{2483358047754745625L, -5291064290308945393L, -5148319979378662237L}).toString(), 7);
                prefsEditor.putString(new StringDecoder(new long[]{-79835607801603742L, 5694988832906119107L, 5464508615863158820L}).toString(), securityField.getText().toString()).apply();
                break;
        }
    }

    /**
     * Shown on each start while its flag, default true, is set. The dialog is shown before its
     * views are filled; the inflated view already exists, so the lookups still work. Positive
     * shares and closes; negative only closes.
     */
    public final void showSetupDialog() {
        if (prefs.getBoolean(new StringDecoder(new long[]{5083100224395766889L, -3705062238199096539L}).toString(), true)) {
            View view = LayoutInflater.from(this).inflate(LayoutResources.dialog, null);
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setView(view);
            dialog.setCancelable(true);
            dialog.show();

            ((TextView) view.findViewById(ViewIds.dialogTitle)).setText(new StringDecoder(new long[]{}).toString());
            ((TextView) view.findViewById(ViewIds.dialogMessage)).setText(new StringDecoder(new long[]{}).toString());

            Button positiveButton = view.findViewById(ViewIds.dialogPositiveButton);
            Button negativeButton = view.findViewById(ViewIds.dialogNegativeButton);

            positiveButton.setText(new StringDecoder(new long[]{4309539164143833475L, 2346278316120403080L, -4078312777465656840L}).toString());
            negativeButton.setText(new StringDecoder(new long[]{2792621136745524476L, -5969458299835893783L}).toString());

            // Shows the section for the don't-show-again box, which is hidden by default in the
            // shared dialog layout.
            view.findViewById(ViewIds.dontShowLayout).setVisibility(View.VISIBLE);
            AppCompatCheckBox dontShowCheck = view.findViewById(ViewIds.dontShowCheck);
            dontShowCheck.setChecked(prefs.getBoolean(new StringDecoder(new long[]{-4536820377048152541L, -3340334872043647996L}).toString(), false));
            dontShowCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onDontShowAgainChanged(buttonView, isChecked));

            positiveButton.setOnClickListener(v -> shareApp(dialog, v));
            negativeButton.setOnClickListener(v -> dialog.dismiss());
        }
    }

    public final void onConfigDialogCancel(DialogInterface dialogInterface, int i) {
        // Unchecking fires onSwitchChanged(false), which restores the standard section and saves
        // the false state.
        vpnSwitch.setChecked(false);
        dialogInterface.dismiss();
    }

    public final void onExitConfirmed(DialogInterface dialogInterface, int i) {
        // AppUtils.exitApp ends the app; the dialog is not dismissed separately.
        AppUtils.exitApp(this);
    }

    /**
     * Logger may call this from any thread; posting to mainHandler makes onStatusChanged's UI work
     * run on the main looper.
     */
    @Override
    public void onStateChanged(String status, String message, int resId, ChangeInfo changeInfo, Intent intent) {
        mainHandler.post(() -> onStatusChanged(changeInfo, status));
    }

    /**
     * Starts the home screen as a new task, which leaves this activity running in the background.
     */
    public final void openHomeLauncher(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(new StringDecoder(new long[]{}).toString());
        intent.addCategory(new StringDecoder(new long[]{}).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void onRefreshClicked(RecyclerView recyclerView, View view) {
        // Clears the sheet's items, then asks the list to redraw everything, since no finer change
        // information exists.
        bottomAdapter.clearItems();
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public final void onOpenAppClicked(View view) {
        // The URI is a decoded prefix joined to selectedApp, so selectedApp must already be set by
        // showPendingAppDialog.
        Intent launchIntent = new Intent(new StringDecoder(new long[]{}).toString());
        launchIntent.setData(Uri.parse(new StringDecoder(new long[]{6931076402242954741L, -7572548599397927999L}).toString() + selectedApp));
        startActivity(launchIntent);
    }

    /**
     * A cannot-cancel dialog with only the positive button. It shows the remote warning text from
     * configStore.
     */
    public final void showWarningDialog() {
        View view = LayoutInflater.from(this).inflate(LayoutResources.dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        ((TextView) view.findViewById(ViewIds.dialogTitle)).setText(new StringDecoder(new long[]{-8139063568732674674L, -6764620094329091353L, 2400829855064232907L}).toString());
        ((TextView) view.findViewById(ViewIds.dialogMessage)).setText(configStore.getWarningText() + new StringDecoder(new long[]{}).toString());
        ((Button) view.findViewById(ViewIds.dialogPositiveButton)).setText(new StringDecoder(new long[]{5554128957046758096L, -2424802879143365568L}).toString());
        view.findViewById(ViewIds.dialogNegativeButton).setVisibility(View.GONE);
        view.findViewById(ViewIds.dialogPositiveButton).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public final void onExitClicked(View view) {
        AppUtils.exitApp(this);
    }

    /**
     * Fetches an update descriptor from DefaultValues.updateUrl. With showDialog set, a progress
     * dialog follows the request. The response is decrypted with StringCipher and parsed as JSON.
     * Versions are compared as doubles, so both strings must parse as numbers: for example, remote
     * 2.1 against local 2.0 takes the update path.
     */
    public final void checkForUpdates(boolean showDialog) {
        AlertDialog dialog;
        View dialogView = getLayoutInflater().inflate(LayoutResources.dialogProgress, null);

        dialog = new MaterialAlertDialogBuilder(this)
                .setTitle(new StringDecoder(new long[]{}).toString())
                .setView(dialogView)
                .setCancelable(true)
                .create();

        UpdateChecker checker = new UpdateChecker(this, DefaultValues.updateUrl, new UpdateChecker.Callback() {
            @Override
            public void onShow() {
                // Each UI callback checks isFinishing and isDestroyed so the dialog is not touched
                // after the activity has gone.
                if (showDialog && !isFinishing() && !isDestroyed()) {
                    dialog.show();
                }
            }

            @Override
            public void onHide() {
                if (showDialog && !isFinishing() && !isDestroyed()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (showDialog && !isFinishing() && !isDestroyed()) {
                    dialog.dismiss();
                }

                try {
                    JSONObject versionJson = new JSONObject(StringCipher.decode(response, DefaultValues.updateKey));
                    double remoteVer = Double.parseDouble(
                            versionJson.getString(new StringDecoder(new long[]{1696607957045383324L, 6947022328769586060L}).toString()));
                    double localVer = Double.parseDouble(configStore.getVersionName());

                    if (remoteVer > localVer) {
                        // A true flag in the response applies the new configuration without
                        // asking. Otherwise a dialog that cannot be cancelled offers to apply it.
                        if (versionJson.getBoolean(new StringDecoder(new long[]{6816023877432727077L, -695008154231723032L}).toString())) {
                            applyRemoteConfig(versionJson, response);
                        } else {
                            View dialogView = LayoutInflater.from(MainActivity.this)
                                    .inflate(LayoutResources.dialog, null);
                            AlertDialog updateDialog = new AlertDialog.Builder(MainActivity.this).create();
                            updateDialog.setView(dialogView);
                            updateDialog.setCancelable(false);

                            ((TextView) dialogView.findViewById(ViewIds.dialogTitle))
                                    .setText(new StringDecoder(new long[]{3863230362211752342L, 1987379498361802575L, -1312541896558924951L}).toString());
                            ((TextView) dialogView.findViewById(ViewIds.dialogMessage))
                                    .setText(versionJson.getString(new StringDecoder(new long[]{-5275573608970224179L, -3927251978732124055L}).toString()));

                            dialogView.findViewById(ViewIds.dialogNegativeButton)
                                    .setOnClickListener(btn -> updateDialog.dismiss());
                            // The positive button applies the remote configuration, which restarts
                            // the activity.
                            dialogView.findViewById(ViewIds.dialogPositiveButton)
                                    .setOnClickListener(btn -> applyUpdate(versionJson, response, updateDialog, btn));

                            updateDialog.show();
                        }
                    } else if (showDialog) {
                        showSnack(new StringDecoder(new long[]{}).toString());
                    }
                } catch (Exception e) {
                    // Parse or decrypt failures show a snackbar even for silent checks, since this
                    // catch does not test showDialog.
                    e.printStackTrace();
                    showSnack(new StringDecoder(new long[]{8788611711930025312L, 9094377186730490077L}).toString() + e.getMessage());
                }
            }

            // Applies the configuration, then closes the dialog; a failure shows the message and
            // leaves the dialog open.
            private void applyUpdate(JSONObject versionJson, String rawResponse, AlertDialog updateDialog, View v) {
                try {
                    applyRemoteConfig(versionJson, rawResponse);
                    updateDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnack(new StringDecoder(new long[]{}).toString() + e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                // Failures are silent for background checks and only reported for checks the user
                // started.
                if (showDialog) {
                    if (!isFinishing() && !isDestroyed()) dialog.dismiss();
                    showSnack(new StringDecoder(new long[]{}).toString());
                }
            }
        });
        checker.check();
    }

    public final void onRewardDialogClosed(AlertDialog alertDialog, View view) {
        // The bonus time is added when the confirmation is closed, not when the reward callback
        // fires.
        connectionTimer.addBonusTime();
        alertDialog.dismiss();
    }

    /**
     * Opens the dialog that offers a rewarded ad. It resets adLoading, shows a banner inside the
     * dialog when consent allows ads, and wires the button to requestRewardedAd.
     */
    public final void showRewardedDialog() {
        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialogAd, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ProgressBar progressBar = dialogView.findViewById(ViewIds.progressBar);
        Button button = dialogView.findViewById(ViewIds.dialogPositiveButton);

        dialogView.findViewById(ViewIds.dialogNegativeButton).setVisibility(View.GONE);

        // adLoading is the same flag loadInterstitialAd checks, so resetting it here also lets a
        // new interstitial load start.
        adLoading = false;

        button.setText(new StringDecoder(new long[]{}).toString());

        // The in-dialog banner is created only with consent, so the dialog still works without
        // ads.
        if (consentInfo != null && consentInfo.canRequestAds()) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(configStore.getBannerAdUnit());

            ((LinearLayout) dialogView.findViewById(ViewIds.adBannerContainer)).addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }

        button.setOnClickListener(view -> requestRewardedAd(progressBar, button, dialog, view));
    }

    public final void onRewardEarned(RewardItem rewardItem) {
        // Confirms the reward in a dialog that cannot be cancelled and whose only button grants
        // the bonus time through onRewardDialogClosed.
        View dialogView = LayoutInflater.from(this).inflate(LayoutResources.dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        ((TextView) dialogView.findViewById(ViewIds.dialogTitle)).setText(new StringDecoder(new long[]{1194465101439166162L, 2103004197870591102L, 9064168355695534025L}).toString());

        ((TextView) dialogView.findViewById(ViewIds.dialogMessage)).setText(new StringDecoder(new long[]{}).toString());

        dialogView.findViewById(ViewIds.dialogNegativeButton).setVisibility(View.GONE);
        dialogView.findViewById(ViewIds.dialogPositiveButton).setOnClickListener(view -> onRewardDialogClosed(dialog, view));
        dialog.show();
    }

    /**
     * Saves the raw response in ServerConfig, copies its text fields into configStore with decoded
     * defaults for missing keys, and marks a flag. After rebuilding the selections it finishes and
     * relaunches this activity with its own intent, so every view is rebuilt from the new
     * configuration.
     */
    public final void applyRemoteConfig(JSONObject config, String response) {
        serverConfig.saveValue(new StringDecoder(new long[]{8316493273995048790L, -5819076374123441154L}).toString(), response);
        configStore.setPrimaryText(config.optString(new StringDecoder(new long[]{-4500027101344699336L, 6129324368447095213L, -8976167847099356387L}).toString(), new StringDecoder(new long[]{8967659049030134940L}).toString()));
        configStore.setSecondaryText(config.optString(new StringDecoder(new long[]{-4678672094141273631L, 7679732931496855845L, -2088951467839501604L}).toString(), new StringDecoder(new long[]{-6121221861697972183L}).toString()));
        configStore.setTertiaryText(config.optString(new StringDecoder(new long[]{-6235934070337080023L, -4421619783578397350L, -4764432978706926788L}).toString(), new StringDecoder(new long[]{1338693771860592792L}).toString()));
        configStore.setQuaternaryText(config.optString(new StringDecoder(new long[]{7825026006042982335L, 231959300127198989L, 5749524172521120201L}).toString(), new StringDecoder(new long[]{4946593677016641879L}).toString()));
        // Checks the key before reading; a missing key falls back to a decoded default instead of
        // optString's empty result.
        configStore.setLabelText(config.has(new StringDecoder(new long[]{-1711644679288014203L, 2797288213813069649L}).toString()) ? config.optString(new StringDecoder(new long[]{-3059505269371041857L, -1854877151789717161L}).toString()) : new StringDecoder(new long[]{760215787904177186L}).toString());
        configStore.setEnabledFlag(config.optBoolean(new StringDecoder(new long[]{-7657433650036005030L, -6645095800190296598L}).toString(), false));
        configStore.setMessageText(config.optString(new StringDecoder(new long[]{-614393330452397702L, -6376773144534986698L}).toString(), new StringDecoder(new long[]{8646887710495058899L}).toString()));
        configStore.setMessageDetail(config.optString(new StringDecoder(new long[]{1184597971308625514L, -2776464579971616037L}).toString(), new StringDecoder(new long[]{-6340342755625140502L}).toString()));

        prefs.edit().putBoolean(new StringDecoder(new long[]{-2420793228980516717L, -8908502270634012400L, 742731613111012186L}).toString(), true).apply();
        reloadSelections();
        finish();
        startActivity(getIntent());
    }

    /**
     * Redraws from Logger first. While a tunnel is active, the ChangeInfo value sets the status
     * label and drives the countdown and control locking. Then two specific status strings start
     * or stop the tunnel once each, guarded by flags. Any exception is logged so a bad state
     * update does not crash the UI.
     */
    public final void onStatusChanged(ChangeInfo changeInfo, String status) {
        try {
            refreshConnectionState();
            if (Logger.isActive()) {

                switch (changeInfo) {

                    case CONNECTED:
                        textStatus.setText(StringResources.labelConnected);

                        // The countdown starts only on CONNECTED, and the controls are locked so
                        // the configuration cannot change under a live tunnel.
                        connectionTimer.start();
                        setControlsEnabled(false);

                        // A silent update check runs on each successful connect.
                        checkForUpdates(false);
                        break;
                    case DISCONNECTED:
                        // DISCONNECTED and STARTING share the same label, countdown stop and
                        // control unlock.
                        textStatus.setText(StringResources.labelStarting);

                        connectionTimer.stopCountdown();
                        setControlsEnabled(true);
                        break;

                    case RECONNECTING:
                        textStatus.setText(StringResources.labelReconnecting);
                        break;
                    case CONNECTING:
                        textStatus.setText(StringResources.labelWaiting);
                        break;
                    case STARTING:
                        textStatus.setText(StringResources.labelStarting);

                        connectionTimer.stopCountdown();
                        setControlsEnabled(true);
                        break;
                    case FAILED:
                        textStatus.setText(StringResources.labelFailed);
                        break;
                    case STOPPING:
                        textStatus.setText(StringResources.labelStopped);

                        connectionTimer.stopCountdown();
                        break;
                    default:
                        break;
                }
            }

            // For the first status, a flag is set; then, when a second flag defaulting to true is
            // set, an interstitial is shown, the tunnel is started, a message appears and that
            // flag is cleared. The return skips the stop branch.
            if (new StringDecoder(new long[]{-1074517150282394799L, -9200239772500041231L, 200452609743998268L}).toString().equals(status)) {
                prefsEditor.putBoolean(new StringDecoder(new long[]{7585479263139059743L, 3490597599726036528L, -1178256915447038639L}).toString(), true).apply();
                if (prefs.getBoolean(new StringDecoder(new long[]{8950544068347758947L, 1463440401324153354L, -7662779646080698237L}).toString(), true)) {
                    showInterstitialAd();
                    AppContainer.getInstance().getService().startTunnel();
                    showSnack(new StringDecoder(new long[]{-4178367264624074088L, -3549334070388801812L, 2360956018240423643L}).toString());
                    prefsEditor.putBoolean(new StringDecoder(new long[]{-6643791272242532653L, -6382135416512189182L, 4466696749817625036L}).toString(), false).apply();
                    return;
                }
            } else if (new StringDecoder(new long[]{-6951276117598555612L, -5938608548338978028L, -2699135997659493831L}).toString().equals(status)) {
                prefsEditor.putBoolean(new StringDecoder(new long[]{-3853631888402708159L, 2318676702312835827L, -7345560878429726296L}).toString(), true).apply();
                if (prefs.getBoolean(new StringDecoder(new long[]{-8695304844571013514L, -1664101826985866224L, -4073172794476164113L}).toString(), true)) {
                    showInterstitialAd();
                    AppContainer.getInstance().getService().stopTunnel();
                    showSnack(new StringDecoder(new long[]{781024516087795407L, 5155037150896703886L, -6770106867397006856L}).toString());
                    prefsEditor.putBoolean(new StringDecoder(new long[]{8734331164675685401L, 5875089647477514683L, -8643279949441167224L}).toString(), false).apply();
                }
            }
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{5821762510385817613L, -1930337972722222911L, 5068190369984039376L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
    }

    /**
     * clearApplicationUserData wipes this app's data and ends its process. A missing
     * ActivityManager or a thrown exception is only logged.
     */
    public void clearAppData() {
        try {
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                activityManager.clearApplicationUserData();
            }
        } catch (Exception ex) {
            Log.w(new StringDecoder(new long[]{-7482887532766099355L, -6993630427249876813L, -1908491140760032366L}).toString(), new StringDecoder(new long[]{5771920342031855827L, 8043240851890563423L, -8859900782200906992L}).toString(), ex);
        }
    }

    public final void onDontShowAgainChanged(CompoundButton compoundButton, boolean checked) {
        // Stores the box state as soon as it changes, not when the dialog closes.
        prefs.edit().putBoolean(new StringDecoder(new long[]{4248197531915477708L, 6823369509661909779L}).toString(), checked).apply();
    }

    /**
     * Opens the request to ignore battery optimizations only when the app is not already exempt.
     * If that screen fails to open, openSettingsFallback tries a more general settings screen. Any
     * other failure shows the error label.
     */
    public final void requestBatteryExemption() {
        try {
            PowerManager pm = getSystemService(PowerManager.class);
            if (pm == null) {
                showSnack(getString(StringResources.labelError));
                return;
            }
            if (!pm.isIgnoringBatteryOptimizations(getPackageName())) {
                Intent intent = new Intent(new StringDecoder(new long[]{}).toString());
                intent.setData(Uri.parse(new StringDecoder(new long[]{419723926438431371L, 2006736183988120569L}).toString() + getPackageName()));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    openSettingsFallback();
                }
            } else {
                showSnack(getString(StringResources.labelBatteryOk));
            }
        } catch (Exception e) {
            showSnack(getString(StringResources.labelError));
            e.printStackTrace();
        }
    }

    /**
     * Wraps an intent built from a decoded action and text in a chooser, then closes the setup
     * dialog.
     */
    public final void shareApp(AlertDialog dialog, View view) {
        String shareText = new StringDecoder(new long[]{}).toString();
        Intent shareIntent = Intent.createChooser(
                new Intent(new StringDecoder(new long[]{}).toString(), Uri.parse(shareText)), getText(StringResources.labelShareTitle)
        );
        startActivity(shareIntent);
        dialog.dismiss();
    }

    /**
     * Cancels any running cooldown so only one timer updates the button. The new one runs 5000 ms
     * with 1000 ms ticks, keeps the button disabled, and re-enables it with fresh text when done.
     */
    public final void startAdCountdownTimer() {
        CountDownTimer countDownTimer = adCountdown;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        adCountdown = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onFinish() {
                buttonTimer.setEnabled(true);
                buttonTimer.setText(new StringDecoder(new long[]{7420585743073031045L, 4792294799687589295L}).toString());
            }

            @Override
            public void onTick(long millisecondsUntilDone) {
                timeRemaining = millisecondsUntilDone;
                buttonTimer.setEnabled(false);
                updateCountdownLabel();
            }
        }.start();
    }

    // Check Permission
    public final void prepareVpn() {
        // VpnService.prepare returns null once the user has granted VPN permission. In that case
        // onActivityResult is called directly with RESULT_OK under 32002, so both routes share the
        // launch checks.
        Intent vpnIntent = VpnService.prepare(this);

        // Logger's state is reset first when a VPN configuration exists, so the status updates
        // below start clean.
        if (settingsStore.hasVpnConfig()) {
            Logger.resetState();
        }

        if (vpnIntent != null) {
            Logger.updateState(
                    new StringDecoder(new long[]{}).toString(),
                    new StringDecoder(new long[]{7100876163613399417L}).toString(),
                    StringResources.labelPermissionsNeeded,
                    ChangeInfo.REQUESTED);
            try {
                // Code 32002 ties the system consent screen's result back to the launch checks in
                // onActivityResult.
                startActivityForResult(vpnIntent, 32002);
            } catch (ActivityNotFoundException e) {
                Logger.showToast(StringResources.labelActivityNotFound);
            }
        } else {
            // Permissions already granted
            onActivityResult(32002, Activity.RESULT_OK, null);
        }
    }

    /**
     * Public and taking a View, so it can serve as a view's click handler. It inflates the popup
     * menu and routes choices to onPopupItemSelected.
     */
    public void myPopupMenu(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenuInflater().inflate(MenuResources.popupMenu, menu.getMenu());
        menu.setOnMenuItemClickListener(item -> onPopupItemSelected(item));
        menu.show();
    }

    /**
     * Creates the update manager on first use and starts the immediate flow from
     * onUpdateAvailable. setupViews and each connect click call it; a failure is only logged.
     */
    public final void checkForAppUpdate() {
        try {
            if (appUpdateManager == null) {
                appUpdateManager = AppUpdateManagerFactory.create(this);
            }
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> onUpdateAvailable(info));
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-4008930378658423855L, 880130812817425803L, 2877703349660474097L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
    }

    /**
     * Starts a load only when none is in flight and no ad is held, so repeated calls add no
     * requests. After dismissal or a failure to show, the callbacks drop the ad, so the next
     * showInterstitialAd starts a fresh load.
     */
    public final void loadInterstitialAd() {
        if (!adLoading && mInterstitialAd == null) {
            adLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(this, configStore.getInterstitialAdUnit(), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    mInterstitialAd = ad;
                    adLoading = false;
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On a failed load both the ad and the guard are cleared, so a later call can
                    // try again.
                    Log.i(new StringDecoder(new long[]{2645668654794387105L, -583350816346058773L, -6079029928086818450L}).toString(), loadAdError.toString());
                    mInterstitialAd = null;
                    adLoading = false;
                }
            });
        }
    }

    /**
     * Checks every package in DefaultValues.conflictingPackages. Any dialog still showing from an
     * earlier check is dismissed first, so at most one is visible, and a new one opens while any
     * package is still found. onResume and setupViews both call it.
     */
    public final void checkInstalledApps() {
        foundApps.clear();
        for (String packageName : DefaultValues.conflictingPackages) {
            if (AppUtils.isPackageInstalled(this, packageName)) {
                foundApps.add(packageName);
            }
        }
        Dialog dialog = pendingAppDialog;
        if (dialog != null && dialog.isShowing()) {
            pendingAppDialog.dismiss();
        }
        if (!foundApps.isEmpty()) {
            showPendingAppDialog();
        }
    }

    /**
     * Creates a new banner sized by getAdSize, replaces whatever the container held, and loads a
     * plain request. Only the newest banner is kept in bannerAdView for the lifecycle calls.
     */
    public final void loadBannerAd() {
        (bannerAdView = new AdView(this)).setAdUnitId(configStore.getBannerAdUnit());
        bannerAdView.setAdSize(getAdSize());
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        new Bundle().putString(new StringDecoder(new long[]{7891771814377644435L, 4727454060878311223L, -7048845715895650426L}).toString(), new StringDecoder(new long[]{7491867751567233634L, -6142382697155920150L}).toString());
        AdRequest request = new AdRequest.Builder().build();
        bannerAdView.loadAd(request);
    }

    /**
     * Handles two request codes. requestCode comes from the update flow and ends the app on
     * anything but success. Code 32002 comes from VPN consent: on success the network and the
     * stored configuration are checked, then the matching launcher runs; on cancel the state is
     * marked disconnected.
     */
    @Override
    public void onActivityResult(int code, int resultCode, Intent intent) {
        super.onActivityResult(code, resultCode, intent);
        // Any result for the update request other than RESULT_OK ends the app, so an immediate
        // update cannot be skipped by backing out.
        if (code == requestCode && resultCode != Activity.RESULT_OK) {
            Log.e(new StringDecoder(new long[]{-1031545247227645133L, -4373862431117208179L, 7297262220622162204L}).toString(), new StringDecoder(new long[]{}).toString() + resultCode);
            AppUtils.exitApp(this);
        }
        if (code == 32002) {
            if (resultCode == Activity.RESULT_OK) {
                PreferencesWrapper store = settingsStore.getPrefs();
                // Without a network the state is set to disconnected with a failure label and a
                // toast, and nothing is launched.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    Logger.updateState(new StringDecoder(new long[]{}).toString(), new StringDecoder(new long[]{9068963782941544923L}).toString(), StringResources.labelVpnFailed, ChangeInfo.DISCONNECTED);
                    Toast.makeText(this, StringResources.labelNoNetwork, Toast.LENGTH_SHORT).show();
                    return;
                }
                // When a stored integer, default 1, equals 2 and either of two stored values is
                // empty, the launch is refused with a configuration-missing toast.
                if (store.getInt(new StringDecoder(new long[]{412302841613139355L, 1515414230029161435L, 612109109427777275L}).toString(), 1) == 2
                        && (settingsStore.getValue(new StringDecoder(new long[]{-5536400543101841565L, 6578007842539550281L}).toString()).isEmpty()
                        || settingsStore.getValue(new StringDecoder(new long[]{-9177053331184123708L, 8983140842418866410L}).toString()).isEmpty())) {
                    Logger.updateState(new StringDecoder(new long[]{}).toString(), new StringDecoder(new long[]{-2719362553992168397L}).toString(), StringResources.labelVpnFailed, ChangeInfo.DISCONNECTED);
                    Toast.makeText(this, StringResources.labelConfigMissing, Toast.LENGTH_SHORT).show();
                    return;
                }
                // In custom mode a flag is set and the ViewModel-based launcher starts the tunnel;
                // otherwise VpnLauncher.start runs.
                if (isCustomMode()) {
                    prefsEditor.putBoolean(new StringDecoder(new long[]{-4232659537506436512L, -2292105206190427091L}).toString(), true).apply();
                    VpnLauncher.startWithViewModel(this, viewModel);
                    return;
                }
                VpnLauncher.start(this);
                return;
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Logger.updateState(new StringDecoder(new long[]{}).toString(), new StringDecoder(new long[]{5576143423262706093L}).toString(), StringResources.labelPermissionDenied, ChangeInfo.DISCONNECTED);
                // On API 24 and later the extra toast concerns the always-on VPN setting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Logger.showToast(StringResources.labelAlwaysOnVpn);
                }
            }
        }
    }

    /**
     * Handles only the connect button. Configuration is derived before the VPN starts so the
     * launcher reads current values, then an app update check follows. refreshConnectionState runs
     * for any click, even when the steps above throw.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.connectButton) {
            try {
                applyServerConfig();
                startVpnSetup(this);
                checkForAppUpdate();
            } catch (Exception e) {
                Log.w(new StringDecoder(new long[]{2528875385915615087L, -3233008697224615019L, 1778388741197400192L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            }
        }
        refreshConnectionState();
    }

    /**
     * Builds the stores before anything reads them. On a first run it resets defaults and seeds
     * the configuration. Then it checks the installation, builds the views, sets the section
     * visibility, draws the state, attaches the ViewModel and registers the local receiver. This
     * order matters because setupViews and refreshConnectionState use prefs, configStore and
     * serverConfig.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        settingsStore = new SettingsStore(this);
        configStore = new AppPreferences(this);
        prefsEditor = (prefs = new SettingsStore(this).getPrefs()).edit();
        serverConfig = new ServerConfig(this);
        statsPrefs = getSharedPreferences(new StringDecoder(new long[]{-4608531437520019874L, -1152931038408613237L, -2076430370512932673L}).toString(), Context.MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this);
        try {
            StartupHelper.init(this);
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{196947527870749312L, -7164368799674453885L, 764062494350384647L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
        try {
            // First-run block, with the flag defaulting to true. It clears two flags, restores
            // SettingsStore defaults, stores the install fingerprint, seeds the default
            // configuration JSON and copies its text fields into configStore.
            if (prefs.getBoolean(new StringDecoder(new long[]{-4436926438328581482L, 2664334201999196906L, 7176931771045233376L}).toString(), true)) {
                prefsEditor.putBoolean(new StringDecoder(new long[]{5942479413698523018L, 7305278184867854705L, -978511059910742402L}).toString(), false).apply();
                prefsEditor.putBoolean(new StringDecoder(new long[]{77173168379514016L, -7763902989005758367L, -1335801095787050492L}).toString(), false).apply();
                SettingsStore.resetDefaults(this);
                // Must be stored before verifyInstallation runs below; otherwise a fresh install
                // would find a mismatch and wipe its own data.
                prefsEditor.putInt(new StringDecoder(new long[]{-4518753183053433968L, 8918197912842592272L, 8093421788248309785L}).toString(), AppUtils.getInstallFingerprint(this)).apply();
                serverConfig.setConfigJson(DefaultValues.defaultConfig);
                String configJson = serverConfig.getConfigJson();
                if (configJson != null) {
                    JSONObject object = new JSONObject(configJson);
                    configStore.setMessageDetail(object.optString(new StringDecoder(new long[]{7613820237100756878L, -9162410397020245305L}).toString(), new StringDecoder(new long[]{1134657591466839908L}).toString()));
                    configStore.setMessageText(object.optString(new StringDecoder(new long[]{-2979575733724165264L, -1024486704327414898L}).toString(), new StringDecoder(new long[]{4857821244890328411L}).toString()));
                    configStore.setEnabledFlag(object.optBoolean(new StringDecoder(new long[]{2279753088038416976L, 6986962062797462198L}).toString(), false));
                    configStore.setLabelText(object.has(new StringDecoder(new long[]{1750111086354976991L, 8084416208421038283L}).toString()) ? object.optString(new StringDecoder(new long[]{780670030270240587L, 2541676974738464998L}).toString()) : new StringDecoder(new long[]{8528425762056574476L}).toString());
                    configStore.setSecondaryText(object.optString(new StringDecoder(new long[]{2443407699052072024L, 8520481768134722958L, 1548754274036369814L}).toString(), new StringDecoder(new long[]{-6700355079717334929L}).toString()));
                    configStore.setPrimaryText(object.optString(new StringDecoder(new long[]{1714813975380171510L, -5954076956820969151L, 8900592246266167379L}).toString(), new StringDecoder(new long[]{-564585474698715557L}).toString()));
                    configStore.setTertiaryText(object.optString(new StringDecoder(new long[]{766693517823737709L, -7028654578306957179L, -674549369177777182L}).toString(), new StringDecoder(new long[]{8710587978973165342L}).toString()));
                    configStore.setQuaternaryText(object.optString(new StringDecoder(new long[]{-4896361748794115871L, 1883839349727368565L, -3007864504816509748L}).toString(), new StringDecoder(new long[]{-2116671333482705435L}).toString()));
                }
            }
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{8930614481987595918L, 2412740900176277147L, -616611677995645664L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            // The error is posted instead of shown now, because setContentView has not run yet and
            // showSnack needs the content view.
            mainHandler.post(() -> showErrorMessage(e));
        }
        // Runs before setupViews, so a mismatched installation starts wiping its data before the
        // screen is built.
        verifyInstallation();
        setupViews();
        updateVisibilityFromSettings();
        refreshConnectionState();
        setupViewModel();
        IntentFilter filter = new IntentFilter();
        filter.addAction(new StringDecoder(new long[]{-2371032112172952352L, 2715607879962295900L, 4137404848411517542L}).toString());
        filter.addAction(new StringDecoder(new long[]{}).toString());
        // The receiver is registered last, after the views it updates exist.
        LocalBroadcastManager.getInstance(this).registerReceiver(vpnReceiver, filter);
    }

    /**
     * Destroys the banner before the superclass teardown. Unregistering is wrapped in a try
     * because the receiver may not have been registered if onCreate failed early. The periodic
     * task is removed so it stops posting once the activity is gone.
     */
    @Override
    public void onDestroy() {
        AdView adView = bannerAdView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(vpnReceiver);
        } catch (Exception e) {
        }
        mainHandler.removeCallbacks(periodicTask);
    }

    /**
     * Handles the new intent directly. getIntent() keeps returning the original intent unless
     * setIntent is called, so onResume's handleIntentAction(getIntent()) does not see this one.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentAction(intent);
    }

    /**
     * Pauses the banner and the countdown. It also removes this activity as Logger's listener, so
     * state changes no longer arrive while it is in the background.
     */
    @Override
    public void onPause() {
        AdView adView = bannerAdView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Logger.removeListener(this);
        Logger.attachAdapter(bottomAdapter);
        CountdownController timer = connectionTimer;
        if (timer != null) {
            timer.pause();
        }
    }

    /**
     * Resumes the banner and checks conflicting apps again. It reloads visibility and the switch
     * state, may show the stats panel, resumes an interrupted update and checks the installation
     * again. It then refreshes the network label, handles the launch intent's extra, resumes the
     * countdown and registers with Logger again.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdView adView = bannerAdView;
        if (adView != null) {
            adView.resume();
        }
        checkInstalledApps();
        updateVisibilityFromSettings();
        // Restoring the switch fires onSwitchChanged only when the stored value differs from the
        // current state.
        vpnSwitch.setChecked(prefs.getBoolean(new StringDecoder(new long[]{6465044432419690375L, 1790647954184647151L}).toString(), false));
        // The stats panel appears only when the switch is on, the stored mode is 5 and a flag is
        // set. The stored text has one substring replaced and is then rendered as HTML in legacy
        // mode.
        if (vpnSwitch.isChecked()
                && prefs.getInt(new StringDecoder(new long[]{5641672392471434092L, -2918421710208012836L}).toString(), 0) == 5
                && prefs.getBoolean(new StringDecoder(new long[]{407298131419526149L, 400743658241164800L}).toString(), false)) {
            layoutStats.setVisibility(View.VISIBLE);
            String stats = prefs.getString(new StringDecoder(new long[]{8165572440026911040L, -8825023938750537258L, -8336542315400977101L}).toString(), new StringDecoder(new long[]{4098466656096684420L}).toString());
            textStats.setText(HtmlCompat.fromHtml(stats.replace(new StringDecoder(new long[]{408903110431953079L, 5380156813552641808L}).toString(), new StringDecoder(new long[]{-5758854299151691289L, -3798945223823749021L}).toString()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        resumeAppUpdate();
        verifyInstallation();
        updateNetworkInfo();
        handleIntentAction(getIntent());
        CountdownController timer = connectionTimer;
        if (timer != null) {
            timer.resume();
        }
        // The listener is added last, after the views have been refreshed, so incoming callbacks
        // find a current screen.
        Logger.addListener(this);
        Logger.attachAdapter(bottomAdapter);
    }

    /**
     * Runs on every gain of focus, including after a dialog closes. It refreshes the network
     * label, rebuilds both lists, applies the saved selections again and redraws the link card;
     * failures are only logged.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            try {
                updateNetworkInfo();
                reloadSelections();
                updateServerCard();
            } catch (Exception e) {
                Log.w(new StringDecoder(new long[]{3300673127931714724L, 1109683373435746541L, -414783910808985564L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            }
        }
    }

    /**
     * Shows a prefix plus the device IP when the active network uses Wi-Fi or cellular, one
     * message for any other transport, and another when there is no active network. The
     * ConnectivityManager is used without a null check.
     */
    public final void updateNetworkInfo() {
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        TextView networkText = (TextView) findViewById(ViewIds.networkText);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                networkText.setText(new StringDecoder(new long[]{-7876772118987301028L, -8203407978449062945L}).toString() + NetworkUtils.getIpAddress());
                return;
            }
            networkText.setText(new StringDecoder(new long[]{8369871932273494432L, -728482605935122544L, -1900182278305703435L}).toString());
            return;
        }
        networkText.setText(new StringDecoder(new long[]{8241789214059161597L, 6973266808117105587L, -3642772916477363623L}).toString());
    }

    /**
     * setContentView runs first so every later findViewById resolves. It binds views and handlers,
     * gathers consent and may start ads, shows version labels, runs a silent update check, creates
     * the countdown, builds both lists, and starts the periodic traffic task. The back press is
     * routed to the exit dialog.
     */
    public final void setupViews() {
        setContentView(LayoutResources.activityMain);
        checkInstalledApps();
        buttonConnect = (Button) findViewById(ViewIds.connectButton);
        textStatus = (TextView) findViewById(ViewIds.statusText);
        buttonTimer = (Button) findViewById(ViewIds.timerButton);
        adContainer = (FrameLayout) findViewById(ViewIds.adContainer);
        textUpload = (TextView) findViewById(ViewIds.uploadText);
        textDownload = (TextView) findViewById(ViewIds.downloadText);
        textLatency = (TextView) findViewById(ViewIds.latencyText);
        vpnSwitch = (SwitchCompat) findViewById(ViewIds.customSwitch);
        layoutStats = (LinearLayout) findViewById(ViewIds.statsLayout);
        textStats = (TextView) findViewById(ViewIds.statsText);
        layoutServer = (LinearLayout) findViewById(ViewIds.serverLayout);
        layoutApps = (LinearLayout) findViewById(ViewIds.appsLayout);
        layoutConfig = (LinearLayout) findViewById(ViewIds.layoutConfig);
        textAppTitle = (TextView) findViewById(ViewIds.appTitle);
        textAppSubtitle = (TextView) findViewById(ViewIds.appSubtitle);
        imageApp = (ImageView) findViewById(ViewIds.appImage);
        textServerTitle = (TextView) findViewById(ViewIds.serverTitle);
        textServerSubtitle = (TextView) findViewById(ViewIds.serverSubtitle);
        imageServer = (ImageView) findViewById(ViewIds.serverImage);
        cardServer = (CardView) findViewById(ViewIds.linkCard);
        textServerName = (TextView) findViewById(ViewIds.linkText);
        cardServer.setOnClickListener(view -> onLinkCardClicked(view));
        Button connect = buttonConnect;
        if (connect != null) {
            connect.setOnClickListener(this);
        }
        try {
            (consentInfo = ConsentManager.getInstance(getApplicationContext())).gatherConsent(this, formError -> onConsentForm(formError));
            if (consentInfo.canRequestAds()) {
                // Called directly as well as from the consent callback, so ads can start without
                // waiting for the form when consent is already on record.
                initAds();
            }
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-4436871074349563623L, 2634288116444773620L, 3135314638255848457L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            TextView versionCodeText = (TextView) findViewById(ViewIds.versionCodeText);
            if (versionCodeText != null) {
                versionCodeText.setText(String.format(getString(StringResources.labelVersionFormat), Integer.valueOf(packageInfo.versionCode)));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        TextView versionNameText = (TextView) findViewById(ViewIds.versionNameText);
        if (versionNameText != null) {
            versionNameText.setText(configStore.getVersionName());
        }
        // Silent check: no progress dialog, and no message unless the response fails to parse.
        checkForUpdates(false);
        checkAutoTime();
        showSetupDialog();
        // Created after showSetupDialog and before any status callback, since onStatusChanged and
        // updateConnectButton use it without a null check.
        connectionTimer = new CountdownController(this, (TextView) findViewById(ViewIds.timerText));
        Button timer = buttonTimer;
        if (timer != null) {
            timer.setOnClickListener(view -> onWatchAdClicked(view));
        }
        try {
            loadServerList();
            loadAppList();
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{1127400843645043350L, 779659913874019122L, -2059858425016360834L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
        // Posted, so the header labels are filled on the next turn of the main looper, after setup
        // finishes.
        mainHandler.post(() -> loadInitialData());
        // Starts the one-second refresh loop that periodicTask keeps going by posting itself
        // again.
        mainHandler.post(periodicTask);
        requestNotificationPermission();
        checkForAppUpdate();
        if (layoutServer != null) {
            layoutServer.setOnClickListener(view -> onServerListClicked(view));
        }
        if (layoutApps != null) {
            layoutApps.setOnClickListener(view -> onAppListClicked(view));
        }
        if (layoutConfig != null) {
            layoutConfig.setOnClickListener(view -> onConfigClicked(view));
        }
        if (vpnSwitch != null) {
            // The stored state is set before the listener is attached, so restoring it here does
            // not open the settings dialog.
            vpnSwitch.setChecked(prefs.getBoolean(new StringDecoder(new long[]{-7186225730267543709L, 5846970285697877180L}).toString(), false));
            vpnSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onSwitchChanged(compoundButton, checked));
        }
        NavigationBarView navigationView = (BottomNavigationView) findViewById(ViewIds.bottomNavigation);
        if (navigationView != null) {
            navigationView.setOnItemSelectedListener(navListener);
        }
        // Same visibility rule as onSwitchChanged: the view with id customLayout is hidden and
        // layoutConfig is shown while the flag is true.
        boolean customMode = prefs.getBoolean(new StringDecoder(new long[]{-1258360106306391537L, -2000921894839148236L}).toString(), false);
        LinearLayout standardSection = (LinearLayout) findViewById(ViewIds.customLayout);
        LinearLayout customSection = (LinearLayout) findViewById(ViewIds.layoutConfig);
        if (standardSection != null) {
            standardSection.setVisibility(customMode ? View.GONE : View.VISIBLE);
        }
        if (customSection != null) {
            customSection.setVisibility(customMode ? View.VISIBLE : View.GONE);
        }
        // Created at the end of setup; onPause and onResume hand this adapter to Logger.
        bottomAdapter = new BottomSheetAdapter(new LinearLayoutManager(this), this);
        // The back press is always consumed and replaced by the exit dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });
    }

    /**
     * Compares the stored install fingerprint with the current one, with 0 when nothing is stored.
     * On a mismatch it shows a progress dialog that cannot be cancelled and wipes the app's data
     * 2000 ms later. The Handler is bound to the calling thread's looper, which is the main thread
     * in onCreate and onResume.
     */
    public void verifyInstallation() {
        try {
            int savedValue = prefs.getInt(new StringDecoder(new long[]{6710991018965716483L, -4770668443193951277L, -1883212367457258794L}).toString(), 0);
            int currentValue = AppUtils.getInstallFingerprint(this);
            Log.d(new StringDecoder(new long[]{4473914527830992631L, 5181680516107129532L, -232960479425754023L}).toString(), String.valueOf(savedValue));
            Log.d(new StringDecoder(new long[]{-7731861605644758174L, 6607467576237689955L, 639112421829973345L}).toString(), String.valueOf(currentValue));
            if (savedValue != currentValue) {
                View view = getLayoutInflater().inflate(LayoutResources.dialogProgress, null);
                new MaterialAlertDialogBuilder(this)
                        .setTitle(new StringDecoder(new long[]{}).toString()).setView(view).setCancelable(false)
                        .create().show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearAppData();
                    }
                }, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(new StringDecoder(new long[]{}).toString(), e.getMessage());
        }
    }

    /**
     * Attaches the snackbar to the content view. Below API 30 it adds half the bottom system inset
     * to its margin, so an inset of 96 px lifts it by 48 px.
     */
    public void showSnack(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            snackbar.getView().setOnApplyWindowInsetsListener((view, insets) -> {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                layoutParams.bottomMargin += (int) (insets.getSystemWindowInsetBottom() * 0.5F);
                view.setLayoutParams(layoutParams);
                return insets;
            });
        }
        snackbar.show();
    }

    /**
     * Does nothing until checkForAppUpdate has created the manager. Otherwise it asks for the
     * current state so an interrupted immediate update can resume.
     */
    public final void resumeAppUpdate() {
        AppUpdateManager manager = appUpdateManager;
        if (manager == null) {
            return;
        }
        manager.getAppUpdateInfo().addOnSuccessListener(info -> onUpdateInProgress(info));
    }

    /**
     * Opens a general settings screen as a new task; if that fails too, the error label is shown.
     */
    public final void openSettingsFallback() {
        try {
            Intent intent = new Intent(new StringDecoder(new long[]{}).toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            showSnack(getString(StringResources.labelError));
        }
    }

    /**
     * Draws the connect button from Logger and locks the server, app, config and switch controls
     * while a tunnel is active. It then restores the switch and shows the stats panel under the
     * same three conditions as onResume.
     */
    public void refreshConnectionState() {
        boolean connected = Logger.isActive();
        updateConnectButton(buttonConnect, this);
        if (connected) {
            setControlsEnabled(false);
        } else {
            setControlsEnabled(true);
        }
        vpnSwitch.setChecked(prefs.getBoolean(new StringDecoder(new long[]{-6334930991064555494L, -3481815515065261623L}).toString(), false));
        if (vpnSwitch.isChecked()
                && prefs.getInt(new StringDecoder(new long[]{3877330359783692973L, 2263825592151958703L}).toString(), 0) == 5
                && prefs.getBoolean(new StringDecoder(new long[]{-4526045406462638391L, -8615505985520576711L}).toString(), false)) {
            layoutStats.setVisibility(View.VISIBLE);
            String stats = prefs.getString(new StringDecoder(new long[]{6068083860799856867L, 7632411098720402178L, -1761434803969795142L}).toString(), new StringDecoder(new long[]{6637194751991717082L}).toString());
            textStats.setText(HtmlCompat.fromHtml(stats.replace(new StringDecoder(new long[]{-3728362833602953836L, 2498069147161139368L}).toString(), new StringDecoder(new long[]{4744755258447432074L, -2765403212452874300L}).toString()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Opens any URL with a view-style intent as a new task. A failure shows a message instead of
     * crashing.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent(new StringDecoder(new long[]{}).toString(), Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            showSnack(new StringDecoder(new long[]{}).toString());
            e.printStackTrace();
        }
    }

    /**
     * Each of these three View handlers passes a fixed decoded URL to openUrl.
     */
    public void startAdmin(View view) {
        openUrl(new StringDecoder(new long[]{}).toString());
    }

    public void startChannel(View view) {
        openUrl(new StringDecoder(new long[]{}).toString());
    }

    public void startGroup(View view) {
        openUrl(new StringDecoder(new long[]{}).toString());
    }

    /**
     * All four views must already be bound, so this must not run before setupViews.
     */
    public final void setControlsEnabled(boolean enabled) {
        layoutServer.setEnabled(enabled);
        layoutApps.setEnabled(enabled);
        layoutConfig.setEnabled(enabled);
        vpnSwitch.setEnabled(enabled);
    }

    /**
     * Opens a system settings screen; openAutoStartSettings uses it as its fallback.
     */
    public final void openVpnSettings() {
        try {
            Intent intent = new Intent(new StringDecoder(new long[]{}).toString());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showSnack(getString(StringResources.labelError));
        }
    }

    /**
     * Converts the window width to density-independent pixels for the adaptive banner. For
     * example, 1080 px at density 2.75 gives 392 dp. API 30 and later measure the current window
     * bounds; older versions use the display width.
     */
    public AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getWindowManager().getCurrentWindowMetrics().getBounds().width()
                        : widthPixels) / displayMetrics.density));
    }

    /**
     * Scans the template for pattern matches, splits each match's first group by a decoded
     * separator and picks one option with Random.nextInt. String.replace swaps every copy of that
     * literal match at once, so identical placeholders get the same pick. For example, a group
     * splitting into three options is replaced by one of them with chance 1/3.
     */
    public String replaceRandomPlaceholders(String template) {
        Matcher matcher = ipPattern.matcher(template);
        String result = template;

        while (matcher.find()) {
            String fullMatch = matcher.group(0);
            String optionsString = matcher.group(1);
            String[] options = optionsString.split(new StringDecoder(new long[]{3037055136302658554L, -8635013208196292020L}).toString());

            // split gives an empty array only when the group consists entirely of separators; such
            // a match is left as it is.
            if (options.length == 0) continue;

            String selected = options[new Random().nextInt(options.length)];
            result = result.replace(fullMatch, selected);
        }

        return result;
    }

    /**
     * Feeds the counters to TrafficRecorder, then keeps per-day sums in statsPrefs keyed by a
     * formatted date. Each one-second call adds the values from TrafficCounter.getTotals to the
     * stored sums. The labels show the sums only while a tunnel is active and a flag is off;
     * otherwise the sums are zeroed.
     */
    public void recordDailyUsage() {
        List<Long> traffic = TrafficCounter.getTotals();

        long rxBytes = traffic.get(0);
        long txBytes = traffic.get(1);

        TrafficRecorder.record(rxBytes, txBytes);

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(new StringDecoder(new long[]{-6805728864677073631L, 2559945914060729998L, 7219595745469368799L}).toString());
        String today = sdf.format(cal.getTime());

        String lastDate = statsPrefs.getString(new StringDecoder(new long[]{3395338505574413828L, -6349993659745958849L, -8246685639556802873L}).toString(), new StringDecoder(new long[]{7196291165988100248L, -6202835580565136282L}).toString());
        SharedPreferences.Editor editor = statsPrefs.edit();

        // Same day: the new values are added to the stored ones.
        if (lastDate.equals(today)) {
            long savedTxBytes = statsPrefs.getLong(new StringDecoder(new long[]{2498977507580604952L, 4652754775607961294L}).toString(), 0L);
            long savedRxBytes = statsPrefs.getLong(new StringDecoder(new long[]{-8405855791633844250L, -3145571411796178740L, 5272660519792077047L}).toString(), 0L);
            editor.putLong(new StringDecoder(new long[]{-3325845848490197476L, 2451233200722152703L}).toString(), txBytes + savedTxBytes);
            editor.putLong(new StringDecoder(new long[]{-1618869493158764842L, 1530357053440524249L, 1815209056130258313L}).toString(), rxBytes + savedRxBytes);
            editor.apply();
        } else {
            // On a new date, clear removes every key in statsPrefs, including both sums, and only
            // the date is written back. The traffic from this call is not added.
            editor.clear();
            editor.putString(new StringDecoder(new long[]{-6231822983422969401L, 4629594219615711961L, -5377141488960489340L}).toString(), today);
            editor.apply();
        }

        // An inactive tunnel or a set flag zeroes both sums, so the next active period counts from
        // zero.
        if (Logger.isActive() && !prefs.getBoolean(new StringDecoder(new long[]{4948211480362075945L, 595086687385786856L, 3067662774930646788L}).toString(), false)) {
            textDownload.setText(formatBytes(statsPrefs.getLong(new StringDecoder(new long[]{-3744232468544479820L, -8725009607959879522L}).toString(), 0L)));
            textUpload.setText(formatBytes(statsPrefs.getLong(new StringDecoder(new long[]{-9054481366538026054L, -1376250630934230267L, 464458547921594544L}).toString(), 0L)));
        } else {
            statsPrefs.edit().putLong(new StringDecoder(new long[]{-2103887563343651386L, 379413797999871242L}).toString(), 0L).apply();
            statsPrefs.edit().putLong(new StringDecoder(new long[]{-2538007929874691994L, 4316778795038091542L, -4822157979116806993L}).toString(), 0L).apply();
        }

        AppContainer.CoreService service = AppContainer.getInstance().getService();
        textLatency.setText(service.isConnected() ? service.formatLatency(service.getLatency()) : new StringDecoder(new long[]{-3529184478282400986L, -8703027353084706708L, 8418650959657100792L}).toString());
    }

    /**
     * Index 0 picks a random entry from the servers array, passing the inclusive range 0 to
     * length-1, and stores fixed labels; any other index uses array entry index-1. A settings
     * object, if present, is then copied into the SettingsStore preferences. Failures are logged
     * and leave earlier writes in place.
     */
    public void applyServerSelection(int serverIndex) {
        try {
            SharedPreferences.Editor editor = settingsStore.getPrefs().edit();
            JSONObject selectedServer;

            if (serverIndex == 0) {
                JSONArray servers = new JSONObject(serverConfig.getConfigJson()).getJSONArray(new StringDecoder(new long[]{-622422377466466117L, -6681708893116366213L}).toString());
                selectedServer = servers.getJSONObject(AppUtils.randomInRange(0, servers.length() - 1, new Random()));

                // The label writes use commit, which saves synchronously before the next line.
                editor.putString(new StringDecoder(new long[]{3644031985182820467L, 4609220375222263748L}).toString(), new StringDecoder(new long[]{}).toString()).commit();
                editor.putString(new StringDecoder(new long[]{-1826341763778723282L, -6783799816587098783L, 8708838981170371064L}).toString(), new StringDecoder(new long[]{-5563291179841406693L, -4706659753275800132L, -8089093702997727267L}).toString()).commit();
                editor.putString(new StringDecoder(new long[]{6549322826323480535L, 7362903190584077998L, 2942512839215056890L}).toString(), new StringDecoder(new long[]{-5159637674219840987L, 3604793979576014012L}).toString()).commit();
            } else {
                selectedServer = new JSONObject(serverConfig.getConfigJson()).getJSONArray(new StringDecoder(new long[]{-7965337230503320603L, -3849299954283288498L}).toString()).getJSONObject(serverIndex - 1);

                editor.putString(new StringDecoder(new long[]{8537698442058344740L, 3552070773431512322L}).toString(), selectedServer.getString(new StringDecoder(new long[]{-6474445884989771323L, -302098772870883289L}).toString())).commit();

                // The display name is taken from the entry when present, otherwise derived from
                // its country code through getCountryName.
                String locationName = selectedServer.has(new StringDecoder(new long[]{4804432967737240746L, -1231773283169074735L, 5418859757827113109L}).toString()) ? selectedServer.getString(new StringDecoder(new long[]{-9107547580901870391L, 2063301839826376654L, 7284751121019695376L}).toString()) : getCountryName(selectedServer.getString(new StringDecoder(new long[]{-5693001141801884125L, 2236707149567547580L}).toString()));

                editor.putString(new StringDecoder(new long[]{835182239398620343L, -5412142565022045349L, 8294964249355254143L}).toString(), locationName).commit();
                editor.putString(new StringDecoder(new long[]{-7815169906689131237L, 1846173928398741922L, 7046143117055483579L}).toString(), !selectedServer.getString(new StringDecoder(new long[]{5051598583048827389L, 3065699765792985338L}).toString()).isEmpty() ? selectedServer.getString(new StringDecoder(new long[]{-2124480312272609293L, -6648735337903979328L}).toString()) : new StringDecoder(new long[]{6811521779476130385L, 7210496274018867759L}).toString()).commit();
            }

            if (selectedServer.has(new StringDecoder(new long[]{3595735406581161292L, 8934395144894300680L}).toString())) {

                JSONObject settings = selectedServer.getJSONObject(new StringDecoder(new long[]{-192426102869735966L, 7639150725070243608L}).toString());

                editor.putString(new StringDecoder(new long[]{-7637594950928095666L, -7041856035374859996L}).toString(), settings.optString(new StringDecoder(new long[]{8369530933663904249L, -6223561332498592777L, -305119537613450539L}).toString(), new StringDecoder(new long[]{-1050143270874239954L}).toString()));

                if (settings.has(new StringDecoder(new long[]{4611115194831515798L, -5746107480871966378L}).toString())) {
                    editor.putString(new StringDecoder(new long[]{7847380988007475787L, 7877233741958305633L}).toString(), settings.optString(new StringDecoder(new long[]{-1404734534168962927L, -8793788176382008798L}).toString(), new StringDecoder(new long[]{4715458298289291660L}).toString()));
                }

                editor.putString(new StringDecoder(new long[]{1871125237934774712L, -1487857000160949256L, 7176263381208264606L}).toString(), settings.optString(new StringDecoder(new long[]{5930876301874400534L, 7318488354478953105L, 1629878939385335786L}).toString(), new StringDecoder(new long[]{-286060005787764778L}).toString()));

                editor.putString(new StringDecoder(new long[]{2819839270185750837L, 6916288101064357290L, -8362301907090122647L}).toString(), settings.optString(new StringDecoder(new long[]{-7164771669779207882L, 8858863907062671473L, -8805682588819524750L}).toString(), new StringDecoder(new long[]{1335684113542408888L}).toString()));

                String address = settings.optString(new StringDecoder(new long[]{3649769721982734554L, 2897388482020118031L, -251954943633099544L}).toString(), new StringDecoder(new long[]{7390687552738727306L}).toString());

                // An address containing the separator is split into two stored parts. Without it
                // the whole string is the first part and a decoded default fills the second.
                if (address.contains(new StringDecoder(new long[]{-1531175911491988368L, -987786505754632875L}).toString())) {
                    String[] addressParts = address.split(new StringDecoder(new long[]{7474955116421315899L, 7271640700004808087L}).toString());
                    editor.putString(new StringDecoder(new long[]{274092396810702384L, -8175438760186747670L}).toString(), addressParts[0]);
                    editor.putString(new StringDecoder(new long[]{-3550396545736455510L, 207139802031016273L}).toString(), addressParts[1]);
                } else {
                    editor.putString(new StringDecoder(new long[]{-8603397260639448755L, 7948843948991926683L}).toString(), address);
                    editor.putString(new StringDecoder(new long[]{-6369046896402979748L, -7381115215229660667L}).toString(), new StringDecoder(new long[]{897588550681744987L, 863973474909639598L}).toString());
                }

                editor.putString(new StringDecoder(new long[]{4071450821491151826L, 3884086829995333744L}).toString(), settings.optString(new StringDecoder(new long[]{1086267128597126555L, -3723640495756012261L, -6089927521483296137L}).toString(), new StringDecoder(new long[]{7540867204541430498L}).toString()));

                editor.putString(new StringDecoder(new long[]{-4111285065562638168L, -1168670923780169538L}).toString(), settings.optString(new StringDecoder(new long[]{4017338664099862536L, -7965136662549576745L}).toString(), new StringDecoder(new long[]{8519137795633373377L}).toString()));
                editor.putString(new StringDecoder(new long[]{1922805739916328628L, 9164327454262886548L, -3044284032599363298L}).toString(), settings.optString(new StringDecoder(new long[]{5667013701362163020L, -1860275632474846647L, 704260931302477206L}).toString(), new StringDecoder(new long[]{-5882636866032779333L}).toString()));
                editor.putString(new StringDecoder(new long[]{-580630140485985806L, -7484433056149990753L}).toString(), settings.has(new StringDecoder(new long[]{7034954765619756788L, 4274436955054699222L, 9285813437753464L}).toString()) ? settings.getString(new StringDecoder(new long[]{-9164184154989739095L, 5462326698565083286L, -7230745730901855830L}).toString()) : new String(Base64.decode(new String(Base64.decode(new String(new char[]{}).getBytes(), 0)).getBytes(), 0)));
                editor.putString(new StringDecoder(new long[]{7771648811820640699L, 1870380427133617542L}).toString(), settings.has(new StringDecoder(new long[]{5109907938225410647L, -7959997629776833141L, -5474570915297111323L}).toString()) ? settings.getString(new StringDecoder(new long[]{-6813573554444456434L, -673129347273899647L, 7853557578299378548L}).toString()) : new String(Base64.decode(new String(Base64.decode(new String(new char[]{}).getBytes(), 0)).getBytes(), 0)));
            }
            editor.apply();

            // Posted, so the header labels are redrawn after apply has queued the new values.
            mainHandler.post(() -> refreshHeaderNames());

        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-8406724908397211241L, -7171363882996445994L, -1236096564420531994L}).toString(), new StringDecoder(new long[]{}).toString(), e);
        }
    }

    /**
     * One specific code maps to a fixed decoded name. Any other code goes through Locale, whose
     * display name is in the device's default language.
     */
    public String getCountryName(String countryCode) {
        if (new StringDecoder(new long[]{-3528903026061750164L, 3471869902625654921L}).toString().equals(countryCode))
            return new StringDecoder(new long[]{-7620347115368939861L, -301886725837690231L, 5473395724338765989L}).toString();
        return new Locale(new StringDecoder(new long[]{5232576506115966638L}).toString(), countryCode).getDisplayCountry();
    }

    /**
     * Index 0 stores decoded default values; any other index reads apps entry index-1 and copies
     * its settings flags and strings. Afterwards the server labels are redrawn on the main looper;
     * an exception is logged and shown as a toast.
     */
    public void applyAppSelection(final int appIndex) {
        try {
            final SharedPreferences.Editor editor = settingsStore.getPrefs().edit();
            final JSONArray apps = new JSONObject(serverConfig.getConfigJson()).getJSONArray(new StringDecoder(new long[]{7063062595465443464L, 2671069337903194319L}).toString());
            if (appIndex == 0) {
                editor.putString(new StringDecoder(new long[]{-6511956809152933883L, 5614988123020543496L}).toString(), new StringDecoder(new long[]{}).toString());
                editor.putString(new StringDecoder(new long[]{-4061979919587290406L, 9020538690589633728L, 5111862940259541348L}).toString(), new StringDecoder(new long[]{}).toString());
                editor.putString(new StringDecoder(new long[]{1759647692609679274L, -7049484830177054228L, -7999472777742023422L}).toString(), new StringDecoder(new long[]{417961852121108574L, 8706454698003105884L}).toString());
                editor.putBoolean(new StringDecoder(new long[]{3334207540369949865L, 7343876764768500749L, -62852078292086289L}).toString(), true);
                editor.putString(new StringDecoder(new long[]{-6840324128374086328L, -734237064886568851L, 4625278475660672932L}).toString(), new StringDecoder(new long[]{-2995064553533871461L, -953906455216720377L}).toString());
            } else {
                final JSONObject app = apps.getJSONObject(appIndex - 1);
                editor.putString(new StringDecoder(new long[]{1582277080296704638L, -1239979869876597225L}).toString(), app.getString(new StringDecoder(new long[]{-5145270559349697093L, 550501361955530224L}).toString()));
                editor.putString(new StringDecoder(new long[]{559717556930106756L, 7307962189714936984L, 3534280618832650004L}).toString(), app.has(new StringDecoder(new long[]{-5324549268013481686L, 5681349016713367198L, -8246667662637471715L}).toString()) ? app.getString(new StringDecoder(new long[]{6821070455980456355L, 4431561177038806141L, -6377621671564288775L}).toString()) : this.getCountryName(app.getString(new StringDecoder(new long[]{7292468726505147673L, 1023871474298494903L}).toString())));
                editor.putString(new StringDecoder(new long[]{-6581070966042940461L, 7828082121274732410L, 2765494967134108239L}).toString(), app.optString(new StringDecoder(new long[]{-7162978894932780818L, 7056385661597384828L}).toString(), new StringDecoder(new long[]{6031476548864196084L, -4798789128395853252L}).toString()));

                if (app.has(new StringDecoder(new long[]{-2235644672643877260L, -1132388039868946518L}).toString())) {
                    final JSONObject settings = app.getJSONObject(new StringDecoder(new long[]{7534833079651524823L, -6976650581853918001L}).toString());
                    editor.putBoolean(new StringDecoder(new long[]{-1994232406946155636L, -2166081083880987778L, -1360539561501307175L}).toString(), settings.optBoolean(new StringDecoder(new long[]{7819094507670162990L, -2384775856574244039L, 9063478654846862496L}).toString(), false));
                    editor.putBoolean(new StringDecoder(new long[]{-595092465843553833L, 9147395497239254449L}).toString(), settings.optBoolean(new StringDecoder(new long[]{405952649713415332L, 6427435728651074085L}).toString(), false));
                    editor.putBoolean(new StringDecoder(new long[]{-4831861185325677144L, 8025427346799513625L, -3449884687232657032L}).toString(), settings.optBoolean(new StringDecoder(new long[]{2341710621131295989L, -4827563941447613882L, -835277245717744597L}).toString(), false));
                    editor.putBoolean(new StringDecoder(new long[]{-7908328257395556142L, 4313587019842476752L}).toString(), settings.optBoolean(new StringDecoder(new long[]{-2488162667960203421L, 2104119982591702685L}).toString(), false));
                    editor.putBoolean(new StringDecoder(new long[]{3297320785109299367L, 3455041561040716121L, 3730285391516568511L}).toString(), settings.optBoolean(new StringDecoder(new long[]{-7617978136498001518L, -6599344001144484766L, -6511211815444042061L}).toString(), false));
                    editor.putString(new StringDecoder(new long[]{-1614409102288801884L, -90063704561639230L, -8425865159639746601L}).toString(), settings.optString(new StringDecoder(new long[]{4097052131082983910L, -2571353221621596997L, 6629148526912436370L}).toString(), new StringDecoder(new long[]{480639753341910271L, -722096561959307827L, -7190924310851351632L}).toString()));
                    editor.putString(new StringDecoder(new long[]{-3610927831544853782L, 7311363949727297062L, -2133864073077277327L}).toString(), settings.optString(new StringDecoder(new long[]{6236654650684524665L, -7776296037394402764L, 1430947862374847326L}).toString(), new StringDecoder(new long[]{-2632166230292325549L, -3194302723533265388L, -258484656443035989L}).toString()));
                    editor.putString(new StringDecoder(new long[]{-4907271141328561724L, 1724755459232103078L, -8838857020220008685L}).toString(), settings.optString(new StringDecoder(new long[]{-7727566262227944979L, 3074129727212592983L, -4397750495361876902L}).toString(), new StringDecoder(new long[]{8575052094389478727L, 5162674275109889519L}).toString()));
                    // Stores whether the key exists, not its value.
                    editor.putBoolean(new StringDecoder(new long[]{-8953801609123255626L, -7339154606625216598L, -2677385721212735736L}).toString(), settings.has(new StringDecoder(new long[]{2421699883716503240L, 4097041634908538622L, 2309997175451415323L}).toString()));
                    editor.putString(new StringDecoder(new long[]{2074292939719952013L, -7849912435396474717L, 4129219164410642834L}).toString(), settings.optString(new StringDecoder(new long[]{-6615865833555113015L, -3788685443806433054L, -2696811077939824149L}).toString(), new StringDecoder(new long[]{8844863774031902130L}).toString()));
                    editor.putString(new StringDecoder(new long[]{-7147282355185791823L, 951763752363781995L, 7583646533631267636L}).toString(), settings.optString(new StringDecoder(new long[]{-1530817196094770298L, -3655591408936321126L, 1854566588820934881L}).toString(), new StringDecoder(new long[]{-3151009185482100980L}).toString()));
                }
            }

            editor.apply();

            // Redrawing the server fields after an app selection keeps both headers matching the
            // stored values.
            mainHandler.post(() -> reloadServerList());
        } catch (Exception e) {
            Log.w(new StringDecoder(new long[]{-143613666570435738L, 6558629750275229663L, 4866826409131029897L}).toString(), new StringDecoder(new long[]{}).toString(), e);
            mainHandler.post(() -> showToastError(e));
        }

    }

    /**
     * Removes the extra after reading it, so the same intent seen again in a later onResume does
     * not reopen the dialog.
     */
    public final void handleIntentAction(Intent intent) {
        if (intent != null && intent.getBooleanExtra(new StringDecoder(new long[]{}).toString(), false)) {
            intent.removeExtra(new StringDecoder(new long[]{}).toString());
            showDialogFragment();
        }
    }

    /**
     * Clears the list and rebuilds it: first the automatic placeholder row, then one row per
     * servers entry. This keeps picker positions in step with applyServerSelection's index-1. A
     * parse error stops the loop and leaves a partial list.
     */
    public final void loadServerList() {
        try {
            if (serverMaps.size() > 0) {
                serverMaps.clear();
            }

            JSONObject json = new JSONObject(serverConfig.getConfigJson());
            JSONArray array = json.getJSONArray(new StringDecoder(new long[]{6482308715645246897L, -6827699591571637209L}).toString());

            HashMap map = new HashMap();

            map.put(new StringDecoder(new long[]{-3575737766959847803L, -7677699823189912040L}).toString(), new StringDecoder(new long[]{}).toString());

            map.put(new StringDecoder(new long[]{-4002738730366309233L, 4697199791000542942L}).toString(), new StringDecoder(new long[]{-5483408025553962161L, -3976639853162631251L}).toString());

            map.put(new StringDecoder(new long[]{420679244131517434L, 5753101936238389334L}).toString(), new StringDecoder(new long[]{-7256331243240281271L, -5011408021705057192L, 2733475903895342882L}).toString());

            serverMaps.add(map);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                HashMap entry = new HashMap();

                entry.put(new StringDecoder(new long[]{-6944193114132754122L, -5372402619912415866L}).toString(), item.getString(new StringDecoder(new long[]{-5105967609267779036L, 2726134747365663924L}).toString()));

                // An empty value for this key is replaced with a decoded default so the row never
                // shows a blank field.
                entry.put(new StringDecoder(new long[]{-8902956146386953750L, 681081956038819228L}).toString(), !item.getString(new StringDecoder(new long[]{2229826906754455469L, -7913053800473390619L}).toString()).isEmpty() ? item.getString(new StringDecoder(new long[]{-7049104223169576986L, 2435824307136500923L}).toString()) : new StringDecoder(new long[]{3627718537354616889L, 3773879502094952973L}).toString());

                entry.put(new StringDecoder(new long[]{5666946348166617502L, 3297599885827292060L}).toString(), item.has(new StringDecoder(new long[]{-4710059276568228216L, 2696738874744720556L, 4632202141076036294L}).toString()) ? item.getString(new StringDecoder(new long[]{7891554618520831223L, -1401868465986514845L, 4955105379207546644L}).toString()) : getCountryName(item.getString(new StringDecoder(new long[]{1093335225337117888L, 4048508606720589036L}).toString())));
                serverMaps.add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getAndSet lets only the first caller through. Test device ids are set before initialization,
     * and the initialization runs on a new worker thread so it does not block the main thread.
     */
    public final void initAds() {
        if (adInitStarted.getAndSet(true)) {
            return;
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList(new String[]{DefaultValues.testDeviceId})).build());
        new Thread(() -> initializeAds()).start();
    }

    /**
     * Same construction as loadServerList for the apps array, with its own placeholder row at
     * index 0 so picker and stored indices match applyAppSelection.
     */
    public final void loadAppList() {
        try {
            if (appMaps.size() > 0) {
                appMaps.clear();
            }

            JSONObject json = new JSONObject(serverConfig.getConfigJson());
            JSONArray array = json.getJSONArray(new StringDecoder(new long[]{-7153864407424088288L, 3958158329280584610L}).toString());

            HashMap map = new HashMap();

            map.put(new StringDecoder(new long[]{2430523399814965044L, 3150901995094386931L}).toString(), new StringDecoder(new long[]{}).toString());

            map.put(new StringDecoder(new long[]{2401272207262826136L, 3932060423911581177L}).toString(), new StringDecoder(new long[]{3775723799168256257L, 19293658109285803L}).toString());

            map.put(new StringDecoder(new long[]{-2899818282028566873L, 3200668796468850337L}).toString(), new StringDecoder(new long[]{}).toString());

            appMaps.add(map);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                HashMap entry = new HashMap();

                entry.put(new StringDecoder(new long[]{9017330408687159345L, -3240605341681750465L}).toString(), item.getString(new StringDecoder(new long[]{-2040988607599853431L, 7760169790661898833L}).toString()));

                entry.put(new StringDecoder(new long[]{3472088364659285439L, -6858875721954604676L}).toString(), !item.getString(new StringDecoder(new long[]{4788942552814372188L, -3813563630838073618L}).toString()).isEmpty() ? item.getString(new StringDecoder(new long[]{4861209264494615595L, 3902996600026302871L}).toString()) : new StringDecoder(new long[]{7553173890351307529L, -1900555497937104891L}).toString());

                entry.put(new StringDecoder(new long[]{-6305611565034437440L, 1921287795863765601L}).toString(), item.has(new StringDecoder(new long[]{-873560312329408431L, 6128913066615936534L, -5802880609710296430L}).toString()) ? item.getString(new StringDecoder(new long[]{5179867765822159206L, 9076328779758962552L, 6372960693122467086L}).toString()) : getCountryName(item.getString(new StringDecoder(new long[]{8770602723489419675L, -6353107544936088138L}).toString())));
                appMaps.add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the stored mode is 7, the value written by custom case 4 and by the fourth flag in
     * the fallback branch of applyServerConfig.
     */
    public final boolean isCustomMode() {
        return prefs.getInt(new StringDecoder(new long[]{869416821434981621L, 4654621835632936843L, -3658069543434985032L}).toString(), 0) == 7;
    }

    /**
     * Requires AppUtils' auto-start info, and refuses two brand substrings matched on the
     * upper-cased Build.BRAND, with a decoded fallback when the brand is null. The target class
     * name depends on whether the API is 30 or later. The activity is started only if it resolves;
     * otherwise, or on any failure, openVpnSettings is used.
     */
    public final void openAutoStartSettings() {
        if (AppUtils.getAutoStartInfo(this) == null) {
            showSnack(getString(StringResources.labelError));
            return;
        }

        String brand = Build.BRAND;
        // Locale.US keeps upper-casing independent of the device language, so the contains checks
        // behave the same everywhere.
        String upperBrand = (brand == null ? new StringDecoder(new long[]{-4941472774025100707L}).toString() : brand).toUpperCase(Locale.US);
        if (upperBrand.contains(new StringDecoder(new long[]{440510869666445012L, 8902134147314559839L}).toString()) || upperBrand.contains(new StringDecoder(new long[]{4410402792376037515L, 8136832391673150030L}).toString())) {
            showSnack(getString(StringResources.labelError));
            return;
        }

        Intent intent = new Intent(new StringDecoder(new long[]{}).toString());

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.setClassName(new StringDecoder(new long[]{}).toString(), new StringDecoder(new long[]{}).toString());
        } else {
            intent.setClassName(new StringDecoder(new long[]{}).toString(), new StringDecoder(new long[]{}).toString());
        }
        try {

            // resolveActivity returns null when no installed activity matches, which avoids an
            // ActivityNotFoundException on devices without that screen.
            if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
            else openVpnSettings();
        } catch (Exception e) {
            e.printStackTrace();
            openVpnSettings();
        }
    }

}
