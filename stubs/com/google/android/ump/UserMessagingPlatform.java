/* Stand-in for the User Messaging Platform (UMP) class UserMessagingPlatform, which is not served on Maven Central. */
package com.google.android.ump;

import android.content.Context;

/** The consent entry point. */
public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }
}
