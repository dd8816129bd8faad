package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of named child nodes, in the order they were put.
 */
public final class ObjectValue extends ValueNode {
    public final Map entries = new LinkedHashMap();

    public void put(String key, ValueNode value) {
        entries.put(key, value);
    }
}
