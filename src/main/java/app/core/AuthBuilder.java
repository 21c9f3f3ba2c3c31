/*
 * Declares fluent builder interfaces for username-and-password credentials. Each username or
 * password call returns a CredentialBuilder so calls can be chained, and the nested BuildStep and
 * SimpleAuthStep interfaces add the final operation that ends the chain. Usernames are accepted
 * either as a plain String or as an MqttUtf8String, and passwords as a byte array or a ByteBuffer.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import java.nio.ByteBuffer;

public interface AuthBuilder extends CredentialStep {

    interface BuildStep extends AuthBuilder, CredentialBuilder {

        /**
         * Ends the chain by producing the configured AuthConfig.
         */
        AuthConfig build();

        @Override
        CredentialBuilder password(ByteBuffer password);

        @Override
        CredentialBuilder password(byte[] password);

        @Override
        CredentialBuilder username(MqttUtf8String username);

        @Override
        CredentialBuilder username(String username);
    }

    @Override
    CredentialBuilder username(String username);

    @Override
    CredentialBuilder username(MqttUtf8String username);

    interface UsernameStep extends CredentialStep {

        @Override
        CredentialBuilder username(String username);

        @Override
        CredentialBuilder username(MqttUtf8String username);

        interface SimpleAuthStep extends UsernameStep, CredentialBuilder {

            Object applySimpleAuth();

            @Override
            CredentialBuilder password(byte[] password);

            @Override
            CredentialBuilder password(ByteBuffer password);

            @Override
            CredentialBuilder username(MqttUtf8String username);

            @Override
            CredentialBuilder username(String username);
        }
    }
}
