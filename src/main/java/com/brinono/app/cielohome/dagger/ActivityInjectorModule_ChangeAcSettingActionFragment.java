/*
 * Declares the subcomponent that injects ChangeAcSettingActionFragment and binds its factory into
 * the dagger.android injector map under that fragment's class. Once the parent component installs
 * this module, an inject call from the fragment finds the factory by its class key.
 */
package com.brinono.app.cielohome.dagger;

import com.brinono.app.cielohome.link.ui.fragment.action.ChangeAcSettingActionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is generated class by dagger.It should not be modified!
 */
@Module(subcomponents = ActivityInjectorModule_ChangeAcSettingActionFragment.ChangeAcSettingActionFragmentSubcomponent.class)
public abstract class ActivityInjectorModule_ChangeAcSettingActionFragment {
  /**
   * The class only holds abstract bindings and is never instantiated.
   */
  private ActivityInjectorModule_ChangeAcSettingActionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeAcSettingActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeAcSettingActionFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules of its own and only exposes injection of the fragment.
   */
  @Subcomponent
  public interface ChangeAcSettingActionFragmentSubcomponent extends AndroidInjector<ChangeAcSettingActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAcSettingActionFragment> {}
  }
}
