/*
 * Writes an MQTT SUBSCRIBE packet into a Netty ByteBuf: the fixed header byte, the remaining
 * length in variable-length form, the two-byte packet identifier, then each topic filter followed
 * by one QoS byte. remainingLength must be computed from the same message and passed to encode,
 * because the header writes it before the body.
 */
package app.core;

import io.netty.buffer.ByteBuf;

public class MqttSubscribeEncoder extends MqttEncoder {

    MqttSubscribeEncoder() {
    }

    private static final int VARIABLE_HEADER_FIXED_LENGTH = 2;

    /**
     * The type code sits in the top four bits, DUP is 0, QoS is 1 in bits 2-1 and retain is 0.
     * With the standard SUBSCRIBE code 8, the value is 0x82.
     */
    private static final int FIXED_HEADER =
    MqttMessageType.SUBSCRIBE.getCode() << 4 |
    0 << 3 |
    1 << 1 |
    0;

    @Override
    int remainingLength(MqttMessage msg) {
        return remainingLength((MqttSubscribeMessage) msg);
    }

    int remainingLength(MqttSubscribeMessage msg) {
        ImmutableList<MqttTopicSubscription> list = ((MqttSubscribePayload) msg.stateless()).getSubscriptions();
        // Starts at 2 for the packet identifier, and each subscription adds its encoded filter
        // length plus one QoS byte. One filter of encoded length 10 gives 2 + 10 + 1 = 13.
        int length = VARIABLE_HEADER_FIXED_LENGTH;

        for (int i = 0 ; i < list.size() ; i++) {
            MqttTopicSubscription topic= list.get(i);
            length += topic.getTopicFilter().encodedLength() + 1;
        }

        return length;

    }

    @Override
    void encode(MqttMessage msg, ByteBuf buf, int remainingLength) {
        encode((MqttSubscribeMessage) msg, buf, remainingLength);
    }

    void encode(MqttSubscribeMessage msg, ByteBuf buf, int remainingLength) {
        encodeFixedHeader(buf, remainingLength);
        encodeVariableHeader(msg, buf);
        encodePayload(msg, buf);
    }

    private void encodeFixedHeader(ByteBuf buf, int remainingLength) {
        buf.writeByte(FIXED_HEADER);
        MqttVarLengthEncoder.encode(remainingLength, buf);
    }

    private void encodeVariableHeader(MqttSubscribeMessage msg, ByteBuf buf) {
        buf.writeShort(msg.getPacketIdentifier());
    }

    private void encodePayload(MqttSubscribeMessage msg, ByteBuf buf) {
        ImmutableList<MqttTopicSubscription> list = ((MqttSubscribePayload) msg.stateless()).getSubscriptions();
        // Subscriptions are written in list order, each filter directly followed by its QoS code,
        // matching what remainingLength counted.
        for (int i = 0 ; i < list.size() ; i++) {
            MqttTopicSubscription topic= list.get(i);
            topic.getTopicFilter().encode(buf);
            buf.writeByte(topic.getQos().getCode());
        }
    }

}
