/*
 * Narrows Dagger's AndroidInjector and its nested factory to Object, so one injector type serves
 * any target instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface ActivityInjector5 extends AndroidInjector<Object> {

    @Override
    void inject(Object instance);

    public interface InjectorFactory extends AndroidInjector.Factory<Object> {

        @Override
        AndroidInjector<Object> create(Object instance);

    }
}
