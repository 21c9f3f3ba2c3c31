/*
 * Exposes a client's connection builder and its QoS and subscription handlers. Its Builder takes a
 * ClientConfig before build().
 */
package app.core;

public interface MqttClientComponent2 {

    ConnectionComponent.Builder connectionComponentBuilder();

    IncomingPublishFlow incomingQosHandler();

    OutgoingQosHandler outgoingQosHandler();

    SubscriptionHandler subscriptionHandler();

    interface Builder {

        Builder clientConfig(ClientConfig clientConfig);

        MqttClientComponent2 build();

    }

}
