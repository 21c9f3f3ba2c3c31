package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Builder for MQTT clients that extends ConnectionBuilder with simple authentication and
 * will-message settings and with four build methods, one per client flavour. Most settings come in
 * pairs: one overload takes a ready value, and a no-argument overload returns a nested builder for
 * making it. The inherited setters are redeclared but keep ConnectionBuilder as their return type,
 * so a chain that calls one of them continues with ConnectionBuilder's methods rather than this
 * interface's.
 */
public interface MqttClientBuilder2 extends ConnectionBuilder {
    /**
     * Returns this interface's type, so chaining can go on to the build methods.
     */
    public MqttClientBuilder2 simpleAuth(AuthConfig value);

    /**
     * Returns a nested builder for the authentication settings, in place of a finished AuthConfig.
     */
    public SimpleAuthConfigurer.Builder simpleAuth();

    /**
     * Sets a ready will message; the no-argument overload below returns a builder for one.
     */
    public MqttClientBuilder2 willPublish(WillMessage value);

    public WillMessageBuilder willPublish();

    /**
     * Sets up SSL with default settings, unlike sslConfig, which takes a given config or returns a
     * builder.
     */
    @Override
    public ConnectionBuilder sslWithDefaultConfig();

    @Override
    public ConnectionBuilder sslConfig(SslConfig value);

    @Override
    public SslConfigurer.Builder sslConfig();

    @Override
    public ConnectionBuilder webSocketWithDefaultConfig();

    @Override
    public ConnectionBuilder webSocketConfig(WebSocketConfig value);

    @Override
    public WebSocketConfigurer.Builder webSocketConfig();

    /**
     * The server can be given as a host name, an InetAddress, a port or a full InetSocketAddress
     * through the overloads that follow.
     */
    @Override
    public ConnectionBuilder serverHost(String value);

    @Override
    public ConnectionBuilder serverHost(InetAddress value);

    @Override
    public ConnectionBuilder serverPort(int value);

    @Override
    public ConnectionBuilder serverAddress(InetSocketAddress value);

    /**
     * The identifier can be a plain string or a ClientIdentifier.
     */
    @Override
    public ConnectionBuilder identifier(String value);

    @Override
    public ConnectionBuilder identifier(ClientIdentifier value);

    /**
     * The connected and disconnected listeners are added rather than set, as the names of both
     * methods say.
     */
    @Override
    public ConnectionBuilder addConnectedListener(ConnectedListener value);

    @Override
    public ConnectionBuilder addDisconnectedListener(DisconnectedListener value);

    /**
     * Reconnect behaviour can use defaults, a given ReconnectOptions or a nested builder.
     */
    @Override
    public ConnectionBuilder automaticReconnectWithDefaultConfig();

    @Override
    public ConnectionBuilder automaticReconnect(ReconnectOptions value);

    @Override
    public ReconnectConfigurer.Builder automaticReconnect();

    @Override
    public ConnectionBuilder transportConfig(TransportConfig value);

    @Override
    public TransportConfigurer.Builder transportConfig();

    @Override
    public ConnectionBuilder executorConfig(ExecutorConfig value);

    @Override
    public ExecutorConfigurer.Builder executorConfig();

    /**
     * Builds the plain client; the three methods after it build blocking, async and Rx clients
     * instead.
     */
    public MqttClient build();

    public MqttBlockingClient buildBlocking();

    public MqttAsyncClient buildAsync();

    public MqttRxClient buildRx();
}
