/*
 * Narrows Dagger's Android injector interfaces to raw types: inject accepts any object, and the
 * nested factory creates an injector for any given instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface Injector extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Android injector factory.
     */
    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
