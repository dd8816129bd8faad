package unnamed;

/**
 * Logged event data.
 */
public final class EventData {
    /**
     * The kind of a logged amount.
     */
    public enum Kind {
    }
}
