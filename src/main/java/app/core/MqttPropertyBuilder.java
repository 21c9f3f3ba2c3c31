/*
 * Fluent builder contract for a disconnect message in which each setter returns the builder for
 * chaining. The reason string and the server reference each accept either a plain String or an
 * MqttUtf8String. The no-argument userProperties opens a nested user-properties builder instead.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

public interface MqttPropertyBuilder {
    public MqttPropertyBuilder noSessionExpiry();
    public MqttPropertyBuilder     reasonCode(final Mqtt5DisconnectReason reasonCode);
    public MqttPropertyBuilder     reasonString(final MqttUtf8String reasonString);
    public MqttPropertyBuilder     reasonString(final String reasonString);
    public MqttPropertyBuilder     serverReference(final MqttUtf8String serverReference);
    public MqttPropertyBuilder     serverReference(final String serverReference);
    public MqttPropertyBuilder     sessionExpiryInterval(final long sessionExpiryInterval);
    public UserPropertiesHolder.UserPropertiesBuilder userProperties();
    public MqttPropertyBuilder     userProperties(final UserProperties userProperties);
}
