/*
 * Marks packets whose type is fixed to PUBREC through a default method.
 */
package app.core;

public interface PubRecMessage extends Packet {
    @Override
    default MqttMessageType getType() {
        return MqttMessageType.PUBREC;
    }
}
