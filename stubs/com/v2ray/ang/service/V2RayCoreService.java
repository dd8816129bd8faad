/*
 * Stand-in for the V2Ray core service, which is not served on Maven Central: a plain service that
 * starts and stops on message codes and broadcasts its running state. It proxies no traffic.
 */
package com.v2ray.ang.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Started with an intent, the core runs; started with {@link #EXTRA_CODE} {@link #CODE_STOP}, it
 * stops. Each change is broadcast (LocalBroadcastManager) as {@link #ACTION_STATE} with
 * {@link #EXTRA_RUNNING}.
 */
public class V2RayCoreService extends Service {
    public static final String ACTION_STATE = "com.v2ray.ang.action.CORE_STATE";
    public static final String EXTRA_RUNNING = "running";
    public static final String EXTRA_CODE = "code";
    public static final int CODE_STOP = 4;

    /** Whether the core runs now. */
    public static boolean running;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra(EXTRA_CODE, 0) == CODE_STOP) {
            stopSelf();
        } else {
            setRunning(true);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        setRunning(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void setRunning(boolean value) {
        running = value;
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_STATE).putExtra(EXTRA_RUNNING, value));
    }
}
