/*
 * Dagger members injector for ErrorCodeCheckFragment, built from two providers held in final
 * fields. Each injectMembers call pulls fresh values from both providers, sets the DaggerFragment
 * android injector through the base-class injector, and then writes the view-model factory with
 * the static injectFactory, which can also be called alone.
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
public final class ErrorCodeCheckFragment_MembersInjector implements MembersInjector<ErrorCodeCheckFragment> {
  /**
   * Read only inside injectMembers, so the provider decides whether each injection gets a new or
   * shared instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  public ErrorCodeCheckFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ErrorCodeCheckFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
    return new ErrorCodeCheckFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ErrorCodeCheckFragment instance) {
    // The superclass field is injected before the fragment's own factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment.factory")
  public static void injectFactory(ErrorCodeCheckFragment instance,
      DeviceViewModel.DeviceViewModelFactory factory) {
    // Direct field write, so the fragment's factory field must not be private; null is stored as
    // given.
    instance.factory = factory;
  }
}
