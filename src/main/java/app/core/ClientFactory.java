/*
 * Builds Client objects from three providers, for a decoder registry, a client config and a
 * Connect, stored by the constructor. get asks each provider for its value only when get is
 * called, then passes the three values to newInstance. Each get call creates a new Client, and
 * this class keeps no Client of its own.
 */
package app.core;

public final class ClientFactory implements ValueHolder {
  private final InstanceProvider<DecoderRegistry> decodersProvider;

  private final InstanceProvider<ClientConfig> clientConfigProvider;

  private final InstanceProvider<Connect> connectProvider;

  public ClientFactory(InstanceProvider<DecoderRegistry> decodersProvider, InstanceProvider<ClientConfig> clientConfigProvider, InstanceProvider<Connect> connectProvider) {
    this.decodersProvider = decodersProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.connectProvider = connectProvider;
  }

  public static  ClientFactory create(InstanceProvider<DecoderRegistry> decodersProvider, InstanceProvider<ClientConfig> clientConfigProvider, InstanceProvider<Connect> connectProvider) {
    return new ClientFactory(decodersProvider, clientConfigProvider, connectProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and have no providers.
   */
  public static Client newInstance(DecoderRegistry decoders, ClientConfig clientConfig, Connect connect) {
    return new Client(decoders, clientConfig, connect);
  }

  @Override
  public Client get() {
    return newInstance(decodersProvider.get(), clientConfigProvider.get(), connectProvider.get());
  }
}
