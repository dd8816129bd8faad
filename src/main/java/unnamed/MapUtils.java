package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map copies.
 */
public final class MapUtils {
    /**
     * A new mutable copy that keeps the entry order.
     */
    public static Map toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map emptyMap() {
        return Collections.emptyMap();
    }

    /**
     * A read-only snapshot: later changes to the map do not show in it.
     */
    public static Map toMap(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
