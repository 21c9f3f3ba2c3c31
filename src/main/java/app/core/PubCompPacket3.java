package app.core;

/**
 * This is Publish Complete Packet.
 */
public interface PubCompPacket3 extends Packet {// Publish Complete Packet.

    /**
     * Implementers report PUBCOMP unless they override getType.
     */
    @Override
    default MqttMessageType getType() { return MqttMessageType.PUBCOMP; }
}
