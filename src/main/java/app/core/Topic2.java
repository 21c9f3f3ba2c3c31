/*
 * Declares an MQTT topic-name type on top of MqttUtf8String, with two static factories: builder()
 * returns a new TopicImpl.TopicBuilderImpl, and of(name) delegates to PublishPacket.of.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;
import java.util.List;

public interface Topic2 extends MqttUtf8String {

    char TOPIC_LEVEL_SEPARATOR = '/';

    static TopicBuilder builder() {
        return new TopicImpl.TopicBuilderImpl();
    }

    static Topic2 of(String name) {
        return PublishPacket.of(name);
    }

    @Override
    boolean containsShouldNotCharacters();

    TopicBuilder.TopicBuilderExtension extend();

    Topic filter();

    List<String> getLevels();

    @Override
    ByteBuffer toByteBuffer();
}
