/*
 * Runs a ConnectionWorker on its own thread inside a foreground service, shows an ongoing
 * notification and logs changes in the network. onStartCommand registers the control receiver and
 * the Logger listener, then stops, restarts or starts the worker, depending on the intent action.
 * Logger state changes come back through onStateChanged and rebuild the notification through
 * showNotification. releaseResources is the one teardown path, shared by restart, ACTION_STOP,
 * onDestroy and the binder's release. It and startWorker are synchronized on the service, so a
 * start and a teardown cannot interleave.
 */
package com.ixvolia.coreservice.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.ixvolia.coreservice.MainReceiver;
import com.ixvolia.coreservice.util.DummyActivity;
import com.ixvolia.vpnbase.MainApp;
import com.ixvolia.vpnbase.activities.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BackgroundThread;
import unnamed.ChangeInfo;
import unnamed.ConnectionWorker;
import unnamed.IServiceControl;
import unnamed.IconResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.NightModeChecker;
import unnamed.StringDecoder;
import unnamed.StringResources;

public class SSHService extends Service implements Logger.SettingsListener {


    public static final String keyConfig = new StringDecoder(new long[]{-5380367810040657429L, 6458404188861978749L, 4863785424063587405L}).toString();

    /**
     * Null means no worker is running. onStateChanged ignores Logger events while it is null, and
     * releaseResources sets it back to null.
     */
    public Thread workerThread;

    public static final String keyHost = new StringDecoder(new long[]{928385016935148208L, -4302071972291978082L, 121557444879519333L, 9080329205752240002L, 2170732165189555102L, -6440092216985257033L}).toString();

    public static final String keyPort = new StringDecoder(new long[]{6670919272129895717L, 5446552115851731258L, -318595164482597497L}).toString();
    public static final String keyUser = new StringDecoder(new long[]{3770068482133978680L, 2451389631860632498L, 6682038925245074039L}).toString();
    public static final String keyPassword = new StringDecoder(new long[]{6461736361286206401L, 6318758398224652003L, 6134304301387711047L}).toString();
    /**
     * The class name is the prefix of this action. The same string is used for start intents in
     * onStartCommand and for local broadcasts in controlReceiver.
     */
    public static final String ACTION_CONNECT = SSHService.class.getName()+ new StringDecoder(new long[]{3594044947337288988L, 488948877800290131L, -4974964199918950334L, -6855734072856483196L, -6947678786119387459L}).toString();
    public static final String ACTION_STOP = SSHService.class.getName()+ new StringDecoder(new long[]{2446485530216667303L, 7127371037409486745L, 2821978467425124258L, 522589848741976512L}).toString();



    public NotificationManager notificationManager;
    public Handler handler;
    /**
     * Bound clients can call release to tear down the worker, helper thread and wake lock. The
     * service itself keeps running and keeps its notification.
     */
    public final IBinder binder = new IServiceControl.Stub() {
        @Override
        public void release() {
            releaseResources();
        }
    };

    /**
     * Built once on the first showNotification call. Later calls only change its icon, text,
     * intent, priority and channel.
     */
    public Notification.Builder notificationBuilder = null;
    /**
     * Title of the last posted notification. Its hashCode was that notification's id, which lets
     * the next call cancel it when the title changes.
     */
    public String lastChannelId;


    public PowerManager.WakeLock wakeLock;
    public BackgroundThread helperThread;
    public NightModeChecker prefsHelper;
    public ConnectivityManager connectivityManager;
    /**
     * Static, so the last network summary survives from one service instance to the next, and a
     * new instance does not log an unchanged status twice.
     */
    public static String lastNetworkInfo;
    /**
     * Set in onCreate and cleared in onDestroy. While the service is alive it points at the live
     * instance.
     */
    public static SSHService instance = null;
    public ConnectionWorker worker;

    /**
     * ERROR gets its own icon. Every other ChangeInfo value shares the default state icon.
     */
    public final int iconFor(ChangeInfo state) {
        switch (state) {
            case ERROR:
                return IconResources.ic_state_error;
            default:
                return IconResources.ic_state_default;
        }
    }

    public static PendingIntent createContentIntent(final Context context) {
        final Intent intent = new Intent(new StringDecoder(new long[]{4183578426898965871L, 6436095501229769676L, -5312920741690435917L, 4118143215054898160L, 6252469657325283366L}).toString());
        intent.setComponent(new ComponentName(context, MainActivity.class));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // Request code 0 and FLAG_IMMUTABLE. The flags given to setFlags replace those set just
        // above, so the intent carries exactly those four flags.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

    }




    /**
     * The text shown comes from Logger's last recorded state, not from the status or message
     * arguments. Only state decides which of two title strings is used, and the title then serves
     * as both channel id and notification id.
     */
    @Override
    public void onStateChanged(String status, String message, int resId, ChangeInfo state, Intent intent) {
        if (workerThread == null) return;
        boolean err = false;

        if (ChangeInfo.ERROR.equals(state)) {
            err = true;
        }

        String level = err ? new StringDecoder(new long[]{2977764511007638L, 712345059336350975L, -3775944901791995085L}).toString() : new StringDecoder(new long[]{-1922400883131232211L, 5724557082864742609L, 389655550826831300L}).toString();
        showNotification(getString(Logger.getStateMessageRes(Logger.getLastState())), level, 0, state, intent);

    }


    /**
     * Both actions are explicit broadcasts to MainReceiver with request code 0 and
     * FLAG_CANCEL_CURRENT. Their actions differ, so Android treats the two intents as distinct and
     * each button keeps its own PendingIntent.
     */
    public final void addNotificationActions(Notification.Builder builder) {

        Intent hangupSession = new Intent(this, MainReceiver.class);
        hangupSession.setAction(new StringDecoder(new long[]{-8752816161945922109L, -8255148951526808511L, 7697033305985496233L, 1461286289391508642L, -3578151858716366523L}).toString());
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(this, 0, hangupSession, flags);
        builder.addAction(IconResources.ic_action_disconnect, getString(StringResources.action_disconnect), cancelPendingIntent);


        Intent shutdownService = new Intent(this, MainReceiver.class);
        shutdownService.setAction(new StringDecoder(new long[]{4778051653032317466L, 8299307115017267768L, -4215761797816835900L, -7457158196885642512L}).toString());
        PendingIntent endPendingIntent = PendingIntent.getBroadcast(this, 0, shutdownService, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        builder.addAction(IconResources.ic_action_exit, getString(StringResources.action_exit), endPendingIntent);

    }

    /**
     * Only logs default-network events. It does not reconnect or change the worker.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            Logger.logInfo(new StringDecoder(new long[]{-268478264394465724L, -2019017479746153977L, -8661636220273441726L, -7164576512132286958L}).toString());
        }

        @Override
        public void onLost(Network network) {
            Logger.logInfo(new StringDecoder(new long[]{1579494266034970140L, 8408005168157172786L, -3747851971757916307L}).toString());
        }

        @Override
        public void onUnavailable() {
            Logger.logInfo(new StringDecoder(new long[]{6738981615461182473L, 8804561155195045797L, -1697221905562437290L, 7180258086630939392L}).toString());
        }
    };

    /**
     * Listens for local broadcasts such as the one MainReceiver sends. A connect request
     * reconnects the existing worker on a new thread, and a stop request is posted to the main
     * handler.
     */
    public final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (action == null) return;

            if (action.equals(ACTION_CONNECT)) {
                new Thread(this::restartFromReceiver).start();

            } else if (action.equals(ACTION_STOP)) {
                stopLater();
            }
        }

        // The worker field is read once into a local variable. A releaseResources call that nulls
        // the field in the meantime then cannot cause a NullPointerException here.
        public final void restartFromReceiver() {
            ConnectionWorker current = worker;
            if (current != null) {
                current.reconnect();
            }
        }

    };


    /**
     * Posting to the handler created in onCreate lets worker and receiver threads end the service
     * on the main thread.
     */
    public void stopLater() {
        handler.post(this::shutdownService);
    }

    /**
     * stopForeground failures are ignored so that stopSelf still runs. onDestroy then releases the
     * worker and unregisters the receivers.
     */
    public final void shutdownService() {
        try {
            stopForeground(true);
        } catch (Exception ignored) {
        }
        stopSelf();
        Logger.removeListener(this);
    }


    /**
     * Synchronized with releaseResources. The early return means repeated start commands or a
     * sticky restart never create a second worker.
     */
    public synchronized void startWorker() {
        // A start while a worker runs keeps that worker.
        if (worker != null) return;
        Logger.updateState(new StringDecoder(new long[]{4057675725628642629L, 3027851026402303788L}).toString(), getString(StringResources.state_starting));
        updateNetworkStatus(this, true);
        String netType =  networkType();
        Logger.logMessage(String.format(new StringDecoder(new long[]{-5763956652587016129L, 6667127669172654795L, 6818054260771720585L}).toString(), netType));

        try {
            if (prefsHelper.useWakeLock()) {
                if (wakeLock != null && !wakeLock.isHeld()) {
                    // 10 * 60 * 1000 ms is 600000 ms, so the lock releases itself after ten
                    // minutes unless releaseResources frees it sooner. The isHeld check prevents a
                    // second timed acquire while the lock is held.
                    wakeLock.acquire(10 * 60 * 1000L);
                    Logger.logMessage(new StringDecoder(new long[]{7062325987423184625L, -3565444408906562090L, -5784026694661233794L, 2309038272105436745L, 5492629898216790638L, -7373047504532710931L, -1758213714315381794L}).toString());
                }
            }
        } catch (SecurityException e) {
            // A missing wake-lock permission is only logged, and the worker still starts.
            Logger.logMessage(new StringDecoder(new long[]{7116838820089314353L, 8683346199232681050L, -7462232440165524359L, -4990514664401170840L, -8878571344448665328L}).toString()+e.getMessage());
        }

        try {
            SharedPreferences prefs = prefsHelper.getPreferences();
            // The default is 1, and only the value 6 starts the helper thread. releaseResources
            // stops it whenever it runs, whatever the setting says by then.
            int networkChangeAction = prefs.getInt(new StringDecoder(new long[]{3902634875893100747L, 3461437010902074787L, -2292197580755731314L}).toString(), 1);
            if (networkChangeAction == 6) {
                prefsHelper.setRunning(true);
                helperThread = new BackgroundThread(this);
                helperThread.start();
            }

            // The worker is created before its thread starts. setOnStopped lets the worker end the
            // whole service through stopLater on the main thread.
            worker = new ConnectionWorker(handler, this);
            worker.setOnStopped(this::stopLater);
            workerThread = new Thread(worker, new StringDecoder(new long[]{-6043397131928429293L, 6113793828953920861L, -8832167387594908512L, -5045155267667890378L}).toString());
            workerThread.start();

        } catch (Exception e) {
            Logger.logException(e);
            // Any failure while setting up the helper thread or worker logs the exception and ends
            // the service.
            stopLater();
        }
    }

    public final void setNotificationCategory(Notification.Builder builder, String category) {
        builder.setCategory(category);
        builder.setLocalOnly(true);
    }


    /**
     * Nothing happens when the priority is PRIORITY_DEFAULT. Otherwise an int setter and a boolean
     * setter are looked up by name through reflection and applied. Reflection failures are logged,
     * and the notification is still built without these settings.
     */
    public final void applyReflectiveSettings(int notificationPriority, Notification.Builder builder) {
        if (notificationPriority != Notification.PRIORITY_DEFAULT) {
            try {
                Method intSetter = builder.getClass().getMethod(new StringDecoder(new long[]{-6467208384419402397L, -4695968647644127969L, -7765803400534535206L}).toString(), int.class);
                intSetter.invoke(builder, notificationPriority);

                Method booleanSetter = builder.getClass().getMethod(new StringDecoder(new long[]{2907197777620901480L, 3013817924775945550L, 4672812585778068493L, -3945227859353627090L}).toString(), boolean.class);
                booleanSetter.invoke(builder, true);
            } catch (NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Every call also makes the service foreground again under an id derived from the title.
     * Starting the service with startForegroundService therefore relies on onStartCommand reaching
     * this method.
     */
    public synchronized void showNotification(String message, String title, long when,
                                              ChangeInfo state, Intent intent) {
        int icon = iconFor(state);
        if (notificationBuilder == null) {
            notificationBuilder = new Notification.Builder(this)
                    .setContentTitle(getString(StringResources.app_name)+new StringDecoder(new long[]{4087980881417580067L, 6172673976586585709L}).toString()+MainApp.defaultPrefs.getString(new StringDecoder(new long[]{-5263788447019851185L, 7779284236255064754L}).toString(), new StringDecoder(new long[]{6157190909579326833L}).toString()))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setOnlyAlertOnce(true)
                    .setOngoing(true);
            addNotificationActions(notificationBuilder);
            setNotificationCategory(notificationBuilder, new StringDecoder(new long[]{4091506566115153556L, 5790343574638965324L}).toString());
        }
        // Only the two title strings compared here change the priority. One lowers it to
        // PRIORITY_MIN and the other raises it to PRIORITY_MAX; any other title keeps the default,
        // so applyReflectiveSettings does nothing for it.
        int notificationPriority = Notification.PRIORITY_DEFAULT;
        if (title.equals(new StringDecoder(new long[]{-6683209033862104623L, 1599739442571849162L, 5236213347231636238L}).toString())) {
            notificationPriority = Notification.PRIORITY_MIN;
        } else if (title.equals(new StringDecoder(new long[]{-8511211805516419598L, -2350129593629247911L, -107396495083740598L}).toString())) {
            notificationPriority = Notification.PRIORITY_MAX;
        }

        notificationBuilder.setSmallIcon(icon);
        notificationBuilder.setContentText(message);
        // USER_ACTION opens the caller's intent when it gives one. All other states open
        // MainActivity.
        if (state == ChangeInfo.USER_ACTION && intent != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            notificationBuilder.setContentIntent(createContentIntent(this));
        }

        // A when of 0 leaves the timestamp as it was, either the builder's default or a value set
        // by an earlier call.
        if (when != 0) {
            notificationBuilder.setWhen(when);
        }
        final int sdkVersion = Build.VERSION.SDK_INT;

        applyReflectiveSettings(notificationPriority, notificationBuilder);

        if (sdkVersion >= Build.VERSION_CODES.O) {
            // From Android O the title doubles as the channel id. A notification is only shown if
            // a channel with that id exists.
            notificationBuilder.setChannelId(title);
        }

        // The ticker is skipped for a null message and for one equal to the string compared here.
        // The builder then keeps any ticker it already had.
        if (message != null && !message.equals(new StringDecoder(new long[]{7011119316263965027L}).toString())) {
            notificationBuilder.setTicker(message);
        }

        Notification notification = notificationBuilder.build();
        // The title's hash is the id. For example, a move from title A to title B posts under
        // B.hashCode() and then cancels A.hashCode(), so only one service notification stays
        // visible.
        int notificationId = title.hashCode();
        // startForeground both posts the notification and keeps the service in the foreground.
        // notify then refreshes the same id.
        startForeground(notificationId, notification);
        notificationManager.notify(notificationId, notification);
        if (lastChannelId != null && !title.equals(lastChannelId)) {
            notificationManager.cancel(lastChannelId.hashCode());
        }
        lastChannelId = title;
    }

    /**
     * A fixed string is returned for a missing manager, no active network, missing capabilities,
     * an exception, or a network without internet capability. Only a network with internet
     * capability returns the name from NetworkUtils.getNetworkName.
     */
    public String networkType() {
        try {
            if (connectivityManager == null) return new StringDecoder(new long[]{-4704526027074337455L, 8570256564427383340L, -7941857233561542261L}).toString();

            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) return new StringDecoder(new long[]{1696307387409338784L, -2273151648085333851L, -5849679325955429670L}).toString();

            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (caps == null) return new StringDecoder(new long[]{6835220679356152106L, -8944009372307662236L, -2590918146531350579L}).toString();

            // Only networks with internet capability report their name
            if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return NetworkUtils.getNetworkName();
            }
        } catch (Exception e) {
            return new StringDecoder(new long[]{-6307183720024169508L, 8781649840885465517L, -910401758961690367L}).toString();
        }
        return new StringDecoder(new long[]{-5541814816959989651L, 3379962052875104213L, 7273293212631624357L}).toString();
    }

    /**
     * Builds a one-line summary of transport and capabilities. It is logged when forced by forceLog
     * or when it differs from the last value, and the static field keeps that last value across
     * service instances.
     */
    public void updateNetworkStatus(Context context,boolean forceLog) {
        String status;
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            Network network = cm.getActiveNetwork();
            if (network == null) {
                status = new StringDecoder(new long[]{5769720222871233743L, 5088574782979372673L, -4607150578799737598L}).toString();
            } else {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps == null) {
                    status = new StringDecoder(new long[]{6707003271350550964L, -2862490095879311685L, 5413196949554306189L}).toString();
                } else {
                    String transport =new StringDecoder(new long[]{-3720152908843884227L, 214280879673364318L}).toString();
                    // Transports are checked in order and the first match wins. A network
                    // reporting both Wi-Fi and VPN is therefore labeled with the Wi-Fi string.
                    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        transport = new StringDecoder(new long[]{5264107172380568312L, -6813951469850092182L}).toString();
                    else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        transport = new StringDecoder(new long[]{1489189751658008347L, 2495979915141282261L}).toString();
                    else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        transport = new StringDecoder(new long[]{1618020681212116920L, 6300696483200413410L}).toString();
                    else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                        transport = new StringDecoder(new long[]{-783059146080150432L, 729913318067791235L}).toString();
                    else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                        transport = new StringDecoder(new long[]{410305761984596292L, -3256677384292583146L, -8141586074588688589L}).toString();

                    StringBuilder sb = new StringBuilder();
                    sb.append(new StringDecoder(new long[]{-4423784631746939728L, -4061629168764958531L}).toString()).append(transport);
                    if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                        sb.append(new StringDecoder(new long[]{-3044755001853801775L, -4707918110863603461L, -8903440998111977795L}).toString());
                    if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                        sb.append(new StringDecoder(new long[]{-3023725941976939253L, 7114205669908555638L}).toString());
                    status = sb.toString();
                }
            }
        } catch (Exception e) {
            // A failure still yields a status, so the equality check below never sees null.
            status = new StringDecoder(new long[]{1487413963256050043L, -8116377855997401144L}).toString()+e.getMessage();
        }
        if (forceLog || !status.equals(lastNetworkInfo)) {
            Logger.logMessage(status);
        }
        // The value is stored even when it was not logged, so the next call compares against the
        // latest status.
        lastNetworkInfo = status;
    }

    /**
     * Runs off the main thread because of the 500 ms sleep between teardown and start. If the
     * thread is interrupted during the sleep, it returns without starting a new worker.
     */
    public final void restart() {
        try {
            releaseResources();
            Thread.sleep(500);
            startWorker();
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void registerReceivers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Called on every start command. Any exception, such as one from registering an
                // already registered callback, is logged and the service carries on.
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } catch (Exception e) {
                Logger.logInfo(new StringDecoder(new long[]{-894740800945072306L, 2715721682240418941L, -3761538739090170658L, 7803972573999895015L, 3049266485777121674L, -8222220083480519520L}).toString()+e.getMessage());
            }
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STOP);
        filter.addAction(ACTION_CONNECT);

        // Both branches register identically through LocalBroadcastManager. A registration from
        // an earlier start is dropped first, so each broadcast reaches the receiver once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(controlReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            LocalBroadcastManager.getInstance(this).registerReceiver(controlReceiver, filter);
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(controlReceiver, filter);
        }
    }

    /**
     * Each step ignores its own failure, so the network callback is unregistered even when the
     * receiver was never registered.
     */
    public final void unregisterReceivers() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(controlReceiver);
        } catch (Exception ignored) {
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

    /**
     * The Handler is bound to the looper of the thread running onCreate, the main thread, and all
     * stopLater posts go there. With reference counting off, one release frees the wake lock
     * however many times it was acquired.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(new StringDecoder(new long[]{-8184788585589512422L, 1119777745763968503L, 6164111565465848576L}).toString(), new StringDecoder(new long[]{7066688044524542706L, -1601203044782677134L}).toString());
        instance = this;
        handler = new Handler();
        prefsHelper = new NightModeChecker(this);
        connectivityManager = getSystemService(ConnectivityManager.class);
        notificationManager = getSystemService(NotificationManager.class);
        PowerManager powerManager = getSystemService(PowerManager.class);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, new StringDecoder(new long[]{5929131619832684910L, -2883407573210885968L, -2738957161297144293L, 1354073086627260310L}).toString());
            wakeLock.setReferenceCounted(false);
        }
    }

    /**
     * Stops the helper thread, then the worker, then releases the wake lock. The release sits in
     * finally, so the lock is freed even when stopping the worker throws.
     */
    public synchronized void releaseResources() {

        try {
             {
                SharedPreferences prefs = prefsHelper.getPreferences();
                int networkChangeAction = prefs.getInt(new StringDecoder(new long[]{8159949099385474835L, 7672154396126952816L, 5965237018710724836L}).toString(), 1);
                // The helper thread is stopped whenever it exists, even if the setting has changed
                // since startWorker read it.
                if (networkChangeAction == 6 || helperThread != null) {
                    prefsHelper.setRunning(false);
                    if (helperThread != null) {
                        helperThread.interrupt();
                        helperThread = null;
                    }
                }
            }
            if (worker != null) {
                // The worker is told to stop before its thread is interrupted. Both fields are
                // then cleared so that startWorker can create a fresh worker.
                worker.stop();
                if (workerThread != null) {
                    workerThread.interrupt();
                    workerThread = null;
                }
                worker = null;
            }

        } catch (Exception e) {
            Logger.logException(e);
        } finally {

            try {
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.i(new StringDecoder(new long[]{-6398608102362134530L, 3910080643921349440L, 2715112159366404427L}).toString(), new StringDecoder(new long[]{2199032983463577090L, -6851279447826579354L, -9019726875629067865L}).toString());
        super.onDestroy();
        // Releases the worker before unregistering the receivers, then clears instance and removes
        // the Logger listener. After this, no Logger event reaches this dead service.
        releaseResources();
        unregisterReceivers();
        instance = null;
        Logger.removeListener(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.logMessage(new StringDecoder(new long[]{-2312391986479661316L, -2834018481335924883L, 9108046206255103293L, -913698077234725051L}).toString());
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Log.i(new StringDecoder(new long[]{1576979047061114868L, 1464656719046666058L, 5402868732441773365L}).toString(), new StringDecoder(new long[]{-7897812474009906495L, 2802597628099552522L, -5652191398345767770L, 7926209752893544874L}).toString()+flags+new StringDecoder(new long[]{-908080490153198065L, -9067243106346933379L, -5860906036479951043L}).toString()+startId);
        registerReceivers();
        Logger.addListener(this);
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_STOP.equals(action)) {
                releaseResources();
                stopSelf();
                return START_NOT_STICKY;
            }

           else  if (ACTION_CONNECT.equals(action)) {
                new Thread(this::restart).start();
                return START_STICKY;
            }

            else  if (new StringDecoder(new long[]{7082134180164260119L, 6149924167124694913L, -788843763962284635L, 5221530109187584286L, -6030698798698036247L, -2141712741676399517L}).toString().equals(action)) {
                // Nothing extra to do for this action
            }
        }

        // This posts the foreground notification on the main thread before the worker starts. A
        // worker that is already running is kept, because startWorker returns early when one
        // exists.
        showNotification(getString(Logger.getStateMessageRes(Logger.getLastState())), new StringDecoder(new long[]{-5770296017418295310L, -880303727978560630L, -3383720702487362253L}).toString(), 0, ChangeInfo.STARTING, null);
        new Thread(this::startWorker).start();

        return START_STICKY;

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(new StringDecoder(new long[]{-1292845803226146628L, -6962913422127856885L, -3802840508994491030L}).toString(), new StringDecoder(new long[]{2254381233559932761L, -7464631077258941806L, -379686889628263952L}).toString());
        Intent intent = new Intent(this, DummyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
