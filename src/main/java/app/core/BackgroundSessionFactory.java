/*
 * Supplies BackgroundSession objects built from three injected providers: a coroutine context, a
 * time source and a data store. Each get() call pulls a value from every provider and hands them
 * to newInstance, which only calls the constructor. The providers are raw types, so type checking
 * happens at the casts in get().
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;

public final class BackgroundSessionFactory implements ObjectSupplier {
  private final Provider backgroundDispatcherProvider;

  private final Provider timeProvider;

  private final Provider sessionConfigsDataStoreProvider;

  public BackgroundSessionFactory(Provider backgroundDispatcherProvider, Provider timeProvider,
      Provider sessionConfigsDataStoreProvider) {
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.timeProvider = timeProvider;
    this.sessionConfigsDataStoreProvider = sessionConfigsDataStoreProvider;
  }

  public static BackgroundSessionFactory create(Provider backgroundDispatcherProvider, Provider timeProvider,
      Provider sessionConfigsDataStoreProvider) {
    return new BackgroundSessionFactory(backgroundDispatcherProvider, timeProvider, sessionConfigsDataStoreProvider);
  }

  public static BackgroundSession newInstance(CoroutineContext coroutineContext,
      TimeSource2 timeSource, DataStore dataStore) {
    return new BackgroundSession(coroutineContext, timeSource, dataStore);
  }

  @Override
  public BackgroundSession get() {
    // Each cast assumes its provider yields that exact type; a mismatch throws ClassCastException
    // here rather than when the factory is built.
    return newInstance((CoroutineContext) backgroundDispatcherProvider.get(), (TimeSource2) timeProvider.get(), (DataStore) sessionConfigsDataStoreProvider.get());
  }
}
