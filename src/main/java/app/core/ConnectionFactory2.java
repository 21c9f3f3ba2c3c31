/*
 * Builds ConnectionImpl objects from five injected providers: connect settings, a ConnAck flow
 * config, a client config, a session and a client. Each get() call draws one value from every
 * provider and passes them positionally to newInstance, which only calls the constructor. The
 * providers are raw, so the casts in get() are where a wrongly typed binding would fail.
 */
package app.core;

import javax.inject.Provider;

public final class ConnectionFactory2 implements ValueHolder {
  private final Provider connectProvider;

  private final Provider connAckFlowProvider;

  private final Provider clientConfigProvider;

  private final Provider sessionProvider;

  /**
   * Despite its name, this provider supplies the Client argument, the fifth constructor parameter.
   */
  private final Provider decoderProvider;

  public ConnectionFactory2(Provider connectProvider, Provider connAckFlowProvider, Provider clientConfigProvider,
      Provider sessionProvider, Provider decoderProvider) {
    this.connectProvider = connectProvider;
    this.connAckFlowProvider = connAckFlowProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.sessionProvider = sessionProvider;
    this.decoderProvider = decoderProvider;
  }

  public static ConnectionFactory2 create(Provider connectProvider, Provider connAckFlowProvider,
      Provider clientConfigProvider, Provider sessionProvider, Provider decoderProvider) {
    return new ConnectionFactory2(connectProvider, connAckFlowProvider, clientConfigProvider, sessionProvider, decoderProvider);
  }

  public static ConnectionImpl newInstance(Connect connect,
      ConnAckFlowConfig connAckFlowConfig, ClientConfig clientConfig, Session session,
      Client client) {
    return new ConnectionImpl(connect, connAckFlowConfig, clientConfig, session, client);
  }

  @Override
  public ConnectionImpl get() {
    // Argument order must match the ConnectionImpl constructor; the decoder provider's value is
    // cast to Client.
    return newInstance((Connect) connectProvider.get(), (ConnAckFlowConfig) connAckFlowProvider.get(), (ClientConfig) clientConfigProvider.get(), (Session) sessionProvider.get(), (Client) decoderProvider.get());
  }
}
