/* Stand-in for the AdMob SDK class InterstitialAd, which is not served on Maven Central. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayDeque;

/**
 * A full-screen ad. There is no ad server: a load answers "no fill" unless a test has made an ad
 * available with {@link #queueAd()}. Loads report on the main looper, as the real SDK does.
 */
public class InterstitialAd {
    private static final ArrayDeque<InterstitialAd> available = new ArrayDeque<>();

    public FullScreenContentCallback fullScreenContentCallback;

    /** Makes one ad available: the next load gets it. For tests. */
    public static void queueAd() {
        available.add(new InterstitialAd());
    }

    /**
     * Accepts any calling thread; the real load must be called on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd ad = available.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad; the stand-in's ad is dismissed at once. */
    public void show(Activity activity) {
        // Shows again on every call, whereas a real ad shows once and reports later shows as
        // failed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
