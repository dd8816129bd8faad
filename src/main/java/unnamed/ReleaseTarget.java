/*
 * A single-method callback that takes a long time value.
 */
package unnamed;

/**
 * Released at a given time; the caller hands it in.
 */
public interface ReleaseTarget {
    void release(long time);
}
