/*
 * Immutable description of one ad source. Its group key and sequential flag decide what may load
 * beside it, and its server parameters and adapters go to the loader.
 */
package unnamed;

import java.util.List;

/**
 * One ad source of a response. Items with the same non-empty group key never load at once; a
 * sequential item loads alone.
 */
public final class AdItem {
    public final String groupKey;
    public final boolean sequential;
    public final Object serverParameters;
    public final List adapters;

    public AdItem(String groupKey, boolean sequential, Object serverParameters, List adapters) {
        this.groupKey = groupKey;
        this.sequential = sequential;
        this.serverParameters = serverParameters;
        this.adapters = adapters;
    }
}
