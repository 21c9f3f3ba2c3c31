/*
 * Decodes an MQTT packet whose body is only a packet identifier. It requires zero fixed-header
 * flags and exactly two remaining bytes, then passes the id on.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

public class PacketIdOnlyDecoder implements MqttDecoder {

    private static final int FLAGS = 0;
    private static final int REMAINING_LENGTH = 2;

    PacketIdOnlyDecoder() {
    }

    @Override
    public DecodedMessage decode(
            int flags,
            ByteBuf buf,
            DecoderContext context) throws MqttDecoderException {

        DecodeErrors.checkFixedHeaderFlags(FLAGS, flags);

        DecodeErrors.checkRemainingLength(REMAINING_LENGTH, buf.readableBytes());

        // readUnsignedShort reads big-endian, so bytes 0x01 0x02 give id 258, and ids cover 0 to
        // 65535.
        return MqttPubAck.delegate(buf.readUnsignedShort());
    }

}
