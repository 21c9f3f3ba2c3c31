/*
 * Assigns a DispatchingAndroidInjector to the androidInjector field of a BaseApplication, fetching
 * that injector from a supplier on each injection. create wraps the supplier, and injectMembers
 * casts its argument and passes it to the static injectAndroidInjector, which callers can also use
 * directly to set the field.
 */
package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AndroidInjectorMembersInjector implements MembersInjector
{
    /** @noinspection rawtypes*/
    private final ValueSupplier androidInjectorProvider;

    private AndroidInjectorMembersInjector(/** @noinspection rawtypes*/ValueSupplier provider)
    {
        androidInjectorProvider = provider;
    }

    public static MembersInjector create(/** @noinspection rawtypes*/ValueSupplier provider)
    {
        return new AndroidInjectorMembersInjector(provider);
    }

    public static void injectAndroidInjector(
            BaseApplication instance, DispatchingAndroidInjector androidInjector)
    {
        instance.androidInjector = androidInjector;
    }

    @Override
    public void injectMembers(Object object)
    {
        // Any object that is not a BaseApplication fails here with ClassCastException.
        injectMembers((BaseApplication) object);
    }

    public void injectMembers(BaseApplication instance)
    {
        // get() is called on every injection, so the supplier decides whether the same injector is
        // reused; a value of another type throws ClassCastException at this cast.
        injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    }
}
