/* Stand-in for the User Messaging Platform (UMP) ConsentInformation, which is not served on Maven Central. */
package com.google.android.ump;

/** The user's consent state. Here no consent is required, so ads may always be requested. */
public final class ConsentInformation {
    public boolean canRequestAds() {
        return true;
    }
}
