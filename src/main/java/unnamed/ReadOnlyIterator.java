package unnamed;

import java.util.Iterator;

/**
 * An iterator whose remove() throws UnsupportedOperationException (Iterator's default).
 */
public abstract class ReadOnlyIterator implements Iterator {
}
