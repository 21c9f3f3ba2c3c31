package app.core;

public interface Subscription2 {

    /**
     * Exactly-once is MQTT's strictest delivery level.
     */
    MqttQos DEFAULT_QOS = MqttQos.EXACTLY_ONCE;

    /**
     * Creates a new builder for constructing a {@link Subscription2 subscription}.
     *
     * @return The builder to create a subscription.
     */
    static TopicSubscriptionBuilder builder() {
        // Every call returns a new, independent builder.
        return new SubscriptionImpl.SubscriptionBuilderImpl();
    }

    /**
     * Returns a builder for this subscription.
     *
     * @return The builder.
     */
    TopicSubscriptionBuilder extend();

    /**
     * Retrieves the topic filter to subscribe to.
     *
     * @return The topic filter.
     */
    Topic getTopicFilter();

    /**
     * Returns the {@link MqttQos} of this subscription.
     *
     * @return The MQTT QoS
     */
    MqttQos getQos();

}
