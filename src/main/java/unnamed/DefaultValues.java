package unnamed;

/**
 * Built-in values of the app.
 */
public abstract class DefaultValues {
    /**
     * The update server: the stand-in in stubs/update-server on this machine (tests point it
     * elsewhere).
     */
    public static String updateUrl = "http://127.0.0.1:8181/update";
    /**
     * The key of the update payload's cipher (StringCipher).
     */
    public static String updateKey = "vpnbase-update-key";

    /**
     * The configuration of a first start: empty server and app lists, under the keys that the
     * main screen reads them with.
     */
    public static final String defaultConfig = "{\""
            + new StringDecoder(new long[]{6482308715645246897L, -6827699591571637209L}) + "\":[],\""
            + new StringDecoder(new long[]{-622422377466466117L, -6681708893116366213L}) + "\":[],\""
            + new StringDecoder(new long[]{-7965337230503320603L, -3849299954283288498L}) + "\":[],\""
            + new StringDecoder(new long[]{-8494390286931500817L, -2071302084937680607L}) + "\":[],\""
            + new StringDecoder(new long[]{-7153864407424088288L, 3958158329280584610L}) + "\":[],\""
            + new StringDecoder(new long[]{7063062595465443464L, 2671069337903194319L}) + "\":[]}";

    public static final String testDeviceId = "test-device";

    /**
     * Packages whose presence the main screen reports, as they conflict with this VPN.
     */
    public static String[] conflictingPackages = {};
}
