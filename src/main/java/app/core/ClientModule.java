package app.core;

/**
 * Provides the client's bootstrap and auth handler.
 */
abstract class ClientModule {

    static Bootstrap provideBootstrap(ChannelInitializer channelInitializer) {
        return new Bootstrap()
                .channelFactory(ChannelFactoryProvider.INSTANCE.getChannelFactory())
                .handler(channelInitializer);
    }

    static AuthHandler provideAuthHandler(Connect connect, AuthHandlerProvider simpleAuthHandlerProvider, AuthHandlerProvider reAuthHandlerProvider) {
        // The result is discarded; reAuthHandlerProvider is always used and
        // simpleAuthHandlerProvider is never read.
        connect.getRawEnhancedAuthMechanism();
        return (AuthHandler) reAuthHandlerProvider.get();
    }
}
