package unnamed;

/**
 * Buffered events of an event sink.
 */
public interface EventBuffer {
}
