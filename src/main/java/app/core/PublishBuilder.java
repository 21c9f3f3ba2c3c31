/*
 * Fluent builder for a reason string and user properties. The setters return the builder so calls
 * chain, and getReasonCode reads the code.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

public interface PublishBuilder {

    PublishBuilder reasonString(String reasonString);

    PublishBuilder reasonString(MqttUtf8String reasonStringAsContent);

    PublishReasonCode getReasonCode();

    UserPropertiesBuilder userProperties();

    PublishBuilder userProperties(UserProperties userProperties);
}
