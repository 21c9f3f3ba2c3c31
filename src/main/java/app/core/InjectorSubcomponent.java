/*
 * Dagger Android injector contract over plain Object types, with a nested factory that builds an
 * injector for an instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorSubcomponent extends AndroidInjector {
    @Override
    void inject(Object obj);

    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object obj);
    }
}
