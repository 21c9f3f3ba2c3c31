/*
 * Provides MaxPresetFragment's injector by declaring its subcomponent and adding the subcomponent
 * factory to the class-keyed injector map, where injection of the fragment looks it up.
 */
package com.brinono.app.cielohome.dagger;

import com.brinono.app.cielohome.fragments.MaxPresetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is generated class by dagger.It should not be modified!
 */
@Module(subcomponents = ActivityInjectorModule_MaxPresetFragment.MaxPresetFragmentSubcomponent.class)
public abstract class ActivityInjectorModule_MaxPresetFragment {
  private ActivityInjectorModule_MaxPresetFragment() {}

  /**
   * Exposes the typed factory as the wildcard factory type the map stores.
   */
  @Binds
  @IntoMap
  @ClassKey(MaxPresetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MaxPresetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MaxPresetFragmentSubcomponent extends AndroidInjector<MaxPresetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MaxPresetFragment> {}
  }
}
