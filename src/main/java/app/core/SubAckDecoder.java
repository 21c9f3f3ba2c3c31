/*
 * Decodes the body of an MQTT SUBACK into a packet identifier and its list of return codes. It
 * first checks that the fixed-header flags are zero and that at least three bytes remain. It then
 * reads a two-byte identifier and treats every remaining byte as one return code. A byte that maps
 * to no known code ends decoding with an error.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

public class SubAckDecoder implements MqttDecoder {
    private static final int FLAGS = 0;
    /**
     * The minimum is two bytes of packet identifier plus at least one return code.
     */
    private static final int MIN_REMAINING_LENGTH = 2 + 1;

    SubAckDecoder() {
    }

    @Override
    public MqttSubAck decode(
            final int flags, final ByteBuf encodedPart, final DecoderContext decoderContext)
            throws MqttDecoderException {
        DecodeErrors.checkFixedHeaderFlags(FLAGS, flags);
        if (encodedPart.readableBytes() < MIN_REMAINING_LENGTH) {
            throw DecodeErrors.remainingLengthTooShort();
        }

        final int packetIdentifier = encodedPart.readUnsignedShort();

        // Every byte left after the identifier is one return code, so the remaining count sizes
        // the list exactly.
        final int reasonCodeCount = encodedPart.readableBytes();
        final ImmutableList.Builder<SubAckReturnCode> returnCodesBuilder =
                ImmutableList.builder(reasonCodeCount);
        for (int i = 0; i < reasonCodeCount; i++) {
            final SubAckReturnCode reasonCode =
                    SubAckReturnCode.fromCode(encodedPart.readUnsignedByte());
            if (reasonCode == null) {
                throw SubAckErrors.wrongReturnCode();
            }
            returnCodesBuilder.add(reasonCode);
        }

        return MqttSubAckFactory.delegate(packetIdentifier, returnCodesBuilder.build());
    }
}
