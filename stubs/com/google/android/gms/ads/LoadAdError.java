/* Stand-in for the AdMob SDK class LoadAdError, which is not served on Maven Central. */
package com.google.android.gms.ads;

/** Why an ad did not load. The stand-ins give it for every load that no test call filled. */
public class LoadAdError extends AdError {
    /** The code of a request that got no ad. */
    public static final int NO_FILL = 3;

    /**
     * The real constructor also takes a domain, a cause and response info.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer to a request when no ad is available. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.");
    }
}
