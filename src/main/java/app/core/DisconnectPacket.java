/*
 * Fixes the packet type of every DisconnectPacket to DISCONNECT.
 */
package app.core;

public interface DisconnectPacket extends Packet {
    @Override
    default MqttMessageType getType() {
        return MqttMessageType.DISCONNECT;
    }
}
