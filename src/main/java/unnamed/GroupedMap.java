package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * A map from each key to a collection of values.
 */
public interface GroupedMap {
    Map getMap();

    Collection getValues();
}
