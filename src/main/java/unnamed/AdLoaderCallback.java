/*
 * A single operation, discard, on a held ad.
 */
package unnamed;

/**
 * A loaded ad waiting to be used; the caller hands it in.
 */
public interface AdLoaderCallback {
    void discard();
}
