package unnamed;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

/**
 * A live read-only view of a source's map entries (the part MapSource passes).
 */
public final class MapView extends AbstractCollection implements CollectionView {
    public final MapSource source;

    public MapView(MapSource source, int part) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableCollection(source.getMap().entrySet()).iterator();
    }

    @Override
    public int size() {
        return source.getMap().size();
    }
}
