/*
 * Read-only view of an MQTT DISCONNECT packet. It carries a reason code (normal disconnection by
 * default), an optional reason string, a server reference, a session expiry interval and user
 * properties. getType is fixed to DISCONNECT. builder() starts a fresh DefaultBuilder, and
 * extend() returns a builder.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.util.Optional;
import java.util.OptionalLong;

import org.jetbrains.annotations.NotNull;

/**
 * DISCONNECT packet.
 */
public
interface DisconnectPacket2 extends HasDeviceType {

    Mqtt5DisconnectReason DEFAULT_REASON_CODE = Mqtt5DisconnectReason.NORMAL_DISCONNECTION;


    static DisconnectPacketBuilder  builder() {
        return new DisconnectPacketImpl.DefaultBuilder();
    }

    @Override
    default MqttPacketType getType() {
        return MqttPacketType.DISCONNECT;
    }

    Mqtt5DisconnectReason getReasonCode();

    @NotNull
    Optional<MqttUtf8String> getReasonString();

    @NotNull
    Optional<MqttUtf8String> getServerReference();

    @NotNull
    OptionalLong getSessionExpiryInterval();

    @NotNull
    UserProperties getUserProperties();

    @NotNull
    DisconnectPacketBuilder extend();
}
