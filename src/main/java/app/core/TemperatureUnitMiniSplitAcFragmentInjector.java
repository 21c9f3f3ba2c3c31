/*
 * Fills a temperature-unit fragment's dependencies from five providers. Each injectMembers call
 * invokes get on every provider and assigns the results. The Android injector is set first through
 * a shared helper, then four fields through this class's static setters. The static setters can
 * also be called alone to set a single field. Instances come only from create, since the
 * constructor is private.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brinono.smart.app.accontroller.preferences.TemperatureUnitMiniSplitAcFragment;

import dagger.android.DispatchingAndroidInjector;

public final class TemperatureUnitMiniSplitAcFragmentInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider applianceCodesDaoProvider;
    private final Provider applianceRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider factoryProvider;

    /**
     * The parameter order differs from the field declaration order. create forwards its arguments
     * in the same order, so callers must pass androidInjector, applianceRepository,
     * deviceRepository, factory and applianceCodesDao in that sequence.
     */
    private TemperatureUnitMiniSplitAcFragmentInjector(Provider androidInjectorProvider,
                                                       Provider applianceRepositoryProvider, Provider deviceRepositoryProvider, Provider factoryProvider,
                                                       Provider applianceCodesDaoProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.factoryProvider = factoryProvider;
        this.applianceCodesDaoProvider = applianceCodesDaoProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider,
                             Provider applianceRepositoryProvider, Provider deviceRepositoryProvider, Provider factoryProvider,
                             Provider applianceCodesDaoProvider) {
        return new TemperatureUnitMiniSplitAcFragmentInjector(androidInjectorProvider, applianceRepositoryProvider, deviceRepositoryProvider, factoryProvider, applianceCodesDaoProvider);
    }

    public void injectMembers(TemperatureUnitMiniSplitAcFragment temperatureUnitMiniSplitAcFragment) {
        // Each provider result is cast to its expected type, so a provider yielding the wrong type
        // fails here with ClassCastException before any later field is set.
        AndroidInjectorMembersInjector2.injectAndroidInjector(temperatureUnitMiniSplitAcFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectApplianceRepository(temperatureUnitMiniSplitAcFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
        injectDeviceRepository(temperatureUnitMiniSplitAcFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        injectFactory(temperatureUnitMiniSplitAcFragment, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
        injectApplianceCodesDao(temperatureUnitMiniSplitAcFragment, (ApplianceCodesDao) this.applianceCodesDaoProvider.get());
    }

    /**
     * These setters write the fragment's fields directly, so those fields must stay accessible
     * from this package.
     */
    public static void injectApplianceRepository(TemperatureUnitMiniSplitAcFragment fragment, ApplianceManager applianceManager) {
        fragment.applianceRepository = applianceManager;
    }

    public static void injectDeviceRepository(TemperatureUnitMiniSplitAcFragment fragment, DeviceRepository deviceRepository) {
        fragment.deviceRepository = deviceRepository;
    }

    public static void injectFactory(TemperatureUnitMiniSplitAcFragment fragment, DeviceViewModel.DeviceViewModelFactory factory) {
        fragment.factory = factory;
    }

    public static void injectApplianceCodesDao(TemperatureUnitMiniSplitAcFragment fragment, ApplianceCodesDao applianceCodesDao) {
        fragment.applianceCodesDao = applianceCodesDao;
    }

    /**
     * Bridge for the untyped MembersInjector contract. Any object that is not this fragment throws
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((TemperatureUnitMiniSplitAcFragment) obj);
    }
}
