package unnamed;

/**
 * What a web session runs in; the caller hands it in.
 */
public interface SessionContext {
}
