/*
 * Narrows MqttConnectionConfig by redeclaring its getters and adding per-client restrictions,
 * which expose only a send maximum.
 */
package app.core;

public interface ConnectionOptions extends MqttConnectionConfig {

    @Override
    int getKeepAlive();

    ClientRestrictions getRestrictionsForClient();

    @Override
    MqttClientConfig2 getTransportConfig();

    @Override
    boolean hasSimpleAuth();

    @Override
    boolean hasWillPublish();

    public interface ClientRestrictions {

        int getSendMaximum();
    }
}
