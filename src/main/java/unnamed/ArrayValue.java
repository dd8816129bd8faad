/*
 * A ValueNode holding its child nodes in a growable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of indexed child nodes.
 */
public final class ArrayValue extends ValueNode {
    public final List items = new ArrayList();

    public int length() {
        return items.size();
    }

    /**
     * Replaces the node at index, or appends it when index is the length.
     */
    public void set(int index, ValueNode value) {
        // Only an index equal to the size appends, so indices must be filled in order. For
        // example, set(1, v) on an empty array throws IndexOutOfBoundsException from
        // ArrayList.set.
        if (index == items.size()) {
            items.add(value);
        } else {
            items.set(index, value);
        }
    }
}
