package app.core;

public interface RxClient2 extends MqttClient3 {

    /**
     * Creates a new client builder.
     *
     * @return a new client builder
     */
    public static ClientBuilder builder() {
        // Each call returns a fresh DefaultClientBuilder, so builders are never shared.
        return new DefaultClientBuilder();
    }

    @Override
    public abstract MqttClientConfig4 getConfig();

    public abstract AsyncClient2 toAsync();

    public abstract BlockingClient toBlocking();

    public abstract PubSubClient toRx();

}
