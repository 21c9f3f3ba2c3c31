package app.core;

import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdTypeFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

public final class ThresholdTypeFragmentMembersInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier factoryProvider;

    private ThresholdTypeFragmentMembersInjector(ValueSupplier androidInjectorProvider2, ValueSupplier factoryProvider2) {
        this.androidInjectorProvider = androidInjectorProvider2;
        this.factoryProvider = factoryProvider2;
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider2, ValueSupplier factoryProvider2) {
        return new ThresholdTypeFragmentMembersInjector(androidInjectorProvider2, factoryProvider2);
    }

    /**
     * Both providers are queried on every call. The android injector is set first, then the
     * factory.
     */
    public void injectMembers(ThresholdTypeFragment instance) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    /**
     * Writes the field directly, so it must not be private in ThresholdTypeFragment.
     */
    public static void injectFactory(ThresholdTypeFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    /**
     * Any other instance type fails with ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((ThresholdTypeFragment) instance);
    }
}
