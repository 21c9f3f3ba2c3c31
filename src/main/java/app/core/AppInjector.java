package app.core;

import dagger.android.AndroidInjector;

/**
 * This interface collects types to be injected.
 */
public interface AppInjector extends AndroidInjector<Object> {

    /**
     * The injector is typed on Object, so one injector accepts any instance to inject.
     */
    @Override
    void inject(Object instance);

    /**
     * <p>
     * This is an interface to create an AppInjector.
     */
    interface AppInjectorFactory extends AndroidInjector.Factory<Object> {
        /**
         * Creates an injector bound to the given instance.
         */
        @Override
        AndroidInjector<Object> create(Object instance);
    }
}
