/*
 * Immutable wrapper of a result code. isSuccess holds only for 0, so every other value, negatives
 * included, counts as a failure.
 */
package unnamed;

/**
 * The outcome of a connection attempt: 0 is success, any other code a failure.
 */
public final class ConnectResult {
    public final int code;

    public ConnectResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
