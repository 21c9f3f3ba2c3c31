package app.core;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Every setting returns a configurator, so calls can be chained. This interface does not fix what
 * an unset value means.
 */
public interface SslConfigurator {

    /**
     * Sets cipher suites used for the SSL handshakes
     *
     * @param cipherSuites the collection of cipher suites
     * @return the configurator
     */
    SslConfigurator cipherSuites(Collection<String> cipherSuites);

    /**
     * Configures the timeout for the SSL handshake
     *
     * @param timeout timeout value
     * @param unit    timeout units
     * @return the configurator
     */
    SslConfigurator handshakeTimeout(long timeout, TimeUnit unit);

    /**
     * Configure the hostname verifier for secure connections
     *
     * @param hostnameVerifier the hostname verifier instance
     * @return the configurator
     */
    SslConfigurator hostnameVerifier(HostnameVerifier hostnameVerifier);

    /**
     * Configure the key managers factory to use for the SSL handshakes
     *
     * @param keyManagerFactory the key manager factory object instance
     * @return the configurator
     */
    SslConfigurator keyManagerFactory(KeyManagerFactory keyManagerFactory);

    /**
     * Sets protocols used for the SSL handshakes
     *
     * @param protocols the collection of protocol values
     * @return the configurator
     */
    SslConfigurator protocols(Collection<String> protocols);

    /**
     * Configure the trust manager factory to use for the SSL handshakes
     *
     * @param trustManagerFactory the trust manager factory instance
     * @return the configurator
     */
    SslConfigurator trustManagerFactory(TrustManagerFactory trustManagerFactory);
}
