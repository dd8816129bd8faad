package unnamed;

/**
 * The job of a cancellation that names none.
 */
public final class EmptyJobHandle implements JobHandle {
    public static final EmptyJobHandle INSTANCE = new EmptyJobHandle();
}
