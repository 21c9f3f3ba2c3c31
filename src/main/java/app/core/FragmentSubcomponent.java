/*
 * Raw-typed AndroidInjector whose nested Builder is the Factory that creates one for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector {

  @Override
  void inject(Object instance);

  interface Builder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
  }
}
