/*
 * Equality is identity, and the hash is the ordinal of the PUBREC message type.
 */
package app.core;

/** PUBREC message without fields, shared as a singleton. */
public class PubRecMessage2 implements PubRecMessage {

    public static final PubRecMessage2 INSTANCE = new PubRecMessage2();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private PubRecMessage2() {

    }

    /**
     * Builds a full PUBREC for the given packet id with a success reason code, null in the third
     * argument, and no user properties.
     */
    public static MqttPubRec delegate(int packetId) {
        return
                new MqttPubRec(packetId,
                        PubRecReasonCode.SUCCESS,
                        null,
                        MqttUserProperties.NO_USER_PROPERTIES);
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public String toString() {
        return "MqttPubRec{}";
    }

    @Override
    public int hashCode() {
        return MqttMessageType.PUBREC.ordinal();
    }
}
