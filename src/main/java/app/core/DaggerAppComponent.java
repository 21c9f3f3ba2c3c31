package app.core;

import android.app.Application;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceFactoryResetFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeTemperatureCalibrationFragment;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import dagger.android.AndroidInjector;

/**
 * Entry point of the app's object graph. builder() yields an AppComponent, and the nested classes
 * supply one factory, and for some types a subcomponent, per injected fragment or activity type.
 */
public final class DaggerAppComponent {

  /**
   * Injects one AcResetMiniSplitFragment. It keeps only the parent component and draws every
   * dependency from it.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentImpl implements AcResetMiniSplitFragmentSubcomponent {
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
      InjectableFragmentMembersInjector.injectAndroidInjector(fragment, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class AcResetMiniSplitFragmentSubcomponentFactory implements AcResetMiniSplitFragmentSubcomponent.Factory {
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
    public AcResetMiniSplitFragmentSubcomponent create(AcResetMiniSplitFragment fragment) {
      InjectionChecks.checkNotNull(fragment);
      return new AcResetMiniSplitFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to FragmentSyncDevice; the typed create checks for null and builds a new
   * subcomponent on every call.
   */
  private static final class FragmentSyncDeviceSubcomponentFactory implements FragmentSyncDeviceSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((FragmentSyncDevice) instance);
    }

    private FragmentSyncDeviceSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentSyncDeviceSubcomponent create(FragmentSyncDevice fragment) {
      InjectionChecks.checkNotNull(fragment);
      return new FragmentSyncDeviceSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to FragmentTimeline; the typed create checks for null and builds a new
   * subcomponent on every call.
   */
  private static final class FragmentTimelineSubcomponentFactory implements FragmentTimelineSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((FragmentTimeline) instance);
    }

    private FragmentTimelineSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentTimelineSubcomponent create(FragmentTimeline fragment) {
      InjectionChecks.checkNotNull(fragment);
      return new FragmentTimelineSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to FilterSensorFragment; the typed create checks for null and builds a
   * new subcomponent on every call.
   */
  private static final class FilterSensorFragmentSubcomponentFactory implements FilterSensorFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((FilterSensorFragment) instance);
    }

    private FilterSensorFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FilterSensorFragmentSubcomponent create(FilterSensorFragment fragment) {
      InjectionChecks.checkNotNull(fragment);
      return new FilterSensorFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to EdgeTemperatureCalibrationFragment; the typed create checks for null
   * and builds a new subcomponent on every call.
   */
  private static final class EdgeTemperatureCalibrationFragmentSubcomponentFactory implements EdgeTemperatureCalibrationFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((EdgeTemperatureCalibrationFragment) instance);
    }

    private EdgeTemperatureCalibrationFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public EdgeTemperatureCalibrationFragmentSubcomponent create(EdgeTemperatureCalibrationFragment fragment) {
      InjectionChecks.checkNotNull(fragment);
      return new EdgeTemperatureCalibrationFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * Serves EdgeComfyCreateFragment. The class name drops "Fragment", and so does the
   * EdgeComfyCreateSubcomponentImpl it builds.
   */
  private static final class EdgeComfyCreateSubcomponentFactory implements EdgeComfyCreateFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((EdgeComfyCreateFragment) instance);
    }

    private EdgeComfyCreateSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public EdgeComfyCreateFragmentSubcomponent create(EdgeComfyCreateFragment fragment) {
      InjectionChecks.checkNotNull(fragment);
      return new EdgeComfyCreateSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * Serves EdgeComfyListFragment. The class name drops "Fragment", and so does the
   * EdgeComfyListSubcomponentImpl it builds.
   */
  private static final class EdgeComfyListSubcomponentFactory implements EdgeComfyListFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((EdgeComfyListFragment) instance);
    }

    private EdgeComfyListSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public EdgeComfyListFragmentSubcomponent create(EdgeComfyListFragment fragment) {
      InjectionChecks.checkNotNull(fragment);
      return new EdgeComfyListSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * create(Object) casts to EdgeDeviceFactoryResetFragment; the typed create checks for null and
   * builds a new subcomponent on every call.
   */
  private static final class EdgeDeviceFactoryResetFragmentSubcomponentFactory implements EdgeDeviceFactoryResetFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    @Override
    public AndroidInjector create(Object instance) {
      return create((EdgeDeviceFactoryResetFragment) instance);
    }

    private EdgeDeviceFactoryResetFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public EdgeDeviceFactoryResetFragmentSubcomponent create(EdgeDeviceFactoryResetFragment fragment) {
      InjectionChecks.checkNotNull(fragment);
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
  public static AppComponent.Builder builder() {
    return new AppComponentBuilderImpl();
  }

  private static final class AppComponentBuilderImpl implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // build fails if application(...) was never called. Application.class names the missing
      // requirement.
      InjectionChecks.checkBuilderRequirement(application, Application.class);
      // Every build creates fresh module instances, so components from different builders share no
      // module state. The argument order must match the AppComponentsImpl constructor: preference,
      // database, network mapper, application module, then the Application.
      return new AppComponentsImpl(new PreferenceModule(), new DatabaseModule(), new NetworkRequestMapperProvider(), new ApplicationModule(), application);
    }

    @Override
    public AppComponentBuilderImpl application(Application application) {
      // A null is rejected here in the setter, not later in build. A second call replaces the
      // earlier Application. The method returns this so calls can be chained.
      this.application = InjectionChecks.checkNotNull(application);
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
        public HomeActivitySubcomponent.Factory get() {
          // The anonymous provider captures AppComponentsImpl.this, so it keeps this component
          // reachable for as long as the provider is held.
          return new HomeActivitySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      startActivitySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public StartActivitySubcomponent.Factory get() {
          return new StartActivitySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is CumulativeHistorySubcomponentFactory, whose name drops
      // "Activity".
      cumulativeHistoryActivitySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public CumulativeHistoryActivitySubcomponent.Factory get() {
          return new CumulativeHistorySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is CumulativeInnerHistorySubcomponentFactory, whose name drops
      // "Activity".
      cumulativeInnerHistoryActivitySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public CumulativeInnerHistoryActivitySubcomponent.Factory get() {
          return new CumulativeInnerHistorySubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      controllerMainFragmentTempSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public ControllerMainFragmentTempSubcomponent.Factory get() {
          return new ControllerMainFragmentTempSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      activityUserRegistrationSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public ActivityUserRegistrationSubcomponent.Factory get() {
          return new ActivityUserRegistrationSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      regSelectIndoorTypeFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public RegSelectIndoorTypeFragmentSubcomponent.Factory get() {
          return new RegSelectIndoorTypeFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      regSelectMiniSplitSystemFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public RegSelectMiniSplitSystemFragmentSubcomponent.Factory get() {
          return new RegSelectMiniSplitSystemFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      fragmentSelectDeviceForShareSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public FragmentSelectDeviceForShareSubcomponent.Factory get() {
          return new FragmentSelectDeviceForShareSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeChooseSettingFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeChooseSettingFragmentSubcomponent.Factory get() {
          return new EdgeChooseSettingFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is CreateScheduleFragmentSubcomponentFactory, which lacks the Edge
      // prefix of the field name.
      edgeCreateScheduleFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeCreateScheduleFragmentSubcomponent.Factory get() {
          return new CreateScheduleFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeScheduleListFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeScheduleListFragmentSubcomponent.Factory get() {
          return new EdgeScheduleListFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDevicePreferencesScreenFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeDevicePreferencesScreenFragmentSubcomponent.Factory get() {
          return new EdgeDevicePreferencesScreenFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceMotionDetectionFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeDeviceMotionDetectionFragmentSubcomponent.Factory get() {
          return new EdgeDeviceMotionDetectionFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceDateAndTimeFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeDeviceDateAndTimeFragmentSubcomponent.Factory get() {
          return new EdgeDeviceDateAndTimeFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceScreenLockFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeDeviceScreenLockFragmentSubcomponent.Factory get() {
          return new EdgeDeviceScreenLockFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceNameV2FragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeDeviceNameV2FragmentSubcomponent.Factory get() {
          return new EdgeDeviceNameV2FragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The field name ends in Copy, but the factory handed out is
      // EdgeDeviceDisplayBrightnessFragmentSubcomponentFactory.
      edgeDeviceDisplayBrightnessFragmentCopySubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeDeviceDisplayBrightnessFragmentCopySubcomponent.Factory get() {
          return new EdgeDeviceDisplayBrightnessFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeDeviceFactoryResetFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeDeviceFactoryResetFragmentSubcomponent.Factory get() {
          return new EdgeDeviceFactoryResetFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is EdgeComfyListSubcomponentFactory, whose name drops "Fragment".
      edgeComfyListFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeComfyListFragmentSubcomponent.Factory get() {
          return new EdgeComfyListSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      // The factory handed out is EdgeComfyCreateSubcomponentFactory, whose name drops "Fragment".
      edgeComfyCreateFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeComfyCreateFragmentSubcomponent.Factory get() {
          return new EdgeComfyCreateSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      edgeTemperatureCalibrationFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public EdgeTemperatureCalibrationFragmentSubcomponent.Factory get() {
          return new EdgeTemperatureCalibrationFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      filterSensorFragmentSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public FilterSensorFragmentSubcomponent.Factory get() {
          return new FilterSensorFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      fragmentTimelineSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public FragmentTimelineSubcomponent.Factory get() {
          return new FragmentTimelineSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
      fragmentSyncDeviceSubcomponentFactoryProvider = new InstanceProvider() {
        @Override
        public FragmentSyncDeviceSubcomponent.Factory get() {
          return new FragmentSyncDeviceSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));
        }
      };
    }
  }
}
