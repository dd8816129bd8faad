package unnamed;

/**
 * The read side of a message.
 */
public interface MessageContract {
}
