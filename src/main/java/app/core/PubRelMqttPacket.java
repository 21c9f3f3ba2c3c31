/*
 * Packet contract whose default type is PUBREL, so implementers need not override getType.
 */
package app.core;

public interface PubRelMqttPacket extends Packet {

    @Override
    default DeviceType getType() {
        return DeviceType.PUBREL;
    }
}
