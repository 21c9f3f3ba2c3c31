/*
 * Fills the two injected fields of a DateTimeSettingFragment: the dispatching Android injector,
 * set through AndroidInjectorMembersInjector2, and the DeviceViewModel factory, written straight
 * to the fragment's factory field. Both providers are held from create and queried on every
 * injectMembers call, so each injection gets whatever they return at that moment.
 */
package app.core;

import com.brinono.smart.app.thermostat.eco.preference.fragment.DateTimeSettingFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DateTimeSettingFragmentMembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider factoryProvider;

    private DateTimeSettingFragmentMembersInjector(Provider androidInjectorProvider, Provider factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider factoryProvider) {
        return new DateTimeSettingFragmentMembersInjector(androidInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast means an instance of any other type fails with ClassCastException before any
        // field is set.
        injectMembers((DateTimeSettingFragment) instance);
    }

    public void injectMembers(DateTimeSettingFragment instance) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    public static void injectFactory(DateTimeSettingFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
