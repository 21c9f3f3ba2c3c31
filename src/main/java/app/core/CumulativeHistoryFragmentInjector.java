package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import app.core.br8;

/**
 * Injects the members of {@link CumulativeHistoryFragment}.
 */
public final class CumulativeHistoryFragmentInjector implements br8 {
    private final ValueSupplier<ScheduleRepository> scheduleRepositoryProvider;
    private final ValueSupplier<RatingManager> ratingAlgoRepositoryProvider;
    private final ValueSupplier<DeviceRepository> deviceRepositoryProvider;
    private final ValueSupplier<ApplianceManager> applianceRepositoryProvider;
    private final ValueSupplier<ManufacturerDao> manufacturerDaoProvider;
    private final ValueSupplier<LocationDao> locationDaoProvider;
    private final ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider;
    private final ValueSupplier<HistoryRepository> historyRepositoryProvider;
    private final ValueSupplier<NetworkRequestMapper> networkRequestMapperProvider;
    /**
     * Second DeviceRepository supplier, written straight to the fragment's own deviceRepository
     * field rather than through RepositoryInjector.
     */
    private final ValueSupplier<DeviceRepository> deviceRepositoryProvider2;

    private CumulativeHistoryFragmentInjector(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingAlgoRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<HistoryRepository> historyRepositoryProvider, ValueSupplier<NetworkRequestMapper> networkRequestMapperProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider2) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.manufacturerDaoProvider = manufacturerDaoProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.networkRequestMapperProvider = networkRequestMapperProvider;
        this.deviceRepositoryProvider2 = deviceRepositoryProvider2;
    }

    /**
     * The constructor is private, so this is the only way in. Both DeviceRepository suppliers
     * share a type, so swapping them still compiles.
     */
    public static br8 create(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingAlgoRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<HistoryRepository> historyRepositoryProvider, ValueSupplier<NetworkRequestMapper> networkRequestMapperProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider2) {
        return(new CumulativeHistoryFragmentInjector(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, historyRepositoryProvider, networkRequestMapperProvider, deviceRepositoryProvider2));
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if the instance is not a CumulativeHistoryFragment.
        injectMembers((CumulativeHistoryFragment) instance);
    }

    /**
     * Each supplier's get() is called once per injection. RepositoryInjector fields are filled
     * first, then this fragment's own fields.
     */
    public void injectMembers(CumulativeHistoryFragment instance) {
        RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());
        injectHistoryRepository(instance, historyRepositoryProvider.get());
        injectNetworkRequestMapper(instance, networkRequestMapperProvider.get());
        // Runs after the RepositoryInjector device call, so any field both set ends up with this
        // supplier's value.
        injectDeviceRepository(instance, deviceRepositoryProvider2.get());
    }

    /**
     * Assigns the field directly with no null check; a null argument is stored as is.
     */
    public static void injectHistoryRepository(CumulativeHistoryFragment instance, HistoryRepository historyRepository) {
        instance.historyRepository = historyRepository;
    }

    public static void injectNetworkRequestMapper(CumulativeHistoryFragment instance, NetworkRequestMapper networkRequestMapper) {
        instance.networkRequestMapper = networkRequestMapper;
    }

    public static void injectDeviceRepository(CumulativeHistoryFragment instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }
}
