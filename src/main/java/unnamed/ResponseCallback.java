package unnamed;

/**
 * Told of a rendered ad; the caller hands it in.
 */
public interface ResponseCallback {
}
