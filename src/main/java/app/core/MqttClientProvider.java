package app.core;

/**
 * Holds the interceptors for incoming and outgoing QoS 1 and QoS 2 messages.
 */
public interface MqttClientProvider {

    IncomingQos1Interceptor getIncomingQos1Interceptor();

    IncomingQos2Interceptor getIncomingQos2Interceptor();

    OutgoingQos1Interceptor getOutgoingQos1Interceptor();

    OutgoingQos2Interceptor getOutgoingQos2Interceptor();

    /**
     * Each call returns a new Builder instance, not a shared one.
     */
    static InterceptorRegistry builder() {
        return new InterceptorsImpl.Builder();
    }

    InterceptorRegistry extend();
}
