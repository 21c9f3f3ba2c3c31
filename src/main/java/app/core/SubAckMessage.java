/*
 * Describes a subscribe acknowledgement carrying its return codes, with its packet type fixed as
 * SUBACK.
 */
package app.core;

import java.util.List;

public interface SubAckMessage extends Packet {
    List<SubAckReturnCode> getReturnCodes();

    @Override
    default MqttMessageType getType() {
        return MqttMessageType.SUBACK;
    }
}
