/* Stand-in for the AdMob SDK class AdView, which is not served on Maven Central. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner view. There is no ad server, so every banner request goes unfilled and the view stays
 * empty; the stand-in has nothing to pause, resume or release.
 */
public class AdView extends View {
    /**
     * The real AdView is a ViewGroup and keeps these behind getters.
     */
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
