/*
 * Dagger AndroidInjector typed to Object, with a nested factory that creates an injector for a
 * given instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ScreenInjector2 extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
        @Override
        AndroidInjector<Object> create(Object instance);
    }
}
