package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state and the device's own address.
 */
public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        Network network = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Name of the interface that holds getIpAddress(), "" when there is none.
     */
    public static String getNetworkName() {
        NetworkInterface networkInterface = findInterface();
        return networkInterface != null ? networkInterface.getDisplayName() : "";
    }

    /**
     * First non-loopback IPv4 address of the up interfaces, "" when there is none.
     */
    public static String getIpAddress() {
        InetAddress address = firstAddress(findInterface());
        return address != null ? address.getHostAddress() : "";
    }

    public static NetworkInterface findInterface() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp() && firstAddress(networkInterface) != null) {
                    return networkInterface;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static InetAddress firstAddress(NetworkInterface networkInterface) {
        if (networkInterface == null) return null;
        for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
            if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                return address;
            }
        }
        return null;
    }
}
