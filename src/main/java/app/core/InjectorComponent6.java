/*
 * Dagger Android injector contract, with a nested factory that builds an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorComponent6 extends AndroidInjector {
  @Override
  void inject(Object instance);

  abstract interface InjectorFactory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object o);
  }
}
