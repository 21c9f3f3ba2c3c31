package app.core;

public interface PubRelMqttPacket extends Packet {

    @Override
    default PacketType getType() {
        return PacketType.PUBREL;
    }
}
