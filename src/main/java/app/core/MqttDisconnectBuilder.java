package app.core;

/**
 * Builder for the reason string and user properties of a message with a reason code.
 */
public interface MqttDisconnectBuilder {

    ReasonCode getReasonCode();

    /**
     * The reason string can be set from a String or, through the overload, from a ContentType.
     */
    MqttDisconnectBuilder reasonString(String str);

    MqttDisconnectBuilder reasonString(ContentType contentType);

    MqttDisconnectBuilder userProperties(UserProperties userProperties);

    /**
     * The no-argument form returns a nested builder for the user properties.
     */
    UserPropertiesImpl.Builder userProperties();
}
