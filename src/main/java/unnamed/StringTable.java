/*
 * Plain string constants used as fallback ad unit values; fourthValue sits beside the three named
 * defaults.
 */
package unnamed;

/**
 * Defaults of the ad unit settings in AppPreferences.
 */
public abstract class StringTable {
    public static final String defaultBannerAdUnit = "test-banner";
    public static final String defaultInterstitialAdUnit = "test-interstitial";
    public static final String defaultRewardedAdUnit = "test-rewarded";
    public static final String fourthValue = "test-unit";
}
