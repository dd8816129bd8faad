/*
 * The real AdFormat also has formats such as NATIVE.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdFormat, which is not served: the ad formats the app shows.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
