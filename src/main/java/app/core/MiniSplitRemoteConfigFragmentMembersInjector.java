/*
 * Dagger members injector for MiniSplitRemoteConfigRegStepOneFragment. It keeps two providers, and
 * on each injectMembers call it takes one value from each and writes it into the fragment. The
 * Android injector goes through AndroidInjectorMembersInjector2, and the view-model factory goes
 * through this class's own injectFactory.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepOneFragment;

import dagger.android.DispatchingAndroidInjector;

public final class MiniSplitRemoteConfigFragmentMembersInjector implements MembersInjector<MiniSplitRemoteConfigRegStepOneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  private MiniSplitRemoteConfigFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MiniSplitRemoteConfigRegStepOneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    return new MiniSplitRemoteConfigFragmentMembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MiniSplitRemoteConfigRegStepOneFragment instance) {
    // Each call asks the provider again, so every injected fragment gets whatever that provider
    // yields at that moment.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is written after the Android injector, in the same order the providers are
    // queried.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns
   * instance.factory directly, with no null check on either argument.
   */
  public static void injectFactory(MiniSplitRemoteConfigRegStepOneFragment instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }
}
