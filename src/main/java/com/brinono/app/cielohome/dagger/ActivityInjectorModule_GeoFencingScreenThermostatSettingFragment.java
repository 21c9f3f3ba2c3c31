/*
 * Wires GeoFencingScreenThermostatSettingFragment into dagger.android. It defines an injector
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed
 * injector map used when the fragment asks to be injected.
 */
package com.brinono.app.cielohome.dagger;

import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is generated class by dagger.It should not be modified!
 */
@Module(subcomponents = ActivityInjectorModule_GeoFencingScreenThermostatSettingFragment.GeoFencingScreenThermostatSettingFragmentSubcomponent.class)
public abstract class ActivityInjectorModule_GeoFencingScreenThermostatSettingFragment {
  /**
   * Private, because the module holds only abstract declarations and is never constructed.
   */
  private ActivityInjectorModule_GeoFencingScreenThermostatSettingFragment() {}

  /**
   * A duplicate key for the same class in another module would fail at build time, since map keys
   * must be unique.
   */
  @Binds
  @IntoMap
  @ClassKey(GeoFencingScreenThermostatSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoFencingScreenThermostatSettingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GeoFencingScreenThermostatSettingFragmentSubcomponent extends AndroidInjector<GeoFencingScreenThermostatSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeoFencingScreenThermostatSettingFragment> {}
  }
}
