/*
 * Checks small collection and value helpers, each test building its own objects. They cover a
 * one-element set, a multimap whose equality and value lookup follow the map its subclass
 * supplies, and live views over a MapSource. They also cover a set holder, a converter from nested
 * maps and lists to value nodes, a message record driven through numbered dispatch, and the
 * equality of a job cancellation exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class CollectionsTest {
    @Test
    public void singleElementSetContainsCopiesAndPrints() {
        SingleElementSet set = new SingleElementSet("a");
        assertTrue(set.contains("a"));
        // contains matches by value, and null is not contained.
        assertFalse(set.contains(null));
        Object[] target = new Object[6];
        // copyInto writes the element at the given offset and returns the next free index: 4 + 1 =
        // 5.
        assertEquals(5, set.copyInto(target, 4));
        assertEquals("a", target[4]);
        assertEquals("[a]", set.toString());
        assertEquals(Arrays.asList("a"), new ArrayList<>(set));
    }

    /**
     * Supplies a fixed HashMap and its key set to AbstractMultiMap; the tests show that equality
     * and containsValue follow that map.
     */
    static class Groups extends AbstractMultiMap {
        final Map<String, List<String>> map = new HashMap<>();

        Groups(String key, String... values) {
            map.put(key, Arrays.asList(values));
        }

        public Map createMap() {
            return map;
        }

        public Set createKeySet() {
            return map.keySet();
        }

        public Collection createValues() {
            return null;
        }
    }

    @Test
    public void multiMapEqualsByItsMapAndFindsValuesInAnyGroup() {
        Groups groups = new Groups("k", "a", "b");
        assertEquals(groups, new Groups("k", "a", "b"));
        // The same key with ["a"] instead of ["a", "b"] is unequal, so equality compares the lists
        // too.
        assertNotEquals(groups, new Groups("k", "a"));
        assertTrue(groups.containsValue("b"));
        // "k" is a key, not a value, so containsValue looks only inside the lists.
        assertFalse(groups.containsValue("k"));
    }

    @Test
    public void mapSourceViewsFollowTheMapInTheirDimension() {
        Map<String, Integer> map = new HashMap<>();
        MapSource source = new MapSource() {
            public Map getMap() {
                return map;
            }
        };
        // The argument picks the view's dimension, 0 for keys and 2 for entries here. Both views
        // are made before the put yet still see it, so they read the map on each call.
        CollectionView keys = source.createView(0);
        CollectionView entries = source.createView(2);
        map.put("a", 1);
        assertEquals(1, entries.size());
        assertEquals(Map.entry("a", 1), entries.iterator().next());
        assertEquals("a", keys.iterator().next());
    }

    @Test
    public void setProviderHoldsTheProvidedSet() {
        Set<String> set = Set.of("x");
        // The set the factory returns is held as the same instance.
        assertSame(set, SetProvider.fromProvider((SetInstanceFactory) () -> set).getValues().values);
    }

    @Test
    public void valueConverterTurnsNestedMapsAndListsIntoNodes() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("list", Arrays.asList("x", 2, true, null));
        map.put(7, Collections.singletonMap("n", 1.5));
        map.put(null, 1L);
        ObjectValue root = (ObjectValue) ValueConverter.toValue(map);
        assertEquals(Arrays.asList("list", "7"), new ArrayList<>(root.entries.keySet()));
        List items = ((ArrayValue) root.entries.get("list")).items;
        assertEquals("x", ((StringValue) items.get(0)).value);
        assertEquals(Double.valueOf(2), ((NumberValue) items.get(1)).value);
        assertEquals(true, ((BooleanValue) items.get(2)).value);
        assertSame(ValueNode.NULL_VALUE, items.get(3));
        assertEquals(Double.valueOf(1.5), ((NumberValue) ((ObjectValue) root.entries.get("7")).entries.get("n")).value);
        // A Character is not a handled type, so conversion throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ValueConverter.toValue(Arrays.asList('c')));
    }

    @Test
    public void messageRecordAnswersThroughDispatch() {
        assertNotNull(MessageRecord.newBuilder());
        MessageRecord defaultInstance = MessageRecord.getDefaultInstance();
        // getDefaultInstance registers its instance in LiteMessage.defaultInstances under the
        // class.
        assertSame(defaultInstance, LiteMessage.defaultInstances.get(MessageRecord.class));
        // Dispatch code 4 yields a new record whose unset detail is DetailRecord's default;
        // setName on it leaves the default instance's name as "".
        MessageRecord record = (MessageRecord) defaultInstance.dispatch(4, null, null);
        assertNotSame(defaultInstance, record);
        assertSame(DetailRecord.getDefaultInstance(), record.getDetail());
        record.setName("n");
        assertEquals("n", record.getName());
        assertEquals("", defaultInstance.getName());
    }

    @Test
    public void jobCancellationEqualityCoversMessageJobAndCause() {
        JobHandle job = new JobHandle() { };
        Throwable cause = new IllegalStateException();
        JobCancellationException e = new JobCancellationException("m", cause, job);
        // Equality and hashCode need message, cause and job to match. A null job is stored as
        // EmptyJobHandle.INSTANCE, which is why the last two instances differ from e.
        assertEquals(e, new JobCancellationException("m", cause, job));
        assertEquals(e.hashCode(), new JobCancellationException("m", cause, job).hashCode());
        assertNotEquals(e, new JobCancellationException("m", cause, null));
        assertNotEquals(e, new JobCancellationException("m", null, job));
        assertSame(EmptyJobHandle.INSTANCE, new JobCancellationException("m", null, null).getJob());
    }
}
