/* Stand-in for the AdMob SDK type InitializationStatus, which is not served on Maven Central. */
package com.google.android.gms.ads.initialization;

/** The outcome of MobileAds.initialize; the stand-in has no ad adapters to report on. */
public final class InitializationStatus {
}
