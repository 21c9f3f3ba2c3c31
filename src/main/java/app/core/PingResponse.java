/*
 * Gives implementers a default getType of MqttPacketType.PINGRESP.
 */
package app.core;

public interface PingResponse extends HasDeviceType {
    @Override
    default MqttPacketType getType() {
        return MqttPacketType.PINGRESP;
    }
}
