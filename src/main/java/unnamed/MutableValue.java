package unnamed;

/**
 * A value that its holder reads and replaces.
 */
public class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
