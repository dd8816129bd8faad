/*
 * A single null check that hands its argument back, so it can wrap an expression in place.
 */
package unnamed;

/**
 * Argument checks.
 */
public final class Require {
    /**
     * Returns the value; throws NullPointerException when it is null.
     */
    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
