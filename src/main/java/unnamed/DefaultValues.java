package unnamed;

/** The app's built-in settings. */
public final class DefaultValues {
    /** The update server: the stand-in in stubs/update-server on this machine (tests point it elsewhere). */
    public static String updateUrl = "http://127.0.0.1:8181/update";
    /** The key of the update payload's cipher (StringCipher). */
    public static String updateKey = "vpnbase-update-key";
}
