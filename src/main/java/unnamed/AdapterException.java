package unnamed;

/**
 * An adapter could not render an ad.
 */
public class AdapterException extends Exception {
}
