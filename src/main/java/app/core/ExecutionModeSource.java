/*
 * Client interface with a static builder factory, a config getter, and conversions to blocking,
 * async and Rx views.
 */
package app.core;

public interface ExecutionModeSource extends MqttClient3 {

    static MqttClientBuilder2 builder() {
        return new MqttClientBuilder2Impl();
    }

    @Override
    MqttClientConfig3 getConfig();

    MqttClient2 toBlocking();

    AsyncClient toAsync();

    RxClient toRx();
}
