/*
 * Staged builder interfaces for a topic subscription. The root and each nested step accept a topic
 * filter as a Topic, a string or a nested TopicFilterBuilder, and the first two forms return a
 * QosStep. SubscriptionStep ends with applySubscription and BuildStep ends with build; both also
 * accept qos and a new topic filter, so the chain can continue from either.
 */
package app.core;

public interface TopicSubscriptionBuilder extends SubscriptionBuilderBase {
    @Override
    TopicFilterBuilder.Nested topicFilter();

    @Override
    SubscriptionBuilderBase.QosStep topicFilter(Topic topic);

    @Override
    SubscriptionBuilderBase.QosStep topicFilter(String str);

    interface TopicFilterStep extends SubscriptionBuilderBase {

        interface SubscriptionStep extends TopicFilterStep, SubscriptionBuilderBase.QosStep {
            /**
             * Finishes the nested chain; the result is typed only as Object.
             */
            Object applySubscription();

            @Override
            SubscriptionBuilderBase.QosStep qos(QosLevel qos);

            @Override
            TopicFilterBuilder.Nested topicFilter();

            @Override
            SubscriptionBuilderBase.QosStep topicFilter(Topic topic);

            @Override
            SubscriptionBuilderBase.QosStep topicFilter(String str);
        }

        @Override
        TopicFilterBuilder.Nested topicFilter();

        @Override
        SubscriptionBuilderBase.QosStep topicFilter(Topic topic);

        @Override
        SubscriptionBuilderBase.QosStep topicFilter(String str);
    }

    interface BuildStep extends TopicSubscriptionBuilder, SubscriptionBuilderBase.QosStep {
        /**
         * Finishes the chain and returns the built Subscription2.
         */
        Subscription2 build();

        @Override
        SubscriptionBuilderBase.QosStep qos(QosLevel qos);

        @Override
        TopicFilterBuilder.Nested topicFilter();

        @Override
        SubscriptionBuilderBase.QosStep topicFilter(Topic topic);

        @Override
        SubscriptionBuilderBase.QosStep topicFilter(String str);
    }
}
