/*
 * Declares a fluent builder for a subscribe request in which each topic-adding call returns
 * PropertiesSubscribeBuilder, so calls chain. The two nested interfaces re-declare the shared
 * methods with the same return types, which lets callers hold either stage and keep chaining.
 * TopicSubscribeBuilder adds topicFilter variants, and PropertiesSubscribeBuilder adds user
 * properties, taken either ready-made or through a builder.
 */
package app.core;

import java.util.Collection;
import java.util.stream.Stream;

public interface SubscribeBuilder {

    /**
     * Stage reached after a topic has been added; it also accepts user properties.
     */
    interface PropertiesSubscribeBuilder extends SubscribeBuilder {

        @Override
        TopicFilter addTopicFilter();

        @Override
        PropertiesSubscribeBuilder addTopicFilter(Topic topic);

        @Override
        PropertiesSubscribeBuilder addTopicFilter(String str);

        @Override
        PropertiesSubscribeBuilder addTopicFilters(Collection collection);

        @Override
        PropertiesSubscribeBuilder addTopicFilters(Stream stream);

        @Override
        PropertiesSubscribeBuilder addTopicFilters(Topic... topicArr);

        @Override
        PropertiesSubscribeBuilder reverse(Callback4 callback4);

        PropertiesSubscribeBuilder userProperties(UserProperties userProperties);

        /**
         * Returns a UserPropertiesBuilder instead of this builder, so chaining continues on that
         * type.
         */
        UserPropertiesBuilder userProperties();
    }

    /**
     * Stage that additionally offers topicFilter, taking a Topic, a String, or nothing.
     */
    interface TopicSubscribeBuilder extends SubscribeBuilder {

        @Override
        TopicFilter addTopicFilter();

        @Override
        PropertiesSubscribeBuilder addTopicFilter(Topic topic);

        @Override
        PropertiesSubscribeBuilder addTopicFilter(String str);

        @Override
        PropertiesSubscribeBuilder addTopicFilters(Collection collection);

        @Override
        PropertiesSubscribeBuilder addTopicFilters(Stream stream);

        @Override
        PropertiesSubscribeBuilder addTopicFilters(Topic... topicArr);

        @Override
        PropertiesSubscribeBuilder reverse(Callback4 callback4);

        TopicFilter topicFilter();

        PropertiesSubscribeBuilder topicFilter(Topic topic);

        PropertiesSubscribeBuilder topicFilter(String str);
    }

    /**
     * The no-argument form returns a TopicFilter rather than a builder stage.
     */
    TopicFilter addTopicFilter();

    PropertiesSubscribeBuilder addTopicFilter(Topic topic);

    PropertiesSubscribeBuilder addTopicFilter(String str);

    /**
     * The top level bounds the collection and stream element types to Topic, whereas the nested
     * overrides use raw types.
     */
    PropertiesSubscribeBuilder addTopicFilters(Collection<? extends Topic> collection);

    PropertiesSubscribeBuilder addTopicFilters(Stream<? extends Topic> stream);

    PropertiesSubscribeBuilder addTopicFilters(Topic... topicArr);

    PropertiesSubscribeBuilder reverse(Callback4 callback4);
}
