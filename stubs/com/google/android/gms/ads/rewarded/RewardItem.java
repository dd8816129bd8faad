/* Stand-in for the AdMob SDK type RewardItem, which is not served on Maven Central. */
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants: its type and amount. */
public final class RewardItem {
    /**
     * The real RewardItem is an interface with getType and getAmount.
     */
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
