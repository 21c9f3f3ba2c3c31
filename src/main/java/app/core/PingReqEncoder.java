/*
 * Encodes an MQTT ping request by handing out one shared, prebuilt two-byte packet instead of
 * building a new buffer for each call.
 */
package app.core;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.p0;

public class PingReqEncoder extends MqttEncoder {

    private static final int ENCODED_LENGTH = 2;

    /**
     * Built once per class load: the first byte carries the type code in its upper four bits (a
     * code of 12 gives 12 << 4 = 192), and the second byte is a zero remaining length.
     */
    private static final ByteBuf PACKET = p0.DEFAULT.ioBuffer(ENCODED_LENGTH)
        .writeByte(MqttPacketType.PINGREQ.getCode() << 4)
        .writeByte(0);
    
    PingReqEncoder() {}

    @Override
    protected ByteBuf encode(MqttMessage mqttMessage, PacketSettings settings) {
        // Casts and delegates; any message that is not an MqttPingReq fails with
        // ClassCastException.
        return encode((MqttPingReq) mqttMessage, settings);
    }

    protected ByteBuf encode(MqttPingReq mqttPingReq, PacketSettings settings) {
        // retainedDuplicate shares the bytes but gets its own indexes and a retain, so each caller
        // can read and release its copy without moving or freeing PACKET.
        return PACKET.retainedDuplicate();
    }
}
