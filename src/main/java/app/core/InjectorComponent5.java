/*
 * Dagger AndroidInjector whose builder works as a factory creating an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorComponent5 extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Builder extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
