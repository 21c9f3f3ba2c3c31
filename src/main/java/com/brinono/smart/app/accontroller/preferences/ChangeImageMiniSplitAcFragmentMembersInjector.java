package com.brinono.smart.app.accontroller.preferences;

import app.core.br8;
import app.core.fw2;
import javax.inject.Provider;
import app.core.DeviceViewModel;
import app.core.DeviceRepository;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the repository, view-model factory and Android injector fields on a
 * ChangeImageMiniSplitAcFragment, using the three providers passed to create.
 */
public final class ChangeImageMiniSplitAcFragmentMembersInjector implements br8 {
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

  public static br8 create(
      Provider androidInjectorProvider,
      Provider deviceRepositoryProvider,
      Provider factoryProvider) {
    return new ChangeImageMiniSplitAcFragmentMembersInjector(androidInjectorProvider, deviceRepositoryProvider, factoryProvider);
  }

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
    // The untyped entry point casts, so passing anything other than a
    // ChangeImageMiniSplitAcFragment throws ClassCastException.
    injectMembers((ChangeImageMiniSplitAcFragment) instance);
  }

  public void injectMembers(ChangeImageMiniSplitAcFragment instance) {
    // Every provider is queried again on each injection. The Android injector is set before the
    // two fragment fields.
    fw2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectDeviceRepository(instance, (DeviceRepository) deviceRepositoryProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
  }
}
