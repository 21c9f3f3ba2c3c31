/*
 * An identified stateless packet built from an unsubscribe payload and a packet id; it adds only a
 * toString that wraps the base attribute string.
 */
package app.core;

public class MqttStatefulUnsubscribe extends StatelessPacket.IdentifiedStatelessPacket {
    MqttStatefulUnsubscribe(MqttUnsubscribePayload payload, int id) {
        super(payload, id);
    }

    @Override
    public String toString() {
        return "MqttStatefulUnsubscribe{" + toAttributeString() + "}";
    }
}
