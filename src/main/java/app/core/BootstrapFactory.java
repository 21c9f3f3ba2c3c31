/*
 * Supplies a Bootstrap. Each get() pulls a ChannelInitializer from the injected provider and
 * passes it to ClientModule.provideBootstrap.
 */
package app.core;

import javax.inject.Provider;

public final class BootstrapFactory implements ValueHolder {
    private final Provider channelInitializerProvider;

    public BootstrapFactory(Provider provider) {
        this.channelInitializerProvider = provider;
    }

    public static BootstrapFactory create(Provider provider) {
        return new BootstrapFactory(provider);
    }

    public static Bootstrap provideBootstrap(ChannelInitializer channelInitializer) {
        // A null result from ClientModule fails here with the given message instead of being
        // returned.
        return NullChecks.checkNotNull(ClientModule.provideBootstrap(channelInitializer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Bootstrap get() {
        return provideBootstrap((ChannelInitializer) this.channelInitializerProvider.get());
    }
}
