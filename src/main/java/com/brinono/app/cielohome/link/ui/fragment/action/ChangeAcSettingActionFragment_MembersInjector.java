/*
 * Fills the dependencies of a ChangeAcSettingActionFragment from three providers held since
 * construction. injectMembers pulls one value from each provider per call and assigns, in order,
 * the Android injector, the DeviceRepository and the ApplianceRepository. The two repository
 * setters are static and write the fragment's fields directly, so they can be used without an
 * injector instance. An unscoped provider therefore yields fresh repository objects for every
 * fragment injected.
 */
package com.brinono.app.cielohome.link.ui.fragment.action;

import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAcSettingActionFragment_MembersInjector implements MembersInjector<ChangeAcSettingActionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ApplianceRepository> applianceRepositoryProvider;

  public ChangeAcSettingActionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceRepository> applianceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.applianceRepositoryProvider = applianceRepositoryProvider;
  }

  public static MembersInjector<ChangeAcSettingActionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ApplianceRepository> applianceRepositoryProvider) {
    return new ChangeAcSettingActionFragment_MembersInjector(androidInjectorProvider, deviceRepositoryProvider, applianceRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeAcSettingActionFragment instance) {
    // Unlike the geofencing injectors, the Android injector is set through dagger.android's
    // DaggerFragment_MembersInjector, the helper that fills the androidInjector field
    // DaggerFragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectApplianceRepository(instance, applianceRepositoryProvider.get());
  }

  // A plain assignment with no null check, so a null from the provider is stored as is and only
  // fails later when the fragment uses it.
  @InjectedFieldSignature("com.brinono.app.cielohome.link.ui.fragment.action.ChangeAcSettingActionFragment.deviceRepository")
  public static void injectDeviceRepository(ChangeAcSettingActionFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  @InjectedFieldSignature("com.brinono.app.cielohome.link.ui.fragment.action.ChangeAcSettingActionFragment.applianceRepository")
  public static void injectApplianceRepository(ChangeAcSettingActionFragment instance,
      ApplianceRepository applianceRepository) {
    instance.applianceRepository = applianceRepository;
  }
}
