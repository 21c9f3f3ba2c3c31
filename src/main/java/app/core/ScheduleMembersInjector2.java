/*
 * Injects the dependencies of a RangeControlFragment from eight raw Providers. Seven go through
 * RepositoryInjector's static setters, then this class's own injectScheduleRepository assigns the
 * field directly. Each provider's get is called once per injectMembers call, and its result is
 * cast to the expected type, so a provider supplying the wrong type fails with ClassCastException
 * at injection time, not at creation.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleMembersInjector2 implements MembersInjector {
    private final Provider applianceRepositoryProvider;
    private final Provider codesRulesRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider locationDaoProvider;
    private final Provider manufacturerDaoProvider;
    private final Provider ratingAlgoRepositoryProvider;
    private final Provider scheduleRepositoryProvider;
    private final Provider scheduleRepositoryProvider2;

    /**
     * Argument order differs from field order: 1 schedule, 2 rating algo, 3 device, 4 appliance, 5
     * manufacturer, 6 location, 7 codes rules, 8 second schedule; create must receive them in that
     * order.
     */
    private ScheduleMembersInjector2(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.scheduleRepositoryProvider = provider;
        this.ratingAlgoRepositoryProvider = provider2;
        this.deviceRepositoryProvider = provider3;
        this.applianceRepositoryProvider = provider4;
        this.manufacturerDaoProvider = provider5;
        this.locationDaoProvider = provider6;
        this.codesRulesRepositoryProvider = provider7;
        this.scheduleRepositoryProvider2 = provider8;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new ScheduleMembersInjector2(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static void injectScheduleRepository(RangeControlFragment rangeControlFragment, ScheduleRepository scheduleRepository) {
        rangeControlFragment.scheduleRepository = scheduleRepository;
    }

    /**
     * Untyped entry point from MembersInjector; passing anything other than a RangeControlFragment
     * throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((RangeControlFragment) instance);
    }

    public void injectMembers(RangeControlFragment rangeControlFragment) {
        RepositoryInjector.injectScheduleRepository(rangeControlFragment, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(rangeControlFragment, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(rangeControlFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(rangeControlFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(rangeControlFragment, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(rangeControlFragment, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(rangeControlFragment, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        // Runs after every RepositoryInjector call, so the fragment's scheduleRepository field
        // ends up holding the eighth provider's value.
        injectScheduleRepository(rangeControlFragment, (ScheduleRepository) this.scheduleRepositoryProvider2.get());
    }
}
