/*
 * Dagger Android injector contract whose nested Builder factory creates the injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ComponentInjector2 extends AndroidInjector {
    @Override
    void inject(Object instance);

    public static interface Builder extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
