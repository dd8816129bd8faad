/* Stand-in for the User Messaging Platform (UMP) class ConsentRequestParameters, which is not served on Maven Central. */
package com.google.android.ump;

/** The parameters of a consent update; the stand-in takes none. */
public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * The real builder also takes under-age and debug settings.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
