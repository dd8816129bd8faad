/*
 * Base for slots identified by index and key that resolves its handle from the registry once, at
 * construction, so later registry changes don't reach it.
 */
package unnamed;

public abstract class TypedSlot {
    public final int index;
    public final SlotRegistry registry;
    public final int key;
    public final SlotHandle handle;

    public TypedSlot(int index, SlotRegistry registry, int key) {
        this.index = index;
        this.registry = registry;
        this.key = key;
        this.handle = registry.lookup(key);
    }

    public abstract boolean isSameAs(TypedSlot other);

    public abstract int getKind();
}
