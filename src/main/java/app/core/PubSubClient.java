/*
 * Reactive form of a client that connects, disconnects, publishes, subscribes, unsubscribes and
 * reauthenticates, each returning a Single2, Completable or stream type. The methods ending in
 * With return builders instead of acting directly, and toAsync and toBlocking give the other
 * client forms.
 */
package app.core;

public interface PubSubClient extends RxClient2 {
    @Override // app.core.RxClient2
    default PubSubClient toRx() {
        return this;
    }

    @Override
    AsyncClient2 toAsync();

    @Override
    BlockingClient toBlocking();

    Single2 connect();

    Single2 connect(ConnectPacket connectPacket);

    ConnectPacketBuilder.ConnectPacketApplyBuilder connectWith();

    Completable disconnect();

    Completable disconnect(DisconnectPacket2 disconnectPacket2);

    DisconnectPacketBuilder.DisconnectApplier disconnectWith();

    @Override
    MqttClientConfig4 getConfig();

    Observable3 publish(Observable3 observable3);

    Observable3 publishes(FilterType filterType);

    Observable3 publishes(FilterType filterType, boolean flag);

    Completable reauth();

    Single2 subscribe(Callback4 callback4);

    ObservableSource3 subscribePublishes(Callback4 callback4);

    ObservableSource3 subscribePublishes(Callback4 callback4, boolean flag);

    PublishApi.PublishStreams.PublishStreamBuilder subscribePublishesWith();

    @Deprecated
    ObservableSource3 subscribeStream(Callback4 callback4);

    @Deprecated
    PublishApi.SubscribeStreams.SubscribeStreamBuilder subscribeStreamWith();

    PublishApi.SubscribeStreams.SubscribeStreamBuilder subscribeWith();

    Single2 unsubscribe(TopicFilter topicFilter);

    UnsubscribeApi.UnsubscribeStreams.UnsubscribeBuilder unsubscribeWith();
}
