/*
 * Creates a javax.crypto.Mac for an algorithm name, from the given provider or, when provider is
 * null, from any installed provider supporting it; an unknown name throws
 * NoSuchAlgorithmException.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacFactory implements EngineFactory {
    @Override
    public final Object createMac(String name, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(name) : Mac.getInstance(name, provider);
    }
}
