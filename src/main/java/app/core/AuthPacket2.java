/*
 * Auth packet contract exposing method, reason code, optional reason string, user properties and
 * optional data, with getType defaulting to DeviceType.AUTH.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.util.Optional;

public interface AuthPacket2 extends HasDeviceType, EnhancedAuth {
  @Override
  public MqttUtf8String getMethod();

  public AuthReasonCode getReasonCode();

  public Optional<MqttUtf8String> getReasonString();

  public UserProperties getUserProperties();

  @Override
  public Optional getData();

  @Override
  public default DeviceType getType() {
    return DeviceType.AUTH;
  }
}
