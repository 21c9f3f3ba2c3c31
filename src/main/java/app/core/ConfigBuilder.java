/*
 * Declares a configuration builder that is itself a ConnectionConfig2. It restates the inherited
 * interceptor, re-authentication and payload-validation methods and adds build() to produce the
 * final ClientConfig2. The nested AdvancedConfigBuilder restates the same methods and adds
 * applyAdvancedConfig, but has no build step.
 */
package app.core;

/**
 * Builder that produces a {@link ClientConfig2}.
 */
public interface ConfigBuilder extends ConnectionConfig2 {
    @Override
    InterceptorRegistry.InterceptorList interceptors();

    @Override
    ConnectionConfig2 allowServerReAuth(boolean shouldAllowServerReAuth);

    @Override
    ConnectionConfig2 validatePayloadFormat(boolean shouldValidatePayloadFormat);

    @Override
    ConnectionConfig2 interceptors(MqttClientProvider clientProvider);

    ClientConfig2 build();

    interface AdvancedConfigBuilder extends ConnectionConfig2 {


        @Override
        InterceptorRegistry.InterceptorList interceptors();

        @Override
        ConnectionConfig2 allowServerReAuth(boolean shouldAllowServerReAuth);

        Object applyAdvancedConfig();

        @Override
        ConnectionConfig2 validatePayloadFormat(boolean shouldValidatePayloadFormat);

        @Override
        ConnectionConfig2 interceptors(MqttClientProvider clientProvider);
    }
}
