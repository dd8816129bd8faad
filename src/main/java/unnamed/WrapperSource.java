package unnamed;

/**
 * An object to be wrapped; the caller hands it in.
 */
public interface WrapperSource {
}
