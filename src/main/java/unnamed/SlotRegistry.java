/*
 * Maps an int key to a SlotHandle through one lookup method.
 */
package unnamed;

/**
 * Finds the handle of a slot by its key; the caller hands it in.
 */
public interface SlotRegistry {
    SlotHandle lookup(int key);
}
