package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import android.app.Application;
import a.MembersInjectorFactory2;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDateAndTimeMembers;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceFactoryResetMembers;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceMotionDetectionMembers;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceNameV2Members;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceScreenLockMembers;
import com.brinono.smart.app.accontroller.preferences.CalibrateTemperatureMembersInjector;
import com.brinono.smart.app.accontroller.preferences.DeviceDisplayMembersInjector;
import com.brinono.smart.app.accontroller.preferences.DeviceNameV2MembersInjector;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment_MembersInjector;
import com.brinono.smart.app.accontroller.preferences.TouchLockMembersInjector;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment_MembersInjector;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitTcpDeviceNameMembersInjector;
import com.brinono.smart.app.accontroller.registration.ui.RegDevInternetCheckFragmentInjector;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeOneFragmentInjector;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepTwoFragmentInjector;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitSuggestedApplianceInjector;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressByProMembersInjector;
import com.brinono.smart.app.core.fragments.weather.FragmentCustomerConsentMembersInjector;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherIntroMembersInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HeatCoolDeltaFragmentInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacSettingsFragmentMembers;
import com.brinono.smart.app.thermostat.eco.preference.fragment.LockFragmentInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ResetSettingFragmentMembersInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureCalibrationFragment_MembersInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureUnitFragment_MembersInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipListFragmentInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipmentFragmentInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessPlusFragment_MembersInjector;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigAuxSettingsFragmentInjector;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentDetectedInfoInjector;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigThermostatSelectAccessoryTypeV2Fragment_MembersInjector;
import com.brinono.smart.app.thermostat.hvacSettings.humidity.ReConfigHumiditySettingFragment_MembersInjector;
import com.brinono.smart.app.thermostat.hvacSettings.wire.InfoEquipmentSelectedFragmentInjector;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment_MembersInjector;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment_MembersInjector;
import com.brinono.smart.app.core.weather.ThermostatWeatherAddressNameMembersInjector;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragmentMembersInjector;
import app.ScheduleScreen;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceFactoryResetFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeTemperatureCalibrationFragment;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import dagger.android.AndroidInjector;
import com.brinono.smart.app.thermostat.changewifi.ThermostatConfigWifiFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.LockFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipListFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentDetectedInfo;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment;
import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegDevInternetCheckFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeOneFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeTwoFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitREmoteConfigSuccess;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.fragments.NewAcBaseFragment;
import com.brinono.app.cielohome.fragments.NewAcBaseFragment_MembersInjector;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.CumulativeHistoryActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDateAndTimeFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDisplayBrightnessFragmentCopy;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceMotionDetectionFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceNameV2Fragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDevicePreferencesScreenFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceScreenLockFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment;
import com.brinono.app.cielohome.sharedevices.ui.FragmentSelectDeviceForShare;
import com.brinono.smart.app.accontroller.multizone.MultiZoneSelectDeviceFragment;
import com.brinono.smart.app.accontroller.preferences.CalibrateTemperatureMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.ChangeImageMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DeviceDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DeviceNameV2MiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DevicePreferencesMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TemperatureUnitMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TouchLockMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.registration.preset.RegMiniSplitPresetSettingFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegisterDeviceFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitTcpDeviceNameFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitChangeApplianceManually;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepOneFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepTwoFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitSuggestedAppliance;
import com.brinono.smart.app.core.fragments.DevAboutSettingsFragment;
import com.brinono.smart.app.core.fragments.DeviceInfoFragment;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressByPro;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressInputName;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressListView;
import com.brinono.smart.app.core.fragments.weather.FragmentCustomerConsent;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherInputAddress;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherIntro;
import com.brinono.smart.app.core.weather.ThermostatWeatherAddressName;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment;
import com.brinono.smart.app.thermostat.changewifi.ConfigWifiLastStepFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.AdvancedThresholdOptionsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DateTimeSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DeviceNameFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.EquipmentStageControlFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HeatCoolDeltaFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacConfigOptionsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacSettingsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.MotionDetectionFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ResetSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureCalibrationFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureDifferenceFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureUnitFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipmentFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessEcoFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessPlusFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdSettingsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdTypeFragment;
import com.brinono.smart.app.thermostat.eco.registration.FragmentRegThermostatEcoTakePicture;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigAuxSettingsFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentSettingsFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigThermostatSelectAccessoryTypeV2Fragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigUnitSettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.humidity.ReConfigHumiditySettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.presets.ReConfigPresetSettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.wire.InfoEquipmentSelectedFragment;
import com.brinono.smart.app.thermostat.hvacSettings.wire.ReConfigWireSelectionFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegBleWifiStepFiveV2;
import com.brinono.smart.app.thermostat.registration.ThermostatMainFinalFragment;
import java.util.Map;
import android.appwidget.AppWidgetProvider;
import android.content.SharedPreferences;
import com.brinono.smart.app.core.fragments.DeviceInfoFragmentMembersInjector;
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment;
import com.brinono.smart.app.accontroller.preferences.ChangeImageMiniSplitAcFragmentMembersInjector;
import com.brinono.smart.app.thermostat.changewifi.ConfigWifiLastStepFragmentInjector;
import com.brinono.smart.app.thermostat.registration.FragmentRegBleWifiStepFiveV2Injector;
import com.brinono.app.cielohome.StartActivityMembersInjector;
import com.brinono.app.cielohome.activities.BaseActivityMembersInjector;
import com.brinono.app.cielohome.activities.HomeActivityMembersInjector;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;

/**
 * Entry point of the app's object graph. builder() yields an AppComponent, and the nested classes
 * supply one factory, and for some types a subcomponent, per injected fragment or activity type.
 */
public final class DaggerAppComponent {

  /**
   * Injects one AcResetMiniSplitFragment. It keeps only the parent component and draws every
   * dependency from it.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentImpl implements AndroidInjector {
    private final AcResetMiniSplitFragmentSubcomponentImpl acResetMiniSplitFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    AcResetMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AcResetMiniSplitFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * The AndroidInjector is set before the view-model factory. Both come from the parent
     * component, so every fragment injected here gets the component's dispatching injector. The
     * same fragment that came in is returned.
     */
    private AcResetMiniSplitFragment injectAcResetMiniSplitFragment(AcResetMiniSplitFragment fragment) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(fragment, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AcResetMiniSplitFragment_MembersInjector.injectFactory(fragment, appComponentsImpl.ctrlDeviceViewModelFactory());
      return fragment;
    }

    /**
     * The cast throws ClassCastException for any object that is not an AcResetMiniSplitFragment. A
     * null passes the cast unchanged.
     */
    @Override
    public void inject(Object instance) {
      inject((AcResetMiniSplitFragment) instance);
    }

    public void inject(AcResetMiniSplitFragment fragment) {
      injectAcResetMiniSplitFragment(fragment);
    }
  }

  /**
   * Makes a new AcResetMiniSplitFragmentSubcomponent for each fragment passed in.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((AcResetMiniSplitFragment) instance);
    }

    /**
     * The constructor is private, so only code inside DaggerAppComponent can make one, such as the
     * providers in AppComponentsImpl.
     */
    private AcResetMiniSplitFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Every call builds a new subcomponent and caches nothing, so each fragment instance gets its
     * own.
     */
    public AndroidInjector create(AcResetMiniSplitFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new AcResetMiniSplitFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to FragmentSyncDevice; the typed create checks for null and builds a new
   * subcomponent on every call.
   */
  private static final class FragmentSyncDeviceSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((SyncDeviceFragment) instance);
    }

    private FragmentSyncDeviceSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(SyncDeviceFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentSyncDeviceSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to FragmentTimeline; the typed create checks for null and builds a new
   * subcomponent on every call.
   */
  private static final class FragmentTimelineSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((TimelineFragment) instance);
    }

    private FragmentTimelineSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(TimelineFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentTimelineSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to FilterSensorFragment; the typed create checks for null and builds a
   * new subcomponent on every call.
   */
  private static final class FilterSensorFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((AirFilterFragment) instance);
    }

    private FilterSensorFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(AirFilterFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FilterSensorFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to EdgeTemperatureCalibrationFragment; the typed create checks for null
   * and builds a new subcomponent on every call.
   */
  private static final class EdgeTemperatureCalibrationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((EdgeTemperatureCalibrationFragment) instance);
    }

    private EdgeTemperatureCalibrationFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(EdgeTemperatureCalibrationFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new EdgeTemperatureCalibrationFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * Serves the edge comfy create screen, ComfyRuleSettingsFragment. The class name drops "Fragment", and so does the
   * EdgeComfyCreateFragmentSubcomponentImpl it builds.
   */
  private static final class EdgeComfyCreateSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((ComfyRuleSettingsFragment) instance);
    }

    private EdgeComfyCreateSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ComfyRuleSettingsFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new EdgeComfyCreateFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * Serves the edge comfy list screen, ComfyRulesFragment. The class name drops "Fragment", and so does the
   * EdgeComfyListFragmentSubcomponentImpl it builds.
   */
  private static final class EdgeComfyListSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((ComfyRulesFragment) instance);
    }

    private EdgeComfyListSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ComfyRulesFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new EdgeComfyListFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to EdgeDeviceFactoryResetFragment; the typed create checks for null and
   * builds a new subcomponent on every call.
   */
  private static final class EdgeDeviceFactoryResetFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((EdgeDeviceFactoryResetFragment) instance);
    }

    private EdgeDeviceFactoryResetFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(EdgeDeviceFactoryResetFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new EdgeDeviceFactoryResetFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * This class cannot be instantiated; builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new builder, so no builder state is shared between components.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilderImpl();
  }

  private static final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    private Application application;

    @Override
    public AppComponent build() {
      // build fails if application(...) was never called. Application.class names the missing
      // requirement.
      Preconditions5.checkBuilderRequirement(application, Application.class);
      // Every build creates fresh module instances, so components from different builders share no
      // module state. The argument order must match the AppComponentsImpl constructor: preference,
      // database, network mapper, application module, then the Application.
      return new AppComponentsImpl(new PreferenceModule(), new DatabaseModule(), new NetworkRequestMapperProvider(), new ApplicationModule(), application);
    }

    @Override
    public AppComponentBuilderImpl application(Application application) {
      // A null is rejected here in the setter, not later in build. A second call replaces the
      // earlier Application. The method returns this so calls can be chained.
      this.application = Preconditions5.checkNotNull(application);
      return this;
    }
  }

  /**
   * The provider fields are not final because they are assigned inside the initialize methods.
   * Java lets a final field be assigned only directly in a constructor or initializer. Each field
   * stays null until its initialize step has run.
   */
  private static final class AppComponentsImpl implements AppComponent {
    InstanceProvider acResetMiniSplitFragmentSubcomponentFactoryProvider;

    InstanceProvider activityUserRegistrationSubcomponentFactoryProvider;

    InstanceProvider addGroupFragmentSubcomponentFactoryProvider;

    InstanceProvider advancedThresholdOptionsFragmentSubcomponentFactoryProvider;

    InstanceProvider applicationProvider;

    InstanceProvider baseMainControllerFragmentSubcomponentFactoryProvider;

    InstanceProvider breeziBleTempCalibrateFragmentSubcomponentFactoryProvider;

    InstanceProvider calibrateTemperatureMiniSplitAcFragmentSubcomponentFactoryProvider;

    InstanceProvider changeAcSettingActionFragmentSubcomponentFactoryProvider;

    InstanceProvider changeImageMiniSplitAcFragmentSubcomponentFactoryProvider;

    InstanceProvider configWifiLastStepFragmentSubcomponentFactoryProvider;

    InstanceProvider controllerMainFragmentTempSubcomponentFactoryProvider;

    InstanceProvider createGrpFragmentSubcomponentFactoryProvider;

    InstanceProvider cumulativeHistoryActivitySubcomponentFactoryProvider;

    InstanceProvider cumulativeInnerHistoryActivitySubcomponentFactoryProvider;

    InstanceProvider dateTimeSettingFragmentSubcomponentFactoryProvider;

    InstanceProvider devAboutSettingsFragmentSubcomponentFactoryProvider;

    InstanceProvider deviceDisplayMiniSplitAcFragmentSubcomponentFactoryProvider;

    InstanceProvider deviceInfoFragmentSubcomponentFactoryProvider;

    InstanceProvider deviceNameFragmentSubcomponentFactoryProvider;

    InstanceProvider deviceNameV2MiniSplitAcFragmentSubcomponentFactoryProvider;

    InstanceProvider devicePreferencesControlMiniSplitFragmentSubcomponentFactoryProvider;

    InstanceProvider devicePreferencesFragmentSubcomponentFactoryProvider;

    InstanceProvider devicePreferencesMiniSplitAcFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeChooseSettingFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeComfyCreateFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeComfyListFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeCreateScheduleFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeDeviceDateAndTimeFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeDeviceDisplayBrightnessFragmentCopySubcomponentFactoryProvider;

    InstanceProvider edgeDeviceFactoryResetFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeDeviceMotionDetectionFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeDeviceNameV2FragmentSubcomponentFactoryProvider;

    InstanceProvider edgeDevicePreferencesScreenFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeDeviceScreenLockFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeScheduleListFragmentSubcomponentFactoryProvider;

    InstanceProvider edgeTemperatureCalibrationFragmentSubcomponentFactoryProvider;

    InstanceProvider equipmentConfigBottomSheetSubcomponentFactoryProvider;

    InstanceProvider equipmentStageControlFragmentSubcomponentFactoryProvider;

    InstanceProvider errorCodeCheckFragmentSubcomponentFactoryProvider;

    InstanceProvider filterSensorFragmentSubcomponentFactoryProvider;

    InstanceProvider fragmentAddressByProSubcomponentFactoryProvider;

    InstanceProvider fragmentAddressInputNameSubcomponentFactoryProvider;

    InstanceProvider fragmentAddressListViewSubcomponentFactoryProvider;

    InstanceProvider fragmentCustomerConsentSubcomponentFactoryProvider;

    InstanceProvider fragmentRegBleWifiStepFiveV2SubcomponentFactoryProvider;

    InstanceProvider fragmentRegThermostatEcoTakePictureSubcomponentFactoryProvider;

    InstanceProvider fragmentRegThermostatStepTwoSubcomponentFactoryProvider;

    InstanceProvider fragmentSelectDeviceForShareSubcomponentFactoryProvider;

    InstanceProvider fragmentSyncDeviceSubcomponentFactoryProvider;

    InstanceProvider fragmentTimelineSubcomponentFactoryProvider;

    InstanceProvider fragmentWeatherInputAddressSubcomponentFactoryProvider;

    InstanceProvider fragmentWeatherIntroSubcomponentFactoryProvider;

    InstanceProvider generateAcString2SubcomponentFactoryProvider;

    InstanceProvider geoFencingScreenMiniSplitFragmentSubcomponentFactoryProvider;

    InstanceProvider geoFencingScreenThermostatSettingFragmentSubcomponentFactoryProvider;

    InstanceProvider heatCoolDeltaFragmentSubcomponentFactoryProvider;

    InstanceProvider homeActivitySubcomponentFactoryProvider;

    InstanceProvider hvacConfigOptionsFragmentSubcomponentFactoryProvider;

    InstanceProvider hvacSettingsFragmentSubcomponentFactoryProvider;

    InstanceProvider infoEquipmentSelectedFragmentSubcomponentFactoryProvider;

    InstanceProvider lockFragmentSubcomponentFactoryProvider;

    InstanceProvider maxPresetFragmentSubcomponentFactoryProvider;

    InstanceProvider maxScreenDisplayMiniSplitAcFragmentSubcomponentFactoryProvider;

    InstanceProvider miniSplitChangeApplianceManuallySubcomponentFactoryProvider;

    InstanceProvider miniSplitPresetEditFragmentSubcomponentFactoryProvider;

    InstanceProvider miniSplitPresetTriggerAndActionFragmentSubcomponentFactoryProvider;

    InstanceProvider miniSplitREmoteConfigSuccessSubcomponentFactoryProvider;

    InstanceProvider miniSplitRegisterDeviceFragmentSubcomponentFactoryProvider;

    InstanceProvider miniSplitRemoteConfigRegStepOneFragmentSubcomponentFactoryProvider;

    InstanceProvider miniSplitRemoteConfigRegStepTwoFragmentSubcomponentFactoryProvider;

    InstanceProvider miniSplitSuggestedApplianceSubcomponentFactoryProvider;

    InstanceProvider miniSplitTcpDeviceNameFragmentSubcomponentFactoryProvider;

    InstanceProvider motionDetectionFragmentSubcomponentFactoryProvider;

    InstanceProvider multiZoneSelectDeviceFragmentSubcomponentFactoryProvider;

    InstanceProvider presetEditV2FragmentSubcomponentFactoryProvider;

    InstanceProvider providesApplianceCodesDaoProvider;

    InstanceProvider providesApplianceDaoProvider;

    InstanceProvider providesApplianceMultiBaseStringDaoProvider;

    InstanceProvider providesApplianceRulesDaoProvider;

    InstanceProvider providesDevActionsDaoProvider;

    InstanceProvider providesDeviceDaoProvider;

    InstanceProvider providesGroupDaoProvider;

    InstanceProvider providesHistoryNewDaoProvider;

    InstanceProvider providesLocationDaoProvider;

    InstanceProvider providesManufacturerDaoProvider;

    InstanceProvider providesMiniSplitDeviceRulesHelperProvider;

    InstanceProvider providesRatingAlgoDaoProvider;

    InstanceProvider providesRoomDatabaseProvider;

    InstanceProvider providesScheduleDaoProvider;

    InstanceProvider providesThermostatDaoProvider;

    InstanceProvider providesTimelineDaoProvider;

    InstanceProvider reConfigAuxSettingsFragmentSubcomponentFactoryProvider;

    InstanceProvider reConfigEquipmentDetectedInfoSubcomponentFactoryProvider;

    InstanceProvider reConfigEquipmentSettingsFragmentSubcomponentFactoryProvider;

    InstanceProvider reConfigHumiditySettingFragmentSubcomponentFactoryProvider;

    InstanceProvider reConfigPresetSettingFragmentSubcomponentFactoryProvider;

    InstanceProvider reConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentFactoryProvider;

    InstanceProvider reConfigUnitSettingFragmentSubcomponentFactoryProvider;

    InstanceProvider reConfigWireSelectionFragmentSubcomponentFactoryProvider;

    InstanceProvider regDevInternetCheckFragmentSubcomponentFactoryProvider;

    InstanceProvider regMiniSplitPresetSettingFragmentSubcomponentFactoryProvider;

    InstanceProvider regSelectIndoorTypeFragmentSubcomponentFactoryProvider;

    InstanceProvider regSelectIndoorTypeOneFragmentSubcomponentFactoryProvider;

    InstanceProvider regSelectIndoorTypeTwoFragmentSubcomponentFactoryProvider;

    InstanceProvider regSelectMiniSplitSystemFragmentSubcomponentFactoryProvider;

    InstanceProvider resetSettingFragmentSubcomponentFactoryProvider;

    InstanceProvider startActivitySubcomponentFactoryProvider;

    InstanceProvider temperatureCalibrationFragmentSubcomponentFactoryProvider;

    InstanceProvider temperatureDifferenceFragmentSubcomponentFactoryProvider;

    InstanceProvider temperatureUnitFragmentSubcomponentFactoryProvider;

    InstanceProvider temperatureUnitMiniSplitAcFragmentSubcomponentFactoryProvider;

    InstanceProvider testEquipListFragmentSubcomponentFactoryProvider;

    InstanceProvider testEquipmentFragmentSubcomponentFactoryProvider;

    InstanceProvider thermostatChangeWifiControlFragmentSubcomponentFactoryProvider;

    InstanceProvider thermostatConfigWifiFragmentSubcomponentFactoryProvider;

    InstanceProvider thermostatDisplayAndBrightnessEcoFragmentSubcomponentFactoryProvider;

    InstanceProvider thermostatDisplayAndBrightnessPlusFragmentSubcomponentFactoryProvider;

    InstanceProvider thermostatMainFinalFragmentSubcomponentFactoryProvider;

    InstanceProvider thermostatWeatherAddressNameSubcomponentFactoryProvider;

    InstanceProvider thermostatWeatherFirstFragmentSubcomponentFactoryProvider;

    InstanceProvider thresholdSettingsFragmentSubcomponentFactoryProvider;

    InstanceProvider thresholdTypeFragmentSubcomponentFactoryProvider;

    InstanceProvider touchLockMiniSplitAcFragmentSubcomponentFactoryProvider;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the initialize steps create providers that read it.
     */
    private final AppComponentsImpl appComponentsImpl = this;

    private final Application application;

    /**
     * Despite the name, this holds the NetworkRequestMapperProvider that the builder passes third.
     * The ApplicationModule instance is a separate argument and is not stored.
     */
    private final NetworkRequestMapperProvider appModule;

    private final PreferenceModule preferenceModule;

    /**
     * The three fields are set before the initialize steps run, so any provider built there
     * already sees application, appModule and preferenceModule. databaseModule and
     * applicationModule are not kept; only the initialize steps receive them. Every build runs the
     * five steps in this order.
     */
    AppComponentsImpl(PreferenceModule preferenceModule, DatabaseModule databaseModule,
        NetworkRequestMapperProvider appModule, ApplicationModule applicationModule,
        Application application) {
      this.application = application;
      this.appModule = appModule;
      this.preferenceModule = preferenceModule;
      initialize(preferenceModule, databaseModule, appModule, applicationModule, application);
      initialize2(preferenceModule, databaseModule, appModule, applicationModule, application);
      initialize3(preferenceModule, databaseModule, appModule, applicationModule, application);
      initialize4(preferenceModule, databaseModule, appModule, applicationModule, application);
      initialize5(preferenceModule, databaseModule, appModule, applicationModule, application);
    }

    /**
     * Returns the component's self-reference. The providers call it with AppComponentsImpl.this,
     * so the result is that same component.
     */
    static AppComponentsImpl getAppComponentsImpl(AppComponentsImpl appComponentsImpl) {
      return appComponentsImpl.appComponentsImpl;
    }

    /**
     * Gives static access to the stored NetworkRequestMapperProvider.
     */
    static NetworkRequestMapperProvider getAppModule(AppComponentsImpl appComponentsImpl) {
      return appComponentsImpl.appModule;
    }

    // Each provider hands out a new factory for its subcomponent.
    private void initialize(PreferenceModule preferenceModule, DatabaseModule databaseModule,
        NetworkRequestMapperProvider appModule, ApplicationModule applicationModule,
        Application application) {
      homeActivitySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          // The anonymous provider captures AppComponentsImpl.this, so it keeps this component
          // reachable for as long as the provider is held.
          return new HomeActivitySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      startActivitySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new StartActivitySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is CumulativeHistorySubcomponentFactory, whose name drops
      // "Activity".
      cumulativeHistoryActivitySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new CumulativeHistorySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is CumulativeInnerHistorySubcomponentFactory, whose name drops
      // "Activity".
      cumulativeInnerHistoryActivitySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new CumulativeInnerHistorySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      controllerMainFragmentTempSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new ControllerMainFragmentTempSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      activityUserRegistrationSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new ActivityUserRegistrationSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      regSelectIndoorTypeFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new RegSelectIndoorTypeFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      regSelectMiniSplitSystemFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new RegSelectMiniSplitSystemFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      fragmentSelectDeviceForShareSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new FragmentSelectDeviceForShareSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeChooseSettingFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeChooseSettingFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is CreateScheduleFragmentSubcomponentFactory, which lacks the Edge
      // prefix of the field name.
      edgeCreateScheduleFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new CreateScheduleFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeScheduleListFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeScheduleListFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDevicePreferencesScreenFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeDevicePreferencesScreenFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceMotionDetectionFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeDeviceMotionDetectionFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceDateAndTimeFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeDeviceDateAndTimeFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceScreenLockFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeDeviceScreenLockFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceNameV2FragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeDeviceNameV2FragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The field name ends in Copy, but the factory handed out is
      // EdgeDeviceDisplayBrightnessFragmentSubcomponentFactory.
      edgeDeviceDisplayBrightnessFragmentCopySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeDeviceDisplayBrightnessFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceFactoryResetFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeDeviceFactoryResetFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is EdgeComfyListSubcomponentFactory, whose name drops "Fragment".
      edgeComfyListFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeComfyListSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is EdgeComfyCreateSubcomponentFactory, whose name drops "Fragment".
      edgeComfyCreateFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeComfyCreateSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeTemperatureCalibrationFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new EdgeTemperatureCalibrationFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      filterSensorFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new FilterSensorFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      fragmentTimelineSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new FragmentTimelineSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      fragmentSyncDeviceSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public AndroidInjector.Factory get() {
          return new FragmentSyncDeviceSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
    }

    /**
     * This method only assigns provider fields, and no provider is read while they are assigned.
     * The statements can therefore be reordered or moved between initialize2, initialize3 and
     * initialize4 without changing behaviour. Keep each initializer body modest, because the JVM
     * caps a single method's bytecode at 64 KB.
     */
    private void initialize2(
        final PreferenceModule preferenceModuleParam,
        final DatabaseModule databaseModuleParam,
        final NetworkRequestMapperProvider networkRequestMapperProviderParam,
        final ApplicationModule applicationModuleParam,
        final Application applicationParam) {
      // Each provider builds a new factory every time get() is called, and nothing is cached. Two
      // calls give two distinct factory objects that share the same parent component. No factory
      // exists until the first get().
      this.maxPresetFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              // AppComponentsImpl.this is required here. Inside the anonymous InstanceProvider, a bare this
              // refers to the provider, not the component.
              return new PresetSubcomponentFactory(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitPresetEditFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new MiniSplitPresetEditFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.geoFencingScreenMiniSplitFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new GeoFencingMiniSplitFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.geoFencingScreenThermostatSettingFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new GeoFencingThermostatSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.changeAcSettingActionFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.ChangeAcSettingActionFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thresholdSettingsFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThresholdSettingsFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.hvacSettingsFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new HvacSettingsFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureDifferenceFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new TemperatureDifferenceFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.heatCoolDeltaFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new HeatCoolDeltaFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.resetSettingFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ResetSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.dateTimeSettingFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DateTimeSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentRegThermostatEcoTakePictureSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentRegThermostatEcoTakePictureSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentRegBleWifiStepFiveV2SubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentRegBleWifiStepFiveV2SubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.equipmentConfigBottomSheetSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.ConfigSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.testEquipmentFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new TestEquipmentFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigWireSelectionFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigWireSelectionSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigPresetSettingFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigPresetSettingSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigEquipmentSettingsFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigEquipmentSettingsSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigAuxSettingsFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigAuxSettingsSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigUnitSettingFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigUnitSettingSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigEquipmentDetectedInfoSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigEquipmentDetectedInfoSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // The class name does not match the key here. GenericFragmentSubcomponentFactory is what
      // backs ThermostatChangeWifiControlFragmentSubcomponent.Factory, and it takes a
      // ChangeWifiFragment.
      this.thermostatChangeWifiControlFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new GenericFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.lockFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new LockFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.testEquipListFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new TestEquipListFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatConfigWifiFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThermostatConfigWifiFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
    }

    /**
     * This method continues the provider assignments from initialize2. It has the same parameter
     * list, and the same ordering freedom applies.
     */
    private void initialize3(
        final PreferenceModule preferenceModuleParam,
        final DatabaseModule databaseModuleParam,
        final NetworkRequestMapperProvider networkRequestMapperProviderParam,
        final ApplicationModule applicationModuleParam,
        final Application applicationParam) {
      this.configWifiLastStepFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.ConfigWifiLastStepFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thresholdTypeFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThresholdTypeFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.equipmentStageControlFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.EquipmentStageControlFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.infoEquipmentSelectedFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new InfoEquipmentSelectedFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.devicePreferencesFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DevicePreferencesFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.motionDetectionFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new MotionDetectionFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureUnitFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new TemperatureUnitFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureCalibrationFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new TemperatureCalibrationFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.deviceNameFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DeviceNameFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.presetEditV2FragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new PresetEditV2FragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatDisplayAndBrightnessPlusFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThermostatDisplayAndBrightnessPlusSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatDisplayAndBrightnessEcoFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThermostatDisplayAndBrightnessEcoSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.advancedThresholdOptionsFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.AdvancedThresholdOptionsSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentRegThermostatStepTwoSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              // From here on, several classes named BuilderImpl are returned where a Factory type
              // is expected. Each such class must implement that Factory interface, whatever its
              // name suggests.
              return new DaggerAppComponent.FragmentRegThermostatStepTwoSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This field holds a SubcomponentBuilder type, not a Factory, despite the FactoryProvider
      // suffix. Callers must use the builder API of
      // ReConfigThermostatSelectAccessoryTypeV2Subcomponent.
      this
              .reConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigAccessoryTypeBuilder(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigHumiditySettingFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ReConfigHumiditySettingSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This is another builder-typed provider stored under a FactoryProvider name. It yields
      // HvacConfigOptionsSubcomponentBuilder, not a Factory.
      this.hvacConfigOptionsFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new HvacConfigOptionsSubcomponentBuilderImpl(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatMainFinalFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThermostatMainFinalSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.addGroupFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              // The key is AddGroupFragmentSubcomponent, but the returned class is
              // RegistrationSubcomponentBuilderImpl. The key type is what binds it, not the class
              // name.
              return new DaggerAppComponent.RegistrationSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.createGrpFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              // The key is CreateGrpFragmentSubcomponent, but the returned class is
              // ZoneSubcomponentBuilderImpl.
              return new DaggerAppComponent.ZoneSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatWeatherFirstFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThermostatWeatherFirstFragmentSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider yields the nested ThermostatWeatherAddressNameSubcomponentBuilder type, not
      // a Factory.
      this.thermostatWeatherAddressNameSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new ThermostatWeatherAddressNameSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.baseMainControllerFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              // The key is BaseMainControllerFragmentSubcomponent, but the returned class is
              // DeviceSettingsSubcomponentBuilderImpl.
              return new DaggerAppComponent.DeviceSettingsSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.devAboutSettingsFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DevAboutSettingsSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentCustomerConsentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentCustomerConsentSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
    }

    /**
     * This method continues the provider assignments from initialize3. It has the same parameter
     * list, and the same ordering freedom applies.
     */
    private void initialize4(
        final PreferenceModule preferenceModuleParam,
        final DatabaseModule databaseModuleParam,
        final NetworkRequestMapperProvider networkRequestMapperProviderParam,
        final ApplicationModule applicationModuleParam,
        final Application applicationParam) {
      // The first four providers in this method expose nested SubcomponentBuilder types, while the
      // fifth returns a Factory. Match the field type to whichever one the subcomponent declares.
      this.fragmentAddressListViewSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentAddressListViewSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentWeatherInputAddressSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentWeatherInputAddressSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentAddressInputNameSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentAddressInputNameSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentWeatherIntroSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentWeatherIntroSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentAddressByProSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.FragmentAddressByProSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitTcpDeviceNameFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.MiniSplitTcpDeviceNameSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitRegisterDeviceFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.MiniSplitRegisterDeviceSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.multiZoneSelectDeviceFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.MultiZoneSelectDeviceSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.acResetMiniSplitFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              // Returns the AcResetMiniSplitFragmentSubcomponentFactory declared at the top of
              // this class. Its create passes the fragment through Preconditions5.checkNotNull.
              return new DaggerAppComponent.AcResetMiniSplitFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.calibrateTemperatureMiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.CalibrateTemperatureMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.deviceNameV2MiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DeviceNameV2MiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed. It returns TouchLockMiniSplitAcSubcomponentBuilder rather
      // than a Factory.
      this.touchLockMiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new TouchLockMiniSplitAcSubcomponentBuilderImpl(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.maxScreenDisplayMiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new MaxScreenDisplayMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureUnitMiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.TemperatureUnitMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields DeviceDisplayMiniSplitAcSubcomponentBuilder.
      this.deviceDisplayMiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DeviceDisplayMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.devicePreferencesControlMiniSplitFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DevicePreferencesControlSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields DevicePreferencesMiniSplitAcSubcomponentBuilder.
      this.devicePreferencesMiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DevicePreferencesMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields ChangeImageMiniSplitAcSubcomponentBuilder.
      this.changeImageMiniSplitAcFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.ChangeImageMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields DeviceInfoSubcomponentBuilder.
      this.deviceInfoFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new DaggerAppComponent.DeviceInfoSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitRemoteConfigRegStepOneFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new MiniSplitRemoteConfigRegStepOneSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitRemoteConfigRegStepTwoFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new MiniSplitRemoteConfigRegStepTwoSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.generateAcString2SubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new GenerateAcString2SubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitChangeApplianceManuallySubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new MiniSplitChangeApplianceManuallySubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitSuggestedApplianceSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              // MiniSplitSuggestedApplianceSubcomponentBuilder is returned as a Factory, so it
              // must implement MiniSplitSuggestedApplianceSubcomponent.Factory.
              return new MiniSplitSuggestedApplianceSubcomponentBuilder(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.regMiniSplitPresetSettingFragmentSubcomponentFactoryProvider =
          new InstanceProvider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
              return new RegMiniSplitPresetSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
    }

    /**
     * Call this once, before any inject method. The database suppliers are built here and nowhere
     * else in this class.
     */
    private void initialize5(final PreferenceModule preferenceModuleParam,
        final DatabaseModule databaseModuleParam,
        final NetworkRequestMapperProvider appModuleParam,
        final ApplicationModule applicationModuleParam, final Application applicationParam) {
      // Each get() builds a new factory object instead of handing back a stored one. That is
      // harmless because the factory keeps only the component reference.
      this.regSelectIndoorTypeOneFragmentSubcomponentFactoryProvider = new InstanceProvider<AndroidInjector.Factory>() {
        @Override
        public AndroidInjector.Factory get() {
          return new RegSelectIndoorTypeOneFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.regSelectIndoorTypeTwoFragmentSubcomponentFactoryProvider = new InstanceProvider<AndroidInjector.Factory>() {
        @Override
        public AndroidInjector.Factory get() {
          return new RegSelectIndoorTypeTwoFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.regDevInternetCheckFragmentSubcomponentFactoryProvider = new InstanceProvider<AndroidInjector.Factory>() {
        @Override
        public AndroidInjector.Factory get() {
          return new RegDevInternetCheckFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.miniSplitPresetTriggerAndActionFragmentSubcomponentFactoryProvider = new InstanceProvider<AndroidInjector.Factory>() {
        @Override
        public AndroidInjector.Factory get() {
          return new MiniSplitPresetTriggerAndActionFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.breeziBleTempCalibrateFragmentSubcomponentFactoryProvider = new InstanceProvider<AndroidInjector.Factory>() {
        @Override
        public AndroidInjector.Factory get() {
          return new BreeziBleTempCalibrateFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.errorCodeCheckFragmentSubcomponentFactoryProvider = new InstanceProvider<AndroidInjector.Factory>() {
        @Override
        public AndroidInjector.Factory get() {
          return new ErrorCodeCheckFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.miniSplitREmoteConfigSuccessSubcomponentFactoryProvider = new InstanceProvider<AndroidInjector.Factory>() {
        @Override
        public AndroidInjector.Factory get() {
          return new MiniSplitREmoteConfigSuccessSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      // The nested assignments run from the inside out: first applicationProvider, then
      // providesRoomDatabaseProvider, then the manufacturer DAO. This statement must stay first
      // among the DAO lines, because every later line reads providesRoomDatabaseProvider, and
      // moving one above it would pass null into the factory.
      this.providesManufacturerDaoProvider = ScopedProviders.provider(ManufacturerDaoFactory.create(databaseModuleParam, this.providesRoomDatabaseProvider = ScopedProviders.provider(RoomDatabaseFactory.create(databaseModuleParam, this.applicationProvider = InstanceFactory3.create(applicationParam)))));
      // Every DAO from here down takes the same providesRoomDatabaseProvider set on the line
      // above, so all of them draw on one database supplier.
      this.providesLocationDaoProvider = ScopedProviders.provider(LocationDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesApplianceCodesDaoProvider = ScopedProviders.provider(ApplianceCodesDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesApplianceRulesDaoProvider = ScopedProviders.provider(ApplianceRulesDaoProvider.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesThermostatDaoProvider = ScopedProviders.provider(ThermostatDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesHistoryNewDaoProvider = ScopedProviders.provider(HistoryDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesGroupDaoProvider = ScopedProviders.provider(GroupDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesApplianceDaoProvider = ScopedProviders.provider(ApplianceDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesScheduleDaoProvider = ScopedProviders.provider(ScheduleDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesTimelineDaoProvider = ScopedProviders.provider(TimelineDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      // This helper depends only on applicationModuleParam, not on the database, so it is the one
      // entry here that does not need the line above.
      this.providesMiniSplitDeviceRulesHelperProvider = ScopedProviders.provider(MiniSplitRulesHelperFactory.create(applicationModuleParam));
      this.providesDeviceDaoProvider = ScopedProviders.provider(DeviceDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesApplianceMultiBaseStringDaoProvider = ScopedProviders.provider(ApplianceMultiBaseStringDaoProvider.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesRatingAlgoDaoProvider = ScopedProviders.provider(RatingAlgoDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
      this.providesDevActionsDaoProvider = ScopedProviders.provider(DevActionsDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
    }

    /**
     * Each get() result is cast to its DAO type. If a supplier is ever wired to a different
     * factory in initialize5, the mismatch shows up here as a ClassCastException, not at build
     * time.
     */
    private ZoneSelectFragment injectAddGroupFragment(ZoneSelectFragment instance) {
      // The Android injector goes in first, before the DAOs, just as in injectCreateGrpFragment.
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AddGroupFragmentMembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      AddGroupFragmentMembersInjector.injectApplianceDao(instance, (ApplianceDao) providesApplianceDaoProvider.get());
      return instance;
    }

    /**
     * The application object gets only the dispatching injector. Every other dependency reaches
     * fragments and activities through the methods below, not through this object.
     */
    private AppController injectAppController(AppController instance) {
      AndroidInjectorMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Every inject method returns the same instance it was given, so a caller can inject and use
     * the result in one expression.
     */
    private NewAcBaseFragment injectBaseFragment(NewAcBaseFragment instance) {
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, new com.brinono.smart.app.core.dagger.db.repository.DeviceRepository((DeviceDao) providesDeviceDaoProvider.get(), (ThermostatDao) providesThermostatDaoProvider.get()));
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      return instance;
    }

    private ChangeImageFragment injectChangeImageFragment(ChangeImageFragment instance) {
      // The seven RepositoryInjector calls are the same block used by most fragments below. Each
      // one asks its source again, so they make separate calls to getDeviceRepository() and the
      // others instead of reusing one stored value.
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      // Only the view-model factory is specific to this fragment. It is set after the shared
      // block, like the fragment-specific fields in every method below.
      ScheduleMembersInjector4.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private a.ChangeWifiFragment injectChangeWifiFragment(a.ChangeWifiFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      MembersInjectorFactory2.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private ZoneGroupFragment injectCreateGrpFragment(ZoneGroupFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GroupFragmentMembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      return instance;
    }

    private CumulativeInnerHistoryActivity injectCumulativeInnerHistoryActivity(
        CumulativeInnerHistoryActivity instance) {
      // This activity gets only the dispatching injector and no repositories.
      AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private DeviceGroupFragment injectDeviceGroupFragment(DeviceGroupFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      // provideNetworkRequestMapper is called directly on appModule for each injection. No
      // supplier field sits in between, so each injected fragment gets the result of its own call.
      DeviceGroupFragmentMembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      DeviceGroupFragmentMembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      DeviceGroupFragmentMembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private MiniSplitControlFragment2 injectFragmentAc(MiniSplitControlFragment2 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      // The device, appliance, codes-rules and schedule repositories were already injected through
      // RepositoryInjector above. These calls fill a second set of fields with fresh calls to the
      // same getters, so whether both sets hold one instance depends on those getters.
      MembersInjectorFactory.injectDeviceRepository(instance, getDeviceRepository());
      MembersInjectorFactory.injectApplianceRepository(instance, getApplianceRepository());
      MembersInjectorFactory.injectCodesRulesRepository(instance, codesRulesRepository());
      MembersInjectorFactory.injectScheduleRepository(instance, getScheduleRepository());
      // This is the only inject method here that uses the mini-split rules helper.
      MembersInjectorFactory.injectMiniSplitDeviceRulesHelper(instance, (MiniSplitDeviceRulesHelper) providesMiniSplitDeviceRulesHelperProvider.get());
      MembersInjectorFactory.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private CalibrationFragment injectFragmentCalibrateTemperature(CalibrationFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleFragmentMembersInjector2.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private ChangeApplianceFragment injectFragmentChangeApplianceCopy(
        ChangeApplianceFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      // The manufacturer DAO is injected twice, once by RepositoryInjector above and again by
      // ApplianceModelInjector two lines below. Each injection calls
      // providesManufacturerDaoProvider.get() on its own.
      ApplianceModelInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      ApplianceModelInjector.injectApplianceCodesDao(instance, (ApplianceCodesDao) providesApplianceCodesDaoProvider.get());
      ApplianceModelInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      ApplianceModelInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      // The rules DAO is set last. The order among these ApplianceModelInjector calls only matters
      // if one of those setters reads another field.
      ApplianceModelInjector.injectApplianceRulesDao(instance, (ApplianceRulesDao) providesApplianceRulesDaoProvider.get());
      return instance;
    }

    private DeviceNameFragment4 injectFragmentChangeDevNameWithList(
        DeviceNameFragment4 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleFragmentMembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private ComfyFragment injectFragmentComfy(ComfyFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleMembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private VacationScheduleFragment2 injectFragmentCreateVocationSchedule(
        VacationScheduleFragment2 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      VacationScheduleFragment2MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private CumulativeHistoryFragment injectFragmentCumulativeHistory(
        CumulativeHistoryFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      // History uses historyRepositoryNew() instead of a DAO supplier. The device repository is
      // set again below for this fragment's own field, apart from the one RepositoryInjector set.
      CumulativeHistoryFragmentInjector.injectHistoryRepository(instance, historyRepositoryNew());
      CumulativeHistoryFragmentInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      CumulativeHistoryFragmentInjector.injectDeviceRepository(instance, getDeviceRepository());
      return instance;
    }

    private DevDefaultSettingsFragment injectFragmentDefaultDevSettings(
        DevDefaultSettingsFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      // This fragment takes the group DAO but no view-model factory, unlike the other settings
      // fragments here.
      DevDefaultSettingsMembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      return instance;
    }

    private DevAboutSettingsFragment2 injectFragmentDevAboutSettings(
        DevAboutSettingsFragment2 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      DevAboutSettingsMembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private DevDisplayFragment injectFragmentDevDisplay(DevDisplayFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      RepositoryInjector2.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private ScheduleScreen injectFragmentDeviceInfo(ScheduleScreen instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      RepositoryMembersInjector2.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Fills the NewAcBaseFragment fields first, then the FragmentDeviceSetting fields. Each
     * get*Repository() call builds a separate object, so no two fragments share a repository
     * instance.
     */
    private DeviceSettingFragment3 injectFragmentDeviceSetting(DeviceSettingFragment3 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      // The mapper is requested again for every fragment, so no shared instance is held here.
      FragmentDeviceSetting_MembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      FragmentDeviceSetting_MembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      FragmentDeviceSetting_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * FragmentEsaver gets a ScheduleRepository in both its base and its own field. These come from
     * two calls, so the two fields hold different objects over the same DAO provider.
     */
    private EsaverFragment2 injectFragmentEsaver(EsaverFragment2 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleMembersInjector7.injectDeviceDao(instance, (DeviceDao) providesDeviceDaoProvider.get());
      ScheduleMembersInjector7.injectScheduleRepository(instance, getScheduleRepository());
      return instance;
    }

    /**
     * Does not extend the NewAcBaseFragment path, so only its two own repository fields are set.
     */
    private HumidityControlFragment2 injectFragmentHumidControl(HumidityControlFragment2 instance) {
      ApplianceDeviceInjector.injectApplianceRepository(instance, getApplianceRepository());
      ApplianceDeviceInjector.injectDeviceRepository(instance, getDeviceRepository());
      return instance;
    }

    /**
     * Base-class fields are set first, then the subclass's own fields of the same types. Every
     * repository and the factory below are fresh objects, distinct from those just given to the
     * base class.
     */
    private MiniSplitControlFragment3 injectFragmentMiniSplitController(MiniSplitControlFragment3 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentMiniSplitController_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      FragmentMiniSplitController_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      FragmentMiniSplitController_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentMiniSplitController_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      FragmentMiniSplitController_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Needs the network mapper plus direct DAO access on top of the base repositories. The
     * ManufacturerDao is fetched twice, once for the base field and once for this class's own
     * field.
     */
    private DeviceSettingFragment injectFragmentMiniStatDevSetting(DeviceSettingFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentMiniStatDevSetting_MembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      FragmentMiniStatDevSetting_MembersInjector.injectScheduleDao(instance, (ScheduleDao) providesScheduleDaoProvider.get());
      FragmentMiniStatDevSetting_MembersInjector.injectTimelineDao(instance, (TimelineDao) providesTimelineDaoProvider.get());
      FragmentMiniStatDevSetting_MembersInjector.injectHistoryDao(instance, (HistoryDao) providesHistoryNewDaoProvider.get());
      FragmentMiniStatDevSetting_MembersInjector.injectApplianceCodesDao(instance, (ApplianceCodesDao) providesApplianceCodesDaoProvider.get());
      FragmentMiniStatDevSetting_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      FragmentMiniStatDevSetting_MembersInjector.injectApplianceRulesDao(instance, (ApplianceRulesDao) providesApplianceRulesDaoProvider.get());
      FragmentMiniStatDevSetting_MembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      return instance;
    }

    /**
     * Same dependency set and order as injectFragmentMiniStatDevSetting; keep the two in step when
     * a DAO is added to either.
     */
    private DeviceSettingFragment2 injectFragmentMiniStatTemperature(DeviceSettingFragment2 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentMiniStatTemperature_MembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      FragmentMiniStatTemperature_MembersInjector.injectScheduleDao(instance, (ScheduleDao) providesScheduleDaoProvider.get());
      FragmentMiniStatTemperature_MembersInjector.injectTimelineDao(instance, (TimelineDao) providesTimelineDaoProvider.get());
      FragmentMiniStatTemperature_MembersInjector.injectHistoryDao(instance, (HistoryDao) providesHistoryNewDaoProvider.get());
      FragmentMiniStatTemperature_MembersInjector.injectApplianceCodesDao(instance, (ApplianceCodesDao) providesApplianceCodesDaoProvider.get());
      FragmentMiniStatTemperature_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      FragmentMiniStatTemperature_MembersInjector.injectApplianceRulesDao(instance, (ApplianceRulesDao) providesApplianceRulesDaoProvider.get());
      FragmentMiniStatTemperature_MembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      return instance;
    }

    /**
     * Only extra dependency over the base class is the mini-split rules helper.
     */
    private ComfyTemplateFragment injectFragmentMyComfyTemplates(ComfyTemplateFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      RulesFragmentInjectorFactory.injectMiniSplitDeviceRulesHelper(instance, (MiniSplitDeviceRulesHelper) providesMiniSplitDeviceRulesHelperProvider.get());
      return instance;
    }

    /**
     * Receives HistoryRepository through the injectHistoryRepository setter. Its own
     * ApplianceRepository is a second instance, separate from the base-class one.
     */
    private HistoryGraphFragment injectFragmentOuterHistory(HistoryGraphFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      RepositoryMembersInjector3.injectHistoryRepository(instance, historyRepositoryNew());
      RepositoryMembersInjector3.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      RepositoryMembersInjector3.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryMembersInjector3.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Adds only a subclass ScheduleRepository, built separately from the base-class one.
     */
    private RangeControlFragment injectFragmentRange(RangeControlFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleMembersInjector2.injectScheduleRepository(instance, getScheduleRepository());
      return instance;
    }

    /**
     * Not a NewAcBaseFragment; it gets its own DispatchingAndroidInjector so its child objects can
     * be injected through the class-keyed map.
     */
    private FragmentRegThermostatStepTwo injectFragmentRegThermostatStepTwo(FragmentRegThermostatStepTwo instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MembersInjectorImpl.injectThermostatDao(instance, (ThermostatDao) providesThermostatDaoProvider.get());
      MembersInjectorImpl.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Like injectFragmentDeviceSetting but without the subclass-level repositories.
     */
    private RemoteDetectionFragment injectFragmentRemoteStepTwo(RemoteDetectionFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      RemoteDetectionFragmentMembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      RemoteDetectionFragmentMembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      RemoteDetectionFragmentMembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * ManufacturerDao goes into both the base field and this class's field; each comes from its
     * own get() call.
     */
    private RemoteApplianceFragment injectFragmentRemotes(RemoteApplianceFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleMembersInjector5.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      ScheduleMembersInjector5.injectApplianceDao(instance, (ApplianceDao) providesApplianceDaoProvider.get());
      return instance;
    }

    private SuggestedApplianceFragment injectFragmentSuggestedAppliance(SuggestedApplianceFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      MembersInjectorFactory3.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Injector-based fragment: the dispatching injector first, then the appliance repository and
     * factory.
     */
    private SyncDeviceFragment injectFragmentSyncDevice(SyncDeviceFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentSyncDevice_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      FragmentSyncDevice_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private EsaverFragment injectFragmentThermostatEsaver(EsaverFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentThermostatEsaver_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private ThermostatHistoryFragment injectFragmentThermostatHistory(ThermostatHistoryFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      RepositoryMembersInjector5.injectFactory(instance, ctrlDeviceViewModelFactory());
      RepositoryMembersInjector5.injectHistoryRepositoryNew(instance, historyRepositoryNew());
      return instance;
    }

    /**
     * Timeline repository is built per call from the timeline DAO provider.
     */
    private ThermostatTimelineFragment injectFragmentThermostatTimeLine(ThermostatTimelineFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleMembersInjector3.injectFactory(instance, ctrlDeviceViewModelFactory());
      ScheduleMembersInjector3.injectTimelineRepository(instance, getTimelineRepository());
      return instance;
    }

    /**
     * Same injector-first pattern as injectFragmentSyncDevice, plus a TimelineRepository.
     */
    private TimelineFragment injectFragmentTimeline(TimelineFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ApplianceInjector.injectApplianceRepository(instance, getApplianceRepository());
      ApplianceInjector.injectTimelineRepository(instance, getTimelineRepository());
      ApplianceInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Base-class fields plus the view-model factory.
     */
    private DisplaySettingsFragment injectMaxScreenDisplayFragment(DisplaySettingsFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      MaxScreenDisplayFragment_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Uses the injector-first pattern rather than the NewAcBaseFragment path, even though it sits
     * beside MaxScreenDisplayFragment.
     */
    private MaxScreenDisplayMiniSplitAcFragment injectMaxScreenDisplayMiniSplitAcFragment(MaxScreenDisplayMiniSplitAcFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MaxScreenDisplayMiniSplitAcFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      MaxScreenDisplayMiniSplitAcFragment_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Mirrors injectFragmentMiniSplitController and also takes the rules helper. Every repository
     * here is a fresh instance, distinct from the base-class ones.
     */
    private MiniSplitControlFragment injectMiniSplitEdgeController(MiniSplitControlFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ViewModelMembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      ViewModelMembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      ViewModelMembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ViewModelMembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      ViewModelMembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      ViewModelMembersInjector.injectMiniSplitDeviceRulesHelper(instance, (MiniSplitDeviceRulesHelper) providesMiniSplitDeviceRulesHelperProvider.get());
      return instance;
    }

    /**
     * Base fields plus direct ThermostatDao access.
     */
    private MyLinksFragment injectMyLinkFragment(MyLinksFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ScheduleMembersInjector6.injectThermostatDao(instance, (ThermostatDao) providesThermostatDaoProvider.get());
      return instance;
    }

    /**
     * Sets only the seven base-class fields; every subclass method above repeats this block first.
     */
    private BaseFragment2 injectNewAcBaseFragment(BaseFragment2 instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      return instance;
    }

    /**
     * LocationDao is fetched twice, once for the base field and once for this class's own field.
     */
    private LocationSensingFragment injectThermostatLocationSensingFragment(LocationSensingFragment instance) {
      RepositoryInjector.injectScheduleRepository(instance, getScheduleRepository());
      RepositoryInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      RepositoryInjector.injectDeviceRepository(instance, getDeviceRepository());
      RepositoryInjector.injectApplianceRepository(instance, getApplianceRepository());
      RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      RepositoryInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      RepositoryInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      ThermostatLocationSensingFragment_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      ThermostatLocationSensingFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      return instance;
    }

    /**
     * Arguments go in codes-then-rules order, read from the two appliance providers on every call.
     */
    CodesRulesRepository codesRulesRepository() {
      return ApplianceRepositoryFactory.newInstance((ApplianceCodesDao) providesApplianceCodesDaoProvider.get(),
          (ApplianceRulesDao) providesApplianceRulesDaoProvider.get());
    }

    /**
     * Creates a new factory and a new DeviceRepository on every call, so fragments never share
     * one.
     */
    DeviceViewModel.DeviceViewModelFactory ctrlDeviceViewModelFactory() {
      return new DeviceViewModel.DeviceViewModelFactory(getDeviceRepository(), application);
    }

    /**
     * Class-keyed injector factories come from the map built elsewhere. The string-keyed map is
     * empty, so only class keys can resolve.
     */
    DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Wraps the shared preferences in a new helper on every call.
     */
    @Override
    public SharedAppPreferences getAppPreferencesHelper() {
      return new SharedAppPreferences(sharedPreferences());
    }

    @Override
    public ApplianceCodesDao getApplianceCodesDao() {
      return (ApplianceCodesDao) providesApplianceCodesDaoProvider.get();
    }

    /**
     * Built from four DAO providers on every call; callers holding different instances see the
     * same DAOs only if the providers return the same objects.
     */
    @Override
    public ApplianceManager getApplianceRepository() {
      return new ApplianceManager((ApplianceDao) providesApplianceDaoProvider.get(), (ApplianceCodesDao) providesApplianceCodesDaoProvider.get(),
          (ApplianceRulesDao) providesApplianceRulesDaoProvider.get(),
          (ApplianceMultiBaseStringDao) providesApplianceMultiBaseStringDaoProvider.get());
    }

    @Override
    public ApplianceRulesDao getApplianceRulesDao() {
      return (ApplianceRulesDao) providesApplianceRulesDaoProvider.get();
    }

    @Override
    public DeviceDao getDeviceDao() {
      return (DeviceDao) providesDeviceDaoProvider.get();
    }

    /**
     * Combines the device and thermostat DAOs into one new repository per call.
     */
    @Override
    public DeviceRepository getDeviceRepository() {
      return new DeviceRepository((DeviceDao) providesDeviceDaoProvider.get(), (ThermostatDao) providesThermostatDaoProvider.get());
    }

    @Override
    public LocationDao getLocationDao() {
      return (LocationDao) providesLocationDaoProvider.get();
    }

    /**
     * One RatingAlgoDao per repository, fetched at construction.
     */
    @Override
    public RatingManager getRatingAlgoRepository() {
      return new RatingManager((RatingAlgoDao) providesRatingAlgoDaoProvider.get());
    }

    @Override
    public ScheduleRepository getScheduleRepository() {
      return new ScheduleRepository((ScheduleDao) providesScheduleDaoProvider.get());
    }

    /**
     * Built through TimelineRepository_Factory rather than a direct constructor.
     */
    @Override
    public TimelineRepository getTimelineRepository() {
      return TimelineRepository_Factory.newInstance((TimelineDao) providesTimelineDaoProvider.get());
    }

    /**
     * A new HistoryRepository over the history DAO on each call.
     */
    HistoryRepository historyRepositoryNew() {
      return new HistoryRepository((HistoryDao) providesHistoryNewDaoProvider.get());
    }

    /**
     * Builds a new immutable map on every call from the fields' current values. A field reassigned
     * afterwards does not change a map already returned. Keys are Class objects compared by
     * identity, so only the listed classes themselves are found, never their subclasses or
     * superclasses. Iteration order follows the order of the put calls below.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 108 equals the number of put calls that follow. It only presizes the builder, so a wrong
      // count costs reallocation rather than correctness, but it should be kept in step when
      // entries are added or removed. A class put twice makes build() throw
      // IllegalArgumentException, so each key must appear once, even though the same provider
      // could legally sit under two keys.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              108)
          .put(
              HomeActivity.class,
              homeActivitySubcomponentFactoryProvider)
          .put(
              StartActivity.class,
              startActivitySubcomponentFactoryProvider)
          .put(
              CumulativeHistoryActivity.class,
              cumulativeHistoryActivitySubcomponentFactoryProvider)
          .put(
              CumulativeInnerHistoryActivity.class,
              cumulativeInnerHistoryActivitySubcomponentFactoryProvider)
          .put(
              DeviceControlFragment.class,
              controllerMainFragmentTempSubcomponentFactoryProvider)
          .put(
              ActivityUserRegistration.class,
              activityUserRegistrationSubcomponentFactoryProvider)
          .put(
              ApplianceSetupFragment.class,
              regSelectIndoorTypeFragmentSubcomponentFactoryProvider)
          .put(
              AirHandlerTypeFragment.class,
              (InstanceProvider<AndroidInjector.Factory>) () -> new AirHandlerTypeFragmentSubcomponentFactory(AppComponentsImpl.this))
          .put(
              MiniSplitUnitFragment.class,
              regSelectMiniSplitSystemFragmentSubcomponentFactoryProvider)
          .put(
              FragmentSelectDeviceForShare.class,
              fragmentSelectDeviceForShareSubcomponentFactoryProvider)
          .put(
              AcSettingsFragment2.class,
              edgeChooseSettingFragmentSubcomponentFactoryProvider)
          .put(
              ScheduleEditFragment3.class,
              edgeCreateScheduleFragmentSubcomponentFactoryProvider)
          .put(
              ScheduleFragment.class,
              edgeScheduleListFragmentSubcomponentFactoryProvider)
          .put(
              EdgeDevicePreferencesScreenFragment.class,
              edgeDevicePreferencesScreenFragmentSubcomponentFactoryProvider)
          .put(
              EdgeDeviceMotionDetectionFragment.class,
              edgeDeviceMotionDetectionFragmentSubcomponentFactoryProvider)
          .put(
              EdgeDeviceDateAndTimeFragment.class,
              edgeDeviceDateAndTimeFragmentSubcomponentFactoryProvider)
          .put(
              EdgeDeviceScreenLockFragment.class,
              edgeDeviceScreenLockFragmentSubcomponentFactoryProvider)
          .put(
              EdgeDeviceNameV2Fragment.class,
              edgeDeviceNameV2FragmentSubcomponentFactoryProvider)
          .put(
              EdgeDeviceDisplayBrightnessFragmentCopy.class,
              edgeDeviceDisplayBrightnessFragmentCopySubcomponentFactoryProvider)
          .put(
              EdgeDeviceFactoryResetFragment.class,
              edgeDeviceFactoryResetFragmentSubcomponentFactoryProvider)
          .put(
              ComfyRulesFragment.class,
              edgeComfyListFragmentSubcomponentFactoryProvider)
          .put(
              ComfyRuleSettingsFragment.class,
              edgeComfyCreateFragmentSubcomponentFactoryProvider)
          .put(
              EdgeTemperatureCalibrationFragment.class,
              edgeTemperatureCalibrationFragmentSubcomponentFactoryProvider)
          .put(
              AirFilterFragment.class,
              filterSensorFragmentSubcomponentFactoryProvider)
          .put(
              TimelineFragment.class,
              fragmentTimelineSubcomponentFactoryProvider)
          .put(
              SyncDeviceFragment.class,
              fragmentSyncDeviceSubcomponentFactoryProvider)
          .put(
              BreezMaxPresetFragment.class,
              maxPresetFragmentSubcomponentFactoryProvider)
          .put(
              MiniSplitPresetEditFragment.class,
              miniSplitPresetEditFragmentSubcomponentFactoryProvider)
          .put(
              GeoFencingScreenMiniSplitFragment.class,
              geoFencingScreenMiniSplitFragmentSubcomponentFactoryProvider)
          .put(
              GeoFencingScreenThermostatSettingFragment.class,
              geoFencingScreenThermostatSettingFragmentSubcomponentFactoryProvider)
          .put(
              MiniSplitSettingsFragment.class,
              changeAcSettingActionFragmentSubcomponentFactoryProvider)
          .put(
              ThresholdSettingsFragment.class,
              thresholdSettingsFragmentSubcomponentFactoryProvider)
          .put(
              HvacSettingsFragment.class,
              hvacSettingsFragmentSubcomponentFactoryProvider)
          .put(
              TemperatureDifferenceFragment.class,
              temperatureDifferenceFragmentSubcomponentFactoryProvider)
          .put(
              HeatCoolDeltaFragment.class,
              heatCoolDeltaFragmentSubcomponentFactoryProvider)
          .put(
              ResetSettingFragment.class,
              resetSettingFragmentSubcomponentFactoryProvider)
          .put(
              DateTimeSettingFragment.class,
              dateTimeSettingFragmentSubcomponentFactoryProvider)
          .put(
              FragmentRegThermostatEcoTakePicture.class,
              fragmentRegThermostatEcoTakePictureSubcomponentFactoryProvider)
          .put(
              FragmentRegBleWifiStepFiveV2.class,
              fragmentRegBleWifiStepFiveV2SubcomponentFactoryProvider)
          .put(
              ReConfigEquipmentDialog.class,
              equipmentConfigBottomSheetSubcomponentFactoryProvider)
          .put(
              TestEquipmentFragment.class,
              testEquipmentFragmentSubcomponentFactoryProvider)
          .put(
              ReConfigWireSelectionFragment.class,
              reConfigWireSelectionFragmentSubcomponentFactoryProvider)
          .put(
              ReConfigPresetSettingFragment.class,
              reConfigPresetSettingFragmentSubcomponentFactoryProvider)
          .put(
              ReConfigEquipmentSettingsFragment.class,
              reConfigEquipmentSettingsFragmentSubcomponentFactoryProvider)
          .put(
              ReConfigAuxSettingsFragment.class,
              reConfigAuxSettingsFragmentSubcomponentFactoryProvider)
          .put(
              ReConfigUnitSettingFragment.class,
              reConfigUnitSettingFragmentSubcomponentFactoryProvider)
          .put(
              ReConfigEquipmentDetectedInfo.class,
              reConfigEquipmentDetectedInfoSubcomponentFactoryProvider)
          .put(
              ChangeWifiFragment.class,
              thermostatChangeWifiControlFragmentSubcomponentFactoryProvider)
          .put(
              LockFragment.class,
              lockFragmentSubcomponentFactoryProvider)
          .put(
              TestEquipListFragment.class,
              testEquipListFragmentSubcomponentFactoryProvider)
          .put(
              ThermostatConfigWifiFragment.class,
              thermostatConfigWifiFragmentSubcomponentFactoryProvider)
          .put(
              ConfigWifiLastStepFragment.class,
              configWifiLastStepFragmentSubcomponentFactoryProvider)
          .put(
              ThresholdTypeFragment.class,
              thresholdTypeFragmentSubcomponentFactoryProvider)
          .put(
              EquipmentStageControlFragment.class,
              equipmentStageControlFragmentSubcomponentFactoryProvider)
          .put(
              InfoEquipmentSelectedFragment.class,
              infoEquipmentSelectedFragmentSubcomponentFactoryProvider)
          .put(
              DevicePreferencesFragment.class,
              devicePreferencesFragmentSubcomponentFactoryProvider)
          .put(
              MotionDetectionFragment.class,
              motionDetectionFragmentSubcomponentFactoryProvider)
          .put(
              TemperatureUnitFragment.class,
              temperatureUnitFragmentSubcomponentFactoryProvider)
          .put(
              TemperatureCalibrationFragment.class,
              temperatureCalibrationFragmentSubcomponentFactoryProvider)
          .put(
              DeviceNameFragment.class,
              deviceNameFragmentSubcomponentFactoryProvider)
          .put(
              ThermostatPresetFragment2.class,
              presetEditV2FragmentSubcomponentFactoryProvider)
          .put(
              ThermostatDisplayAndBrightnessPlusFragment.class,
              thermostatDisplayAndBrightnessPlusFragmentSubcomponentFactoryProvider)
          .put(
              ThermostatDisplayAndBrightnessEcoFragment.class,
              thermostatDisplayAndBrightnessEcoFragmentSubcomponentFactoryProvider)
          .put(
              AdvancedThresholdOptionsFragment.class,
              advancedThresholdOptionsFragmentSubcomponentFactoryProvider)
          .put(
              FragmentRegThermostatStepTwo.class,
              fragmentRegThermostatStepTwoSubcomponentFactoryProvider)
          .put(
              ReConfigThermostatSelectAccessoryTypeV2Fragment.class,
              reConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentFactoryProvider)
          .put(
              ReConfigHumiditySettingFragment.class,
              reConfigHumiditySettingFragmentSubcomponentFactoryProvider)
          .put(
              HvacConfigOptionsFragment.class,
              hvacConfigOptionsFragmentSubcomponentFactoryProvider)
          .put(
              ThermostatMainFinalFragment.class,
              thermostatMainFinalFragmentSubcomponentFactoryProvider)
          .put(
              ZoneSelectFragment.class,
              addGroupFragmentSubcomponentFactoryProvider)
          .put(
              ZoneGroupFragment.class,
              createGrpFragmentSubcomponentFactoryProvider)
          .put(
              ThermostatWeatherFirstFragment.class,
              thermostatWeatherFirstFragmentSubcomponentFactoryProvider)
          .put(
              ThermostatWeatherAddressName.class,
              thermostatWeatherAddressNameSubcomponentFactoryProvider)
          .put(
              BaseAppFragment.class,
              baseMainControllerFragmentSubcomponentFactoryProvider)
          .put(
              DevAboutSettingsFragment.class,
              devAboutSettingsFragmentSubcomponentFactoryProvider)
          .put(
              FragmentCustomerConsent.class,
              fragmentCustomerConsentSubcomponentFactoryProvider)
          .put(
              FragmentAddressListView.class,
              fragmentAddressListViewSubcomponentFactoryProvider)
          .put(
              FragmentWeatherInputAddress.class,
              fragmentWeatherInputAddressSubcomponentFactoryProvider)
          .put(
              FragmentAddressInputName.class,
              fragmentAddressInputNameSubcomponentFactoryProvider)
          .put(
              FragmentWeatherIntro.class,
              fragmentWeatherIntroSubcomponentFactoryProvider)
          .put(
              FragmentAddressByPro.class,
              fragmentAddressByProSubcomponentFactoryProvider)
          .put(
              MiniSplitTcpDeviceNameFragment.class,
              miniSplitTcpDeviceNameFragmentSubcomponentFactoryProvider)
          .put(
              MiniSplitRegisterDeviceFragment.class,
              miniSplitRegisterDeviceFragmentSubcomponentFactoryProvider)
          .put(
              MultiZoneSelectDeviceFragment.class,
              multiZoneSelectDeviceFragmentSubcomponentFactoryProvider)
          .put(
              AcResetMiniSplitFragment.class,
              acResetMiniSplitFragmentSubcomponentFactoryProvider)
          .put(
              CalibrateTemperatureMiniSplitAcFragment.class,
              calibrateTemperatureMiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              DeviceNameV2MiniSplitAcFragment.class,
              deviceNameV2MiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              TouchLockMiniSplitAcFragment.class,
              touchLockMiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              MaxScreenDisplayMiniSplitAcFragment.class,
              maxScreenDisplayMiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              TemperatureUnitMiniSplitAcFragment.class,
              temperatureUnitMiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              DeviceDisplayMiniSplitAcFragment.class,
              deviceDisplayMiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              PreferencesControlFragment.class,
              devicePreferencesControlMiniSplitFragmentSubcomponentFactoryProvider)
          .put(
              DevicePreferencesMiniSplitAcFragment.class,
              devicePreferencesMiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              ChangeImageMiniSplitAcFragment.class,
              changeImageMiniSplitAcFragmentSubcomponentFactoryProvider)
          .put(
              DeviceInfoFragment.class,
              deviceInfoFragmentSubcomponentFactoryProvider)
          .put(
              MiniSplitRemoteConfigRegStepOneFragment.class,
              miniSplitRemoteConfigRegStepOneFragmentSubcomponentFactoryProvider)
          .put(
              MiniSplitRemoteConfigRegStepTwoFragment.class,
              miniSplitRemoteConfigRegStepTwoFragmentSubcomponentFactoryProvider)
          .put(
              DefaultStringGenerator.class,
              generateAcString2SubcomponentFactoryProvider)
          .put(
              MiniSplitChangeApplianceManually.class,
              miniSplitChangeApplianceManuallySubcomponentFactoryProvider)
          .put(
              MiniSplitSuggestedAppliance.class,
              miniSplitSuggestedApplianceSubcomponentFactoryProvider)
          .put(
              RegMiniSplitPresetSettingFragment.class,
              regMiniSplitPresetSettingFragmentSubcomponentFactoryProvider)
          .put(
              RegSelectIndoorTypeOneFragment.class,
              regSelectIndoorTypeOneFragmentSubcomponentFactoryProvider)
          .put(
              RegSelectIndoorTypeTwoFragment.class,
              regSelectIndoorTypeTwoFragmentSubcomponentFactoryProvider)
          .put(
              RegDevInternetCheckFragment.class,
              regDevInternetCheckFragmentSubcomponentFactoryProvider)
          .put(
              MiniSplitPresetFragment.class,
              miniSplitPresetTriggerAndActionFragmentSubcomponentFactoryProvider)
          .put(
              BreeziBleTempCalibrateFragment.class,
              breeziBleTempCalibrateFragmentSubcomponentFactoryProvider)
          .put(
              ErrorCodeCheckFragment.class,
              errorCodeCheckFragmentSubcomponentFactoryProvider)
          .put(
              MiniSplitREmoteConfigSuccess.class,
              miniSplitREmoteConfigSuccessSubcomponentFactoryProvider)
          .build();
    }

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
    public void inject(NewAcBaseFragment target) {
      // NewAcBaseFragment is routed to injectBaseFragment, not to injectAppController.
      injectBaseFragment(target);
    }

    @Override
    public void inject(DevDisplayFragment target2) {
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

    @Override
    public void inject(RangeControlFragment fragment) {
      injectFragmentRange(fragment);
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
    public void inject(ScheduleScreen fragment) {
      // ScheduleScreen is routed to injectFragmentDeviceInfo. Handler names here do not follow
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
    public void inject(a.ChangeWifiFragment fragment) {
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
   * Creates the subcomponent for a ThermostatConfigWifiFragment. It is handed out by
   * thermostatConfigWifiFragmentSubcomponentFactoryProvider.
   */
  private static final class ThermostatConfigWifiFragmentSubcomponentFactory
      implements AndroidInjector.Factory<ThermostatConfigWifiFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatConfigWifiFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ThermostatConfigWifiFragment builder) {
      Preconditions5.checkNotNull(builder);
      return new ThermostatConfigWifiFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Creates the subcomponent for a TestEquipListFragment. It is handed out by
   * testEquipListFragmentSubcomponentFactoryProvider.
   */
  private static final class TestEquipListFragmentSubcomponentFactory
      implements AndroidInjector.Factory<TestEquipListFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private TestEquipListFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(TestEquipListFragment builder) {
      Preconditions5.checkNotNull(builder);
      return new TestEquipListFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Creates the subcomponent for a LockFragment. It is handed out by
   * lockFragmentSubcomponentFactoryProvider.
   */
  private static final class LockFragmentSubcomponentFactory
      implements AndroidInjector.Factory<LockFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private LockFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(LockFragment builder) {
      Preconditions5.checkNotNull(builder);
      return new LockFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Despite its name, this class is the factory for
   * ThermostatChangeWifiControlFragmentSubcomponent, and it builds from a ChangeWifiFragment. The
   * provider in initialize2 returns it for that key, so any rename or retype must change both
   * places together.
   */
  private static final class GenericFragmentSubcomponentFactory
      implements AndroidInjector.Factory<ChangeWifiFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private GenericFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ChangeWifiFragment builder) {
      Preconditions5.checkNotNull(builder);
      return new ThermostatChangeWifiControlFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Creates the subcomponent for a ReConfigEquipmentDetectedInfo screen. It is handed out by
   * reConfigEquipmentDetectedInfoSubcomponentFactoryProvider.
   */
  private static final class ReConfigEquipmentDetectedInfoSubcomponentFactory
      implements AndroidInjector.Factory<ReConfigEquipmentDetectedInfo> {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigEquipmentDetectedInfoSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ReConfigEquipmentDetectedInfo builder) {
      Preconditions5.checkNotNull(builder);
      return new ReConfigEquipmentDetectedInfoSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Each factory keeps only the shared component, so any number of them can be handed out and each
   * one can build subcomponents for many fragment instances.
   */
  private static final class MiniSplitREmoteConfigSuccessSubcomponentFactory
      implements
          AndroidInjector.Factory<MiniSplitREmoteConfigSuccess> {
    private final AppComponentsImpl appComponentsImpl;
    private MiniSplitREmoteConfigSuccessSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public AndroidInjector create(
        MiniSplitREmoteConfigSuccess success) {
        // The success argument goes through Preconditions5.checkNotNull before the subcomponent is
        // built, so the Impl constructor is never reached with a null here.
        Preconditions5.checkNotNull(success);
        return new MiniSplitREmoteConfigSuccessSubcomponentImpl(appComponentsImpl, success);
    }
  }

  private static final class ErrorCodeCheckFragmentSubcomponentFactory
      implements
          AndroidInjector.Factory<ErrorCodeCheckFragment> {
    private final AppComponentsImpl appComponentsImpl;
    private ErrorCodeCheckFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public AndroidInjector create(
        ErrorCodeCheckFragment fragment) {
        // The fragment goes through Preconditions5.checkNotNull before the subcomponent is built, so
        // the Impl constructor is never reached with a null here.
        Preconditions5.checkNotNull(fragment);
        return new ErrorCodeCheckFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class BreeziBleTempCalibrateFragmentSubcomponentFactory
      implements
          AndroidInjector.Factory<BreeziBleTempCalibrateFragment> {
    private final AppComponentsImpl appComponentsImpl;
    private BreeziBleTempCalibrateFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public AndroidInjector create(
        BreeziBleTempCalibrateFragment fragment) {
        Preconditions5.checkNotNull(fragment);
        return new BreeziBleTempCalibrateFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class MiniSplitPresetTriggerAndActionFragmentSubcomponentFactory
      implements
          AndroidInjector.Factory<MiniSplitPresetFragment> {
    private final AppComponentsImpl appComponentsImpl;
    private MiniSplitPresetTriggerAndActionFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public AndroidInjector create(MiniSplitPresetFragment fragment) {
        Preconditions5.checkNotNull(fragment);
        return new MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class RegDevInternetCheckFragmentSubcomponentFactory
      implements
          AndroidInjector.Factory<RegDevInternetCheckFragment> {
    private final AppComponentsImpl appComponentsImpl;
    private RegDevInternetCheckFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public AndroidInjector create(
        RegDevInternetCheckFragment fragment) {
        Preconditions5.checkNotNull(fragment);
        return new RegDevInternetCheckFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class RegSelectIndoorTypeOneFragmentSubcomponentFactory
      implements
          AndroidInjector.Factory<RegSelectIndoorTypeOneFragment> {
    private final AppComponentsImpl appComponentsImpl;
    private RegSelectIndoorTypeOneFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public AndroidInjector create(
        RegSelectIndoorTypeOneFragment fragment) {
        Preconditions5.checkNotNull(fragment);
        return new RegSelectIndoorTypeOneFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class RegSelectIndoorTypeTwoFragmentSubcomponentFactory
      implements
          AndroidInjector.Factory<RegSelectIndoorTypeTwoFragment> {
    private final AppComponentsImpl appComponentsImpl;
    private RegSelectIndoorTypeTwoFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public AndroidInjector create(
        RegSelectIndoorTypeTwoFragment fragment) {
        Preconditions5.checkNotNull(fragment);
        return new RegSelectIndoorTypeTwoFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * Subcomponent for MiniSplitREmoteConfigSuccess, with the same two-step injection as the
   * error-code screen.
   */
  private static final class MiniSplitREmoteConfigSuccessSubcomponentImpl implements AndroidInjector {
    private final MiniSplitREmoteConfigSuccessSubcomponentImpl miniSplitREmoteConfigSuccessSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitREmoteConfigSuccessSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitREmoteConfigSuccess success) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MiniSplitREmoteConfigSuccess injectMiniSplitREmoteConfigSuccess(
        MiniSplitREmoteConfigSuccess instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitRemoteConfigSuccess_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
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
  private static final class ErrorCodeCheckFragmentSubcomponentImpl implements AndroidInjector {
    private final ErrorCodeCheckFragmentSubcomponentImpl errorCodeCheckFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ErrorCodeCheckFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ErrorCodeCheckFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ErrorCodeCheckFragment injectErrorCodeCheckFragment(ErrorCodeCheckFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class RegDevInternetCheckFragmentSubcomponentImpl implements AndroidInjector {
    private final RegDevInternetCheckFragmentSubcomponentImpl regDevInternetCheckFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegDevInternetCheckFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        RegDevInternetCheckFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private RegDevInternetCheckFragment injectRegDevInternetCheckFragment(
        RegDevInternetCheckFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class RegSelectIndoorTypeTwoFragmentSubcomponentImpl implements AndroidInjector {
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
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class RegMiniSplitPresetSettingFragmentSubcomponentImpl implements AndroidInjector {
    private final RegMiniSplitPresetSettingFragmentSubcomponentImpl regMiniSplitPresetSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegMiniSplitPresetSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        RegMiniSplitPresetSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private RegMiniSplitPresetSettingFragment injectRegMiniSplitPresetSettingFragment(
        RegMiniSplitPresetSettingFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class MiniSplitChangeApplianceManuallySubcomponentImpl implements AndroidInjector {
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
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Each DAO is taken from its provider at injection time, once per fragment instance. Whether
      // screens share a DAO depends on how that provider is scoped.
      MiniSplitChangeApplianceManuallyMembersInjector.injectApplianceCodesDao(instance, (ApplianceCodesDao) appComponentsImpl.providesApplianceCodesDaoProvider.get());
      MiniSplitChangeApplianceManuallyMembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      MiniSplitChangeApplianceManuallyMembersInjector.injectManufacturerDao(instance, (ManufacturerDao) appComponentsImpl.providesManufacturerDaoProvider.get());
      MiniSplitChangeApplianceManuallyMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      // The rules DAO comes from its own provider, separate from the codes and manufacturer DAOs
      // above.
      MiniSplitChangeApplianceManuallyMembersInjector.injectApplianceRulesDao(instance, (ApplianceRulesDao) appComponentsImpl.providesApplianceRulesDaoProvider.get());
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
   * Subcomponent for DefaultStringGenerator. The constructor argument is not kept; only the app
   * component reference is.
   */
  private static final class GenerateAcString2SubcomponentImpl implements AndroidInjector {
    private final GenerateAcString2SubcomponentImpl generateAcString2SubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    GenerateAcString2SubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DefaultStringGenerator generator) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private DefaultStringGenerator injectGenerateAcString2(DefaultStringGenerator instance) {
      // Unlike the fragment subcomponents, this one sets no android injector. DefaultStringGenerator
      // receives only the appliance repository.
      ApplianceInjector2.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }

    @Override
    public void inject(Object object) {
      // A non-DefaultStringGenerator argument throws ClassCastException here.
      inject((DefaultStringGenerator) object);
    }

    public void inject(DefaultStringGenerator fragment) {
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
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      // codesRulesRepository() is called once per injection, like the other repository getters.
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectCodesRulesRepository(instance, appComponentsImpl.codesRulesRepository());
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      // The group DAO is read from its provider field at injection time, not when the subcomponent
      // is built.
      MiniSplitRemoteConfigRegStepTwoFragmentInjector.injectGroupDao(instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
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
  private static final class MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl implements AndroidInjector {
    private final MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl miniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl =
        this;

    private final AppComponentsImpl appComponentsImpl;

    MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitRemoteConfigRegStepOneFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MiniSplitRemoteConfigRegStepOneFragment injectMiniSplitRemoteConfigRegStepOneFragment(
        MiniSplitRemoteConfigRegStepOneFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class DeviceInfoFragmentSubcomponentImpl implements AndroidInjector {
    private final DeviceInfoFragmentSubcomponentImpl deviceInfoFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    DeviceInfoFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DeviceInfoFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private DeviceInfoFragment injectDeviceInfoFragment(DeviceInfoFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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


    /**
     * Minisplit - Suggested Appliance subcomponent factory
     */
    private static final class MiniSplitSuggestedApplianceSubcomponentFactory implements AndroidInjector.Factory {
        /**
         * This is the only state the factory holds. It is passed unchanged to every subcomponent
         * the factory creates.
         */
        private final AppComponentsImpl appComponentsImpl;

        /**
         * This is the untyped entry point of AndroidInjector.Factory. The cast means that passing
         * anything other than a MiniSplitSuggestedAppliance fails here with a ClassCastException,
         * before any subcomponent is built.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return this.create((MiniSplitSuggestedAppliance) instance);
        }

        private MiniSplitSuggestedApplianceSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
            this.appComponentsImpl = appComponentsImpl;
        }

        public AndroidInjector create(MiniSplitSuggestedAppliance appliance) {
            // The appliance is checked before the subcomponent exists, so a bad argument is
            // reported at creation time rather than later during injection.
            Preconditions5.checkNotNull(appliance);
            // A new subcomponent is built on every call; nothing is cached in this factory.
            return new MiniSplitSuggestedApplianceSubcomponentImpl(this.appComponentsImpl, appliance);
        }
    }

    /**
     * Minisplit - Device Preference Fragment
     */
    private static final class DevicePreferencesMiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final DevicePreferencesMiniSplitAcFragmentSubcomponentImpl devicePreferencesMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        /**
         * The fragment argument is accepted but not stored. Injection always targets the instance
         * handed to inject, which need not be the one given here.
         */
        DevicePreferencesMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, DevicePreferencesMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The dependencies are fetched from appComponentsImpl each time this runs. Injecting the
         * same fragment twice overwrites its fields with whatever those accessors return at that
         * moment.
         */
        private DevicePreferencesMiniSplitAcFragment injectDevicePreferencesMiniSplitAcFragment(DevicePreferencesMiniSplitAcFragment instance) {
            // Every subcomponent in this class starts with the dispatching injector, so fragments
            // nested inside this one can be injected in turn.
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            MiniSplitAcFragmentMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            // The provider is read without a type, so the cast to ApplianceDao is what enforces
            // the type. A provider yielding something else fails here at injection time, not at
            // startup.
            MiniSplitAcFragmentMembersInjector.injectApplianceDao(instance, (ApplianceDao) this.appComponentsImpl.providesApplianceDaoProvider.get());
            // The fragment receives the shared view model factory. View models it creates
            // therefore come from the same source as those of the other mini-split screens.
            MiniSplitAcFragmentMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        /**
         * This bridges the generic AndroidInjector contract to the typed overload. A mismatched
         * object fails on the cast and nothing is injected.
         */
        @Override
        public void inject(Object instance) {
            this.inject((DevicePreferencesMiniSplitAcFragment) instance);
        }

        /**
         * The fragment is updated in place. The instance returned by the private helper is
         * discarded.
         */
        public void inject(DevicePreferencesMiniSplitAcFragment fragment) {
            this.injectDevicePreferencesMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Change Image Fragment
     */

    private static final class ChangeImageMiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final ChangeImageMiniSplitAcFragmentSubcomponentImpl changeImageMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        ChangeImageMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, ChangeImageMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Unlike the device preferences screen, this fragment goes through its own
         * ChangeImageMiniSplitAcFragmentMembersInjector and receives no ApplianceDao. Adding a
         * field to MiniSplitAcFragmentMembersInjector does not reach it.
         */
        private ChangeImageMiniSplitAcFragment injectChangeImageMiniSplitAcFragment(ChangeImageMiniSplitAcFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // The device repository instance comes from getDeviceRepository on every injection.
            // Whether it is shared across fragments depends on that accessor.
            ChangeImageMiniSplitAcFragmentMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            ChangeImageMiniSplitAcFragmentMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((ChangeImageMiniSplitAcFragment) instance);
        }

        public void inject(ChangeImageMiniSplitAcFragment fragment) {
            this.injectChangeImageMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Device Preferences Control Fragment
     */
    private static final class DevicePreferencesControlMiniSplitFragmentSubcomponentImpl implements AndroidInjector {
        private final DevicePreferencesControlMiniSplitFragmentSubcomponentImpl devicePreferencesControlMiniSplitFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        /**
         * The constructor takes a PreferencesControlFragment, even though the subcomponent type is
         * named for the mini-split preferences control fragment. The cast in inject(Object) uses
         * the same type.
         */
        DevicePreferencesControlMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, PreferencesControlFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Only the dispatching injector is set here. PreferencesControlFragment gets no repository
         * or view model factory from this subcomponent.
         */
        private PreferencesControlFragment injectDevicePreferencesControlMiniSplitFragment(PreferencesControlFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((PreferencesControlFragment) instance);
        }

        public void inject(PreferencesControlFragment fragment) {
            this.injectDevicePreferencesControlMiniSplitFragment(fragment);
        }
    }

    /**
     * Minisplit - Register Device Fragment
     */

    private static final class MiniSplitRegisterDeviceFragmentSubcomponentImpl implements AndroidInjector {
        private final MiniSplitRegisterDeviceFragmentSubcomponentImpl miniSplitRegisterDeviceFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MiniSplitRegisterDeviceFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MiniSplitRegisterDeviceFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Registration receives the appliance repository rather than the device repository.
         */
        private MiniSplitRegisterDeviceFragment injectMiniSplitRegisterDeviceFragment(MiniSplitRegisterDeviceFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            RegisterDeviceFragmentInjector.injectApplianceRepository(instance, this.appComponentsImpl.getApplianceRepository());
            RegisterDeviceFragmentInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MiniSplitRegisterDeviceFragment) instance);
        }

        public void inject(MiniSplitRegisterDeviceFragment fragment) {
            this.injectMiniSplitRegisterDeviceFragment(fragment);
        }
    }

    /**
     * Minisplit - TCP Device Name Fragment
     */
    private static final class MiniSplitTcpDeviceNameFragmentSubcomponentImpl implements AndroidInjector {
        private final MiniSplitTcpDeviceNameFragmentSubcomponentImpl miniSplitTcpDeviceNameFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MiniSplitTcpDeviceNameFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MiniSplitTcpDeviceNameFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * This fragment receives both repositories but no view model factory.
         */
        private MiniSplitTcpDeviceNameFragment injectMiniSplitTcpDeviceNameFragment(MiniSplitTcpDeviceNameFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            MiniSplitTcpDeviceNameMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            MiniSplitTcpDeviceNameMembersInjector.injectApplianceRepository(instance, this.appComponentsImpl.getApplianceRepository());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MiniSplitTcpDeviceNameFragment) instance);
        }

        public void inject(MiniSplitTcpDeviceNameFragment fragment) {
            this.injectMiniSplitTcpDeviceNameFragment(fragment);
        }
    }

    /**
     * Minisplit - Device Display
     */
    private static final class DeviceDisplayMiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final DeviceDisplayMiniSplitAcFragmentSubcomponentImpl deviceDisplayMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        DeviceDisplayMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, DeviceDisplayMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private DeviceDisplayMiniSplitAcFragment injectDeviceDisplayMiniSplitAcFragment(DeviceDisplayMiniSplitAcFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // The display settings screen reads the device repository and the shared view model
            // factory.
            DeviceDisplayMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            DeviceDisplayMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((DeviceDisplayMiniSplitAcFragment) instance);
        }

        public void inject(DeviceDisplayMiniSplitAcFragment fragment) {
            this.injectDeviceDisplayMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Max Screen Display
     */
    private static final class MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl maxScreenDisplayMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MaxScreenDisplayMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private MaxScreenDisplayMiniSplitAcFragment injectMaxScreenDisplayMiniSplitAcFragment(MaxScreenDisplayMiniSplitAcFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // Same dependencies as the device display screen, through its own members injector.
            MaxScreenDisplayMiniSplitAcFragment_MembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            MaxScreenDisplayMiniSplitAcFragment_MembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MaxScreenDisplayMiniSplitAcFragment) instance);
        }

        public void inject(MaxScreenDisplayMiniSplitAcFragment fragment) {
            this.injectMaxScreenDisplayMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Touch Lock
     */
    private static final class TouchLockMiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final TouchLockMiniSplitAcFragmentSubcomponentImpl touchLockMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        TouchLockMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, TouchLockMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private TouchLockMiniSplitAcFragment injectTouchLockMiniSplitAcFragment(TouchLockMiniSplitAcFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // Touch lock is wired the same way as the display screens: device repository plus view
            // model factory.
            TouchLockMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            TouchLockMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((TouchLockMiniSplitAcFragment) instance);
        }

        public void inject(TouchLockMiniSplitAcFragment fragment) {
            this.injectTouchLockMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Temperature Unit Fragment
     */
    private static final class TemperatureUnitMiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final TemperatureUnitMiniSplitAcFragmentSubcomponentImpl temperatureUnitMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        TemperatureUnitMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, TemperatureUnitMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private TemperatureUnitMiniSplitAcFragment injectTemperatureUnitMiniSplitAcFragment(TemperatureUnitMiniSplitAcFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // This is the only subcomponent shown that injects an ApplianceCodesDao. It also
            // receives both repositories, so it has the widest set of dependencies in this class.
            TemperatureUnitMiniSplitAcFragmentInjector.injectApplianceRepository(instance, this.appComponentsImpl.getApplianceRepository());
            TemperatureUnitMiniSplitAcFragmentInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            TemperatureUnitMiniSplitAcFragmentInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            // Same unchecked provider read as the ApplianceDao case. The cast fails at injection
            // time if the provider returns another type.
            TemperatureUnitMiniSplitAcFragmentInjector.injectApplianceCodesDao(instance, (ApplianceCodesDao) this.appComponentsImpl.providesApplianceCodesDaoProvider.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((TemperatureUnitMiniSplitAcFragment) instance);
        }

        public void inject(TemperatureUnitMiniSplitAcFragment fragment) {
            this.injectTemperatureUnitMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Device Name V2 Fragment
     */
    private static final class DeviceNameV2MiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final DeviceNameV2MiniSplitAcFragmentSubcomponentImpl deviceNameV2MiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        DeviceNameV2MiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, DeviceNameV2MiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private DeviceNameV2MiniSplitAcFragment injectDeviceNameV2MiniSplitAcFragment(DeviceNameV2MiniSplitAcFragment instance) {
            // Renaming uses the device repository and the view model factory but not the appliance
            // repository, unlike the TCP device name screen.
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            DeviceNameV2MembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            DeviceNameV2MembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((DeviceNameV2MiniSplitAcFragment) instance);
        }

        public void inject(DeviceNameV2MiniSplitAcFragment fragment) {
            this.injectDeviceNameV2MiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Calibrate Temperature Fragment
     */
    private static final class CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl implements AndroidInjector {
        private final CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl calibrateTemperatureMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, CalibrateTemperatureMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Calibration gets only the view model factory. Any device data must come through the view
         * models rather than a repository field.
         */
        private CalibrateTemperatureMiniSplitAcFragment injectCalibrateTemperatureMiniSplitAcFragment(CalibrateTemperatureMiniSplitAcFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            CalibrateTemperatureMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((CalibrateTemperatureMiniSplitAcFragment) instance);
        }

        public void inject(CalibrateTemperatureMiniSplitAcFragment fragment) {
            this.injectCalibrateTemperatureMiniSplitAcFragment(fragment);
        }
    }


    private static final class MultiZoneSelectDeviceFragmentSubcomponentImpl implements AndroidInjector {
        private final MultiZoneSelectDeviceFragmentSubcomponentImpl multiZoneSelectDeviceFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MultiZoneSelectDeviceFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MultiZoneSelectDeviceFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The multi-zone selection fragment receives nothing beyond the dispatching injector.
         */
        private MultiZoneSelectDeviceFragment injectMultiZoneSelectDeviceFragment(MultiZoneSelectDeviceFragment instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MultiZoneSelectDeviceFragment) instance);
        }

        public void inject(MultiZoneSelectDeviceFragment fragment) {
            this.injectMultiZoneSelectDeviceFragment(fragment);
        }
    }

    private static final class FragmentWeatherInputAddressSubcomponentImpl implements AndroidInjector {
        private final FragmentWeatherInputAddressSubcomponentImpl fragmentWeatherInputAddressSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentWeatherInputAddressSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentWeatherInputAddress fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The address input fragment of the weather flow gets only the dispatching injector. Its
         * siblings below additionally receive the view model factory and, in most cases, the
         * preferences helper.
         */
        private FragmentWeatherInputAddress injectFragmentWeatherInputAddress(FragmentWeatherInputAddress instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentWeatherInputAddress) instance);
        }

        public void inject(FragmentWeatherInputAddress fragment) {
            this.injectFragmentWeatherInputAddress(fragment);
        }
    }

    private static final class FragmentAddressListViewSubcomponentImpl implements AndroidInjector {
        private final FragmentAddressListViewSubcomponentImpl fragmentAddressListViewSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentAddressListViewSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentAddressListView fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The address list reads and writes app preferences through the injected helper, alongside
         * the shared view model factory.
         */
        private FragmentAddressListView injectFragmentAddressListView(FragmentAddressListView instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            AddressListViewMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            AddressListViewMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentAddressListView) instance);
        }

        public void inject(FragmentAddressListView fragment) {
            this.injectFragmentAddressListView(fragment);
        }
    }

    private static final class FragmentAddressInputNameSubcomponentImpl implements AndroidInjector {
        private final FragmentAddressInputNameSubcomponentImpl fragmentAddressInputNameSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentAddressInputNameSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentAddressInputName fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * This screen gets the same pair of dependencies as the address list: the view model
         * factory and the preferences helper.
         */
        private FragmentAddressInputName injectFragmentAddressInputName(FragmentAddressInputName instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            AddressInputNameMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            AddressInputNameMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentAddressInputName) instance);
        }

        public void inject(FragmentAddressInputName fragment) {
            this.injectFragmentAddressInputName(fragment);
        }
    }

    private static final class FragmentWeatherIntroSubcomponentImpl implements AndroidInjector {
        private final FragmentWeatherIntroSubcomponentImpl fragmentWeatherIntroSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentWeatherIntroSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentWeatherIntro fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The weather intro screen gets the view model factory but no preferences helper.
         */
        private FragmentWeatherIntro injectFragmentWeatherIntro(FragmentWeatherIntro instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            FragmentWeatherIntroMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentWeatherIntro) instance);
        }

        public void inject(FragmentWeatherIntro fragment) {
            this.injectFragmentWeatherIntro(fragment);
        }
    }

    private static final class FragmentCustomerConsentSubcomponentImpl implements AndroidInjector {
        private final FragmentCustomerConsentSubcomponentImpl fragmentCustomerConsentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentCustomerConsentSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentCustomerConsent fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Here the preferences helper is set before the factory, the reverse of the other weather
         * screens. Each call writes a separate field of the fragment.
         */
        private FragmentCustomerConsent injectFragmentCustomerConsent(FragmentCustomerConsent instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            FragmentCustomerConsentMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            FragmentCustomerConsentMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentCustomerConsent) instance);
        }

        public void inject(FragmentCustomerConsent fragment) {
            this.injectFragmentCustomerConsent(fragment);
        }
    }

    private static final class FragmentAddressByProSubcomponentImpl implements AndroidInjector {
        private final FragmentAddressByProSubcomponentImpl fragmentAddressByProSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentAddressByProSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentAddressByPro fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Same dependency set as the address list and name screens.
         */
        private FragmentAddressByPro injectFragmentAddressByPro(FragmentAddressByPro instance) {
            AndroidInjectorMembersInjector2.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            FragmentAddressByProMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            FragmentAddressByProMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentAddressByPro) instance);
        }

        public void inject(FragmentAddressByPro fragment) {
            this.injectFragmentAddressByPro(fragment);
        }
    }


  /**
   * Factory for the registration activity's subcomponent. Its only state is the parent component,
   * so one factory can serve any number of activities.
   */
  private static final class ActivityUserRegistrationSubcomponentFactory implements  AndroidInjector.Factory<ActivityUserRegistration> {
    private final AppComponentsImpl appComponentsImpl;

    private ActivityUserRegistrationSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ActivityUserRegistration instance) {
      // Rejects a null activity here with a NullPointerException, before any subcomponent object
      // is built.
      Preconditions5.checkNotNull(instance);
      // Every call builds a new subcomponent. Nothing is cached, and all of them share the same
      // appComponentsImpl.
      return new ActivityUserRegistrationSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  /**
   * Subcomponent for ThermostatWeatherFirstFragment. It keeps only the parent component and pulls
   * every dependency from it at inject time.
   */
  private static final class ThermostatWeatherFirstFragmentSubcomponentImpl implements  AndroidInjector<ThermostatWeatherFirstFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatWeatherFirstFragmentSubcomponentImpl thermostatWeatherFirstFragmentSubcomponentImpl = this;

    /**
     * The fragment passed here is not stored. Its fields are set only when inject runs, and only
     * on the fragment handed to inject.
     */
    ThermostatWeatherFirstFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatWeatherFirstFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * Sets the base-class AndroidInjector field first, then this fragment's own fields. The device
     * repository and the view-model factory are both fetched from appComponentsImpl at the moment
     * of the call. Returns the same instance it was given.
     */
    private ThermostatWeatherFirstFragment injectThermostatWeatherFirstFragment(
        ThermostatWeatherFirstFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatWeatherFirstFragmentMembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      ThermostatWeatherFirstFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatWeatherFirstFragment fragment) {
      // The helper returns its own argument, so discarding the result loses nothing.
      injectThermostatWeatherFirstFragment(fragment);
    }
  }

  private static final class ThermostatWeatherAddressNameSubcomponentImpl implements  AndroidInjector<ThermostatWeatherAddressName> {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatWeatherAddressNameSubcomponentImpl thermostatWeatherAddressNameSubcomponentImpl = this;

    ThermostatWeatherAddressNameSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatWeatherAddressName instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * Unlike ThermostatWeatherFirstFragment, this fragment receives only the view-model factory
     * and no device repository.
     */
    private ThermostatWeatherAddressName injectThermostatWeatherAddressName(
        ThermostatWeatherAddressName instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatWeatherAddressNameMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatWeatherAddressName fragment) {
      injectThermostatWeatherAddressName(fragment);
    }
  }

  /**
   * Follows the plain pattern of the fragment subcomponents below: base injector first, then only
   * the view-model factory from appComponentsImpl.
   */
  private static final class ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl implements  AndroidInjector<ReConfigThermostatSelectAccessoryTypeV2Fragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl reConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl =
        this;

    ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ReConfigThermostatSelectAccessoryTypeV2Fragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ReConfigThermostatSelectAccessoryTypeV2Fragment injectReConfigThermostatSelectAccessoryTypeV2Fragment(
        ReConfigThermostatSelectAccessoryTypeV2Fragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigThermostatSelectAccessoryTypeV2Fragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigThermostatSelectAccessoryTypeV2Fragment fragment) {
      injectReConfigThermostatSelectAccessoryTypeV2Fragment(fragment);
    }
  }

  private static final class ReConfigHumiditySettingFragmentSubcomponentImpl implements  AndroidInjector<ReConfigHumiditySettingFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final ReConfigHumiditySettingFragmentSubcomponentImpl reConfigHumiditySettingFragmentSubcomponentImpl =
        this;

    ReConfigHumiditySettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ReConfigHumiditySettingFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ReConfigHumiditySettingFragment injectReConfigHumiditySettingFragment(
        ReConfigHumiditySettingFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigHumiditySettingFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigHumiditySettingFragment fragment) {
      injectReConfigHumiditySettingFragment(fragment);
    }
  }

  private static final class HvacConfigOptionsFragmentSubcomponentImpl implements  AndroidInjector<HvacConfigOptionsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final HvacConfigOptionsFragmentSubcomponentImpl hvacConfigOptionsFragmentSubcomponentImpl =
        this;

    HvacConfigOptionsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        HvacConfigOptionsFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private HvacConfigOptionsFragment injectHvacConfigOptionsFragment(
        HvacConfigOptionsFragment instance) {
      // Base-class member before the class's own member, the same order every injector here uses.
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      HvacConfigOptionsFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(HvacConfigOptionsFragment fragment) {
      injectHvacConfigOptionsFragment(fragment);
    }
  }

  /**
   * Gets the group DAO straight from its provider field rather than through an accessor method on
   * appComponentsImpl.
   */
  private static final class CreateGrpFragmentSubcomponentImpl implements  AndroidInjector<ZoneGroupFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final CreateGrpFragmentSubcomponentImpl createGrpFragmentSubcomponentImpl = this;

    CreateGrpFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ZoneGroupFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * The group DAO is set through GroupFragment_MembersInjector, so ZoneGroupFragment must stay
     * assignable to the type that injector accepts.
     */
    private ZoneGroupFragment injectCreateGrpFragment(ZoneGroupFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The provider's value is cast to GroupDao. A binding of any other type fails here with
      // ClassCastException when the fragment is injected, not when the component is built.
      GroupFragmentMembersInjector.injectGroupDao(instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
      return instance;
    }

    @Override
    public void inject(ZoneGroupFragment fragment) {
      injectCreateGrpFragment(fragment);
    }
  }

  private static final class AddGroupFragmentSubcomponentImpl implements  AndroidInjector<ZoneSelectFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final AddGroupFragmentSubcomponentImpl addGroupFragmentSubcomponentImpl = this;

    AddGroupFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ZoneSelectFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * Both DAOs go through AddGroupFragment_MembersInjector, so ZoneSelectFragment must stay
     * assignable to the type that injector accepts.
     */
    private ZoneSelectFragment injectAddGroupFragment(ZoneSelectFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AddGroupFragmentMembersInjector.injectGroupDao(instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
      // Same cast rule as the group DAO: a mismatched binding shows up as ClassCastException only
      // at injection.
      AddGroupFragmentMembersInjector.injectApplianceDao(instance, (ApplianceDao) appComponentsImpl.providesApplianceDaoProvider.get());
      return instance;
    }

    @Override
    public void inject(ZoneSelectFragment fragment) {
      injectAddGroupFragment(fragment);
    }
  }

  private static final class ThermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl implements AndroidInjector<ThermostatDisplayAndBrightnessPlusFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl thermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl =
        this;

    ThermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatDisplayAndBrightnessPlusFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ThermostatDisplayAndBrightnessPlusFragment injectThermostatDisplayAndBrightnessPlusFragment(
        ThermostatDisplayAndBrightnessPlusFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatDisplayAndBrightnessPlusFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatDisplayAndBrightnessPlusFragment fragment) {
      injectThermostatDisplayAndBrightnessPlusFragment(fragment);
    }
  }

  private static final class ThermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl implements  AndroidInjector<ThermostatDisplayAndBrightnessEcoFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl thermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl =
        this;

    ThermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatDisplayAndBrightnessEcoFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ThermostatDisplayAndBrightnessEcoFragment injectThermostatDisplayAndBrightnessEcoFragment(
        ThermostatDisplayAndBrightnessEcoFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatEcoFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatDisplayAndBrightnessEcoFragment fragment) {
      injectThermostatDisplayAndBrightnessEcoFragment(fragment);
    }
  }

  private static final class MotionDetectionFragmentSubcomponentImpl implements  AndroidInjector<MotionDetectionFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final MotionDetectionFragmentSubcomponentImpl motionDetectionFragmentSubcomponentImpl =
        this;

    MotionDetectionFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MotionDetectionFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MotionDetectionFragment injectMotionDetectionFragment(MotionDetectionFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MotionDetectionFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MotionDetectionFragment fragment) {
      injectMotionDetectionFragment(fragment);
    }
  }

  private static final class PresetEditV2FragmentSubcomponentImpl implements AndroidInjector<ThermostatPresetFragment2> {
    private final AppComponentsImpl appComponentsImpl;

    private final PresetEditV2FragmentSubcomponentImpl presetEditV2FragmentSubcomponentImpl = this;

    PresetEditV2FragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatPresetFragment2 instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ThermostatPresetFragment2 injectPresetEditV2Fragment(ThermostatPresetFragment2 instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatPresetFragment2_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatPresetFragment2 fragment) {
      injectPresetEditV2Fragment(fragment);
    }
  }

  private static final class TemperatureUnitFragmentSubcomponentImpl implements  AndroidInjector<TemperatureUnitFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final TemperatureUnitFragmentSubcomponentImpl temperatureUnitFragmentSubcomponentImpl =
        this;

    TemperatureUnitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        TemperatureUnitFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private TemperatureUnitFragment injectTemperatureUnitFragment(TemperatureUnitFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      TemperatureUnitFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TemperatureUnitFragment fragment) {
      injectTemperatureUnitFragment(fragment);
    }
  }

  private static final class DeviceNameFragmentSubcomponentImpl implements  AndroidInjector<DeviceNameFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final DeviceNameFragmentSubcomponentImpl deviceNameFragmentSubcomponentImpl = this;

    DeviceNameFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DeviceNameFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * Receives the device repository as well as the factory, like ThermostatWeatherFirstFragment.
     */
    private DeviceNameFragment injectDeviceNameFragment(DeviceNameFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DeviceNameFragment_MembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      DeviceNameFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DeviceNameFragment fragment) {
      injectDeviceNameFragment(fragment);
    }
  }

  private static final class AdvancedThresholdOptionsFragmentSubcomponentImpl implements  AndroidInjector<AdvancedThresholdOptionsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final AdvancedThresholdOptionsFragmentSubcomponentImpl advancedThresholdOptionsFragmentSubcomponentImpl =
        this;

    AdvancedThresholdOptionsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AdvancedThresholdOptionsFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private AdvancedThresholdOptionsFragment injectAdvancedThresholdOptionsFragment(
        AdvancedThresholdOptionsFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AdvancedThresholdOptionsFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AdvancedThresholdOptionsFragment fragment) {
      injectAdvancedThresholdOptionsFragment(fragment);
    }
  }

  private static final class TemperatureCalibrationFragmentSubcomponentImpl implements  AndroidInjector<TemperatureCalibrationFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final TemperatureCalibrationFragmentSubcomponentImpl temperatureCalibrationFragmentSubcomponentImpl =
        this;

    TemperatureCalibrationFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        TemperatureCalibrationFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private TemperatureCalibrationFragment injectTemperatureCalibrationFragment(
        TemperatureCalibrationFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      TemperatureCalibrationFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TemperatureCalibrationFragment fragment) {
      injectTemperatureCalibrationFragment(fragment);
    }
  }

  /**
   * Registration step that needs the thermostat DAO in addition to the view-model factory.
   */
  private static final class FragmentRegThermostatStepTwoSubcomponentImpl implements  AndroidInjector<FragmentRegThermostatStepTwo> {
    private final AppComponentsImpl appComponentsImpl;

    private final FragmentRegThermostatStepTwoSubcomponentImpl fragmentRegThermostatStepTwoSubcomponentImpl =
        this;

    FragmentRegThermostatStepTwoSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        FragmentRegThermostatStepTwo instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private FragmentRegThermostatStepTwo injectFragmentRegThermostatStepTwo(
        FragmentRegThermostatStepTwo instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The thermostat DAO comes from a provider and is cast. A binding of another type fails with
      // ClassCastException when this fragment is injected.
      MembersInjectorImpl.injectThermostatDao(instance, (ThermostatDao) appComponentsImpl.providesThermostatDaoProvider.get());
      MembersInjectorImpl.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(FragmentRegThermostatStepTwo fragment) {
      injectFragmentRegThermostatStepTwo(fragment);
    }
  }

  private static final class ThermostatMainFinalFragmentSubcomponentImpl implements  AndroidInjector<ThermostatMainFinalFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatMainFinalFragmentSubcomponentImpl thermostatMainFinalFragmentSubcomponentImpl =
        this;

    ThermostatMainFinalFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatMainFinalFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ThermostatMainFinalFragment injectThermostatMainFinalFragment(
        ThermostatMainFinalFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatMainFragmentInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatMainFinalFragment fragment) {
      injectThermostatMainFinalFragment(fragment);
    }
  }

  /**
   * Besides the factory, this fragment gets the group DAO from its provider.
   */
  private static final class DevicePreferencesFragmentSubcomponentImpl implements  AndroidInjector<DevicePreferencesFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final DevicePreferencesFragmentSubcomponentImpl devicePreferencesFragmentSubcomponentImpl =
        this;

    DevicePreferencesFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DevicePreferencesFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private DevicePreferencesFragment injectDevicePreferencesFragment(
        DevicePreferencesFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // DevicePreferences_MembersInjector receives a DevicePreferencesFragment, so the fragment
      // must stay assignable to the type that injector accepts. The group DAO is cast here as in
      // the zone fragments.
      DevicePreferencesMembersInjector.injectGroupDao(instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
      DevicePreferencesMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DevicePreferencesFragment fragment) {
      injectDevicePreferencesFragment(fragment);
    }
  }

  private static final class DevAboutSettingsFragmentSubcomponentImpl implements  AndroidInjector<DevAboutSettingsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final DevAboutSettingsFragmentSubcomponentImpl devAboutSettingsFragmentSubcomponentImpl =
        this;

    DevAboutSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DevAboutSettingsFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private DevAboutSettingsFragment injectDevAboutSettingsFragment(
        DevAboutSettingsFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DevAboutSettingsFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DevAboutSettingsFragment fragment) {
      injectDevAboutSettingsFragment(fragment);
    }
  }

  private static final class BaseMainControllerFragmentSubcomponentImpl implements AndroidInjector<BaseAppFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private final BaseMainControllerFragmentSubcomponentImpl baseMainControllerFragmentSubcomponentImpl =
        this;

    BaseMainControllerFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        BaseAppFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    /**
     * Sets only the base injector and the device repository, with no view-model factory. The
     * repository goes through DeviceInfoFragmentInjector, so BaseAppFragment must stay assignable
     * to the type that injector accepts.
     */
    private BaseAppFragment injectBaseMainControllerFragment(BaseAppFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DeviceInfoFragmentInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      return instance;
    }

    @Override
    public void inject(BaseAppFragment fragment) {
      injectBaseMainControllerFragment(fragment);
    }
  }

  /**
   * Subcomponent for InfoEquipmentSelectedFragment: dispatching injector, then view-model factory
   * through InfoEquipmentSelectedFragmentInjector.
   */
  private static final class InfoEquipmentSelectedFragmentSubcomponentImpl implements AndroidInjector<InfoEquipmentSelectedFragment> {
    private final InfoEquipmentSelectedFragmentSubcomponentImpl infoEquipmentSelectedFragmentSubcomponentImpl = this;

    /**
     * Parent component; every binding this subcomponent hands out is fetched from it at injection
     * time, none is cached here.
     */
    private final AppComponentsImpl appComponentsImpl;

    InfoEquipmentSelectedFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         InfoEquipmentSelectedFragment fragment) {
      // Only the parent reference is kept, so one subcomponent instance holds no per-fragment
      // state after injection.
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Sets members on the instance passed in and returns that same instance, so the caller's
     * fragment is filled in place.
     */
    private InfoEquipmentSelectedFragment injectInfoEquipmentSelectedFragment(
          InfoEquipmentSelectedFragment instance) {
      // Every fragment first receives the parent's dispatching injector. Objects nested under the
      // fragment can be injected through it from the same parent graph.
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory is asked for anew from the parent on each injection. Whether
      // fragments share one factory instance depends on how the parent provides it.
      InfoEquipmentSelectedFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      // Returning the same instance lets the caller chain on it; no new fragment is ever made
      // here.
      return instance;
    }

    /**
     * The returned instance is dropped; callers rely on the fragment they passed being filled in
     * place.
     */
    @Override
    public void inject(InfoEquipmentSelectedFragment fragment) {
      injectInfoEquipmentSelectedFragment(fragment);
    }
  }

  /**
   * Subcomponent for EquipmentStageControlFragment; the factory goes through
   * EquipmentStageControlFragmentMembersInjector.
   */
  private static final class EquipmentStageControlFragmentSubcomponentImpl implements AndroidInjector<EquipmentStageControlFragment> {
    private final EquipmentStageControlFragmentSubcomponentImpl equipmentStageControlFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    EquipmentStageControlFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         EquipmentStageControlFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private EquipmentStageControlFragment injectEquipmentStageControlFragment(
          EquipmentStageControlFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EquipmentStageControlFragmentMembersInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(EquipmentStageControlFragment fragment) {
      injectEquipmentStageControlFragment(fragment);
    }
  }

  /**
   * Subcomponent for ThresholdTypeFragment; the factory goes through
   * ThresholdTypeFragmentMembersInjector.
   */
  private static final class ThresholdTypeFragmentSubcomponentImpl implements AndroidInjector<ThresholdTypeFragment> {
    private final ThresholdTypeFragmentSubcomponentImpl thresholdTypeFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ThresholdTypeFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ThresholdTypeFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ThresholdTypeFragment injectThresholdTypeFragment(ThresholdTypeFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThresholdTypeFragmentMembersInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThresholdTypeFragment fragment) {
      injectThresholdTypeFragment(fragment);
    }
  }

  /**
   * Subcomponent for the last Wi-Fi configuration step. It sets the dispatching injector and then
   * the view-model factory through ConfigWifiLastStepFragmentInjector.
   */
  private static final class ConfigWifiLastStepFragmentSubcomponentImpl implements AndroidInjector<ConfigWifiLastStepFragment> {
    private final ConfigWifiLastStepFragmentSubcomponentImpl configWifiLastStepFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ConfigWifiLastStepFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ConfigWifiLastStepFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ConfigWifiLastStepFragment injectConfigWifiLastStepFragment(
          ConfigWifiLastStepFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ConfigWifiLastStepFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ConfigWifiLastStepFragment fragment) {
      injectConfigWifiLastStepFragment(fragment);
    }
  }

  /**
   * Subcomponent for ThermostatConfigWifiFragment; this one sets a single member only.
   */
  private static final class ThermostatConfigWifiFragmentSubcomponentImpl implements AndroidInjector<ThermostatConfigWifiFragment> {
    private final ThermostatConfigWifiFragmentSubcomponentImpl thermostatConfigWifiFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ThermostatConfigWifiFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ThermostatConfigWifiFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Only the dispatching injector is set here; this fragment gets no view-model factory from its
     * subcomponent.
     */
    private ThermostatConfigWifiFragment injectThermostatConfigWifiFragment(
          ThermostatConfigWifiFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ThermostatConfigWifiFragment fragment) {
      injectThermostatConfigWifiFragment(fragment);
    }
  }

  /**
   * Subcomponent for TestEquipListFragment; dispatching injector, then the view-model factory
   * through TestEquipListFragmentInjector.
   */
  private static final class TestEquipListFragmentSubcomponentImpl implements AndroidInjector<TestEquipListFragment> {
    private final TestEquipListFragmentSubcomponentImpl testEquipListFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    TestEquipListFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         TestEquipListFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private TestEquipListFragment injectTestEquipListFragment(TestEquipListFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      TestEquipListFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TestEquipListFragment fragment) {
      injectTestEquipListFragment(fragment);
    }
  }

  /**
   * Subcomponent for LockFragment; dispatching injector, then the view-model factory through
   * LockFragmentInjector.
   */
  private static final class LockFragmentSubcomponentImpl implements AndroidInjector<LockFragment> {
    private final LockFragmentSubcomponentImpl lockFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    LockFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, LockFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private LockFragment injectLockFragment(LockFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      LockFragmentInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(LockFragment fragment) {
      injectLockFragment(fragment);
    }
  }

  /**
   * Subcomponent that takes and fills a ChangeWifiFragment, whatever its own name suggests. Its
   * members are set through ThermostatChangeWifiControlFragmentInjector.
   */
  private static final class ThermostatChangeWifiControlFragmentSubcomponentImpl implements AndroidInjector<ChangeWifiFragment> {
    private final ThermostatChangeWifiControlFragmentSubcomponentImpl thermostatChangeWifiControlFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ThermostatChangeWifiControlFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ChangeWifiFragment changeWifiFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ChangeWifiFragment injectThermostatChangeWifiControlFragment(
          ChangeWifiFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatChangeWifiControlFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChangeWifiFragment changeWifiFragment) {
      injectThermostatChangeWifiControlFragment(changeWifiFragment);
    }
  }

  /**
   * Subcomponent for ReConfigEquipmentDetectedInfo; dispatching injector, then the view-model
   * factory through ReConfigEquipmentDetectedInfoInjector.
   */
  private static final class ReConfigEquipmentDetectedInfoSubcomponentImpl implements AndroidInjector<ReConfigEquipmentDetectedInfo> {
    private final ReConfigEquipmentDetectedInfoSubcomponentImpl reConfigEquipmentDetectedInfoSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigEquipmentDetectedInfoSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigEquipmentDetectedInfo reConfigEquipmentDetectedInfo) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigEquipmentDetectedInfo injectReConfigEquipmentDetectedInfo(
          ReConfigEquipmentDetectedInfo instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigEquipmentDetectedInfoInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigEquipmentDetectedInfo reConfigEquipmentDetectedInfo) {
      injectReConfigEquipmentDetectedInfo(reConfigEquipmentDetectedInfo);
    }
  }

  /**
   * Subcomponent for ReConfigUnitSettingFragment; the factory goes through
   * ReConfigUnitSettingFragmentMembersInjector.
   */
  private static final class ReConfigUnitSettingFragmentSubcomponentImpl implements AndroidInjector<ReConfigUnitSettingFragment> {
    private final ReConfigUnitSettingFragmentSubcomponentImpl reConfigUnitSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigUnitSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigUnitSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigUnitSettingFragment injectReConfigUnitSettingFragment(
          ReConfigUnitSettingFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigUnitSettingFragmentMembersInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigUnitSettingFragment fragment) {
      injectReConfigUnitSettingFragment(fragment);
    }
  }

  /**
   * Subcomponent for ReConfigAuxSettingsFragment; dispatching injector, then the view-model
   * factory through ReConfigAuxSettingsFragmentInjector.
   */
  private static final class ReConfigAuxSettingsFragmentSubcomponentImpl implements AndroidInjector<ReConfigAuxSettingsFragment> {
    private final ReConfigAuxSettingsFragmentSubcomponentImpl reConfigAuxSettingsFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigAuxSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigAuxSettingsFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigAuxSettingsFragment injectReConfigAuxSettingsFragment(
          ReConfigAuxSettingsFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigAuxSettingsFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigAuxSettingsFragment fragment) {
      injectReConfigAuxSettingsFragment(fragment);
    }
  }

  /**
   * Subcomponent for ReConfigEquipmentSettingsFragment; dispatching injector, then the view-model
   * factory through ReConfigEquipmentSettingsFragmentInjector.
   */
  private static final class ReConfigEquipmentSettingsFragmentSubcomponentImpl implements AndroidInjector<ReConfigEquipmentSettingsFragment> {
    private final ReConfigEquipmentSettingsFragmentSubcomponentImpl reConfigEquipmentSettingsFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigEquipmentSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigEquipmentSettingsFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigEquipmentSettingsFragment injectReConfigEquipmentSettingsFragment(
          ReConfigEquipmentSettingsFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigEquipmentSettingsFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigEquipmentSettingsFragment fragment) {
      injectReConfigEquipmentSettingsFragment(fragment);
    }
  }

  /**
   * Subcomponent for ReConfigPresetSettingFragment; dispatching injector, then the view-model
   * factory through ReConfigPresetSettingFragmentInjector.
   */
  private static final class ReConfigPresetSettingFragmentSubcomponentImpl implements AndroidInjector<ReConfigPresetSettingFragment> {
    private final ReConfigPresetSettingFragmentSubcomponentImpl reConfigPresetSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigPresetSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigPresetSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigPresetSettingFragment injectReConfigPresetSettingFragment(
          ReConfigPresetSettingFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigPresetSettingFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigPresetSettingFragment fragment) {
      injectReConfigPresetSettingFragment(fragment);
    }
  }

  /**
   * Subcomponent for ReConfigWireSelectionFragment. Its factory goes through
   * ReConfigWireSelectionInjector, whose name lacks the Fragment suffix the others carry.
   */
  private static final class ReConfigWireSelectionFragmentSubcomponentImpl implements AndroidInjector<ReConfigWireSelectionFragment> {
    private final ReConfigWireSelectionFragmentSubcomponentImpl reConfigWireSelectionFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigWireSelectionFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigWireSelectionFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigWireSelectionFragment injectReConfigWireSelectionFragment(
          ReConfigWireSelectionFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // A rename of the fragment class leaves this helper name as it stands, so both names must be
      // kept in step by hand.
      ReConfigWireSelectionInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigWireSelectionFragment fragment) {
      injectReConfigWireSelectionFragment(fragment);
    }
  }

  /**
   * Subcomponent for TestEquipmentFragment; dispatching injector, then the view-model factory
   * through TestEquipmentFragmentInjector.
   */
  private static final class TestEquipmentFragmentSubcomponentImpl implements AndroidInjector<TestEquipmentFragment> {
    private final TestEquipmentFragmentSubcomponentImpl testEquipmentFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    TestEquipmentFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         TestEquipmentFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private TestEquipmentFragment injectTestEquipmentFragment(TestEquipmentFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      TestEquipmentFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TestEquipmentFragment fragment) {
      injectTestEquipmentFragment(fragment);
    }
  }

  /**
   * Subcomponent that takes and fills a ReConfigEquipmentDialog; its name speaks of a bottom
   * sheet, but the dialog is the type it works on.
   */
  private static final class EquipmentConfigBottomSheetSubcomponentImpl implements AndroidInjector<ReConfigEquipmentDialog> {
    private final EquipmentConfigBottomSheetSubcomponentImpl equipmentConfigBottomSheetSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    EquipmentConfigBottomSheetSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigEquipmentDialog reConfigEquipmentDialog) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigEquipmentDialog injectEquipmentConfigBottomSheet(
          ReConfigEquipmentDialog instance) {
      // The dialog receives only the view-model factory. Unlike every fragment here, it is given
      // no dispatching Android injector by this subcomponent.
      FactoryMembersInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigEquipmentDialog reConfigEquipmentDialog) {
      injectEquipmentConfigBottomSheet(reConfigEquipmentDialog);
    }
  }

  /**
   * Subcomponent for step five of the BLE and Wi-Fi registration flow; it reaches into the parent
   * for three bindings besides the dispatching injector.
   */
  private static final class FragmentRegBleWifiStepFiveV2SubcomponentImpl implements AndroidInjector<FragmentRegBleWifiStepFiveV2> {
    private final FragmentRegBleWifiStepFiveV2SubcomponentImpl fragmentRegBleWifiStepFiveV2SubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    FragmentRegBleWifiStepFiveV2SubcomponentImpl(AppComponentsImpl appComponentsImpl,
         FragmentRegBleWifiStepFiveV2 fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * This fragment receives more than the others. It gets the dispatching injector, the
     * thermostat DAO, the view-model factory and the app preferences helper, set in that order.
     */
    private FragmentRegBleWifiStepFiveV2 injectFragmentRegBleWifiStepFiveV2(
          FragmentRegBleWifiStepFiveV2 instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The DAO is taken from the parent's provider at the moment of injection. The provider's own
      // scope decides whether several fragments share one DAO instance.
      FragmentRegBleWifiStepFiveV2Injector.injectThermostatDao(instance,
          (ThermostatDao) appComponentsImpl.providesThermostatDaoProvider.get());
      FragmentRegBleWifiStepFiveV2Injector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      // The preferences helper is requested from the parent on each injection, in the same way as
      // the view-model factory.
      FragmentRegBleWifiStepFiveV2Injector.injectAppPreferencesHelper(instance,
          appComponentsImpl.getAppPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(FragmentRegBleWifiStepFiveV2 fragment) {
      injectFragmentRegBleWifiStepFiveV2(fragment);
    }
  }

  /**
   * Subcomponent for the photo step of eco thermostat registration; it sets a single member only.
   */
  private static final class FragmentRegThermostatEcoTakePictureSubcomponentImpl implements AndroidInjector<FragmentRegThermostatEcoTakePicture> {
    private final FragmentRegThermostatEcoTakePictureSubcomponentImpl fragmentRegThermostatEcoTakePictureSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    FragmentRegThermostatEcoTakePictureSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         FragmentRegThermostatEcoTakePicture fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * As with the Wi-Fi config fragment, only the dispatching injector is set and no view-model
     * factory is supplied.
     */
    private FragmentRegThermostatEcoTakePicture injectFragmentRegThermostatEcoTakePicture(
          FragmentRegThermostatEcoTakePicture instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(FragmentRegThermostatEcoTakePicture fragment) {
      injectFragmentRegThermostatEcoTakePicture(fragment);
    }
  }

  /**
   * Subcomponent for DateTimeSettingFragment; the factory goes through
   * DateTimeSettingFragmentMembersInjector.
   */
  private static final class DateTimeSettingFragmentSubcomponentImpl implements AndroidInjector<DateTimeSettingFragment> {
    private final DateTimeSettingFragmentSubcomponentImpl dateTimeSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    DateTimeSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         DateTimeSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private DateTimeSettingFragment injectDateTimeSettingFragment(DateTimeSettingFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DateTimeSettingFragmentMembersInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DateTimeSettingFragment fragment) {
      injectDateTimeSettingFragment(fragment);
    }
  }

  /**
   * Subcomponent for ResetSettingFragment; the factory goes through
   * ResetSettingFragmentMembersInjector.
   */
  private static final class ResetSettingFragmentSubcomponentImpl implements AndroidInjector<ResetSettingFragment> {
    private final ResetSettingFragmentSubcomponentImpl resetSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ResetSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ResetSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ResetSettingFragment injectResetSettingFragment(ResetSettingFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ResetSettingFragmentMembersInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ResetSettingFragment fragment) {
      injectResetSettingFragment(fragment);
    }
  }

  /**
   * Subcomponent for HeatCoolDeltaFragment; dispatching injector, then the view-model factory
   * through HeatCoolDeltaFragmentInjector.
   */
  private static final class HeatCoolDeltaFragmentSubcomponentImpl implements AndroidInjector<HeatCoolDeltaFragment> {
    private final HeatCoolDeltaFragmentSubcomponentImpl heatCoolDeltaFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    HeatCoolDeltaFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         HeatCoolDeltaFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private HeatCoolDeltaFragment injectHeatCoolDeltaFragment(HeatCoolDeltaFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      HeatCoolDeltaFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(HeatCoolDeltaFragment fragment) {
      injectHeatCoolDeltaFragment(fragment);
    }
  }

  /**
   * Subcomponent for TemperatureDifferenceFragment; dispatching injector, then the view-model
   * factory through TemperatureDifferenceFragmentInjector.
   */
  private static final class TemperatureDifferenceFragmentSubcomponentImpl implements AndroidInjector<TemperatureDifferenceFragment> {
    private final TemperatureDifferenceFragmentSubcomponentImpl temperatureDifferenceFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    TemperatureDifferenceFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         TemperatureDifferenceFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private TemperatureDifferenceFragment injectTemperatureDifferenceFragment(
          TemperatureDifferenceFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      TemperatureDifferenceFragmentInjector.injectFactory(instance,
          appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TemperatureDifferenceFragment fragment) {
      injectTemperatureDifferenceFragment(fragment);
    }
  }


  /**
   * Injects HvacSettingsFragment with the android injector and the ctrl device view model factory.
   */
  private static final class HvacSettingsFragmentSubcomponentImpl implements AndroidInjector {
    private final HvacSettingsFragmentSubcomponentImpl hvacSettingsFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    /**
     * The fragment passed in here is not stored. Only the instance later handed to inject gets its
     * fields set, so nothing ties this subcomponent to that first fragment.
     */
    HvacSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        HvacSettingsFragment hvacSettingsFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Untyped entry point. The cast throws ClassCastException for any type other than
     * HvacSettingsFragment, so only that fragment type may be routed here. The same rule holds for
     * every inject(Object) below.
     */
    @Override
    public void inject(Object instance) {
      inject((HvacSettingsFragment) instance);
    }

    public void inject(HvacSettingsFragment hvacSettingsFragment) {
      injectHvacSettingsFragment(hvacSettingsFragment);
    }

    /**
     * The android injector is always set first and the fragment's own fields after it, following
     * Dagger's order of supertype members before the subtype's. Keep that order when adding
     * fields. The instance is returned unchanged, and the typed inject ignores the return value.
     */
    private HvacSettingsFragment injectHvacSettingsFragment(HvacSettingsFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      HvacSettingsFragmentMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects ThresholdSettingsFragment with the same two dependencies as the HVAC settings
   * subcomponent.
   */
  private static final class ThresholdSettingsFragmentSubcomponentImpl implements AndroidInjector {
    private final ThresholdSettingsFragmentSubcomponentImpl thresholdSettingsFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    ThresholdSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThresholdSettingsFragment thresholdSettingsFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((ThresholdSettingsFragment) instance);
    }

    public void inject(ThresholdSettingsFragment thresholdSettingsFragment) {
      injectThresholdSettingsFragment(thresholdSettingsFragment);
    }

    private ThresholdSettingsFragment injectThresholdSettingsFragment(
        ThresholdSettingsFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // This injector's class name has no underscore, unlike most below. Match the exact helper
      // name when editing.
      ThresholdSettingsFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Despite its name, this subcomponent serves MiniSplitSettingsFragment. Look it up by fragment
   * type, not by name.
   */
  private static final class ChangeAcSettingActionFragmentSubcomponentImpl implements AndroidInjector {
    private final ChangeAcSettingActionFragmentSubcomponentImpl changeAcSettingActionFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    ChangeAcSettingActionFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitSettingsFragment changeAcSettingActionFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((MiniSplitSettingsFragment) instance);
    }

    public void inject(MiniSplitSettingsFragment changeAcSettingActionFragment) {
      injectChangeAcSettingActionFragment(changeAcSettingActionFragment);
    }

    private MiniSplitSettingsFragment injectChangeAcSettingActionFragment(
        MiniSplitSettingsFragment instance) {
      // This fragment receives both repositories and no view model factory.
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ApplianceMembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      ApplianceMembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Serves GeoFencingScreenThermostatSettingFragment, whose class name differs from this
   * subcomponent's.
   */
  private static final class GeoFencingThermostatSettingFragmentSubcomponentImpl implements AndroidInjector {
    private final GeoFencingThermostatSettingFragmentSubcomponentImpl geoFencingScreenThermostatSettingFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    GeoFencingThermostatSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        GeoFencingScreenThermostatSettingFragment geoFencingScreenThermostatSettingFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((GeoFencingScreenThermostatSettingFragment) instance);
    }

    public void inject(GeoFencingScreenThermostatSettingFragment geoFencingScreenThermostatSettingFragment) {
      injectGeoFencingScreenThermostatSettingFragment(geoFencingScreenThermostatSettingFragment);
    }

    private GeoFencingScreenThermostatSettingFragment injectGeoFencingScreenThermostatSettingFragment(
        GeoFencingScreenThermostatSettingFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The location DAO comes from a raw provider, so the cast to LocationDao is checked only at
      // runtime. Every injection calls get() again. Whether the same DAO comes back depends on how
      // that provider is scoped.
      GeoFencingScreenThermostatSettingFragment_MembersInjector.injectLocationDao(instance, (LocationDao) appComponentsImpl.providesLocationDaoProvider.get());
      GeoFencingScreenThermostatSettingFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves GeoFencingScreenMiniSplitFragment. Unlike the thermostat variant, it also gets the
   * appliance repository.
   */
  private static final class GeoFencingMiniSplitFragmentSubcomponentImpl implements AndroidInjector {
    private final GeoFencingMiniSplitFragmentSubcomponentImpl geoFencingScreenMiniSplitFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    GeoFencingMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        GeoFencingScreenMiniSplitFragment geoFencingScreenMiniSplitFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((GeoFencingScreenMiniSplitFragment) instance);
    }

    public void inject(GeoFencingScreenMiniSplitFragment geoFencingScreenMiniSplitFragment) {
      injectGeoFencingScreenMiniSplitFragment(geoFencingScreenMiniSplitFragment);
    }

    private GeoFencingScreenMiniSplitFragment injectGeoFencingScreenMiniSplitFragment(
        GeoFencingScreenMiniSplitFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Same runtime-checked cast and per-injection get() as in the thermostat geofencing
      // subcomponent.
      GeoFencingScreenMiniSplitFragment_MembersInjector.injectLocationDao(instance, (LocationDao) appComponentsImpl.providesLocationDaoProvider.get());
      GeoFencingScreenMiniSplitFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      GeoFencingScreenMiniSplitFragment_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Injects MiniSplitPresetEditFragment with only the codes rules repository beyond the android
   * injector.
   */
  private static final class MiniSplitPresetEditFragmentSubcomponentImpl implements AndroidInjector {
    private final MiniSplitPresetEditFragmentSubcomponentImpl miniSplitPresetEditFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    MiniSplitPresetEditFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MiniSplitPresetEditFragment miniSplitPresetEditFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((MiniSplitPresetEditFragment) instance);
    }

    public void inject(MiniSplitPresetEditFragment miniSplitPresetEditFragment) {
      injectMiniSplitPresetEditFragment(miniSplitPresetEditFragment);
    }

    private MiniSplitPresetEditFragment injectMiniSplitPresetEditFragment(
        MiniSplitPresetEditFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitPresetEditFragment_MembersInjector.injectCodesRulesRepository(instance, appComponentsImpl.codesRulesRepository());
      return instance;
    }
  }

  /**
   * Serves BreezMaxPresetFragment. Its name omits the prefix.
   */
  private static final class MaxPresetFragmentSubcomponentImpl implements AndroidInjector {
    private final MaxPresetFragmentSubcomponentImpl maxPresetFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    MaxPresetFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        BreezMaxPresetFragment breezMaxPresetFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((BreezMaxPresetFragment) instance);
    }

    public void inject(BreezMaxPresetFragment breezMaxPresetFragment) {
      injectMaxPresetFragment(breezMaxPresetFragment);
    }

    private BreezMaxPresetFragment injectMaxPresetFragment(BreezMaxPresetFragment instance) {
      // Only the android injector is set here. Any field this fragment gains must be added here,
      // or it stays unset.
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Serves SyncDeviceFragment, despite the reversed name.
   */
  private static final class FragmentSyncDeviceSubcomponentImpl implements AndroidInjector {
    private final FragmentSyncDeviceSubcomponentImpl fragmentSyncDeviceSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    FragmentSyncDeviceSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        SyncDeviceFragment syncDeviceFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((SyncDeviceFragment) instance);
    }

    public void inject(SyncDeviceFragment syncDeviceFragment) {
      injectFragmentSyncDevice(syncDeviceFragment);
    }

    private SyncDeviceFragment injectFragmentSyncDevice(SyncDeviceFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The appliance repository is set before the factory. Keep this order if the fragment's
      // setters depend on each other.
      FragmentSyncDevice_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      FragmentSyncDevice_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves TimelineFragment. It is the only subcomponent here that receives the timeline
   * repository.
   */
  private static final class FragmentTimelineSubcomponentImpl implements AndroidInjector {
    private final FragmentTimelineSubcomponentImpl fragmentTimelineSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    FragmentTimelineSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        TimelineFragment timelineFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((TimelineFragment) instance);
    }

    public void inject(TimelineFragment timelineFragment) {
      injectFragmentTimeline(timelineFragment);
    }

    private TimelineFragment injectFragmentTimeline(TimelineFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ApplianceInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      ApplianceInjector.injectTimelineRepository(instance, appComponentsImpl.getTimelineRepository());
      ApplianceInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Despite its name, this subcomponent serves AirFilterFragment. Look it up by fragment type.
   */
  private static final class FilterSensorFragmentSubcomponentImpl implements AndroidInjector {
    private final FilterSensorFragmentSubcomponentImpl filterSensorFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    FilterSensorFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AirFilterFragment airFilterFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((AirFilterFragment) instance);
    }

    public void inject(AirFilterFragment airFilterFragment) {
      injectFilterSensorFragment(airFilterFragment);
    }

    private AirFilterFragment injectFilterSensorFragment(AirFilterFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      FilterSensorMembers.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      FilterSensorMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeTemperatureCalibrationFragment with only the view model factory beyond the android
   * injector.
   */
  private static final class EdgeTemperatureCalibrationFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeTemperatureCalibrationFragmentSubcomponentImpl edgeTemperatureCalibrationFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeTemperatureCalibrationFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeTemperatureCalibrationFragment edgeTemperatureCalibrationFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeTemperatureCalibrationFragment) instance);
    }

    public void inject(EdgeTemperatureCalibrationFragment edgeTemperatureCalibrationFragment) {
      injectEdgeTemperatureCalibrationFragment(edgeTemperatureCalibrationFragment);
    }

    private EdgeTemperatureCalibrationFragment injectEdgeTemperatureCalibrationFragment(
        EdgeTemperatureCalibrationFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeTemperatureCalibrationFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves ComfyRuleSettingsFragment, despite the create-oriented name.
   */
  private static final class EdgeComfyCreateFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeComfyCreateFragmentSubcomponentImpl edgeComfyCreateFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeComfyCreateFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ComfyRuleSettingsFragment comfyRuleSettingsFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((ComfyRuleSettingsFragment) instance);
    }

    public void inject(ComfyRuleSettingsFragment comfyRuleSettingsFragment) {
      injectEdgeComfyCreateFragment(comfyRuleSettingsFragment);
    }

    private ComfyRuleSettingsFragment injectEdgeComfyCreateFragment(
        ComfyRuleSettingsFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // This fragment gets the appliance repository only. It gets no device repository and no
      // factory.
      ComfyRuleSettingsFragment_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Serves ComfyRulesFragment, despite the list-oriented name.
   */
  private static final class EdgeComfyListFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeComfyListFragmentSubcomponentImpl edgeComfyListFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeComfyListFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ComfyRulesFragment comfyRulesFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((ComfyRulesFragment) instance);
    }

    public void inject(ComfyRulesFragment comfyRulesFragment) {
      injectEdgeComfyListFragment(comfyRulesFragment);
    }

    private ComfyRulesFragment injectEdgeComfyListFragment(ComfyRulesFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DeviceApplianceMembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      DeviceApplianceMembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceFactoryResetFragment with the view model factory only.
   */
  private static final class EdgeDeviceFactoryResetFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeDeviceFactoryResetFragmentSubcomponentImpl edgeDeviceFactoryResetFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeDeviceFactoryResetFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeDeviceFactoryResetFragment edgeDeviceFactoryResetFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeDeviceFactoryResetFragment) instance);
    }

    public void inject(EdgeDeviceFactoryResetFragment edgeDeviceFactoryResetFragment) {
      injectEdgeDeviceFactoryResetFragment(edgeDeviceFactoryResetFragment);
    }

    private EdgeDeviceFactoryResetFragment injectEdgeDeviceFactoryResetFragment(
        EdgeDeviceFactoryResetFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceFactoryResetMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves EdgeDeviceDisplayBrightnessFragmentCopy under that exact class name. The imported class
   * carries the Copy suffix, so renaming either side breaks the cast in inject(Object).
   */
  private static final class EdgeDeviceDisplayBrightnessFragmentCopySubcomponentImpl implements AndroidInjector {
    private final EdgeDeviceDisplayBrightnessFragmentCopySubcomponentImpl edgeDeviceDisplayBrightnessFragmentCopySubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeDeviceDisplayBrightnessFragmentCopySubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeDeviceDisplayBrightnessFragmentCopy edgeDeviceDisplayBrightnessFragmentCopy) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeDeviceDisplayBrightnessFragmentCopy) instance);
    }

    public void inject(EdgeDeviceDisplayBrightnessFragmentCopy edgeDeviceDisplayBrightnessFragmentCopy) {
      injectEdgeDeviceDisplayBrightnessFragmentCopy(edgeDeviceDisplayBrightnessFragmentCopy);
    }

    private EdgeDeviceDisplayBrightnessFragmentCopy injectEdgeDeviceDisplayBrightnessFragmentCopy(
        EdgeDeviceDisplayBrightnessFragmentCopy instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceDisplayBrightnessFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceNameV2Fragment with the device repository, then the factory.
   */
  private static final class EdgeDeviceNameV2FragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeDeviceNameV2FragmentSubcomponentImpl edgeDeviceNameV2FragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeDeviceNameV2FragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeDeviceNameV2Fragment edgeDeviceNameV2Fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeDeviceNameV2Fragment) instance);
    }

    public void inject(EdgeDeviceNameV2Fragment edgeDeviceNameV2Fragment) {
      injectEdgeDeviceNameV2Fragment(edgeDeviceNameV2Fragment);
    }

    private EdgeDeviceNameV2Fragment injectEdgeDeviceNameV2Fragment(EdgeDeviceNameV2Fragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceNameV2Members.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      EdgeDeviceNameV2Members.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceScreenLockFragment with the view model factory only.
   */
  private static final class EdgeDeviceScreenLockFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeDeviceScreenLockFragmentSubcomponentImpl edgeDeviceScreenLockFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeDeviceScreenLockFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeDeviceScreenLockFragment edgeDeviceScreenLockFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeDeviceScreenLockFragment) instance);
    }

    public void inject(EdgeDeviceScreenLockFragment edgeDeviceScreenLockFragment) {
      injectEdgeDeviceScreenLockFragment(edgeDeviceScreenLockFragment);
    }

    private EdgeDeviceScreenLockFragment injectEdgeDeviceScreenLockFragment(
        EdgeDeviceScreenLockFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceScreenLockMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceDateAndTimeFragment with the view model factory only.
   */
  private static final class EdgeDeviceDateAndTimeFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeDeviceDateAndTimeFragmentSubcomponentImpl edgeDeviceDateAndTimeFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeDeviceDateAndTimeFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeDeviceDateAndTimeFragment edgeDeviceDateAndTimeFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeDeviceDateAndTimeFragment) instance);
    }

    public void inject(EdgeDeviceDateAndTimeFragment edgeDeviceDateAndTimeFragment) {
      injectEdgeDeviceDateAndTimeFragment(edgeDeviceDateAndTimeFragment);
    }

    private EdgeDeviceDateAndTimeFragment injectEdgeDeviceDateAndTimeFragment(
        EdgeDeviceDateAndTimeFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceDateAndTimeMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceMotionDetectionFragment with the view model factory only.
   */
  private static final class EdgeDeviceMotionDetectionFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeDeviceMotionDetectionFragmentSubcomponentImpl edgeDeviceMotionDetectionFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeDeviceMotionDetectionFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeDeviceMotionDetectionFragment edgeDeviceMotionDetectionFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeDeviceMotionDetectionFragment) instance);
    }

    public void inject(EdgeDeviceMotionDetectionFragment edgeDeviceMotionDetectionFragment) {
      injectEdgeDeviceMotionDetectionFragment(edgeDeviceMotionDetectionFragment);
    }

    private EdgeDeviceMotionDetectionFragment injectEdgeDeviceMotionDetectionFragment(
        EdgeDeviceMotionDetectionFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceMotionDetectionMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDevicePreferencesScreenFragment with the device repository and the factory.
   */
  private static final class EdgeDevicePreferencesScreenFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeDevicePreferencesScreenFragmentSubcomponentImpl edgeDevicePreferencesScreenFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeDevicePreferencesScreenFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        EdgeDevicePreferencesScreenFragment edgeDevicePreferencesScreenFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((EdgeDevicePreferencesScreenFragment) instance);
    }

    public void inject(EdgeDevicePreferencesScreenFragment edgeDevicePreferencesScreenFragment) {
      injectEdgeDevicePreferencesScreenFragment(edgeDevicePreferencesScreenFragment);
    }

    private EdgeDevicePreferencesScreenFragment injectEdgeDevicePreferencesScreenFragment(
        EdgeDevicePreferencesScreenFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // This injector also lacks the underscore before MembersInjector. Use the name exactly as it
      // stands.
      EdgeDevicePreferencesScreenFragmentMembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      EdgeDevicePreferencesScreenFragmentMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves ScheduleFragment, despite the list-oriented name.
   */
  private static final class EdgeScheduleListFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeScheduleListFragmentSubcomponentImpl edgeScheduleListFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeScheduleListFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ScheduleFragment scheduleFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((ScheduleFragment) instance);
    }

    public void inject(ScheduleFragment scheduleFragment) {
      injectEdgeScheduleListFragment(scheduleFragment);
    }

    private ScheduleFragment injectEdgeScheduleListFragment(ScheduleFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The schedule repository is set before the appliance repository. Keep this order when
      // adding fields.
      ScheduleFragment_MembersInjector.injectScheduleRepository(instance, appComponentsImpl.getScheduleRepository());
      ScheduleFragment_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Serves ScheduleEditFragment3 under that exact numbered class name. It gets the three
   * repositories and no view model factory.
   */
  private static final class EdgeCreateScheduleFragmentSubcomponentImpl implements AndroidInjector {
    private final EdgeCreateScheduleFragmentSubcomponentImpl edgeCreateScheduleFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeCreateScheduleFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ScheduleEditFragment3 scheduleEditFragment3) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((ScheduleEditFragment3) instance);
    }

    public void inject(ScheduleEditFragment3 scheduleEditFragment3) {
      injectEdgeCreateScheduleFragment(scheduleEditFragment3);
    }

    private ScheduleEditFragment3 injectEdgeCreateScheduleFragment(ScheduleEditFragment3 instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Order here is schedule, then device, then appliance repository. The other schedule
      // subcomponent skips the device repository.
      ScheduleEditFragment3_MembersInjector.injectScheduleRepository(instance, appComponentsImpl.getScheduleRepository());
      ScheduleEditFragment3_MembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      ScheduleEditFragment3_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Serves AcSettingsFragment2 under that exact numbered class name, despite the subcomponent
   * name.
   */
  private static final class EdgeChooseSettingFragmentSubcomponentImpl implements EdgeChooseSettingFragmentSubcomponent {
    private final EdgeChooseSettingFragmentSubcomponentImpl edgeChooseSettingFragmentSubcomponentImpl = this;
    private final AppComponentsImpl appComponentsImpl;

    EdgeChooseSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AcSettingsFragment2 acSettingsFragment2) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public void inject(Object instance) {
      inject((AcSettingsFragment2) instance);
    }

    public void inject(AcSettingsFragment2 acSettingsFragment2) {
      injectEdgeChooseSettingFragment(acSettingsFragment2);
    }

    private AcSettingsFragment2 injectEdgeChooseSettingFragment(AcSettingsFragment2 instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The codes rules field is set through a helper named for the repository rather than for
      // this fragment type. Changing that helper's signature affects this fragment.
      CodesRulesRepositoryInjector.injectCodesRulesRepository(instance, appComponentsImpl.codesRulesRepository());
      return instance;
    }
  }

  /**
   * The share-device picker is the one screen here whose view-model factory is built locally
   * instead of taken ready-made from appComponentsImpl.
   */
  private static final class FragmentSelectDeviceForShareSubcomponentImpl
      implements AndroidInjector<FragmentSelectDeviceForShare> {
    private final FragmentSelectDeviceForShareSubcomponentImpl
        fragmentSelectDeviceForShareSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    FragmentSelectDeviceForShareSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, FragmentSelectDeviceForShare fragmentSelectDeviceForShare) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private FragmentSelectDeviceForShare injectFragmentSelectDeviceForShare(
        FragmentSelectDeviceForShare instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // This factory comes from the local method below, not from ctrlDeviceViewModelFactory, so
      // this fragment gets a DeviceListViewModelFactory rather than the control-device one.
      SelectDeviceForShareMembersInjector.injectFactory(instance, shareableDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(FragmentSelectDeviceForShare instance) {
      injectFragmentSelectDeviceForShare(instance);
    }

    /**
     * Builds a new DeviceListViewModelFactory on every call. The device and appliance repositories
     * come from appComponentsImpl, so every factory made here wraps the same repository sources.
     * Example: three inject calls produce three factory objects, all backed by one component's
     * repositories.
     */
    DeviceListViewModel.DeviceListViewModelFactory shareableDeviceViewModelFactory() {
      return new DeviceListViewModel.DeviceListViewModelFactory(
          appComponentsImpl.getDeviceRepository(),
          appComponentsImpl.getApplianceRepository());
    }
  }

  /**
   * The class name refers to mini-split system selection, but the screen it fills is
   * MiniSplitUnitFragment; both the constructor and inject take that type.
   */
  private static final class RegSelectMiniSplitSystemFragmentSubcomponentImpl
      implements AndroidInjector<MiniSplitUnitFragment> {
    private final RegSelectMiniSplitSystemFragmentSubcomponentImpl
        regSelectMiniSplitSystemFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegSelectMiniSplitSystemFragmentSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, MiniSplitUnitFragment miniSplitUnitFragment) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private MiniSplitUnitFragment injectRegSelectMiniSplitSystemFragment(
        MiniSplitUnitFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AndroidInjectionMembersInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MiniSplitUnitFragment instance) {
      injectRegSelectMiniSplitSystemFragment(instance);
    }
  }

  /**
   * Fills ApplianceSetupFragment through the ActivityInjector4 interface, with the dispatching
   * injector and the control-device factory.
   */
  private static final class RegSelectIndoorTypeFragmentSubcomponentImpl
      implements AndroidInjector<ApplianceSetupFragment> {
    private final RegSelectIndoorTypeFragmentSubcomponentImpl
        regSelectIndoorTypeFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegSelectIndoorTypeFragmentSubcomponentImpl(
        AppComponentsImpl appComponentsImpl,
        ApplianceSetupFragment regSelectIndoorTypeFragmentFragment) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private ApplianceSetupFragment injectRegSelectIndoorTypeFragment(
        ApplianceSetupFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      FragmentMembersInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ApplianceSetupFragment instance) {
      injectRegSelectIndoorTypeFragment(instance);
    }
  }

  /**
   * User registration only receives the dispatching injector; no repository or view-model factory
   * is set.
   */
  private static final class ActivityUserRegistrationSubcomponentImpl
      implements AndroidInjector<ActivityUserRegistration> {
    private final ActivityUserRegistrationSubcomponentImpl
        activityUserRegistrationSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ActivityUserRegistrationSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, ActivityUserRegistration activityUserRegistration) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private ActivityUserRegistration injectActivityUserRegistration(
        ActivityUserRegistration instance) {
      AndroidInjectionHelper.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ActivityUserRegistration instance) {
      injectActivityUserRegistration(instance);
    }
  }

  /**
   * Fills DeviceControlFragment. This is the only fragment here that also gets the device
   * repository directly, besides the view-model factory.
   */
  private static final class ControllerMainFragmentTempSubcomponentImpl
      implements AndroidInjector<DeviceControlFragment> {
    private final ControllerMainFragmentTempSubcomponentImpl
        controllerMainFragmentTempSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ControllerMainFragmentTempSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, DeviceControlFragment controllerMainFragmentTemp) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Three members are set. The device repository is written between the dispatching injector and
     * the view-model factory.
     */
    private DeviceControlFragment injectControllerMainFragmentTemp(DeviceControlFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DeviceInfoFragmentInjector.injectDeviceRepository(
          instance, appComponentsImpl.getDeviceRepository());
      FragmentMembersInjector2.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DeviceControlFragment instance) {
      injectControllerMainFragmentTemp(instance);
    }
  }

  /**
   * History detail activity: only the dispatching injector is set.
   */
  private static final class CumulativeInnerHistoryActivitySubcomponentImpl
      implements AndroidInjector<CumulativeInnerHistoryActivity> {
    private final CumulativeInnerHistoryActivitySubcomponentImpl
        cumulativeInnerHistoryActivitySubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    CumulativeInnerHistoryActivitySubcomponentImpl(
        AppComponentsImpl appComponentsImpl,
        CumulativeInnerHistoryActivity cumulativeInnerHistoryActivity) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private CumulativeInnerHistoryActivity injectCumulativeInnerHistoryActivity(
        CumulativeInnerHistoryActivity instance) {
      AndroidInjectionHelper.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CumulativeInnerHistoryActivity instance) {
      injectCumulativeInnerHistoryActivity(instance);
    }
  }

  /**
   * Cumulative history activity: only the dispatching injector is set, as with the detail screen.
   */
  private static final class CumulativeHistoryActivitySubcomponentImpl
      implements AndroidInjector<CumulativeHistoryActivity> {
    private final CumulativeHistoryActivitySubcomponentImpl
        cumulativeHistoryActivitySubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    CumulativeHistoryActivitySubcomponentImpl(
        AppComponentsImpl appComponentsImpl, CumulativeHistoryActivity cumulativeHistoryActivity) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private CumulativeHistoryActivity injectCumulativeHistoryActivity(
        CumulativeHistoryActivity instance) {
      AndroidInjectionHelper.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CumulativeHistoryActivity instance) {
      injectCumulativeHistoryActivity(instance);
    }
  }

  /**
   * Fills StartActivity with the dispatching injector, app preferences and the rating repository.
   */
  private static final class StartActivitySubcomponentImpl implements AndroidInjector<StartActivity> {
    private final StartActivitySubcomponentImpl startActivitySubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    StartActivitySubcomponentImpl(
        AppComponentsImpl appComponentsImpl, StartActivity startActivity) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * StartActivity and HomeActivity both take the preferences helper and rating repository from
     * appComponentsImpl, so both activities read from the same sources.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      AndroidInjectionHelper.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      StartActivityMembersInjector.injectAppPreferencesHelper(
          instance, appComponentsImpl.getAppPreferencesHelper());
      StartActivityMembersInjector.injectRatingAlgoRepository(
          instance, appComponentsImpl.getRatingAlgoRepository());
      return instance;
    }

    @Override
    public void inject(StartActivity instance) {
      injectStartActivity(instance);
    }
  }

  /**
   * HomeActivity has the widest set of dependencies: repositories, DAOs, a network mapper and the
   * control-device factory.
   */
  private static final class HomeActivitySubcomponentImpl implements AndroidInjector<HomeActivity> {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl =
        this;

    private final AppComponentsImpl appComponentsImpl;

    HomeActivitySubcomponentImpl(
        AppComponentsImpl appComponentsImpl, HomeActivity homeActivity) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Members go through two helpers. BaseActivityMembersInjector sets the fields of
     * HomeDeviceBaseActivity (repositories, mapper, factory), and HomeActivityMembersInjector sets
     * the location, timeline, schedule and device-action DAOs. A new DAO field has to be wired
     * through one of them.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      AndroidInjectionHelper.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      BaseActivityMembersInjector.injectAppPreferencesHelper(
          instance, appComponentsImpl.getAppPreferencesHelper());
      BaseActivityMembersInjector.injectDeviceRepository(
          instance, appComponentsImpl.getDeviceRepository());
      BaseActivityMembersInjector.injectScheduleRepository(
          instance, appComponentsImpl.getScheduleRepository());
      BaseActivityMembersInjector.injectApplianceRepository(
          instance, appComponentsImpl.getApplianceRepository());
      // DAOs are read through provider get calls at inject time, not through getter methods.
      // Whether each call returns a shared instance depends on the provider.
      BaseActivityMembersInjector.injectManufacturerDao(
          instance, (ManufacturerDao) appComponentsImpl.providesManufacturerDaoProvider.get());
      // The mapper is requested from NetworkRequestMapperFactory on each injection, passing the
      // app module that appComponentsImpl holds.
      BaseActivityMembersInjector.injectNetworkRequestMapper(
          instance,
          NetworkRequestMapperFactory.provideNetworkRequestMapper(
              AppComponentsImpl.getAppModule(appComponentsImpl)));
      BaseActivityMembersInjector.injectCodesRulesRepository(
          instance, appComponentsImpl.codesRulesRepository());
      BaseActivityMembersInjector.injectRatingAlgoRepository(
          instance, appComponentsImpl.getRatingAlgoRepository());
      BaseActivityMembersInjector.injectGroupDao(
          instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
      BaseActivityMembersInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      HomeActivityMembersInjector.injectLocationDao(
          instance, (LocationDao) appComponentsImpl.providesLocationDaoProvider.get());
      HomeActivityMembersInjector.injectTimelineDao(
          instance, (TimelineDao) appComponentsImpl.providesTimelineDaoProvider.get());
      HomeActivityMembersInjector.injectScheduleDao(
          instance, (ScheduleDao) appComponentsImpl.providesScheduleDaoProvider.get());
      HomeActivityMembersInjector.injectDevActionsDao(
          instance, (DevActionStore) appComponentsImpl.providesDevActionsDaoProvider.get());

      return instance;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }
  }

  /**
   * Serves PresetFragmentSubcomponent.Factory, but the object it builds is a
   * MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl.
   */
  private static final class PresetFragmentSubcomponentFactory
      implements AndroidInjector.Factory<MiniSplitPresetFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private PresetFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(
        MiniSplitPresetFragment presetFragment) {
      Preconditions5.checkNotNull(presetFragment);
      // The preset fragment is handed to the trigger-and-action subcomponent's constructor; the
      // null check above runs first.
      return new MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl(appComponentsImpl,
          presetFragment);
    }
  }

  /**
   * Creates the DefaultStringGenerator subcomponent. The generator is checked for null like the screen
   * arguments.
   */
  private static final class GenerateAcString2SubcomponentFactory
      implements AndroidInjector.Factory<DefaultStringGenerator> {
    private final AppComponentsImpl appComponentsImpl;

    private GenerateAcString2SubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(
        DefaultStringGenerator acStringGenerator) {
      Preconditions5.checkNotNull(acStringGenerator);
      return new GenerateAcString2SubcomponentImpl(appComponentsImpl, acStringGenerator);
    }
  }

  /**
   * Creates the preset-setting registration subcomponent.
   */
  private static final class RegMiniSplitPresetSettingFragmentSubcomponentFactory
      implements AndroidInjector.Factory<RegMiniSplitPresetSettingFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private RegMiniSplitPresetSettingFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(
        RegMiniSplitPresetSettingFragment regMiniSplitPresetSettingFragment) {
      Preconditions5.checkNotNull(regMiniSplitPresetSettingFragment);
      return new
          RegMiniSplitPresetSettingFragmentSubcomponentImpl(appComponentsImpl, regMiniSplitPresetSettingFragment);
    }
  }

  /**
   * Despite the Builder name, this implements MemberInjector.Factory and builds the object in one
   * create call.
   */
  private static final class MiniSplitSuggestedApplianceSubcomponentBuilder
      implements AndroidInjector.Factory<MiniSplitSuggestedAppliance> {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitSuggestedApplianceSubcomponentBuilder(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Returns the MemberInjector interface, so callers cannot see which implementation they get.
     */
    @Override
    public AndroidInjector create(MiniSplitSuggestedAppliance miniSplitSuggestedAppliance) {
      Preconditions5.checkNotNull(miniSplitSuggestedAppliance);
      return new MiniSplitSuggestedApplianceSubcomponentImpl(appComponentsImpl,
          miniSplitSuggestedAppliance);
    }
  }

  private static final class MiniSplitChangeApplianceManuallySubcomponentFactory
      implements AndroidInjector.Factory<MiniSplitChangeApplianceManually> {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitChangeApplianceManuallySubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(
       MiniSplitChangeApplianceManually miniSplitChangeApplianceManually) {
      Preconditions5.checkNotNull(miniSplitChangeApplianceManually);
      return new
          MiniSplitChangeApplianceManuallySubcomponentImpl(appComponentsImpl, miniSplitChangeApplianceManually);
    }
  }

  /**
   * Implements the generic SubcomponentInjector.Factory, but it only accepts the step-two
   * remote-config fragment.
   */
  private static final class MiniSplitRemoteConfigRegStepTwoSubcomponentFactory
      implements AndroidInjector.Factory<MiniSplitRemoteConfigRegStepTwoFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitRemoteConfigRegStepTwoSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public SubcomponentInjector create(
        MiniSplitRemoteConfigRegStepTwoFragment miniSplitRemoteConfigRegStepTwoFragment) {
      Preconditions5.checkNotNull(miniSplitRemoteConfigRegStepTwoFragment);
      return new MiniSplitRemoteConfigRegStepTwoFragmentSubcomponentImpl(appComponentsImpl,
              miniSplitRemoteConfigRegStepTwoFragment);
    }
  }

  /**
   * Creates the step-one remote-config subcomponent. A null fragment goes through the same check
   * as in the other factories.
   */
  private static final class MiniSplitRemoteConfigRegStepOneSubcomponentFactory
      implements AndroidInjector.Factory<MiniSplitRemoteConfigRegStepOneFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitRemoteConfigRegStepOneSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(
        MiniSplitRemoteConfigRegStepOneFragment miniSplitRemoteConfigRegStepOneFragment) {
      Preconditions5.checkNotNull(miniSplitRemoteConfigRegStepOneFragment);
      return new MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl(appComponentsImpl,
          miniSplitRemoteConfigRegStepOneFragment);
    }
  }

  /**
   * Factory for DeviceInfoFragment injectors. Its only state is the final parent reference, so one
   * instance can create any number of subcomponents.
   */
  private static final class DeviceInfoSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceInfoSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Typed creation. The fragment is checked and then passed to the subcomponent constructor,
     * which does not keep it.
     */
    public AndroidInjector create(DeviceInfoFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new DeviceInfoFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    /**
     * Bridge required by the AndroidInjector factory contract. It returns the raw AndroidInjector
     * type, so callers that look factories up by class can use it without knowing the fragment
     * type.
     */
    @Override
    public AndroidInjector create(Object instance) {
      // The cast runs before the null check in create(fragment). A fragment of another type fails
      // here with ClassCastException, while null passes the cast and goes on to
      // Preconditions5.checkNotNull.
      return this.create((DeviceInfoFragment) instance);
    }
  }

  private static final class ChangeImageMiniSplitAcSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ChangeImageMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ChangeImageMiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new ChangeImageMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ChangeImageMiniSplitAcFragment) instance);
    }
  }

  private static final class DevicePreferencesMiniSplitAcSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private DevicePreferencesMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(DevicePreferencesMiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new DevicePreferencesMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DevicePreferencesMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for PreferencesControlFragment. It returns the InjectorComponent3 type, not a type
   * named after the fragment.
   */
  private static final class DevicePreferencesControlSubcomponentBuilderImpl implements InjectorComponent3.InjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private DevicePreferencesControlSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(PreferencesControlFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      // PreferencesControlFragment is paired with
      // DevicePreferencesControlMiniSplitFragmentSubcomponentImpl. The subcomponent's inject also
      // casts to PreferencesControlFragment, so the fragment type must change in both places
      // together.
      return new DevicePreferencesControlMiniSplitFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((PreferencesControlFragment) instance);
    }
  }

  private static final class DeviceDisplayMiniSplitAcSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceDisplayMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(DeviceDisplayMiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new DeviceDisplayMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DeviceDisplayMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for TemperatureUnitMiniSplitAcFragment. It returns FragmentInjector2, so search by
   * fragment type, not by interface name, when tracing this binding.
   */
  private static final class TemperatureUnitMiniSplitAcSubcomponentBuilderImpl implements FragmentInjector2.InjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private TemperatureUnitMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(TemperatureUnitMiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new TemperatureUnitMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((TemperatureUnitMiniSplitAcFragment) instance);
    }
  }

  private static final class MaxScreenDisplayMiniSplitAcSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MaxScreenDisplayMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(MaxScreenDisplayMiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MaxScreenDisplayMiniSplitAcFragment) instance);
    }
  }

  private static final class TouchLockMiniSplitAcSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private TouchLockMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(TouchLockMiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new TouchLockMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((TouchLockMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for DeviceNameV2MiniSplitAcFragment. It returns FragmentInjector3.
   */
  private static final class DeviceNameV2MiniSplitAcSubcomponentBuilderImpl implements FragmentInjector3.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceNameV2MiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(DeviceNameV2MiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new DeviceNameV2MiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DeviceNameV2MiniSplitAcFragment) instance);
    }
  }

  private static final class CalibrateTemperatureMiniSplitAcSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private CalibrateTemperatureMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(CalibrateTemperatureMiniSplitAcFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((CalibrateTemperatureMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for MultiZoneSelectDeviceFragment. Each call to create builds a new subcomponent;
   * nothing is cached between calls.
   */
  private static final class MultiZoneSelectDeviceSubcomponentBuilderImpl implements InjectorSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MultiZoneSelectDeviceSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(MultiZoneSelectDeviceFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new MultiZoneSelectDeviceFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MultiZoneSelectDeviceFragment) instance);
    }
  }

  /**
   * Factory for MiniSplitRegisterDeviceFragment. It returns InjectorComponent.
   */
  private static final class MiniSplitRegisterDeviceSubcomponentBuilderImpl implements InjectorComponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitRegisterDeviceSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(MiniSplitRegisterDeviceFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new MiniSplitRegisterDeviceFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MiniSplitRegisterDeviceFragment) instance);
    }
  }

  /**
   * Factory for MiniSplitTcpDeviceNameFragment. It returns ThermostatInjector, so the interface
   * name does not indicate which fragment is served.
   */
  private static final class MiniSplitTcpDeviceNameSubcomponentBuilderImpl implements ThermostatInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitTcpDeviceNameSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(MiniSplitTcpDeviceNameFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new MiniSplitTcpDeviceNameFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MiniSplitTcpDeviceNameFragment) instance);
    }
  }

  /**
   * Factory for FragmentAddressByPro. It returns ActivityInjector even though the argument is a
   * fragment.
   */
  private static final class FragmentAddressByProSubcomponentBuilderImpl implements ActivityInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentAddressByProSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(FragmentAddressByPro fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentAddressByProSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentAddressByPro) instance);
    }
  }

  private static final class FragmentWeatherIntroSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentWeatherIntroSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(FragmentWeatherIntro fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentWeatherIntroSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentWeatherIntro) instance);
    }
  }

  private static final class FragmentAddressInputNameSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentAddressInputNameSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(FragmentAddressInputName fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentAddressInputNameSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentAddressInputName) instance);
    }
  }

  private static final class FragmentWeatherInputAddressSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentWeatherInputAddressSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(FragmentWeatherInputAddress fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentWeatherInputAddressSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentWeatherInputAddress) instance);
    }
  }

  private static final class FragmentAddressListViewSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentAddressListViewSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(FragmentAddressListView fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentAddressListViewSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentAddressListView) instance);
    }
  }

  /**
   * Factory for FragmentCustomerConsent. It returns ActivityInjector2.
   */
  private static final class FragmentCustomerConsentSubcomponentBuilderImpl implements ActivityInjector2.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentCustomerConsentSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(FragmentCustomerConsent fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentCustomerConsentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentCustomerConsent) instance);
    }
  }

  /**
   * Factory for DevAboutSettingsFragment. It returns FragmentSubcomponent.
   */
  private static final class DevAboutSettingsSubcomponentBuilderImpl implements FragmentSubcomponent.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private DevAboutSettingsSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(DevAboutSettingsFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new DevAboutSettingsFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DevAboutSettingsFragment) instance);
    }
  }

  /**
   * Factory keyed on BaseAppFragment, not on a single concrete fragment class.
   */
  private static final class DeviceSettingsSubcomponentBuilderImpl implements FragmentInjector.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceSettingsSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * The key type is BaseAppFragment, so any subclass passes the cast in create(Object) and gets
     * a BaseMainControllerFragmentSubcomponentImpl.
     */
    public AndroidInjector create(BaseAppFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new BaseMainControllerFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((BaseAppFragment) instance);
    }
  }

  private static final class ThermostatWeatherAddressNameSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatWeatherAddressNameSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ThermostatWeatherAddressName fragment) {
      Preconditions5.checkNotNull(fragment);
      return new ThermostatWeatherAddressNameSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ThermostatWeatherAddressName) instance);
    }
  }

  /**
   * Factory for ThermostatWeatherFirstFragment. It returns ComponentInjector2.
   */
  private static final class ThermostatWeatherFirstFragmentSubcomponentBuilderImpl implements ComponentInjector2.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatWeatherFirstFragmentSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ThermostatWeatherFirstFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new ThermostatWeatherFirstFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ThermostatWeatherFirstFragment) instance);
    }
  }

  /**
   * Factory for GroupFragment. It returns AndroidInjectorBinding.
   */
  private static final class ZoneSubcomponentBuilderImpl implements AndroidInjectorBinding.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ZoneSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * A GroupFragment produces a CreateGrpFragmentSubcomponentImpl. The builder, fragment and
     * subcomponent names do not line up here, so find pairings by the fragment type taken in
     * create.
     */
    public AndroidInjector create(ZoneGroupFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new CreateGrpFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ZoneGroupFragment) instance);
    }
  }

  /**
   * Factory for ZoneSelectFragment. It returns Injector5.
   */
  private static final class RegistrationSubcomponentBuilderImpl implements Injector5.InjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private RegistrationSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * A ZoneSelectFragment produces an AddGroupFragmentSubcomponentImpl, whatever the builder's
     * name suggests.
     */
    public AndroidInjector create(ZoneSelectFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new AddGroupFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ZoneSelectFragment) instance);
    }
  }

  /**
   * Factory for ThermostatMainFinalFragment. It returns ScreenInjector3.
   */
  private static final class ThermostatMainFinalSubcomponentBuilderImpl implements ScreenInjector3.ScreenInjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatMainFinalSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ThermostatMainFinalFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new ThermostatMainFinalFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ThermostatMainFinalFragment) instance);
    }
  }

  private static final class HvacConfigOptionsSubcomponentBuilderImpl implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private HvacConfigOptionsSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(HvacConfigOptionsFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new HvacConfigOptionsFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((HvacConfigOptionsFragment) instance);
    }
  }

  /**
   * Factory for ReConfigHumiditySettingFragment. It returns AndroidInjectorComponent.
   */
  private static final class ReConfigHumiditySettingSubcomponentBuilderImpl implements AndroidInjectorComponent.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigHumiditySettingSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ReConfigHumiditySettingFragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new ReConfigHumiditySettingFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ReConfigHumiditySettingFragment) instance);
    }
  }

  /**
   * Factory for ReConfigThermostatSelectAccessoryTypeV2Fragment, despite the shorter class name.
   */
  private static final class ReConfigAccessoryTypeBuilder implements AndroidInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigAccessoryTypeBuilder(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(ReConfigThermostatSelectAccessoryTypeV2Fragment fragment) {
      Preconditions5.checkNotNull(fragment);
      return new ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ReConfigThermostatSelectAccessoryTypeV2Fragment) instance);
    }
  }

  /**
   * Factory for FragmentRegThermostatStepTwo. It returns ComponentInjector6.
   */
  private static final class FragmentRegThermostatStepTwoSubcomponentBuilderImpl implements ComponentInjector6.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentRegThermostatStepTwoSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjector create(FragmentRegThermostatStepTwo fragment) {
      Preconditions5.checkNotNull(fragment);
      return new FragmentRegThermostatStepTwoSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentRegThermostatStepTwo) instance);
    }
  }

  private static final class ControllerMainFragmentTempSubcomponentFactory implements AndroidInjector.Factory<DeviceControlFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ControllerMainFragmentTempSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(DeviceControlFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ControllerMainFragmentTempSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class CreateScheduleFragmentSubcomponentFactory implements AndroidInjector.Factory<ScheduleEditFragment3> {
    private final AppComponentsImpl appComponentsImpl;

    private CreateScheduleFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ScheduleEditFragment3 instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeCreateScheduleFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class CumulativeHistorySubcomponentFactory implements AndroidInjector.Factory<CumulativeHistoryActivity> {
    private final AppComponentsImpl appComponentsImpl;

    private CumulativeHistorySubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(CumulativeHistoryActivity instance) {
      Preconditions5.checkNotNull(instance);
      return new CumulativeHistoryActivitySubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class CumulativeInnerHistorySubcomponentFactory implements AndroidInjector.Factory<CumulativeInnerHistoryActivity> {
    private final AppComponentsImpl appComponentsImpl;

    private CumulativeInnerHistorySubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(CumulativeInnerHistoryActivity instance) {
      Preconditions5.checkNotNull(instance);
      return new CumulativeInnerHistoryActivitySubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeChooseSettingFragmentSubcomponentFactory implements AndroidInjector.Factory<AcSettingsFragment2> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeChooseSettingFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(AcSettingsFragment2 instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeChooseSettingFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeDeviceDateAndTimeFragmentSubcomponentFactory implements AndroidInjector.Factory<EdgeDeviceDateAndTimeFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeDeviceDateAndTimeFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(EdgeDeviceDateAndTimeFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeDeviceDateAndTimeFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeDeviceDisplayBrightnessFragmentSubcomponentFactory implements AndroidInjector.Factory<EdgeDeviceDisplayBrightnessFragmentCopy> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeDeviceDisplayBrightnessFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(EdgeDeviceDisplayBrightnessFragmentCopy instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeDeviceDisplayBrightnessFragmentCopySubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeDeviceMotionDetectionFragmentSubcomponentFactory implements AndroidInjector.Factory<EdgeDeviceMotionDetectionFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeDeviceMotionDetectionFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(EdgeDeviceMotionDetectionFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeDeviceMotionDetectionFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeDeviceNameV2FragmentSubcomponentFactory implements AndroidInjector.Factory<EdgeDeviceNameV2Fragment> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeDeviceNameV2FragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(EdgeDeviceNameV2Fragment instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeDeviceNameV2FragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeDevicePreferencesScreenFragmentSubcomponentFactory implements AndroidInjector.Factory<EdgeDevicePreferencesScreenFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeDevicePreferencesScreenFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(EdgeDevicePreferencesScreenFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeDevicePreferencesScreenFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeDeviceScreenLockFragmentSubcomponentFactory implements AndroidInjector.Factory<EdgeDeviceScreenLockFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeDeviceScreenLockFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(EdgeDeviceScreenLockFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeDeviceScreenLockFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EdgeScheduleListFragmentSubcomponentFactory implements AndroidInjector.Factory<ScheduleFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private EdgeScheduleListFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ScheduleFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new EdgeScheduleListFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class FragmentSelectDeviceForShareSubcomponentFactory implements AndroidInjector.Factory<FragmentSelectDeviceForShare> {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentSelectDeviceForShareSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(FragmentSelectDeviceForShare instance) {
      Preconditions5.checkNotNull(instance);
      return new FragmentSelectDeviceForShareSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class GeoFencingMiniSplitFragmentSubcomponentFactory implements AndroidInjector.Factory<GeoFencingScreenMiniSplitFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private GeoFencingMiniSplitFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(GeoFencingScreenMiniSplitFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new GeoFencingMiniSplitFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class GeoFencingThermostatSettingFragmentSubcomponentFactory implements AndroidInjector.Factory<GeoFencingScreenThermostatSettingFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private GeoFencingThermostatSettingFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(GeoFencingScreenThermostatSettingFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new GeoFencingThermostatSettingFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class HeatCoolDeltaFragmentSubcomponentFactory implements AndroidInjector.Factory<HeatCoolDeltaFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private HeatCoolDeltaFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(HeatCoolDeltaFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new HeatCoolDeltaFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory<HomeActivity> {
    private final AppComponentsImpl appComponentsImpl;

    private HomeActivitySubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(HomeActivity instance) {
      Preconditions5.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class HvacSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory<HvacSettingsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private HvacSettingsFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(HvacSettingsFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new HvacSettingsFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class InfoEquipmentSelectedFragmentSubcomponentFactory implements AndroidInjector.Factory<InfoEquipmentSelectedFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private InfoEquipmentSelectedFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(InfoEquipmentSelectedFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new InfoEquipmentSelectedFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class MiniSplitPresetEditFragmentSubcomponentFactory implements AndroidInjector.Factory<MiniSplitPresetEditFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitPresetEditFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(MiniSplitPresetEditFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new MiniSplitPresetEditFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class MotionDetectionFragmentSubcomponentFactory implements AndroidInjector.Factory<MotionDetectionFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private MotionDetectionFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(MotionDetectionFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new MotionDetectionFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class PresetEditV2FragmentSubcomponentFactory implements AndroidInjector.Factory<ThermostatPresetFragment2> {
    private final AppComponentsImpl appComponentsImpl;

    private PresetEditV2FragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ThermostatPresetFragment2 instance) {
      Preconditions5.checkNotNull(instance);
      return new PresetEditV2FragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class PresetSubcomponentFactory implements AndroidInjector.Factory<BreezMaxPresetFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private PresetSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(BreezMaxPresetFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new MaxPresetFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ReConfigAuxSettingsSubcomponentFactory implements AndroidInjector.Factory<ReConfigAuxSettingsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigAuxSettingsSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ReConfigAuxSettingsFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ReConfigAuxSettingsFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ReConfigEquipmentSettingsSubcomponentFactory implements AndroidInjector.Factory<ReConfigEquipmentSettingsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigEquipmentSettingsSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ReConfigEquipmentSettingsFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ReConfigEquipmentSettingsFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ReConfigPresetSettingSubcomponentFactory implements AndroidInjector.Factory<ReConfigPresetSettingFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigPresetSettingSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ReConfigPresetSettingFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ReConfigPresetSettingFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ReConfigUnitSettingSubcomponentFactory implements AndroidInjector.Factory<ReConfigUnitSettingFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigUnitSettingSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ReConfigUnitSettingFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ReConfigUnitSettingFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ReConfigWireSelectionSubcomponentFactory implements AndroidInjector.Factory<ReConfigWireSelectionFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigWireSelectionSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ReConfigWireSelectionFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ReConfigWireSelectionFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class RegSelectIndoorTypeFragmentSubcomponentFactory implements AndroidInjector.Factory<ApplianceSetupFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private RegSelectIndoorTypeFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ApplianceSetupFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new RegSelectIndoorTypeFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  /** The air-handler type screen (layout fragment_reg_select_indoor_type): its injector and view model factory. */
  private static final class AirHandlerTypeFragmentSubcomponentFactory implements AndroidInjector.Factory<AirHandlerTypeFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private AirHandlerTypeFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(AirHandlerTypeFragment instance) {
      Preconditions5.checkNotNull(instance);
      return fragment -> {
        AndroidInjectorMembersInjector2.injectAndroidInjector((AirHandlerTypeFragment) fragment, appComponentsImpl.dispatchingAndroidInjectorOfObject());
        ((AirHandlerTypeFragment) fragment).setFactory(appComponentsImpl.ctrlDeviceViewModelFactory());
      };
    }
  }

  private static final class RegSelectMiniSplitSystemFragmentSubcomponentFactory implements AndroidInjector.Factory<MiniSplitUnitFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private RegSelectMiniSplitSystemFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(MiniSplitUnitFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new RegSelectMiniSplitSystemFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ResetSettingFragmentSubcomponentFactory implements AndroidInjector.Factory<ResetSettingFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ResetSettingFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ResetSettingFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ResetSettingFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class StartActivitySubcomponentFactory implements AndroidInjector.Factory<StartActivity> {
    private final AppComponentsImpl appComponentsImpl;

    private StartActivitySubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(StartActivity instance) {
      Preconditions5.checkNotNull(instance);
      return new StartActivitySubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class TemperatureCalibrationFragmentSubcomponentFactory implements AndroidInjector.Factory<TemperatureCalibrationFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private TemperatureCalibrationFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(TemperatureCalibrationFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new TemperatureCalibrationFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class TemperatureDifferenceFragmentSubcomponentFactory implements AndroidInjector.Factory<TemperatureDifferenceFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private TemperatureDifferenceFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(TemperatureDifferenceFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new TemperatureDifferenceFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class TemperatureUnitFragmentSubcomponentFactory implements AndroidInjector.Factory<TemperatureUnitFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private TemperatureUnitFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(TemperatureUnitFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new TemperatureUnitFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class TestEquipmentFragmentSubcomponentFactory implements AndroidInjector.Factory<TestEquipmentFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private TestEquipmentFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(TestEquipmentFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new TestEquipmentFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ThermostatDisplayAndBrightnessEcoSubcomponentFactory implements AndroidInjector.Factory<ThermostatDisplayAndBrightnessEcoFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatDisplayAndBrightnessEcoSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ThermostatDisplayAndBrightnessEcoFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ThermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ThermostatDisplayAndBrightnessPlusSubcomponentFactory implements AndroidInjector.Factory<ThermostatDisplayAndBrightnessPlusFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatDisplayAndBrightnessPlusSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ThermostatDisplayAndBrightnessPlusFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ThermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ThresholdSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory<ThresholdSettingsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ThresholdSettingsFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ThresholdSettingsFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ThresholdSettingsFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ThresholdTypeFragmentSubcomponentFactory implements AndroidInjector.Factory<ThresholdTypeFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ThresholdTypeFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ThresholdTypeFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ThresholdTypeFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class AdvancedThresholdOptionsSubcomponentFactory implements AndroidInjector.Factory<AdvancedThresholdOptionsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private AdvancedThresholdOptionsSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(AdvancedThresholdOptionsFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new AdvancedThresholdOptionsFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ChangeAcSettingActionFragmentSubcomponentFactory implements AndroidInjector.Factory<MiniSplitSettingsFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ChangeAcSettingActionFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(MiniSplitSettingsFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ChangeAcSettingActionFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ConfigWifiLastStepFragmentSubcomponentFactory implements AndroidInjector.Factory<ConfigWifiLastStepFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private ConfigWifiLastStepFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ConfigWifiLastStepFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new ConfigWifiLastStepFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class DateTimeSettingFragmentSubcomponentFactory implements AndroidInjector.Factory<DateTimeSettingFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private DateTimeSettingFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(DateTimeSettingFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new DateTimeSettingFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class DeviceNameFragmentSubcomponentFactory implements AndroidInjector.Factory<DeviceNameFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceNameFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(DeviceNameFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new DeviceNameFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class DevicePreferencesFragmentSubcomponentFactory implements AndroidInjector.Factory<DevicePreferencesFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private DevicePreferencesFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(DevicePreferencesFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new DevicePreferencesFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class EquipmentStageControlFragmentSubcomponentFactory implements AndroidInjector.Factory<EquipmentStageControlFragment> {
    private final AppComponentsImpl appComponentsImpl;

    private EquipmentStageControlFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(EquipmentStageControlFragment instance) {
      Preconditions5.checkNotNull(instance);
      return new EquipmentStageControlFragmentSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class FragmentRegBleWifiStepFiveV2SubcomponentFactory implements AndroidInjector.Factory<FragmentRegBleWifiStepFiveV2> {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentRegBleWifiStepFiveV2SubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(FragmentRegBleWifiStepFiveV2 instance) {
      Preconditions5.checkNotNull(instance);
      return new FragmentRegBleWifiStepFiveV2SubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class FragmentRegThermostatEcoTakePictureSubcomponentFactory implements AndroidInjector.Factory<FragmentRegThermostatEcoTakePicture> {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentRegThermostatEcoTakePictureSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(FragmentRegThermostatEcoTakePicture instance) {
      Preconditions5.checkNotNull(instance);
      return new FragmentRegThermostatEcoTakePictureSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  private static final class ConfigSubcomponentFactory implements AndroidInjector.Factory<ReConfigEquipmentDialog> {
    private final AppComponentsImpl appComponentsImpl;

    private ConfigSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AndroidInjector create(ReConfigEquipmentDialog instance) {
      Preconditions5.checkNotNull(instance);
      return new EquipmentConfigBottomSheetSubcomponentImpl(appComponentsImpl, instance);
    }
  }
}
