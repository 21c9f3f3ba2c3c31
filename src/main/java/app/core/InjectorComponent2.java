/*
 * Declares a raw, untyped Dagger AndroidInjector for any object, with a matching factory.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorComponent2 extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }

    @Override
    void inject(Object application);
}
