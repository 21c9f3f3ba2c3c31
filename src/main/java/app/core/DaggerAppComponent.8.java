package app.core;

import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import com.brinono.smart.app.core.fragments.DevAboutSettingsFragment;
import com.brinono.smart.app.core.weather.ThermostatWeatherAddressName;
import com.brinono.smart.app.core.weather.ThermostatWeatherAddressName_MembersInjector;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment_MembersInjector;
import com.brinono.smart.app.thermostat.eco.preference.fragment.AdvancedThresholdOptionsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DeviceNameFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacConfigOptionsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.MotionDetectionFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureCalibrationFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureUnitFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessEcoFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessPlusFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigThermostatSelectAccessoryTypeV2Fragment;
import com.brinono.smart.app.thermostat.hvacSettings.humidity.ReConfigHumiditySettingFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;
import com.brinono.smart.app.thermostat.registration.ThermostatMainFinalFragment;

// Generated component: nested subcomponent implementations that inject members
// into fragments and activities.
public final class DaggerAppComponent {

  /**
   * Factory for the registration activity's subcomponent. Its only state is the parent component,
   * so one factory can serve any number of activities.
   */
  private static final class ActivityUserRegistrationSubcomponentFactory implements  ActivityUserRegistrationSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ActivityUserRegistrationSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public ActivityUserRegistrationSubcomponent create(ActivityUserRegistration instance) {
      // Rejects a null activity here with a NullPointerException, before any subcomponent object
      // is built.
      Preconditions.checkNotNull(instance);
      // Every call builds a new subcomponent. Nothing is cached, and all of them share the same
      // appComponentsImpl.
      return new ActivityUserRegistrationSubcomponentImpl(appComponentsImpl, instance);
    }
  }

  /**
   * Subcomponent for ThermostatWeatherFirstFragment. It keeps only the parent component and pulls
   * every dependency from it at inject time.
   */
  private static final class ThermostatWeatherFirstFragmentSubcomponentImpl implements  ThermostatWeatherFirstFragmentSubcomponent {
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
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatWeatherFirstFragment_MembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      ThermostatWeatherFirstFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatWeatherFirstFragment fragment) {
      // The helper returns its own argument, so discarding the result loses nothing.
      injectThermostatWeatherFirstFragment(fragment);
    }
  }

  private static final class ThermostatWeatherAddressNameSubcomponentImpl implements  ThermostatWeatherAddressNameSubcomponent {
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
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatWeatherAddressName_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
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
  private static final class ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl implements  ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl reConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl =
        this;

    ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ReConfigThermostatSelectAccessoryTypeV2Fragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ReConfigThermostatSelectAccessoryTypeV2Fragment injectReConfigThermostatSelectAccessoryTypeV2Fragment(
        ReConfigThermostatSelectAccessoryTypeV2Fragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigThermostatSelectAccessoryTypeV2Fragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigThermostatSelectAccessoryTypeV2Fragment fragment) {
      injectReConfigThermostatSelectAccessoryTypeV2Fragment(fragment);
    }
  }

  private static final class ReConfigHumiditySettingFragmentSubcomponentImpl implements  ReConfigHumiditySettingFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final ReConfigHumiditySettingFragmentSubcomponentImpl reConfigHumiditySettingFragmentSubcomponentImpl =
        this;

    ReConfigHumiditySettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ReConfigHumiditySettingFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ReConfigHumiditySettingFragment injectReConfigHumiditySettingFragment(
        ReConfigHumiditySettingFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ReConfigHumiditySettingFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReConfigHumiditySettingFragment fragment) {
      injectReConfigHumiditySettingFragment(fragment);
    }
  }

  private static final class HvacConfigOptionsFragmentSubcomponentImpl implements  HvacConfigOptionsSubcomponent {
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
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      HvacConfigOptionsFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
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
  private static final class CreateGrpFragmentSubcomponentImpl implements  ZoneGroupFragmentSubcomponent {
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
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The provider's value is cast to GroupDao. A binding of any other type fails here with
      // ClassCastException when the fragment is injected, not when the component is built.
      GroupFragment_MembersInjector.injectGroupDao(instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
      return instance;
    }

    @Override
    public void inject(ZoneGroupFragment fragment) {
      injectCreateGrpFragment(fragment);
    }
  }

  private static final class AddGroupFragmentSubcomponentImpl implements  ZoneSelectFragmentSubcomponent {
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
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AddGroupFragment_MembersInjector.injectGroupDao(instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
      // Same cast rule as the group DAO: a mismatched binding shows up as ClassCastException only
      // at injection.
      AddGroupFragment_MembersInjector.injectApplianceDao(instance, (ApplianceDao) appComponentsImpl.providesApplianceDaoProvider.get());
      return instance;
    }

    @Override
    public void inject(ZoneSelectFragment fragment) {
      injectAddGroupFragment(fragment);
    }
  }

  private static final class ThermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl implements  ServiceInjector {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl thermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl =
        this;

    ThermostatDisplayAndBrightnessPlusFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatDisplayAndBrightnessPlusFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ThermostatDisplayAndBrightnessPlusFragment injectThermostatDisplayAndBrightnessPlusFragment(
        ThermostatDisplayAndBrightnessPlusFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatDisplayAndBrightnessPlusFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatDisplayAndBrightnessPlusFragment fragment) {
      injectThermostatDisplayAndBrightnessPlusFragment(fragment);
    }
  }

  private static final class ThermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl implements  ThermostatDisplayAndBrightnessEcoFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl thermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl =
        this;

    ThermostatDisplayAndBrightnessEcoFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatDisplayAndBrightnessEcoFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ThermostatDisplayAndBrightnessEcoFragment injectThermostatDisplayAndBrightnessEcoFragment(
        ThermostatDisplayAndBrightnessEcoFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatDisplayAndBrightnessEcoFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ThermostatDisplayAndBrightnessEcoFragment fragment) {
      injectThermostatDisplayAndBrightnessEcoFragment(fragment);
    }
  }

  private static final class MotionDetectionFragmentSubcomponentImpl implements  MotionDetectionFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final MotionDetectionFragmentSubcomponentImpl motionDetectionFragmentSubcomponentImpl =
        this;

    MotionDetectionFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        MotionDetectionFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private MotionDetectionFragment injectMotionDetectionFragment(MotionDetectionFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MotionDetectionFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MotionDetectionFragment fragment) {
      injectMotionDetectionFragment(fragment);
    }
  }

  private static final class PresetEditV2FragmentSubcomponentImpl implements  ScreenInjector {
    private final AppComponentsImpl appComponentsImpl;

    private final PresetEditV2FragmentSubcomponentImpl presetEditV2FragmentSubcomponentImpl = this;

    PresetEditV2FragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        PresetEditV2Fragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private PresetEditV2Fragment injectPresetEditV2Fragment(PresetEditV2Fragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      PresetEditV2Fragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PresetEditV2Fragment fragment) {
      injectPresetEditV2Fragment(fragment);
    }
  }

  private static final class TemperatureUnitFragmentSubcomponentImpl implements  TemperatureUnitFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final TemperatureUnitFragmentSubcomponentImpl temperatureUnitFragmentSubcomponentImpl =
        this;

    TemperatureUnitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        TemperatureUnitFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private TemperatureUnitFragment injectTemperatureUnitFragment(TemperatureUnitFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      TemperatureUnitFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TemperatureUnitFragment fragment) {
      injectTemperatureUnitFragment(fragment);
    }
  }

  private static final class DeviceNameFragmentSubcomponentImpl implements  DeviceNameFragmentSubcomponent {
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
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DeviceNameFragment_MembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      DeviceNameFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DeviceNameFragment fragment) {
      injectDeviceNameFragment(fragment);
    }
  }

  private static final class AdvancedThresholdOptionsFragmentSubcomponentImpl implements  AdvancedThresholdOptionsFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final AdvancedThresholdOptionsFragmentSubcomponentImpl advancedThresholdOptionsFragmentSubcomponentImpl =
        this;

    AdvancedThresholdOptionsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AdvancedThresholdOptionsFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private AdvancedThresholdOptionsFragment injectAdvancedThresholdOptionsFragment(
        AdvancedThresholdOptionsFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AdvancedThresholdOptionsFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AdvancedThresholdOptionsFragment fragment) {
      injectAdvancedThresholdOptionsFragment(fragment);
    }
  }

  private static final class TemperatureCalibrationFragmentSubcomponentImpl implements  TemperatureCalibrationFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final TemperatureCalibrationFragmentSubcomponentImpl temperatureCalibrationFragmentSubcomponentImpl =
        this;

    TemperatureCalibrationFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        TemperatureCalibrationFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private TemperatureCalibrationFragment injectTemperatureCalibrationFragment(
        TemperatureCalibrationFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class FragmentRegThermostatStepTwoSubcomponentImpl implements  FragmentRegThermostatStepTwoSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final FragmentRegThermostatStepTwoSubcomponentImpl fragmentRegThermostatStepTwoSubcomponentImpl =
        this;

    FragmentRegThermostatStepTwoSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        FragmentRegThermostatStepTwo instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private FragmentRegThermostatStepTwo injectFragmentRegThermostatStepTwo(
        FragmentRegThermostatStepTwo instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The thermostat DAO comes from a provider and is cast. A binding of another type fails with
      // ClassCastException when this fragment is injected.
      FragmentRegThermostatStepTwo_MembersInjector.injectThermostatDao(instance, (ThermostatDao) appComponentsImpl.providesThermostatDaoProvider.get());
      FragmentRegThermostatStepTwo_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(FragmentRegThermostatStepTwo fragment) {
      injectFragmentRegThermostatStepTwo(fragment);
    }
  }

  private static final class ThermostatMainFinalFragmentSubcomponentImpl implements  ThermostatMainFinalFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final ThermostatMainFinalFragmentSubcomponentImpl thermostatMainFinalFragmentSubcomponentImpl =
        this;

    ThermostatMainFinalFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        ThermostatMainFinalFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private ThermostatMainFinalFragment injectThermostatMainFinalFragment(
        ThermostatMainFinalFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ThermostatMainFinalFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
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
  private static final class DevicePreferencesFragmentSubcomponentImpl implements  DevicePreferencesFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final DevicePreferencesFragmentSubcomponentImpl devicePreferencesFragmentSubcomponentImpl =
        this;

    DevicePreferencesFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DevicePreferencesFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private DevicePreferencesFragment injectDevicePreferencesFragment(
        DevicePreferencesFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // DevicePreferences_MembersInjector receives a DevicePreferencesFragment, so the fragment
      // must stay assignable to the type that injector accepts. The group DAO is cast here as in
      // the zone fragments.
      DevicePreferences_MembersInjector.injectGroupDao(instance, (GroupDao) appComponentsImpl.providesGroupDaoProvider.get());
      DevicePreferences_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DevicePreferencesFragment fragment) {
      injectDevicePreferencesFragment(fragment);
    }
  }

  private static final class AcResetMiniSplitFragmentSubcomponentImpl implements  AcResetMiniSplitFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final AcResetMiniSplitFragmentSubcomponentImpl acResetMiniSplitFragmentSubcomponentImpl =
        this;

    AcResetMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        AcResetMiniSplitFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private AcResetMiniSplitFragment injectAcResetMiniSplitFragment(
        AcResetMiniSplitFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AcResetMiniSplitFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AcResetMiniSplitFragment fragment) {
      injectAcResetMiniSplitFragment(fragment);
    }
  }

  private static final class DevAboutSettingsFragmentSubcomponentImpl implements  DevAboutSettingsFragmentSubcomponent {
    private final AppComponentsImpl appComponentsImpl;

    private final DevAboutSettingsFragmentSubcomponentImpl devAboutSettingsFragmentSubcomponentImpl =
        this;

    DevAboutSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
        DevAboutSettingsFragment instance) {
      this.appComponentsImpl = appComponentsImpl;

    }

    private DevAboutSettingsFragment injectDevAboutSettingsFragment(
        DevAboutSettingsFragment instance) {
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DevAboutSettingsFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DevAboutSettingsFragment fragment) {
      injectDevAboutSettingsFragment(fragment);
    }
  }

  private static final class BaseMainControllerFragmentSubcomponentImpl implements  FragmentInjector {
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
      AndroidInjector_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      DeviceInfoFragmentInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      return instance;
    }

    @Override
    public void inject(BaseAppFragment fragment) {
      injectBaseMainControllerFragment(fragment);
    }
  }
}
