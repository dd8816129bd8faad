package unnamed;

/**
 * Builds key-value pairs.
 */
public final class Pairs {
    public static KeyValuePair of(String key, Object value) {
        return new KeyValuePair(key, value);
    }
}
