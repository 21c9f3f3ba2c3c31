package app.core;

import java.util.Optional;

public interface PubCompPacket extends HasDeviceType {
  /**
   * PUBCOMP by default, so implementations need not supply the type.
   */
  @Override
  default MqttPacketType getType() {
    return MqttPacketType.PUBCOMP;
  }

  PacketResultCode getReasonCode();

  Optional<ContentType> getReasonString();

  UserProperties getUserProperties();
}
