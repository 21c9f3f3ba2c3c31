/*
 * Key manager factory backend that always hands out the one key manager given at construction;
 * both init variants ignore their arguments.
 */
package app.core;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.ManagerFactoryParameters;

public final class KeyManagerFactoryAdapter extends BaseKeyManagerFactory {
    private final KeyManager km;

    public KeyManagerFactoryAdapter(KeyManager manager) {
        this.km = ObjectUtil.checkNotNull(manager, "km");
    }

    @Override
    protected void engineInit(KeyStore keyStore, char[] password) {
    }

    @Override
    protected void engineInit(ManagerFactoryParameters managerFactoryParameters) {
    }

    @Override
    protected KeyManager[] engineGetKeyManagers() {
        // Builds a fresh one-element array on each call, so callers never share or alter a stored
        // array.
        return new KeyManager[]{this.km};
    }
}
