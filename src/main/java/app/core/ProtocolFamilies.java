/*
 * Maps the app's IP version enum to the java.net protocol families used by socket APIs.
 */
package app.core;

import java.net.ProtocolFamily;
import java.net.StandardProtocolFamily;

final class ProtocolFamilies {
    private ProtocolFamilies() {
    }

    public static ProtocolFamily convert(IpVersion ipVersion) {
        switch (ipVersion) {
            case IPv4:
                return StandardProtocolFamily.INET;
            case IPv6:
                return StandardProtocolFamily.INET6;
            // Any other constant fails here rather than falling back to a default family, and a
            // null ipVersion already throws NullPointerException at the switch.
            default:
                throw new IllegalArgumentException();
        }
    }
}
