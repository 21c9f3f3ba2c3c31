/*
 * Declares a raw-typed Dagger AndroidInjector whose nested Factory creates an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ActivityInjector7 extends AndroidInjector {
  @Override
  void inject(Object instance);

  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
  }
}
