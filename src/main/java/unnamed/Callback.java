/*
 * Receives start and stop events, status and message text, errors, and pairs of strings.
 */
package unnamed;

public interface Callback {
    void onError(String error);

    void onMessage(String message);

    void onPair(String first, String second);

    void onStart();

    void onStatus(String status);

    void onStop();
}
