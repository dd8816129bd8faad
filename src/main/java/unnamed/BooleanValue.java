/*
 * Immutable ValueNode wrapping a Boolean that may be null.
 */
package unnamed;

/**
 * A boolean node; the value is null when the boolean is missing.
 */
public final class BooleanValue extends ValueNode {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }
}
