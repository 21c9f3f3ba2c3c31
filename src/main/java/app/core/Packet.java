package app.core;

/**
 * An abstract MQTT Packet interface.
 */
public interface Packet {
    /**
     * Returns the {@link DeviceType} of the packet.
     *
     * @return the {@link DeviceType} of the packet.
     */
    DeviceType getType();
}
