/*
 * Dagger injector contract fixed to Object, with a factory that creates an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ActivityInjector extends AndroidInjector<Object> {

    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {

        @Override
        AndroidInjector<Object> create(Object instance);
    }
}
