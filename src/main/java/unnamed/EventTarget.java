package unnamed;

/**
 * Receives dispatched event payloads; the caller hands it in.
 */
public interface EventTarget {
    void dispatch(Object payload);
}
