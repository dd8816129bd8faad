/*
 * Yields its element exactly once, even a null one: the first next returns it and sets done, and
 * any later next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates over one element.
 */
public final class SingleElementIterator extends ReadOnlyIterator {
    public final Object element;
    public boolean done;

    public SingleElementIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
