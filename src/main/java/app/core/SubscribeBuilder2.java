/*
 * Declares subscribe-builder views grouped by how the chain ends: build returns a
 * SubscribeMessage, applySubscribe and send return Object, and the ack group adds a manual
 * acknowledgement switch. Most groups have a base step, a final step that can finish, a topic step
 * with the topic-filter calls, and a qos step joining topic and final. Every add method returns
 * SubscribeBuilderBase, except the no-argument addSubscription, which returns a topic-filter step.
 * After adding, the static type therefore falls back to the base builder.
 */
package app.core;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Subscribe builder; the nested step interfaces narrow which calls may follow.
 */
public interface SubscribeBuilder2 extends SubscribeBuilderBase {

    /**
     * Serves as both entry and finishing step of the build group, since build sits beside the add
     * methods with no topic step required first.
     */
    interface BuildStep extends SubscribeBuilder2, SubscribeBuilderBase {

        @Override
        SubscribeBuilderBase addSubscription(Subscription2 subscription);

        @Override
        TopicSubscriptionBuilder.TopicFilterStep addSubscription();

        /**
         * The Collection and Stream overloads use raw types, so element types are not checked at
         * compile time.
         */
        @Override
        SubscribeBuilderBase addSubscriptions(Collection subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Stream subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

        /**
         * Ends the chain with a typed message, unlike the apply and send groups, whose finishing
         * calls return Object.
         */
        SubscribeMessage build();
    }

    /**
     * Adds the ack option step's topic-filter calls to the builder; both topicFilter setters
     * return a qos builder rather than this step.
     */
    interface BuildTopicStep extends SubscribeBuilder2, SubscribeBuilderBase.AckOptionStep {

        @Override
        SubscribeBuilderBase addSubscription(Subscription2 subscription);

        @Override
        TopicSubscriptionBuilder.TopicFilterStep addSubscription();

        @Override
        SubscribeBuilderBase addSubscriptions(Collection subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Stream subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

        /**
         * Each topic step declares three topicFilter overloads: the no-argument one returns a
         * TopicFilter, while the Topic and String ones return a qos builder.
         */
        @Override
        TopicFilter topicFilter();

        @Override
        TopicQosBuilder.QosBuilder topicFilter(Topic topic);

        @Override
        TopicQosBuilder.QosBuilder topicFilter(String filter);

        /**
         * Joins the topic step and BuildStep with the final ack option step, so one object offers
         * qos, the topic filter and build; it redeclares every inherited method with the same
         * return types.
         */
        interface BuildQosStep extends BuildTopicStep, BuildStep, SubscribeBuilderBase.AckOptionStep.AckOptionFinalStep {

            @Override
            SubscribeBuilderBase addSubscription(Subscription2 subscription);

            @Override
            TopicSubscriptionBuilder.TopicFilterStep addSubscription();

            @Override
            SubscribeBuilderBase addSubscriptions(Collection subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Stream subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

            @Override
            SubscribeMessage build();

            /**
             * Returns a qos builder, not this step, so the chain continues on TopicQosBuilder's
             * type after a qos level is chosen.
             */
            @Override
            TopicQosBuilder.QosBuilder qos(QosLevel qos);

            @Override
            TopicFilter topicFilter();

            @Override
            TopicQosBuilder.QosBuilder topicFilter(Topic topic);

            @Override
            TopicQosBuilder.QosBuilder topicFilter(String filter);
        }
    }

    /**
     * Base of the apply group, offering only the add methods; finishing needs ApplyFinalStep,
     * which adds applySubscribe.
     */
    interface ApplyStep extends SubscribeBuilderBase {

        @Override
        SubscribeBuilderBase addSubscription(Subscription2 subscription);

        @Override
        TopicSubscriptionBuilder.TopicFilterStep addSubscription();

        @Override
        SubscribeBuilderBase addSubscriptions(Collection subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Stream subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

        /**
         * Adds applySubscribe; its Object result leaves the caller to know the concrete type
         * returned.
         */
        interface ApplyFinalStep extends ApplyStep, SubscribeBuilderBase {

            @Override
            SubscribeBuilderBase addSubscription(Subscription2 subscription);

            @Override
            TopicSubscriptionBuilder.TopicFilterStep addSubscription();

            @Override
            SubscribeBuilderBase addSubscriptions(Collection subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Stream subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

            Object applySubscribe();
        }

        /**
         * Apply view with the topic-filter calls but no applySubscribe, so this type cannot finish
         * the chain by itself.
         */
        interface ApplyTopicStep extends ApplyStep, SubscribeBuilderBase.AckOptionStep {

            @Override
            SubscribeBuilderBase addSubscription(Subscription2 subscription);

            @Override
            TopicSubscriptionBuilder.TopicFilterStep addSubscription();

            @Override
            SubscribeBuilderBase addSubscriptions(Collection subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Stream subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

            @Override
            TopicFilter topicFilter();

            @Override
            TopicQosBuilder.QosBuilder topicFilter(Topic topic);

            @Override
            TopicQosBuilder.QosBuilder topicFilter(String filter);

            /**
             * Joins the apply topic and final steps with the final ack option step, making this
             * the only apply view that offers qos, the topic filter and applySubscribe together.
             */
            interface ApplyQosStep extends ApplyTopicStep, ApplyFinalStep, SubscribeBuilderBase.AckOptionStep.AckOptionFinalStep {

                @Override
                SubscribeBuilderBase addSubscription(Subscription2 subscription);

                @Override
                TopicSubscriptionBuilder.TopicFilterStep addSubscription();

                @Override
                SubscribeBuilderBase addSubscriptions(Collection subscriptions);

                @Override
                SubscribeBuilderBase addSubscriptions(Stream subscriptions);

                @Override
                SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

                @Override
                Object applySubscribe();

                @Override
                TopicQosBuilder.QosBuilder qos(QosLevel qos);

                @Override
                TopicFilter topicFilter();

                @Override
                TopicQosBuilder.QosBuilder topicFilter(Topic topic);

                @Override
                TopicQosBuilder.QosBuilder topicFilter(String filter);
            }
        }
    }

    /**
     * Base of the send group, laid out like the apply group but ending in send instead of
     * applySubscribe.
     */
    interface SendStep extends SubscribeBuilderBase {

        @Override
        SubscribeBuilderBase addSubscription(Subscription2 subscription);

        @Override
        TopicSubscriptionBuilder.TopicFilterStep addSubscription();

        @Override
        SubscribeBuilderBase addSubscriptions(Collection subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Stream subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

        /**
         * Adds send, which returns Object just as applySubscribe does.
         */
        interface SendFinalStep extends SendStep, SubscribeBuilderBase {

            @Override
            SubscribeBuilderBase addSubscription(Subscription2 subscription);

            @Override
            TopicSubscriptionBuilder.TopicFilterStep addSubscription();

            @Override
            SubscribeBuilderBase addSubscriptions(Collection subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Stream subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

            Object send();
        }

        /**
         * Send view with the topic-filter calls but no send method.
         */
        interface SendTopicStep extends SendStep, SubscribeBuilderBase.AckOptionStep {

            @Override
            SubscribeBuilderBase addSubscription(Subscription2 subscription);

            @Override
            TopicSubscriptionBuilder.TopicFilterStep addSubscription();

            @Override
            SubscribeBuilderBase addSubscriptions(Collection subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Stream subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

            @Override
            TopicFilter topicFilter();

            @Override
            TopicQosBuilder.QosBuilder topicFilter(Topic topic);

            @Override
            TopicQosBuilder.QosBuilder topicFilter(String filter);

            /**
             * Only send view that offers qos, the topic filter and send together, by joining the
             * topic and final steps with the final ack option step.
             */
            interface SendQosStep extends SendTopicStep, SendFinalStep, SubscribeBuilderBase.AckOptionStep.AckOptionFinalStep {

                @Override
                SubscribeBuilderBase addSubscription(Subscription2 subscription);

                @Override
                TopicSubscriptionBuilder.TopicFilterStep addSubscription();

                @Override
                SubscribeBuilderBase addSubscriptions(Collection subscriptions);

                @Override
                SubscribeBuilderBase addSubscriptions(Stream subscriptions);

                @Override
                SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

                @Override
                TopicQosBuilder.QosBuilder qos(QosLevel qos);

                @Override
                Object send();

                @Override
                TopicFilter topicFilter();

                @Override
                TopicQosBuilder.QosBuilder topicFilter(Topic topic);

                @Override
                TopicQosBuilder.QosBuilder topicFilter(String filter);
            }
        }
    }

    /**
     * Base of the ack group; unlike the other groups, its final step also joins AckApplyStep,
     * which carries the manual acknowledgement switch.
     */
    interface AckSubscribeStep extends SubscribeBuilderBase {

        @Override
        SubscribeBuilderBase addSubscription(Subscription2 subscription);

        @Override
        TopicSubscriptionBuilder.TopicFilterStep addSubscription();

        @Override
        SubscribeBuilderBase addSubscriptions(Collection subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Stream subscriptions);

        @Override
        SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

        /**
         * Finishing view of the ack group: applySubscribe ends the chain, and
         * manualAcknowledgement returns an AckApplyStep, after which only applySubscribe or
         * another manualAcknowledgement call can follow.
         */
        interface AckFinalStep extends AckSubscribeStep, AckApplyStep, SubscribeBuilderBase {

            @Override
            SubscribeBuilderBase addSubscription(Subscription2 subscription);

            @Override
            TopicSubscriptionBuilder.TopicFilterStep addSubscription();

            @Override
            SubscribeBuilderBase addSubscriptions(Collection subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Stream subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

            @Override
            Object applySubscribe();

            /**
             * Returning AckApplyStep instead of this step drops the add and topic methods, so the
             * flag has to be set after all subscriptions are added.
             */
            @Override
            AckApplyStep manualAcknowledgement(boolean enableManualAcknowledgement);
        }

        /**
         * Ack view with the topic-filter calls but neither applySubscribe nor the acknowledgement
         * switch.
         */
        interface AckTopicStep extends AckSubscribeStep, SubscribeBuilderBase.AckOptionStep {

            @Override
            SubscribeBuilderBase addSubscription(Subscription2 subscription);

            @Override
            TopicSubscriptionBuilder.TopicFilterStep addSubscription();

            @Override
            SubscribeBuilderBase addSubscriptions(Collection subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Stream subscriptions);

            @Override
            SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

            @Override
            TopicFilter topicFilter();

            @Override
            TopicQosBuilder.QosBuilder topicFilter(Topic topic);

            @Override
            TopicQosBuilder.QosBuilder topicFilter(String filter);

            /**
             * Joins the ack topic and final steps with the final ack option step, so qos, the
             * topic filter, manualAcknowledgement and applySubscribe are all offered on one
             * object.
             */
            interface AckQosStep extends AckTopicStep, AckFinalStep, SubscribeBuilderBase.AckOptionStep.AckOptionFinalStep {

                @Override
                SubscribeBuilderBase addSubscription(Subscription2 subscription);

                @Override
                TopicSubscriptionBuilder.TopicFilterStep addSubscription();

                @Override
                SubscribeBuilderBase addSubscriptions(Collection subscriptions);

                @Override
                SubscribeBuilderBase addSubscriptions(Stream subscriptions);

                @Override
                SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

                @Override
                Object applySubscribe();

                @Override
                AckApplyStep manualAcknowledgement(boolean enableManualAcknowledgement);

                @Override
                TopicQosBuilder.QosBuilder qos(QosLevel qos);

                @Override
                TopicFilter topicFilter();

                @Override
                TopicQosBuilder.QosBuilder topicFilter(Topic topic);

                @Override
                TopicQosBuilder.QosBuilder topicFilter(String filter);
            }
        }

        /**
         * Extends no builder type, so after manualAcknowledgement a caller can only set the flag
         * again or call applySubscribe.
         */
        interface AckApplyStep {

            Object applySubscribe();

            AckApplyStep manualAcknowledgement(boolean enableManualAcknowledgement);
        }
    }

    /**
     * Each top-level add method returns the base builder, so a chain typed as this interface loses
     * the step narrowing after its first add.
     */
    @Override
    SubscribeBuilderBase addSubscription(Subscription2 subscription);

    @Override
    SubscribeBuilderBase addSubscriptions(Collection subscriptions);

    @Override
    SubscribeBuilderBase addSubscriptions(Stream subscriptions);

    @Override
    SubscribeBuilderBase addSubscriptions(Subscription2... subscriptions);

    /**
     * Returns a topic-filter step rather than the base builder, so a topic filter comes next in
     * the chain.
     */
    @Override
    TopicSubscriptionBuilder.TopicFilterStep addSubscription();
}
