/*
 * An SSLSession whose context is Netty's OpenSslSessionContext, plus a peer-certificate presence
 * check.
 */
package app.core;

import io.netty.handler.ssl.OpenSslSessionContext;

import javax.net.ssl.SSLSession;

public interface ExtendedSslSession extends SSLSession {
    @Override // javax.net.ssl.SSLSession
    OpenSslSessionContext getSessionContext();

    boolean hasPeerCertificates();
}
