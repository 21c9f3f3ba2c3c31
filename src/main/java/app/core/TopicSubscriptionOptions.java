package app.core;

/**
 * Options used to subscribe to a topic.
 * <p>
 * Defaults:
 * <pre>
 * NoLocal: false
 * QoS: {@link MqttQos#EXACTLY_ONCE}
 * RetainAsPublished: false
 * RetainHandling: {@link SendPolicy#SEND}
 * </pre>
 */
public interface TopicSubscriptionOptions {
    /**
     * Keep these constants in step with the defaults table in the type comment above.
     */
    boolean DEFAULT_NO_LOCAL = false;
    boolean DEFAULT_RETAIN_AS_PUBLISHED = false;
    MqttQos DEFAULT_QOS = MqttQos.EXACTLY_ONCE;
    SendPolicy DEFAULT_RETAIN_HANDLING = SendPolicy.SEND;

    /**
     * Creates a new builder.
     */
    static SubscribeBuilderFactory builder() {
        // Each call creates a fresh builder, so settings made on one builder never carry over to
        // another.
        return new SubscriptionOptionsImpl.Builder();
    }

    /**
     * Returns a builder with values from {@code this} options.
     */
    SubscribeBuilderFactory extend();

    /**
     * Gets the topic to match messages against.
     */
    Topic getTopicFilter();

    /**
     * Gets the delivery requirements for messages published on the matched topic.
     */
    MqttQos getQos();

    /**
     * Get whether messages published by this client should be received by its matching
     * subscriptions.
     */
    boolean isNoLocal();

    /**
     * Get whether the retain flag should be preserved for messages on this subscription.
     */
    boolean isRetainAsPublished();

    /**
     * Gets behavior regarding retained messages sent on subscription.
     */
    SendPolicy getRetainHandling();
}
