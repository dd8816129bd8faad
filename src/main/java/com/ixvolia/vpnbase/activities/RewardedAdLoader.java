/*
 * Load callback for a rewarded ad that writes the outcome into MainActivity's mRewardedAd and
 * adLoading fields and restores the dialog's button and progress bar.
 */
package com.ixvolia.vpnbase.activities;

import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Result of the rewarded-ad dialog's load: a loaded ad is kept for the button's next tap, which
 * shows it; either way the progress ends and the button is enabled again.
 */
public class RewardedAdLoader extends RewardedAdLoadCallback {
    public final MainActivity activity;
    public final Button button;
    public final ProgressBar progressBar;

    public RewardedAdLoader(MainActivity activity, Button button, ProgressBar progressBar) {
        this.activity = activity;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Success sets both fields and failure clears both, so after either callback mRewardedAd
        // is non-null exactly when adLoading is true.
        activity.mRewardedAd = rewardedAd;
        activity.adLoading = true;
        progressBar.setVisibility(ProgressBar.GONE);
        button.setEnabled(true);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.mRewardedAd = null;
        activity.adLoading = false;
        progressBar.setVisibility(ProgressBar.GONE);
        button.setEnabled(true);
    }
}
