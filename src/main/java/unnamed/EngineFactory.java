package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Creates a crypto engine by algorithm name, from the given provider or else the default ones.
 */
public interface EngineFactory {
    Object createMac(String name, Provider provider) throws NoSuchAlgorithmException;
}
