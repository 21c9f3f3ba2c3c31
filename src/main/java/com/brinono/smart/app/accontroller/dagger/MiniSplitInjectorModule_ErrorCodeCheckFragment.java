/*
 * Wires ErrorCodeCheckFragment into dagger.android injection by declaring a subcomponent for it
 * and adding that subcomponent's factory to the class-keyed map of injector factories.
 */
package com.brinono.smart.app.accontroller.dagger;

import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MiniSplitInjectorModule_ErrorCodeCheckFragment.ErrorCodeCheckFragmentSubcomponent.class
)
public abstract class MiniSplitInjectorModule_ErrorCodeCheckFragment {
  private MiniSplitInjectorModule_ErrorCodeCheckFragment() {}

  /**
   * The key is the fragment class, so injecting an ErrorCodeCheckFragment resolves to this
   * factory; Dagger rejects a second binding with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(ErrorCodeCheckFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErrorCodeCheckFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ErrorCodeCheckFragmentSubcomponent extends AndroidInjector<ErrorCodeCheckFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorCodeCheckFragment> {}
  }
}
