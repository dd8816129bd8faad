/*
 * Gives a map of keys to value collections its shared behaviour: the map, its key set and its
 * values view are each built by a subclass factory on first request and cached in a field.
 * Equality, hash code and text form all defer to the backing map, so two GroupedMap instances
 * compare equal whenever their maps do, whatever their concrete class.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiMap implements GroupedMap {

    /**
     * Transient caches: they are not serialized, so after deserialization each view is rebuilt on
     * its next getter call.
     */
    public transient Set keySet;
    public transient Map backingMap;
    public transient Collection valuesView;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof GroupedMap) {
            GroupedMap that = (GroupedMap) other;
            return getMap().equals(that.getMap());
        }
        return false;
    }

    public boolean containsValue(Object value) {
        Iterator values = getMap().values().iterator();
        while (values.hasNext()) {
            // Each map value is cast to Collection, so a value that isn't one throws
            // ClassCastException; the scan stops at the first collection holding the value.
            if (((Collection) values.next()).contains(value)) {
                return true;
            }
        }
        return false;

    }

    public final Set getKeySet() {
        Set keys = this.keySet;
        if (keys == null) {
            Set created = createKeySet();
            this.keySet = created;
            return created;
        }
        return keys;
    }

    @Override
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public final String toString() {
        return getMap().toString();
    }

    // Not supported here; subclasses that iterate entries override it.
    public Iterator entryIterator() {
        throw null;
    }

    @Override
    public Collection getValues() {
        Collection mapValues = this.valuesView;
        if (mapValues == null) {
            Collection created = createValues();
            this.valuesView = created;
            return created;
        }
        return mapValues;
    }

    @Override
    public Map getMap() {
        Map m = this.backingMap;
        if (m == null) {
            Map created = createMap();
            this.backingMap = created;
            return created;
        }
        return m;
    }


    public abstract Map createMap();
    public abstract Set createKeySet();
    public abstract Collection createValues();


}
