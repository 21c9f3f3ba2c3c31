/*
 * Produces ContextScopedService objects for injection. get() reads a Context from the wrapped
 * Provider and passes it to newInstance, which always constructs a new service, so each get() call
 * returns a separate instance.
 */
package app.core;

import android.content.Context;
import javax.inject.Provider;

public final class ContextScopedFactory implements ObjectSupplier {
  private final Provider appContextProvider;

  public ContextScopedFactory(Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static ContextScopedFactory create(Provider appContextProvider) {
    return new ContextScopedFactory(appContextProvider);
  }

  public static ContextScopedService newInstance(Context appContext) {
    return new ContextScopedService(appContext);
  }

  @Override
  public ContextScopedService get() {
    return newInstance((Context) appContextProvider.get());
  }
}
