/*
 * Fluent builder for a log event carrying a reason string, payload data and user properties. Every
 * setter returns the builder for chaining, and the data overrides narrow the DataSink return type
 * to this interface.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;

public interface LogEventBuilder extends DataSink {

  LogEventBuilder reasonString(String str);

  LogEventBuilder reasonString(MqttUtf8String contentType);

  @Override
  LogEventBuilder data(byte[] bArr);

  @Override
  LogEventBuilder data(ByteBuffer byteBuffer);

  /**
   * Returns a nested builder for user properties, unlike the overload below that takes a finished
   * UserProperties.
   */
  UserPropertyList.UserPropertiesBuilder userProperties();

  LogEventBuilder userProperties(UserProperties userProperties);
}
