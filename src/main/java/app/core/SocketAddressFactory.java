package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

/**
 * Creates socket addresses without resolving host names.
 */
public final class SocketAddressFactory {
    // Empty constructor to avoid creating instance of this class
    private SocketAddressFactory() {}

    /**
     * Factory method to create an InetSocketAddress for either a given IP address or hostname.
     * <p>
     *     This method does _no_ DNS resolution: an IP address literal gives a resolved address,
     *     anything else gives an unresolved one.
     * </p>
     *
     * @param hostnameOrIpAddress Host name or IP address
     * @param port Port
     * @return new socket address (resolved or unresolved, see above)
     */
    public static InetSocketAddress create(String hostnameOrIpAddress, int port) {
        // A non-null array is taken as a parsed IP literal; null means the string is treated as a
        // host name.
        byte[] ipAddr = IpAddressUtil.createByteArrayFromIpAddressString(hostnameOrIpAddress);

        if (ipAddr != null) {
            try {
                // getByAddress does no DNS lookup; it fails only on an illegal address length.
                return new InetSocketAddress(InetAddress.getByAddress(ipAddr), port);
            } catch (UnknownHostException e) {
                // On such a failure, fall back to an unresolved address, as for host names.
                return InetSocketAddress.createUnresolved(hostnameOrIpAddress, port);
            }
        } else {
            return InetSocketAddress.createUnresolved(hostnameOrIpAddress, port);
        }
    }
}
