package app.core;

import com.brinono.smart.app.thermostat.eco.preference.fragment.MotionDetectionFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

/**
 * The type Motion detection fragment members injector.
 */
public final class MotionDetectionFragment_MembersInjector implements MembersInjector<MotionDetectionFragment> {
  /**
   * Fills the Android injector and the view-model factory of MotionDetectionFragment from the two
   * providers.
   */
  private final InstanceProvider androidInjectorProvider;

  private final InstanceProvider factoryProvider;

  private MotionDetectionFragment_MembersInjector(InstanceProvider androidInjectorProvider, InstanceProvider factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Create members injector.
   *
   * @param androidInjectorProvider the android injector provider
   * @param factoryProvider the factory provider
   * @return the members injector
   */
  public static MembersInjector<MotionDetectionFragment> create(InstanceProvider androidInjectorProvider, InstanceProvider factoryProvider) {
    return new MotionDetectionFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  /**
   * Inject factory.
   *
   * @param instance the instance
   * @param factory the factory
   */
  public static void injectFactory(MotionDetectionFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.factory = factory;
  }

  @Override
  public void injectMembers(MotionDetectionFragment instance) {
    // Each provider is asked again on every call, so each injection gets whatever the provider
    // returns at that time.
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
  }
}
