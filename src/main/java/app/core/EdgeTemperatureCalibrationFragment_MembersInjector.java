/*
 * Injects an EdgeTemperatureCalibrationFragment with two dependencies taken from suppliers that
 * are fixed when the injector is built through create. injectMembers asks the Android-injector
 * supplier first and the factory supplier second. It casts each result to its expected type before
 * storing it on the fragment, so a supplier that yields the wrong type fails with
 * ClassCastException. injectFactory is static, so the factory can also be set on a fragment
 * without an injector instance.
 */
package app.core;

import app.core.DeviceViewModel.DeviceViewModelFactory;

import androidx.annotation.NonNull;

import com.brinono.app.cielohome.edge.ui.preferences.EdgeTemperatureCalibrationFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EdgeTemperatureCalibrationFragment_MembersInjector implements MembersInjector<EdgeTemperatureCalibrationFragment> {
  private final ValueSupplier androidInjectorProvider;

  private final ValueSupplier factoryProvider;

  private EdgeTemperatureCalibrationFragment_MembersInjector(
    ValueSupplier androidInjectorProvider,
    ValueSupplier factoryProvider
  ) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Creates a new instance of this injector for {@link EdgeTemperatureCalibrationFragment}.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MembersInjector<EdgeTemperatureCalibrationFragment> create(
      ValueSupplier androidInjectorProvider, ValueSupplier factoryProvider) {
    return new EdgeTemperatureCalibrationFragment_MembersInjector(
      androidInjectorProvider, factoryProvider);
  }

  /**
   * Injects the factory into the {@link EdgeTemperatureCalibrationFragment}.
   */
  public static void injectFactory(
      EdgeTemperatureCalibrationFragment instance,
      DeviceViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers( EdgeTemperatureCalibrationFragment instance) {
    AndroidInjectorMembersInjector2.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    // The supplier is asked again on every injectMembers call; whether each fragment gets its own
    // factory or a shared one depends on that supplier.
    injectFactory(instance, ((DeviceViewModelFactory) factoryProvider.get()));
  }
}
