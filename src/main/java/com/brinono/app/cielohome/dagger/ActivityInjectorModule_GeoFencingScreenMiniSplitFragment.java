/*
 * Declares a subcomponent for injecting GeoFencingScreenMiniSplitFragment and contributes its
 * factory to the injector map keyed by that class. A lookup by the fragment's class at injection
 * time resolves to this factory.
 */
package com.brinono.app.cielohome.dagger;

import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is generated class by dagger.It should not be modified!
 */
@Module(subcomponents = ActivityInjectorModule_GeoFencingScreenMiniSplitFragment.GeoFencingScreenMiniSplitFragmentSubcomponent.class)
public abstract class ActivityInjectorModule_GeoFencingScreenMiniSplitFragment {
  private ActivityInjectorModule_GeoFencingScreenMiniSplitFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GeoFencingScreenMiniSplitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoFencingScreenMiniSplitFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it only sees bindings from its parent component.
   */
  @Subcomponent
  public interface GeoFencingScreenMiniSplitFragmentSubcomponent extends AndroidInjector<GeoFencingScreenMiniSplitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeoFencingScreenMiniSplitFragment> {}
  }
}
