/*
 * Dagger members injector that fills the dependency fields of a RatingScreen. create stores eight
 * providers. Each injectMembers call takes one value from every provider and assigns it. Seven
 * assignments go through FieldInjector helpers, and the view model factory goes through
 * injectFactory. Whether a get() returns a shared or new instance depends on the Dagger binding's
 * scope, not on this class.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;

public final class RatingScreenMembersInjector implements MembersInjector {
    private final Provider codesRulesRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider factoryProvider;
    private final Provider locationDaoProvider;
    private final Provider manufacturerDaoProvider;
    private final Provider applianceRepositoryProvider;
    private final Provider ratingAlgoRepositoryProvider;
    private final Provider scheduleRepositoryProvider;

    /**
     * Parameter order differs from field declaration order: provider is the schedule repository,
     * provider2 rating algo, provider3 device, provider4 appliance, provider5 manufacturer DAO,
     * provider6 location DAO, provider7 codes rules, and provider8 the factory. create takes the
     * same order.
     */
    private RatingScreenMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.scheduleRepositoryProvider = provider;
        this.ratingAlgoRepositoryProvider = provider2;
        this.deviceRepositoryProvider = provider3;
        this.applianceRepositoryProvider = provider4;
        this.manufacturerDaoProvider = provider5;
        this.locationDaoProvider = provider6;
        this.codesRulesRepositoryProvider = provider7;
        this.factoryProvider = provider8;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new RatingScreenMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static void injectFactory(RatingScreen ratingScreen, DeviceViewModel.DeviceViewModelFactory viewModelFactory) {
        // Writes the field directly, so RatingScreen's factory field must be accessible from this
        // package.
        ratingScreen.factory = viewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // The raw MembersInjector entry point casts to RatingScreen, so any other instance throws
        // ClassCastException.
        injectMembers((RatingScreen) instance);
    }

    public void injectMembers(RatingScreen ratingScreen) {
        // The providers are raw, so each value is cast to its expected type, and a mismatched
        // binding fails here with ClassCastException.
        FieldInjector.injectScheduleRepository(ratingScreen, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        FieldInjector.injectRatingAlgoRepository(ratingScreen, (RatingAlgoRepository) this.ratingAlgoRepositoryProvider.get());
        FieldInjector.injectDeviceRepository(ratingScreen, (DeviceRepository) this.deviceRepositoryProvider.get());
        FieldInjector.injectApplianceRepository(ratingScreen, (ApplianceRepository) this.applianceRepositoryProvider.get());
        FieldInjector.injectManufacturerDao(ratingScreen, (ManufacturerDao) this.manufacturerDaoProvider.get());
        FieldInjector.injectLocationDao(ratingScreen, (LocationDao) this.locationDaoProvider.get());
        FieldInjector.injectCodesRulesRepository(ratingScreen, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        injectFactory(ratingScreen, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
