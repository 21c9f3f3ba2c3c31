/*
 * Raw-typed Dagger injector binding that redeclares inject and the factory's create over Object.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface AndroidInjectorBinding2 extends AndroidInjector {

    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
