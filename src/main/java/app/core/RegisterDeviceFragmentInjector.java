/*
 * Dagger members injector that fills three fields of a MiniSplitRegisterDeviceFragment from the
 * providers given to create. injectMembers asks each provider for a value at injection time, so
 * whether fragments share instances depends on how each provider is scoped. The static inject
 * methods each set one field directly and can be used without providers.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegisterDeviceFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterDeviceFragmentInjector implements MembersInjector<MiniSplitRegisterDeviceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplianceManager> applianceRepositoryProvider;

  private final Provider<DeviceViewModelFactory> factoryProvider;

  private RegisterDeviceFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MiniSplitRegisterDeviceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplianceManager> applianceRepositoryProvider,
      Provider<DeviceViewModelFactory> factoryProvider) {
    return new RegisterDeviceFragmentInjector(androidInjectorProvider, applianceRepositoryProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(MiniSplitRegisterDeviceFragment instance) {
    // The Android injector is set first, then the repository, then the factory; each get() runs
    // once per injected fragment.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApplianceRepository(instance, applianceRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectApplianceRepository(MiniSplitRegisterDeviceFragment instance,
      ApplianceManager applianceRepository) {
    // The field is assigned from another package, so the fragment's applianceRepository field must
    // be public; the same holds for factory below.
    instance.applianceRepository = applianceRepository;
  }

  public static void injectFactory(MiniSplitRegisterDeviceFragment instance,
      DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
