/*
 * Packets implementing this report MqttPacketType.PINGREQ from getType unless they override it.
 */
package app.core;

public interface PingRequestPacket extends HasDeviceType {
    @Override // app.core.HasDeviceType
    default MqttPacketType getType() {
        return MqttPacketType.PINGREQ;
    }
}
