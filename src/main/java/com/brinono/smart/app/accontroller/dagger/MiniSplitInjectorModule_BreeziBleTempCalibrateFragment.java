/*
 * Sets up dagger.android injection for BreeziBleTempCalibrateFragment. It declares a subcomponent
 * for the fragment and binds that subcomponent's factory into a map keyed by the fragment class,
 * which the dispatching injector reads when the fragment asks to be injected.
 */
package com.brinono.smart.app.accontroller.dagger;

import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MiniSplitInjectorModule_BreeziBleTempCalibrateFragment.BreeziBleTempCalibrateFragmentSubcomponent.class
)
public abstract class MiniSplitInjectorModule_BreeziBleTempCalibrateFragment {
  /**
   * Never instantiated; Dagger only reads the annotations on this class.
   */
  private MiniSplitInjectorModule_BreeziBleTempCalibrateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BreeziBleTempCalibrateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BreeziBleTempCalibrateFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BreeziBleTempCalibrateFragmentSubcomponent extends AndroidInjector<BreeziBleTempCalibrateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BreeziBleTempCalibrateFragment> {}
  }
}
