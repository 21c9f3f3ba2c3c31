/*
 * Dagger Android injector that injects any Object, plus a nested factory that builds it from an
 * Object.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorComponent4 extends AndroidInjector {
    @Override
    void inject(Object obj);

    public interface InjectorFactory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object obj);
    }
}
