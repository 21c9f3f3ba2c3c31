/*
 * Single that, on each subscription, wraps the downstream observer in a SingleDoneObserver and
 * hands it to the observer's onSubscribe. It then asks the client's SubscriptionHandler to
 * subscribe with the stored payload, reporting results to that wrapper.
 */
package app.core;

public class SubscribeObservable extends Single2 {

    private final MqttSubscribePayload subscribe;
    private final ClientConfig clientConfig;

    public SubscribeObservable(MqttSubscribePayload subscribe,ClientConfig clientConfig){
        this.subscribe = subscribe;
        this.clientConfig = clientConfig;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback observer) {
        SubscriptionHandler subscriptionHandler = this.clientConfig
                .getClientComponent()
                .subscriptionHandler();

        SingleDoneObserver singleDoneObserver = new SingleDoneObserver(observer,clientConfig);
        observer.onSubscribe(singleDoneObserver);
        subscriptionHandler.subscribe(subscribe,singleDoneObserver);
    }
}
