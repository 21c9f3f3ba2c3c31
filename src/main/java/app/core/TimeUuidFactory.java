/*
 * Supplier that builds a new TimeUuid on every get() from the current values of two injected
 * providers. The raw providers' results are cast to TimeSource2 and UuidGenerator, so a provider
 * returning another type fails with ClassCastException.
 */
package app.core;

import javax.inject.Provider;

public final class TimeUuidFactory implements ObjectSupplier {
  private final Provider timeProvider;

  private final Provider uuidGeneratorProvider;

  public TimeUuidFactory(Provider timeProvider, Provider uuidGeneratorProvider) {
    this.timeProvider = timeProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  public static TimeUuidFactory create(Provider timeProvider, Provider uuidGeneratorProvider) {
    return new TimeUuidFactory(timeProvider, uuidGeneratorProvider);
  }

  public static TimeUuid newInstance(TimeSource2 time, UuidGenerator uuidGenerator) {
    return new TimeUuid(time, uuidGenerator);
  }

  @Override
  public TimeUuid get() {
    return newInstance((TimeSource2) timeProvider.get(), (UuidGenerator) uuidGeneratorProvider.get());
  }
}
