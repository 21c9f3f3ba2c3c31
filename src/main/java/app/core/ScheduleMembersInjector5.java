package app.core;

import app.core.fyb;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleMembersInjector5 implements MembersInjector {
    private final fyb applianceDaoProvider;
    private final fyb applianceRepositoryProvider;
    private final fyb codesRulesRepositoryProvider;
    private final fyb deviceRepositoryProvider;
    private final fyb locationDaoProvider;
    private final fyb manufacturerDaoProvider;
    private final fyb manufacturerDaoProvider2;
    private final fyb ratingAlgoRepositoryProvider;
    private final fyb scheduleRepositoryProvider;

    /**
     * Arguments bind by position: the first feeds the schedule repository and the ninth the
     * appliance DAO. Swapped arguments surface only as a cast failure during injection.
     */
    private ScheduleMembersInjector5(fyb valueSupplier, fyb valueSupplier2, fyb valueSupplier3, fyb valueSupplier4, fyb valueSupplier5, fyb valueSupplier6, fyb valueSupplier7, fyb valueSupplier8, fyb valueSupplier9) {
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
     * Must pass the suppliers in constructor order; all share type fyb, so the compiler cannot
     * catch a mix-up.
     */
    public static MembersInjector create(fyb valueSupplier, fyb valueSupplier2, fyb valueSupplier3, fyb valueSupplier4, fyb valueSupplier5, fyb valueSupplier6, fyb valueSupplier7, fyb valueSupplier8, fyb valueSupplier9) {
        return new ScheduleMembersInjector5(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, valueSupplier5, valueSupplier6, valueSupplier7, valueSupplier8, valueSupplier9);
    }

    public static void injectApplianceDao(RemoteApplianceFragment remoteApplianceFragment, ApplianceDao applianceDao) {
        remoteApplianceFragment.applianceDao = applianceDao;
    }

    public static void injectManufacturerDao(RemoteApplianceFragment remoteApplianceFragment, ManufacturerDao manufacturerDao) {
        remoteApplianceFragment.manufacturerDao = manufacturerDao;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance other than a RemoteApplianceFragment throws ClassCastException here.
        injectMembers((RemoteApplianceFragment) instance);
    }

    public void injectMembers(RemoteApplianceFragment remoteApplianceFragment) {
        // Each get() result is cast to its expected type, so a wrongly bound supplier fails here.
        // RepositoryInjector members are set before the fragment's own fields.
        RepositoryInjector.injectScheduleRepository(remoteApplianceFragment, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(remoteApplianceFragment, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(remoteApplianceFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(remoteApplianceFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(remoteApplianceFragment, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(remoteApplianceFragment, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(remoteApplianceFragment, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        // A second ManufacturerDao supplier fills the fragment's own field, separate from the one
        // set through RepositoryInjector.
        injectManufacturerDao(remoteApplianceFragment, (ManufacturerDao) this.manufacturerDaoProvider2.get());
        injectApplianceDao(remoteApplianceFragment, (ApplianceDao) this.applianceDaoProvider.get());
    }
}
