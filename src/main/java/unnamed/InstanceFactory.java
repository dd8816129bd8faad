package unnamed;

/**
 * Gives the values it provides.
 */
public interface InstanceFactory {
    Object getValues();
}
