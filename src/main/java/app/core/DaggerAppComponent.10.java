package app.core;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDateAndTimeFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDisplayBrightnessFragmentCopy;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceFactoryResetFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceMotionDetectionFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceNameV2Fragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDevicePreferencesScreenFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceScreenLockFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeTemperatureCalibrationFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacSettingsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdSettingsFragment;

/**
 * Holds one members-injection subcomponent per fragment type. Each keeps only the parent
 * AppComponentsImpl and asks it for every dependency at the moment a fragment is injected. Adding
 * an injected field to a fragment means adding its call in the matching inject method and an
 * accessor on the parent.
 */
public final class DaggerAppComponent {

  /**
   * Injects HvacSettingsFragment with the android injector and the ctrl device view model factory.
   */
  private static final class HvacSettingsFragmentSubcomponentImpl implements HvacSettingsFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      HvacSettingsFragmentMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects ThresholdSettingsFragment with the same two dependencies as the HVAC settings
   * subcomponent.
   */
  private static final class ThresholdSettingsFragmentSubcomponentImpl implements ThresholdSettingsFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class ChangeAcSettingActionFragmentSubcomponentImpl implements ChangeAcSettingActionFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitSettingsFragment_MembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      MiniSplitSettingsFragment_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Serves GeoFencingScreenThermostatSettingFragment, whose class name differs from this
   * subcomponent's.
   */
  private static final class GeoFencingThermostatSettingFragmentSubcomponentImpl implements GeoFencingThermostatSettingFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The location DAO comes from a raw provider, so the cast to LocationDao is checked only at
      // runtime. Every injection calls get() again. Whether the same DAO comes back depends on how
      // that provider is scoped.
      GeoFencingScreenThermostatSettingFragmentMembers.injectLocationDao(instance, (LocationDao) appComponentsImpl.providesLocationDaoProvider.get());
      GeoFencingScreenThermostatSettingFragmentMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves GeoFencingScreenMiniSplitFragment. Unlike the thermostat variant, it also gets the
   * appliance repository.
   */
  private static final class GeoFencingMiniSplitFragmentSubcomponentImpl implements GeoFencingMiniSplitFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // Same runtime-checked cast and per-injection get() as in the thermostat geofencing
      // subcomponent.
      GeoFencingScreenMiniSplitFragmentMembers.injectLocationDao(instance, (LocationDao) appComponentsImpl.providesLocationDaoProvider.get());
      GeoFencingScreenMiniSplitFragmentMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      GeoFencingScreenMiniSplitFragmentMembers.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Injects MiniSplitPresetEditFragment with only the codes rules repository beyond the android
   * injector.
   */
  private static final class MiniSplitPresetEditFragmentSubcomponentImpl implements MiniSplitPresetEditFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitPresetEditFragment_MembersInjector.injectCodesRulesRepository(instance, appComponentsImpl.codesRulesRepository());
      return instance;
    }
  }

  /**
   * Serves BreezMaxPresetFragment. Its name omits the prefix.
   */
  private static final class MaxPresetFragmentSubcomponentImpl implements MaxPresetFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Serves SyncDeviceFragment, despite the reversed name.
   */
  private static final class FragmentSyncDeviceSubcomponentImpl implements FragmentSyncDeviceSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The appliance repository is set before the factory. Keep this order if the fragment's
      // setters depend on each other.
      FragmentSyncDeviceMembers.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      FragmentSyncDeviceMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves TimelineFragment. It is the only subcomponent here that receives the timeline
   * repository.
   */
  private static final class FragmentTimelineSubcomponentImpl implements FragmentTimelineSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      TimelineFragmentMembers.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      TimelineFragmentMembers.injectTimelineRepository(instance, appComponentsImpl.getTimelineRepository());
      TimelineFragmentMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Despite its name, this subcomponent serves AirFilterFragment. Look it up by fragment type.
   */
  private static final class FilterSensorFragmentSubcomponentImpl implements FilterSensorFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      FilterSensorMembers.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      FilterSensorMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeTemperatureCalibrationFragment with only the view model factory beyond the android
   * injector.
   */
  private static final class EdgeTemperatureCalibrationFragmentSubcomponentImpl implements EdgeTemperatureCalibrationFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeTemperatureCalibrationFragment_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves ComfyRuleSettingsFragment, despite the create-oriented name.
   */
  private static final class EdgeComfyCreateFragmentSubcomponentImpl implements EdgeComfyCreateFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // This fragment gets the appliance repository only. It gets no device repository and no
      // factory.
      ComfyRuleSettingsFragment_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Serves ComfyRulesFragment, despite the list-oriented name.
   */
  private static final class EdgeComfyListFragmentSubcomponentImpl implements EdgeComfyListFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ComfyRulesFragment_MembersInjector.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      ComfyRulesFragment_MembersInjector.injectApplianceRepository(instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceFactoryResetFragment with the view model factory only.
   */
  private static final class EdgeDeviceFactoryResetFragmentSubcomponentImpl implements EdgeDeviceFactoryResetFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceFactoryResetMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Serves EdgeDeviceDisplayBrightnessFragmentCopy under that exact class name. The imported class
   * carries the Copy suffix, so renaming either side breaks the cast in inject(Object).
   */
  private static final class EdgeDeviceDisplayBrightnessFragmentCopySubcomponentImpl implements EdgeDeviceDisplayBrightnessFragmentCopySubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceDisplayBrightnessFragmentCopy_MembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceNameV2Fragment with the device repository, then the factory.
   */
  private static final class EdgeDeviceNameV2FragmentSubcomponentImpl implements EdgeDeviceNameV2FragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceNameV2Members.injectDeviceRepository(instance, appComponentsImpl.getDeviceRepository());
      EdgeDeviceNameV2Members.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceScreenLockFragment with the view model factory only.
   */
  private static final class EdgeDeviceScreenLockFragmentSubcomponentImpl implements EdgeDeviceScreenLockFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceScreenLockMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceDateAndTimeFragment with the view model factory only.
   */
  private static final class EdgeDeviceDateAndTimeFragmentSubcomponentImpl implements EdgeDeviceDateAndTimeFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceDateAndTimeMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDeviceMotionDetectionFragment with the view model factory only.
   */
  private static final class EdgeDeviceMotionDetectionFragmentSubcomponentImpl implements EdgeDeviceMotionDetectionFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      EdgeDeviceMotionDetectionMembers.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }
  }

  /**
   * Injects EdgeDevicePreferencesScreenFragment with the device repository and the factory.
   */
  private static final class EdgeDevicePreferencesScreenFragmentSubcomponentImpl implements EdgeDevicePreferencesScreenFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class EdgeScheduleListFragmentSubcomponentImpl implements EdgeScheduleListFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
  private static final class EdgeCreateScheduleFragmentSubcomponentImpl implements EdgeCreateScheduleFragmentSubcomponent {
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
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
      Fragment_MembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The codes rules field is set through a helper named for the repository rather than for
      // this fragment type. Changing that helper's signature affects this fragment.
      CodesRulesRepositoryInjector.injectCodesRulesRepository(instance, appComponentsImpl.codesRulesRepository());
      return instance;
    }
  }

}
