package unnamed;

import android.os.Bundle;

/**
 * An entry read back by ParcelableEntryCreator.
 */
public final class ParcelableEntry {
    public final long first;
    public final long second;
    public final boolean flag;
    public final Bundle bundle;
    public final String text;

    public ParcelableEntry(long first, long second, boolean flag, Bundle bundle, String text) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.bundle = bundle;
        this.text = text;
    }
}
