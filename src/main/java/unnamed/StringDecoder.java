/*
 * Turns an array of longs into a fixed decimal string key, computed fresh on every toString call.
 */
package unnamed;

/**
 * Stand-in for the app's string decoder. It does not decode: the hidden texts stay hidden. Each
 * encoded literal becomes a stable opaque key instead, the unsigned decimal digits of a 64-bit hash
 * of its words (h = 31 * h + word), and an empty literal becomes "". The same words always give
 * the same key, and the digits are safe wherever the code puts a string (regex, date pattern,
 * format string, preference key, intent action, channel id).
 */
public final class StringDecoder {
    public final long[] words;

    public StringDecoder(long[] words) {
        this.words = words;
    }

    @Override
    public String toString() {
        if (words.length == 0) {
            return "";
        }
        long h = 0;
        for (long word : words) {
            // The arithmetic wraps at 64 bits, and Long.toUnsignedString prints negative sums
            // without a sign; for words {1, 2}, h = 31 * 1 + 2 = 33, giving "33".
            h = 31 * h + word;
        }
        return Long.toUnsignedString(h);
    }
}
