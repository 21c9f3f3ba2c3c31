/*
 * Holds a subscribe payload, its subscription identifier and a callback, and returns that callback
 * through the overridden getFlow.
 */
package app.core;

class FlowSubscription extends SubscriptionBase {
    final MqttSubscribePayload subscribe;

    final int subscriptionIdentifier;

    FlowSubscription(MqttSubscribePayload subscribe, int subscriptionIdentifier, TaskCallback flow) {
        this.subscribe = subscribe;
        this.subscriptionIdentifier = subscriptionIdentifier;
        this.flow = flow;
    }

    /**
     * Set once in the constructor, so getFlow always returns the same callback.
     */
    private final TaskCallback flow;

    @Override
    TaskCallback getFlow() {
        return this.flow;
    }
}
