/*
 * Decodes a packet body from a Netty buffer into a DisconnectResult. After checking the
 * fixed-header flags, it reads a two-byte unsigned value, then an optional reason code. If bytes
 * remain after that, it reads a property block that allows only reason-string and user properties.
 * An unknown reason code, an unknown property or a body shorter than two bytes raises
 * MqttDecoderException.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

public class DisconnectDecoder2 implements Decoder {

    /**
     * Flag value that the fixed header must carry, checked through FixedHeaderValidator.
     */
    private static final int FLAGS = 2;
    /**
     * The leading unsigned short needs two bytes, so a shorter body is rejected before anything is
     * read.
     */
    private static final int MIN_REMAINING_LENGTH = 2;

    DisconnectDecoder2() {}

    @Override
    public DisconnectResult decode(
            final int flags,
            final ByteBuf input,
            final DecoderContext context
    ) throws MqttDecoderException {
        FixedHeaderValidator.checkFixedHeaderFlags(FLAGS, flags);
        if (input.readableBytes() < MIN_REMAINING_LENGTH) {
            throw FixedHeaderValidator.remainingLengthTooShort();
        }

        final int keepAlive = input.readUnsignedShort();

        // Defaults used when the body ends after its first two bytes: the default reason code, no
        // reason string and a null user-property builder.
        ReasonCode reasonCode = DisconnectResult.DEFAULT_REASON_CODE;
        MqttReasonCodes reasonString = null;
        ImmutableList.Builder userPropertiesBuilder = null;

        if (input.isReadable()) {
            // fromCode returns null for a byte it does not map, and that case is rejected below.
            reasonCode = ReasonCode.fromCode(input.readUnsignedByte());
            if (reasonCode == null) {
                throw PropertyDecoder.wrongReasonCode();
            }

            if (input.isReadable()) {
                // Validates the property length before the loop, which reads properties until no
                // bytes are left.
                PropertyDecoder.checkPropertyLengthNoPayload(input);
                while (input.isReadable()) {
                    final int propertyIdentifier = PropertyDecoder.decodePropertyIdentifier(input);
                    switch (propertyIdentifier) {
                        case 31: // reason string
                            // The helper receives the value decoded so far and returns the value
                            // to keep.
                            reasonString = PropertyDecoder.decodeReasonStringIfRequested(reasonString, input, context);
                            break;
                        case 38: // user property
                            userPropertiesBuilder =
                                    PropertyDecoder.decodeUserPropertyIfRequested(userPropertiesBuilder, input, context);
                            break;
                        default:
                            throw PropertyDecoder.wrongProperty(propertyIdentifier);
                    }
                }
            }
        }


        // Called with a null builder when no user property was read.
        final UserProperties userProperties = UserProperties.build(userPropertiesBuilder);

        return new DisconnectResult(keepAlive, reasonCode, reasonString, userProperties);
    }
}
