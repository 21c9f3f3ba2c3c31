/*
 * Declares a Dagger AndroidInjector contract whose nested factory creates an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ActivityInjector8 extends AndroidInjector {

    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
