/* Stand-in for the AdMob SDK class MobileAds, which is not served on Maven Central. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The ads entry point: initialization and the request configuration. */
public final class MobileAds {
    /**
     * Public here; the real MobileAds exposes it through getRequestConfiguration.
     */
    public static RequestConfiguration requestConfiguration;

    /** Initializes the (serverless) ads stand-in; the listener is told on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
