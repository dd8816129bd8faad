package unnamed;

/**
 * Defaults of the ad unit settings in AppPreferences.
 */
public abstract class StringTable {
    public static final String firstValue = "test-banner";
    public static final String secondValue = "test-interstitial";
    public static final String thirdValue = "test-rewarded";
    public static final String fourthValue = "test-unit";
}
