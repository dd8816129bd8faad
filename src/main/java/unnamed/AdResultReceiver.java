/*
 * Receives the load's delegate, such as AdLoadResult's, through setDelegate.
 */
package unnamed;

/**
 * A load's listener, given the delegate it forwards to; the caller hands it in.
 */
public interface AdResultReceiver {
    void setDelegate(Object delegate);
}
