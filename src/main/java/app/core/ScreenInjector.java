/*
 * Narrows Dagger's AndroidInjector to Object instances, with a nested Factory that creates an
 * injector for a given instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ScreenInjector extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }

    @Override
    void inject(Object instance);
}
