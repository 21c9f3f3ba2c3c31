/*
 * Fixed-header encoder for MQTT PUBREL packets that returns a precomputed header byte.
 */
package app.core;

public class PubRelHeader extends MqttPacketEncoder.FixedHeader {
    /**
     * Places the PUBREL type code in the upper four bits and flag bits 0010 in the lower four, as
     * MQTT specifies for PUBREL.
     */
    private static final int FIXED_HEADER = (MqttMessageType.PUBREL.getCode() << 4) | 2;

    PubRelHeader() {
    }

    @Override
    int getFixedHeader() {
        return FIXED_HEADER;
    }
}
