/*
 * Gives MqttEncoder the fixed header for PUBREC packets: the type code is shifted into the upper
 * four bits and the flag bits are zero.
 */
package app.core;

public class PubRecHeader extends MqttEncoder.FixedHeader {

    private static final int FIXED_HEADER = MqttMessageType.PUBREC.getCode() << 4;

    PubRecHeader() {
    }

    @Override
    int getFixedHeader() {
        return FIXED_HEADER;
    }
}
