/*
 * Immutable bundle of the three inputs that one item's load needs; it is passed with an
 * AdCallbackHolder to AdRequestFactory.create.
 */
package unnamed;

/**
 * One item's load request: the request, the item and the load configuration.
 */
public final class AdRequestHolder {
    public final AdRequestParams params;
    public final AdItem item;
    public final Object config;

    public AdRequestHolder(AdRequestParams params, AdItem item, Object config) {
        this.params = params;
        this.item = item;
        this.config = config;
    }
}
