package app.core;

import java.util.Optional;

public interface AuthPacket2 extends HasDeviceType, EnhancedAuth {
  @Override
  public ContentType getMethod();

  public AuthReasonCode getReasonCode();

  public Optional<ContentType> getReasonString();

  public UserProperties getUserProperties();

  @Override
  public Optional getData();

  /**
   * Every implementation reports DeviceType.AUTH unless it overrides getType itself.
   */
  @Override
  public default DeviceType getType() {
    return DeviceType.AUTH;
  }
}
