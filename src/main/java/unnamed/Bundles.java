/*
 * Turns key/value pairs into a Bundle, choosing the put method from each value's runtime type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds Bundles.
 */
public final class Bundles {
    /**
     * A Bundle holding each pair. A value must be null, Parcelable, CharSequence or Serializable
     * (boxed primitives, Strings and arrays are); any other type throws IllegalArgumentException.
     */
    public static Bundle bundleOf(KeyValuePair... pairs) {
        // The capacity is only a size hint. A duplicate key keeps the last value, because each put
        // overwrites.
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            Object value = pair.value;
            // A null goes through putString so that the key still exists, with a null value.
            if (value == null) {
                bundle.putString(pair.key, null);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(pair.key, (CharSequence) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key " + pair.key);
            }
        }
        return bundle;
    }
}
