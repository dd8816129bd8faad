/*
 * loadAd returns the item's result directly; renderAd signals failure by throwing AdapterException
 * instead.
 */
package unnamed;

/**
 * Loads one ad item of a request and renders it.
 */
public interface AdLoaderStrategy {
    Object loadAd(AdRequestParams adRequestParams, AdItem adItem, LoadContext loadContext);

    void renderAd(AdRequestParams adRequestParams, AdItem adItem, LoadContext loadContext) throws AdapterException;
}
