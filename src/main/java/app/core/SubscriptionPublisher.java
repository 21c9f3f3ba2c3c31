/*
 * On each subscription, fetches the client's subscription handler and gives the observer a
 * done-observer as its handle. It then passes the unsubscribe payload and that same done-observer
 * to the handler.
 */
package app.core;

/**
 * Hands the unsubscribe request to the client's subscription handler when an
 * observer subscribes.
 */
public class SubscriptionPublisher extends Single2 {

    private final MqttUnsubscribePayload unsubscribe;
    private final ClientConfig clientConfig;

    public SubscriptionPublisher(MqttUnsubscribePayload unsubscribe, ClientConfig clientConfig) {
        this.unsubscribe = unsubscribe;
        this.clientConfig = clientConfig;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        SubscriptionHandler handler =
                clientConfig.getClientComponent().subscriptionHandler();
        SingleDoneObserver doneObserver = new SingleDoneObserver(observer, clientConfig);
        // onSubscribe comes before handler.unsubscribe, so the observer holds its handle before
        // the handler can signal a result.
        observer.onSubscribe(doneObserver);
        handler.unsubscribe(unsubscribe, doneObserver);
    }
}
