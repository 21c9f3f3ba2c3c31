package app.core;

import app.core.fyb;
import app.core.oqb;
import android.app.Application;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import com.brinono.smart.app.thermostat.changewifi.ThermostatConfigWifiFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.LockFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipListFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentDetectedInfo;

/**
 * Root of the dependency graph. It nests one factory class for each fragment subcomponent, plus
 * AppComponentsImpl, which owns the providers that hand those factories out.
 */
public final class DaggerAppComponent {

  /**
   * Creates the subcomponent for an AcResetMiniSplitFragment. It is reached only through
   * acResetMiniSplitFragmentSubcomponentFactoryProvider in initialize4.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentFactory
      implements AcResetMiniSplitFragmentSubcomponent.Factory {
    /**
     * The parent graph shared by every subcomponent this factory creates. It is set once in the
     * constructor and is final.
     */
    private final AppComponentsImpl appComponentsImpl;

    /**
     * The constructor is private, so instances come only from the providers inside
     * DaggerAppComponent.
     */
    private AcResetMiniSplitFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AcResetMiniSplitFragmentSubcomponent create(AcResetMiniSplitFragment builder) {
      // The argument is the fragment the subcomponent is built for; the parameter name builder
      // does not mean a builder object. The fragment passes through oqb.checkNotNull before any
      // subcomponent is constructed.
      oqb.checkNotNull(builder);
      // Each call returns a new subcomponent bound to this one fragment instance and to the shared
      // appComponentsImpl. No subcomponent is reused across fragments.
      return new AcResetMiniSplitFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Creates the subcomponent for a ThermostatConfigWifiFragment. It is handed out by
   * thermostatConfigWifiFragmentSubcomponentFactoryProvider.
   */
  private static final class ThermostatConfigWifiFragmentSubcomponentFactory
      implements ThermostatConfigWifiFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatConfigWifiFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public ThermostatConfigWifiFragmentSubcomponent create(ThermostatConfigWifiFragment builder) {
      oqb.checkNotNull(builder);
      return new ThermostatConfigWifiFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Creates the subcomponent for a TestEquipListFragment. It is handed out by
   * testEquipListFragmentSubcomponentFactoryProvider.
   */
  private static final class TestEquipListFragmentSubcomponentFactory
      implements TestEquipListFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private TestEquipListFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public TestEquipListFragmentSubcomponent create(TestEquipListFragment builder) {
      oqb.checkNotNull(builder);
      return new TestEquipListFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Creates the subcomponent for a LockFragment. It is handed out by
   * lockFragmentSubcomponentFactoryProvider.
   */
  private static final class LockFragmentSubcomponentFactory
      implements LockFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private LockFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public LockFragmentSubcomponent create(LockFragment builder) {
      oqb.checkNotNull(builder);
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
      implements ThermostatChangeWifiControlFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private GenericFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public ThermostatChangeWifiControlFragmentSubcomponent create(ChangeWifiFragment builder) {
      oqb.checkNotNull(builder);
      return new GenericFragmentSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Creates the subcomponent for a ReConfigEquipmentDetectedInfo screen. It is handed out by
   * reConfigEquipmentDetectedInfoSubcomponentFactoryProvider.
   */
  private static final class ReConfigEquipmentDetectedInfoSubcomponentFactory
      implements ReConfigEquipmentDetectedInfoSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigEquipmentDetectedInfoSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public ReConfigEquipmentDetectedInfoSubcomponent create(ReConfigEquipmentDetectedInfo builder) {
      oqb.checkNotNull(builder);
      return new ReConfigEquipmentDetectedInfoSubcomponentImpl(appComponentsImpl, builder);
    }
  }

  /**
   * Holds one provider field for each screen-level subcomponent. The fields start out null and are
   * set by initialize2, initialize3 and initialize4, so any read before those run sees null.
   */
  private static final class AppComponentsImpl implements AppComponent {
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
          new fyb<MaxPresetFragmentSubcomponent.Factory>() {
            @Override
            public MaxPresetFragmentSubcomponent.Factory get() {
              // AppComponentsImpl.this is required here. Inside the anonymous fyb, a bare this
              // refers to the provider, not the component.
              return new PresetSubcomponentFactory(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitPresetEditFragmentSubcomponentFactoryProvider =
          new fyb<MiniSplitPresetEditFragmentSubcomponent.Factory>() {
            @Override
            public MiniSplitPresetEditFragmentSubcomponent.Factory get() {
              return new MiniSplitPresetEditFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.geoFencingScreenMiniSplitFragmentSubcomponentFactoryProvider =
          new fyb<GeoFencingScreenMiniSplitFragmentSubcomponent.Factory>() {
            @Override
            public GeoFencingScreenMiniSplitFragmentSubcomponent.Factory get() {
              return new GeoFencingMiniSplitFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.geoFencingScreenThermostatSettingFragmentSubcomponentFactoryProvider =
          new fyb<GeoFencingScreenThermostatSettingFragmentSubcomponent.Factory>() {
            @Override
            public GeoFencingScreenThermostatSettingFragmentSubcomponent.Factory get() {
              return new GeoFencingThermostatSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.changeAcSettingActionFragmentSubcomponentFactoryProvider =
          new fyb<ChangeAcSettingActionFragmentSubcomponent.Factory>() {
            @Override
            public ChangeAcSettingActionFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.ChangeAcSettingActionFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thresholdSettingsFragmentSubcomponentFactoryProvider =
          new fyb<ThresholdSettingsFragmentSubcomponent.Factory>() {
            @Override
            public ThresholdSettingsFragmentSubcomponent.Factory get() {
              return new ThresholdSettingsFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.hvacSettingsFragmentSubcomponentFactoryProvider =
          new fyb<HvacSettingsFragmentSubcomponent.Factory>() {
            @Override
            public HvacSettingsFragmentSubcomponent.Factory get() {
              return new HvacSettingsFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureDifferenceFragmentSubcomponentFactoryProvider =
          new fyb<TemperatureDifferenceFragmentSubcomponent.Factory>() {
            @Override
            public TemperatureDifferenceFragmentSubcomponent.Factory get() {
              return new TemperatureDifferenceFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.heatCoolDeltaFragmentSubcomponentFactoryProvider =
          new fyb<HeatCoolDeltaFragmentSubcomponent.Factory>() {
            @Override
            public HeatCoolDeltaFragmentSubcomponent.Factory get() {
              return new HeatCoolDeltaFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.resetSettingFragmentSubcomponentFactoryProvider =
          new fyb<ResetSettingFragmentSubcomponent.Factory>() {
            @Override
            public ResetSettingFragmentSubcomponent.Factory get() {
              return new ResetSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.dateTimeSettingFragmentSubcomponentFactoryProvider =
          new fyb<DateTimeSettingFragmentSubcomponent.Factory>() {
            @Override
            public DateTimeSettingFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.DateTimeSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentRegThermostatEcoTakePictureSubcomponentFactoryProvider =
          new fyb<FragmentRegThermostatEcoTakePictureSubcomponent.Factory>() {
            @Override
            public FragmentRegThermostatEcoTakePictureSubcomponent.Factory get() {
              return new DaggerAppComponent.FragmentRegThermostatEcoTakePictureSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentRegBleWifiStepFiveV2SubcomponentFactoryProvider =
          new fyb<FragmentRegBleWifiStepFiveV2Subcomponent.Factory>() {
            @Override
            public FragmentRegBleWifiStepFiveV2Subcomponent.Factory get() {
              return new DaggerAppComponent.FragmentRegBleWifiStepFiveV2SubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.equipmentConfigBottomSheetSubcomponentFactoryProvider =
          new fyb<EquipmentConfigBottomSheetSubcomponent.Factory>() {
            @Override
            public EquipmentConfigBottomSheetSubcomponent.Factory get() {
              return new DaggerAppComponent.ConfigSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.testEquipmentFragmentSubcomponentFactoryProvider =
          new fyb<TestEquipmentFragmentSubcomponent.Factory>() {
            @Override
            public TestEquipmentFragmentSubcomponent.Factory get() {
              return new TestEquipmentFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigWireSelectionFragmentSubcomponentFactoryProvider =
          new fyb<ReConfigWireSelectionFragmentSubcomponent.Factory>() {
            @Override
            public ReConfigWireSelectionFragmentSubcomponent.Factory get() {
              return new ReConfigWireSelectionSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigPresetSettingFragmentSubcomponentFactoryProvider =
          new fyb<ReConfigPresetSettingFragmentSubcomponent.Factory>() {
            @Override
            public ReConfigPresetSettingFragmentSubcomponent.Factory get() {
              return new ReConfigPresetSettingSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigEquipmentSettingsFragmentSubcomponentFactoryProvider =
          new fyb<ReConfigEquipmentSettingsFragmentSubcomponent.Factory>() {
            @Override
            public ReConfigEquipmentSettingsFragmentSubcomponent.Factory get() {
              return new ReConfigEquipmentSettingsSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigAuxSettingsFragmentSubcomponentFactoryProvider =
          new fyb<ReConfigAuxSettingsFragmentSubcomponent.Factory>() {
            @Override
            public ReConfigAuxSettingsFragmentSubcomponent.Factory get() {
              return new ReConfigAuxSettingsSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigUnitSettingFragmentSubcomponentFactoryProvider =
          new fyb<ReConfigUnitSettingFragmentSubcomponent.Factory>() {
            @Override
            public ReConfigUnitSettingFragmentSubcomponent.Factory get() {
              return new ReConfigUnitSettingSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigEquipmentDetectedInfoSubcomponentFactoryProvider =
          new fyb<ReConfigEquipmentDetectedInfoSubcomponent.Factory>() {
            @Override
            public ReConfigEquipmentDetectedInfoSubcomponent.Factory get() {
              return new ReConfigEquipmentDetectedInfoSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // The class name does not match the key here. GenericFragmentSubcomponentFactory is what
      // backs ThermostatChangeWifiControlFragmentSubcomponent.Factory, and it takes a
      // ChangeWifiFragment.
      this.thermostatChangeWifiControlFragmentSubcomponentFactoryProvider =
          new fyb<ThermostatChangeWifiControlFragmentSubcomponent.Factory>() {
            @Override
            public ThermostatChangeWifiControlFragmentSubcomponent.Factory get() {
              return new GenericFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.lockFragmentSubcomponentFactoryProvider =
          new fyb<LockFragmentSubcomponent.Factory>() {
            @Override
            public LockFragmentSubcomponent.Factory get() {
              return new LockFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.testEquipListFragmentSubcomponentFactoryProvider =
          new fyb<TestEquipListFragmentSubcomponent.Factory>() {
            @Override
            public TestEquipListFragmentSubcomponent.Factory get() {
              return new TestEquipListFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatConfigWifiFragmentSubcomponentFactoryProvider =
          new fyb<ThermostatConfigWifiFragmentSubcomponent.Factory>() {
            @Override
            public ThermostatConfigWifiFragmentSubcomponent.Factory get() {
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
          new fyb<ConfigWifiLastStepFragmentSubcomponent.Factory>() {
            @Override
            public ConfigWifiLastStepFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.ConfigWifiLastStepFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thresholdTypeFragmentSubcomponentFactoryProvider =
          new fyb<ThresholdTypeFragmentSubcomponent.Factory>() {
            @Override
            public ThresholdTypeFragmentSubcomponent.Factory get() {
              return new ThresholdTypeFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.equipmentStageControlFragmentSubcomponentFactoryProvider =
          new fyb<EquipmentStageControlFragmentSubcomponent.Factory>() {
            @Override
            public EquipmentStageControlFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.EquipmentStageControlFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.infoEquipmentSelectedFragmentSubcomponentFactoryProvider =
          new fyb<InfoEquipmentSelectedFragmentSubcomponent.Factory>() {
            @Override
            public InfoEquipmentSelectedFragmentSubcomponent.Factory get() {
              return new InfoEquipmentSelectedFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.devicePreferencesFragmentSubcomponentFactoryProvider =
          new fyb<DevicePreferencesFragmentSubcomponent.Factory>() {
            @Override
            public DevicePreferencesFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.DevicePreferencesFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.motionDetectionFragmentSubcomponentFactoryProvider =
          new fyb<MotionDetectionFragmentSubcomponent.Factory>() {
            @Override
            public MotionDetectionFragmentSubcomponent.Factory get() {
              return new MotionDetectionFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureUnitFragmentSubcomponentFactoryProvider =
          new fyb<TemperatureUnitFragmentSubcomponent.Factory>() {
            @Override
            public TemperatureUnitFragmentSubcomponent.Factory get() {
              return new TemperatureUnitFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureCalibrationFragmentSubcomponentFactoryProvider =
          new fyb<TemperatureCalibrationFragmentSubcomponent.Factory>() {
            @Override
            public TemperatureCalibrationFragmentSubcomponent.Factory get() {
              return new TemperatureCalibrationFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.deviceNameFragmentSubcomponentFactoryProvider =
          new fyb<DeviceNameFragmentSubcomponent.Factory>() {
            @Override
            public DeviceNameFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.DeviceNameFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.presetEditV2FragmentSubcomponentFactoryProvider =
          new fyb<PresetEditV2FragmentSubcomponent.Factory>() {
            @Override
            public PresetEditV2FragmentSubcomponent.Factory get() {
              return new PresetEditV2FragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatDisplayAndBrightnessPlusFragmentSubcomponentFactoryProvider =
          new fyb<ThermostatDisplayAndBrightnessPlusFragmentSubcomponent.Factory>() {
            @Override
            public ThermostatDisplayAndBrightnessPlusFragmentSubcomponent.Factory get() {
              return new ThermostatDisplayAndBrightnessPlusSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatDisplayAndBrightnessEcoFragmentSubcomponentFactoryProvider =
          new fyb<ThermostatDisplayAndBrightnessEcoFragmentSubcomponent.Factory>() {
            @Override
            public ThermostatDisplayAndBrightnessEcoFragmentSubcomponent.Factory get() {
              return new ThermostatDisplayAndBrightnessEcoSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.advancedThresholdOptionsFragmentSubcomponentFactoryProvider =
          new fyb<AdvancedThresholdOptionsFragmentSubcomponent.Factory>() {
            @Override
            public AdvancedThresholdOptionsFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.AdvancedThresholdOptionsSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentRegThermostatStepTwoSubcomponentFactoryProvider =
          new fyb<FragmentRegThermostatStepTwoSubcomponent.Factory>() {
            @Override
            public FragmentRegThermostatStepTwoSubcomponent.Factory get() {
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
          new fyb<ReConfigThermostatSelectAccessoryTypeV2Subcomponent.ReConfigThermostatSelectAccessoryTypeV2SubcomponentBuilder>() {
            @Override
            public ReConfigThermostatSelectAccessoryTypeV2Subcomponent.ReConfigThermostatSelectAccessoryTypeV2SubcomponentBuilder get() {
              return new ReConfigAccessoryTypeBuilder(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.reConfigHumiditySettingFragmentSubcomponentFactoryProvider =
          new fyb<ReConfigHumiditySettingFragmentSubcomponent.Factory>() {
            @Override
            public ReConfigHumiditySettingFragmentSubcomponent.Factory get() {
              return new ReConfigHumiditySettingSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This is another builder-typed provider stored under a FactoryProvider name. It yields
      // HvacConfigOptionsSubcomponentBuilder, not a Factory.
      this.hvacConfigOptionsFragmentSubcomponentFactoryProvider =
          new fyb<HvacConfigOptionsSubcomponent.HvacConfigOptionsSubcomponentBuilder>() {
            @Override
            public HvacConfigOptionsSubcomponent.HvacConfigOptionsSubcomponentBuilder get() {
              return new HvacConfigOptionsSubcomponentBuilderImpl(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatMainFinalFragmentSubcomponentFactoryProvider =
          new fyb<ThermostatMainFinalFragmentSubcomponent.Factory>() {
            @Override
            public ThermostatMainFinalFragmentSubcomponent.Factory get() {
              return new ThermostatMainFinalSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.addGroupFragmentSubcomponentFactoryProvider =
          new fyb<AddGroupFragmentSubcomponent.Factory>() {
            @Override
            public AddGroupFragmentSubcomponent.Factory get() {
              // The key is AddGroupFragmentSubcomponent, but the returned class is
              // RegistrationSubcomponentBuilderImpl. The key type is what binds it, not the class
              // name.
              return new DaggerAppComponent.RegistrationSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.createGrpFragmentSubcomponentFactoryProvider =
          new fyb<CreateGrpFragmentSubcomponent.Factory>() {
            @Override
            public CreateGrpFragmentSubcomponent.Factory get() {
              // The key is CreateGrpFragmentSubcomponent, but the returned class is
              // ZoneSubcomponentBuilderImpl.
              return new DaggerAppComponent.ZoneSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.thermostatWeatherFirstFragmentSubcomponentFactoryProvider =
          new fyb<ThermostatWeatherFirstFragmentSubcomponent.Factory>() {
            @Override
            public ThermostatWeatherFirstFragmentSubcomponent.Factory get() {
              return new ThermostatWeatherFirstFragmentSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider yields the nested ThermostatWeatherAddressNameSubcomponentBuilder type, not
      // a Factory.
      this.thermostatWeatherAddressNameSubcomponentFactoryProvider =
          new fyb<ThermostatWeatherAddressNameSubcomponent.ThermostatWeatherAddressNameSubcomponentBuilder>() {
            @Override
            public ThermostatWeatherAddressNameSubcomponent.ThermostatWeatherAddressNameSubcomponentBuilder get() {
              return new ThermostatWeatherAddressNameSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.baseMainControllerFragmentSubcomponentFactoryProvider =
          new fyb<BaseMainControllerFragmentSubcomponent.Factory>() {
            @Override
            public BaseMainControllerFragmentSubcomponent.Factory get() {
              // The key is BaseMainControllerFragmentSubcomponent, but the returned class is
              // DeviceSettingsSubcomponentBuilderImpl.
              return new DaggerAppComponent.DeviceSettingsSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.devAboutSettingsFragmentSubcomponentFactoryProvider =
          new fyb<DevAboutSettingsFragmentSubcomponent.Factory>() {
            @Override
            public DevAboutSettingsFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.DevAboutSettingsSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentCustomerConsentSubcomponentFactoryProvider =
          new fyb<FragmentCustomerConsentSubcomponent.Factory>() {
            @Override
            public FragmentCustomerConsentSubcomponent.Factory get() {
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
          new fyb<FragmentAddressListViewSubcomponent.FragmentAddressListViewSubcomponentBuilder>() {
            @Override
            public FragmentAddressListViewSubcomponent.FragmentAddressListViewSubcomponentBuilder get() {
              return new DaggerAppComponent.FragmentAddressListViewSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentWeatherInputAddressSubcomponentFactoryProvider =
          new fyb<FragmentWeatherInputAddressSubcomponent.FragmentWeatherInputAddressSubcomponentBuilder>() {
            @Override
            public FragmentWeatherInputAddressSubcomponent.FragmentWeatherInputAddressSubcomponentBuilder get() {
              return new DaggerAppComponent.FragmentWeatherInputAddressSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentAddressInputNameSubcomponentFactoryProvider =
          new fyb<FragmentAddressInputNameSubcomponent.FragmentAddressInputNameSubcomponentBuilder>() {
            @Override
            public FragmentAddressInputNameSubcomponent.FragmentAddressInputNameSubcomponentBuilder get() {
              return new DaggerAppComponent.FragmentAddressInputNameSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentWeatherIntroSubcomponentFactoryProvider =
          new fyb<FragmentWeatherIntroSubcomponent.FragmentWeatherIntroSubcomponentBuilder>() {
            @Override
            public FragmentWeatherIntroSubcomponent.FragmentWeatherIntroSubcomponentBuilder get() {
              return new DaggerAppComponent.FragmentWeatherIntroSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.fragmentAddressByProSubcomponentFactoryProvider =
          new fyb<FragmentAddressByProSubcomponent.Factory>() {
            @Override
            public FragmentAddressByProSubcomponent.Factory get() {
              return new DaggerAppComponent.FragmentAddressByProSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitTcpDeviceNameFragmentSubcomponentFactoryProvider =
          new fyb<MiniSplitTcpDeviceNameFragmentSubcomponent.Factory>() {
            @Override
            public MiniSplitTcpDeviceNameFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.MiniSplitTcpDeviceNameSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitRegisterDeviceFragmentSubcomponentFactoryProvider =
          new fyb<MiniSplitRegisterDeviceFragmentSubcomponent.Factory>() {
            @Override
            public MiniSplitRegisterDeviceFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.MiniSplitRegisterDeviceSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.multiZoneSelectDeviceFragmentSubcomponentFactoryProvider =
          new fyb<MultiZoneSelectDeviceFragmentSubcomponent.Factory>() {
            @Override
            public MultiZoneSelectDeviceFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.MultiZoneSelectDeviceSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.acResetMiniSplitFragmentSubcomponentFactoryProvider =
          new fyb<AcResetMiniSplitFragmentSubcomponent.Factory>() {
            @Override
            public AcResetMiniSplitFragmentSubcomponent.Factory get() {
              // Returns the AcResetMiniSplitFragmentSubcomponentFactory declared at the top of
              // this class. Its create passes the fragment through oqb.checkNotNull.
              return new DaggerAppComponent.AcResetMiniSplitFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.calibrateTemperatureMiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<CalibrateTemperatureMiniSplitAcFragmentSubcomponent.Factory>() {
            @Override
            public CalibrateTemperatureMiniSplitAcFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.CalibrateTemperatureMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.deviceNameV2MiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<DeviceNameV2MiniSplitAcFragmentSubcomponent.Factory>() {
            @Override
            public DeviceNameV2MiniSplitAcFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.DeviceNameV2MiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed. It returns TouchLockMiniSplitAcSubcomponentBuilder rather
      // than a Factory.
      this.touchLockMiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<TouchLockMiniSplitAcFragmentSubcomponent.TouchLockMiniSplitAcSubcomponentBuilder>() {
            @Override
            public TouchLockMiniSplitAcFragmentSubcomponent.TouchLockMiniSplitAcSubcomponentBuilder get() {
              return new TouchLockMiniSplitAcSubcomponentBuilderImpl(getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.maxScreenDisplayMiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<MaxScreenDisplayMiniSplitAcFragmentSubcomponent.Factory>() {
            @Override
            public MaxScreenDisplayMiniSplitAcFragmentSubcomponent.Factory get() {
              return new MaxScreenDisplayMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.temperatureUnitMiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<TemperatureUnitMiniSplitAcFragmentSubcomponent.Factory>() {
            @Override
            public TemperatureUnitMiniSplitAcFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.TemperatureUnitMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields DeviceDisplayMiniSplitAcSubcomponentBuilder.
      this.deviceDisplayMiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<DeviceDisplayMiniSplitAcFragmentSubcomponent.DeviceDisplayMiniSplitAcSubcomponentBuilder>() {
            @Override
            public DeviceDisplayMiniSplitAcFragmentSubcomponent.DeviceDisplayMiniSplitAcSubcomponentBuilder get() {
              return new DaggerAppComponent.DeviceDisplayMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.devicePreferencesControlMiniSplitFragmentSubcomponentFactoryProvider =
          new fyb<DevicePreferencesControlMiniSplitFragmentSubcomponent.Factory>() {
            @Override
            public DevicePreferencesControlMiniSplitFragmentSubcomponent.Factory get() {
              return new DaggerAppComponent.DevicePreferencesControlSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields DevicePreferencesMiniSplitAcSubcomponentBuilder.
      this.devicePreferencesMiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<DevicePreferencesMiniSplitAcFragmentSubcomponent.DevicePreferencesMiniSplitAcSubcomponentBuilder>() {
            @Override
            public DevicePreferencesMiniSplitAcFragmentSubcomponent.DevicePreferencesMiniSplitAcSubcomponentBuilder get() {
              return new DaggerAppComponent.DevicePreferencesMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields ChangeImageMiniSplitAcSubcomponentBuilder.
      this.changeImageMiniSplitAcFragmentSubcomponentFactoryProvider =
          new fyb<ChangeImageMiniSplitAcFragmentSubcomponent.ChangeImageMiniSplitAcSubcomponentBuilder>() {
            @Override
            public ChangeImageMiniSplitAcFragmentSubcomponent.ChangeImageMiniSplitAcSubcomponentBuilder get() {
              return new DaggerAppComponent.ChangeImageMiniSplitAcSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      // This provider is builder-typed and yields DeviceInfoSubcomponentBuilder.
      this.deviceInfoFragmentSubcomponentFactoryProvider =
          new fyb<DeviceInfoFragmentSubcomponent.DeviceInfoSubcomponentBuilder>() {
            @Override
            public DeviceInfoFragmentSubcomponent.DeviceInfoSubcomponentBuilder get() {
              return new DaggerAppComponent.DeviceInfoSubcomponentBuilderImpl(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitRemoteConfigRegStepOneFragmentSubcomponentFactoryProvider =
          new fyb<MiniSplitRemoteConfigRegStepOneFragmentSubcomponent.Factory>() {
            @Override
            public MiniSplitRemoteConfigRegStepOneFragmentSubcomponent.Factory get() {
              return new MiniSplitRemoteConfigRegStepOneSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitRemoteConfigRegStepTwoFragmentSubcomponentFactoryProvider =
          new fyb<MiniSplitRemoteConfigRegStepTwoFragmentSubcomponent.Factory>() {
            @Override
            public MiniSplitRemoteConfigRegStepTwoFragmentSubcomponent.Factory get() {
              return new MiniSplitRemoteConfigRegStepTwoSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.generateAcString2SubcomponentFactoryProvider =
          new fyb<GenerateAcString2Subcomponent.Factory>() {
            @Override
            public GenerateAcString2Subcomponent.Factory get() {
              return new GenerateAcString2SubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitChangeApplianceManuallySubcomponentFactoryProvider =
          new fyb<MiniSplitChangeApplianceManuallySubcomponent.Factory>() {
            @Override
            public MiniSplitChangeApplianceManuallySubcomponent.Factory get() {
              return new MiniSplitChangeApplianceManuallySubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.miniSplitSuggestedApplianceSubcomponentFactoryProvider =
          new fyb<MiniSplitSuggestedApplianceSubcomponent.Factory>() {
            @Override
            public MiniSplitSuggestedApplianceSubcomponent.Factory get() {
              // MiniSplitSuggestedApplianceSubcomponentBuilder is returned as a Factory, so it
              // must implement MiniSplitSuggestedApplianceSubcomponent.Factory.
              return new MiniSplitSuggestedApplianceSubcomponentBuilder(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
      this.regMiniSplitPresetSettingFragmentSubcomponentFactoryProvider =
          new fyb<RegMiniSplitPresetSettingFragmentSubcomponent.Factory>() {
            @Override
            public RegMiniSplitPresetSettingFragmentSubcomponent.Factory get() {
              return new RegMiniSplitPresetSettingFragmentSubcomponentFactory(
                  getAppComponentsImpl(AppComponentsImpl.this));
            }
          };
    }

    /**
     * The provider fields are package-private and non-final so that the initializer methods can
     * assign them after construction. Each type argument must equal the interface its provider's
     * get() returns.
     */
    fyb<MaxPresetFragmentSubcomponent.Factory>
        maxPresetFragmentSubcomponentFactoryProvider;

    fyb<MiniSplitPresetEditFragmentSubcomponent.Factory>
        miniSplitPresetEditFragmentSubcomponentFactoryProvider;

    fyb<GeoFencingScreenMiniSplitFragmentSubcomponent.Factory>
        geoFencingScreenMiniSplitFragmentSubcomponentFactoryProvider;

    fyb<GeoFencingScreenThermostatSettingFragmentSubcomponent.Factory>
        geoFencingScreenThermostatSettingFragmentSubcomponentFactoryProvider;

    fyb<ChangeAcSettingActionFragmentSubcomponent.Factory>
        changeAcSettingActionFragmentSubcomponentFactoryProvider;

    fyb<ThresholdSettingsFragmentSubcomponent.Factory>
        thresholdSettingsFragmentSubcomponentFactoryProvider;

    fyb<HvacSettingsFragmentSubcomponent.Factory> hvacSettingsFragmentSubcomponentFactoryProvider;

    fyb<TemperatureDifferenceFragmentSubcomponent.Factory>
        temperatureDifferenceFragmentSubcomponentFactoryProvider;

    fyb<HeatCoolDeltaFragmentSubcomponent.Factory> heatCoolDeltaFragmentSubcomponentFactoryProvider;

    fyb<ResetSettingFragmentSubcomponent.Factory>
        resetSettingFragmentSubcomponentFactoryProvider;

    fyb<DateTimeSettingFragmentSubcomponent.Factory>
        dateTimeSettingFragmentSubcomponentFactoryProvider;

    fyb<FragmentRegThermostatEcoTakePictureSubcomponent.Factory>
        fragmentRegThermostatEcoTakePictureSubcomponentFactoryProvider;

    fyb<FragmentRegBleWifiStepFiveV2Subcomponent.Factory>
        fragmentRegBleWifiStepFiveV2SubcomponentFactoryProvider;

    fyb<EquipmentConfigBottomSheetSubcomponent.Factory>
        equipmentConfigBottomSheetSubcomponentFactoryProvider;

    fyb<TestEquipmentFragmentSubcomponent.Factory> testEquipmentFragmentSubcomponentFactoryProvider;

    fyb<ReConfigWireSelectionFragmentSubcomponent.Factory>
        reConfigWireSelectionFragmentSubcomponentFactoryProvider;

    fyb<ReConfigPresetSettingFragmentSubcomponent.Factory>
        reConfigPresetSettingFragmentSubcomponentFactoryProvider;

    fyb<ReConfigEquipmentSettingsFragmentSubcomponent.Factory>
        reConfigEquipmentSettingsFragmentSubcomponentFactoryProvider;

    fyb<ReConfigAuxSettingsFragmentSubcomponent.Factory>
        reConfigAuxSettingsFragmentSubcomponentFactoryProvider;

    fyb<ReConfigUnitSettingFragmentSubcomponent.Factory>
        reConfigUnitSettingFragmentSubcomponentFactoryProvider;

    fyb<ReConfigEquipmentDetectedInfoSubcomponent.Factory>
        reConfigEquipmentDetectedInfoSubcomponentFactoryProvider;

    /**
     * The declared type is ThermostatChangeWifiControlFragmentSubcomponent.Factory, and
     * initialize2 fills it with a GenericFragmentSubcomponentFactory.
     */
    fyb<ThermostatChangeWifiControlFragmentSubcomponent.Factory>
        thermostatChangeWifiControlFragmentSubcomponentFactoryProvider;

    fyb<LockFragmentSubcomponent.Factory> lockFragmentSubcomponentFactoryProvider;

    fyb<TestEquipListFragmentSubcomponent.Factory>
        testEquipListFragmentSubcomponentFactoryProvider;

    fyb<ThermostatConfigWifiFragmentSubcomponent.Factory>
        thermostatConfigWifiFragmentSubcomponentFactoryProvider;

    /**
     * This field is assigned in initialize3, not initialize2. Its provider returns
     * RegistrationSubcomponentBuilderImpl.
     */
    fyb<AddGroupFragmentSubcomponent.Factory> addGroupFragmentSubcomponentFactoryProvider;
  }
}
