/*
 * Staged builder interfaces for an MQTT PUBLISH message, each of which narrows inherited return
 * types so that a chain of calls stays typed. Setting a topic, either from a Topic2 or from a
 * String, moves the chain to PublishFinalStage. The no-argument topic() hands off to a nested
 * MqttTopicBuilder instead. MqttPublishBuildStage ends the chain with build(), which yields an
 * Mqtt5Message. MqttPublishSendStage, nested in MqttPublishTopicStage, ends it with send(). Most
 * methods are covariant redeclarations of inherited ones.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;

/**
 * Builder stages of an MQTT {@code PUBLISH} message.
 */
public interface MqttPublish extends PublishTopicStage {

    @Override
    PublishFinalStage topic(final Topic2 topic);

    @Override
    PublishFinalStage topic(final String topic);

    /**
     * Returns a nested builder for composing the topic, in place of passing a finished Topic2 or
     * String.
     */
    @Override
    MqttTopicBuilder topic();

    /**
     * Returns a PublishOptionsBuilder here; the build stage narrows it to PublishBuilder, which
     * must therefore be a subtype.
     */
    PublishOptionsBuilder asWill();

    /**
     * Combines the topic stage with PublishFinalStage and redeclares every setter so that each
     * returns PublishFinalStage, letting any setter follow any other before build().
     */
    interface MqttPublishBuildStage extends MqttPublish, PublishFinalStage {
        /**
         * Ends the chain and produces the message from whatever has been set so far.
         */
        Mqtt5Message build();

        @Override
        PublishBuilder asWill();

        @Override
        PublishFinalStage topic(final String topic);

        @Override
        PublishFinalStage topic(final Topic2 topic);

        @Override
        MqttTopicBuilder topic();

        /**
         * Like topic, the response topic can be set directly from a String or a Topic2, or
         * composed through the builder returned by the no-argument overload.
         */
        @Override
        PublishFinalStage responseTopic(final String responseTopic);

        @Override
        PublishFinalStage responseTopic(final Topic2 responseTopic);

        @Override
        MqttTopicBuilder responseTopic();

        @Override
        PublishFinalStage qos(final MqttQos qos);

        @Override
        PublishFinalStage payloadFormatIndicator(final PayloadFormatIndicator payloadFormatIndicator);

        @Override
        PublishFinalStage userProperties(final UserProperties userProperties);

        @Override
        UserPropertiesBuilder userProperties();

        @Override
        PublishFinalStage payload(final byte[] payload);

        @Override
        PublishFinalStage payload(final ByteBuffer payload);

        @Override
        PublishFinalStage correlationData(final byte[] correlationData);

        @Override
        PublishFinalStage correlationData(final ByteBuffer correlationData);

        /**
         * Takes a long interval, while noMessageExpiry is the alternative way to express that no
         * expiry applies.
         */
        @Override
        PublishFinalStage messageExpiryInterval(final long messageExpiryInterval);

        @Override
        PublishFinalStage noMessageExpiry();

        @Override
        PublishFinalStage contentType(final String contentType);

        @Override
        PublishFinalStage contentType(final MqttUtf8String contentType);

        @Override
        PublishFinalStage retain(final boolean retain);

    }

    /**
     * Stage of a builder to provide the topic of an {@link MqttPublish}.
     */
    interface MqttPublishTopicStage extends PublishTopicStage {
        /**
         * Repeats the three topic overloads only, so at this stage a topic is all the chain
         * accepts.
         */
        @Override
        PublishFinalStage topic(final Topic2 topic);

        @Override
        PublishFinalStage topic(final String topic);

        @Override
        MqttTopicBuilder topic();

        /**
         * Stage of a builder to send an {@link MqttPublish}.
         */
        interface MqttPublishSendStage extends MqttPublishTopicStage, PublishFinalStage {
            /**
             * The send stage mixes the topic stage with PublishFinalStage; it redeclares the
             * setters in alphabetical order, each still returning PublishFinalStage.
             */
            @Override
            PublishFinalStage contentType(final MqttUtf8String contentType);

            @Override
            PublishFinalStage contentType(final String contentType);

            @Override
            PublishFinalStage correlationData(final ByteBuffer correlationData);

            @Override
            PublishFinalStage correlationData(final byte[] correlationData);

            @Override
            PublishFinalStage messageExpiryInterval(final long messageExpiryInterval);

            @Override
            PublishFinalStage noMessageExpiry();

            @Override
            PublishFinalStage payload(final ByteBuffer payload);

            @Override
            PublishFinalStage payload(final byte[] payload);

            @Override
            PublishFinalStage payloadFormatIndicator(final PayloadFormatIndicator payloadFormatIndicator);

            @Override
            PublishFinalStage qos(final MqttQos qos);

            @Override
            PublishFinalStage responseTopic(final Topic2 responseTopic);

            @Override
            PublishFinalStage responseTopic(final String responseTopic);

            @Override
            MqttTopicBuilder responseTopic();

            @Override
            PublishFinalStage retain(final boolean retain);

            /**
             * Ends the chain by sending rather than building; the result is typed only as Object,
             * so callers must know its concrete type.
             */
            Object send();

            @Override
            PublishFinalStage topic(final Topic2 topic);

            @Override
            PublishFinalStage topic(final String topic);

            @Override
            MqttTopicBuilder topic();

            @Override
            UserPropertiesBuilder userProperties();

            @Override
            PublishFinalStage userProperties(final UserProperties userProperties);
        }
    }

}
