package app.core;

import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the fragment's injected fields from providers on each injectMembers call.
 */
public final class ErrorCodeCheckFragmentInjector implements MembersInjector<ErrorCodeCheckFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

  private ErrorCodeCheckFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ErrorCodeCheckFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {  
      return new ErrorCodeCheckFragmentInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ErrorCodeCheckFragment instance) {  
    // Each call takes a new get() from both providers: the Android injector first, then the
    // view-model factory.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the factory can be set directly. It assigns the field without a null check.
   */
  public static void injectFactory(ErrorCodeCheckFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {  
    instance.factory = factory;
  }
}
