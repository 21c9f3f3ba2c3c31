/*
 * Trust manager factory that always returns the one TrustManager given at construction. Both
 * engineInit overloads ignore their arguments, and each engineGetTrustManagers call builds a new
 * one-element array holding that manager.
 */
package app.core;

import java.security.KeyStore;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;

public final class SingleTrustManagerFactory extends TrustManagerFactoryBase {
    private final TrustManager trustManager;

    public SingleTrustManagerFactory(TrustManager trustManager) {
        // The manager is passed through ObjectUtil.checkNotNull under the label tm before it is
        // stored.
        this.trustManager = ObjectUtil.checkNotNull(trustManager, "tm");
    }

    @Override
    protected void engineInit(KeyStore keyStore) {
    }

    @Override
    protected void engineInit(ManagerFactoryParameters managerFactoryParameters) {
    }

    @Override
    protected TrustManager[] engineGetTrustManagers() {
        return new TrustManager[]{this.trustManager};
    }
}
