/*
 * One shared instance stands for the PUBCOMP packet type; equality is identity, and the hash is
 * the PUBCOMP ordinal.
 */
package app.core;

public class MqttPubCompType implements PubCompPacket {
    public static final MqttPubCompType INSTANCE = new MqttPubCompType();

    private MqttPubCompType() {
    }

    /**
     * Builds a success completion for the given message id, with null third argument and no user
     * properties.
     */
    public static PubCompMessage delegate(int messageId) {
        return new PubCompMessage(messageId, PacketResultCode.SUCCESS, null, UserProperties.NO_USER_PROPERTIES);
    }

    @Override
    public String toString() {
        return "MqttPubComp{}";
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return DeviceType.PUBCOMP.ordinal();
    }
}
