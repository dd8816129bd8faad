/* Stand-in for the AdMob SDK class RewardedAd, which is not served on Maven Central. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.ArrayDeque;

/**
 * A full-screen ad that can grant a reward. There is no ad server: a load answers "no fill" unless
 * a test has made an ad available with {@link #queueAd(RewardItem)}, and the ad grants only the
 * reward given there. Loads report on the main looper, as the real SDK does.
 */
public class RewardedAd {
    private static final ArrayDeque<RewardedAd> available = new ArrayDeque<>();

    public final RewardItem reward;
    public FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(RewardItem reward) {
        this.reward = reward;
    }

    /** Makes one ad available: the next load gets it; shown, it grants the reward (none if null). For tests. */
    public static void queueAd(RewardItem reward) {
        available.add(new RewardedAd(reward));
    }

    /**
     * Accepts any calling thread; the real load must be called on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd ad = available.poll();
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

    /** Shows the ad: it grants its reward, if it has one, and is dismissed at once. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Shows again on every call and grants the reward at once. A real ad shows only once,
        // grants the reward only once it is earned by watching, and reports later shows as failed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            if (reward != null) {
                listener.onUserEarnedReward(reward);
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
