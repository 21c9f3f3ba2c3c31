/*
 * Restates Dagger's AndroidInjector for Object instances, with a nested factory creating an
 * injector per instance.
 */
package app.core;

public interface MemberInjector extends dagger.android.AndroidInjector {
    @Override
    void inject(Object instance);

    public interface MemberInjectorFactory extends dagger.android.AndroidInjector.Factory {
        @Override
        dagger.android.AndroidInjector create(Object instance);
    }

}
