/*
 * Dagger members injector for DeviceNameFragment4 that keeps one provider per dependency and
 * resolves them only when injectMembers runs. The seven repository and DAO values are written
 * through the static setters of RepositoryInjector. The view model factory is written straight
 * into the fragment's factory field by this class's injectFactory. The constructor is private, so
 * instances come from create, which passes its eight providers through in the same order.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a DeviceNameFragment4: seven repositories and DAOs through
 * MembersInjector, then the view model factory.
 */
public final class ScheduleFragmentMembersInjector implements MembersInjector<DeviceNameFragment4> {
    private final Provider<ScheduleRepository> scheduleRepositoryProvider;

    /**
     * Feeds RepositoryInjector.injectRatingAlgoRepository; the field name follows that setter, not
     * the RatingManager type it provides.
     */
    private final Provider<RatingManager> ratingAlgoRepositoryProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    /**
     * Feeds injectApplianceRepository, although the provided type is ApplianceManager.
     */
    private final Provider<ApplianceManager> applianceRepositoryProvider;

    private final Provider<ManufacturerDao> manufacturerDaoProvider;

    private final Provider<LocationDao> locationDaoProvider;

    private final Provider<CodesRulesRepository> codesRulesRepositoryProvider;

    /**
     * Unlike the seven providers above, this one is written through this class's own injectFactory
     * rather than through RepositoryInjector.
     */
    private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    private ScheduleFragmentMembersInjector(
            Provider<ScheduleRepository> scheduleRepositoryProvider,
            Provider<RatingManager> ratingAlgoRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<ApplianceManager> applianceRepositoryProvider,
            Provider<ManufacturerDao> manufacturerDaoProvider,
            Provider<LocationDao> locationDaoProvider,
            Provider<CodesRulesRepository> codesRulesRepositoryProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.manufacturerDaoProvider = manufacturerDaoProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<DeviceNameFragment4> create(
            Provider<ScheduleRepository> scheduleRepositoryProvider,
            Provider<RatingManager> ratingAlgoRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<ApplianceManager> applianceRepositoryProvider,
            Provider<ManufacturerDao> manufacturerDaoProvider,
            Provider<LocationDao> locationDaoProvider,
            Provider<CodesRulesRepository> codesRulesRepositoryProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        return new ScheduleFragmentMembersInjector(scheduleRepositoryProvider,
                ratingAlgoRepositoryProvider, deviceRepositoryProvider,
                applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider,
                codesRulesRepositoryProvider, factoryProvider);
    }

    /**
     * Public and static so the factory can be set without building an injector; there is no null
     * check, so a null factory is stored as is.
     */
    public static void injectFactory(
            DeviceNameFragment4 instance,
            DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(DeviceNameFragment4 instance) {
        // Each get runs on every injection, so whether two fragments share a repository depends on
        // the provider's scoping, not on this class.
        RepositoryInjector.injectScheduleRepository(instance, scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(instance, ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(instance, applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepositoryProvider.get());

        // The factory is set last, after all seven repositories and DAOs are in place.
        injectFactory(instance, factoryProvider.get());
    }
}
