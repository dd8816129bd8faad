/*
 * Abstract map provider whose createView wraps itself and a part number in a MapView.
 */
package unnamed;

import java.util.Map;

public abstract class MapSource {
    public abstract Map getMap();

    public final CollectionView createView(int part) {
        return new MapView(this, part);
    }
}
