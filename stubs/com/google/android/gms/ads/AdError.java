/* Stand-in for the AdMob SDK class AdError, which is not served on Maven Central. */
package com.google.android.gms.ads;

/** An ad error: a code and a message. */
public class AdError {
    /**
     * The real class exposes these through getters and adds a domain.
     */
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
