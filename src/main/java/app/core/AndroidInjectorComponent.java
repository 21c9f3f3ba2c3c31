/*
 * Dagger Android injector contract over Object instances, with a nested factory that creates an
 * injector for one instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface AndroidInjectorComponent extends AndroidInjector {

    @Override
    void inject(Object instance);

    interface Builder extends AndroidInjector.Factory {

        @Override
        AndroidInjector create(Object instance);
    }
}
