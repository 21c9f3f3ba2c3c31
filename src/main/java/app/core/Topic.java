/*
 * Declares an MQTT topic type built on the HiveMQ UTF-8 string, with static factories delegating
 * to TopicBuilders.Builder and TopicFilter2.of, plus queries over levels, sharing and wildcards.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;
import java.util.List;

public interface Topic extends MqttUtf8String {

    static TopicFilter builder() {
        return new TopicBuilders.Builder();
    }

    static Topic of(String topic) {
        return TopicFilter2.of(topic);
    }

    List<String> getLevels();

    boolean matches(Topic2 other);

    TopicFilter.Extension extend();

    SharedTopicFilter share(String name);

    boolean isShared();

    boolean containsWildcards();

    boolean containsSingleLevelWildcard();

    boolean containsMultiLevelWildcard();

    boolean matches(Topic other);

    @Override
    boolean containsShouldNotCharacters();

    @Override
    ByteBuffer toByteBuffer();

    /**
     * In MQTT, '#' matches any number of remaining levels and may only stand last, while '+'
     * matches exactly one level.
     */
    public static final char MULTI_LEVEL_WILDCARD = '#';
    public static final char SINGLE_LEVEL_WILDCARD = '+';
}
