/*
 * Builds the client's object graph by wiring factories into providers in three nested levels. The
 * outer component creates the encoder and decoder sets shared by every client. Each client
 * component adds providers built from one client configuration, and each connection component adds
 * providers for one connect message and ConnAck flow configuration. Builders enforce that required
 * inputs are set before a level is created, and the inner classes are non-static so they can read
 * the providers of the enclosing levels.
 */
package app.core;

import javax.inject.Provider;

public final class MqttClientComponent implements MqttClient {
  private Provider mqtt5ConnectEncoderProvider;

  private Provider mqtt5PublishEncoderProvider;

  private Provider mqtt5PubAckEncoderProvider;

  private Provider mqtt5PubRecEncoderProvider;

  private Provider mqtt5PubRelEncoderProvider;

  private Provider mqtt5PubCompEncoderProvider;

  private Provider mqtt5SubscribeEncoderProvider;

  private Provider mqtt5UnsubscribeEncoderProvider;

  private Provider mqttPingReqEncoderProvider;

  private Provider mqtt5DisconnectEncoderProvider;

  private Provider mqtt5AuthEncoderProvider;

  private Provider mqtt5ClientMessageEncodersProvider;

  private Provider mqtt3ConnectEncoderProvider;

  private Provider mqtt3PublishEncoderProvider;

  private Provider mqtt3PubAckEncoderProvider;

  private Provider mqtt3PubRecEncoderProvider;

  private Provider mqtt3PubRelEncoderProvider;

  private Provider mqtt3PubCompEncoderProvider;

  private Provider mqtt3SubscribeEncoderProvider;

  private Provider mqtt3UnsubscribeEncoderProvider;

  private Provider mqtt3DisconnectEncoderProvider;

  private Provider mqtt3ClientMessageEncodersProvider;

  private Provider mqtt5ConnAckDecoderProvider;

  private Provider mqtt5PublishDecoderProvider;

  private Provider mqtt5PubAckDecoderProvider;

  private Provider mqtt5PubRecDecoderProvider;

  private Provider mqtt5PubRelDecoderProvider;

  private Provider mqtt5PubCompDecoderProvider;

  private Provider mqtt5SubAckDecoderProvider;

  private Provider mqtt5UnsubAckDecoderProvider;

  private Provider mqttPingRespDecoderProvider;

  private Provider mqtt5DisconnectDecoderProvider;

  private Provider mqtt5AuthDecoderProvider;

  private Provider mqtt5ClientMessageDecodersProvider;

  private Provider mqtt3ConnAckDecoderProvider;

  private Provider mqtt3PublishDecoderProvider;

  private Provider mqtt3PubAckDecoderProvider;

  private Provider mqtt3PubRecDecoderProvider;

  private Provider mqtt3PubRelDecoderProvider;

  private Provider mqtt3PubCompDecoderProvider;

  private Provider mqtt3SubAckDecoderProvider;

  private Provider mqtt3UnsubAckDecoderProvider;

  private Provider mqtt3ClientMessageDecodersProvider;

  private Provider mqttDisconnectOnAuthHandlerProvider;

  private Provider mqttWebSocketCodecProvider;

  /**
   * Its Builder has no setters, so calling build on it is the only way to obtain a component.
   */
  public static MqttClientComponent.Builder builder() {
    return new MqttClientComponent.Builder();
  }

  /**
   * Same result as builder().build(): a new component with its own set of providers.
   */
  public static MqttClient create() {
    return new MqttClientComponent.Builder().build();
  }

  /**
   * Each factory is wrapped by ScopedProviders.provider and stored in a field, and later lines
   * pass earlier fields as dependencies. The order of assignments therefore matters: a field read
   * before it is assigned is still null and would be passed on as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // The nested assignment stores the v5 publish encoder provider before ConnectEncoderFactory
    // receives it, so the same provider instance is also reused in the v5 encoder set.
    this.mqtt5ConnectEncoderProvider = ScopedProviders.provider(ConnectEncoderFactory.create(this.mqtt5PublishEncoderProvider = ScopedProviders.provider(Mqtt5PublishEncoderFactory.create())));
    this.mqtt5PubAckEncoderProvider = ScopedProviders.provider(BuilderFactory.create());
    this.mqtt5PubRecEncoderProvider = ScopedProviders.provider(ComponentProvider.create());
    this.mqtt5PubRelEncoderProvider = ScopedProviders.provider(Mqtt5PubRelEncoderFactory.create());
    this.mqtt5PubCompEncoderProvider = ScopedProviders.provider(Mqtt5PubCompEncoderFactory.create());
    this.mqtt5SubscribeEncoderProvider = ScopedProviders.provider(SubscribeEncoderFactory.create());
    this.mqtt5UnsubscribeEncoderProvider = ScopedProviders.provider(UnsubscribeEncoderFactory.create());
    // One ping-request encoder provider is shared by both the v5 and the v3 encoder sets.
    this.mqttPingReqEncoderProvider = ScopedProviders.provider(DefaultFactory.create());
    this.mqtt5DisconnectEncoderProvider = ScopedProviders.provider(DisconnectEncoderFactory.create());
    this.mqtt5AuthEncoderProvider = ScopedProviders.provider(Mqtt5AuthEncoderFactory.create());
    // The v5 encoder set combines eleven providers, including the shared ping encoder and the auth
    // encoder.
    this.mqtt5ClientMessageEncodersProvider = ScopedProviders.provider(Mqtt5ClientMessageEncodersFactory.create(mqtt5ConnectEncoderProvider, mqtt5PublishEncoderProvider, mqtt5PubAckEncoderProvider, mqtt5PubRecEncoderProvider, mqtt5PubRelEncoderProvider, mqtt5PubCompEncoderProvider, mqtt5SubscribeEncoderProvider, mqtt5UnsubscribeEncoderProvider, mqttPingReqEncoderProvider, mqtt5DisconnectEncoderProvider, mqtt5AuthEncoderProvider));
    this.mqtt3ConnectEncoderProvider = ScopedProviders.provider(ModelProvider.create());
    this.mqtt3PublishEncoderProvider = ScopedProviders.provider(Mqtt3PublishEncoderFactory.create());
    this.mqtt3PubAckEncoderProvider = ScopedProviders.provider(SingletonFactory.create());
    this.mqtt3PubRecEncoderProvider = ScopedProviders.provider(Mqtt3PubRecEncoderFactory.create());
    this.mqtt3PubRelEncoderProvider = ScopedProviders.provider(Mqtt3PubRelEncoderFactory.create());
    this.mqtt3PubCompEncoderProvider = ScopedProviders.provider(Mqtt3PubCompEncoderFactory.create());
    this.mqtt3SubscribeEncoderProvider = ScopedProviders.provider(Mqtt3SubscribeEncoderFactory.create());
    this.mqtt3UnsubscribeEncoderProvider = ScopedProviders.provider(Mqtt3UnsubscribeEncoderFactory.create());
    this.mqtt3DisconnectEncoderProvider = ScopedProviders.provider(Mqtt3DisconnectEncoderFactory.create());
    // The v3 encoder set receives ten providers: the same message kinds as v5 except auth, with
    // the shared ping encoder.
    this.mqtt3ClientMessageEncodersProvider = ScopedProviders.provider(MqttEncoderFactory.create(mqtt3ConnectEncoderProvider, mqtt3PublishEncoderProvider, mqtt3PubAckEncoderProvider, mqtt3PubRecEncoderProvider, mqtt3PubRelEncoderProvider, mqtt3PubCompEncoderProvider, mqtt3SubscribeEncoderProvider, mqtt3UnsubscribeEncoderProvider, mqttPingReqEncoderProvider, mqtt3DisconnectEncoderProvider));
    this.mqtt5ConnAckDecoderProvider = ScopedProviders.provider(Mqtt5ConnAckDecoderFactory.create());
    this.mqtt5PublishDecoderProvider = ScopedProviders.provider(Mqtt5PublishDecoderFactory.create());
    this.mqtt5PubAckDecoderProvider = ScopedProviders.provider(Mqtt5PubAckDecoderFactory.create());
    this.mqtt5PubRecDecoderProvider = ScopedProviders.provider(Mqtt5PubRecDecoderFactory.create());
    this.mqtt5PubRelDecoderProvider = ScopedProviders.provider(Mqtt5PubRelDecoderFactory.create());
    this.mqtt5PubCompDecoderProvider = ScopedProviders.provider(Mqtt5PubCompDecoderFactory.create());
    this.mqtt5SubAckDecoderProvider = ScopedProviders.provider(Mqtt5SubAckDecoderFactory.create());
    this.mqtt5UnsubAckDecoderProvider = ScopedProviders.provider(PubCompHeaderFactory.create());
    // One ping-response decoder provider is shared by both the v5 and the v3 decoder sets.
    this.mqttPingRespDecoderProvider = ScopedProviders.provider(Mqtt5PingRespDecoderFactory.create());
    this.mqtt5DisconnectDecoderProvider = ScopedProviders.provider(Mqtt5DisconnectDecoderFactory.create());
    this.mqtt5AuthDecoderProvider = ScopedProviders.provider(Mqtt5AuthDecoderFactory.create());
    // The v5 decoder set receives eleven providers, including disconnect and auth decoders.
    this.mqtt5ClientMessageDecodersProvider = ScopedProviders.provider(MqttDecoderFactory.create(mqtt5ConnAckDecoderProvider, mqtt5PublishDecoderProvider, mqtt5PubAckDecoderProvider, mqtt5PubRecDecoderProvider, mqtt5PubRelDecoderProvider, mqtt5PubCompDecoderProvider, mqtt5SubAckDecoderProvider, mqtt5UnsubAckDecoderProvider, mqttPingRespDecoderProvider, mqtt5DisconnectDecoderProvider, mqtt5AuthDecoderProvider));
    this.mqtt3ConnAckDecoderProvider = ScopedProviders.provider(ProviderFactory.create());
    this.mqtt3PublishDecoderProvider = ScopedProviders.provider(Mqtt3PublishDecoderFactory.create());
    this.mqtt3PubAckDecoderProvider = ScopedProviders.provider(Mqtt3PubAckDecoderFactory.create());
    this.mqtt3PubRecDecoderProvider = ScopedProviders.provider(Mqtt3PubRecDecoderFactory.create());
    this.mqtt3PubRelDecoderProvider = ScopedProviders.provider(Mqtt3PubRelDecoderFactory.create());
    this.mqtt3PubCompDecoderProvider = ScopedProviders.provider(Mqtt3PubCompDecoderFactory.create());
    this.mqtt3SubAckDecoderProvider = ScopedProviders.provider(Mqtt3SubAckDecoderFactory.create());
    this.mqtt3UnsubAckDecoderProvider = ScopedProviders.provider(ProviderFactory2.create());
    // The v3 decoder set receives nine providers and has no disconnect or auth decoder, unlike the
    // v5 set.
    this.mqtt3ClientMessageDecodersProvider = ScopedProviders.provider(Mqtt3ClientMessageDecodersFactory.create(mqtt3ConnAckDecoderProvider, mqtt3PublishDecoderProvider, mqtt3PubAckDecoderProvider, mqtt3PubRecDecoderProvider, mqtt3PubRelDecoderProvider, mqtt3PubCompDecoderProvider, mqtt3SubAckDecoderProvider, mqtt3UnsubAckDecoderProvider, mqttPingRespDecoderProvider));
    // These two providers are not used at this level; connection components read them when wiring
    // the auth handler and the WebSocket initializer.
    this.mqttDisconnectOnAuthHandlerProvider = ScopedProviders.provider(MqttDisconnectOnAuthHandlerFactory.create());
    this.mqttWebSocketCodecProvider = ScopedProviders.provider(WebSocketCodecFactory.create());
  }

  /**
   * Each call returns a new builder, and each built client component gets its own client-level
   * providers while sharing this component's encoder and decoder providers.
   */
  @Override
  public MqttClientComponent2.Builder clientComponentBuilder() {
    return new ClientComponentBuilderImpl();
  }

  /**
   * Private, so instances come only from Builder.build. All outer providers are wired here before
   * any client component can read them.
   */
  private MqttClientComponent() {
    initialize();
  }

  /**
   * Holds the providers that depend on one client configuration. Connection components are nested
   * inside it so they can read both these providers and the outer shared ones.
   */
  private final class ClientComponentImpl implements MqttClientComponent2 {
    private Provider clientConfigProvider;

    private Provider mqttIncomingPublishFlowsProvider;

    private Provider mqttSubscriptionHandlerProvider;

    private Provider mqttIncomingQosHandlerProvider;

    private Provider mqttOutgoingQosHandlerProvider;

    private Provider mqttSessionProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final ClientConfig clientConfig) {
      this.clientConfigProvider = InstanceFactory3.create(clientConfig);
      this.mqttIncomingPublishFlowsProvider = ScopedProviders.provider(DefaultProviderFactory.create());
      this.mqttSubscriptionHandlerProvider = ScopedProviders.provider(PublishFlowClientFactory.create(clientConfigProvider, mqttIncomingPublishFlowsProvider));
      this.mqttIncomingQosHandlerProvider = ScopedProviders.provider(IncomingPublishFlowFactory.create(clientConfigProvider, mqttIncomingPublishFlowsProvider));
      this.mqttOutgoingQosHandlerProvider = ScopedProviders.provider(ApiClientFactory.create(clientConfigProvider));
      this.mqttSessionProvider = ScopedProviders.provider(MqttSessionFactory.create(mqttSubscriptionHandlerProvider, mqttIncomingQosHandlerProvider, mqttOutgoingQosHandlerProvider));
    }

    @Override
    public ConnectionComponent.Builder connectionComponentBuilder() {
      return new ConnectionComponentBuilderImpl();
    }

    /**
     * Provider fields are raw, so each accessor casts the object returned by get to the interface
     * type.
     */
    @Override
    public IncomingPublishFlow incomingQosHandler() {
      return (IncomingPublishFlow) mqttIncomingQosHandlerProvider.get();
    }

    @Override
    public OutgoingQosHandler outgoingQosHandler() {
      return (OutgoingQosHandler) mqttOutgoingQosHandlerProvider.get();
    }

    @Override
    public SubscriptionHandler subscriptionHandler() {
      return (SubscriptionHandler) mqttSubscriptionHandlerProvider.get();
    }

    /**
     * Holds the providers for one connection, built from one connect message and one ConnAck flow
     * configuration. It mixes client-level providers (configuration, session) with outer shared
     * ones (encoder and decoder sets, auth-disconnect handler, WebSocket codec).
     */
    private final class ConnectionComponentImpl implements ConnectionComponent {
      private Provider connectProvider;

      private Provider connAckFlowProvider;

      private Provider provideMessageEncodersProvider;

      private Provider mqttEncoderProvider;

      private Provider provideMessageDecodersProvider;

      private Provider mqttDecoderProvider;

      private Provider mqttConnectHandlerProvider;

      private Provider mqttDisconnectHandlerProvider;

      private Provider mqttConnectAuthHandlerProvider;

      private Provider provideAuthHandlerProvider;

      private Provider mqttWebSocketInitializerProvider;

      private Provider mqttChannelInitializerProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final Connect connectParam,
          final ConnAckFlowConfig connAckFlowParam) {
        this.connectProvider = InstanceFactory3.create(connectParam);
        this.connAckFlowProvider = InstanceFactory3.create(connAckFlowParam);
        // Receives both the v5 and the v3 encoder sets together with the client configuration.
        this.provideMessageEncodersProvider = ScopedProviders.provider(MessageEncodersFactory.create(clientConfigProvider, mqtt5ClientMessageEncodersProvider, mqtt3ClientMessageEncodersProvider));
        this.mqttEncoderProvider = ScopedProviders.provider(MqttEncoderProviderFactory.create(provideMessageEncodersProvider));
        this.provideMessageDecodersProvider = ScopedProviders.provider(MessageDecodersFactory.create(clientConfigProvider, mqtt5ClientMessageDecodersProvider, mqtt3ClientMessageDecodersProvider));
        // The decoder takes the connect message in addition to the decoder sets and the
        // configuration.
        this.mqttDecoderProvider = ScopedProviders.provider(MqttDecoderProviderFactory.create(provideMessageDecodersProvider, clientConfigProvider, connectProvider));
        // The connect handler ties together the connect message, the ConnAck flow, the
        // configuration, the client's session and the decoder.
        this.mqttConnectHandlerProvider = ScopedProviders.provider(ConnectionFactory2.create(connectProvider, connAckFlowProvider, clientConfigProvider, mqttSessionProvider, mqttDecoderProvider));
        this.mqttDisconnectHandlerProvider = ScopedProviders.provider(DisconnectHandlerFactory.create(clientConfigProvider, mqttSessionProvider));
        this.mqttConnectAuthHandlerProvider = ScopedProviders.provider(ConnectAuthHandlerFactory.create(clientConfigProvider, connectProvider));
        this.provideAuthHandlerProvider = ScopedProviders.provider(AuthHandlerFactory.create(connectProvider, mqttConnectAuthHandlerProvider, mqttDisconnectOnAuthHandlerProvider));
        this.mqttWebSocketInitializerProvider = ScopedProviders.provider(WebSocketInitializerFactory.create(mqttWebSocketCodecProvider));
        this.mqttChannelInitializerProvider = ScopedProviders.provider(ChannelInitializerFactory.create(clientConfigProvider, connectProvider, connAckFlowProvider, mqttEncoderProvider, mqttConnectHandlerProvider, mqttDisconnectHandlerProvider, provideAuthHandlerProvider, mqttWebSocketInitializerProvider));
      }

      /**
       * Obtains the channel initializer from its provider on each call and passes it to
       * BootstrapFactory.provideBootstrap.
       */
      @Override
      public Bootstrap bootstrap() {
        return BootstrapFactory.provideBootstrap((MqttChannelInitializer) mqttChannelInitializerProvider.get());
      }

      private ConnectionComponentImpl(Connect connectParam, ConnAckFlowConfig connAckFlowParam) {
        initialize(connectParam, connAckFlowParam);
      }
    }

    /**
     * Each setter rejects null at once through checkNotNull, and build rejects any input that was
     * never set. A builder given only connect fails in build on the ConnAck flow check, because
     * the two checks run in order.
     */
    private final class ConnectionComponentBuilderImpl implements ConnectionComponent.Builder {
      private Connect connect;

      private ConnAckFlowConfig connAckFlow;

      @Override
      public ConnectionComponent build() {
        NullChecks.checkBuilderRequirement(connect, Connect.class);
        NullChecks.checkBuilderRequirement(connAckFlow, ConnAckFlowConfig.class);
        return new ConnectionComponentImpl(connect, connAckFlow);
      }

      @Override
      public ConnectionComponentBuilderImpl connAckFlow(ConnAckFlowConfig connAckFlow) {
        this.connAckFlow = NullChecks.checkNotNull(connAckFlow);
        return this;
      }

      @Override
      public ConnectionComponentBuilderImpl connect(Connect connect) {
        this.connect = NullChecks.checkNotNull(connect);
        return this;
      }
    }

    private ClientComponentImpl(ClientConfig clientConfigParam) {
      initialize(clientConfigParam);
    }
  }

  /**
   * Requires the client configuration. Setting null fails in the setter, and never setting it
   * fails in build.
   */
  private final class ClientComponentBuilderImpl implements MqttClientComponent2.Builder {
    private ClientConfig clientConfig;

    @Override
    public MqttClientComponent2 build() {
      NullChecks.checkBuilderRequirement(clientConfig, ClientConfig.class);
      return new ClientComponentImpl(clientConfig);
    }

    @Override
    public ClientComponentBuilderImpl clientConfig(ClientConfig clientConfig) {
      this.clientConfig = NullChecks.checkNotNull(clientConfig);
      return this;
    }
  }

  /**
   * Has no configuration; build creates a new component, which wires all outer providers in its
   * constructor.
   */
  public static final class Builder {
    private Builder() {
    }

    public MqttClient build() {
      return new MqttClientComponent();
    }
  }
}
