package app.core;

import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import com.brinono.smart.app.thermostat.changewifi.ConfigWifiLastStepFragment;
import com.brinono.smart.app.thermostat.changewifi.ConfigWifiLastStepFragmentInjector;
import com.brinono.smart.app.thermostat.changewifi.ThermostatConfigWifiFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DateTimeSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.EquipmentStageControlFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HeatCoolDeltaFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.LockFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ResetSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureDifferenceFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipListFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipmentFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdTypeFragment;
import com.brinono.smart.app.thermostat.eco.registration.FragmentRegThermostatEcoTakePicture;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigAuxSettingsFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentDetectedInfo;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentSettingsFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigUnitSettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.presets.ReConfigPresetSettingFragment;
import com.brinono.smart.app.thermostat.hvacSettings.wire.InfoEquipmentSelectedFragment;
import com.brinono.smart.app.thermostat.hvacSettings.wire.ReConfigWireSelectionFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegBleWifiStepFiveV2;
import com.brinono.smart.app.thermostat.registration.FragmentRegBleWifiStepFiveV2Injector;

// Generated component: nested subcomponent factories and implementations that inject
// fragments and dialogs through the shared app components.
public final class DaggerAppComponent {
  /**
   * Builder for the mini-split reset fragment's subcomponent. It holds only the parent component
   * and keeps no state per fragment, so one builder can serve many fragments in turn.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentFactory
      implements AcResetMiniSplitFragmentSubcomponent.AcResetMiniSplitSubcomponentBuilder {
    /**
     * Parent whose bindings every created subcomponent reads; set once in the constructor and
     * never reassigned.
     */
    private final AppComponentsImpl appComponentsImpl;

    private AcResetMiniSplitFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AcResetMiniSplitFragmentSubcomponent create(AcResetMiniSplitFragment fragment) {
      // The fragment is checked for null here, when its subcomponent is built, so a null fragment
      // is stopped before any injection runs.
      NullChecks.checkNotNull(fragment);
      // Each call builds a separate subcomponent for the fragment it is given; all of them share
      // the one parent component held by this builder.
      return new AcResetMiniSplitFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * Subcomponent for InfoEquipmentSelectedFragment: dispatching injector, then view-model factory
   * through InfoEquipmentSelectedFragmentInjector.
   */
  private static final class InfoEquipmentSelectedFragmentSubcomponentImpl implements InfoEquipmentSelectedFragmentSubcomponent {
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
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class EquipmentStageControlFragmentSubcomponentImpl implements EquipmentStageControlFragmentSubcomponent {
    private final EquipmentStageControlFragmentSubcomponentImpl equipmentStageControlFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    EquipmentStageControlFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         EquipmentStageControlFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private EquipmentStageControlFragment injectEquipmentStageControlFragment(
          EquipmentStageControlFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ThresholdTypeFragmentSubcomponentImpl implements ThresholdTypeFragmentSubcomponent {
    private final ThresholdTypeFragmentSubcomponentImpl thresholdTypeFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ThresholdTypeFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ThresholdTypeFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ThresholdTypeFragment injectThresholdTypeFragment(ThresholdTypeFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ConfigWifiLastStepFragmentSubcomponentImpl implements ConfigWifiLastStepFragmentSubcomponent {
    private final ConfigWifiLastStepFragmentSubcomponentImpl configWifiLastStepFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ConfigWifiLastStepFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ConfigWifiLastStepFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ConfigWifiLastStepFragment injectConfigWifiLastStepFragment(
          ConfigWifiLastStepFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ThermostatConfigWifiFragmentSubcomponentImpl implements ThermostatConfigWifiFragmentSubcomponent {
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
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class TestEquipListFragmentSubcomponentImpl implements TestEquipListFragmentSubcomponent {
    private final TestEquipListFragmentSubcomponentImpl testEquipListFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    TestEquipListFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         TestEquipListFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private TestEquipListFragment injectTestEquipListFragment(TestEquipListFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class LockFragmentSubcomponentImpl implements LockFragmentSubcomponent {
    private final LockFragmentSubcomponentImpl lockFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    LockFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, LockFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private LockFragment injectLockFragment(LockFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ThermostatChangeWifiControlFragmentSubcomponentImpl implements ThermostatChangeWifiControlFragmentSubcomponent {
    private final ThermostatChangeWifiControlFragmentSubcomponentImpl thermostatChangeWifiControlFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ThermostatChangeWifiControlFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ChangeWifiFragment changeWifiFragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ChangeWifiFragment injectThermostatChangeWifiControlFragment(
          ChangeWifiFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ReConfigEquipmentDetectedInfoSubcomponentImpl implements ReConfigEquipmentDetectedInfoSubcomponent {
    private final ReConfigEquipmentDetectedInfoSubcomponentImpl reConfigEquipmentDetectedInfoSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigEquipmentDetectedInfoSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigEquipmentDetectedInfo reConfigEquipmentDetectedInfo) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigEquipmentDetectedInfo injectReConfigEquipmentDetectedInfo(
          ReConfigEquipmentDetectedInfo instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ReConfigUnitSettingFragmentSubcomponentImpl implements ReConfigUnitSettingFragmentSubcomponent {
    private final ReConfigUnitSettingFragmentSubcomponentImpl reConfigUnitSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigUnitSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigUnitSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigUnitSettingFragment injectReConfigUnitSettingFragment(
          ReConfigUnitSettingFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ReConfigAuxSettingsFragmentSubcomponentImpl implements ReConfigAuxSettingsFragmentSubcomponent {
    private final ReConfigAuxSettingsFragmentSubcomponentImpl reConfigAuxSettingsFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigAuxSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigAuxSettingsFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigAuxSettingsFragment injectReConfigAuxSettingsFragment(
          ReConfigAuxSettingsFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ReConfigEquipmentSettingsFragmentSubcomponentImpl implements ReConfigEquipmentSettingsFragmentSubcomponent {
    private final ReConfigEquipmentSettingsFragmentSubcomponentImpl reConfigEquipmentSettingsFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigEquipmentSettingsFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigEquipmentSettingsFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigEquipmentSettingsFragment injectReConfigEquipmentSettingsFragment(
          ReConfigEquipmentSettingsFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ReConfigPresetSettingFragmentSubcomponentImpl implements ReConfigPresetSettingFragmentSubcomponent {
    private final ReConfigPresetSettingFragmentSubcomponentImpl reConfigPresetSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigPresetSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigPresetSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigPresetSettingFragment injectReConfigPresetSettingFragment(
          ReConfigPresetSettingFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ReConfigWireSelectionFragmentSubcomponentImpl implements ReConfigWireSelectionFragmentSubcomponent {
    private final ReConfigWireSelectionFragmentSubcomponentImpl reConfigWireSelectionFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ReConfigWireSelectionFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ReConfigWireSelectionFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ReConfigWireSelectionFragment injectReConfigWireSelectionFragment(
          ReConfigWireSelectionFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class TestEquipmentFragmentSubcomponentImpl implements TestEquipmentFragmentSubcomponent {
    private final TestEquipmentFragmentSubcomponentImpl testEquipmentFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    TestEquipmentFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         TestEquipmentFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private TestEquipmentFragment injectTestEquipmentFragment(TestEquipmentFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class EquipmentConfigBottomSheetSubcomponentImpl implements EquipmentConfigBottomSheetSubcomponent {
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
  private static final class FragmentRegBleWifiStepFiveV2SubcomponentImpl implements FragmentRegBleWifiStepFiveV2Subcomponent {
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
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
          appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The DAO is taken from the parent's provider at the moment of injection. The provider's own
      // scope decides whether several fragments share one DAO instance.
      FragmentRegBleWifiStepFiveV2Injector.injectThermostatDao(instance,
          appComponentsImpl.providesThermostatDaoProvider.get());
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
  private static final class FragmentRegThermostatEcoTakePictureSubcomponentImpl implements FragmentRegThermostatEcoTakePictureSubcomponent {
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
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class DateTimeSettingFragmentSubcomponentImpl implements DateTimeSettingFragmentSubcomponent {
    private final DateTimeSettingFragmentSubcomponentImpl dateTimeSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    DateTimeSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         DateTimeSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private DateTimeSettingFragment injectDateTimeSettingFragment(DateTimeSettingFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class ResetSettingFragmentSubcomponentImpl implements ResetSettingFragmentSubcomponent {
    private final ResetSettingFragmentSubcomponentImpl resetSettingFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ResetSettingFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         ResetSettingFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private ResetSettingFragment injectResetSettingFragment(ResetSettingFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class HeatCoolDeltaFragmentSubcomponentImpl implements HeatCoolDeltaFragmentSubcomponent {
    private final HeatCoolDeltaFragmentSubcomponentImpl heatCoolDeltaFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    HeatCoolDeltaFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         HeatCoolDeltaFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private HeatCoolDeltaFragment injectHeatCoolDeltaFragment(HeatCoolDeltaFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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
  private static final class TemperatureDifferenceFragmentSubcomponentImpl implements TemperatureDifferenceFragmentSubcomponent {
    private final TemperatureDifferenceFragmentSubcomponentImpl temperatureDifferenceFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    TemperatureDifferenceFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl,
         TemperatureDifferenceFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private TemperatureDifferenceFragment injectTemperatureDifferenceFragment(
          TemperatureDifferenceFragment instance) {
      AndroidInjectorMembersInjector_2.injectAndroidInjector(instance,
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

}
