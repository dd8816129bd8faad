/*
 * A leaf ValueNode holding one string, fixed at construction.
 */
package unnamed;

/**
 * A text node.
 */
public final class StringValue extends ValueNode {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
