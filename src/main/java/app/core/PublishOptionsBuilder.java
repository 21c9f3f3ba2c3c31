/*
 * Staged builder interfaces for MQTT 5 PUBLISH messages. PublishOptionsBuilder narrows
 * PublishPropertyStage so its topic calls return PublishFinalStage or a nested topic builder.
 * PublishBuilder combines that with the complete property stage and adds build, which yields an
 * Mqtt5Publish. TopicBuilder.PropertiesBuilder repeats the same overrides but ends in
 * applyWillPublish instead.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import app.core.PublishStages.PublishFinalStage;
import app.core.PublishStages.PublishPropertyStage;
import app.core.UserPropertiesStages.UserPropertiesBuilder;

import java.nio.ByteBuffer;

public interface PublishOptionsBuilder extends PublishPropertyStage {

    @Override PublishFinalStage topic(Topic2 topic);

    @Override PublishFinalStage topic(String str);

    /**
     * Opens a nested MqttTopicBuilder so the topic can be assembled in parts instead of being
     * passed whole.
     */
    @Override MqttTopicBuilder.Nested topic();

    public static interface PublishBuilder extends PublishOptionsBuilder, PublishPropertyStage.Complete {
        /**
         * The terminal step; every other method in this interface returns a stage for further
         * chaining.
         */
        Mqtt5Publish build();

        
        /**
         * Overrides narrow return types covariantly so chained calls keep this builder's stage
         * types; delayInterval alone stays on the Complete stage.
         */
        @Override PublishPropertyStage.Complete delayInterval(long j);

        
        @Override PublishFinalStage topic(String str);

        
        @Override PublishFinalStage topic(Topic2 topic);

        
        @Override MqttTopicBuilder.Nested topic();

        
        @Override PublishFinalStage qos(MqttQos qos);

        
        /**
         * Payload takes either a byte array or a ByteBuffer, and both overloads return the same
         * stage.
         */
        @Override PublishFinalStage payload(byte[] bArr);

        
        @Override PublishFinalStage payload(ByteBuffer byteBuffer);

        
        @Override PublishFinalStage retain(boolean z);

        
        /**
         * Sets an expiry interval, while noMessageExpiry below clears it; the two are alternatives
         * for one property.
         */
        @Override PublishFinalStage messageExpiryInterval(long j);

        
        @Override PublishFinalStage noMessageExpiry();

        
        @Override PublishFinalStage payloadFormatIndicator(PayloadFormatIndicator payloadFormatIndicator);

        
        @Override PublishFinalStage contentType(String str);

        
        @Override PublishFinalStage contentType(MqttUtf8String contentType);

        
        /**
         * Correlation data, like payload, accepts either a byte array or a ByteBuffer.
         */
        @Override PublishFinalStage correlationData(byte[] bArr);

        
        @Override PublishFinalStage correlationData(ByteBuffer byteBuffer);

        
        @Override PublishFinalStage responseTopic(String str);

        
        @Override PublishFinalStage responseTopic(Topic2 topic);

        
        /**
         * Nested builder for the response topic, parallel to topic().
         */
        @Override MqttTopicBuilder.Nested responseTopic();

        
        @Override PublishFinalStage userProperties(UserProperties userProperties);

        /**
         * Opens a nested builder for user properties instead of taking a finished UserProperties
         * value.
         */
        @Override UserPropertiesBuilder userProperties();
    }

    
    /**
     * Topic-only stage exposing the same three topic overloads as the outer interface.
     */
    public interface TopicBuilder extends PublishPropertyStage {
        
        @Override PublishFinalStage topic(String str);

        
        @Override PublishFinalStage topic(Topic2 topic);

        @Override MqttTopicBuilder.Nested topic();

        
        public interface PropertiesBuilder extends TopicBuilder, PublishPropertyStage.Complete {
            /**
             * The terminal step of this branch, returning a plain Object rather than an
             * Mqtt5Publish.
             */
            Object applyWillPublish();

            
            /**
             * The same covariant overrides as PublishBuilder, so both branches chain identically.
             */
            @Override PublishPropertyStage.Complete delayInterval(long j);

            
            @Override PublishFinalStage topic(String str);

            
            @Override PublishFinalStage topic(Topic2 topic);

            
            @Override MqttTopicBuilder.Nested topic();

            
            @Override PublishFinalStage qos(MqttQos qos);

            
            @Override PublishFinalStage payload(byte[] bArr);

            
            @Override PublishFinalStage payload(ByteBuffer byteBuffer);

            
            @Override PublishFinalStage retain(boolean z);

            
            @Override PublishFinalStage messageExpiryInterval(long j);

            
            @Override PublishFinalStage noMessageExpiry();

            
            @Override PublishFinalStage payloadFormatIndicator(PayloadFormatIndicator payloadFormatIndicator);

            
            @Override PublishFinalStage contentType(String str);

            
            @Override PublishFinalStage contentType(MqttUtf8String contentType);

            
            @Override PublishFinalStage correlationData(byte[] bArr);

            
            @Override PublishFinalStage correlationData(ByteBuffer byteBuffer);

            
            @Override PublishFinalStage responseTopic(String str);

            
            @Override PublishFinalStage responseTopic(Topic2 topic);

            
            @Override MqttTopicBuilder.Nested responseTopic();

            
            @Override PublishFinalStage userProperties(UserProperties userProperties);

            @Override UserPropertiesBuilder userProperties();
        }
    }
}
