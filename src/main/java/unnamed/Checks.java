/*
 * Static helpers that throw NullPointerException on null, one of them naming the parameter, plus
 * an equality test that accepts null.
 */
package unnamed;

/**
 * Null and equality checks.
 */
public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * True when both are null or first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        // For example, areEqual(null, null) is true and areEqual(null, "a") is false, without ever
        // calling equals on null.
        return first == null ? second == null : first.equals(second);
    }
}
