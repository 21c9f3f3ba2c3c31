/*
 * An MQTT PUBACK message built from a packet identifier, a reason code, a reason-code system and
 * user properties, all of which go to the superclass chain. equals and hashCode rely on the
 * inherited partial comparisons. toString prints the reason code followed by the inherited
 * attribute string.
 */
package app.core;

public class MqttPubAckMessage extends UserPropertiesMessage.WithReason.WithCode.WithId implements PubAck {

    /**
     * SUCCESS is the reason code given as the default for an acknowledgement.
     */
    public static final PubAckReasonCode DEFAULT_REASON_CODE = PubAckReasonCode.SUCCESS;

    public MqttPubAckMessage(
            int packetIdentifier,
            PubAckReasonCode reasonCode,
            MqttReasonCodes reasonCodeSystem,
            MqttUserProperties userProperties) {
        super(packetIdentifier, reasonCode, reasonCodeSystem, userProperties);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MqttPubAckMessage)) {
            return false;
        }
        final MqttPubAckMessage that = (MqttPubAckMessage) o;
        // Field comparison is delegated, and hashCode uses the matching partialHashCode so that
        // equal messages hash alike.
        return partialEquals(that);
    }

    @Override
    public int hashCode() {
        return partialHashCode();
    }

    @Override
    public String toString() {
        return "MqttPubAck{" +
                "reasonCode=" + getReasonCode() +
                MqttStrings.prepend(", ", super.toAttributeString()) +
                '}';
    }
}
