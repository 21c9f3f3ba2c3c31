package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.util.List;
import java.util.Optional;

/**
 * A SUBACK packet sent by a server as a response to a subscribe request.
 */
public interface SubAckPacket extends HasDeviceType {

    /**
     * Returns all reason codes in the SUBACK packet
     *
     * @return all reason codes in the SUBACK packet
     */
    List<SubAckReasonCode> getReasonCodes();

    /**
     * {@inheritDoc}
     */
    @Override
    default MqttPacketType getType() {
        // Every implementation reports SUBACK unless it overrides this default.
        return MqttPacketType.SUBACK;
    }

    /**
     * Empty when the packet carries no reason string.
     */
    Optional<MqttUtf8String> getReasonString();

    UserProperties getUserProperties();
}
