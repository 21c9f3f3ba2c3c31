package app.core;

/**
 * A MQTT CONNACK Packet, sent from the server to the client in response to a CONNECT request.
 */
public interface ConnAckPacket2 extends Packet {
    /**
     * Implementations inherit CONNACK as their type, so they only need to supply the session flag
     * and the return code.
     */
    @Override
    default DeviceType getType() {
        return DeviceType.CONNACK;
    }

    /**
     * Returns an indication whether a session is re-used or not.
     *
     * @return an indication whether a session is re-used or not.
     */
    boolean isSessionPresent();

    /**
     * Returns the status code of a connection request.
     *
     * @return the status code of a connection request.
     */
    ConnectReturnCode getReturnCode();
}
