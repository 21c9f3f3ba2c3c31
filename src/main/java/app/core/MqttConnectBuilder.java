/*
 * Fluent contract for configuring an MQTT connect: clean session, keep-alive or none,
 * restrictions, simple auth and a will message. Each of the last three is either set from a ready
 * value or built through a nested builder, and setters return the builder so calls chain.
 */
package app.core;

public interface MqttConnectBuilder {
    MqttConnectBuilder cleanSession(boolean cleanSession);

    MqttConnectBuilder keepAlive(int keepAlive);

    MqttConnectBuilder noKeepAlive();

    ConnectRestrictionsBuilder.NestedBuilder restrictions();

    MqttConnectBuilder restrictions(ConnectRestrictions restrictions);

    SimpleAuthConfigurer.SimpleAuthConfigurerBuilder simpleAuth();

    MqttConnectBuilder simpleAuth(Credentials credentials);

    MqttConnectBuilder willPublish(Message2 message);

    WillMessageBuilder willPublish();
}
