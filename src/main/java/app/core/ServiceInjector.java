/*
 * Dagger Android injector interface, plus a factory that creates one per instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ServiceInjector extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
