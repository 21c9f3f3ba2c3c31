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
        // MqttClientComponent passes the connect auth handler as simpleAuthHandlerProvider and the
        // disconnect-on-auth handler as reAuthHandlerProvider. Only a connect with an enhanced auth
        // mechanism uses the connect auth handler.
        if (connect.getRawEnhancedAuthMechanism() != null) {
            return (AuthHandler) simpleAuthHandlerProvider.get();
        }
        return (AuthHandler) reAuthHandlerProvider.get();
    }
}
