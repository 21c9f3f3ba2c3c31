/*
 * MQTT PUBCOMP packet: getType defaults to PUBCOMP, and implementers supply the reason code, an
 * optional reason string and user properties.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.util.Optional;

public interface PubCompPacket extends HasDeviceType {
  @Override
  default MqttPacketType getType() {
    return MqttPacketType.PUBCOMP;
  }

  PacketResultCode getReasonCode();

  Optional<MqttUtf8String> getReasonString();

  UserProperties getUserProperties();
}
