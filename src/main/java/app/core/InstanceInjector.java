/*
 * Extends the Dagger Android injector contract with a nested factory whose create takes an object
 * instance and returns an injector for it.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InstanceInjector
        extends AndroidInjector {
    interface InjectorFactory extends AndroidInjector.Factory {

        @Override
        AndroidInjector create(Object instance);
    }

    /**
     * Performs members-injection on the provided {@code instance}
     */
    @Override
    void inject(Object instance);
}
