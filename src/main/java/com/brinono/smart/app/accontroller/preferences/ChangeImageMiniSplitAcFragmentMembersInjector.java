/*
 * Fills three fields of a ChangeImageMiniSplitAcFragment from providers: the Android injector, a
 * DeviceRepository and a DeviceViewModel factory. create stores the three providers, and each
 * injectMembers call takes one fresh value from each provider and assigns them in a fixed order:
 * the Android injector through the shared helper, then the repository, then the factory.
 */
package com.brinono.smart.app.accontroller.preferences;

import app.core.AndroidInjectorMembersInjector2;

import dagger.MembersInjector;

import javax.inject.Provider;
import app.core.DeviceViewModel;
import app.core.DeviceRepository;

import dagger.android.DispatchingAndroidInjector;

public final class ChangeImageMiniSplitAcFragmentMembersInjector implements MembersInjector {
  /**
   * The providers are raw types, so each value from get() is cast to its expected type in
   * injectMembers.
   */
  private final Provider androidInjectorProvider;

  private final Provider deviceRepositoryProvider;

  private final Provider factoryProvider;

  private ChangeImageMiniSplitAcFragmentMembersInjector(
      Provider androidInjectorProvider,
      Provider deviceRepositoryProvider,
      Provider factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider deviceRepositoryProvider,
      Provider factoryProvider) {
    return new ChangeImageMiniSplitAcFragmentMembersInjector(androidInjectorProvider, deviceRepositoryProvider, factoryProvider);
  }

  /**
   * Static, so a caller can set the field directly with a value and no provider; it assigns the
   * fragment's field as is, with no null check.
   */
  public static void injectDeviceRepository(ChangeImageMiniSplitAcFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectFactory(ChangeImageMiniSplitAcFragment instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Unchecked cast: an instance of any other class throws ClassCastException before any field is
    // set.
    injectMembers((ChangeImageMiniSplitAcFragment) instance);
  }

  public void injectMembers(ChangeImageMiniSplitAcFragment instance) {
    // The order matters only in that all three assignments run on each call; a failing provider
    // stops the later fields from being set.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectDeviceRepository(instance, (DeviceRepository) deviceRepositoryProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
  }
}
