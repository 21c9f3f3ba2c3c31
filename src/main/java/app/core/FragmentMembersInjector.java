/*
 * Fills the injected members of an ApplianceSetupFragment from two Dagger providers. injectMembers
 * first hands the dispatching Android injector to a shared helper, then sets the fragment's
 * factory field. Both values are read from their providers on each call instead of being cached at
 * construction. Instances come only from create, while injectFactory can also be called on its
 * own.
 */
package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<ApplianceSetupFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    private FragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<ApplianceSetupFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        return new FragmentMembersInjector(androidInjectorProvider, factoryProvider);
    }

    public static void injectFactory(
            ApplianceSetupFragment instance,
            DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    @Override
    public void injectMembers(ApplianceSetupFragment instance) {
        // The Android injector is set before the view model factory.
        AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());

        injectFactory(instance, factoryProvider.get());
    }
}
