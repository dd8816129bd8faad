/* Stand-in for the User Messaging Platform (UMP) interface ConsentForm, which is not served on Maven Central. */
package com.google.android.ump;

/** A consent form; only its dismissal listener is used. */
public interface ConsentForm {
    /**
     * The real ConsentForm also has show(Activity, listener).
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
