/* Stand-in for the AdMob SDK class AdRequest, which is not served on Maven Central. */
package com.google.android.gms.ads;

/** An ad request. The stand-in has no ad server, so a request carries nothing. */
public class AdRequest {

    /** Builds an {@link AdRequest}. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
