/*
 * Dagger members injector for ComfyRulesFragment. It holds three providers and fetches a fresh
 * value from each every time it injects. Those values go into the fragment's Android injector,
 * device repository and appliance repository fields.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector;

public final class DeviceApplianceMembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider applianceRepositoryProvider;
    private final Provider deviceRepositoryProvider;

    /**
     * Parameters come in the order android injector, device, appliance, which differs from the
     * field declaration order.
     */
    private DeviceApplianceMembersInjector(Provider androidInjectorProvider2, Provider deviceRepositoryProvider2, Provider applianceRepositoryProvider2) {
        androidInjectorProvider = androidInjectorProvider2;
        deviceRepositoryProvider = deviceRepositoryProvider2;
        applianceRepositoryProvider = applianceRepositoryProvider2;
    }

    public static MembersInjector create(Provider androidInjectorProvider2, Provider deviceRepositoryProvider2, Provider applianceRepositoryProvider2) {
        return new DeviceApplianceMembersInjector(androidInjectorProvider2, deviceRepositoryProvider2, applianceRepositoryProvider2);
    }

    /**
     * Sets the Android injector first, then the device repository, then the appliance repository.
     */
    public void injectMembers(ComfyRulesFragment instance) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        injectDeviceRepository(instance, (DeviceRepository) deviceRepositoryProvider.get());
        injectApplianceRepository(instance, (ApplianceManager) applianceRepositoryProvider.get());
    }

    /**
     * Static so other injectors can set the field directly.
     */
    public static void injectDeviceRepository(ComfyRulesFragment instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectApplianceRepository(ComfyRulesFragment instance, ApplianceManager applianceRepository) {
        instance.applianceRepository = applianceRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((ComfyRulesFragment) instance);
    }
}
