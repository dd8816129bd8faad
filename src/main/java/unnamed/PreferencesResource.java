package unnamed;

import com.ixvolia.vpnbase.R;

/**
 * The settings screen's preference hierarchy.
 */
public final class PreferencesResource {
    public static final int preferences = R.xml.preferences;
}
