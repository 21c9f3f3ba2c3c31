/*
 * Describes how to reach an MQTT server: its address, an optional local address, two timeouts, and
 * optional SSL, WebSocket and proxy settings.
 */
package app.core;

import java.net.InetSocketAddress;
import java.util.Optional;

public interface MqttClientConfig2 {
    /**
     * Both timeouts are in milliseconds: 60 s for the MQTT connect and 10 s for the socket
     * connect.
     */
    int DEFAULT_MQTT_CONNECT_TIMEOUT_MS = 60000;
    int DEFAULT_SOCKET_CONNECT_TIMEOUT_MS = 10000;

    InetSocketAddress getServerAddress();

    Optional<InetSocketAddress> getLocalAddress();

    int getMqttConnectTimeoutMs();

    int getSocketConnectTimeoutMs();

    Optional<SslConfig> getSslConfig();

    Optional<WebSocketConfig> getWebSocketConfig();

    Optional<ProxyConfig> getProxyConfig();

    TransportOptions extend();

    static TransportOptions builder() {
        return new TransportConfigImpl.Builder();
    }
}
