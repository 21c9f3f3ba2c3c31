/*
 * Declares a staged builder for MQTT publish messages in which the type system enforces the order
 * of calls. The entry stage offers only topic setters, given as a String, a Topic2 or a nested
 * topic builder. The String and Topic2 forms return PublishFinalStage, where the remaining message
 * properties can be chained in any order. PublishPropertyStage is a second entry type with the
 * same topic step, and its nested final stage adds delayInterval.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;

public interface PublishTopicStage {

  /**
   * Setting a topic is what unlocks the final stage, so no other property can be chained before a
   * topic exists.
   */
  PublishFinalStage topic(String topic);

  PublishFinalStage topic(Topic2 topic);

  /**
   * Returns a TopicBuilder rather than a stage, so chaining continues on that builder's type.
   */
  TopicBuilderBase.TopicBuilder topic();

  /**
   * Extends the entry stage so a topic already set can be replaced by calling topic again, and
   * each setter returns this type so calls can be chained.
   */
  interface PublishFinalStage extends PublishTopicStage {

    /**
     * Most properties come in paired overloads, one taking a plain Java form such as String or
     * byte[] and one taking MqttUtf8String or ByteBuffer.
     */
    PublishFinalStage payload(byte[] payload);

    PublishFinalStage payload(ByteBuffer payload);

    PublishFinalStage responseTopic(Topic2 responseTopic);

    PublishFinalStage responseTopic(String responseTopic);

    /**
     * Like the no-argument topic, this returns a builder instead of a stage.
     */
    TopicBuilderBase.TopicBuilder responseTopic();

    PublishFinalStage noMessageExpiry();

    PublishFinalStage messageExpiryInterval(long messageExpiryIntervalSeconds);

    PublishFinalStage contentType(final String contentType);

    PublishFinalStage contentType(final MqttUtf8String contentType);

    PublishFinalStage correlationData(final byte[] correlationData);

    PublishFinalStage correlationData(final ByteBuffer correlationData);

    PublishFinalStage userProperties(final UserProperties userProperties);

    /**
     * Unlike the overload taking a finished UserProperties, this returns a builder instead of a
     * stage.
     */
    UserPropertiesBuilderBase.UserPropertiesBuilder userProperties();

    PublishFinalStage qos(final MqttQos qos);

    PublishFinalStage payloadFormatIndicator(final PayloadFormatIndicator payloadFormatIndicator);

    PublishFinalStage retain(final boolean retain);

    @Override
    PublishFinalStage topic(Topic2 topic);

    @Override
    PublishFinalStage topic(String topic);

    @Override
    TopicBuilderBase.TopicBuilder topic();
  }

  /**
   * Second entry stage whose topic setters also lead to PublishFinalStage, so a topic is likewise
   * required before other properties.
   */
  interface PublishPropertyStage extends PublishTopicStage {
    @Override
    PublishFinalStage topic(Topic2 topic);

    @Override
    PublishFinalStage topic(String topic);

    @Override
    TopicBuilderBase.TopicBuilder topic();

    /**
     * Combines both stage types. Only delayInterval returns this type, so any other setter narrows
     * the chain to PublishFinalStage and delayInterval can no longer be reached after it.
     */
    interface PublishPropertyFinalStage extends PublishFinalStage, PublishPropertyStage {
      @Override
      PublishFinalStage contentType(final MqttUtf8String contentType);

      @Override
      PublishFinalStage contentType(final String contentType);

      @Override
      PublishFinalStage correlationData(final ByteBuffer correlationData);

      @Override
      PublishFinalStage correlationData(final byte[] correlationData);

      /**
       * Returns this stage type, so further delayInterval calls and every inherited setter stay
       * available.
       */
      PublishPropertyFinalStage delayInterval(long delayInterval);

      @Override
      PublishFinalStage messageExpiryInterval(long messageExpiryIntervalSeconds);

      @Override
      PublishFinalStage noMessageExpiry();

      @Override
      PublishFinalStage payload(ByteBuffer payload);

      @Override
      PublishFinalStage payload(byte[] payload);

      @Override
      PublishFinalStage payloadFormatIndicator(final PayloadFormatIndicator payloadFormatIndicator);

      @Override
      PublishFinalStage qos(final MqttQos qos);

      @Override
      PublishFinalStage responseTopic(Topic2 responseTopic);

      @Override
      PublishFinalStage responseTopic(String responseTopic);

      @Override
      TopicBuilderBase.TopicBuilder responseTopic();

      @Override
      PublishFinalStage retain(final boolean retain);

      @Override
      PublishFinalStage topic(Topic2 topic);

      @Override
      PublishFinalStage topic(String topic);

      @Override
      TopicBuilderBase.TopicBuilder topic();

      @Override
      UserPropertiesBuilderBase.UserPropertiesBuilder userProperties();

      @Override
      PublishFinalStage userProperties(final UserProperties userProperties);
    }
  }
}
