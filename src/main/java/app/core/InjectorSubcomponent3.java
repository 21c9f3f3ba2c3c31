/*
 * Dagger Android injector interface with a nested Factory that builds an injector for each passed
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorSubcomponent3 extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
