/*
 * MQTT login credentials: a UTF-8 username and an optional password in a byte buffer, built
 * through CredentialsImpl.Builder.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;
import java.util.Optional;

public interface Credentials {
    static AuthBuilder builder() {
        return new CredentialsImpl.Builder();
    }

    Optional<ByteBuffer> getPassword();

    MqttUtf8String getUsername();
}
