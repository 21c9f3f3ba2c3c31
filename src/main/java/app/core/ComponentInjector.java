/*
 * Dagger Android injector contract over untyped Object targets, with a nested factory that creates
 * an injector per instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ComponentInjector extends AndroidInjector {
    @Override
    void inject(Object obj);

    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object obj);
    }
}
