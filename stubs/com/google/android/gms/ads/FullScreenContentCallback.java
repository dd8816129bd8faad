/* Stand-in for the AdMob SDK class FullScreenContentCallback, which is not served on Maven Central. */
package com.google.android.gms.ads;

/** Told when a full-screen ad is shown and dismissed; each method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    /**
     * The real class also has onAdClicked and onAdImpression.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
