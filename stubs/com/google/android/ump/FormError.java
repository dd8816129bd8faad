/* Stand-in for the User Messaging Platform (UMP) class FormError, which is not served on Maven Central. */
package com.google.android.ump;

/** An error of a consent form: the stand-in gives one when a required form can't be shown. */
public class FormError {
    /**
     * The real FormError exposes these through getters.
     */
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
