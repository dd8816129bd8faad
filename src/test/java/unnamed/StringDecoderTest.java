/*
 * Checks that StringDecoder turns the same long words into the same all-digit text, and that
 * swapping the words changes that text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringDecoderTest {
    @Test
    public void sameWordsGiveSameDigitKeyAndEmptyGivesEmpty() {
        String key = new StringDecoder(new long[]{-1552451502498233730L, 3016828493022928358L}).toString();
        assertEquals(key, new StringDecoder(new long[]{-1552451502498233730L, 3016828493022928358L}).toString());
        assertTrue(key.matches("[0-9]+"));
        assertNotEquals(key, new StringDecoder(new long[]{3016828493022928358L, -1552451502498233730L}).toString());
        assertEquals("", new StringDecoder(new long[]{}).toString());
    }
}
