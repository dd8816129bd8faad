/*
 * Activity that obtains the user's VPN consent and then starts the VPN. onCreate builds the
 * preference helper and checks the intent action; on a match it may clear the log, reads the
 * auto-connect extra and calls VpnService.prepare. A consent dialog result and the already-granted
 * case both arrive in onActivityResult with request code 70, which either starts the VPN or logs
 * the state and finishes on failure or cancellation.
 */
package com.ixvolia.coreservice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.LayoutResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ChangeInfo;
import unnamed.StringIds;
import unnamed.NightModeChecker;
import unnamed.VpnStarter;
import unnamed.StartChecker;

public class LaunchVpn extends Activity{

    public static final String startAction = new StringDecoder(new long[] {-1371492979148103864L, -1472579785059716941L, 5025175011338856816L, -8829978555111938759L, -1453662369066212581L, 7233397754798054000L}).toString();


    /**
     * Read from the start intent; when true, onActivityResult skips the status broadcast before
     * starting the VPN.
     */
    public boolean autoConnect = false;

    public NightModeChecker prefsHelper;

    /**
     * prepare returns null when consent already exists; onActivityResult is then called directly
     * with RESULT_OK, so both paths share one handler.
     */
    public final void requestVpnPermission() {
        Intent intent = VpnService.prepare(LaunchVpn.this);

        if (intent != null) {
            Logger.updateState(new StringDecoder(new long[] {8515895467182296114L, 4588593762419205802L, 2091188689930000632L, -3818908541055964095L}).toString(), new StringDecoder(new long[] {-6481358043021930394L}).toString(), StringIds.stateVpnPermission, ChangeInfo.WAITING_FOR_USER);
            try {
                startActivityForResult(intent, 70);
            } catch (ActivityNotFoundException ane) {
                Logger.logError(StringIds.errorNoVpnSupport);
                sendStatusBroadcast();
                finish();
            }
        } else {
            onActivityResult(70, Activity.RESULT_OK, null);
        }
    }

    public final void sendStatusBroadcast() {
        Intent intent = new Intent(new StringDecoder(new long[] {-7111271382721297074L, -1629087858996794698L, -3333411339937647232L, 8785825187573438468L, -3090305011150146654L}).toString());
        LocalBroadcastManager.getInstance(LaunchVpn.this).sendBroadcast(intent);
    }

    public void handleStartIntent() {
        Intent intent = getIntent();
        // Any other action does nothing further, leaving the activity open showing its layout.
        if (new StringDecoder(new long[] {6623214871266688756L, -8432325363002989924L, -2496501872801761657L, 6520898507183137399L, 5543877613674948028L}).toString().equals(getIntent().getAction())) {
            if (prefsHelper.isClearLogOnStart()) {
                Logger.clearLog();
            }
            autoConnect = intent.getBooleanExtra(new StringDecoder(new long[] {5825735891338210400L, -5723587449590978203L, -3099511114551971242L, 9206688398673865699L, 2277261903816615354L, -8518452476470277832L}).toString(), false);
            requestVpnPermission();
        }
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A result other than OK or CANCELED for code 70 neither logs nor finishes.
        if (request == 70) {
            if (result == Activity.RESULT_OK) {
                prefsHelper.recordVpnConsent();

                // On a failed pre-start check the state is logged as not connected, a toast is
                // shown, and the VPN is never started.
                if (!StartChecker.canStart(LaunchVpn.this)) {
                    Logger.updateState(new StringDecoder(new long[] {1668942526620167551L, 7537418020362549348L, -4805518648081678058L, -3495392813637915431L, 189539805656275242L}).toString(), new StringDecoder(new long[] {5303933645874685059L}).toString(), StringIds.stateStartFailed, ChangeInfo.NOT_CONNECTED);
                    Toast.makeText(LaunchVpn.this, StringIds.startFailedToast, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                if (!autoConnect) {
                    sendStatusBroadcast();
                }
                VpnStarter.start(LaunchVpn.this);
                finish();
            } else if (result == Activity.RESULT_CANCELED) {
                Logger.updateState(new StringDecoder(new long[] {6975719684522701746L, -3287101216391481436L, -2459449871457681113L, 267378151513093841L, -4251353455671703829L}).toString(), new StringDecoder(new long[] {-3014533947675659943L}).toString(), StringIds.stateCancelled, ChangeInfo.NOT_CONNECTED);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Logger.logError(StringIds.cancelledWarning);
                }
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.launchVpn);
        prefsHelper = new NightModeChecker(LaunchVpn.this);
        handleStartIntent();
    }
}
