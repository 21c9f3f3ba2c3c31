/*
 * Makes MiniSplitPresetEditFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's factory into the dagger.android map under the fragment's class.
 */
package com.brinono.app.cielohome.dagger;

import com.brinono.app.cielohome.fragments.MiniSplitPresetEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is generated class by dagger.It should not be modified!
 */
@Module(subcomponents = ActivityInjectorModule_MiniSplitPresetEditFragment.MiniSplitPresetEditFragmentSubcomponent.class)
public abstract class ActivityInjectorModule_MiniSplitPresetEditFragment {
  private ActivityInjectorModule_MiniSplitPresetEditFragment() {}

  /**
   * The key is the fragment class, so only that exact class resolves to this factory; subclasses
   * need their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(MiniSplitPresetEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MiniSplitPresetEditFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory interface is what dagger.android calls to build an injector for each
   * fragment instance.
   */
  @Subcomponent
  public interface MiniSplitPresetEditFragmentSubcomponent extends AndroidInjector<MiniSplitPresetEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MiniSplitPresetEditFragment> {}
  }
}
