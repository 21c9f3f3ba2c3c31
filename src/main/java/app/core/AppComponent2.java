/*
 * Dagger injector that accepts any object, with a factory interface that builds such an injector
 * from an instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface AppComponent2 extends AndroidInjector<Object> {

    @Override
    void inject(Object instance);

    interface ComponentBuilder extends AndroidInjector.Factory<Object> {
        @Override
        AndroidInjector<Object> create(Object instance);
    }
}
