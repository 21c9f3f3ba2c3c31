/*
 * Two-step fluent credential builder: setting a username, as an MqttUtf8String or a String, yields
 * a CredentialBuilder that also accepts a password as a ByteBuffer or byte array.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;

public interface CredentialStep {
  CredentialBuilder username(MqttUtf8String username);

  CredentialBuilder username(String username);

  interface CredentialBuilder extends CredentialStep {
    @Override
    CredentialBuilder username(MqttUtf8String username);

    @Override
    CredentialBuilder username(String username);

    CredentialBuilder password(ByteBuffer password);

    CredentialBuilder password(byte[] password);
  }
}
