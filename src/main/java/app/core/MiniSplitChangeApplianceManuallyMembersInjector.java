/*
 * Injects the dependencies of a mini-split fragment. It holds one provider for each of its seven
 * dependencies. injectMembers pulls one value from every provider and writes it into the fragment,
 * setting the Android injector first through a shared helper and then the other six fields in a
 * fixed order. The static inject methods each set a single field, so they can also be called on
 * their own.
 */
package app.core;

import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitChangeApplianceManually;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

public final class MiniSplitChangeApplianceManuallyMembersInjector implements MembersInjector<MiniSplitChangeApplianceManually> {
    private final Provider<ApplianceCodesDao> applianceCodesDaoProvider;
    private final Provider<ApplianceManager> applianceRepositoryProvider;
    private final Provider<ApplianceRulesDao> applianceRulesDaoProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;
    private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;
    /**
     * No setter in this class writes this value. injectMembers passes it to
     * AndroidInjectorMembersInjector2 instead.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ManufacturerDao> manufacturerDaoProvider;

    /**
     * The parameter order here differs from the field declaration order. Callers must pass
     * providers in this order, which create mirrors, or two providers of the same type position
     * would be mixed up.
     */
    private MiniSplitChangeApplianceManuallyMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApplianceCodesDao> applianceCodesDaoProvider, Provider<ApplianceManager> applianceRepositoryProvider, Provider<ManufacturerDao> manufacturerDaoProvider, Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider, Provider<ApplianceRulesDao> applianceRulesDaoProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.applianceCodesDaoProvider = applianceCodesDaoProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.manufacturerDaoProvider = manufacturerDaoProvider;
        this.factoryProvider = factoryProvider;
        this.applianceRulesDaoProvider = applianceRulesDaoProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    /**
     * Returns the injector as a MembersInjector, so callers see only injectMembers. The static
     * setters stay reachable on the class.
     */
    public static MembersInjector<MiniSplitChangeApplianceManually> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ApplianceCodesDao> applianceCodesDaoProvider, Provider<ApplianceManager> applianceRepositoryProvider, Provider<ManufacturerDao> manufacturerDaoProvider, Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider, Provider<ApplianceRulesDao> applianceRulesDaoProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        return new MiniSplitChangeApplianceManuallyMembersInjector(androidInjectorProvider, applianceCodesDaoProvider, applianceRepositoryProvider, manufacturerDaoProvider, factoryProvider, applianceRulesDaoProvider, deviceRepositoryProvider);
    }

    /**
     * These setters assign the fragment's fields directly from another package, which compiles
     * only while those fields stay public. Each setter stores whatever it is given, including
     * null.
     */
    public static void injectApplianceCodesDao(MiniSplitChangeApplianceManually instance, ApplianceCodesDao applianceCodesDao) {
        instance.applianceCodesDao = applianceCodesDao;
    }

    public static void injectApplianceRepository(MiniSplitChangeApplianceManually instance, ApplianceManager applianceRepository) {
        instance.applianceRepository = applianceRepository;
    }

    public static void injectApplianceRulesDao(MiniSplitChangeApplianceManually instance, ApplianceRulesDao applianceRulesDao) {
        instance.applianceRulesDao = applianceRulesDao;
    }

    public static void injectDeviceRepository(MiniSplitChangeApplianceManually instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectFactory(MiniSplitChangeApplianceManually instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectManufacturerDao(MiniSplitChangeApplianceManually instance, ManufacturerDao manufacturerDao) {
        instance.manufacturerDao = manufacturerDao;
    }

    /**
     * Each provider's get is called exactly once per call. Calling this twice on one fragment
     * overwrites every field with freshly provided values.
     */
    @Override
    public void injectMembers(MiniSplitChangeApplianceManually instance) {
        // The Android injector is set before the data-access and repository fields.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectApplianceCodesDao(instance, this.applianceCodesDaoProvider.get());
        injectApplianceRepository(instance, this.applianceRepositoryProvider.get());
        injectManufacturerDao(instance, this.manufacturerDaoProvider.get());
        injectFactory(instance, this.factoryProvider.get());
        injectApplianceRulesDao(instance, this.applianceRulesDaoProvider.get());
        injectDeviceRepository(instance, this.deviceRepositoryProvider.get());
    }
}
