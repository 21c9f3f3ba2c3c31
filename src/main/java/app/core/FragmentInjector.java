/*
 * Declares a Dagger Android injector and its factory, both typed on Object so they accept any
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface FragmentInjector
        extends AndroidInjector<Object> {
    @Override void inject(Object instance);

    interface Builder extends AndroidInjector.Factory<Object> {
        @Override AndroidInjector<Object> create(Object instance);
    }
}
