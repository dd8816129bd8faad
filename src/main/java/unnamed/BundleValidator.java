/*
 * A single static check that fails fast, with a NullPointerException carrying a message, when a
 * built saved-state Bundle is null.
 */
package unnamed;

import android.os.Bundle;

/**
 * Checks a built saved state.
 */
public final class BundleValidator {
    /**
     * Throws NullPointerException when there is no Bundle.
     */
    public static void validate(Bundle bundle) {
        if (bundle == null) {
            throw new NullPointerException("saved state is null");
        }
    }
}
