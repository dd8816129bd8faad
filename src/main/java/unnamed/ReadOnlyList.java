package unnamed;

import java.util.AbstractList;
import java.util.Objects;

/**
 * A list that cannot be changed.
 */
public abstract class ReadOnlyList extends AbstractList {
    public static ReadOnlyList of(Object element) {
        return new ReadOnlyList() {
            @Override
            public Object get(int index) {
                Objects.checkIndex(index, 1);
                return element;
            }

            @Override
            public int size() {
                return 1;
            }
        };
    }
}
