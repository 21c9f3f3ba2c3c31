/*
 * Creates plain java.net DatagramSocket instances for Apache Commons Net, passing each overload's
 * arguments straight to the matching constructor.
 */
package app.core;

import org.apache.commons.net.DatagramSocketFactory;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class DefaultDatagramSocketFactory implements DatagramSocketFactory {
    @Override
    public DatagramSocket createDatagramSocket() throws SocketException {
        return new DatagramSocket();
    }

    @Override
    public DatagramSocket createDatagramSocket(int port) throws SocketException {
        // Port 0 lets the system pick a free ephemeral port.
        return new DatagramSocket(port);
    }

    @Override
    public DatagramSocket createDatagramSocket(int port, InetAddress laddr) throws SocketException {
        // A null laddr binds the socket to the wildcard address.
        return new DatagramSocket(port, laddr);
    }
}
