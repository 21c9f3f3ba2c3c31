/*
 * Gives MQTT PUBACK packets their fixed header, which is the type code shifted into the high four
 * bits.
 */
package app.core;

public class PubackPacket extends MqttEncoder.FixedHeader {
    private static final int FIXED_HEADER = MqttMessageType.PUBACK.getCode() << 4;

    PubackPacket() {
    }

    @Override
    int getFixedHeader() {
        return FIXED_HEADER;
    }
}
