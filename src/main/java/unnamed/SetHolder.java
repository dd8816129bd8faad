/*
 * Wraps a Set by reference; the constructor makes no copy.
 */
package unnamed;

import java.util.Set;

/**
 * Holds a provided set.
 */
public final class SetHolder {
    public final Set values;

    public SetHolder(Set values) {
        this.values = values;
    }
}
