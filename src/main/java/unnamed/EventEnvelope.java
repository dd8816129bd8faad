package unnamed;

/**
 * An event and its payload.
 */
public final class EventEnvelope {
    public final Object payload;

    public EventEnvelope(Object payload) {
        this.payload = payload;
    }
}
