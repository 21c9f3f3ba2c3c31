/*
 * Factory for the packet encoder. On each get() it reads the client config from its provider and
 * wraps the MQTT 5 and MQTT 3 encoder providers as LazyValue instances. It then passes all three
 * to MessageEncodersModule.provideMessageEncoders. The static create and provideMessageEncoders
 * methods let callers build the factory or call the module without holding an instance.
 */
package app.core;

public final class MessageEncodersFactory implements InstanceProvider<PacketEncoderBase> {

    private final ValueProvider clientConfigProvider;

    private final ValueProvider mqtt5ClientMessageEncodersProvider;

    private final ValueProvider mqtt3ClientMessageEncodersProvider;

    public MessageEncodersFactory(
        ValueProvider clientConfigProvider,
        ValueProvider mqtt5ClientMessageEncodersProvider,
        ValueProvider mqtt3ClientMessageEncodersProvider) {
        this.clientConfigProvider = clientConfigProvider;
        this.mqtt5ClientMessageEncodersProvider = mqtt5ClientMessageEncodersProvider;
        this.mqtt3ClientMessageEncodersProvider = mqtt3ClientMessageEncodersProvider;
    }

    public static MessageEncodersFactory create(
        ValueProvider clientConfigProvider,
        ValueProvider mqtt5ClientMessageEncodersProvider,
        ValueProvider mqtt3ClientMessageEncodersProvider) {
        return new MessageEncodersFactory(
            clientConfigProvider,
            mqtt5ClientMessageEncodersProvider,
            mqtt3ClientMessageEncodersProvider);
    }

    public static PacketEncoderBase provideMessageEncoders(
        ClientConfig clientConfig,
        LazyValue mqtt5ClientMessageEncoders,
        LazyValue mqtt3ClientMessageEncoders) {
        // The module's result goes through NullChecks.checkNotNull, with a message stating that
        // this method must not return null.
        return NullChecks.checkNotNull(
            MessageEncodersModule.provideMessageEncoders(
                clientConfig, mqtt5ClientMessageEncoders, mqtt3ClientMessageEncoders),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PacketEncoderBase get() {
        // The config provider is untyped, so a value of the wrong type fails the cast with
        // ClassCastException. Neither encoder provider is resolved here; each is only wrapped
        // through ScopedProviders.lazy.
        return provideMessageEncoders(
            (ClientConfig) clientConfigProvider.get(),
            ScopedProviders.lazy(mqtt5ClientMessageEncodersProvider),
            ScopedProviders.lazy(mqtt3ClientMessageEncodersProvider));
    }
}
