/*
 * Stateless singleton UNSUBACK message whose equality is identity and whose hash is the UNSUBACK
 * ordinal. delegate builds a full MqttUnsubAckImpl for a packet identifier, with an empty
 * reason-code list and no user properties.
 */
package app.core;

public class MqttUnsubAckImpl2 implements UnsubAckMessage {
  public static final ImmutableList REASON_CODES_ALL_SUCCESS = ImmutableList.of();
  public static final MqttUnsubAckImpl2 INSTANCE = new MqttUnsubAckImpl2();
  public static MqttUnsubAckImpl delegate(int packetIdentifier) {
        return new MqttUnsubAckImpl(packetIdentifier, REASON_CODES_ALL_SUCCESS,
            null, MqttUserProperties.NO_USER_PROPERTIES);
  }

  private MqttUnsubAckImpl2() {}

  @Override
  public boolean equals(Object obj) {
    return (this == obj);
  }

  @Override
  public int hashCode() {
    return MqttMessageType.UNSUBACK.ordinal();
  }

  @Override
  public String toString() {
    return "MqttUnsubAck{}";
  }
}
