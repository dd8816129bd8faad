/*
 * A process-wide singleton around UMP's ConsentInformation. gatherConsent chains the info update
 * and the consent form, and canRequestAds reads the stored result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent to ads (UMP) and tells whether ads may be requested.
 */
public final class ConsentManager {
    public static ConsentManager instance;

    public final ConsentInformation consentInformation;

    /** Told once consent gathering is over; the form error is null when it went well. */
    public interface OnConsentGatheredListener {
        void onConsentGathered(FormError formError);
    }

    private ConsentManager(Context context) {
        // getInstance keeps the first Context it receives; later calls reuse this
        // ConsentInformation whatever context they pass.
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * Updates the consent information, then loads and shows the consent form if one is required.
     * The listener hears the error of either step, or null, on the main thread.
     */
    public void gatherConsent(Activity activity, OnConsentGatheredListener listener) {
        // The listener hears exactly one result: either the update's error or the form step's
        // result. The form step reports null also when no form was required.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentGathered),
                listener::onConsentGathered);
    }

    public boolean canRequestAds() {
        // Reads the status saved by the last update, so it can return true before this session's
        // gathering has finished.
        return consentInformation.canRequestAds();
    }
}
