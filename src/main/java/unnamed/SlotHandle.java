package unnamed;

/**
 * What a slot's key stands for.
 */
public interface SlotHandle {
}
