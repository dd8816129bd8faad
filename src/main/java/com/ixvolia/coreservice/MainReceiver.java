/*
 * Routes broadcasts to the SSH service by their action. One action is passed on as
 * SSHService.ACTION_CONNECT through LocalBroadcastManager, and a second stops the service through
 * ServiceControl.stop. Any other action is logged as a warning. Intents that are null or have no
 * action are dropped before anything is logged.
 */
package com.ixvolia.coreservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixvolia.coreservice.service.SSHService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ServiceControl;
import unnamed.StringDecoder;

public class MainReceiver extends BroadcastReceiver {
    /**
     * These public constants are built from StringDecoder when the class loads. onReceive compares
     * against strings it builds itself, not against these fields.
     */
    public static final String ACTION_RECONNECT = new StringDecoder(new long[]{8776109112451555468L, -5954178958650748449L, 2853554632446946716L, 330359527337826992L, -3971689066568313349L}).toString();
    public static final String ACTION_DISCONNECT = new StringDecoder(new long[]{-684003614518184821L, 4147151272862982001L, -812080269770313719L, -6510115726749989681L}).toString();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            return;
        }
        Log.d(new StringDecoder(new long[]{443836995498505648L, 5536640151900411495L, 2414074755136716675L}).toString(), new StringDecoder(new long[]{4822832837250543839L, -406776941342329504L, -1888551915299050698L, 3754875554473894990L}).toString()+action);
        // The action is known to be non-null here, so calling equals on it cannot throw.
        if (action.equals(new StringDecoder(new long[]{6542521297786180948L, -1566040884764349827L, -775428209749493203L, -6909422707938501425L, 2446772707200000718L}).toString())) {
            Log.d(new StringDecoder(new long[]{6508630099319862242L, 3229647160609138852L, -258103793680883302L}).toString(), new StringDecoder(new long[]{-7056649547499255627L, -3078409213495723627L, 3814056197427395670L, -7553206002061380344L, -4156135660537740297L, -7697902415328266910L}).toString());
            // A LocalBroadcastManager broadcast reaches only receivers registered through it in
            // this process, such as SSHService.controlReceiver after registerReceivers has run. If
            // no such receiver is registered, the reconnect request is lost.
            Intent connectIntent = new Intent(SSHService.ACTION_CONNECT);
            connectIntent.setPackage(context.getPackageName());
            LocalBroadcastManager.getInstance(context).sendBroadcast(connectIntent);
        } else if (action.equals(new StringDecoder(new long[]{7256350705489318778L, -1978403706105252841L, -5462935571274646451L, 3114076040421249212L}).toString())) {
            Log.d(new StringDecoder(new long[]{-252983330841698303L, -8023757510554077348L, -3860782790907765975L}).toString(), new StringDecoder(new long[]{-7687497335515203945L, -3100651135201043944L, 7162294803753521418L, 6256834484830447405L, -6256242896327332230L}).toString());
            // The stop is handed to ServiceControl with the context this receiver was given.
            ServiceControl.stop(context);
        } else {
            // Unknown actions are appended to the log text, so new senders show up in the log.
            Log.w(new StringDecoder(new long[]{8940882651678833951L, -2544662975043522498L, -7837293450252834468L}).toString(), new StringDecoder(new long[]{4212659386353200487L, 2100597687523010714L, -7022719642491565856L, -7126164665450221201L}).toString()+action);
        }
    }
}
