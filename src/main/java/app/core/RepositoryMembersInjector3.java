package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;

/**
 * Fills the injectable fields of a HistoryGraphFragment from eleven providers, one provider per
 * value.
 */
public final class RepositoryMembersInjector3 implements MembersInjector<HistoryGraphFragment> {
    private final Provider<ScheduleRepository> scheduleRepositoryProvider;
    private final Provider<RatingAlgoRepository> ratingAlgoRepositoryProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;
    private final Provider<ApplianceRepository> applianceRepositoryProvider;
    private final Provider<ManufacturerDao> manufacturerDaoProvider;
    private final Provider<LocationDao> locationDaoProvider;
    private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;
    private final Provider<HistoryRepository> historyRepositoryProvider;
    private final Provider<NetworkRequestMapper> networkRequestMapperProvider;
    /**
     * Kept apart from applianceRepositoryProvider: that one feeds the FieldInjector setter, this
     * one feeds injectApplianceRepository below.
     */
    private final Provider<ApplianceRepository> applianceRepositoryProvider2;
    private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    /**
     * Private, so instances come only from create; arguments map to fields strictly by position.
     */
    private RepositoryMembersInjector3(Provider<ScheduleRepository> provider,
            Provider<RatingAlgoRepository> provider2, Provider<DeviceRepository> provider3,
            Provider<ApplianceRepository> provider4, Provider<ManufacturerDao> provider5,
            Provider<LocationDao> provider6, Provider<CodesRulesRepository> provider7,
            Provider<HistoryRepository> provider8, Provider<NetworkRequestMapper> provider9,
            Provider<ApplianceRepository> provider10, Provider<DeviceViewModel.DeviceViewModelFactory> provider11) {
        scheduleRepositoryProvider = provider;
        ratingAlgoRepositoryProvider = provider2;
        deviceRepositoryProvider = provider3;
        applianceRepositoryProvider = provider4;
        manufacturerDaoProvider = provider5;
        locationDaoProvider = provider6;
        codesRulesRepositoryProvider = provider7;
        historyRepositoryProvider = provider8;
        networkRequestMapperProvider = provider9;
        applianceRepositoryProvider2 = provider10;
        factoryProvider = provider11;
    }

    /**
     * These static setters write fields of the fragment directly, so those fields cannot be
     * private.
     */
    public static void injectApplianceRepository(HistoryGraphFragment instance,
            ApplianceRepository applianceRepository) {
        instance.applianceRepository = applianceRepository;
    }

    public static void injectFactory(HistoryGraphFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectHistoryRepository(HistoryGraphFragment instance,
            HistoryRepository historyRepository) {
        instance.historyRepository = historyRepository;
    }

    public static void injectNetworkRequestMapper(HistoryGraphFragment instance,
            NetworkRequestMapper networkRequestMapper) {
        instance.networkRequestMapper = networkRequestMapper;
    }

    /**
     * Arguments are positional and provider4 and provider10 share a type, so swapping them still
     * compiles but changes which provider feeds which setter.
     */
    public static MembersInjector<HistoryGraphFragment> create(
            Provider<ScheduleRepository> provider,
            Provider<RatingAlgoRepository> provider2,
            Provider<DeviceRepository> provider3,
            Provider<ApplianceRepository> provider4,
            Provider<ManufacturerDao> provider5,
            Provider<LocationDao> provider6,
            Provider<CodesRulesRepository> provider7,
            Provider<HistoryRepository> provider8,
            Provider<NetworkRequestMapper> provider9,
            Provider<ApplianceRepository> provider10,
            Provider<DeviceViewModel.DeviceViewModelFactory> provider11) {
        return new RepositoryMembersInjector3(
                provider, provider2, provider3, provider4,
                provider5, provider6, provider7, provider8,
                provider9, provider10, provider11);
    }

    /**
     * get() is called on every provider each time this runs; nothing is cached here, so whether a
     * fragment gets a shared or fresh instance is up to each provider.
     */
    public void injectMembers(HistoryGraphFragment fragment) {
        FieldInjector.injectScheduleRepository(fragment, (ScheduleRepository) scheduleRepositoryProvider.get());
        FieldInjector.injectRatingAlgoRepository(fragment, (RatingAlgoRepository) ratingAlgoRepositoryProvider.get());
        FieldInjector.injectDeviceRepository(fragment, (DeviceRepository) deviceRepositoryProvider.get());
        FieldInjector.injectApplianceRepository(fragment, (ApplianceRepository) applianceRepositoryProvider.get());
        FieldInjector.injectManufacturerDao(fragment, (ManufacturerDao) manufacturerDaoProvider.get());
        FieldInjector.injectLocationDao(fragment, (LocationDao) locationDaoProvider.get());
        FieldInjector.injectCodesRulesRepository(fragment, (CodesRulesRepository) codesRulesRepositoryProvider.get());
        // Setters for this class's own fields run after the FieldInjector ones.
        injectHistoryRepository(fragment, (HistoryRepository) historyRepositoryProvider.get());
        injectNetworkRequestMapper(fragment, (NetworkRequestMapper) networkRequestMapperProvider.get());
        injectApplianceRepository(fragment, (ApplianceRepository) applianceRepositoryProvider2.get());
        injectFactory(fragment, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    }
}
