/*
 * Decodes a packet body made of a two-byte packet identifier, an optional reason code and optional
 * properties into a PubCompPacket2. It checks the fixed-header flags, then reads fields in order
 * until the buffer is exhausted. A two-byte body therefore yields the default reason code and no
 * properties.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

public class DisconnectDecoder implements MqttPacketDecoder {

    private static final int MIN_REMAINING_LENGTH = 2;
    private static final int FLAGS = 0;

    DisconnectDecoder() {
    }

    @Override
    public PubCompPacket2 decode(final int flags, final ByteBuf in, final DecoderContext decoderContext)
            throws MqttDecoderException {

        DecodeErrors.checkFixedHeaderFlags(FLAGS, flags);

        // A body shorter than the two-byte packet identifier is rejected.
        if (in.readableBytes() < MIN_REMAINING_LENGTH) {
            throw DecodeErrors.remainingLengthTooShort();
        }

        final int packetIdentifier = in.readUnsignedShort();

        PacketResultCode reasonCode = PubCompPacket2.DEFAULT_REASON_CODE;
        Utf8EncodedString reasonString = null;
        ImmutableList.Builder userProperties = null;

        // The reason code and the properties are optional trailing parts; each is read only if
        // bytes remain.
        if (in.isReadable()) {
            reasonCode = PacketResultCode.fromCode(in.readUnsignedByte());
            // fromCode gives null for a byte it does not recognise, and that is reported as a
            // wrong reason code.
            if (reasonCode == null) {
                throw Mqtt5DecoderUtil.wrongReasonCode();
            }
            if (in.isReadable()) {
                Mqtt5DecoderUtil.checkPropertyLengthNoPayload(in);
                // Properties are read until the buffer ends; any identifier other than 31 or 38
                // aborts decoding.
                while (in.isReadable()) {
                    final int propertyIdentifier = Mqtt5DecoderUtil.decodePropertyIdentifier(in);
                    switch (propertyIdentifier) {
                        case 31: // reason string
                            reasonString = Mqtt5DecoderUtil.decodeReasonStringIfRequested(reasonString, in, decoderContext);
                            break;
                        case 38: // user property
                            userProperties = Mqtt5DecoderUtil.decodeUserPropertyIfRequested(userProperties, in, decoderContext);
                            break;
                        default:
                            throw Mqtt5DecoderUtil.wrongProperty(propertyIdentifier);
                    }
                }
            }
        }

        return new PubCompPacket2(packetIdentifier, reasonCode, reasonString, MqttUserProperties
                .build(userProperties));
    }
}
