package app.core;

/**
 * An abstract MQTT Packet interface.
 */
public interface Packet {
    /**
     * Returns the {@link PacketType} of the packet.
     *
     * @return the {@link PacketType} of the packet.
     */
    PacketType getType();
}
