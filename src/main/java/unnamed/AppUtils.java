/*
 * Collects static Android helpers: masking and copying text, shutting the app down, reading
 * package and install data, checking which apps and settings screens exist, picking random numbers
 * in a range and loading bundled images. The DNS helpers form a chain: getDnsServers walks every
 * network and ranks its servers with toHostAddresses and hasDefaultRoute, and getPrimaryDns takes
 * the first entry of that ranking.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvolia.coreservice.service.SSHService;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public abstract class AppUtils {

    /**
     * Returns one asterisk per character, so only the length shows; an empty string gives an empty
     * string and null throws NullPointerException.
     */
    public static String mask(String input) {
        StringBuilder sb = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) sb.append('*');
        return sb.toString();
    }

    public static boolean copyToClipboard(Context context, String text) {
        // Any failure, including a missing clipboard service, is swallowed and reported as false
        // rather than thrown.
        try {
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            ClipData clip = ClipData.newPlainText(new StringDecoder(new long[]{-466084593022449057L, 3848358126204957706L}).toString(), text);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception ignored) {}
        return false;
    }

    public static void exitApp(Activity activity) {
        // Stops the service through an in-process broadcast, then finishes this activity and those
        // below it in the task with the same affinity, and finally ends the process; System.exit
        // does not return.
        Intent intent = new Intent(SSHService.ACTION_STOP);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        activity.finishAffinity();

        System.exit(0);
    }

    public static String getPrimaryDns(Context context) {
        try {
            String[] dnsServers = getDnsServers(context);
            // The first server wins, so the ranking built by getDnsServers decides which is
            // primary; a fixed text is returned instead when the list is empty.
            if (dnsServers.length > 0) {
                return dnsServers[0].replaceAll(new StringDecoder(new long[]{4016668528932933574L, 4291280757690857527L}).toString(), new StringDecoder(new long[]{-5026013317070304870L}).toString());
            }
            return new StringDecoder(new long[]{7853622988444090572L, 6797009412125191077L}).toString();
        } catch (IndexOutOfBoundsException ignored) {
            return new StringDecoder(new long[]{-5819410005322121266L, -1482768031914194838L}).toString();
        }
    }

    public static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Identifies this installation: the same on every start until the app is installed again.
     */
    public static int getInstallFingerprint(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        // Objects.hash folds both values into one int, so two different installs can, rarely,
        // share a value.
        return Objects.hash(packageInfo.packageName, packageInfo.firstInstallTime);
    }

    /**
     * The settings screen the device offers for this app's start and background rules, or null
     * when it offers none.
     */
    public static ResolveInfo getAutoStartInfo(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        return context.getPackageManager().resolveActivity(intent, 0);
    }

    public static int getVersionCode(Context context) throws IOException {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Reads the int version code field; failing to find the app's own package becomes an
            // IOException.
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException(new StringDecoder(new long[]{}).toString());
        }
    }

    // Lists DNS servers, the active VPN network first, then networks with a default route or active, then the rest.
    public static String[] getDnsServers(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        Network[] networks = null;
        // Without the connectivity service or a network list the result is an empty array.
        if ((connectivityManager == null ? null : connectivityManager.getAllNetworks()) == null) {
            return new String[0];
        }
        ArrayList<String> dnsServers = new ArrayList<>();
        if (connectivityManager != null) {
            networks = connectivityManager.getAllNetworks();
        }
        int length = networks.length;
        int vpnDnsCount = 0;
        for (int i = 0; i < length; i++) {
            Network network = networks[i];
            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
            if (linkProperties != null) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                // Only the network the system currently treats as active can land in the VPN
                // group.
                boolean isActive = network.equals(connectivityManager.getActiveNetwork());
                if (networkInfo != null && isActive && networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                    List<String> hAddresses = toHostAddresses(linkProperties.getDnsServers());
                    // VPN servers go to the very front and vpnDnsCount marks where that group
                    // ends. Example: plain A with server a, then B with a default route and server
                    // b, then active VPN C with c1 and c2 gives [a], then [b, a], then [c1, c2, b,
                    // a] with vpnDnsCount 2.
                    dnsServers.addAll(0, hAddresses);
                    vpnDnsCount += hAddresses.size();
                } else if (hasDefaultRoute(linkProperties) || isActive) {
                    // Inserting at vpnDnsCount keeps these after the VPN servers but ahead of
                    // networks that have neither a default route nor active status; within this
                    // group a later network lands before an earlier one.
                    dnsServers.addAll(vpnDnsCount, toHostAddresses(linkProperties.getDnsServers()));
                } else {
                    dnsServers.addAll(toHostAddresses(linkProperties.getDnsServers()));
                }
            }
        }
        return dnsServers.toArray(new String[0]);
    }

    public static List<String> toHostAddresses(List<InetAddress> inetAddressList) {
        ArrayList<String> hostAddresses = new ArrayList<>();
        for (InetAddress address : inetAddressList) {
            if (address instanceof Inet4Address) {
                // Each IPv4 address is inserted at index 0 and each IPv6 one appended, so [v4a,
                // v6x, v4b] becomes [v4b, v4a, v6x]: IPv4 first in reversed order, IPv6 after in
                // original order.
                hostAddresses.add(0, address.getHostAddress());
            } else {
                hostAddresses.add(address.getHostAddress());
            }
        }
        return hostAddresses;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public static boolean hasDefaultRoute(LinkProperties linkProperties) {
        // True as soon as any route is a default route; an empty route list gives false.
        for (RouteInfo routeInfo : linkProperties.getRoutes()) {
            if (routeInfo.isDefaultRoute()) {
                return true;
            }
        }
        return false;
    }

    public static int randomInRange(int min, int max, Random random) {
        if (min > max) {
            throw new IllegalArgumentException(new StringDecoder(new long[]{}).toString() + min + new StringDecoder(new long[]{-7598119740251679804L, -6365792592479876917L}).toString() + max + new StringDecoder(new long[]{-205589868532759201L, 2677944030028965932L}).toString());
        } else {
            // Computed in long so that max - min + 1 cannot overflow; for min = 0 and max =
            // Integer.MAX_VALUE it is 2147483648, one more than nextInt(bound) accepts.
            long range = (long) max - (long) min + 1;
            // Up to this bound min plus a draw from 0 to range - 1 stays within min..max, and min
            // = max gives range 1 and returns min; wider ranges cover more than half of all int
            // values, so each draw in the loop below is accepted with probability above one half.
            if (range <= Integer.MAX_VALUE) {
                return min + random.nextInt((int) range);
            }

            // Range too wide for nextInt(bound): draw until the value falls inside it.
            int value;
            while ((value = random.nextInt()) < min || value > max) ;

            return value;
        }
    }

    public static void loadAssetImage(Context context, ImageView imageView, String imageName) {
        // The asset path is a fixed prefix, the lowercased image name and a fixed suffix;
        // try-with-resources closes the stream on both paths.
        try (InputStream in = context.getAssets().open(new StringBuffer().append(new StringDecoder(new long[]{6232537098808138803L, -7870611258904221319L}).toString()).append(imageName.toLowerCase()).append(new StringDecoder(new long[]{7980439779228661897L, -5194878301774484862L}).toString()).toString())) {
            imageView.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException ex) {
            // Only an IOException, such as a missing asset, switches to the fallback image.
            imageView.setImageResource(DrawableIds.fallbackImage);
        }
    }
}
