package app.core;

import javax.net.ssl.SSLSession;

/**
 * Narrows getSessionContext to OpenSslSessionContext and adds a check for peer certificates.
 */
public interface ExtendedSslSession extends SSLSession {
    @Override // javax.net.ssl.SSLSession
    OpenSslSessionContext getSessionContext();

    boolean hasPeerCertificates();
}
