package app.core;

public class PubRecHeader2 extends PacketEncoder.PropertiesEncoder.ReasonCodeEncoder.FixedHeaderEncoder {
    // Packet type code goes in the upper four bits of the fixed header byte
    private static final int FIXED_HEADER = (MqttPacketType.PUBREC.getCode() << 4);

    PubRecHeader2() {
    }

    /**
     * Only the type bits are set; the low four flag bits stay zero.
     */
    @Override
    int getFixedHeader() {
        return FIXED_HEADER;
    }

    @Override
    ReasonCode getDefaultReasonCode() {
        return PubRecMessage.DEFAULT_REASON_CODE;
    }
}
