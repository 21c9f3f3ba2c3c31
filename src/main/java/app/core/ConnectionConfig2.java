/*
 * Declares chainable connection settings: server re-authentication, payload-format validation, and
 * reading or adding interceptors.
 */
package app.core;

public interface ConnectionConfig2 {
    ConnectionConfig2 allowServerReAuth(boolean allow);

    InterceptorRegistry.InterceptorList interceptors();

    ConnectionConfig2 interceptors(MqttClientProvider interceptor);

    ConnectionConfig2 validatePayloadFormat(boolean validate);
}
