/*
 * Single-method contract that yields a SourceResult each time it is asked.
 */
package unnamed;

public interface ValueSource {

    SourceResult getValue();
}
