/*
 * Narrows Dagger's AndroidInjector to plain Object targets, with a factory that creates one
 * injector for each instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ThermostatInjector extends AndroidInjector {

    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
