/*
 * Dagger Android injector contract whose nested factory builds an injector for a given object,
 * which then injects that object.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ActivityInjector4 extends AndroidInjector {

    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object obj);
    }

    @Override
    void inject(Object obj);
}
