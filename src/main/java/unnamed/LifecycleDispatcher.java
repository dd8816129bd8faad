package unnamed;

/**
 * Passes activity lifecycle events on to registered callbacks; the caller hands it in.
 */
public interface LifecycleDispatcher {
}
