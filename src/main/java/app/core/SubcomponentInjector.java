/*
 * Raw-typed redeclaration of dagger's AndroidInjector and its Factory, taking and returning plain
 * Object instances.
 */
package app.core;

public interface SubcomponentInjector extends dagger.android.AndroidInjector
{
    @Override
    void inject(Object instance);

    public interface Factory extends dagger.android.AndroidInjector.Factory
    {

        @Override
        dagger.android.AndroidInjector create(Object instance);
    }
}
