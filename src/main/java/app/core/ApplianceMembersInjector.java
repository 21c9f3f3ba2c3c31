/*
 * Dagger members injector that fills the injected fields of a MiniSplitSettingsFragment from three
 * providers. The providers are fixed at creation through create, and each injectMembers call asks
 * every provider for a fresh value. The android injector is set first, then the device repository,
 * then the ApplianceManager. The static inject methods each set one field and can be called on
 * their own.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class ApplianceMembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider deviceRepositoryProvider;
    private final Provider applianceRepositoryProvider;

    private ApplianceMembersInjector(Provider androidInjectorProvider, Provider deviceRepositoryProvider, Provider applianceRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any other instance type fails this cast with a ClassCastException.
        injectMembers((MiniSplitSettingsFragment) instance);
    }

    public void injectMembers(MiniSplitSettingsFragment miniSplitSettingsFragment) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(miniSplitSettingsFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectDeviceRepository(miniSplitSettingsFragment, (DeviceRepository) this.deviceRepositoryProvider.get());
        // The value from applianceRepositoryProvider is cast to ApplianceManager and stored in the
        // fragment's applianceRepository field.
        injectApplianceRepository(miniSplitSettingsFragment, (ApplianceManager) this.applianceRepositoryProvider.get());
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider deviceRepositoryProvider, Provider applianceRepositoryProvider) {
        return new ApplianceMembersInjector(androidInjectorProvider, deviceRepositoryProvider, applianceRepositoryProvider);
    }

    public static void injectApplianceRepository(MiniSplitSettingsFragment miniSplitSettingsFragment, ApplianceManager applianceManager) {
        miniSplitSettingsFragment.applianceRepository = applianceManager;
    }

    public static void injectDeviceRepository(MiniSplitSettingsFragment miniSplitSettingsFragment, DeviceRepository deviceRepository) {
        miniSplitSettingsFragment.deviceRepository = deviceRepository;
    }
}
