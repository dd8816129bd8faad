package com.google.android.gms.ads.internal.util;

import java.util.List;

/**
 * Stand-in for the AdMob SDK's internal utility zzbp, which is not served.
 */
public final class zzbp {
    /**
     * The list's items as one comma-separated string, e.g. [a, b] becomes "a,b".
     */
    public static String zzm(List list) {
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
