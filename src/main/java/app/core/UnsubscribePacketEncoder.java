/*
 * Writes an MQTT UNSUBSCRIBE packet into a Netty ByteBuf. The fixed header carries the message
 * type with flags 0010 and then the remaining length, which is followed by a two-byte packet
 * identifier and each topic filter in list order. remainingLength must be computed first and
 * passed into encode. The encoder only writes bytes and does not check that the given length
 * matches what it writes.
 */
package app.core;

import io.netty.buffer.ByteBuf;

public class UnsubscribePacketEncoder extends MqttEncoder {
    private static final int VARIABLE_HEADER_FIXED_LENGTH = 2;
    /**
     * The message type code goes in the high nibble and the flags 0010 go in the low nibble.
     */
    private static final int FIXED_HEADER = (MqttMessageType.UNSUBSCRIBE.getCode() << 4) | 2;

    UnsubscribePacketEncoder() {
    }

    @Override
    void encode(MqttMessage message, ByteBuf output, int remainingLength) {
        encode((MqttStatefulUnsubscribe) message, output, remainingLength);
    }

    @Override
    int remainingLength(MqttMessage message) {
        return remainingLength((MqttStatefulUnsubscribe) message);
    }

    void encode(MqttStatefulUnsubscribe message, ByteBuf output, int remainingLength) {
        encodeFixedHeader(output, remainingLength);
        encodeVariableHeader(message, output);
        encodePayload(message, output);
    }

    int remainingLength(MqttStatefulUnsubscribe message) {
        ImmutableList topics = ((MqttUnsubscribePayload) message.stateless()).getTopicFilters();
        // Starts at 2 for the packet identifier. With two filters whose encoded lengths are 5 and
        // 7, the result is 2 + 5 + 7 = 14.
        int payloadLength = 2;
        for (int i = 0; i < topics.size(); i++) {
            payloadLength += ((TopicFilter2) topics.get(i)).encodedLength();
        }
        return payloadLength;
    }

    private void encodeFixedHeader(ByteBuf buf, int remainingLength) {
        buf.writeByte(FIXED_HEADER);
        // The remaining length follows the type byte in MQTT's variable-length integer form.
        MqttVarLengthEncoder.encode(remainingLength, buf);
    }

    private void encodeVariableHeader(MqttStatefulUnsubscribe message, ByteBuf buf) {
        // writeShort writes the low 16 bits of the packet identifier in big-endian order.
        buf.writeShort(message.getPacketIdentifier());
    }

    private void encodePayload(MqttStatefulUnsubscribe message, ByteBuf buf) {
        ImmutableList topics = ((MqttUnsubscribePayload) message.stateless()).getTopicFilters();
        // The filters are written in the same order their lengths were summed.
        for (int i = 0; i < topics.size(); i++) {
            ((TopicFilter2) topics.get(i)).encode(buf);
        }
    }
}
