/*
 * Fills the injected fields of a SuggestedApplianceFragment from eight suppliers passed in at
 * creation. create stores the suppliers. injectMembers then takes one value from each supplier,
 * casts it to its expected type, and hands seven of them to RepositoryInjector helpers before
 * setting the fragment's factory field directly. Every injection calls get again, so whether two
 * fragments share instances depends entirely on the suppliers.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MembersInjectorFactory3 implements MembersInjector {
    private final ValueSupplier applianceRepositoryProvider;
    private final ValueSupplier codesRulesRepositoryProvider;
    private final ValueSupplier deviceRepositoryProvider;
    private final ValueSupplier factoryProvider;
    private final ValueSupplier locationDaoProvider;
    private final ValueSupplier manufacturerDaoProvider;
    private final ValueSupplier ratingAlgoRepositoryProvider;
    private final ValueSupplier scheduleRepositoryProvider;

    /**
     * Private, so instances come only through create. The argument order must match create's
     * exactly: all eight parameters share one type, so a swap still compiles and only fails at run
     * time.
     */
    private MembersInjectorFactory3(ValueSupplier scheduleRepositoryProvider2, ValueSupplier ratingAlgoRepositoryProvider2, ValueSupplier deviceRepositoryProvider2, ValueSupplier applianceRepositoryProvider2, ValueSupplier manufacturerDaoProvider2, ValueSupplier locationDaoProvider2, ValueSupplier codesRulesRepositoryProvider2, ValueSupplier factoryProvider2) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider2;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider2;
        this.deviceRepositoryProvider = deviceRepositoryProvider2;
        this.applianceRepositoryProvider = applianceRepositoryProvider2;
        this.manufacturerDaoProvider = manufacturerDaoProvider2;
        this.locationDaoProvider = locationDaoProvider2;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider2;
        this.factoryProvider = factoryProvider2;
    }

    public static MembersInjector create(ValueSupplier scheduleRepositoryProvider2, ValueSupplier ratingAlgoRepositoryProvider2, ValueSupplier deviceRepositoryProvider2, ValueSupplier applianceRepositoryProvider2, ValueSupplier manufacturerDaoProvider2, ValueSupplier locationDaoProvider2, ValueSupplier codesRulesRepositoryProvider2, ValueSupplier factoryProvider2) {
        MembersInjectorFactory3 membersInjectorFactory3 = new MembersInjectorFactory3(scheduleRepositoryProvider2, ratingAlgoRepositoryProvider2, deviceRepositoryProvider2, applianceRepositoryProvider2, manufacturerDaoProvider2, locationDaoProvider2, codesRulesRepositoryProvider2, factoryProvider2);
        return membersInjectorFactory3;
    }

    /**
     * Assigns the field directly, so factory must stay visible to this package or this line stops
     * compiling.
     */
    public static void injectFactory(SuggestedApplianceFragment suggestedApplianceFragment, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
        suggestedApplianceFragment.factory = deviceViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance other than a SuggestedApplianceFragment makes this cast throw
        // ClassCastException.
        injectMembers((SuggestedApplianceFragment) instance);
    }

    public void injectMembers(SuggestedApplianceFragment suggestedApplianceFragment) {
        // Injection runs from the schedule repository down to the view-model factory, one get per
        // supplier; a supplier that yields the wrong type fails at its own cast and leaves the
        // later fields unset.
        RepositoryInjector.injectScheduleRepository(suggestedApplianceFragment, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(suggestedApplianceFragment, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(suggestedApplianceFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(suggestedApplianceFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(suggestedApplianceFragment, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(suggestedApplianceFragment, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(suggestedApplianceFragment, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        injectFactory(suggestedApplianceFragment, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
