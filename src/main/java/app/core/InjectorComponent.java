/*
 * Dagger Android injector typed on Object: its factory and inject method accept any instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {

        @Override
        AndroidInjector create(final Object instance);
    }

    @Override
    void inject(Object instance);
}
