/*
 * Adapts a plain X509TrustManager to the X509ExtendedTrustManager type by forwarding each
 * certificate check to the delegate. The Socket and SSLEngine overloads discard their third
 * argument and call the two-argument delegate methods, so every check sees only the chain and the
 * auth type.
 */
package app.core;

import io.netty.util.internal.ObjectUtil;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

final class DelegatingTrustManager extends X509ExtendedTrustManager {
  private final X509TrustManager delegate;

  /**
   * Netty's checkNotNull throws a NullPointerException naming delegate when given null, so the
   * forwarding methods never need their own null check.
   */
  DelegatingTrustManager(final X509TrustManager delegate) {
    this.delegate = ObjectUtil.checkNotNull(delegate, "delegate");
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    this.delegate.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    this.delegate.checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return this.delegate.getAcceptedIssuers();
  }

  /**
   * The socket is not passed on, so the result is exactly what the two-argument delegate check
   * returns or throws.
   */
  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType, Socket ignored) throws CertificateException {
    this.delegate.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType, Socket ignored) throws CertificateException {
    this.delegate.checkServerTrusted(chain, authType);
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine ignored) throws CertificateException {
    this.delegate.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine ignored) throws CertificateException {
    this.delegate.checkServerTrusted(chain, authType);
  }
}
