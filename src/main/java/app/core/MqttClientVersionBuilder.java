/*
 * Fluent builder interface that extends MqttBuilderBase and redeclares its setters with @Override,
 * each returning MqttBuilderBase. Two extra methods move the chain on to an MQTT 5 or an MQTT 3
 * builder. Transport, SSL, executor, WebSocket and reconnect options each come as a pair: one form
 * takes a finished config object, and a no-argument form returns a nested builder for that config.
 */
package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public interface MqttClientVersionBuilder extends MqttBuilderBase {
    /**
     * @return Continues the building with a Mqtt5Client.
     */
    Mqtt5ClientBuilder useMqttVersion5();

    /**
     * @return Continues the building with a MqttClient.
     */
    MqttClientBuilder2 useMqttVersion3();

    @Override
    MqttBuilderBase identifier(String identifier);

    /**
     * Overload of identifier that takes an InputValidator in place of a plain string.
     */
    @Override
    MqttBuilderBase identifier(InputValidator identifier);

    @Override
    MqttBuilderBase transportConfig(MqttClientConfig2 transportConfig);

    @Override
    TransportOptions.TransportConfigBuilder transportConfig();

    @Override
    MqttBuilderBase addConnectedListener(ConnectionListener2 listener);

    @Override
    MqttBuilderBase addDisconnectedListener(DisconnectedListener listener);

    @Override
    MqttBuilderBase sslConfig(SslConfig sslConfig);

    @Override
    SslOptions.SslConfigBuilder sslConfig();

    @Override
    MqttBuilderBase sslWithDefaultConfig();

    @Override
    MqttBuilderBase executorConfig(NettyConfig executorConfig);

    @Override
    ExecutorOptions.ExecutorConfigBuilder executorConfig();

    /**
     * The host can be given as a String or an InetAddress, with the port set apart, or host and
     * port together through serverAddress.
     */
    @Override
    MqttBuilderBase serverHost(String serverHost);

    @Override
    MqttBuilderBase serverHost(InetAddress serverHost);

    @Override
    MqttBuilderBase serverPort(int serverPort);

    @Override
    MqttBuilderBase serverAddress(InetSocketAddress serverAddress);

    @Override
    MqttBuilderBase webSocketConfig(WebSocketConfig webSocketConfig);

    @Override
    WebSocketConfigBuilder.SimpleWebSocketBuilder webSocketConfig();

    @Override
    MqttBuilderBase webSocketWithDefaultConfig();

    @Override
    MqttBuilderBase automaticReconnect(ReconnectPolicy reconnectPolicy);

    /**
     * Unlike automaticReconnect(ReconnectPolicy), this returns a nested reconnect builder and not
     * MqttBuilderBase.
     */
    @Override
    RetryConfigBuilder.AutoReconnectBuilder automaticReconnect();

    @Override
    MqttBuilderBase automaticReconnectWithDefaultConfig();
}
