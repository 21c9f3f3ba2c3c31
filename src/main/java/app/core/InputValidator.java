/*
 * MQTT UTF-8 string that also reports whether the server must allow it; of() creates instances
 * through InputValidatorImpl.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;

public interface InputValidator extends MqttUtf8String {
    static InputValidator of(final String str) {
        return InputValidatorImpl.of(str);
    }

    @Override
    boolean containsShouldNotCharacters();

    boolean mustBeAllowedByServer();

    @Override
    ByteBuffer toByteBuffer();
}
