/*
 * Describes an MQTT subscription by its topic filter, set from a topic or a string. The builder
 * adds the subscription options (no-local, QoS, retain-as-published, retain handling), each
 * returning the builder for chaining.
 */
package app.core;

public interface TopicSubscription
{
    /**
     * MQTT topic filter
     */
    TopicFilterBuilder.TopicFilter topicFilter();

    /**
     * MQTT topic filter
     */
    TopicSubscriptionBuilder topicFilter(Topic topicFilter);

    /**
     * MQTT topic filter
     */
    TopicSubscriptionBuilder topicFilter(String topicFilter);

    interface TopicSubscriptionBuilder extends TopicSubscription
    {
        /**
         * In MQTT 5, no-local stops the server sending back messages this client itself published.
         */
        TopicSubscriptionBuilder noLocal(boolean noLocal);

        TopicSubscriptionBuilder qos(Qos qos);

        TopicSubscriptionBuilder retainAsPublished(boolean retainAsPublished);

        TopicSubscriptionBuilder retainHandling(RetainHandling retainHandling);

        @Override
        TopicFilterBuilder.TopicFilter topicFilter();

        @Override
        TopicSubscriptionBuilder topicFilter(Topic topicFilter);

        @Override
        TopicSubscriptionBuilder topicFilter(String topicFilter);
    }
}
