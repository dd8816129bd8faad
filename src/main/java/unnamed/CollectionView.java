package unnamed;

import java.util.Collection;

/**
 * A read-only collection over another structure.
 */
public interface CollectionView extends Collection {
}
