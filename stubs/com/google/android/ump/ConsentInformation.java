/* Stand-in for the User Messaging Platform (UMP) ConsentInformation, which is not served on Maven Central. */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The user's consent state, as the last update found it. There is no consent server here: an
 * update finds consent not required, unless a test has called requireConsent(true).
 */
public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    /**
     * The real ConsentInformation also has an OBTAINED status, reached once the user consents;
     * this stub never sets it.
     */
    public static final int REQUIRED = 2;

    /** What an update finds; only a test sets it. */
    public static boolean consentRequired;
    /** The stored state of the last update, kept across screens as UMP keeps it. */
    public static int consentStatus = UNKNOWN;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Test hook: consent is required (and not given) from now on, or not required. */
    public static void requireConsent(boolean required) {
        consentRequired = required;
        consentStatus = required ? REQUIRED : NOT_REQUIRED;
    }

    /** Updates the state and tells onSuccess on the main thread; nothing here can fail. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        consentStatus = consentRequired ? REQUIRED : NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** Ads may be requested once an update found consent not required. */
    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED;
    }
}
