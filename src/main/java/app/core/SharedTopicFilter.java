/*
 * MQTT shared-subscription filter: a topic filter paired with a share name. On top of the
 * TopicFilter contract it adds accessors for both parts and an extension through the shared
 * builder.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.List;

public interface SharedTopicFilter extends TopicFilter {
    /**
     * Construction is handed to TopicFilters.of, while builder starts a SharedBuilder from str.
     */
    static SharedTopicFilter of(String shareName, String topicFilter) {
        return TopicFilters.of(shareName, topicFilter);
    }

    static TopicFilterBuilder2 builder(String str) {
        return new TopicFilterBuilderImpl.SharedBuilder(str);
    }

    @Override
    boolean containsMultiLevelWildcard();

    @Override
    boolean containsShouldNotCharacters();

    @Override
    boolean containsSingleLevelWildcard();

    @Override
    boolean containsWildcards();

    @Override
    TopicFilterBuilder.Complete extend();

    String getShareName();

    TopicFilter getTopicFilter();

    TopicFilterBuilder2.FinalTopicFilterBuilder extendShared();

    @Override
    List getLevels();

    @Override
    boolean isShared();

    @Override
    boolean matches(TopicFilter topicFilter);

    @Override
    boolean matches(Topic topic);

    @Override
    SharedTopicFilter share(String shareName);

    @Override
    ByteBuffer toByteBuffer();

    /**
     * Prefix that marks a shared subscription in topic-filter strings; the share name follows it.
     */
    String SHARE_PREFIX = "$share/";
}
