/*
 * Callbacks for a topic subscriber: reporting a topic's status, unregistering, and registering one
 * topic.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumTopicStatus;

public interface TopicSubscriptionListener {
    void onTopicSubscription(String topic, EnumTopicStatus status);
    void unRegisterTopic(boolean publishAppStatus);
    void registerWithSingleTopic(String topic);
}
