package unnamed;

import java.util.AbstractSet;

/**
 * A set that cannot be changed: adding throws, and its iterators cannot remove.
 */
public abstract class ReadOnlySet extends AbstractSet {
    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract ReadOnlyList toReadOnlyList();

    /**
     * True when this set is a view over part of a larger one.
     */
    public abstract boolean isPartial();

    /**
     * Copies the elements into target from offset on; returns the index after the last one.
     */
    public abstract int copyInto(Object[] target, int offset);
}
