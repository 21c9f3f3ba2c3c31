/*
 * Fluent interfaces for building a subscribe request, one subscription at a time or in bulk from a
 * collection, a stream or varargs. Adding ready-made options returns a SubscriptionOptionsBuilder,
 * while the no-argument addSubscription opens a SubscribeBuilder for a single entry. The nested
 * interfaces re-declare the inherited methods with narrower return types, so a chain keeps the
 * most specific builder type. The innermost interface also carries per-topic settings: quality of
 * service, no-local, retain-as-published, retain handling and user properties.
 */
package app.core;

import java.util.Collection;
import java.util.stream.Stream;

public interface SubscriptionRequest {

    /**
     * The single and bulk overloads return the same builder type, so they can be mixed in one
     * chain.
     */
    SubscriptionOptionsBuilder addSubscription(TopicSubscriptionOptions subscription);

    SubscriptionOptionsBuilder addSubscriptions(Collection<? extends TopicSubscriptionOptions> subscriptions);

    SubscriptionOptionsBuilder addSubscriptions(Stream<? extends TopicSubscriptionOptions> subscriptions);

    /**
     * Unlike the other add methods, this opens a SubscribeBuilder for one entry instead of
     * returning the options builder.
     */
    SubscribeBuilder addSubscription();

    SubscriptionOptionsBuilder addSubscriptions(TopicSubscriptionOptions... subscriptions);

    /**
     * Adds topic-filter selection to the request methods. Passing a filter or a string moves the
     * chain to TopicSubscriptionStep, while the no-argument form opens a TopicFilterBuilder.
     */
    public interface TopicSubscriptionBuilder extends SubscriptionRequest, TopicSubscription {

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscription(TopicSubscriptionOptions subscription);

        @Override
        SubscribeBuilder addSubscription();

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(Collection<? extends TopicSubscriptionOptions> subscriptions);

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(Stream<? extends TopicSubscriptionOptions> subscriptions);

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(TopicSubscriptionOptions... subscriptions);

        @Override
        TopicFilterBuilder topicFilter();

        @Override
        TopicSubscriptionStep topicFilter(TopicFilter topicFilter);

        @Override
        TopicSubscriptionStep topicFilter(String topicFilter);

        /**
         * Combines the topic builder, the options builder and the step, so that after choosing a
         * filter a chain can set options or add more subscriptions without a cast.
         */
        public interface TopicSubscriptionOptionsBuilder extends TopicSubscriptionBuilder, SubscriptionRequest.SubscriptionOptionsBuilder, TopicSubscriptionStep {

            @Override
            SubscriptionRequest.SubscriptionOptionsBuilder addSubscription(TopicSubscriptionOptions subscription);

            @Override
            SubscribeBuilder addSubscription();

            @Override
            SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(Collection<? extends TopicSubscriptionOptions> subscriptions);

            @Override
            SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(Stream<? extends TopicSubscriptionOptions> subscriptions);

            @Override
            SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(TopicSubscriptionOptions... subscriptions);

            /**
             * Each option setter returns TopicSubscriptionStep, so the setters can be chained in
             * any order.
             */
            @Override
            TopicSubscriptionStep noLocal(boolean noLocal);

            @Override
            TopicSubscriptionStep qos(QualityOfService qos);

            @Override
            TopicSubscriptionStep retainAsPublished(boolean retainAsPublished);

            @Override
            TopicSubscriptionStep retainHandling(RetainHandling retainHandling);

            @Override
            TopicFilterBuilder topicFilter();

            @Override
            TopicSubscriptionStep topicFilter(TopicFilter topicFilter);

            @Override
            TopicSubscriptionStep topicFilter(String topicFilter);

            /**
             * The user-property methods come from SubscriptionOptionsBuilder and are restated here
             * beside the topic options.
             */
            @Override
            UserPropertiesBuilder userProperties();

            @Override
            SubscriptionRequest.SubscriptionOptionsBuilder userProperties(UserProperties userProperties);
        }
    }

    /**
     * Returned after any subscription is added. Besides the narrowed add methods, its only members
     * are the two user-property methods.
     */
    public interface SubscriptionOptionsBuilder extends SubscriptionRequest {

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscription(TopicSubscriptionOptions subscription);

        @Override
        SubscribeBuilder addSubscription();

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(Collection<? extends TopicSubscriptionOptions> subscriptions);

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(Stream<? extends TopicSubscriptionOptions> subscriptions);

        @Override
        SubscriptionRequest.SubscriptionOptionsBuilder addSubscriptions(TopicSubscriptionOptions... subscriptions);

        /**
         * The no-argument form opens a UserPropertiesBuilder; the other takes a ready
         * UserProperties and returns this builder type.
         */
        UserPropertiesBuilder userProperties();

        SubscriptionOptionsBuilder userProperties(UserProperties userProperties);
    }
}
