/* Stand-in for the User Messaging Platform (UMP) class UserMessagingPlatform, which is not served on Maven Central. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The consent entry point. */
public final class UserMessagingPlatform {
    /** The form-unavailable error code. */
    public static final int FORM_UNAVAILABLE = 3;
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /**
     * Shows the consent form when consent is required. There is no form to load here, so a
     * required form ends in a form error and consent stays not given; otherwise the listener hears
     * null. Either way on the main thread.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        FormError formError = ConsentInformation.consentStatus == ConsentInformation.REQUIRED
                ? new FormError(FORM_UNAVAILABLE, "No consent form is available") : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(formError));
    }
}
