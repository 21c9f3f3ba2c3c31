/*
 * Supplies a NetworkRequestMapper for dependency injection by asking the stored
 * NetworkRequestMapperProvider on each get call. The static method lets callers that already hold
 * a provider get the same null-checked result.
 */
package app.core;

import dagger.internal.Preconditions;

public final class NetworkRequestMapperFactory implements ValueHolder<NetworkRequestMapper> {

    private final NetworkRequestMapperProvider module;

    private NetworkRequestMapperFactory(NetworkRequestMapperProvider providerRepository) {
        this.module  = providerRepository;
    }

    public static NetworkRequestMapperFactory create(NetworkRequestMapperProvider repositoryProvider) {
        return new NetworkRequestMapperFactory(repositoryProvider);
    }

    public static NetworkRequestMapper provideNetworkRequestMapper(NetworkRequestMapperProvider repositoryProvider) {
        // Throws if the provider returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(
                repositoryProvider.provideNetworkRequestMapper());
    }


    @Override  public NetworkRequestMapper get() {
        return provideNetworkRequestMapper(this.module);
    }
}
