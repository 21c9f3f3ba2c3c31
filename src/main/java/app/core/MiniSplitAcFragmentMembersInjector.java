/*
 * Dagger members injector that fills the fields of a DevicePreferencesMiniSplitAcFragment from
 * four ValueSupplier fields. create stores the suppliers, and each injectMembers call takes one
 * value from every supplier through get and assigns it with the static inject helpers in a fixed
 * order: Android injector, device repository, appliance DAO, then view model factory. The static
 * helpers write the fragment's fields directly, so those fields must be reachable from this
 * package.
 */
package app.core;

import com.brinono.smart.app.accontroller.preferences.DevicePreferencesMiniSplitAcFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MiniSplitAcFragmentMembersInjector implements MembersInjector {
    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier applianceDaoProvider;
    private final ValueSupplier deviceRepositoryProvider;
    private final ValueSupplier factoryProvider;

    /**
     * The constructor takes the repository supplier before the DAO supplier, the same order create
     * uses.
     */
    private MiniSplitAcFragmentMembersInjector(ValueSupplier androidInjectorProvider, ValueSupplier deviceRepositoryProvider, ValueSupplier applianceDaoProvider, ValueSupplier factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceDaoProvider = applianceDaoProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(ValueSupplier androidInjectorProvider, ValueSupplier deviceRepositoryProvider, ValueSupplier applianceDaoProvider, ValueSupplier factoryProvider) {
        return new MiniSplitAcFragmentMembersInjector(androidInjectorProvider, deviceRepositoryProvider, applianceDaoProvider, factoryProvider);
    }

    public static void injectApplianceDao(DevicePreferencesMiniSplitAcFragment devicePreferencesMiniSplitAcFragment, ApplianceDao applianceDao) {
        devicePreferencesMiniSplitAcFragment.applianceDao = applianceDao;
    }

    public static void injectDeviceRepository(DevicePreferencesMiniSplitAcFragment devicePreferencesMiniSplitAcFragment, DeviceRepository deviceRepository) {
        devicePreferencesMiniSplitAcFragment.deviceRepository = deviceRepository;
    }

    public static void injectFactory(DevicePreferencesMiniSplitAcFragment devicePreferencesMiniSplitAcFragment, DeviceViewModel.DeviceViewModelFactory factory) {
        devicePreferencesMiniSplitAcFragment.factory = factory;
    }

    @Override
    public void injectMembers(Object obj) {
        // Entry point for the raw interface; the cast throws ClassCastException for any other type
        // of object.
        injectMembers((DevicePreferencesMiniSplitAcFragment) obj);
    }

    public void injectMembers(DevicePreferencesMiniSplitAcFragment devicePreferencesMiniSplitAcFragment) {
        // Each get result is cast to the target field's type, so a supplier of another type fails
        // here with ClassCastException before the later fields are set.
        AndroidInjectorMembersInjector2.injectAndroidInjector(devicePreferencesMiniSplitAcFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectDeviceRepository(devicePreferencesMiniSplitAcFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        injectApplianceDao(devicePreferencesMiniSplitAcFragment, (ApplianceDao) this.applianceDaoProvider.get());
        injectFactory(devicePreferencesMiniSplitAcFragment, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
