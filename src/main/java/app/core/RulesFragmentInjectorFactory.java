/*
 * Dagger members injector for ComfyTemplateFragment: it holds one supplier per dependency and,
 * when injectMembers runs, fetches a value from each and writes it into the fragment. Seven of the
 * eight writes go through RepositoryInjector's static helpers, while the mini-split rules helper
 * is set by this class's own static method. Instances come only from create, because the
 * constructor is private.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RulesFragmentInjectorFactory implements MembersInjector<ComfyTemplateFragment> {

    /**
     * The fields hold suppliers, not resolved values, so each injectMembers call asks every
     * supplier again; whether that returns a new object depends on the supplier.
     */
    private final ValueSupplier<ScheduleRepository> scheduleRepositoryProvider;

    private final ValueSupplier<RatingManager> ratingAlgoRepositoryProvider;

    private final ValueSupplier<DeviceRepository> deviceRepositoryProvider;

    private final ValueSupplier<ApplianceManager> applianceRepositoryProvider;

    private final ValueSupplier<ManufacturerDao> manufacturerDaoProvider;

    private final ValueSupplier<LocationDao> locationDaoProvider;

    private final ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider;

    private final ValueSupplier<MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider;

    /**
     * The ratingRepositoryProvider argument is stored as ratingAlgoRepositoryProvider and later
     * feeds injectRatingAlgoRepository.
     */
    private RulesFragmentInjectorFactory(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.ratingAlgoRepositoryProvider = ratingRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.manufacturerDaoProvider = manufacturerDaoProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
        this.miniSplitDeviceRulesHelperProvider = miniSplitDeviceRulesHelperProvider;
    }

    /**
     * Passes the eight suppliers straight through to the private constructor in the same order.
     */
    public static MembersInjector<ComfyTemplateFragment> create(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider) {
        return new RulesFragmentInjectorFactory(scheduleRepositoryProvider, ratingRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, miniSplitDeviceRulesHelperProvider);
    }

    /**
     * Calls get on each supplier in declaration order, one after another; if a supplier throws,
     * injection stops there and the fields already written stay set.
     */
    @Override
    public void injectMembers(ComfyTemplateFragment instance) {
        RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
        // Unlike the other seven, this dependency is written by the local static helper rather
        // than by RepositoryInjector.
        injectMiniSplitDeviceRulesHelper(instance, miniSplitDeviceRulesHelperProvider.get());
    }

    /**
     * Being public and static, it can be called without an injector instance; it is a plain field
     * write with no null check.
     */
    public static void injectMiniSplitDeviceRulesHelper(ComfyTemplateFragment instance, MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper) {
        instance.miniSplitDeviceRulesHelper = miniSplitDeviceRulesHelper;
    }
}
