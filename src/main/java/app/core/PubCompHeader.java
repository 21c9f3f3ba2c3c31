/*
 * Fixed header for PUBCOMP packets: the type code sits in the upper four bits, and the flag bits
 * stay zero.
 */
package app.core;

public class PubCompHeader extends MqttMessageEncoder.FixedHeader {
    private static final int FIXED_HEADER = MqttMessageType.PUBCOMP.getCode() << 4;

    PubCompHeader() {

    }

    @Override
    int getFixedHeader() {
        return FIXED_HEADER;
    }


}
