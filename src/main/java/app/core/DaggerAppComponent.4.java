package app.core;

import android.app.Application;

import com.brinono.app.AppController;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;
import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

// DaggerAppComponent is split across several files. The injector map, the shared preferences
// and the typed inject methods used below are declared in the other files of the class.
public final class DaggerAppComponent {

  /**
   * Component implementation that fills the dependency fields of fragments by hand. Repositories
   * and view-model factories are built anew on every call; DAOs and helpers come from the
   * providers below.
   */
  private static final class AppComponentsImpl implements AppComponent {
    /**
     * The provider fields are not final and must be assigned before any method here runs, since
     * every use calls get() on them. Each get() result is cast to a concrete type, so a provider
     * holding another type fails with ClassCastException at the first injection that reads it.
     */
    InstanceProvider providesApplianceCodesDaoProvider;

    InstanceProvider providesApplianceDaoProvider;

    InstanceProvider providesApplianceMultiBaseStringDaoProvider;

    InstanceProvider providesApplianceRulesDaoProvider;

    InstanceProvider providesDeviceDaoProvider;

    InstanceProvider providesGroupDaoProvider;

    InstanceProvider providesHistoryNewDaoProvider;

    InstanceProvider providesLocationDaoProvider;

    InstanceProvider providesManufacturerDaoProvider;

    InstanceProvider providesMiniSplitDeviceRulesHelperProvider;

    InstanceProvider providesRatingAlgoDaoProvider;

    InstanceProvider providesScheduleDaoProvider;

    InstanceProvider providesThermostatDaoProvider;

    InstanceProvider providesTimelineDaoProvider;

    /**
     * Passed to every CtrlDeviceViewModel.ViewModelFactory built by ctrlDeviceViewModelFactory().
     */
    private final Application application;

    /**
     * Module instance that every NetworkRequestMapperFactory.provideNetworkRequestMapper call
     * reads.
     */
    private final NetworkRequestMapperProvider appModule;

    /**
     * Fills the NewAcBaseFragment fields first, then the FragmentDeviceSetting fields. Each
     * get*Repository() call builds a separate object, so no two fragments share a repository
     * instance.
     */
    private FragmentDeviceSetting injectFragmentDeviceSetting(FragmentDeviceSetting instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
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
    private FragmentEsaver injectFragmentEsaver(FragmentEsaver instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentEsaver_MembersInjector.injectDeviceDao(instance, (DeviceDao) providesDeviceDaoProvider.get());
      FragmentEsaver_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      return instance;
    }

    /**
     * Does not extend the NewAcBaseFragment path, so only its two own repository fields are set.
     */
    private FragmentHumidControl injectFragmentHumidControl(FragmentHumidControl instance) {
      FragmentHumidControl_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      FragmentHumidControl_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      return instance;
    }

    /**
     * Base-class fields are set first, then the subclass's own fields of the same types. Every
     * repository and the factory below are fresh objects, distinct from those just given to the
     * base class.
     */
    private FragmentMiniSplitController injectFragmentMiniSplitController(FragmentMiniSplitController instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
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
    private FragmentMiniStatDevSetting injectFragmentMiniStatDevSetting(FragmentMiniStatDevSetting instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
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
    private FragmentMiniStatTemperature injectFragmentMiniStatTemperature(FragmentMiniStatTemperature instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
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
    private FragmentMyComfyTemplates injectFragmentMyComfyTemplates(FragmentMyComfyTemplates instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentMyComfyTemplates_MembersInjector.injectMiniSplitDeviceRulesHelper(instance, (MiniSplitDeviceRulesHelper) providesMiniSplitDeviceRulesHelperProvider.get());
      return instance;
    }

    /**
     * Receives ThermostatHistoryProcessor through the injectHistoryRepository setter. Its own
     * ApplianceRepository is a second instance, separate from the base-class one.
     */
    private FragmentOuterHistory injectFragmentOuterHistory(FragmentOuterHistory instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentOuterHistory_MembersInjector.injectHistoryRepository(instance, historyRepositoryNew());
      FragmentOuterHistory_MembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      FragmentOuterHistory_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      FragmentOuterHistory_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Adds only a subclass ScheduleRepository, built separately from the base-class one.
     */
    private FragmentRange injectFragmentRange(FragmentRange instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentRange_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      return instance;
    }

    /**
     * Not a NewAcBaseFragment; it gets its own DispatchingAndroidInjector so its child objects can
     * be injected through the class-keyed map.
     */
    private FragmentRegThermostatStepTwo injectFragmentRegThermostatStepTwo(FragmentRegThermostatStepTwo instance) {
      AndroidInjectorFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentRegThermostatStepTwo_MembersInjector.injectThermostatDao(instance, (ThermostatDao) providesThermostatDaoProvider.get());
      FragmentRegThermostatStepTwo_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Base-class fields plus the view-model factory only.
     */
    private FragmentRemoteStepOne injectFragmentRemoteStepOne(FragmentRemoteStepOne instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentRemoteStepOne_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Like injectFragmentDeviceSetting but without the subclass-level repositories.
     */
    private FragmentRemoteStepTwo injectFragmentRemoteStepTwo(FragmentRemoteStepTwo instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentRemoteStepTwo_MembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      FragmentRemoteStepTwo_MembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      FragmentRemoteStepTwo_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * ManufacturerDao goes into both the base field and this class's field; each comes from its
     * own get() call.
     */
    private FragmentRemotes injectFragmentRemotes(FragmentRemotes instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentRemotes_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      FragmentRemotes_MembersInjector.injectApplianceDao(instance, (ApplianceDao) providesApplianceDaoProvider.get());
      return instance;
    }

    private FragmentSuggestedAppliance injectFragmentSuggestedAppliance(FragmentSuggestedAppliance instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentSuggestedAppliance_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Injector-based fragment: the dispatching injector first, then the appliance repository and
     * factory.
     */
    private FragmentSyncDevice injectFragmentSyncDevice(FragmentSyncDevice instance) {
      AndroidInjectorFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentSyncDevice_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      FragmentSyncDevice_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private FragmentThermostatEsaver injectFragmentThermostatEsaver(FragmentThermostatEsaver instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentThermostatEsaver_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    private FragmentThermostatHistory injectFragmentThermostatHistory(FragmentThermostatHistory instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentThermostatHistory_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      FragmentThermostatHistory_MembersInjector.injectHistoryRepositoryNew(instance, historyRepositoryNew());
      return instance;
    }

    /**
     * Timeline repository is built per call from the timeline DAO provider.
     */
    private FragmentThermostatTimeLine injectFragmentThermostatTimeLine(FragmentThermostatTimeLine instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      FragmentThermostatTimeLine_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      FragmentThermostatTimeLine_MembersInjector.injectTimelineRepository(instance, getTimelineRepository());
      return instance;
    }

    /**
     * Same injector-first pattern as injectFragmentSyncDevice, plus a TimelineRepository.
     */
    private FragmentTimeline injectFragmentTimeline(FragmentTimeline instance) {
      AndroidInjectorFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FragmentTimeline_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      FragmentTimeline_MembersInjector.injectTimelineRepository(instance, getTimelineRepository());
      FragmentTimeline_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Base-class fields plus the view-model factory.
     */
    private MaxScreenDisplayFragment injectMaxScreenDisplayFragment(MaxScreenDisplayFragment instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      MaxScreenDisplayFragment_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Uses the injector-first pattern rather than the NewAcBaseFragment path, even though it sits
     * beside MaxScreenDisplayFragment.
     */
    private MaxScreenDisplayMiniSplitAcFragment injectMaxScreenDisplayMiniSplitAcFragment(MaxScreenDisplayMiniSplitAcFragment instance) {
      AndroidInjectorFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MaxScreenDisplayMiniSplitAcFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      MaxScreenDisplayMiniSplitAcFragment_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      return instance;
    }

    /**
     * Mirrors injectFragmentMiniSplitController and also takes the rules helper. Every repository
     * here is a fresh instance, distinct from the base-class ones.
     */
    private MiniSplitEdgeController injectMiniSplitEdgeController(MiniSplitEdgeController instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      MiniSplitEdgeController_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      MiniSplitEdgeController_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      MiniSplitEdgeController_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      MiniSplitEdgeController_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      MiniSplitEdgeController_MembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
      MiniSplitEdgeController_MembersInjector.injectMiniSplitDeviceRulesHelper(instance, (MiniSplitDeviceRulesHelper) providesMiniSplitDeviceRulesHelperProvider.get());
      return instance;
    }

    /**
     * Base fields plus direct ThermostatDao access.
     */
    private MyLinkFragment injectMyLinkFragment(MyLinkFragment instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      MyLinkFragment_MembersInjector.injectThermostatDao(instance, (ThermostatDao) providesThermostatDaoProvider.get());
      return instance;
    }

    /**
     * Sets only the seven base-class fields; every subclass method above repeats this block first.
     */
    private NewAcBaseFragment injectNewAcBaseFragment(NewAcBaseFragment instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
      return instance;
    }

    /**
     * LocationDao is fetched twice, once for the base field and once for this class's own field.
     */
    private ThermostatLocationSensingFragment injectThermostatLocationSensingFragment(ThermostatLocationSensingFragment instance) {
      NewAcBaseFragment_MembersInjector.injectScheduleRepository(instance, getScheduleRepository());
      NewAcBaseFragment_MembersInjector.injectRatingAlgoRepository(instance, getRatingAlgoRepository());
      NewAcBaseFragment_MembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      NewAcBaseFragment_MembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      NewAcBaseFragment_MembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      NewAcBaseFragment_MembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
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
    CtrlDeviceViewModel.ViewModelFactory ctrlDeviceViewModelFactory() {
      return new CtrlDeviceViewModel.ViewModelFactory(getDeviceRepository(), application);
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
    public AppPreferencesHelper getAppPreferencesHelper() {
      return new AppPreferencesHelper(sharedPreferences());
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
    public ApplianceRepository getApplianceRepository() {
      return new ApplianceRepository((ApplianceDao) providesApplianceDaoProvider.get(), (ApplianceCodesDao) providesApplianceCodesDaoProvider.get(),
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
    public RatingAlgoRepository getRatingAlgoRepository() {
      return new RatingAlgoRepository((RatingAlgoDao) providesRatingAlgoDaoProvider.get());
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
     * The history field is typed as ThermostatHistoryProcessor even though the method is named as
     * a repository.
     */
    ThermostatHistoryProcessor historyRepositoryNew() {
      return new ThermostatHistoryProcessor((HistoryDao) providesHistoryNewDaoProvider.get());
    }

    /**
     * Only AppController instances may be passed; any other type throws ClassCastException.
     */
    @Override
    public void inject(Object instance) {
      // The cast selects the typed overload; without it this call would resolve to this same
      // method and recurse until the stack overflows.
      inject((AppController) instance);
    }
  }
}
