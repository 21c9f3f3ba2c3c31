/*
 * Value type for an MQTT SUBACK packet. Equality and hashing come entirely from the inherited
 * partialEquals and partialHashCode, so they compare the packet identifier, reason codes and user
 * properties held by the superclass.
 */
package app.core;

public class MqttSubAck extends PropertiesMessage.WithReason.WithReasonCodes implements SubAckPacket {
    public MqttSubAck(int packetIdentifier, ImmutableList reasonCodes, MqttReasonCodes typeRestrictedReasonCodes, MqttUserProperties userProperties) {
        super(packetIdentifier, reasonCodes, typeRestrictedReasonCodes, userProperties);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MqttSubAck)) {
            return false;
        }
        return partialEquals((MqttSubAck) obj);
    }

    @Override
    public int hashCode() {
        return partialHashCode();
    }

    @Override
    protected String toAttributeString() {
        // Reason codes lead the attribute string, and the superclass attributes follow after a
        // comma through MqttStrings.prepend.
        return "reasonCodes=" + getReasonCodes() + MqttStrings.prepend(", ", super.toAttributeString());
    }

    @Override
    public String toString() {
        return "MqttSubAck{" + toAttributeString() + "}";
    }
}
