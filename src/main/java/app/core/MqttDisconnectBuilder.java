package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

/**
 * Builder for the reason string and user properties of a message with a reason code.
 */
public interface MqttDisconnectBuilder {

    ReasonCode getReasonCode();

    /**
     * The reason string can be set from a String or, through the overload, from a MqttUtf8String.
     */
    MqttDisconnectBuilder reasonString(String str);

    MqttDisconnectBuilder reasonString(MqttUtf8String contentType);

    MqttDisconnectBuilder userProperties(UserProperties userProperties);

    /**
     * The no-argument form returns a nested builder for the user properties.
     */
    UserPropertiesImpl.Builder userProperties();
}
