/*
 * Declares fluent builders for an MQTT 5 DISCONNECT packet. Each setter covers one property
 * (reason code, reason string, server reference, session expiry or user properties) and returns
 * MqttPropertyBuilder so calls can be chained. Only the terminal method differs. The outer
 * interface ends in build, which yields a DisconnectPacket2. The three nested variants share the
 * same setters but end in an Object-returning send, an Object-returning applyDisconnect, or a void
 * send.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

public interface DisconnectPacketBuilder extends MqttPropertyBuilder {
    DisconnectPacket2 build();

    /**
     * noSessionExpiry and sessionExpiryInterval both concern the session expiry: the first takes
     * no value, the second takes an explicit interval.
     */
    @Override
    MqttPropertyBuilder noSessionExpiry();

    @Override
    MqttPropertyBuilder reasonCode(Mqtt5DisconnectReason reason);

    /**
     * Reason string and server reference each have two forms, one taking the library's
     * MqttUtf8String and one taking a plain String.
     */
    @Override
    MqttPropertyBuilder reasonString(MqttUtf8String reason);

    @Override
    MqttPropertyBuilder reasonString(String reason);

    @Override
    MqttPropertyBuilder serverReference(MqttUtf8String reference);

    @Override
    MqttPropertyBuilder serverReference(String reference);

    /**
     * The parameter is a long, but MQTT 5 carries the session expiry interval as a four-byte count
     * of seconds, so not every long value fits the wire format.
     */
    @Override
    MqttPropertyBuilder sessionExpiryInterval(long interval);

    /**
     * The no-argument form opens a nested UserPropertiesBuilder, while the overload below takes a
     * finished UserProperties value instead.
     */
    @Override
    UserPropertiesBuilderBase.UserPropertiesBuilder userProperties();

    @Override
    MqttPropertyBuilder userProperties(UserProperties properties);

    /**
     * Variant ending in send, whose result is typed only as Object here.
     */
    public interface AsyncDisconnectSender extends MqttPropertyBuilder {
        Object send();

        @Override
        MqttPropertyBuilder noSessionExpiry();

        @Override
        MqttPropertyBuilder reasonCode(Mqtt5DisconnectReason reason);

        @Override
        MqttPropertyBuilder reasonString(MqttUtf8String reason);

        @Override
        MqttPropertyBuilder reasonString(String reason);

        @Override
        MqttPropertyBuilder serverReference(MqttUtf8String reference);

        @Override
        MqttPropertyBuilder serverReference(String reference);

        @Override
        MqttPropertyBuilder sessionExpiryInterval(long interval);

        @Override
        UserPropertiesBuilderBase.UserPropertiesBuilder userProperties();

        @Override
        MqttPropertyBuilder userProperties(UserProperties properties);
    }

    /**
     * Variant ending in applyDisconnect instead of build or send; its result is also typed as
     * Object.
     */
    public interface DisconnectApplier extends MqttPropertyBuilder {
        Object applyDisconnect();

        @Override
        MqttPropertyBuilder noSessionExpiry();

        @Override
        MqttPropertyBuilder reasonCode(Mqtt5DisconnectReason reason);

        @Override
        MqttPropertyBuilder reasonString(MqttUtf8String reason);

        @Override
        MqttPropertyBuilder reasonString(String reason);

        @Override
        MqttPropertyBuilder serverReference(MqttUtf8String reference);

        @Override
        MqttPropertyBuilder serverReference(String reference);

        @Override
        MqttPropertyBuilder sessionExpiryInterval(long interval);

        @Override
        UserPropertiesBuilderBase.UserPropertiesBuilder userProperties();

        @Override
        MqttPropertyBuilder userProperties(UserProperties properties);
    }

    /**
     * Variant whose send returns nothing, so the caller gets no value back from the call.
     */
    public interface DisconnectSender extends MqttPropertyBuilder {
        void send();

        @Override
        MqttPropertyBuilder noSessionExpiry();

        @Override
        MqttPropertyBuilder reasonCode(Mqtt5DisconnectReason reason);

        @Override
        MqttPropertyBuilder reasonString(MqttUtf8String reason);

        @Override
        MqttPropertyBuilder reasonString(String reason);

        @Override
        MqttPropertyBuilder serverReference(MqttUtf8String reference);

        @Override
        MqttPropertyBuilder serverReference(String reference);

        @Override
        MqttPropertyBuilder sessionExpiryInterval(long interval);

        @Override
        UserPropertiesBuilderBase.UserPropertiesBuilder userProperties();

        @Override
        MqttPropertyBuilder userProperties(UserProperties properties);
    }
}
