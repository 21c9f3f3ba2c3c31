/*
 * Decodes packets that consist of a bare fixed header. The header flags must be all zero and no
 * bytes may follow; after both checks, the shared EmptyPacket instance is returned.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

public class FixedHeaderOnlyDecoder implements Decoder {
    private static final int FLAGS = 0b0000;
    private static final int REMAINING_LENGTH = 0;

    FixedHeaderOnlyDecoder() {
    }

    @Override
    public EmptyPacket decode(int flags, ByteBuf in, DecoderContext decoderContext)
            throws MqttDecoderException {
        // Flags are checked before length, so a packet that breaks both rules is reported for its
        // flags.
        FixedHeaderValidator.checkFixedHeaderFlags(FLAGS, flags);
        // The expected remaining length is compared with the buffer's readable bytes, so a single
        // trailing byte fails this check.
        FixedHeaderValidator.checkRemainingLength(REMAINING_LENGTH, in.readableBytes());
        return EmptyPacket.INSTANCE;
    }
}
