package unnamed;

/**
 * A number node; the value is null when the number is missing.
 */
public final class NumberValue extends ValueNode {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }
}
