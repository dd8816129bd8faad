package unnamed;

/**
 * A load failed; code tells why and the message names the request.
 */
public class LoadError extends Exception {
    public final int code;

    public LoadError(int code, String message) {
        super(message);
        this.code = code;
    }
}
