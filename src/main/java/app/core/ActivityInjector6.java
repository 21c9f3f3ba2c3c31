/*
 * Narrows the Dagger Android injector contract to untyped Object instances, with a nested factory
 * that creates an injector for a given instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ActivityInjector6 extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }

    @Override
    void inject(Object instance);
}
