package app.core;

import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.CumulativeHistoryActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDateAndTimeFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDisplayBrightnessFragmentCopy;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceFactoryResetFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceMotionDetectionFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceNameV2Fragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDevicePreferencesScreenFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceScreenLockFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeTemperatureCalibrationFragment;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment;
import com.brinono.app.cielohome.sharedevices.ui.FragmentSelectDeviceForShare;
import com.brinono.smart.app.accontroller.multizone.MultiZoneSelectDeviceFragment;
import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment;
import com.brinono.smart.app.accontroller.preferences.CalibrateTemperatureMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.ChangeImageMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DeviceDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DeviceNameV2MiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DevicePreferencesMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TemperatureUnitMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TouchLockMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import com.brinono.smart.app.accontroller.registration.preset.RegMiniSplitPresetSettingFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegisterDeviceFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitTcpDeviceNameFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegDevInternetCheckFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeOneFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeTwoFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitChangeApplianceManually;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitREmoteConfigSuccess;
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
import com.brinono.smart.app.thermostat.changewifi.ThermostatConfigWifiFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.AdvancedThresholdOptionsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DateTimeSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DeviceNameFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.EquipmentStageControlFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HeatCoolDeltaFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacConfigOptionsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacSettingsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.LockFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.MotionDetectionFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ResetSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureCalibrationFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureDifferenceFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureUnitFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipListFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipmentFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessEcoFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessPlusFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdSettingsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdTypeFragment;
import com.brinono.smart.app.thermostat.eco.registration.FragmentRegThermostatEcoTakePicture;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigAuxSettingsFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentDetectedInfo;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentSettingsFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigThermostatSelectAccessoryTypeV2Fragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigUnitSettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.humidity.ReConfigHumiditySettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.presets.ReConfigPresetSettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.wire.InfoEquipmentSelectedFragment;
import com.brinono.smart.app.thermostat.hvacSettings.wire.ReConfigWireSelectionFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegBleWifiStepFiveV2;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;
import com.brinono.smart.app.thermostat.registration.ThermostatMainFinalFragment;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Holder for the component implementation. It is final and declares nothing but the nested class,
 * so all state lives in AppComponentsImpl.
 */
public final class DaggerAppComponent {

  /**
   * Static, so instances hold no reference to an enclosing DaggerAppComponent. Private, so code
   * outside this file reaches it only through the AppComponent interface.
   */
  private static final class AppComponentsImpl implements AppComponent {
    /**
     * Each field below is the provider that mapOfClassOfAndProviderOfAndroidInjectorFactoryOf
     * pairs with one screen class. The fields are typed fyb while the map values are hyb, so fyb
     * has to be assignable to hyb for the put calls to compile. Every field read by that method
     * must be set before the method runs, because ImmutableMap.Builder.put throws
     * NullPointerException on a null value.
     */
    fyb acResetMiniSplitFragmentSubcomponentFactoryProvider;

    fyb activityUserRegistrationSubcomponentFactoryProvider;

    /**
     * Stored under ZoneSelectFragment, while createGrpFragmentSubcomponentFactoryProvider goes
     * under ZoneGroupFragment. Field names here often do not match the class they are keyed to, so
     * find a pairing in the map rather than by name.
     */
    fyb addGroupFragmentSubcomponentFactoryProvider;

    fyb advancedThresholdOptionsFragmentSubcomponentFactoryProvider;

    /**
     * Keyed to BaseAppFragment, not to any controller class. Lookups match the exact Class, so a
     * subclass of BaseAppFragment that has no entry of its own does not reach this provider.
     */
    fyb baseMainControllerFragmentSubcomponentFactoryProvider;

    fyb breeziBleTempCalibrateFragmentSubcomponentFactoryProvider;

    fyb calibrateTemperatureMiniSplitAcFragmentSubcomponentFactoryProvider;

    /**
     * Keyed to MiniSplitSettingsFragment.
     */
    fyb changeAcSettingActionFragmentSubcomponentFactoryProvider;

    fyb changeImageMiniSplitAcFragmentSubcomponentFactoryProvider;

    fyb configWifiLastStepFragmentSubcomponentFactoryProvider;

    /**
     * Keyed to DeviceControlFragment.
     */
    fyb controllerMainFragmentTempSubcomponentFactoryProvider;

    fyb createGrpFragmentSubcomponentFactoryProvider;

    fyb cumulativeHistoryActivitySubcomponentFactoryProvider;

    fyb cumulativeInnerHistoryActivitySubcomponentFactoryProvider;

    fyb dateTimeSettingFragmentSubcomponentFactoryProvider;

    fyb devAboutSettingsFragmentSubcomponentFactoryProvider;

    fyb deviceDisplayMiniSplitAcFragmentSubcomponentFactoryProvider;

    fyb deviceInfoFragmentSubcomponentFactoryProvider;

    fyb deviceNameFragmentSubcomponentFactoryProvider;

    fyb deviceNameV2MiniSplitAcFragmentSubcomponentFactoryProvider;

    /**
     * Keyed to PreferencesControlFragment.
     */
    fyb devicePreferencesControlMiniSplitFragmentSubcomponentFactoryProvider;

    fyb devicePreferencesFragmentSubcomponentFactoryProvider;

    fyb devicePreferencesMiniSplitAcFragmentSubcomponentFactoryProvider;

    /**
     * This and the edge comfy and schedule providers are keyed to classes that do not carry the
     * Edge prefix. This one maps to AcSettingsFragment2, comfy list to ComfyRulesFragment and
     * comfy create to ComfyRuleSettingsFragment. Schedule list maps to ScheduleFragment and
     * schedule create to ScheduleEditFragment3.
     */
    fyb edgeChooseSettingFragmentSubcomponentFactoryProvider;

    fyb edgeComfyCreateFragmentSubcomponentFactoryProvider;

    fyb edgeComfyListFragmentSubcomponentFactoryProvider;

    fyb edgeCreateScheduleFragmentSubcomponentFactoryProvider;

    fyb edgeDeviceDateAndTimeFragmentSubcomponentFactoryProvider;

    fyb edgeDeviceDisplayBrightnessFragmentCopySubcomponentFactoryProvider;

    fyb edgeDeviceFactoryResetFragmentSubcomponentFactoryProvider;

    fyb edgeDeviceMotionDetectionFragmentSubcomponentFactoryProvider;

    fyb edgeDeviceNameV2FragmentSubcomponentFactoryProvider;

    fyb edgeDevicePreferencesScreenFragmentSubcomponentFactoryProvider;

    fyb edgeDeviceScreenLockFragmentSubcomponentFactoryProvider;

    fyb edgeScheduleListFragmentSubcomponentFactoryProvider;

    fyb edgeTemperatureCalibrationFragmentSubcomponentFactoryProvider;

    /**
     * Keyed to ReConfigEquipmentDialog.
     */
    fyb equipmentConfigBottomSheetSubcomponentFactoryProvider;

    fyb equipmentStageControlFragmentSubcomponentFactoryProvider;

    fyb errorCodeCheckFragmentSubcomponentFactoryProvider;

    /**
     * Keyed to AirFilterFragment.
     */
    fyb filterSensorFragmentSubcomponentFactoryProvider;

    fyb fragmentAddressByProSubcomponentFactoryProvider;

    fyb fragmentAddressInputNameSubcomponentFactoryProvider;

    fyb fragmentAddressListViewSubcomponentFactoryProvider;

    fyb fragmentCustomerConsentSubcomponentFactoryProvider;

    fyb fragmentRegBleWifiStepFiveV2SubcomponentFactoryProvider;

    fyb fragmentRegThermostatEcoTakePictureSubcomponentFactoryProvider;

    fyb fragmentRegThermostatStepTwoSubcomponentFactoryProvider;

    fyb fragmentSelectDeviceForShareSubcomponentFactoryProvider;

    fyb fragmentSyncDeviceSubcomponentFactoryProvider;

    fyb fragmentTimelineSubcomponentFactoryProvider;

    fyb fragmentWeatherInputAddressSubcomponentFactoryProvider;

    fyb fragmentWeatherIntroSubcomponentFactoryProvider;

    /**
     * Keyed to AcStringGenerator.
     */
    fyb generateAcString2SubcomponentFactoryProvider;

    fyb geoFencingScreenMiniSplitFragmentSubcomponentFactoryProvider;

    fyb geoFencingScreenThermostatSettingFragmentSubcomponentFactoryProvider;

    fyb heatCoolDeltaFragmentSubcomponentFactoryProvider;

    fyb homeActivitySubcomponentFactoryProvider;

    fyb hvacConfigOptionsFragmentSubcomponentFactoryProvider;

    fyb hvacSettingsFragmentSubcomponentFactoryProvider;

    fyb infoEquipmentSelectedFragmentSubcomponentFactoryProvider;

    fyb lockFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new immutable map on every call from the fields' current values. A field reassigned
     * afterwards does not change a map already returned. Keys are Class objects compared by
     * identity, so only the listed classes themselves are found, never their subclasses or
     * superclasses. Iteration order follows the order of the put calls below.
     */
    Map<Class<?>, hyb> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 107 equals the number of put calls that follow. It only presizes the builder, so a wrong
      // count costs reallocation rather than correctness, but it should be kept in step when
      // entries are added or removed. A class put twice makes build() throw
      // IllegalArgumentException, so each key must appear once, even though the same provider
      // could legally sit under two keys.
      return ImmutableMap.<Class<?>, hyb>builderWithExpectedSize(
              107)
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
              AcStringGenerator.class,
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
  }
}
