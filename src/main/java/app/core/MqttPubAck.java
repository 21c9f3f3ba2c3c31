/*
 * Provides a single shared PubAck value and a factory for successful acknowledgement messages.
 * Equality is by identity, and every instance has the hash of the PUBACK ordinal.
 */
package app.core;

public class MqttPubAck implements PubAck {
    public static final MqttPubAck INSTANCE = new MqttPubAck();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private MqttPubAck() {
    }

    // Builds a successful acknowledgement for the given message id, without user properties.
    public static MqttPubAckMessage delegate(int messageId) {
        return new MqttPubAckMessage(messageId, PubAckReasonCode.SUCCESS, null, MqttUserProperties.NO_USER_PROPERTIES);
    }

    @Override
    public boolean equals(Object that) {
        return this == that;
    }

    @Override
    public int hashCode() {
        // Constant hash for every instance; this agrees with identity equals because only one
        // instance exists.
        return MqttMessageType.PUBACK.ordinal();
    }

    @Override
    public String toString() {
        return "MqttPubAck{}";
    }
}
