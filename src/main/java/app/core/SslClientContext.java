/*
 * A client-side SSL context. The deprecated public constructors fill in defaults and lead to the
 * file-based constructor, which loads the trust certificates, key chain and private key from
 * files. That constructor then calls the package-private array-based constructor. The array-based
 * constructor sets up the SslContext base with ClientAuth.NONE, checks the key material and builds
 * the session context. If anything fails, it releases the base and rethrows the error.
 */
package app.core;

import java.io.File;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

public final class SslClientContext extends SslContext {

    /**
     * Assigned only in the array-based constructor; if that constructor throws, no instance is
     * produced, so a constructed context always has this set.
     */
    private final SslSessionContext sessionContext;

    @Override
    public SslSessionContext sessionContext() {
        return sessionContext;
    }

    @Deprecated
    public SslClientContext() throws SSLException {
        // Everything is left unset here: trust source, key, password, key manager, ciphers and
        // protocol config are all null. IdentityCipherFilter is used, and the session cache size
        // and timeout are both 0.
        this(null, null, null, null, null, null, null,
                IdentityCipherFilter.INSTANCE, null, 0, 0);
    }

    @Deprecated
    public SslClientContext(File trustCertCollectionFile) throws SSLException {
        this(trustCertCollectionFile, null);
    }

    @Deprecated
    public SslClientContext(TrustManagerFactory trustManagerFactory) throws SSLException {
        this(null, trustManagerFactory);
    }

    @Deprecated
    public SslClientContext(File trustCertCollectionFile, TrustManagerFactory trustManagerFactory)
            throws SSLException {
        this(trustCertCollectionFile, trustManagerFactory, null, null, null, null, null,
                IdentityCipherFilter.INSTANCE, null, 0, 0);
    }

    @Deprecated
    public SslClientContext(File trustCertCollectionFile, TrustManagerFactory trustManagerFactory,
                             Iterable<String> ciphers, ProtocolConfig config,
                             long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(trustCertCollectionFile, trustManagerFactory, null, null, null, null, ciphers,
                IdentityCipherFilter.INSTANCE, config, sessionCacheSize, sessionTimeout);
    }

    @Deprecated
    public SslClientContext(
            File trustCertCollectionFile, TrustManagerFactory trustManagerFactory,
            Iterable<String> ciphers, CipherSuiteFilter cipherFilter, ProtocolConfig config,
            long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(trustCertCollectionFile, trustManagerFactory, null, null, null, null, ciphers,
                cipherFilter, config, sessionCacheSize, sessionTimeout);
    }

    @Deprecated
    public SslClientContext(
            File trustCertCollectionFile, TrustManagerFactory trustManagerFactory,
            File keyCertChainFile, File keyFile, String keyPassword,
            KeyManagerFactory keyManagerFactory, Iterable<String> ciphers,
            CipherSuiteFilter cipherFilter, ProtocolConfig config,
            long sessionCacheSize, long sessionTimeout) throws SSLException {
        // Each file is converted before delegation. After that, protocols is null, OCSP is off,
        // the keystore type is KeyStore.getDefaultType(), and the endpoint identification
        // algorithm and sslOptions are null. Because the varargs are omitted, ctxOptions arrives
        // as an empty array.
        this(CertificateFileLoader.toX509CertificatesInternal(trustCertCollectionFile), trustManagerFactory,
                CertificateFileLoader.toX509CertificatesInternal(keyCertChainFile),
                CertificateFileLoader.toPrivateKeyInternal(keyFile, keyPassword),
                keyPassword, keyManagerFactory, ciphers, cipherFilter, config, null, sessionCacheSize,
                sessionTimeout, false, KeyStore.getDefaultType(), null, null);
    }

    SslClientContext(
            X509Certificate[] trustCert, TrustManagerFactory trustManagerFactory,
            X509Certificate[] keyCertChain, PrivateKey key, String keyPassword,
            KeyManagerFactory keyManagerFactory, Iterable<String> ciphers,
            CipherSuiteFilter cipherFilter, ProtocolConfig apn, String[] protocols, long sessionCacheSize,
            long sessionTimeout, boolean enableOcsp, String keyStore, String endpointIdentificationAlgorithm,
            SslOptions2 sslOptions, Map.Entry<SslOption, Object>... ctxOptions) throws SSLException {
        // keyCertChain goes to the base as well as to the session context. The client-auth mode is
        // always NONE, whatever the caller passes.
        super(ciphers, cipherFilter, apn, 0, keyCertChain, ClientAuth.NONE, protocols, false,
                endpointIdentificationAlgorithm, enableOcsp, sslOptions, ctxOptions);
        try {
            // Runs before any session context is created, so unsupported key material causes a
            // throw early and is then handled by the release below.
            OpenSslContextOwner.validateKeyMaterialSupported(keyCertChain, key, keyPassword);
            // ctx and engineMap are inherited from the base and are only usable after super has
            // returned, which is why this call comes after super.
            sessionContext = ClientSessionContextFactory.newSessionContext(this, ctx, engineMap, trustCert,
                    trustManagerFactory, keyCertChain, key, keyPassword, keyManagerFactory, keyStore,
                    sessionCacheSize, sessionTimeout, sslOptions);
        } catch (Throwable e) {
            // super has already run, so the base is released before the same throwable is
            // rethrown. A failed construction then does not leave the base's resources held.
            release();
            throw e;
        }
    }
}
