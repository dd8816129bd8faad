/*
 * Loads and renders ads through one adapter. loadAd wraps the params, item and context config in a
 * request holder and builds a callback, then asks the request factory for a load result. It hooks
 * the result's future to the adapter's response handler on the injected executor and gives the
 * result's delegate to the context's listener before returning the result object. renderAd passes
 * the stored Android context, the request's ad unit id, the item's server parameters as text and
 * the item's adapters to the adapter's render call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzbp;

import java.util.concurrent.Executor;

public final class AdLoader implements AdLoaderStrategy {
    public final Context context;
    public final Executor executor;
    public final AdRequestFactory requestFactory;
    public final VersionInfoParcel versionInfo;

    public AdLoader(Context context, VersionInfoParcel versionInfoParcel, AdRequestFactory adRequestFactory, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfoParcel;
        this.requestFactory = adRequestFactory;
        this.executor = executor;
    }

    public final VersionInfoParcel getVersionInfo() {
        return this.versionInfo;
    }

    @Override // unnamed.AdLoaderStrategy
    public final Object loadAd(AdRequestParams adRequestParams, AdItem adItem, LoadContext loadContext) {
        AdRequestHolder adRequestHolder = new AdRequestHolder(adRequestParams, adItem, loadContext.config);
        LoadCallback loadCallback = new LoadCallback(this, loadContext, adItem);
        AdLoadResult adLoadResult = this.requestFactory.create(adRequestHolder, new AdCallbackHolder(loadCallback, null));
        // The listener runs on the injected executor once the future completes;
        // loadContext.adapter must be an AdResponseHandler and loadContext.listener an
        // AdResultReceiver, or the casts throw ClassCastException.
        adLoadResult.getFuture().addListener(new ResultListener((AdResponseHandler) loadContext.adapter), this.executor);
        ((AdResultReceiver) loadContext.listener).setDelegate(adLoadResult.getDelegate());
        return adLoadResult.getResult();
    }

    @Override // unnamed.AdLoaderStrategy
    public final void renderAd(AdRequestParams adRequestParams, AdItem adItem, LoadContext loadContext) throws AdapterException {
        ((AdResponseHandler) loadContext.adapter).render(this.context, adRequestParams.requestInfo.request.adUnitId, adItem.serverParameters.toString(), zzbp.zzm(adItem.adapters), (ResponseCallback) loadContext.listener);
    }
}
