package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * A live read-only view of a source's map: part 0 shows its keys, 1 its values, any other part its
 * entries.
 */
public final class MapView extends AbstractCollection implements CollectionView {
    public final MapSource source;
    public final int part;

    public MapView(MapSource source, int part) {
        this.source = source;
        this.part = part;
    }

    @Override
    public Iterator iterator() {
        Map map = source.getMap();
        Collection items = part == 0 ? map.keySet() : part == 1 ? map.values() : map.entrySet();
        return Collections.unmodifiableCollection(items).iterator();
    }

    @Override
    public int size() {
        return source.getMap().size();
    }
}
