package app.core;

import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureDifferenceFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the android injector and the factory on TemperatureDifferenceFragment. Both providers are
 * queried on every injection.
 */
public final class TemperatureDifferenceFragmentInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider factoryProvider;

    private TemperatureDifferenceFragmentInjector(Provider androidInjectorProvider, Provider factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider factoryProvider) {
        return new TemperatureDifferenceFragmentInjector(androidInjectorProvider, factoryProvider);
    }

    public static void injectFactory(TemperatureDifferenceFragment temperatureDifferenceFragment, DeviceViewModelFactory deviceViewModelFactory) {
        temperatureDifferenceFragment.factory = deviceViewModelFactory;
    }

    /**
     * The android injector is set before the factory. Each get() result is cast, so a provider of
     * the wrong type throws ClassCastException.
     */
    public void injectMembers(TemperatureDifferenceFragment temperatureDifferenceFragment) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(temperatureDifferenceFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectFactory(temperatureDifferenceFragment, (DeviceViewModelFactory) this.factoryProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        // A non-TemperatureDifferenceFragment argument throws ClassCastException.
        injectMembers((TemperatureDifferenceFragment) obj);
    }
}
