/*
 * Decodes a short MQTT acknowledgement. The fixed-header flags must be 0 and exactly 2 bytes must
 * remain; those bytes are read as an unsigned 16-bit value (0 to 65535) and wrapped by
 * SimpleAckMessage.delegate.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

class MqttSimpleAckDecoder implements MqttPacketDecoder {
    private static final int FLAGS = 0;
    private static final int REMAINING_LENGTH = 2;

    MqttSimpleAckDecoder() {
    }

    @Override
    public DecodedMessage decode(int i, ByteBuf byteBuf, DecoderContext decoderContext) throws MqttDecoderException {
        DecodeErrors.checkFixedHeaderFlags(FLAGS, i);
        DecodeErrors.checkRemainingLength(REMAINING_LENGTH, byteBuf.readableBytes());
        // the packet body is only the packet identifier
        return SimpleAckMessage.delegate(byteBuf.readUnsignedShort());
    }
}
