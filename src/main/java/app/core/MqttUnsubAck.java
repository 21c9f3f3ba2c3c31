package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.util.List;
import java.util.Optional;

/**
 * UNSUBACK packet.
 *
 */
public interface MqttUnsubAck extends HasDeviceType {
    /**
     * Defaults the type to UNSUBACK, so implementations supply only the reason string, properties
     * and codes.
     */
    @Override
    default MqttPacketType getType() {
        return MqttPacketType.UNSUBACK;
    }

    /**
     * Retrieves the optional REASON STRING of this UNSUBACK packet.
     */
    Optional<MqttUtf8String> getReasonString();

    /**
     * Retrieves the collection of USER PROPERTIES of this UNSUBACK packet.
     */
    UserProperties getUserProperties();

    /**
     * Retrieves the list of REASON CODES included in this UNSUBACK packet.
     */
    List<MqttReasonCode> getReasonCodes();
}
