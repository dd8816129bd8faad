/* Stand-in for the Firebase Analytics class FirebaseAnalytics, which is not served on Maven Central. */
package com.google.firebase.analytics;

import android.content.Context;

/** The analytics entry point. The stand-in collects and sends nothing. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * Ignores the context, and there is no logEvent, unlike the real FirebaseAnalytics.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
