package unnamed;

/**
 * Who owns a web session; the caller hands it in.
 */
public interface SessionOwner {
}
