/*
 * Immutable set of exactly one non-null element: membership, hashing, iteration, array copy and
 * text form all come from that element. Each iterator call returns a new SingleElementIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ReadOnlySet {
    public final transient Object element;

    public SingleElementSet(Object element) {
        // rejects null
        element.getClass();
        this.element = element;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership uses the element's own equals method.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, which for one element is that element's
        // hash.
        return this.element.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final ReadOnlyList toReadOnlyList() {
        return ReadOnlyList.of(this.element);
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyInto(Object[] target, int offset) {
        target[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        String string = this.element.toString();
        // Presizes the builder for the element's text plus the two brackets, e.g. "a" becomes
        // "[a]".
        StringBuilder sb = new StringBuilder(String.valueOf(string).length() + 2);
        sb.append("[");
        sb.append(string);
        sb.append("]");
        return sb.toString();
    }
}
