/*
 * Single-method factory that turns a request holder and its callbacks into an AdLoadResult.
 */
package unnamed;

/**
 * Starts the load of one request; the caller hands it in.
 */
public interface AdRequestFactory {
    AdLoadResult create(AdRequestHolder request, AdCallbackHolder callbacks);
}
