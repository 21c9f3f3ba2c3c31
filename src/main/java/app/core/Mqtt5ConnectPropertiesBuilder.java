package app.core;

/**
 * Every setter returns the builder so calls chain; value ranges are left to implementations.
 */
public interface Mqtt5ConnectPropertiesBuilder {
    Mqtt5ConnectPropertiesBuilder maximumPacketSize(int i);

    Mqtt5ConnectPropertiesBuilder receiveMaximum(int i);

    Mqtt5ConnectPropertiesBuilder requestProblemInformation(boolean z);

    Mqtt5ConnectPropertiesBuilder requestResponseInformation(boolean z);

    Mqtt5ConnectPropertiesBuilder sendMaximum(int i);

    Mqtt5ConnectPropertiesBuilder sendMaximumPacketSize(int i);

    Mqtt5ConnectPropertiesBuilder sendTopicAliasMaximum(int i);

    Mqtt5ConnectPropertiesBuilder topicAliasMaximum(int i);
}
