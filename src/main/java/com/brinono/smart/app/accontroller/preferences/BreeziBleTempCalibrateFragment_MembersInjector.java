/*
 * Dagger members injector that fills a BreeziBleTempCalibrateFragment's injected fields from two
 * providers captured at construction. injectMembers sets the DaggerFragment android injector
 * through the base-class injector first, then the view-model factory through the static
 * injectFactory, which other generated code can also call on its own.
 */
package com.brinono.smart.app.accontroller.preferences;

import app.core.DeviceViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BreeziBleTempCalibrateFragment_MembersInjector implements MembersInjector<BreeziBleTempCalibrateFragment> {
  /**
   * Nothing is fetched at construction; get() is called on each provider every time injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  public BreeziBleTempCalibrateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BreeziBleTempCalibrateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    return new BreeziBleTempCalibrateFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BreeziBleTempCalibrateFragment instance) {
    // The base-class field is filled before the subclass field, so the fragment's own field is set
    // last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment.factory")
  public static void injectFactory(BreeziBleTempCalibrateFragment instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    // The field is assigned directly, so it must stay non-private for this class in the same
    // package to compile; a null factory is simply stored.
    instance.factory = factory;
  }
}
