package unnamed;

import java.util.List;

/**
 * A named list of nodes.
 */
public final class ListValue extends ValueNode {
    public final String name;
    public final List items;

    public ListValue(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
