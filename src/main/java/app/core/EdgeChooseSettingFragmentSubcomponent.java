/*
 * Dagger Android injector: its nested Factory builds one from an instance, then inject performs
 * members-injection on an instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface EdgeChooseSettingFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
  }
