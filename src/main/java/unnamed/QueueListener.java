package unnamed;

/**
 * Told which loaded items a request queue rejects and which one it selects; the caller hands it in.
 */
public interface QueueListener {
    void onRejected(AdItem adItem);

    void onSelected(AdItem adItem);
}
