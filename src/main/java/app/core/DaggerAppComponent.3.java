package app.core;

import android.app.Application;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment;
import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegDevInternetCheckFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeOneFragment;
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeTwoFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitREmoteConfigSuccess;

// Holds the subcomponent factories and the members injectors that fill fragments and
// activities with their dependencies.
public final class DaggerAppComponent {
  /**
   * Each factory keeps only the shared component, so any number of them can be handed out and each
   * one can build subcomponents for many fragment instances.
   */
  private static final class MiniSplitREmoteConfigSuccessSubcomponentFactory
      implements
          MiniSplitREmoteConfigSuccessSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;
    private MiniSplitREmoteConfigSuccessSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public MiniSplitREmoteConfigSuccessSubcomponent create(
        MiniSplitREmoteConfigSuccess success) {
        // The success argument goes through NullChecks.checkNotNull before the subcomponent is
        // built, so the Impl constructor is never reached with a null here.
        NullChecks.checkNotNull(success);
        return new MiniSplitREmoteConfigSuccessSubcomponentImpl(appComponentsImpl, success);
    }
  }

  private static final class ErrorCodeCheckFragmentSubcomponentFactory
      implements
          ErrorCodeCheckFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;
    private ErrorCodeCheckFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public ErrorCodeCheckFragmentSubcomponent create(
        ErrorCodeCheckFragment fragment) {
        // The fragment goes through NullChecks.checkNotNull before the subcomponent is built, so
        // the Impl constructor is never reached with a null here.
        NullChecks.checkNotNull(fragment);
        return new ErrorCodeCheckFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class BreeziBleTempCalibrateFragmentSubcomponentFactory
      implements
          BreeziBleTempCalibrateFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;
    private BreeziBleTempCalibrateFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public BreeziBleTempCalibrateFragmentSubcomponent create(
        BreeziBleTempCalibrateFragment fragment) {
        NullChecks.checkNotNull(fragment);
        return new BreeziBleTempCalibrateFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class MiniSplitPresetTriggerAndActionFragmentSubcomponentFactory
      implements
          MiniSplitPresetTriggerAndActionFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;
    private MiniSplitPresetTriggerAndActionFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public MiniSplitPresetTriggerAndActionFragmentSubcomponent create(PresetFragment fragment) {
        NullChecks.checkNotNull(fragment);
        return new MiniSplitPresetTriggerAndActionFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class RegDevInternetCheckFragmentSubcomponentFactory
      implements
          RegDevInternetCheckFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;
    private RegDevInternetCheckFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public RegDevInternetCheckFragmentSubcomponent create(
        RegDevInternetCheckFragment fragment) {
        NullChecks.checkNotNull(fragment);
        return new RegDevInternetCheckFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class RegSelectIndoorTypeOneFragmentSubcomponentFactory
      implements
          RegSelectIndoorTypeOneFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;
    private RegSelectIndoorTypeOneFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public RegSelectIndoorTypeOneFragmentSubcomponent create(
        RegSelectIndoorTypeOneFragment fragment) {
        NullChecks.checkNotNull(fragment);
        return new RegSelectIndoorTypeOneFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  private static final class RegSelectIndoorTypeTwoFragmentSubcomponentFactory
      implements
          RegSelectIndoorTypeTwoFragmentSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;
    private RegSelectIndoorTypeTwoFragmentSubcomponentFactory(
        AppComponentsImpl appComponentsImpl) {
        this.appComponentsImpl = appComponentsImpl;
    }
    @Override
    public RegSelectIndoorTypeTwoFragmentSubcomponent create(
        RegSelectIndoorTypeTwoFragment fragment) {
        NullChecks.checkNotNull(fragment);
        return new RegSelectIndoorTypeTwoFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }
  }

  /**
   * The ValueSupplier fields below are raw-typed and stay null until initialize5 runs. Any inject
   * method called before that throws NullPointerException on the first get().
   */
  private static final class AppComponentsImpl implements AppComponent {
    /**
     * The inject methods read this directly whenever they ask for a network request mapper, so it
     * must be set before any of them is called.
     */
    private final NetworkRequestMapperProvider appModule;

    ValueSupplier providesApplianceDaoProvider;

    ValueSupplier providesGroupDaoProvider;

    ValueSupplier providesHistoryNewDaoProvider;

    ValueSupplier providesThermostatDaoProvider;

    ValueSupplier providesRoomDatabaseProvider;

    ValueSupplier providesLocationDaoProvider;

    ValueSupplier providesApplianceCodesDaoProvider;

    ValueSupplier providesManufacturerDaoProvider;

    ValueSupplier providesApplianceRulesDaoProvider;

    ValueSupplier miniSplitPresetTriggerAndActionFragmentSubcomponentFactoryProvider;

    ValueSupplier breeziBleTempCalibrateFragmentSubcomponentFactoryProvider;

    ValueSupplier providesDevActionsDaoProvider;

    ValueSupplier regSelectIndoorTypeTwoFragmentSubcomponentFactoryProvider;

    ValueSupplier regDevInternetCheckFragmentSubcomponentFactoryProvider;

    ValueSupplier regSelectIndoorTypeOneFragmentSubcomponentFactoryProvider;

    ValueSupplier providesRatingAlgoDaoProvider;

    ValueSupplier errorCodeCheckFragmentSubcomponentFactoryProvider;

    ValueSupplier providesApplianceMultiBaseStringDaoProvider;

    ValueSupplier applicationProvider;

    ValueSupplier providesMiniSplitDeviceRulesHelperProvider;

    ValueSupplier providesScheduleDaoProvider;

    ValueSupplier providesTimelineDaoProvider;

    ValueSupplier miniSplitREmoteConfigSuccessSubcomponentFactoryProvider;

    ValueSupplier providesDeviceDaoProvider;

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
      this.regSelectIndoorTypeOneFragmentSubcomponentFactoryProvider = new ValueSupplier<RegSelectIndoorTypeOneFragmentSubcomponent.Factory>() {
        @Override
        public RegSelectIndoorTypeOneFragmentSubcomponent.Factory get() {
          return new RegSelectIndoorTypeOneFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.regSelectIndoorTypeTwoFragmentSubcomponentFactoryProvider = new ValueSupplier<RegSelectIndoorTypeTwoFragmentSubcomponent.Factory>() {
        @Override
        public RegSelectIndoorTypeTwoFragmentSubcomponent.Factory get() {
          return new RegSelectIndoorTypeTwoFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.regDevInternetCheckFragmentSubcomponentFactoryProvider = new ValueSupplier<RegDevInternetCheckFragmentSubcomponent.Factory>() {
        @Override
        public RegDevInternetCheckFragmentSubcomponent.Factory get() {
          return new RegDevInternetCheckFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.miniSplitPresetTriggerAndActionFragmentSubcomponentFactoryProvider = new ValueSupplier<MiniSplitPresetTriggerAndActionFragmentSubcomponent.Factory>() {
        @Override
        public MiniSplitPresetTriggerAndActionFragmentSubcomponent.Factory get() {
          return new MiniSplitPresetTriggerAndActionFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.breeziBleTempCalibrateFragmentSubcomponentFactoryProvider = new ValueSupplier<BreeziBleTempCalibrateFragmentSubcomponent.Factory>() {
        @Override
        public BreeziBleTempCalibrateFragmentSubcomponent.Factory get() {
          return new BreeziBleTempCalibrateFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.errorCodeCheckFragmentSubcomponentFactoryProvider = new ValueSupplier<ErrorCodeCheckFragmentSubcomponent.Factory>() {
        @Override
        public ErrorCodeCheckFragmentSubcomponent.Factory get() {
          return new ErrorCodeCheckFragmentSubcomponentFactory(AppComponentsImpl.getAppComponentsImpl(AppComponentsImpl.this));}
      };
      this.miniSplitREmoteConfigSuccessSubcomponentFactoryProvider = new ValueSupplier<MiniSplitREmoteConfigSuccessSubcomponent.Factory>() {
        @Override
        public MiniSplitREmoteConfigSuccessSubcomponent.Factory get() {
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
      this.providesHistoryNewDaoProvider = ScopedProviders.provider(HistoryNewDaoFactory.create(databaseModuleParam, providesRoomDatabaseProvider));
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
    private AppControllerTarget injectBaseFragment(AppControllerTarget instance) {
      AppControllerTargetMembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      AppControllerTargetMembersInjector.injectApplianceRepository(instance, getApplianceRepository());
      AppControllerTargetMembersInjector.injectManufacturerDao(instance, (ManufacturerDao) providesManufacturerDaoProvider.get());
      AppControllerTargetMembersInjector.injectLocationDao(instance, (LocationDao) providesLocationDaoProvider.get());
      AppControllerTargetMembersInjector.injectCodesRulesRepository(instance, codesRulesRepository());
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

    private ChangeWifiFragment injectChangeWifiFragment(ChangeWifiFragment instance) {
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

    private GroupFragment injectCreateGrpFragment(GroupFragment instance) {
      AndroidInjectorMembersInjector2.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GroupFragmentMembersInjector.injectGroupDao(instance, (GroupDao) providesGroupDaoProvider.get());
      return instance;
    }

    private CumulativeInnerHistoryActivity injectCumulativeInnerHistoryActivity(
        CumulativeInnerHistoryActivity instance) {
      // This activity gets only the dispatching injector and no repositories.
      ActivityInjector9.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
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

    private DisplayBrightnessFragment injectDisplayBrightnessFragment(
        DisplayBrightnessFragment instance) {
      // Unlike the fragments around it, this one skips the RepositoryInjector block and takes only
      // the device repository and the view-model factory.
      DisplayBrightnessFragmentMembersInjector.injectDeviceRepository(instance, getDeviceRepository());
      DisplayBrightnessFragmentMembersInjector.injectFactory(instance, ctrlDeviceViewModelFactory());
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
      CumulativeHistoryFragmentMembersInjector.injectHistoryRepository(instance, historyRepositoryNew());
      CumulativeHistoryFragmentMembersInjector.injectNetworkRequestMapper(instance, NetworkRequestMapperFactory.provideNetworkRequestMapper(appModule));
      CumulativeHistoryFragmentMembersInjector.injectDeviceRepository(instance, getDeviceRepository());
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

    private DisplaySettingsFragment2 injectFragmentDevDisplay(DisplaySettingsFragment2 instance) {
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

    private DeviceFotaFragment injectFragmentDeviceInfo(DeviceFotaFragment instance) {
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
  }
}
