package unnamed;

/**
 * A value source's result.
 */
public interface SourceResult {
}
