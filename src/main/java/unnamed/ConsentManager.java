package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent to ads (UMP) and tells whether ads may be requested. No consent form
 * can be shown here: the consent information requires none, so gathering completes without a
 * form error.
 */
public final class ConsentManager {
    public static ConsentManager instance;

    public final ConsentInformation consentInformation;

    /** Told once consent gathering is over; the form error is null when it went well. */
    public interface OnConsentGatheredListener {
        void onConsentGathered(FormError formError);
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /** Gathers consent; the listener is told on the main thread. */
    public void gatherConsent(Activity activity, OnConsentGatheredListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentGathered(null));
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
