/*
 * Fluent builder contract for MQTT 5 connect limits: packet sizes, receive and send maximums,
 * topic alias maximums, and whether problem or response information is requested. Each setter
 * returns the builder, so calls can be chained.
 */
package app.core;

public interface Mqtt5ConnectPropertiesBuilder {
    Mqtt5ConnectPropertiesBuilder maximumPacketSize(int maximumPacketSize);

    Mqtt5ConnectPropertiesBuilder receiveMaximum(int receiveMaximum);

    Mqtt5ConnectPropertiesBuilder requestProblemInformation(boolean requestProblemInformation);

    Mqtt5ConnectPropertiesBuilder requestResponseInformation(boolean requestResponseInformation);

    Mqtt5ConnectPropertiesBuilder sendMaximum(int sendMaximum);

    Mqtt5ConnectPropertiesBuilder sendMaximumPacketSize(int sendMaximumPacketSize);

    Mqtt5ConnectPropertiesBuilder sendTopicAliasMaximum(int sendTopicAliasMaximum);

    Mqtt5ConnectPropertiesBuilder topicAliasMaximum(int topicAliasMaximum);
}
