package app.core;

/**
 * Representation of an MQTT PUBREC packet
 */
public class MqttPubRec extends MqttMessageWithUserProperties.WithReason.WithCode.WithId implements Mqtt5PubRec {

    /**
     * SUCCESS is the reason code used when none is given.
     */
    public static final Mqtt5PubRecReasonCode DEFAULT_REASON_CODE = Mqtt5PubRecReasonCode.SUCCESS;

    /**
     * Creates a new PUBREC instance
     *
     * @param packetIdentifier the packet identifier of the associated PUBLISH packet
     * @param reasonCode       the reason code for the PUBREC first acknowledgement response message
     * @param reasonString     the reason string for the PUBREC acknowledgement response message
     * @param userProperties   the userProperties
     */
    public MqttPubRec(
            final int packetIdentifier, final Mqtt5PubRecReasonCode reasonCode,
            final MqttReasonCodes reasonString, final MqttUserProperties userProperties) {

        super(packetIdentifier, reasonCode, reasonString, userProperties);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check lets subclass instances compare equal to this one.
        if (!(o instanceof MqttPubRec)) {
            return false;
        }

        final MqttPubRec that = (MqttPubRec) o;
        // equals() and hashCode() both defer to the partial helpers, which keeps them consistent.
        return partialEquals(that);
    }

    @Override
    public int hashCode() {
        return partialHashCode();
    }

    @Override
    public String toString() {
        return "MqttPubRec{reasonCode=" + getReasonCode() + StringUtil.prepend(", ",
                super.toAttributeString()) + '}';
    }
}
