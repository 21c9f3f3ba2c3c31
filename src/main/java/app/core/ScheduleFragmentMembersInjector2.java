/*
 * Dagger members injector that fills a CalibrationFragment's dependencies from eight suppliers
 * captured at creation. Each injectMembers call invokes get on every supplier once, in a fixed
 * order. It passes the seven repository and DAO values to RepositoryInjector's static setters,
 * then assigns the view-model factory through its own static method. Instances come only from the
 * static create method, because the constructor is private.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

import dagger.MembersInjector;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
public final class ScheduleFragmentMembersInjector2 implements MembersInjector<CalibrationFragment> {

    /**
     * Each field holds a supplier rather than a value, so every injection fetches again. Whether
     * the fragments share instances depends on the suppliers.
     */
    private final ValueSupplier<ScheduleRepository> scheduleRepositoryProvider;
    /**
     * Its RatingManager value is passed to injectRatingAlgoRepository.
     */
    private final ValueSupplier<RatingManager> ratingAlgoRepositoryProvider;
    private final ValueSupplier<DeviceRepository> deviceRepositoryProvider;
    private final ValueSupplier<ApplianceManager> applianceRepositoryProvider;
    private final ValueSupplier<ManufacturerDao> manufacturerDaoProvider;
    private final ValueSupplier<LocationDao> locationDaoProvider;
    private final ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider;
    private final ValueSupplier<DeviceViewModelFactory> factoryProvider;

    private ScheduleFragmentMembersInjector2(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingAlgoRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<DeviceViewModelFactory> factoryProvider) {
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
     * Passes the arguments to the private constructor in the same order. Each parameter has a
     * distinct type, so a swapped pair does not compile.
     */
    public static MembersInjector<CalibrationFragment> create(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingAlgoRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<DeviceViewModelFactory> factoryProvider) {
        return new ScheduleFragmentMembersInjector2(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, factoryProvider);
    }

    @Override
    public void injectMembers(CalibrationFragment instance) {
        // Each get happens just before its value is stored. If a supplier throws, the fields set
        // earlier stay set and the later ones stay untouched.
        RepositoryInjector.injectScheduleRepository(instance, this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(instance, this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(instance, this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, this.codesRulesRepositoryProvider.get());
        // The factory is fetched and assigned last, through this class's own setter rather than
        // RepositoryInjector.
        injectFactory(instance, this.factoryProvider.get());
    }

    /**
     * Writes straight to the fragment's factory field, so that field must be accessible from this
     * package.
     */
    public static void injectFactory(CalibrationFragment instance, DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
