/*
 * Immutable triple returned by AdRequestFactory.create. The getters return the fields exactly as
 * stored, and nothing here checks them for null.
 */
package unnamed;

/**
 * What the request factory gives back for one load: the future that settles with it, the delegate
 * the listener forwards to, and the loader's immediate result.
 */
public final class AdLoadResult {
    public final LoadFuture future;
    public final Object delegate;
    public final Object result;

    public AdLoadResult(LoadFuture future, Object delegate, Object result) {
        this.future = future;
        this.delegate = delegate;
        this.result = result;
    }

    public LoadFuture getFuture() {
        return future;
    }

    public Object getDelegate() {
        return delegate;
    }

    public Object getResult() {
        return result;
    }
}
