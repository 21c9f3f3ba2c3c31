/*
 * Dagger Android injector over plain objects, with a factory that creates an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ComponentInjector4 extends AndroidInjector {

    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object obj);
    }

    @Override
    void inject(Object obj);
}
