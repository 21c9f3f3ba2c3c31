package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

/**
 * Fluent API for configuring an MQTT connection: the connect message,
 * reconnection behaviour and transport settings.
 *
 * @see MqttConnect
 */
public interface MqttConnectionBuilder extends ReconnectConfig {

  /**
   * Uses a pre-built {@link MqttConnect} instance.
   *
   * @param connect The {@link MqttConnect} instance to use.
   */
  MqttConnectionBuilder connect(MqttConnect connect);

  /**
   * Returns a builder for configuring an {@link MqttConnect} instance.
   */
  ConnectBuilder.Builder connectWith();

  // Reconnect Configuration Methods

  /**
   * Enables or disables automatic reconnection.
   *
   * @param autoReconnect True to enable reconnection, false to disable.
   */
  @Override
  MqttConnectionBuilder reconnect(boolean autoReconnect);

  /**
   * Sets the minimum reconnection delay.
   *
   * @param minReconnectDelay The minimum reconnection delay.
   * @param timeUnit          The time unit of the delay.
   * @return This builder for method chaining.
   */
  @Override
  MqttConnectionBuilder delay(long minReconnectDelay, TimeUnit timeUnit);

  /**
   * Enables reconnection based on a future condition, with a consumer of its outcome.
   *
   * @param initialCondition The future that triggers reconnection.
   * @param exceptionally    A consumer that processes the result or exception.
   * @param <T>              The return type of the initialCondition parameter.
   * @return This builder for method chaining.
   */
  @Override
  <T> MqttConnectionBuilder reconnectWhen(
          CompletableFuture<T> initialCondition,
          BiConsumer<? super T, ? super Throwable> exceptionally);

  /**
   * If set to true, the client will attempt to re-subscribe to topics if the session state
   * has expired after a connection is closed and then reopened.
   *
   * @param enable If true, enables re-subscription if the client's session is not resumed.
   * @return This builder for method chaining.
   */
  @Override
  MqttConnectionBuilder resubscribeIfSessionExpired(boolean enable);

  /**
   * If set to true, the client will attempt to re-subscribe to topics if the session state
   * has been resumed after a connection is closed and then reopened.
   *
   * @param enable If true, enables re-subscription if the client's session is resumed.
   * @return This builder for method chaining.
   */
  @Override
  MqttConnectionBuilder resubscribeIfSessionPresent(boolean enable);

  /**
   * If set to true, the client will attempt to re-publish unacknowledged
   * messages if the session state has expired after a connection is
   * closed and then reopened.
   *
   * @param enable If true, enables re-publishing if the client's session is not resumed.
   * @return This builder for method chaining.
   */
  @Override
  MqttConnectionBuilder republishIfSessionExpired(boolean enable);

  // Property getters

  /**
   * Returns true if auto reconnection is enabled.
   */
  @Override
  boolean isReconnect();

  /**
   * Returning MqttConnectionBuilder from the overridden setters keeps chained calls on this type,
   * so connect and connectWith stay reachable after any reconnect setting. This overload returns a
   * separate builder for transport settings, not this builder, so a chain continues on that
   * builder instead.
   */
  @Override
  MqttTransportConfig.Builder transportConfig();


  /**
   * Replaces the transport settings with an already built MqttClientConfig2 and returns this
   * builder, so chaining continues here. getTransportConfig reports the settings in effect
   * afterwards.
   */
  @Override
  MqttConnectionBuilder transportConfig(MqttClientConfig2 transportConfig);

  /**
   * Returns the currently configured transport settings for this connection.
   *
   * @return the {@link MqttClientConfig2} associated with this connection.
   */
  @Override
  MqttClientConfig2 getTransportConfig();

  /**
   * Returns the current minimum reconnection delay time.
   * @see #delay(long, TimeUnit)
   */
  @Override
  long getDelay(TimeUnit unit);

  /**
   * Returns the number of reconnection attempts.
   */
  @Override
  int getAttempts();

  /**
   * Returns true if should resubscribe if the session is expired.
   */
  @Override
  boolean isResubscribeIfSessionExpired();

  /**
   * Returns true if should resubscribe if the session is present.
   */
  @Override
  boolean isResubscribeIfSessionPresent();

  /**
   * Returns true if should republish if the session is expired.
   */
  @Override
  boolean isRepublishIfSessionExpired();

  /**
   * Returns the configured {@link MqttConnect} instance.
   */
  MqttConnect getConnect();
}
