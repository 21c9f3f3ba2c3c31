/*
 * A Dagger injector whose inject accepts any object, with a nested factory that creates injectors.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface DeviceInjector extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Builder extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object t);
    }
}
