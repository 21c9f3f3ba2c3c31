/*
 * Gives a reason-code message encoder the PUBACK details: a default reason code, and a fixed
 * header whose upper four bits hold the PUBACK packet type.
 */
package app.core;

public class PubAckPacketHeader extends MessageEncoder.WithReason.WithReasonCode.WithDefaultReasonCode {
    private static final int FIXED_HEADER = MqttPacketType.PUBACK.getCode() << 4;

    PubAckPacketHeader() {
    }

    @Override
    MqttReasonCode getDefaultReasonCode() {
        return MqttPubAckMessage.DEFAULT_REASON_CODE;
    }

    @Override
    int getFixedHeader() {
        return FIXED_HEADER;
    }
}
