/*
 * Declares a chained builder for proxy connection settings: protocol, the target given as host and
 * port or as one socket address, username and password, and a handshake timeout with its unit.
 */
package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

public interface ConnectionConfigBuilder {
    ConnectionConfigBuilder protocol(ProxyType proxyType);

    ConnectionConfigBuilder host(InetAddress host);

    ConnectionConfigBuilder host(String host);

    ConnectionConfigBuilder port(int port);

    ConnectionConfigBuilder address(InetSocketAddress address);

    ConnectionConfigBuilder username(String username);

    ConnectionConfigBuilder password(String password);

    ConnectionConfigBuilder handshakeTimeout(long timeout, TimeUnit timeUnit);
}
