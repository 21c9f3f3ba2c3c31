/*
 * Declares an injection contract that fixes AndroidInjector to untyped Object targets, paired with
 * a factory that creates such injectors.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ActivityInjectorContract extends AndroidInjector {
    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object obj);
    }

    @Override
    void inject(Object obj);
}
