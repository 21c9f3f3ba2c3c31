/*
 * Fluent builder contract for an MQTT 5 client. Most settings come in two forms: a no-argument
 * method that opens a nested builder (advancedConfig, simpleAuth, sslConfig, webSocketConfig,
 * executorConfig, transportConfig, automaticReconnect, willPublish), and an overload that takes a
 * finished object. Configuration ends with one of four build methods.
 */
package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public
interface Mqtt5ClientBuilder extends MqttBuilderBase  {

    ConfigBuilder.AdvancedConfigBuilder advancedConfig();

    Mqtt5ClientBuilder advancedConfig(ClientConfig2 config);

    /**
     * These inherited overrides return MqttBuilderBase. After calling one of them, the MQTT 5 only
     * methods such as enhancedAuth or willPublish need the Mqtt5ClientBuilder reference kept
     * separately.
     */
    @Override
    MqttBuilderBase serverHost(String serverHost);

    @Override
    MqttBuilderBase serverHost(InetAddress serverHost);

    @Override
    MqttBuilderBase serverPort(int serverPort);

    @Override
    MqttBuilderBase addDisconnectedListener(DisconnectedListener listener);

    @Override
    MqttBuilderBase addConnectedListener(ConnectionListener2 listener);

    @Override
    RetryConfigBuilder.AutoReconnectBuilder automaticReconnect();

    @Override
    MqttBuilderBase automaticReconnect(ReconnectPolicy automaticReconnect);

    @Override
    MqttBuilderBase automaticReconnectWithDefaultConfig();

    @Override
    MqttBuilderBase identifier(InputValidator identifier);

    @Override
    MqttBuilderBase identifier(String identifier);

    Mqtt5ClientBuilder enhancedAuth(ServerReAuthCallbacks enhancedReAuth);

    Mqtt5ClientBuilder simpleAuth(SimpleAuth simpleAuth);

    SimpleAuthBuilder.NestedBuilder simpleAuth();


    Mqtt5ClientBuilder willPublish(Mqtt5Message willPublish);

    @Override
    SslOptions.SslConfigBuilder sslConfig();

    @Override
    MqttBuilderBase sslWithDefaultConfig();

    @Override
    MqttBuilderBase sslConfig(SslConfig sslConfig);

    @Override
    WebSocketConfigBuilder.SimpleWebSocketBuilder webSocketConfig();

    @Override
    MqttBuilderBase webSocketWithDefaultConfig();

    @Override
    MqttBuilderBase webSocketConfig(WebSocketConfig webSocketConfig);

    @Override
    MqttBuilderBase executorConfig(NettyConfig executorConfig);

    @Override
    ExecutorOptions.ExecutorConfigBuilder executorConfig();

    @Override
    TransportOptions.TransportConfigBuilder transportConfig();

    @Override
    MqttBuilderBase transportConfig(MqttClientConfig2 transportConfig);


    @Override
    MqttBuilderBase serverAddress(InetSocketAddress serverAddress);

    /**
     * This and the next three are the terminal methods, each returning a different client type.
     */
    AsyncClient2 buildAsync();

    RxClient2 build();

    BlockingClient buildBlocking();

    PubSubClient buildRx();

    PublishOptionsBuilder.TopicBuilder willPublish();
}
