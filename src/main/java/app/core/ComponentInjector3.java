/*
 * Declares a Dagger Android injector interface and its factory, both taking untyped Object
 * instances.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ComponentInjector3 extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }

    @Override
    void inject(Object instance);
}
