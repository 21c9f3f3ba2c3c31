package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AndroidInjectorMembersInjector implements MembersInjector
{
    /** @noinspection rawtypes*/
    private final Provider androidInjectorProvider;

    private AndroidInjectorMembersInjector(/** @noinspection rawtypes*/Provider provider)
    {
        androidInjectorProvider = provider;
    }

    public static MembersInjector create(/** @noinspection rawtypes*/Provider provider)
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
