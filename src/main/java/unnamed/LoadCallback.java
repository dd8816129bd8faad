package unnamed;

/**
 * Ties a load back to its loader, context and item.
 */
public final class LoadCallback {
    public final AdLoader loader;
    public final LoadContext context;
    public final AdItem item;

    public LoadCallback(AdLoader loader, LoadContext context, AdItem item) {
        this.loader = loader;
        this.context = context;
        this.item = item;
    }
}
