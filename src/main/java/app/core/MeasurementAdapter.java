/*
 * Registers an adapter on a measurement source as soon as it is built and unregisters that same
 * adapter in release. The wrapped listener is exposed through getClient.
 */
package app.core;

import java.util.Set;

/**
 * Wraps a listener and registers a measurement event listener for it on the given source.
 */
public final class MeasurementAdapter implements ConfigSource {

  private final MeasurementConnector.Listener listener;
  private final MeasurementEventSource source;
  private final AnalyticsEventListener2 listenerAdapter;

  public MeasurementAdapter(MeasurementEventSource origin,
      MeasurementConnector.Listener listener) {
    this.listener = listener;
    source = origin;
    // The adapter gets this object, and the field keeps the same instance so release can
    // unregister exactly what was registered.
    listenerAdapter = new AnalyticsEventListener2(this);
    origin.registerOnMeasurementEventListener(listenerAdapter);
  }

  @Override
  public final MeasurementConnector.Listener getClient() {
    return this.listener;
  }

  @Override
  public final void setEventNames(Set eventNames) {
  }

  @Override
  public final void release() {
    source.unregisterOnMeasurementEventListener(listenerAdapter);
  }

  final MeasurementConnector.Listener getListenerInternal() {
    return this.listener;
  }
}
