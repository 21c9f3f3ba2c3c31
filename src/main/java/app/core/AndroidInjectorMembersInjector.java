package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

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
            DaggerApplication instance, DispatchingAndroidInjector androidInjector)
    {
        instance.androidInjector = androidInjector;
    }

    @Override
    public void injectMembers(Object object)
    {
        // Any object that is not a DaggerApplication fails here with ClassCastException.
        injectMembers((DaggerApplication) object);
    }

    public void injectMembers(DaggerApplication instance)
    {
        // The provider is read on each call, so each injection gets whatever instance it supplies
        // at that moment.
        injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    }
}
