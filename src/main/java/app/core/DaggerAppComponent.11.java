package app.core;

import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.StartActivityMembersInjector;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.CumulativeHistoryActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.activities.HomeActivityDaosInjector;
import com.brinono.app.cielohome.activities.HomeActivityMembersInjector;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.app.cielohome.sharedevices.ui.FragmentSelectDeviceForShare;
import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment;
import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment;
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

/**
 * Holds one member-injection subcomponent per screen, plus the factories that create them. Every
 * subcomponent and factory is bound to a single AppComponentsImpl and reads all its dependencies
 * from it, so screens injected through the same AppComponentsImpl draw on the same source of
 * repositories and view-model factories.
 */
public final class DaggerAppComponent {
  /**
   * Fills a MiniSplitREmoteConfigSuccess with the dispatching injector and the shared
   * control-device view-model factory. The object given to the constructor is not kept; the object
   * to fill is passed again to inject.
   */
  private static final class MiniSplitREmoteConfigSuccessSubcomponentImpl
      implements MiniSplitREmoteConfigSuccessSubcomponent {
    private final MiniSplitREmoteConfigSuccessSubcomponentImpl
        miniSplitREmoteConfigSuccessSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    /**
     * Only the parent component is stored. The screen argument matches the factory's create
     * signature, and the actual fill happens on whatever instance inject receives.
     */
    MiniSplitREmoteConfigSuccessSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, MiniSplitREmoteConfigSuccess miniSplitREmoteConfigSuccess) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Writes two members and returns the same instance. Both values are fetched from
     * appComponentsImpl on every call, so this subcomponent holds no per-screen state and can
     * serve repeated inject calls.
     */
    private MiniSplitREmoteConfigSuccess injectMiniSplitREmoteConfigSuccess(
        MiniSplitREmoteConfigSuccess instance) {
      AndroidInjectionMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      MiniSplitRemoteConfigSuccess_MembersInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MiniSplitREmoteConfigSuccess instance) {
      injectMiniSplitREmoteConfigSuccess(instance);
    }
  }

  /**
   * Same shape as the config-success subcomponent: the dispatching injector first, then the
   * control-device view-model factory.
   */
  private static final class ErrorCodeCheckFragmentSubcomponentImpl
      implements ErrorCodeCheckFragmentSubcomponent {
    private final ErrorCodeCheckFragmentSubcomponentImpl errorCodeCheckFragmentSubcomponentImpl =
        this;

    private final AppComponentsImpl appComponentsImpl;

    ErrorCodeCheckFragmentSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, ErrorCodeCheckFragment errorCodeCheckFragment) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * The error-code screen gets exactly the dispatching injector and the control-device factory;
     * a new member on the fragment needs its own line here.
     */
    private ErrorCodeCheckFragment injectErrorCodeCheckFragment(
        ErrorCodeCheckFragment instance) {
      AndroidInjectionMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      ErrorCodeCheckFragmentInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ErrorCodeCheckFragment instance) {
      injectErrorCodeCheckFragment(instance);
    }
  }

  /**
   * Same two-step fill for the temperature calibration fragment.
   */
  private static final class BreeziBleTempCalibrateFragmentSubcomponentImpl
      implements BreeziBleTempCalibrateFragmentSubcomponent {
    private final BreeziBleTempCalibrateFragmentSubcomponentImpl
        breeziBleTempCalibrateFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    BreeziBleTempCalibrateFragmentSubcomponentImpl(
        AppComponentsImpl appComponentsImpl,
        BreeziBleTempCalibrateFragment breeziBleTempCalibrateFragment) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private BreeziBleTempCalibrateFragment injectBreeziBleTempCalibrateFragment(
        BreeziBleTempCalibrateFragment instance) {
      AndroidInjectionMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      BreeziBleTempCalibrateInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(BreeziBleTempCalibrateFragment instance) {
      injectBreeziBleTempCalibrateFragment(instance);
    }
  }

  /**
   * Unlike the screen subcomponents, this one sets no dispatching injector. An AcStringGenerator
   * only receives the appliance repository.
   */
  private static final class GenerateAcString2SubcomponentImpl
      implements GenerateAcString2Subcomponent {
    private final GenerateAcString2SubcomponentImpl generateAcString2SubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    GenerateAcString2SubcomponentImpl(
        AppComponentsImpl appComponentsImpl, AcStringGenerator acStringGenerator) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * One member is written. If AcStringGenerator gains further injected fields, they stay unset
     * until a line is added here.
     */
    private AcStringGenerator injectGenerateAcString2(AcStringGenerator instance) {
      ApplianceInjector2.injectApplianceRepository(
          instance, appComponentsImpl.getApplianceRepository());
      return instance;
    }

    @Override
    public void inject(AcStringGenerator instance) {
      injectGenerateAcString2(instance);
    }
  }

  /**
   * Injects the mini-split reset fragment with the dispatching injector and the control-device
   * factory.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentImpl
      implements AcResetMiniSplitFragmentSubcomponent {
    private final AcResetMiniSplitFragmentSubcomponentImpl
        acResetMiniSplitFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    AcResetMiniSplitFragmentSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, AcResetMiniSplitFragment acResetMiniSplitFragment) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private AcResetMiniSplitFragment injectAcResetMiniSplitFragment(
        AcResetMiniSplitFragment instance) {
      AndroidInjectionMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      AcResetMembersInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AcResetMiniSplitFragment instance) {
      injectAcResetMiniSplitFragment(instance);
    }
  }

  /**
   * Entry point for the reset-fragment subcomponent. It carries only the parent component, and
   * each create call builds a new subcomponent.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentFactory
      implements AcResetMiniSplitFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    /**
     * Private, but DaggerAppComponent can still call it, because Java lets an enclosing class
     * reach a private member of its nested classes. This keeps construction confined to this file.
     */
    private AcResetMiniSplitFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public AcResetMiniSplitFragmentSubcomponent create(
        AcResetMiniSplitFragment acResetMiniSplitFragment) {
      // The fragment goes through NullChecks.checkNotNull before any subcomponent exists, so a
      // null screen is handled at create time rather than later at inject.
      NullChecks.checkNotNull(acResetMiniSplitFragment);
      return new
          AcResetMiniSplitFragmentSubcomponentImpl(appComponentsImpl, acResetMiniSplitFragment);
    }
  }

  /**
   * The share-device picker is the one screen here whose view-model factory is built locally
   * instead of taken ready-made from appComponentsImpl.
   */
  private static final class FragmentSelectDeviceForShareSubcomponentImpl
      implements Injector3 {
    private final FragmentSelectDeviceForShareSubcomponentImpl
        fragmentSelectDeviceForShareSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    FragmentSelectDeviceForShareSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, FragmentSelectDeviceForShare fragmentSelectDeviceForShare) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private FragmentSelectDeviceForShare injectFragmentSelectDeviceForShare(
        FragmentSelectDeviceForShare instance) {
      AndroidInjectionMembersInjector2.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // This factory comes from the local method below, not from ctrlDeviceViewModelFactory, so
      // this fragment gets a DeviceListViewModelFactory rather than the control-device one.
      Injector2.injectFactory(instance, shareableDeviceViewModelFactory());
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
      implements RegSelectMiniSplitSystemFragmentSubcomponent {
    private final RegSelectMiniSplitSystemFragmentSubcomponentImpl
        regSelectMiniSplitSystemFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    RegSelectMiniSplitSystemFragmentSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, MiniSplitUnitFragment miniSplitUnitFragment) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private MiniSplitUnitFragment injectRegSelectMiniSplitSystemFragment(
        MiniSplitUnitFragment instance) {
      AndroidInjectionMembersInjector2.injectAndroidInjector(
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
      implements ActivityInjector4 {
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
      AndroidInjectionMembersInjector2.injectAndroidInjector(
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
      implements ActivityUserRegistrationSubcomponent {
    private final ActivityUserRegistrationSubcomponentImpl
        activityUserRegistrationSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    ActivityUserRegistrationSubcomponentImpl(
        AppComponentsImpl appComponentsImpl, ActivityUserRegistration activityUserRegistration) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private ActivityUserRegistration injectActivityUserRegistration(
        ActivityUserRegistration instance) {
      ActivityInjector9.injectAndroidInjector(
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
      implements AndroidInjectorComponent2 {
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
      AndroidInjectionMembersInjector2.injectAndroidInjector(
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
      implements CumulativeInnerHistoryActivitySubcomponent {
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
      ActivityInjector9.injectAndroidInjector(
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
      implements Injector4 {
    private final CumulativeHistoryActivitySubcomponentImpl
        cumulativeHistoryActivitySubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    CumulativeHistoryActivitySubcomponentImpl(
        AppComponentsImpl appComponentsImpl, CumulativeHistoryActivity cumulativeHistoryActivity) {

      this.appComponentsImpl = appComponentsImpl;
    }

    private CumulativeHistoryActivity injectCumulativeHistoryActivity(
        CumulativeHistoryActivity instance) {
      ActivityInjector9.injectAndroidInjector(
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
  private static final class StartActivitySubcomponentImpl implements AppComponent2 {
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
      ActivityInjector9.injectAndroidInjector(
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
  private static final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl =
        this;

    private final AppComponentsImpl appComponentsImpl;

    HomeActivitySubcomponentImpl(
        AppComponentsImpl appComponentsImpl, HomeActivity homeActivity) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Members go through two helpers. HomeActivityMembersInjector sets repositories, mapper and
     * factory, and HomeActivityDaosInjector sets the location, timeline, schedule and
     * device-action DAOs. A new DAO field has to be wired through one of them.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      ActivityInjector9.injectAndroidInjector(
          instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      HomeActivityMembersInjector.injectAppPreferencesHelper(
          instance, appComponentsImpl.getAppPreferencesHelper());
      HomeActivityMembersInjector.injectDeviceRepository(
          instance, appComponentsImpl.getDeviceRepository());
      HomeActivityMembersInjector.injectScheduleRepository(
          instance, appComponentsImpl.getScheduleRepository());
      HomeActivityMembersInjector.injectApplianceRepository(
          instance, appComponentsImpl.getApplianceRepository());
      // DAOs are read through provider get calls at inject time, not through getter methods.
      // Whether each call returns a shared instance depends on the provider.
      HomeActivityMembersInjector.injectManufacturerDao(
          instance, appComponentsImpl.providesManufacturerDaoProvider.get());
      // The mapper is requested from NetworkRequestMapperFactory on each injection, passing the
      // app module that appComponentsImpl holds.
      HomeActivityMembersInjector.injectNetworkRequestMapper(
          instance,
          NetworkRequestMapperFactory.provideNetworkRequestMapper(
              AppComponentsImpl.getAppModule(appComponentsImpl)));
      HomeActivityMembersInjector.injectCodesRulesRepository(
          instance, appComponentsImpl.codesRulesRepository());
      HomeActivityMembersInjector.injectRatingAlgoRepository(
          instance, appComponentsImpl.getRatingAlgoRepository());
      HomeActivityMembersInjector.injectGroupDao(
          instance, appComponentsImpl.providesGroupDaoProvider.get());
      HomeActivityMembersInjector.injectFactory(
          instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      HomeActivityDaosInjector.injectLocationDao(
          instance, appComponentsImpl.providesLocationDaoProvider.get());
      HomeActivityDaosInjector.injectTimelineDao(
          instance, appComponentsImpl.providesTimelineDaoProvider.get());
      HomeActivityDaosInjector.injectScheduleDao(
          instance, appComponentsImpl.providesScheduleDaoProvider.get());
      HomeActivityDaosInjector.injectDevActionsDao(
          instance, appComponentsImpl.providesDevActionsDaoProvider.get());

      return instance;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }
  }

  /**
   * Entry point for the config-success subcomponent. Like every factory below, it rejects a null
   * screen before building.
   */
  private static final class MiniSplitREmoteConfigSuccessSubcomponentFactory
      implements MiniSplitREmoteConfigSuccessSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitREmoteConfigSuccessSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public MiniSplitREmoteConfigSuccessSubcomponent create(
        MiniSplitREmoteConfigSuccess miniSplitREmoteConfigSuccess) {
      NullChecks.checkNotNull(miniSplitREmoteConfigSuccess);
      return new
          MiniSplitREmoteConfigSuccessSubcomponentImpl(appComponentsImpl, miniSplitREmoteConfigSuccess);
    }
  }

  /**
   * Creates the error-code subcomponent, one per create call.
   */
  private static final class ErrorCodeCheckFragmentSubcomponentFactory
      implements ErrorCodeCheckFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ErrorCodeCheckFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public ErrorCodeCheckFragmentSubcomponent create(
        ErrorCodeCheckFragment errorCodeCheckFragment) {
      NullChecks.checkNotNull(errorCodeCheckFragment);
      return new ErrorCodeCheckFragmentSubcomponentImpl(appComponentsImpl, errorCodeCheckFragment);
    }
  }

  /**
   * Creates the temperature calibration subcomponent, one per create call.
   */
  private static final class BreeziBleTempCalibrateFragmentSubcomponentFactory
      implements BreeziBleTempCalibrateFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private BreeziBleTempCalibrateFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public BreeziBleTempCalibrateFragmentSubcomponent create(
        BreeziBleTempCalibrateFragment breeziBleTempCalibrateFragment) {
      NullChecks.checkNotNull(breeziBleTempCalibrateFragment);
      return new
          BreeziBleTempCalibrateFragmentSubcomponentImpl(appComponentsImpl, breeziBleTempCalibrateFragment);
    }
  }

  /**
   * Serves PresetFragmentSubcomponent.Factory, but the object it builds is a
   * MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl.
   */
  private static final class PresetFragmentSubcomponentFactory
      implements PresetFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private PresetFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public PresetFragmentSubcomponent create(
        PresetFragment presetFragment) {
      NullChecks.checkNotNull(presetFragment);
      // The preset fragment is handed to the trigger-and-action subcomponent's constructor; the
      // null check above runs first.
      return new MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl(appComponentsImpl,
          presetFragment);
    }
  }

  /**
   * Creates the AcStringGenerator subcomponent. The generator is checked for null like the screen
   * arguments.
   */
  private static final class GenerateAcString2SubcomponentFactory
      implements GenerateAcString2Subcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private GenerateAcString2SubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public GenerateAcString2Subcomponent create(
        AcStringGenerator acStringGenerator) {
      NullChecks.checkNotNull(acStringGenerator);
      return new GenerateAcString2SubcomponentImpl(appComponentsImpl, acStringGenerator);
    }
  }

  /**
   * Creates the internet-check registration subcomponent.
   */
  private static final class RegDevInternetCheckFragmentSubcomponentFactory
      implements RegDevInternetCheckFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private RegDevInternetCheckFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public RegDevInternetCheckFragmentSubcomponent create(
        RegDevInternetCheckFragment regDevInternetCheckFragment) {
      NullChecks.checkNotNull(regDevInternetCheckFragment);
      return new
          RegDevInternetCheckFragmentSubcomponentImpl(appComponentsImpl, regDevInternetCheckFragment);
    }
  }

  /**
   * Creates the second indoor-type selection subcomponent.
   */
  private static final class RegSelectIndoorTypeTwoFragmentSubcomponentFactory
      implements RegSelectIndoorTypeTwoFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private RegSelectIndoorTypeTwoFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public RegSelectIndoorTypeTwoFragmentSubcomponent create(
        RegSelectIndoorTypeTwoFragment regSelectIndoorTypeTwoFragment) {
      NullChecks.checkNotNull(regSelectIndoorTypeTwoFragment);
      return new
          RegSelectIndoorTypeTwoFragmentSubcomponentImpl(appComponentsImpl, regSelectIndoorTypeTwoFragment);
    }
  }

  /**
   * Creates the first indoor-type selection subcomponent.
   */
  private static final class RegSelectIndoorTypeOneFragmentSubcomponentFactory
      implements RegSelectIndoorTypeOneFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private RegSelectIndoorTypeOneFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public RegSelectIndoorTypeOneFragmentSubcomponent create(
        RegSelectIndoorTypeOneFragment regSelectIndoorTypeOneFragment) {
      NullChecks.checkNotNull(regSelectIndoorTypeOneFragment);
      return new
          RegSelectIndoorTypeOneFragmentSubcomponentImpl(appComponentsImpl, regSelectIndoorTypeOneFragment);
    }
  }

  /**
   * Creates the preset-setting registration subcomponent.
   */
  private static final class RegMiniSplitPresetSettingFragmentSubcomponentFactory
      implements RegMiniSplitPresetSettingFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private RegMiniSplitPresetSettingFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public RegMiniSplitPresetSettingFragmentSubcomponent create(
        RegMiniSplitPresetSettingFragment regMiniSplitPresetSettingFragment) {
      NullChecks.checkNotNull(regMiniSplitPresetSettingFragment);
      return new
          RegMiniSplitPresetSettingFragmentSubcomponentImpl(appComponentsImpl, regMiniSplitPresetSettingFragment);
    }
  }

  /**
   * Despite the Builder name, this implements MemberInjector.Factory and builds the object in one
   * create call.
   */
  private static final class MiniSplitSuggestedApplianceSubcomponentBuilder
      implements MemberInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitSuggestedApplianceSubcomponentBuilder(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Returns the MemberInjector interface, so callers cannot see which implementation they get.
     */
    @Override
    public MemberInjector create(MiniSplitSuggestedAppliance miniSplitSuggestedAppliance) {
      NullChecks.checkNotNull(miniSplitSuggestedAppliance);
      return new MiniSplitSuggestedApplianceSubcomponentImpl(appComponentsImpl,
          miniSplitSuggestedAppliance);
    }
  }

  private static final class MiniSplitChangeApplianceManuallySubcomponentFactory
      implements MiniSplitChangeApplianceManuallySubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitChangeApplianceManuallySubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public MiniSplitChangeApplianceManuallySubcomponent create(
       MiniSplitChangeApplianceManually miniSplitChangeApplianceManually) {
      NullChecks.checkNotNull(miniSplitChangeApplianceManually);
      return new
          MiniSplitChangeApplianceManuallySubcomponentImpl(appComponentsImpl, miniSplitChangeApplianceManually);
    }
  }

  /**
   * Implements the generic SubcomponentInjector.Factory, but it only accepts the step-two
   * remote-config fragment.
   */
  private static final class MiniSplitRemoteConfigRegStepTwoSubcomponentFactory
      implements SubcomponentInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitRemoteConfigRegStepTwoSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public SubcomponentInjector create(
        MiniSplitRemoteConfigRegStepTwoFragment miniSplitRemoteConfigRegStepTwoFragment) {
      NullChecks.checkNotNull(miniSplitRemoteConfigRegStepTwoFragment);
      return new MiniSplitRemoteConfigRegStepTwoFragmentSubcomponentImpl(appComponentsImpl,
              miniSplitRemoteConfigRegStepTwoFragment);
    }
  }

  /**
   * Creates the step-one remote-config subcomponent. A null fragment goes through the same check
   * as in the other factories.
   */
  private static final class MiniSplitRemoteConfigRegStepOneSubcomponentFactory
      implements MiniSplitRemoteConfigRegStepOneFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitRemoteConfigRegStepOneSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {

      this.appComponentsImpl = appComponentsImpl;
    }

    @Override
    public MiniSplitRemoteConfigRegStepOneFragmentSubcomponent create(
        MiniSplitRemoteConfigRegStepOneFragment miniSplitRemoteConfigRegStepOneFragment) {
      NullChecks.checkNotNull(miniSplitRemoteConfigRegStepOneFragment);
      return new MiniSplitRemoteConfigRegStepOneFragmentSubcomponentImpl(appComponentsImpl,
          miniSplitRemoteConfigRegStepOneFragment);
    }
  }
}
