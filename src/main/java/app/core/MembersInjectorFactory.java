/*
 * Dagger members injector for MiniSplitControlFragment2. It holds thirteen suppliers and, on each
 * injection, calls get on every one in a fixed order and writes the result into a field of the
 * fragment. The first seven values go through RepositoryInjector's static setters and the last six
 * through this class's own static setters. Device, appliance, codes-rules and schedule
 * repositories each come from two separate suppliers, one per group, so the fragment receives one
 * value for each setter. Instances come only from create, whose argument order has to match the
 * casts made in injectMembers.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;

public final class MembersInjectorFactory implements MembersInjector {
    /**
     * Fields with the suffix 2, plus the rules-helper and factory fields, feed this class's own
     * setters; the rest feed RepositoryInjector.
     */
    private final ValueSupplier applianceRepositoryProvider;
    private final ValueSupplier applianceRepositoryProvider2;
    private final ValueSupplier codesRulesRepositoryProvider;
    private final ValueSupplier codesRulesRepositoryProvider2;
    private final ValueSupplier deviceRepositoryProvider;
    private final ValueSupplier deviceRepositoryProvider2;
    private final ValueSupplier factoryProvider;
    private final ValueSupplier locationDaoProvider;
    private final ValueSupplier manufacturerDaoProvider;
    private final ValueSupplier miniSplitDeviceRulesHelperProvider;
    private final ValueSupplier ratingAlgoRepositoryProvider;
    private final ValueSupplier scheduleRepositoryProvider;
    private final ValueSupplier scheduleRepositoryProvider2;

    /**
     * Parameter order is not field declaration order: the first is the schedule supplier, then
     * rating, device, appliance, manufacturer DAO, location DAO and codes-rules for the first
     * group, followed by the second group. Suppliers passed in the wrong order fail with a
     * ClassCastException at injection time.
     */
    private MembersInjectorFactory(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, ValueSupplier valueSupplier8, ValueSupplier valueSupplier9, ValueSupplier valueSupplier10, ValueSupplier valueSupplier11, ValueSupplier valueSupplier12, ValueSupplier valueSupplier13) {
        this.scheduleRepositoryProvider = valueSupplier;
        this.ratingAlgoRepositoryProvider = valueSupplier2;
        this.deviceRepositoryProvider = valueSupplier3;
        this.applianceRepositoryProvider = valueSupplier4;
        this.manufacturerDaoProvider = valueSupplier5;
        this.locationDaoProvider = valueSupplier6;
        this.codesRulesRepositoryProvider = valueSupplier7;
        this.deviceRepositoryProvider2 = valueSupplier8;
        this.applianceRepositoryProvider2 = valueSupplier9;
        this.codesRulesRepositoryProvider2 = valueSupplier10;
        this.scheduleRepositoryProvider2 = valueSupplier11;
        this.miniSplitDeviceRulesHelperProvider = valueSupplier12;
        this.factoryProvider = valueSupplier13;
    }

    public static MembersInjector create(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, ValueSupplier valueSupplier8, ValueSupplier valueSupplier9, ValueSupplier valueSupplier10, ValueSupplier valueSupplier11, ValueSupplier valueSupplier12, ValueSupplier valueSupplier13) {
        // The constructor is private, so this is the only way to get an instance.
        return new MembersInjectorFactory(valueSupplier, valueSupplier2, valueSupplier3, valueSupplier4, valueSupplier5, valueSupplier6, valueSupplier7, valueSupplier8, valueSupplier9, valueSupplier10, valueSupplier11, valueSupplier12, valueSupplier13);
    }

    public static void injectApplianceRepository(MiniSplitControlFragment2 miniSplitControlFragment2, ApplianceManager applianceManager) {
        // The static setters assign the field directly, so they can be called without an injector
        // instance.
        miniSplitControlFragment2.applianceRepository = applianceManager;
    }

    public static void injectCodesRulesRepository(MiniSplitControlFragment2 miniSplitControlFragment2, CodesRulesRepository codesRulesRepository) {
        miniSplitControlFragment2.codesRulesRepository = codesRulesRepository;
    }

    public static void injectDeviceRepository(MiniSplitControlFragment2 miniSplitControlFragment2, DeviceRepository deviceRepository) {
        miniSplitControlFragment2.deviceRepository = deviceRepository;
    }

    public static void injectFactory(MiniSplitControlFragment2 miniSplitControlFragment2, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
        miniSplitControlFragment2.factory = deviceViewModelFactory;
    }

    public void injectMembers(MiniSplitControlFragment2 miniSplitControlFragment2) {
        // Each supplier's get is called once per injection, in the order written here.
        RepositoryInjector.injectScheduleRepository(miniSplitControlFragment2, (ScheduleRepository) this.scheduleRepositoryProvider.get());
        RepositoryInjector.injectRatingAlgoRepository(miniSplitControlFragment2, (RatingManager) this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(miniSplitControlFragment2, (DeviceRepository) this.deviceRepositoryProvider.get());
        RepositoryInjector.injectApplianceRepository(miniSplitControlFragment2, (ApplianceManager) this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(miniSplitControlFragment2, (ManufacturerDao) this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(miniSplitControlFragment2, (LocationDao) this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(miniSplitControlFragment2, (CodesRulesRepository) this.codesRulesRepositoryProvider.get());
        // The second group starts here, using this class's setters and the second set of
        // suppliers.
        injectDeviceRepository(miniSplitControlFragment2, (DeviceRepository) this.deviceRepositoryProvider2.get());
        injectApplianceRepository(miniSplitControlFragment2, (ApplianceManager) this.applianceRepositoryProvider2.get());
        injectCodesRulesRepository(miniSplitControlFragment2, (CodesRulesRepository) this.codesRulesRepositoryProvider2.get());
        injectScheduleRepository(miniSplitControlFragment2, (ScheduleRepository) this.scheduleRepositoryProvider2.get());
        injectMiniSplitDeviceRulesHelper(miniSplitControlFragment2, (MiniSplitDeviceRulesHelper) this.miniSplitDeviceRulesHelperProvider.get());
        // The view-model factory is written last.
        injectFactory(miniSplitControlFragment2, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    public static void injectMiniSplitDeviceRulesHelper(MiniSplitControlFragment2 miniSplitControlFragment2, MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper) {
        miniSplitControlFragment2.miniSplitDeviceRulesHelper = miniSplitDeviceRulesHelper;
    }

    public static void injectScheduleRepository(MiniSplitControlFragment2 miniSplitControlFragment2, ScheduleRepository scheduleManager) {
        miniSplitControlFragment2.scheduleRepository = scheduleManager;
    }

    @Override
    public void injectMembers(Object obj) {
        // Raw entry point; an argument that is not a MiniSplitControlFragment2 throws
        // ClassCastException.
        injectMembers((MiniSplitControlFragment2) obj);
    }
}
