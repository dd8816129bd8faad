/*
 * Holds the connections in a concurrent map keyed by API key; the static getter returns the live
 * map itself, not a copy.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The API manager's connections, by API key.
 */
public final class ApiManagerAccess {
    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException.
     */
    public final Map connections = new ConcurrentHashMap();

    public static Map getConnectionMap(ApiManagerAccess manager) {
        return manager.connections;
    }
}
