package app.core;

import javax.inject.Provider;

/**
 * Builds a new MqttDecoderImpl from eleven Provider sources each time get is called. The
 * constructor and create store the providers in a fixed positional order. get pulls one value from
 * each provider, casts it to the type at the same position in newInstance and passes them all on.
 * Field names and cast types don't line up (publishDecoderProvider is cast to ScheduleViewModel,
 * for example), so argument position, not the name, decides where each value lands.
 */
public final class MqttDecoderFactory implements InstanceProvider {
    private final Provider authDecoderProvider;
    private final Provider connAckDecoderProvider;
    private final Provider disconnectDecoderProvider;
    private final Provider pingRespDecoderProvider;
    private final Provider pubAckDecoderProvider;
    private final Provider pubCompDecoderProvider;
    private final Provider pubRecDecoderProvider;
    private final Provider pubRelDecoderProvider;
    private final Provider publishDecoderProvider;
    private final Provider subAckDecoderProvider;
    private final Provider unsubAckDecoderProvider;

    /**
     * The parameters are raw Provider, so passing them in the wrong order still compiles. get then
     * casts the wrong object, which throws ClassCastException unless the two types happen to be
     * compatible. Keep this order: connAck, publish, pubAck, pubRec, pubRel, pubComp, subAck,
     * unsubAck, pingResp, disconnect, auth.
     */
    public MqttDecoderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.connAckDecoderProvider = provider;
        this.publishDecoderProvider = provider2;
        this.pubAckDecoderProvider = provider3;
        this.pubRecDecoderProvider = provider4;
        this.pubRelDecoderProvider = provider5;
        this.pubCompDecoderProvider = provider6;
        this.subAckDecoderProvider = provider7;
        this.unsubAckDecoderProvider = provider8;
        this.pingRespDecoderProvider = provider9;
        this.disconnectDecoderProvider = provider10;
        this.authDecoderProvider = provider11;
    }

    /**
     * Static entry point that takes the same parameter order as the constructor and does nothing
     * more.
     */
    public static MqttDecoderFactory create(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9,
            Provider provider10,
            Provider provider11
    ) {
        return new MqttDecoderFactory(
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider9,
                provider10,
                provider11
        );
    }

    /**
     * Builds the decoder directly from resolved values, with no providers involved. Arguments
     * reach the MqttDecoderImpl constructor in exactly this order.
     */
    public static MqttDecoderImpl newInstance(
            ConnAckDecoder connAckDecoder,
            ScheduleViewModel scheduleViewModel,
            DisconnectDecoder3 disconnectDecoder3,
            ViewModelImpl viewModelImpl,
            DisconnectDecoder2 disconnectDecoder2,
            DisconnectDecoder disconnectDecoder,
            SubAckDecoder subAckDecoder,
            UnsubAckDecoder unsubAckDecoder,
            FixedHeaderOnlyDecoder fixedHeaderOnlyDecoder,
            DisconnectDecoder4 disconnectDecoder4,
            Mqtt5AuthDecoder mqtt5AuthDecoder
    ) {
        return new MqttDecoderImpl(
                connAckDecoder,
                scheduleViewModel,
                disconnectDecoder3,
                viewModelImpl,
                disconnectDecoder2,
                disconnectDecoder,
                subAckDecoder,
                unsubAckDecoder,
                fixedHeaderOnlyDecoder,
                disconnectDecoder4,
                mqtt5AuthDecoder
        );
    }

    @Override
    public MqttDecoderImpl get() {
        // Every call resolves all eleven providers again, so whether the parts are shared or fresh
        // depends on each Provider. A provider that returns an object of the wrong type fails here
        // with ClassCastException.
        return newInstance(
                (ConnAckDecoder) connAckDecoderProvider.get(),
                (ScheduleViewModel) publishDecoderProvider.get(),
                (DisconnectDecoder3) pubAckDecoderProvider.get(),
                (ViewModelImpl) pubRecDecoderProvider.get(),
                (DisconnectDecoder2) pubRelDecoderProvider.get(),
                (DisconnectDecoder) pubCompDecoderProvider.get(),
                (SubAckDecoder) subAckDecoderProvider.get(),
                (UnsubAckDecoder) unsubAckDecoderProvider.get(),
                (FixedHeaderOnlyDecoder) pingRespDecoderProvider.get(),
                (DisconnectDecoder4) disconnectDecoderProvider.get(),
                (Mqtt5AuthDecoder) authDecoderProvider.get()
        );
    }

}
