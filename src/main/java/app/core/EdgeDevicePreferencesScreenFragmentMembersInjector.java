/*
 * Fills a preferences fragment's injected fields from three providers: the Android injector, a
 * device repository and a view-model factory. create wraps the providers, and injectMembers takes
 * one value from each and hands it to a static setter.
 */
package app.core;

import com.brinono.app.cielohome.edge.ui.preferences.EdgeDevicePreferencesScreenFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class EdgeDevicePreferencesScreenFragmentMembersInjector
        implements MembersInjector<EdgeDevicePreferencesScreenFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    private EdgeDevicePreferencesScreenFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * The constructor is private, so this is the only way to build an instance; the providers are
     * stored as given and are not called until injectMembers runs.
     */
    public static MembersInjector<EdgeDevicePreferencesScreenFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        return new EdgeDevicePreferencesScreenFragmentMembersInjector(
                androidInjectorProvider, deviceRepositoryProvider, factoryProvider);
    }

    @Override
    public void injectMembers(EdgeDevicePreferencesScreenFragment instance) {
        // The Android injector is set first through the shared helper, then the repository, then
        // the factory. Each get() runs once per injection, so a provider that makes new objects
        // gives each fragment its own.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectDeviceRepository(instance, deviceRepositoryProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Being public and static, this can be called on its own without any provider; it overwrites
     * any earlier value, null included.
     */
    public static void injectDeviceRepository(
            EdgeDevicePreferencesScreenFragment instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    /**
     * Same direct assignment, for the view-model factory field.
     */
    public static void injectFactory(
            EdgeDevicePreferencesScreenFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
