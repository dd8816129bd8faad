/*
 * Pairs the load callback with an extra object so both reach AdRequestFactory.create as one
 * argument.
 */
package unnamed;

/**
 * The callbacks handed to the request factory with a request.
 */
public final class AdCallbackHolder {
    public final LoadCallback callback;
    public final Object extra;

    public AdCallbackHolder(LoadCallback callback, Object extra) {
        this.callback = callback;
        this.extra = extra;
    }
}
