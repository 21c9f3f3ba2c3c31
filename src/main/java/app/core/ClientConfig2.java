package app.core;

/**
 * Client configuration.
 */
public interface ClientConfig2 {

    /**
     * @return the Interceptors configuration.
     */
    MqttClientProvider getInterceptors();

    /**
     * @return true if server's re-auth requests should be allowed, false otherwise
     */
    boolean isAllowServerReAuth();

    /**
     * @return whether the payload format should be validated.
     */
    boolean isValidatePayloadFormat();

    /**
     * @return a builder for this configuration to modify it.
     */
    ConfigBuilder extend();

    /**
     * @return a new builder.
     */
    static ConfigBuilder builder() {
        // Each call creates a fresh ClientOptionsConfig.ClientConfigBuilderImpl; use extend() to
        // start from an existing configuration.
        return new ClientOptionsConfig.ClientConfigBuilderImpl();
    }
}
