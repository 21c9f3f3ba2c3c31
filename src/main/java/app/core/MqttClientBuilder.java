/*
 * Fluent builder contract for a client's transport settings: local and server address and port,
 * connect timeouts, proxy, SSL and WebSocket configuration. Each setter returns the builder so
 * calls can be chained. The no-argument proxyConfig, sslConfig and webSocketConfig return nested
 * builders instead, and the WithDefaultConfig methods take no argument.
 */
package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

public interface MqttClientBuilder {
    public abstract MqttClientBuilder localAddress(String address);

    public abstract MqttClientBuilder localAddress(InetSocketAddress inetSocketAddress);

    public abstract MqttClientBuilder localAddress(InetAddress inetAddress);

    public abstract MqttClientBuilder localPort(int port);

    /**
     * Timeouts are given as an amount plus its TimeUnit, here and in socketConnectTimeout.
     */
    public abstract MqttClientBuilder mqttConnectTimeout(long timeout, TimeUnit timeUnit);

    /**
     * Returns a nested builder rather than this builder, unlike the overload below that takes a
     * finished ProxyConfig.
     */
    public abstract ProxyConfigs.ProxyConfigBuilder proxyConfig();

    public abstract MqttClientBuilder proxyConfig(ProxyConfig proxyConfig);

    public abstract MqttClientBuilder serverAddress(InetSocketAddress inetSocketAddress);

    public abstract MqttClientBuilder serverHost(String host);

    public abstract MqttClientBuilder serverHost(InetAddress inetAddress);

    public abstract MqttClientBuilder serverPort(int port);

    public abstract MqttClientBuilder socketConnectTimeout(long timeout, TimeUnit timeUnit);

    public abstract SslConfigs.SslConfigBuilder sslConfig();

    public abstract MqttClientBuilder sslConfig(SslConfig sslConfig);

    public abstract MqttClientBuilder sslWithDefaultConfig();

    public abstract MqttClientBuilder webSocketConfig(WebSocketConfig webSocketConfig);

    public abstract WebSocketConfigs.WebSocketConfigBuilder webSocketConfig();

    public abstract MqttClientBuilder webSocketWithDefaultConfig();
}
