/* Stand-in for the AdMob SDK interface OnInitializationCompleteListener, which is not served on Maven Central. */
package com.google.android.gms.ads.initialization;

/** Told when MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
