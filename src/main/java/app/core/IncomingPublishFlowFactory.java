/*
 * Provider-style factory for IncomingPublishFlow. Each get call pulls a fresh ClientConfig and
 * IncomingPublishFlows from the two stored providers and passes them to newInstance, so no
 * instance is cached here.
 */
package app.core;

import javax.inject.Provider;

public final class IncomingPublishFlowFactory implements ValueHolder {
    private final Provider clientConfigProvider;
    private final Provider incomingPublishFlowsProvider;

    public IncomingPublishFlowFactory(Provider provider, Provider provider2) {
        this.clientConfigProvider = provider;
        this.incomingPublishFlowsProvider = provider2;
    }

    public static IncomingPublishFlowFactory create(Provider provider, Provider provider2) {
        return new IncomingPublishFlowFactory(provider, provider2);
    }

    public static IncomingPublishFlow newInstance(ClientConfig clientConfig, IncomingPublishFlows incomingPublishFlows) {
        return new IncomingPublishFlow(clientConfig, incomingPublishFlows);
    }

    @Override
    public IncomingPublishFlow get() {
        // The casts are unchecked: a provider that returns another type fails with
        // ClassCastException here.
        return newInstance((ClientConfig) this.clientConfigProvider.get(), (IncomingPublishFlows) this.incomingPublishFlowsProvider.get());
    }
}
