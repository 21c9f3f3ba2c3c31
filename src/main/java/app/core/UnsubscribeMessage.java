/*
 * Describes an unsubscribe packet listing its topic filters, with its type fixed as UNSUBSCRIBE;
 * builder() starts one from the default builder implementation.
 */
package app.core;

import java.util.List;

public interface UnsubscribeMessage extends Packet {

    static UnsubscribeBuilder.Start builder() {
        return new UnsubscribeBuilderImpl.Default();
    }

    List<? extends Topic> getTopicFilters();

    @Override
    default MqttMessageType getType() {
        return MqttMessageType.UNSUBSCRIBE;
    }

    UnsubscribeBuilder.Extended extend();
}
