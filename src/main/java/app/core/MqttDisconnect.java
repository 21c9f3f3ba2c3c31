/*
 * Singleton disconnect packet; identity equality and a constant type-ordinal hash agree because
 * the private constructor allows only INSTANCE.
 */
package app.core;

public class MqttDisconnect implements DisconnectPacket {

    /**
     * Shared disconnect command with normal-disconnection reason and no user properties.
     */
    public static final DisconnectCommand DELEGATE = new DisconnectCommand(
            Mqtt5DisconnectReason.NORMAL_DISCONNECTION, -1L, null, null, UserProperties.NO_USER_PROPERTIES);
    public static final MqttDisconnect INSTANCE = new MqttDisconnect();

    private MqttDisconnect() {
    }

    @Override
    public boolean equals(final Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return DeviceType.DISCONNECT.ordinal();
    }

    @Override
    public String toString() {
        return "MqttDisconnect{}";
    }
}
