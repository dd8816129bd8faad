package unnamed;

/**
 * Receives start and stop events plus text notifications. Every argument is a plain string.
 */
public interface Callback {
    void onError(String str);

    void onMessage(String str);

    void onPair(String first, String second);

    void onStart();

    void onStatus(String str);

    void onStop();
}
