/*
 * An InstanceProvider that also exposes its instances as a raw Set.
 */
package unnamed;

import java.util.Set;

/**
 * A provider of a set of instances; the caller hands it in.
 */
public interface SetInstanceFactory extends InstanceProvider {
    Set getValues();
}
