/*
 * Sets up process-wide state when the application starts: the default SharedPreferences in a
 * static field that code without a Context can read, Logger's application context, and three
 * notification channels.
 */
package com.ixvolia.vpnbase;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import unnamed.ChannelFactory;
import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * The application: keeps the default preferences at hand and registers the notification channels
 * whose ids SSHService posts to (the same literals it passes as titles).
 */
public class MainApp extends Application {
    public static SharedPreferences defaultPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static so any class can reach the preferences; the field is null until onCreate has run.
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        Logger.appContext = this;
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel ids are built by StringDecoder. The first two channels share one name
        // resource and low importance; the third uses the error name at default importance.
        createChannel(notificationManager, new StringDecoder(new long[]{-5770296017418295310L, -880303727978560630L, -3383720702487362253L}).toString(), R.string.channel_status, NotificationManager.IMPORTANCE_LOW);
        createChannel(notificationManager, new StringDecoder(new long[]{-1922400883131232211L, 5724557082864742609L, 389655550826831300L}).toString(), R.string.channel_status, NotificationManager.IMPORTANCE_LOW);
        createChannel(notificationManager, new StringDecoder(new long[]{2977764511007638L, 712345059336350975L, -3775944901791995085L}).toString(), R.string.channel_error, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public final void createChannel(NotificationManager notificationManager, String id, int nameRes, int importance) {
        // Creating a channel whose id already exists keeps that one channel, so repeating this on
        // every start does not add copies.
        notificationManager.createNotificationChannel(ChannelFactory.create(id, getString(nameRes), importance));
    }
}
