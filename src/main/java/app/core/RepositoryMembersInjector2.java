/*
 * Dagger members injector that fills a ScheduleScreen's fields from eight providers. create stores
 * the providers. Each injectMembers call then calls get() on every provider once and casts the
 * result to the expected type. It hands seven of the values to static setters on
 * RepositoryInjector and the view model factory to injectFactory. The providers are held as raw
 * Provider types, so a wrong value type is caught only by the cast at injection time.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.ScheduleScreen;

public final class RepositoryMembersInjector2 implements MembersInjector {
    private final Provider scheduleRepositoryProvider;
    private final Provider ratingAlgoRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider applianceRepositoryProvider;
    private final Provider manufacturerDaoProvider;
    private final Provider locationDaoProvider;
    private final Provider codesRulesRepositoryProvider;
    private final Provider factoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private RepositoryMembersInjector2(Provider scheduleRepositoryProvider, Provider ratingAlgoRepositoryProvider, Provider deviceRepositoryProvider, Provider applianceRepositoryProvider, Provider manufacturerDaoProvider, Provider locationDaoProvider, Provider codesRulesRepositoryProvider, Provider factoryProvider) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.manufacturerDaoProvider = manufacturerDaoProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Takes the providers in the same order as the constructor. Because they are raw types, two
     * swapped arguments compile and only fail as a ClassCastException when injection runs.
     */
    public static MembersInjector create(Provider scheduleRepositoryProvider, Provider ratingAlgoRepositoryProvider, Provider deviceRepositoryProvider, Provider applianceRepositoryProvider, Provider manufacturerDaoProvider, Provider locationDaoProvider, Provider codesRulesRepositoryProvider, Provider factoryProvider) {
        return new RepositoryMembersInjector2(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, factoryProvider);
    }

    /**
     * Public and static, so it can be called without an injector instance. It assigns the field
     * directly, with no null check.
     */
    public static void injectFactory(ScheduleScreen scheduleScreen, DeviceViewModel.DeviceViewModelFactory viewModelFactory) {
        scheduleScreen.factory = viewModelFactory;
    }

    /**
     * Raw-type bridge from the MembersInjector interface. An argument that is not a ScheduleScreen
     * throws ClassCastException at this cast.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((ScheduleScreen) instance);
    }

    /**
     * Fields are set one by one in this order. If a provider yields the wrong type, its cast
     * throws after the earlier fields have already been assigned, which leaves the screen partly
     * injected.
     */
    public void injectMembers(ScheduleScreen scheduleScreen) {
        RepositoryInjector.injectScheduleRepository(scheduleScreen, (ScheduleRepository) scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(scheduleScreen, (RatingManager) ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(scheduleScreen, (DeviceRepository) deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(scheduleScreen, (ApplianceManager) applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(scheduleScreen, (ManufacturerDao) manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(scheduleScreen, (LocationDao) locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(scheduleScreen, (CodesRulesRepository) codesRulesRepositoryProvider.get());
        // The factory is set last, after all repositories and DAOs.
        injectFactory(scheduleScreen, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    }
}
