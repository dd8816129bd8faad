/*
 * Static entry point that turns a WrapperSource into a WrappedHandle via WrappedHandle.of.
 */
package unnamed;

public abstract class WrapperFactory {

    public static WrappedHandle fromWrapper(WrapperSource wrapper) {
        return WrappedHandle.of(wrapper);
    }
}
