/*
 * Fills a ThermostatTimelineFragment's dependencies from nine Dagger providers. create stores the
 * providers, and injectMembers pulls one value from each in a fixed order. Seven values go to
 * RepositoryInjector helpers. The last two, the view-model factory and the timeline repository,
 * are written straight into the fragment's fields by the static helpers here. The generic entry
 * point first casts its argument to the fragment type.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleMembersInjector3 implements MembersInjector {
    private final Provider factoryProvider;
    private final Provider scheduleRepositoryProvider;
    private final Provider ratingAlgoRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider applianceRepositoryProvider;
    private final Provider manufacturerDaoProvider;
    private final Provider locationDaoProvider;
    private final Provider codesRulesRepositoryProvider;
    private final Provider timelineRepositoryProvider;

    /**
     * The parameters come in a different order from the field declarations, with factory eighth.
     * create passes them by position in this same order, so swapping two arguments of the same raw
     * Provider type would still compile and inject the wrong object.
     */
    private ScheduleMembersInjector3(Provider scheduleRepository, Provider ratingAlgoRepository,
                                    Provider deviceRepository, Provider applianceRepository,
                                    Provider manufacturerDao, Provider locationDao,
                                    Provider codesRulesRepository, Provider factory,
                                    Provider timelineRepository) {
        this.scheduleRepositoryProvider = scheduleRepository;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepository;
        this.deviceRepositoryProvider = deviceRepository;
        this.applianceRepositoryProvider = applianceRepository;
        this.manufacturerDaoProvider = manufacturerDao;
        this.locationDaoProvider = locationDao;
        this.codesRulesRepositoryProvider = codesRulesRepository;
        this.factoryProvider = factory;
        this.timelineRepositoryProvider = timelineRepository;
    }

    public static MembersInjector create(Provider scheduleRepository, Provider ratingAlgoRepository, Provider deviceRepository, Provider applianceRepository, Provider manufacturerDao, Provider locationDao, Provider codesRulesRepository, Provider factory, Provider timelineRepository) {
        return new ScheduleMembersInjector3(scheduleRepository, ratingAlgoRepository, deviceRepository, applianceRepository, manufacturerDao, locationDao, codesRulesRepository, factory, timelineRepository);
    }

    @Override
    public void injectMembers(Object obj) {
        // Any object that is not a ThermostatTimelineFragment makes this cast throw
        // ClassCastException before any field is set.
        injectMembers((ThermostatTimelineFragment) obj);
    }

    public void injectMembers(ThermostatTimelineFragment instance) {
        // Each provider's get runs once per call, in this order, and its result is cast to the
        // expected type. A provider yielding another type throws ClassCastException here, and the
        // fields assigned by earlier lines stay set.
        RepositoryInjector.injectScheduleRepository(instance, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(instance, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(instance, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
        injectTimelineRepository(instance, (TimelineRepository) this.timelineRepositoryProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance. It overwrites the fragment's
     * factory field and stores the value passed as is, null included.
     */
    public static void injectFactory(ThermostatTimelineFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    /**
     * Like injectFactory, it assigns straight to the field, replacing any earlier timeline
     * repository.
     */
    public static void injectTimelineRepository(ThermostatTimelineFragment instance, TimelineRepository timelineRepository) {
        instance.timelineRepository = timelineRepository;
    }
}
