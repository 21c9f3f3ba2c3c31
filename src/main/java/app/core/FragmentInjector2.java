/*
 * Untyped Dagger AndroidInjector whose nested Factory builds an injector from an Object instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface FragmentInjector2 extends AndroidInjector {

    interface InjectorFactory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object obj);
    }

    @Override
    void inject(Object obj);
}
