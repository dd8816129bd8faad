package unnamed;

/**
 * What a load runs with: its configuration, the adapter that renders and the listener told of the
 * result.
 */
public final class LoadContext {
    public final Object config;
    public final Object adapter;
    public final Object listener;

    public LoadContext(Object config, Object adapter, Object listener) {
        this.config = config;
        this.adapter = adapter;
        this.listener = listener;
    }
}
