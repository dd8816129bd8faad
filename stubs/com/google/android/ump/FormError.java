/* Stand-in for the User Messaging Platform (UMP) class FormError, which is not served on Maven Central. */
package com.google.android.ump;

/** An error of a consent form. The stand-in never shows a form, so it never gives one. */
public class FormError {
}
