package unnamed;

/**
 * A handle that wraps a source.
 */
public final class WrappedHandle {
    public final WrapperSource source;

    public WrappedHandle(WrapperSource source) {
        this.source = source;
    }

    public static WrappedHandle of(WrapperSource source) {
        return new WrappedHandle(source);
    }
}
