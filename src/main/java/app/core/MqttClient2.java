/*
 * Client contract for MQTT in its blocking form, covering connect, publish, subscribe and
 * unsubscribe, with builder methods that offer fluent forms of the same operations. toBlocking
 * returns this same object, while toAsync and toRx hand out the other execution styles. Incoming
 * publishes are read through a MessageStream obtained for a filter.
 */
package app.core;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public interface MqttClient2 extends ExecutionModeSource {

    @Override
    default MqttClient2 toBlocking() {
        return this;
    }

    ConnAckPacket2 connect();

    ConnAckPacket2 connect(MqttConnect mqttConnect);

    ConnectBuilder.Builder connectWith();

    void disconnect();

    @Override
    MqttClientConfig3 getConfig();

    void publish(Message2 msg);

    PublishBuilder.Builder publishWith();

    /**
     * Blocking method to receive messages
     *
     * @param filter filter to subscribe to
     * @return blocking channel to receive messages
     */
    MessageStream publishes(FilterType filter);

    MessageStream publishes(FilterType filter, boolean bool);

    SubAckMessage subscribe(SubscribeMessage msg);

    SubscribeBuilder2.SendStep.SendTopicStep subscribeWith();

    @Override
    AsyncClient toAsync();

    @Override
    RxClient toRx();

    void unsubscribe(UnsubscribeMessage mqttUnSubscribe);

    UnsubscribePacket.SendStep.UnsubscribeBuilder unsubscribeWith();

    /**
     * Pull-based source of incoming messages. receive can wait and is interruptible, and the timed
     * and immediate forms return an Optional that may be empty. close drops the checked exception
     * that AutoCloseable declares, so try-with-resources needs no catch.
     */
    interface MessageStream extends AutoCloseable {

        @Override
        void close();

        Message2 receive() throws InterruptedException;

        Optional<Message2> receive(long i, TimeUnit timeUnit) throws InterruptedException;

        Optional<Message2> receiveNow();
    }
}
