/*
 * Each get call pulls a ClientConfig from the injected provider and wraps it in a new
 * OutgoingQosHandler through newInstance, so every call returns a fresh handler.
 */
package app.core;

import javax.inject.Provider;

public final class ApiClientFactory implements ValueHolder {
    private final Provider clientConfigProvider;

    public ApiClientFactory(Provider clientConfigProvider) {
        this.clientConfigProvider = clientConfigProvider;
    }

    public static ApiClientFactory create(Provider provider) {
        return new ApiClientFactory(provider);
    }

    public static OutgoingQosHandler newInstance(ClientConfig value) {
        return new OutgoingQosHandler(value);
    }

    @Override
    public OutgoingQosHandler get() {
        // The cast throws ClassCastException if the untyped provider yields anything other than a
        // ClientConfig.
        return newInstance((ClientConfig) this.clientConfigProvider.get());
    }
}
