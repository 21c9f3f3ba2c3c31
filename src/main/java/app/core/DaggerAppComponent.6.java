package app.core;

import android.app.Application;
import android.appwidget.AppWidgetProvider;
import android.content.SharedPreferences;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment;
import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import com.brinono.smart.app.accontroller.registration.preset.RegMiniSplitPresetSettingFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegDevInternetCheckFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeOneFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeTwoFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitChangeApplianceManually;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitREmoteConfigSuccess;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepOneFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepTwoFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitSuggestedAppliance;
import com.brinono.smart.app.core.fragments.DeviceInfoFragment;
import com.brinono.smart.app.core.fragments.DeviceInfoFragmentMembersInjector;
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;

// Nested component and subcomponent classes that run field injection for the app's
// fragments, activities and controller.
public final class DaggerAppComponent {

  /**
   * Subcomponent bound to one AcResetMiniSplitFragment. The fragment given to the constructor is
   * not stored; only the app component reference is.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentImpl implements AcResetMiniSplitFragmentSubcomponent {
    private final AcResetMiniSplitFragmentSubcomponentImpl acResetMiniSplitFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    AcResetMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AcResetMiniSplitFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private AcResetMiniSplitFragment injectAcResetMiniSplitFragment(AcResetMiniSplitFragment instance) {
      // Each fragment subcomponent sets the android injector first, then the fields particular to
      // its own fragment type.
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AcResetMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // The cast throws ClassCastException for any object that is not an AcResetMiniSplitFragment,
      // so a wrong target fails before any field is written.
      inject((AcResetMiniSplitFragment) object);
    }

    public void inject(AcResetMiniSplitFragment fragment) {
      injectAcResetMiniSplitFragment(fragment);
    }
  }

  /**
   * Application-level component. The subcomponents hold a reference to this single object and take
   * every dependency they set from its methods or provider fields; they keep no bindings of their
   * own.
   */
  private static final class AppComponentsImpl implements AppComponent {
    private final Application application;

    private final PreferenceModule preferenceModule;

    /**
     * The module provider is called on every use and nothing is stored on this component. Whether
     * callers share one SharedPreferences object depends on that provider.
     */
    SharedPreferences sharedPreferences() {
      return PreferenceModuleProviders.provideSharedPreferences(preferenceModule, application);
    }

    /**
     * Java picks among these overloads by the declared type at the call site, not by the runtime
     * class. A subclass passed through a variable of its parent type gets only the parent's fields
     * set.
     */
    @Override
    public void inject(AppController appController) {
      injectAppController(appController);
    }

    @Override
    public void inject(AppControllerTarget target) {
      // AppControllerTarget is routed to injectBaseFragment, not to injectAppController.
      injectBaseFragment(target);
    }

    @Override
    public void inject(DisplaySettingsFragment2 target2) {
      injectFragmentDevDisplay(target2);
    }

    @Override
    public void inject(CalibrationFragment fragment) {
      injectFragmentCalibrateTemperature(fragment);
    }

    @Override
    public void inject(DisplaySettingsFragment fragment) {
      injectMaxScreenDisplayFragment(fragment);
    }

    @Override
    public void inject(MaxScreenDisplayMiniSplitAcFragment fragment) {
      injectMaxScreenDisplayMiniSplitAcFragment(fragment);
    }

    @Override
    public void inject(DeviceNameFragment4 changeDevNameWithList) {
      injectFragmentChangeDevNameWithList(changeDevNameWithList);
    }

    @Override
    public void inject(InjectionTarget target) {
      injectFragmentRemoteStepOne(target);
    }

    @Override
    public void inject(ChangeImageFragment injectionTarget) {
      injectChangeImageFragment(injectionTarget);
    }

    @Override
    public void inject(ComfyFragment injectionTarget) {
      injectFragmentComfy(injectionTarget);
    }

    @Override
    public void inject(SyncDeviceFragment fragment) {
      injectFragmentSyncDevice(fragment);
    }

    @Override
    public void inject(FragmentRegThermostatStepTwo fragment) {
      injectFragmentRegThermostatStepTwo(fragment);
    }

    @Override
    public void inject(CumulativeHistoryFragment fragment) {
      injectFragmentCumulativeHistory(fragment);
    }

    @Override
    public void inject(ZoneSelectFragment fragment) {
      // ZoneSelectFragment goes to injectAddGroupFragment, and ZoneGroupFragment below goes to
      // injectCreateGrpFragment.
      injectAddGroupFragment(fragment);
    }

    @Override
    public void inject(ZoneGroupFragment fragment) {
      injectCreateGrpFragment(fragment);
    }

    @Override
    public void inject(DeviceSettingFragment2 frg) {
      // DeviceSettingFragment2 uses the temperature handler, while DeviceSettingFragment below
      // uses the device-setting one.
      injectFragmentMiniStatTemperature(frg);
    }

    @Override
    public void inject(DeviceSettingFragment frg) {
      injectFragmentMiniStatDevSetting(frg);
    }

    @Override
    public void inject(RemoteDetectionFragment injectionTarget) {
      injectFragmentRemoteStepTwo(injectionTarget);
    }

    @Override
    public void inject(RemoteApplianceFragment injectionTarget) {
      injectFragmentRemotes(injectionTarget);
    }

    @Override
    public void inject(DevDefaultSettingsFragment fragment) {
      injectFragmentDefaultDevSettings(fragment);
    }

    // No members to inject.
    @Override
    public void inject(EmptyInjectTarget target) {}

    @Override
    public void inject(RangeControlFragment fragment) {
      injectFragmentRange(fragment);
    }

    @Override
    public void inject(DisplayBrightnessFragment modeSelectionFragment) {
      injectDisplayBrightnessFragment(modeSelectionFragment);
    }

    @Override
    public void inject(ChangeApplianceFragment frg) {
      injectFragmentChangeApplianceCopy(frg);
    }

    @Override
    public void inject(CumulativeInnerHistoryActivity injectionTarget) {
      injectCumulativeInnerHistoryActivity(injectionTarget);
    }

    @Override
    public void inject(HistoryGraphFragment fragment) {
      injectFragmentOuterHistory(fragment);
    }

    // No members to inject.
    @Override
    public void inject(ThermostatWeatherFragment fragment) {}

    @Override
    public void inject(DeviceSettingFragment3 frg) {
      injectFragmentDeviceSetting(frg);
    }

    @Override
    public void inject(DeviceFotaFragment fragment) {
      // DeviceFotaFragment is routed to injectFragmentDeviceInfo. Handler names here do not follow
      // the parameter types, so find the target method rather than inferring it from the name.
      injectFragmentDeviceInfo(fragment);
    }

    @Override
    public void inject(TimelineFragment fragment) {
      injectFragmentTimeline(fragment);
    }

    @Override
    public void inject(ThermostatTimelineFragment fragment) {
      injectFragmentThermostatTimeLine(fragment);
    }

    @Override
    public void inject(ThermostatHistoryFragment fragment) {
      injectFragmentThermostatHistory(fragment);
    }

    @Override
    public void inject(LocationSensingFragment settingsFragmentt) {
      injectThermostatLocationSensingFragment(settingsFragmentt);
    }

    @Override
    public void inject(MiniSplitControlFragment2 frg) {
      // The numbered and unnumbered MiniSplitControlFragment types each map to a different
      // handler: injectFragmentAc, injectMiniSplitEdgeController and
      // injectFragmentMiniSplitController.
      injectFragmentAc(frg);
    }

    @Override
    public void inject(MiniSplitControlFragment frg) {
      injectMiniSplitEdgeController(frg);
    }

    @Override
    public void inject(EsaverFragment2 fragment) {
      injectFragmentEsaver(fragment);
    }

    @Override
    public void inject(EsaverFragment fragment) {
      injectFragmentThermostatEsaver(fragment);
    }

    @Override
    public void inject(DeviceGroupFragment fragment) {
      injectDeviceGroupFragment(fragment);
    }

    @Override
    public void inject(SuggestedApplianceFragment fragment) {
      injectFragmentSuggestedAppliance(fragment);
    }

    @Override
    public void inject(ChangeWifiFragment fragment) {
      injectChangeWifiFragment(fragment);
    }

    @Override
    public void inject(DevAboutSettingsFragment2 devAboutSettingsFragment) {
      injectFragmentDevAboutSettings(devAboutSettingsFragment);
    }

    @Override
    public void inject(VacationScheduleFragment2 fragment) {
      injectFragmentCreateVocationSchedule(fragment);
    }

    @Override
    public void inject(MiniSplitControlFragment3 fragment) {
      injectFragmentMiniSplitController(fragment);
    }

    // No members to inject.
    @Override
    public void inject(EmptyInjectScreen screen) {}

    @Override
    public void inject(MyLinksFragment fragment) {
      injectMyLinkFragment(fragment);
    }

    // No members to inject.
    @Override
    public void inject(AppWidgetProvider provider) {}

    @Override
    public void inject(HumidityControlFragment2 fragment) {
      injectFragmentHumidControl(fragment);
    }

    @Override
    public void inject(ComfyTemplateFragment fragment) {
      injectFragmentMyComfyTemplates(fragment);
    }

    @Override
    public void inject(BaseFragment2 fragment) {
      injectNewAcBaseFragment(fragment);
    }
  }

  /**
   * Subcomponent for MiniSplitREmoteConfigSuccess, with the same two-step injection as the
   * error-code screen.
   */
  private static final class MiniSplitREmoteConfigSuccessSubcomponentImpl implements MiniSplitREmoteConfigSuccessSubcomponent {
    private final MiniSplitREmoteConfigSuccessSubcomponentImpl miniSplitREmoteConfigSuccessSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitREmoteConfigSuccessSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitREmoteConfigSuccess success) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MiniSplitREmoteConfigSuccess injectMiniSplitREmoteConfigSuccess(
        MiniSplitREmoteConfigSuccess instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitREmoteConfigSuccessInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // A non-matching object throws ClassCastException.
      inject((MiniSplitREmoteConfigSuccess) object);
    }

    public void inject(MiniSplitREmoteConfigSuccess success) {
      injectMiniSplitREmoteConfigSuccess(success);
    }
  }

  /**
   * Subcomponent for ErrorCodeCheckFragment. It follows the same two-step pattern: android
   * injector, then view model factory.
   */
  private static final class ErrorCodeCheckFragmentSubcomponentImpl implements ErrorCodeCheckFragmentSubcomponent {
    private final ErrorCodeCheckFragmentSubcomponentImpl errorCodeCheckFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ErrorCodeCheckFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ErrorCodeCheckFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ErrorCodeCheckFragment injectErrorCodeCheckFragment(ErrorCodeCheckFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ErrorCodeCheckFragmentInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Any other type throws ClassCastException.
      inject((ErrorCodeCheckFragment) object);
    }

    public void inject(ErrorCodeCheckFragment fragment) {
      injectErrorCodeCheckFragment(fragment);
    }
  }

  /**
   * Subcomponent for BreeziBleTempCalibrateFragment. The constructor argument is not stored.
   */
  private static final class BreeziBleTempCalibrateFragmentSubcomponentImpl implements ComponentInjector3 {
    private final BreeziBleTempCalibrateFragmentSubcomponentImpl breeziBleTempCalibrateFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    BreeziBleTempCalibrateFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        BreeziBleTempCalibrateFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private BreeziBleTempCalibrateFragment injectBreeziBleTempCalibrateFragment(
        BreeziBleTempCalibrateFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      BreeziBleTempCalibrateInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Any other type throws ClassCastException.
      inject((BreeziBleTempCalibrateFragment) object);
    }

    public void inject(BreeziBleTempCalibrateFragment fragment) {
      injectBreeziBleTempCalibrateFragment(fragment);
    }
  }

  /**
   * Handles MiniSplitPresetFragment instances even though the class name differs.
   */
  private static final class MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl implements DeviceInjector {
    private final MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl miniSplitPresetTriggerAndActionFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitPresetFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MiniSplitPresetFragment injectMiniSplitPresetTriggerAndActionFragment(
        MiniSplitPresetFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Receives the appliance repository, not the view model factory that most sibling
      // subcomponents set.
      MiniSplitPresetTriggerAndActionFragmentInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Any object that is not a MiniSplitPresetFragment throws ClassCastException.
      inject((MiniSplitPresetFragment) object);
    }

    public void inject(MiniSplitPresetFragment fragment) {
      injectMiniSplitPresetTriggerAndActionFragment(fragment);
    }
  }

  /**
   * Subcomponent for RegDevInternetCheckFragment.
   */
  private static final class RegDevInternetCheckFragmentSubcomponentImpl implements RegDevInternetCheckFragmentSubcomponent {
    private final RegDevInternetCheckFragmentSubcomponentImpl regDevInternetCheckFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegDevInternetCheckFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        RegDevInternetCheckFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private RegDevInternetCheckFragment injectRegDevInternetCheckFragment(
        RegDevInternetCheckFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Both repositories are fetched from the app component once per injection.
      RegDevInternetCheckFragmentInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      RegDevInternetCheckFragmentInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // A wrong argument type throws ClassCastException here.
      inject((RegDevInternetCheckFragment) object);
    }

    public void inject(RegDevInternetCheckFragment regDevInternetFragment) {
      injectRegDevInternetCheckFragment(regDevInternetFragment);
    }
  }

  /**
   * Subcomponent for RegSelectIndoorTypeTwoFragment. The constructor argument is not kept.
   */
  private static final class RegSelectIndoorTypeTwoFragmentSubcomponentImpl implements ComponentSubcomponent {
    private final RegSelectIndoorTypeTwoFragmentSubcomponentImpl regSelectIndoorTypeTwoFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegSelectIndoorTypeTwoFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        RegSelectIndoorTypeTwoFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private RegSelectIndoorTypeTwoFragment injectRegSelectIndoorTypeTwoFragment(
        RegSelectIndoorTypeTwoFragment instance) {
      // Only the android injector is set. This fragment gets no view model factory or repository
      // from here.
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Casting rejects any other type with ClassCastException.
      inject((RegSelectIndoorTypeTwoFragment) object);
    }

    public void inject(RegSelectIndoorTypeTwoFragment regSelectIndoorTypeTwoFragment) {
      injectRegSelectIndoorTypeTwoFragment(regSelectIndoorTypeTwoFragment);
    }
  }

  /**
   * Subcomponent for RegSelectIndoorTypeOneFragment.
   */
  private static final class RegSelectIndoorTypeOneFragmentSubcomponentImpl implements InjectorComponent2 {
    private final RegSelectIndoorTypeOneFragmentSubcomponentImpl regSelectIndoorTypeOneFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegSelectIndoorTypeOneFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        RegSelectIndoorTypeOneFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private RegSelectIndoorTypeOneFragment injectRegSelectIndoorTypeOneFragment(
        RegSelectIndoorTypeOneFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Unlike the type-two screen, this one also receives the view model factory.
      RegSelectIndoorTypeOneFragmentInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      inject((RegSelectIndoorTypeOneFragment) object);
    }

    public void inject(RegSelectIndoorTypeOneFragment regSelectIndoorTypeOneFragment) {
      injectRegSelectIndoorTypeOneFragment(regSelectIndoorTypeOneFragment);
    }
  }

  /**
   * Subcomponent for RegMiniSplitPresetSettingFragment.
   */
  private static final class RegMiniSplitPresetSettingFragmentSubcomponentImpl implements RegMiniSplitPresetSettingFragmentSubcomponent {
    private final RegMiniSplitPresetSettingFragmentSubcomponentImpl regMiniSplitPresetSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegMiniSplitPresetSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        RegMiniSplitPresetSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private RegMiniSplitPresetSettingFragment injectRegMiniSplitPresetSettingFragment(
        RegMiniSplitPresetSettingFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The factory is obtained through RegMiniSplitPresetFragmentInjector for this fragment type.
      RegMiniSplitPresetFragmentInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Fails with ClassCastException for other types.
      inject((RegMiniSplitPresetSettingFragment) object);
    }

    public void inject(RegMiniSplitPresetSettingFragment regMiniSplitPresetSettingFragment) {
      injectRegMiniSplitPresetSettingFragment(regMiniSplitPresetSettingFragment);
    }
  }

  /**
   * Subcomponent for MiniSplitSuggestedAppliance.
   */
  private static final class MiniSplitSuggestedApplianceSubcomponentImpl implements MemberInjector {
    private final MiniSplitSuggestedApplianceSubcomponentImpl miniSplitSuggestedApplianceSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitSuggestedApplianceSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitSuggestedAppliance appliance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MiniSplitSuggestedAppliance injectMiniSplitSuggestedAppliance(
        MiniSplitSuggestedAppliance instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Sets the factory and then both repositories, each fetched separately per injection.
      MiniSplitSuggestedApplianceInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      MiniSplitSuggestedApplianceInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      MiniSplitSuggestedApplianceInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Non-matching arguments throw ClassCastException.
      inject((MiniSplitSuggestedAppliance) object);
    }

    public void inject(MiniSplitSuggestedAppliance fragment) {
      injectMiniSplitSuggestedAppliance(fragment);
    }
  }

  /**
   * Subcomponent for MiniSplitChangeApplianceManually. It has the largest set of dependencies
   * among these screens.
   */
  private static final class MiniSplitChangeApplianceManuallySubcomponentImpl implements MiniSplitChangeApplianceManuallySubcomponent {
    private final MiniSplitChangeApplianceManuallySubcomponentImpl miniSplitChangeApplianceManuallySubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitChangeApplianceManuallySubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitChangeApplianceManually manually) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * Sets six fields in total: three DAOs, two repositories and the view model factory, after the
     * android injector.
     */
    private MiniSplitChangeApplianceManually injectMiniSplitChangeApplianceManually(
        MiniSplitChangeApplianceManually instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Each DAO is taken from its provider at injection time, once per fragment instance. Whether
      // screens share a DAO depends on how that provider is scoped.
      MiniSplitChangeApplianceManuallyMembersInjector.injectApplianceCodesDao(instance, appComponentsImpl.providesApplianceCodesDaoProvider.get());
      MiniSplitChangeApplianceManuallyMembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      MiniSplitChangeApplianceManuallyMembersInjector.injectManufacturerDao(instance, appComponentsImpl.providesManufacturerDaoProvider.get());
      MiniSplitChangeApplianceManuallyMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      // The rules DAO comes from its own provider, separate from the codes and manufacturer DAOs
      // above.
      MiniSplitChangeApplianceManuallyMembersInjector.injectApplianceRulesDao(instance, appComponentsImpl.providesApplianceRulesDaoProvider.get());
      MiniSplitChangeApplianceManuallyMembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Fails with ClassCastException for any other type, before any field is touched.
      inject((MiniSplitChangeApplianceManually) object);
    }

    public void inject(MiniSplitChangeApplianceManually fragment) {
      injectMiniSplitChangeApplianceManually(fragment);
    }
  }

  /**
   * Subcomponent for AcStringGenerator. The constructor argument is not kept; only the app
   * component reference is.
   */
  private static final class GenerateAcString2SubcomponentImpl implements GenerateAcString2Subcomponent {
    private final GenerateAcString2SubcomponentImpl generateAcString2SubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    GenerateAcString2SubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AcStringGenerator generator) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private AcStringGenerator injectGenerateAcString2(AcStringGenerator instance) {
      // Unlike the fragment subcomponents, this one sets no android injector. AcStringGenerator
      // receives only the appliance repository.
      ApplianceInjector2.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // A non-AcStringGenerator argument throws ClassCastException here.
      inject((AcStringGenerator) object);
    }

    public void inject(AcStringGenerator fragment) {
      injectGenerateAcString2(fragment);
    }
  }

  /**
   * Subcomponent for MiniSplitRemoteConfigRegStepTwoFragment.
   */
  private static final class MiniSplitRemoteConfigRegStepTwoFragmentSubcomponentImpl implements SubcomponentInjector {
    private final MiniSplitRemoteConfigRegStepTwoFragmentSubcomponentImpl miniSplitRemoteConfigRegStepTwoFragmentSubcomponentImpl =
        this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitRemoteConfigRegStepTwoFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitRemoteConfigRegStepTwoFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * Sets five fields after the android injector: appliance, codes-rules and device repositories,
     * the group DAO and the view model factory.
     */
    private MiniSplitRemoteConfigRegStepTwoFragment injectMiniSplitRemoteConfigRegStepTwoFragment(
        MiniSplitRemoteConfigRegStepTwoFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      // codesRulesRepository() is called once per injection, like the other repository getters.
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectCodesRulesRepository(instance, appComponentsImpl.codesRulesRepository());
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      // The group DAO is read from its provider field at injection time, not when the subcomponent
      // is built.
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectGroupDao(instance, appComponentsImpl.providesGroupDaoProvider.get());
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // A non-matching object throws ClassCastException here.
      inject((MiniSplitRemoteConfigRegStepTwoFragment) object);
    }

    public void inject(MiniSplitRemoteConfigRegStepTwoFragment miniSplitRemoteConfigFragment) {
      injectMiniSplitRemoteConfigRegStepTwoFragment(miniSplitRemoteConfigFragment);
    }
  }

  /**
   * Subcomponent for MiniSplitRemoteConfigRegStepOneFragment.
   */
  private static final class MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl implements MiniSplitRemoteConfigRegStepOneFragmentSubcomponent {
    private final MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl miniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl =
        this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitRemoteConfigRegStepOneFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MiniSplitRemoteConfigRegStepOneFragment injectMiniSplitRemoteConfigRegStepOneFragment(
        MiniSplitRemoteConfigRegStepOneFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Only the factory is set after the android injector.
      MiniSplitRemoteConfigFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Fails with ClassCastException for other types.
      inject((MiniSplitRemoteConfigRegStepOneFragment) object);
    }

    public void inject(MiniSplitRemoteConfigRegStepOneFragment miniSplitRemoteConfigFragment) {
      injectMiniSplitRemoteConfigRegStepOneFragment(miniSplitRemoteConfigFragment);
    }
  }

  /**
   * Subcomponent for DeviceInfoFragment. The device repository getter is called once for each
   * setter below.
   */
  private static final class DeviceInfoFragmentSubcomponentImpl implements DeviceInfoFragmentSubcomponent {
    private final DeviceInfoFragmentSubcomponentImpl deviceInfoFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    DeviceInfoFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DeviceInfoFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private DeviceInfoFragment injectDeviceInfoFragment(DeviceInfoFragment instance) {
      InjectableFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DeviceInfoFragmentInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      DeviceInfoFragmentMembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      DeviceInfoFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // Any other type throws ClassCastException.
      inject((DeviceInfoFragment) object);
    }

    public void inject(DeviceInfoFragment deviceInfoFragment) {
      injectDeviceInfoFragment(deviceInfoFragment);
    }
  }
}
