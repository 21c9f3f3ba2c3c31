/*
 * Fills a RemoteApplianceFragment's dependencies from nine providers given at creation. Each
 * injectMembers call pulls one value from every provider. Seven values go through
 * RepositoryInjector helpers, and the last two (a manufacturer DAO and an appliance DAO) are
 * written straight into the fragment's fields by this class's own static helpers.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import javax.inject.Provider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleMembersInjector5 implements MembersInjector {
    private final Provider applianceDaoProvider;
    private final Provider applianceRepositoryProvider;
    private final Provider codesRulesRepositoryProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider locationDaoProvider;
    private final Provider manufacturerDaoProvider;
    /**
     * This is a second, separate provider for ManufacturerDao. It feeds this class's own
     * injectManufacturerDao, while manufacturerDaoProvider feeds the RepositoryInjector call.
     */
    private final Provider manufacturerDaoProvider2;
    private final Provider ratingAlgoRepositoryProvider;
    private final Provider scheduleRepositoryProvider;

    /**
     * The arguments map to fields by position, not in the order the fields are declared. The first
     * argument is the schedule repository provider and the ninth is the appliance DAO provider, so
     * the caller must keep this order.
     */
    private ScheduleMembersInjector5(Provider valueSupplier, Provider valueSupplier2, Provider valueSupplier3, Provider valueSupplier4, Provider valueSupplier5, Provider valueSupplier6, Provider valueSupplier7, Provider valueSupplier8, Provider valueSupplier9) {
        this.scheduleRepositoryProvider = valueSupplier;
        this.ratingAlgoRepositoryProvider = valueSupplier2;
        this.deviceRepositoryProvider = valueSupplier3;
        this.applianceRepositoryProvider = valueSupplier4;
        this.manufacturerDaoProvider = valueSupplier5;
        this.locationDaoProvider = valueSupplier6;
        this.codesRulesRepositoryProvider = valueSupplier7;
        this.manufacturerDaoProvider2 = valueSupplier8;
        this.applianceDaoProvider = valueSupplier9;
    }

    /**
     * The constructor is private, so this is the only way to get an instance. It passes the nine
     * providers through unchanged and in the same order.
     */
    public static MembersInjector create(Provider valueSupplier, Provider valueSupplier2, Provider valueSupplier3, Provider valueSupplier4, Provider valueSupplier5, Provider valueSupplier6, Provider valueSupplier7, Provider valueSupplier8, Provider valueSupplier9) {
        return new ScheduleMembersInjector5(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, valueSupplier5, valueSupplier6, valueSupplier7, valueSupplier8, valueSupplier9);
    }

    /**
     * These static helpers assign the field directly, so injection can also be done one field at a
     * time without an injector instance.
     */
    public static void injectApplianceDao(RemoteApplianceFragment remoteApplianceFragment, ApplianceDao applianceDao) {
        remoteApplianceFragment.applianceDao = applianceDao;
    }

    public static void injectManufacturerDao(RemoteApplianceFragment remoteApplianceFragment, ManufacturerDao manufacturerDao) {
        remoteApplianceFragment.manufacturerDao = manufacturerDao;
    }

    /**
     * The raw interface method casts its argument. Passing anything other than a
     * RemoteApplianceFragment throws ClassCastException before any field is set.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((RemoteApplianceFragment) instance);
    }

    /**
     * Each provider's get() is called exactly once per call, so whether instances are shared
     * across fragments depends only on each provider. The RepositoryInjector steps run first, and
     * this class's own two fields are set last.
     */
    public void injectMembers(RemoteApplianceFragment remoteApplianceFragment) {
        RepositoryInjector.injectScheduleRepository(remoteApplianceFragment, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(remoteApplianceFragment, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(remoteApplianceFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(remoteApplianceFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(remoteApplianceFragment, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(remoteApplianceFragment, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(remoteApplianceFragment, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        injectManufacturerDao(remoteApplianceFragment, (ManufacturerDao) this.manufacturerDaoProvider2.get());
        injectApplianceDao(remoteApplianceFragment, (ApplianceDao) this.applianceDaoProvider.get());
    }
}
