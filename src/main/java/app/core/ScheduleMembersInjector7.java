/*
 * Fills the dependency fields of an EsaverFragment2 as a dagger MembersInjector, drawing each
 * value from one of nine ValueSupplier instances that create stores. On each injectMembers call,
 * get is called once on every supplier, in a fixed order. The first seven values go through
 * RepositoryInjector. The device DAO and the second schedule repository are written straight to
 * the fragment's fields by this class's own static methods. Order matters here:
 * injectScheduleRepository runs last. So if RepositoryInjector also sets the scheduleRepository
 * field, the value from scheduleRepositoryProvider2 is the one the fragment keeps.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;

public final class ScheduleMembersInjector7 implements MembersInjector<EsaverFragment2> {
    /**
     * The fields use the raw ValueSupplier type, so injectMembers casts each get result. A
     * supplier of the wrong type fails there with a ClassCastException, not when the injector is
     * created.
     */
    private final ValueSupplier applianceRepositoryProvider;
    private final ValueSupplier codesRulesRepositoryProvider;
    private final ValueSupplier deviceDaoProvider;
    private final ValueSupplier deviceRepositoryProvider;
    private final ValueSupplier locationDaoProvider;
    private final ValueSupplier manufacturerDaoProvider;
    private final ValueSupplier ratingAlgoRepositoryProvider;
    private final ValueSupplier scheduleRepositoryProvider;
    /**
     * A second ScheduleRepository supplier, separate from scheduleRepositoryProvider; both are used
     * in injectMembers.
     */
    private final ValueSupplier scheduleRepositoryProvider2;

    /**
     * Private, so create is the only way in. Two parameters have type ScheduleRepository, so swapping
     * them still compiles.
     */
    private ScheduleMembersInjector7(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingAlgoRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<DeviceDao> deviceDaoProvider, ValueSupplier<ScheduleRepository> scheduleRepositoryProvider2) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.manufacturerDaoProvider = manufacturerDaoProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
        this.deviceDaoProvider = deviceDaoProvider;
        this.scheduleRepositoryProvider2 = scheduleRepositoryProvider2;
    }

    /**
     * Arguments pass to the constructor unchanged and in the same order, with no null checks. A
     * null supplier is only noticed when injectMembers calls get on it and throws a
     * NullPointerException.
     */
    public static MembersInjector<EsaverFragment2> create(ValueSupplier<ScheduleRepository> scheduleRepositoryProvider, ValueSupplier<RatingManager> ratingAlgoRepositoryProvider, ValueSupplier<DeviceRepository> deviceRepositoryProvider, ValueSupplier<ApplianceManager> applianceRepositoryProvider, ValueSupplier<ManufacturerDao> manufacturerDaoProvider, ValueSupplier<LocationDao> locationDaoProvider, ValueSupplier<CodesRulesRepository> codesRulesRepositoryProvider, ValueSupplier<DeviceDao> deviceDaoProvider, ValueSupplier<ScheduleRepository> scheduleRepositoryProvider2) {
        return new ScheduleMembersInjector7(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, deviceDaoProvider, scheduleRepositoryProvider2);
    }

    /**
     * Assigns the fragment's scheduleRepository field directly. injectMembers calls it last, with
     * the value from the second supplier.
     */
    public static void injectScheduleRepository(EsaverFragment2 instance, ScheduleRepository scheduleRepository) {
        instance.scheduleRepository = scheduleRepository;
    }

    /**
     * Assigns the fragment's deviceDao field directly; injectMembers calls it with the value from
     * deviceDaoProvider.
     */
    public static void injectDeviceDao(EsaverFragment2 instance, DeviceDao deviceDao) {
        instance.deviceDao = deviceDao;
    }

    /**
     * Each call asks every supplier again. If a supplier hands out a new object per get, each
     * injected fragment receives its own instances.
     */
    public void injectMembers(EsaverFragment2 instance) {
        RepositoryInjector.injectScheduleRepository(instance, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(instance, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(instance, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        injectDeviceDao(instance, (DeviceDao) this.deviceDaoProvider.get());
        // As the final step, this leaves instance.scheduleRepository holding
        // scheduleRepositoryProvider2's value, whatever the first step stored elsewhere.
        injectScheduleRepository(instance, (ScheduleRepository) this.scheduleRepositoryProvider2.get());
    }
}
