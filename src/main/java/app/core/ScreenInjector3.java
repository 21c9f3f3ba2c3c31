/*
 * Dagger Android injector contract taking any object, with a nested factory that creates an
 * injector for a given instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ScreenInjector3 extends AndroidInjector {
  @Override
  void inject(Object instance);

  interface ScreenInjectorFactory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
  }
}
