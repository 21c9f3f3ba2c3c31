package app.core;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Members injector for ComfyTemplateFragment. It holds one supplier per injected field and calls
 * get() on each of them for every injection.
 */
public final class RulesFragmentInjectorFactory implements MembersInjector<ComfyTemplateFragment> {

    private final Provider<ScheduleManager> scheduleRepositoryProvider;

    private final Provider<RatingManager> ratingAlgoRepositoryProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<ApplianceManager> applianceRepositoryProvider;

    private final Provider<ManufacturerDao> manufacturerDaoProvider;

    private final Provider<LocationDao> locationDaoProvider;

    private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

    private final Provider<MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider;

    /**
     * The rating supplier parameter is stored in ratingAlgoRepositoryProvider. The parameter order
     * must stay the same here, in create and in the field assignments.
     */
    private RulesFragmentInjectorFactory(Provider<ScheduleManager> scheduleRepositoryProvider, Provider<RatingManager> ratingRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ApplianceManager> applianceRepositoryProvider, Provider<ManufacturerDao> manufacturerDaoProvider, Provider<LocationDao> locationDaoProvider, Provider<CodesRulesRepository> codesRulesRepositoryProvider, Provider<MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider) {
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
     * Argument order is schedule, rating, device, appliance, manufacturer DAO, location DAO, codes
     * rules, then mini-split helper.
     */
    public static MembersInjector<ComfyTemplateFragment> create(Provider<ScheduleManager> scheduleRepositoryProvider, Provider<RatingManager> ratingRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ApplianceManager> applianceRepositoryProvider, Provider<ManufacturerDao> manufacturerDaoProvider, Provider<LocationDao> locationDaoProvider, Provider<CodesRulesRepository> codesRulesRepositoryProvider, Provider<MiniSplitDeviceRulesHelper> miniSplitDeviceRulesHelperProvider) {
        return new RulesFragmentInjectorFactory(scheduleRepositoryProvider, ratingRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, miniSplitDeviceRulesHelperProvider);
    }

    @Override
    public void injectMembers(ComfyTemplateFragment instance) {
        // Each supplier is read once per call, in this fixed order. The fields are written
        // directly, so this must run before the fragment reads them.
        RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
        // The mini-split helper goes through this class's own static method rather than through
        // RepositoryInjector.
        injectMiniSplitDeviceRulesHelper(instance, miniSplitDeviceRulesHelperProvider.get());
    }

    /**
     * Writes the field directly, with no check on the value.
     */
    public static void injectMiniSplitDeviceRulesHelper(ComfyTemplateFragment instance, MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper) {
        instance.miniSplitDeviceRulesHelper = miniSplitDeviceRulesHelper;
    }
}
