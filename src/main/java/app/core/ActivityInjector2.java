/*
 * Declares an injector over any Object, plus a factory that builds such an injector from an
 * instance.
 */
package app.core;

public interface ActivityInjector2 extends dagger.android.AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends dagger.android.AndroidInjector.Factory<Object> {
        @Override
        dagger.android.AndroidInjector<Object> create(Object instance);
    }
}
