package com.google.android.gms.ads.internal.util.client;

/**
 * Stand-in for the AdMob SDK's VersionInfoParcel, which is not served. Its callers only pass it
 * on, so it has no members.
 */
public final class VersionInfoParcel {
}
