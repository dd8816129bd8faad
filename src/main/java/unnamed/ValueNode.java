/*
 * The base of the value-tree nodes; the three sentinels are distinct stateless instances, told
 * apart only by reference.
 */
package unnamed;

/**
 * A node of a value tree. NULL_VALUE stands for a null value, NULL_ENTITY for a missing entity and
 * EMPTY_VALUE for an entity that has no string.
 */
public abstract class ValueNode {
    public static final ValueNode NULL_VALUE = new ValueNode() {
    };
    public static final ValueNode NULL_ENTITY = new ValueNode() {
    };
    public static final ValueNode EMPTY_VALUE = new ValueNode() {
    };
}
