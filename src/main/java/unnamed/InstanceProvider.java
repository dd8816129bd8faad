package unnamed;

/**
 * A source of instances; the caller hands it in.
 */
public interface InstanceProvider {
}
