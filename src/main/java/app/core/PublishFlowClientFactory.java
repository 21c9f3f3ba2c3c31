/*
 * Dependency injection factory that builds a new SubscriptionHandler on each get call, taking a
 * ClientConfig and an IncomingPublishFlows from its two providers at that moment.
 */
package app.core;

import javax.inject.Provider;

public final class PublishFlowClientFactory implements InstanceProvider {
    private final Provider clientConfigProvider;
    private final Provider incomingPublishFlowsProvider;

    public PublishFlowClientFactory(Provider clientConfig, Provider incomingPublishFlows) {
        this.clientConfigProvider = clientConfig;
        this.incomingPublishFlowsProvider = incomingPublishFlows;
    }

    @Override
    public SubscriptionHandler get() {
        // The providers are read on every call rather than at construction, so each handler gets
        // whatever instances the providers return then. The casts fail if a provider yields
        // another type.
        return PublishFlowClientFactory.newInstance(((ClientConfig)this.clientConfigProvider.get()), ((IncomingPublishFlows)this.incomingPublishFlowsProvider.get()));
    }

    public static PublishFlowClientFactory create(Provider clientConfig, Provider incomingPublishFlows) {
        return new PublishFlowClientFactory(clientConfig, incomingPublishFlows);
    }

    public static SubscriptionHandler newInstance(ClientConfig clientConfig, IncomingPublishFlows incomingPublishFlows) {
        return new SubscriptionHandler(clientConfig, incomingPublishFlows);
    }
}
