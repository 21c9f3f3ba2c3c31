/*
 * Parses an MQTT 5 UNSUBACK packet into an MqttUnsubAckImpl. It reads the packet identifier, then
 * a length-prefixed property block that allows only a reason string and user properties, then one
 * reason code per remaining byte. The buffer's readable bytes are treated as the packet's
 * remaining length.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import io.netty.buffer.ByteBuf;

public class UnsubAckDecoder implements MqttDecoder {
    private static final int FLAGS = 0;
    private static final int MIN_REMAINING_LENGTH = 3;

    UnsubAckDecoder() {
    }

    @Override
    public MqttUnsubAckImpl decode(int flags, ByteBuf byteBuf, DecoderContext decoderContext) throws MqttDecoderException {
        DecodeErrors.checkFixedHeaderFlags(0, flags);
        // Three bytes cover the two-byte packet identifier and a one-byte property length. The
        // presence of reason codes is checked separately.
        if (byteBuf.readableBytes() < 3) {
            throw DecodeErrors.remainingLengthTooShort();
        }
        int packetIdentifier = byteBuf.readUnsignedShort();
        int propertyLength = Mqtt5DecoderUtil.decodePropertyLength(byteBuf);
        int propertiesStart = byteBuf.readerIndex();
        MqttUtf8Text reasonString = null;
        ImmutableList.Builder userPropertiesBuilder = null;
        int readLength;
        while (true) {
            // Progress is measured from the reader index, so with a propertyLength of 0 the loop
            // exits at once.
            readLength = byteBuf.readerIndex() - propertiesStart;
            if (readLength >= propertyLength) {
                break;
            }
            int propertyIdentifier = Mqtt5DecoderUtil.decodePropertyIdentifier(byteBuf);
            // 31: reason string, 38: user property
            if (propertyIdentifier == 31) {
                reasonString = Mqtt5DecoderUtil.decodeReasonStringIfRequested(reasonString, byteBuf, decoderContext);
                continue;
            }
            if (propertyIdentifier != 38) {
                throw Mqtt5DecoderUtil.wrongProperty(propertyIdentifier);
            }
            userPropertiesBuilder = Mqtt5DecoderUtil.decodeUserPropertyIfRequested(userPropertiesBuilder, byteBuf, decoderContext);
        }
        // A property that runs past the declared length leaves readLength above propertyLength.
        // For example, a length of 2 with a 3-byte property ends at 3 and fails here.
        if (readLength != propertyLength) {
            throw Mqtt5DecoderUtil.malformedPropertyLength();
        }
        // Everything left is reason codes. With 5 readable bytes at the start, the 2-byte
        // identifier and a property length of 0 leave 2 codes.
        int reasonCodeCount = byteBuf.readableBytes();
        if (reasonCodeCount == 0) {
            throw Mqtt5DecoderUtil.noReasonCodes();
        }
        ImmutableList.Builder reasonCodesBuilder = ImmutableList.builder(reasonCodeCount);
        for (int i = 0; i < reasonCodeCount; i++) {
            MqttReasonCode mqttReasonCode = MqttReasonCode.fromCode(byteBuf.readUnsignedByte());
            if (mqttReasonCode == null) {
                throw Mqtt5DecoderUtil.wrongReasonCode();
            }
            reasonCodesBuilder.add(mqttReasonCode);
        }
        ImmutableList reasonCodes = reasonCodesBuilder.build();
        // userPropertiesBuilder is still null here when no user property was present.
        MqttUserProperties userProperties = MqttUserProperties.build(userPropertiesBuilder);
        return new MqttUnsubAckImpl(packetIdentifier, reasonCodes, reasonString, userProperties);
    }
}
