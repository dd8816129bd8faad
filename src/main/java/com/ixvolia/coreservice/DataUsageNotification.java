/*
 * Runs as a foreground service that loops on its worker thread, sampling device-wide byte counters
 * and posting a message each pass to a main-thread Handler, which rebuilds and reposts an ongoing
 * notification with totals and per-second download and upload rates. initNotification must run
 * first, because it sets prefs, the Handler, the manager and the builder that every later step
 * uses. Each pass may fold totals into date-keyed preferences through recordDailyUsage, then calls
 * updateRxRate and updateTxRate, each blocking about one second. The volatile stopped flag, set in
 * onDestroy, ends both the loop and any pending Handler updates.
 */
package com.ixvolia.coreservice;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.ChannelFactory;
import unnamed.DrawableIds;
import unnamed.SharedPrefsProvider;
import unnamed.StringDecoder;
import unnamed.TrafficCounter;
import unnamed.TrafficRecorder;

public class DataUsageNotification extends IntentService {

    /**
     * Built in initNotification on the main looper; each message from the worker loop makes it
     * rebuild the notification.
     */
    public Handler messageHandler;
    public Notification.Builder notificationBuilder;
    public NotificationManager notificationManager;

    /**
     * Volatile because onDestroy writes it on the main thread while the worker loop and the
     * Handler read it; once true it is never reset.
     */
    public volatile boolean stopped = false;

    /**
     * Unit labels picked by updateRxRate and updateTxRate on the worker thread and read by the
     * Handler on the main thread when composing the text.
     */
    public String rxUnit;
    public String txUnit;

    /**
     * Rate numbers that pair with rxUnit and txUnit, rewritten on every loop pass before the
     * Handler message is sent.
     */
    public String downloadText;
    public String uploadText;

    /**
     * Replaced with a fresh AppContainer snapshot each time the Handler takes the branch where
     * both display flags are off.
     */
    public AppContainer.TrafficSnapshot trafficSnapshot;
    /**
     * Service-private preference file opened in initNotification; it holds the stored date and
     * cumulative counters and is wiped whenever the date changes.
     */
    public SharedPreferences prefs;

    /**
     * IntentService needs a worker thread name, supplied here.
     */
    public DataUsageNotification() {
        super(new StringDecoder(new long[] {-2367268901036319371L, 2319265269698629645L, 3565203345372621089L, 5363820948383440607L}).toString());
    }

    /**
     * Registers a high-importance channel that shows a badge; initNotification calls it only on
     * API 26 and above, after setting the same id on the builder and before startForeground posts
     * to it.
     */
    public final void createChannel(NotificationManager notifyManager, String channelId) {
        NotificationChannel serviceChannel = ChannelFactory.create(channelId,
                new StringDecoder(new long[] {-2232824547216939298L, -4821779199008654506L, -736339537319241441L, -6319727699081096583L, -8359952209957751288L}).toString(),
                NotificationManager.IMPORTANCE_HIGH);
        serviceChannel.setShowBadge(true);
        notifyManager.createNotificationChannel(serviceChannel);
    }

    /**
     * Passes the current totals to TrafficRecorder, then compares today's date string with the one
     * stored in prefs. On the same date it adds the totals to the stored counters; on a different
     * date it wipes the whole file and stores only the new date, so counters restart and this
     * pass's totals are not added.
     */
    public final void recordDailyUsage() {

        // getTotals is read as received bytes at index 0 and transmitted bytes at index 1.
        List<Long> totals= TrafficCounter.getTotals();
        long totalRX = totals.get(0);
        long totalTX = totals.get(1);
        TrafficRecorder.record(totalRX, totalTX);

        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the formatted date independent of the device language, so the stored and
        // current strings stay comparable.
        SimpleDateFormat sdf = new SimpleDateFormat(new StringDecoder(new long[] {1086672813003746259L, 4148170839050335273L, 6149206515585351193L}).toString(), Locale.US);
        String curDate = sdf.format(calendar.getTime());
        String date = prefs.getString(new StringDecoder(new long[] {-4374071244611121452L, -949190772136091544L, -5382358379358683232L}).toString(), new StringDecoder(new long[] {4100261330269325694L, 4718627201638487660L}).toString());

        SharedPreferences.Editor prefsEditor = prefs.edit();

        if (date.equals(curDate)) {
            long previousRX = prefs.getLong(new StringDecoder(new long[] {6631808303209358262L, -3937739455999091171L}).toString(), 0);
            long previousTX = prefs.getLong(new StringDecoder(new long[] {-5453206533055492019L, -5163601210924947592L, 6622664860122885924L}).toString(), 0);
            prefsEditor.putLong(new StringDecoder(new long[] {-6537564657945870086L, -2365839249954488462L}).toString(), previousRX + totalTX);
            prefsEditor.putLong(new StringDecoder(new long[] {-8983313240989352310L, -6380851450917522109L, 1737946655176266221L}).toString(), previousTX + totalRX);
            prefsEditor.apply();
        } else {
            // clear removes every key in this file, including the counters the Handler and
            // onDestroy use, before the new date is written.
            prefsEditor.clear();
            prefsEditor.putString(new StringDecoder(new long[] {7060539286131824169L, 8246600323136848079L, -6315185949079361116L}).toString(), curDate);
            prefsEditor.apply();
        }
    }

    /**
     * Measures received bytes across a one-second sleep on the worker thread, so the difference is
     * bytes per second, then scales it by decimal thresholds. For example 2,500,000 bytes reaches
     * the middle branch and gives 2.5; 50,000 bytes takes the last branch and gives 50.0.
     */
    public final void updateRxRate() {
        long totalRxBytes = TrafficStats.getTotalRxBytes();

        try {
            // An interrupt ends the sleep early and is swallowed, so the rate then covers a
            // shorter interval than one second.
            Thread.sleep(1000);
        } catch (InterruptedException ignored) {}

        long rxBytes = TrafficStats.getTotalRxBytes() - totalRxBytes;
        float rxRate = (float) rxBytes;

        // Thresholds compare the raw long, so 999,999 bytes still uses the smallest unit and gives
        // 999.999 before formatting.
        if (rxBytes >= 1000000000) {
            rxRate = rxRate / 1000000000;
            rxUnit = new StringDecoder(new long[] {8318102886132114743L, 8042395527710552535L}).toString();
        } else if (rxBytes >= 1000000) {
            rxRate = rxRate / 1000000;
            rxUnit = new StringDecoder(new long[] {-1566942443276083897L, 5758941877404050228L}).toString();
        } else {
            rxRate = rxRate / 1000;
            rxUnit = new StringDecoder(new long[] {-1632769073958849251L, -8619795044659215608L}).toString();
        }

        // Values below 100 in units other than the one compared here go through a format pattern;
        // all others are truncated by the int cast, so 150.7 shows as 150.
        if (!rxUnit.equals(new StringDecoder(new long[] {3624844417602429591L, -7002530566996486052L}).toString()) && rxRate < 100) {
            downloadText = String.format(Locale.US, new StringDecoder(new long[] {-7077327565630904146L, -6327862039848341584L}).toString(), rxRate);
        } else {
            downloadText = Integer.toString((int) rxRate);
        }
    }

    /**
     * Mirrors updateRxRate for transmitted bytes with its own one-second sleep, so each loop pass
     * blocks about two seconds in total.
     */
    public final void updateTxRate() {
        long totalTxBytes = TrafficStats.getTotalTxBytes();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException ignored) {}

        long txBytes = TrafficStats.getTotalTxBytes() - totalTxBytes;
        float txRate = (float) txBytes;

        // Example: 1,500,000,000 bytes in the second passes this check and gives 1.5 in the
        // largest unit.
        if (txBytes >= 1000000000) {
            txRate = txRate / 1000000000;
            txUnit = new StringDecoder(new long[] {-5455155740867766696L, 7641839025584274987L}).toString();
        } else if (txBytes >= 1000000) {
            txRate = txRate / 1000000;
            txUnit = new StringDecoder(new long[] {-8334057890832602887L, 2833430746163091092L}).toString();
        } else {
            txRate = txRate / 1000;
            txUnit = new StringDecoder(new long[] {4995926988230892856L, -7450475294114618756L}).toString();
        }

        if (!txUnit.equals(new StringDecoder(new long[] {684180818505645275L, 5025150230565973672L}).toString()) && txRate < 100) {
            uploadText = String.format(Locale.US, new StringDecoder(new long[] {-4942039330581630282L, -6265216563922829552L}).toString(), txRate);
        } else {
            uploadText = Integer.toString((int) txRate);
        }
    }

    /**
     * Setting stopped ends the worker loop after its current pass and makes queued Handler
     * messages return early; cancelAll removes the ongoing notification.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopped = true;
        notificationManager.cancelAll();

        SharedPreferences sharedPreferences = SharedPrefsProvider.getPreferences(getApplicationContext(), new StringDecoder(new long[] {-3693385863509677275L, 5263954542481526778L}).toString());
        boolean showDownload = sharedPreferences.getBoolean(new StringDecoder(new long[] {5340056189849130746L, 7905092621169686260L}).toString(), true);
        boolean showUpload = sharedPreferences.getBoolean(new StringDecoder(new long[] {775839115747895678L, 4008025456119363539L}).toString(), true);

        // When either display flag is on, two long entries in prefs are zeroed before the service
        // goes away.
        if (showDownload || showUpload) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putLong(new StringDecoder(new long[] {3287598252445755939L, 3266131867275882282L}).toString(), 0);
            prefsEditor.putLong(new StringDecoder(new long[] {3505046067152160194L, 7541719908804714468L, -5328504484849997004L}).toString(), 0);
            prefsEditor.apply();
        }
    }

    /**
     * Runs on the IntentService worker thread and does not return until stopped is set, so this
     * one intent keeps the service alive. The display flags are reread every pass, so changes take
     * effect without a restart.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        initNotification();

        while (!stopped) {
            SharedPreferences preferences = SharedPrefsProvider.getPreferences(getApplicationContext(), new StringDecoder(new long[] {1643040361835222872L, -4451110771931313373L}).toString());
            boolean showDownload = preferences.getBoolean(new StringDecoder(new long[] {5338006453088254276L, -7535322933650931294L}).toString(), true);
            boolean showUpload = preferences.getBoolean(new StringDecoder(new long[] {-8305665375186138508L, -3011066784080373079L}).toString(), true);

            if (showDownload || showUpload) {
                recordDailyUsage();
            }

            updateRxRate();
            updateTxRate();

            // Sends what=1 to the main-thread Handler, which reads the rate fields just set; the
            // loop does not wait for it to run.
            messageHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Must run before the loop: it opens prefs, builds the Handler, manager and builder, and calls
     * startForeground with id 26, the same id the Handler reposts under, so updates replace the
     * foreground notification instead of adding another.
     */
    public final void initNotification() {
        prefs = getSharedPreferences(new StringDecoder(new long[] {4557442029401941985L, -7596140708143563451L}).toString(), MODE_PRIVATE);
        SharedPreferences preferences = SharedPrefsProvider.getPreferences(getApplicationContext(), new StringDecoder(new long[] {8014031124673146160L, 2221065717164148083L}).toString());

        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends;
        // it ignores the message's what value.
        messageHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message message) {

                // Drops messages queued before onDestroy set stopped, which would otherwise repost
                // the notification after cancelAll.
                if (stopped) {
                    return;
                }

                String text;

                // If either flag is on, totals come from the counters kept in prefs and are
                // formatted by formatBytes; if both are off, they come from a fresh AppContainer
                // snapshot and its own formatSize.
                if (preferences.getBoolean(new StringDecoder(new long[] {-4829283648838610149L, 3649854291409763152L}).toString(), true) || preferences.getBoolean(new StringDecoder(new long[] {-6321586264703308164L, -9147421303977897078L}).toString(), true)) {
                    long totalRX = getPrefs(DataUsageNotification.this).getLong(new StringDecoder(new long[] {8242901846471869992L, -4898867339572339606L, -54121067486948614L}).toString(), 0);
                    long totalTX = getPrefs(DataUsageNotification.this).getLong(new StringDecoder(new long[] {-7095914114754187281L, -6934537712461818909L}).toString(), 0);
                    String totalRXStr = formatBytesOf(DataUsageNotification.this, totalRX);
                    String totalTXStr = formatBytesOf(DataUsageNotification.this, totalTX);
                    text = new StringDecoder(new long[] {7426397901073032253L, -4053732691038642162L, -8800072456806219543L}).toString() + totalRXStr + new StringDecoder(new long[] {1200399373499378421L, -3677306351480057045L}).toString() + getDownloadText(DataUsageNotification.this) + getRxUnit(DataUsageNotification.this) + new StringDecoder(new long[] {-1524099132307569351L, 82651691237406759L, 7589857242229504764L}).toString() + totalTXStr + new StringDecoder(new long[] {4032265342804801933L, 3920649431667819766L}).toString() + getUploadText(DataUsageNotification.this) + getTxUnit(DataUsageNotification.this) + new StringDecoder(new long[] {-6366067300241924789L, -6099223612060891899L}).toString();
                } else {
                    setTrafficSnapshot(DataUsageNotification.this, AppContainer.getInstance().getTrafficSnapshot());
                    String totalRXStr = getTrafficSnapshot(DataUsageNotification.this).formatSize(getTrafficSnapshot(DataUsageNotification.this).getTotalRx(), false);
                    String totalTXStr = getTrafficSnapshot(DataUsageNotification.this).formatSize(getTrafficSnapshot(DataUsageNotification.this).getTotalTx(), false);
                    text = new StringDecoder(new long[] {-6501665454102050087L, -8487794715356356774L, 8209638801090113317L}).toString() + totalRXStr + new StringDecoder(new long[] {-998613810061163355L, -4217053371044567639L}).toString() + getDownloadText(DataUsageNotification.this) + getRxUnit(DataUsageNotification.this) + new StringDecoder(new long[] {1798971545252496820L, 644132109779512529L, 6649136316464702797L}).toString() + totalTXStr + new StringDecoder(new long[] {-9169138931572153680L, 5011746498034603987L}).toString() + getUploadText(DataUsageNotification.this) + getTxUnit(DataUsageNotification.this) + new StringDecoder(new long[] {-6364205639651290118L, -5082137759044168829L}).toString();
                }

                // The same builder is mutated on every update; setOnlyAlertOnce keeps repeated
                // updates from alerting again and setOngoing stops the user from swiping it away.
                getNotificationBuilder(DataUsageNotification.this).setSmallIcon(DrawableIds.notificationIcon)
                        .setContentTitle(new StringDecoder(new long[] {4381129225684391886L, 2549627959556272297L, -5065663154189150889L}).toString())
                        .setContentText(text)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(text))
                        .setOnlyAlertOnce(true)
                        .setOngoing(true)
                        .setUsesChronometer(true)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(Notification.PRIORITY_HIGH);

                // getNotification builds from the builder's current state, so this reflects the
                // text just set.
                getNotificationManager(DataUsageNotification.this).notify(26, getNotificationBuilder(DataUsageNotification.this).getNotification());
            }

        };

        notificationManager = getSystemService(NotificationManager.class);
        notificationBuilder = new Notification.Builder(DataUsageNotification.this);

        // Channels exist only from API 26; the id set on the builder and the one created use the
        // same package-name-based expression and must stay equal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationBuilder(this).setChannelId(getPackageName() + new StringDecoder(new long[] {-8185151394328829363L, 1048794523548434285L}).toString());  // 设置NotificationChannel唯一ID
            createChannel(getNotificationManager(this), getPackageName() + new StringDecoder(new long[] {-8466000691760840225L, 8855976900221287891L}).toString());
        }

        // Promotes the service to the foreground before any content is set; the first Handler run
        // fills in the title and text.
        startForeground(26, getNotificationBuilder(this).getNotification());
    }

    /**
     * Static accessors that let the anonymous Handler reach this instance's fields.
     */
    public static AppContainer.TrafficSnapshot getTrafficSnapshot(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.trafficSnapshot;
    }

    public static Notification.Builder getNotificationBuilder(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.notificationBuilder;
    }

    public static NotificationManager getNotificationManager(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.notificationManager;
    }

    public static boolean isStopped(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.stopped;
    }

    public static SharedPreferences getPrefs(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.prefs;
    }

    public static String formatBytesOf(DataUsageNotification dataUsageNotification, long bytes) {
        return dataUsageNotification.formatBytes(bytes);
    }

    public static void setTrafficSnapshot(DataUsageNotification dataUsageNotification, AppContainer.TrafficSnapshot trafficSnapshot) {
        dataUsageNotification.trafficSnapshot = trafficSnapshot;
    }

    public static String getDownloadText(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.downloadText;
    }

    public static String getRxUnit(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.rxUnit;
    }

    public static String getUploadText(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.uploadText;
    }

    public static String getTxUnit(DataUsageNotification dataUsageNotification) {
        return dataUsageNotification.txUnit;
    }

    /**
     * Uses decimal thresholds but binary divisors, so a value switches unit before reaching a full
     * binary unit: 1,500,000 bytes passes the 1,000,000 check and divides by 1,048,576 to about
     * 1.43. Below 1000 the byte count is formatted directly with no unit argument. String.format
     * here uses the default locale, unlike the rate text.
     */
    public final String formatBytes(long bytes) {
        String unit;
        float scaled;
        if (bytes >= 1000000000000f) {
            unit = new StringDecoder(new long[] {-5014049156174682157L, -4212117588397379792L}).toString();
            scaled = bytes / 1099511627776f;
        } else if (bytes >= 1000000000f) {
            unit = new StringDecoder(new long[] {-8039164327043380692L, -6127703746070136610L}).toString();
            scaled = bytes / 1073741824f;
        } else if (bytes >= 1000000f) {
            unit = new StringDecoder(new long[] {1543692265716484368L, -648733347155800389L}).toString();
            scaled = bytes / 1048576f;
        } else if (bytes >= 1000f) {
            unit = new StringDecoder(new long[] {8776473122278625197L, 4838572872097173740L}).toString();
            scaled = bytes / 1024f;
        } else {
            return String.format(new StringDecoder(new long[] {-2174307231436416183L, -7647043272342263464L}).toString(), (float) bytes);
        }

        return String.format(new StringDecoder(new long[] {-2617853066406233604L, -3291459149060842270L}).toString(), scaled, unit);
    }
}
