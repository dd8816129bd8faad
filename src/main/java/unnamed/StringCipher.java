/*
 * Decodes one payload string in a single pass over its bytes.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The update server's payload cipher: Base64 over the text's UTF-8 bytes XOR the key's bytes (cycled). */
public final class StringCipher {

    public static String decode(String data, String key) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            // Key bytes repeat: with a two-byte key, even positions use the first byte and odd
            // ones the second. An empty key throws ArithmeticException.
            bytes[i] ^= keyBytes[i % keyBytes.length];
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
