package app.core;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the repositories, DAOs and view-model factory into a SuggestedApplianceFragment, reading
 * each supplier once per injection.
 */
public final class MembersInjectorFactory3 implements MembersInjector {
    private final Provider applianceRepositoryProvider;
    private final Provider codesRulesRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider factoryProvider;
    private final Provider locationDaoProvider;
    private final Provider manufacturerDaoProvider;
    private final Provider ratingAlgoRepositoryProvider;
    private final Provider scheduleRepositoryProvider;

    private MembersInjectorFactory3(Provider scheduleRepositoryProvider2, Provider ratingAlgoRepositoryProvider2, Provider deviceRepositoryProvider2, Provider applianceRepositoryProvider2, Provider manufacturerDaoProvider2, Provider locationDaoProvider2, Provider codesRulesRepositoryProvider2, Provider factoryProvider2) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider2;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider2;
        this.deviceRepositoryProvider = deviceRepositoryProvider2;
        this.applianceRepositoryProvider = applianceRepositoryProvider2;
        this.manufacturerDaoProvider = manufacturerDaoProvider2;
        this.locationDaoProvider = locationDaoProvider2;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider2;
        this.factoryProvider = factoryProvider2;
    }

    /**
     * The parameter order differs from the field declaration order. All suppliers share the type
     * ValueSupplier, so a swapped argument still compiles and only fails with a ClassCastException
     * when members are injected.
     */
    public static MembersInjector create(Provider scheduleRepositoryProvider2, Provider ratingAlgoRepositoryProvider2, Provider deviceRepositoryProvider2, Provider applianceRepositoryProvider2, Provider manufacturerDaoProvider2, Provider locationDaoProvider2, Provider codesRulesRepositoryProvider2, Provider factoryProvider2) {
        MembersInjectorFactory3 membersInjectorFactory3 = new MembersInjectorFactory3(scheduleRepositoryProvider2, ratingAlgoRepositoryProvider2, deviceRepositoryProvider2, applianceRepositoryProvider2, manufacturerDaoProvider2, locationDaoProvider2, codesRulesRepositoryProvider2, factoryProvider2);
        return membersInjectorFactory3;
    }

    /**
     * Sets only the factory field; the repository and DAO fields are set through
     * RepositoryInjector.
     */
    public static void injectFactory(SuggestedApplianceFragment suggestedApplianceFragment, DeviceViewModel.Factory deviceViewModelFactory) {
        suggestedApplianceFragment.factory = deviceViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if instance is not a SuggestedApplianceFragment.
        injectMembers((SuggestedApplianceFragment) instance);
    }

    /**
     * Each supplied value is cast to its expected type here, so a supplier of the wrong type fails
     * at this point rather than at creation. The factory is injected last.
     */
    public void injectMembers(SuggestedApplianceFragment suggestedApplianceFragment) {
        RepositoryInjector.injectScheduleRepository(suggestedApplianceFragment, (ScheduleManager) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(suggestedApplianceFragment, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(suggestedApplianceFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(suggestedApplianceFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(suggestedApplianceFragment, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(suggestedApplianceFragment, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(suggestedApplianceFragment, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        injectFactory(suggestedApplianceFragment, (DeviceViewModel.Factory) this.factoryProvider.get());
    }
}
