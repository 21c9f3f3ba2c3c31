/*
 * Dagger members injector for ChangeApplianceFragment. create stores twelve raw providers, and
 * injectMembers takes one value from each and writes it into the fragment. Seven values go through
 * RepositoryInjector's static methods and five through this class's static setters, which assign
 * the fragment's fields directly. The assignments follow the constructor's parameter order, not
 * the order in which the fields are declared.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

/**
 * Injects twelve dependencies into ChangeApplianceFragment. The Providers are raw, so each
 * get() result is cast at injection time, and a provider of the wrong type fails there with
 * ClassCastException.
 */
public final class ApplianceModelInjector implements MembersInjector<ChangeApplianceFragment> {
    /**
     * The fields are declared alphabetically, while create, the constructor and injectMembers all
     * use a different order, so match providers by name, not by position.
     */
    private final Provider applianceCodesDaoProvider;

    private final Provider applianceRepositoryProvider;

    private final Provider applianceRulesDaoProvider;

    private final Provider codesRulesRepositoryProvider;

    private final Provider deviceRepositoryProvider;

    private final Provider factoryProvider;

    private final Provider locationDaoProvider;

    private final Provider manufacturerDaoProvider;

    /**
     * A second provider cast to ManufacturerDao; its value is written after
     * manufacturerDaoProvider's, through this class's own setter.
     */
    private final Provider manufacturerDaoProvider2;

    private final Provider networkRequestMapperProvider;

    private final Provider ratingAlgoRepositoryProvider;

    private final Provider scheduleRepositoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private ApplianceModelInjector(Provider scheduleRepositoryProvider,
            Provider ratingAlgoRepositoryProvider, Provider deviceRepositoryProvider,
            Provider applianceRepositoryProvider, Provider manufacturerDaoProvider,
            Provider locationDaoProvider, Provider codesRulesRepositoryProvider,
            Provider networkRequestMapperProvider, Provider applianceCodesDaoProvider,
            Provider manufacturerDaoProvider2, Provider factoryProvider,
            Provider applianceRulesDaoProvider) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.ratingAlgoRepositoryProvider = ratingAlgoRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.applianceRepositoryProvider = applianceRepositoryProvider;
        this.manufacturerDaoProvider = manufacturerDaoProvider;
        this.locationDaoProvider = locationDaoProvider;
        this.codesRulesRepositoryProvider = codesRulesRepositoryProvider;
        this.networkRequestMapperProvider = networkRequestMapperProvider;
        this.applianceCodesDaoProvider = applianceCodesDaoProvider;
        this.manufacturerDaoProvider2 = manufacturerDaoProvider2;
        this.factoryProvider = factoryProvider;
        this.applianceRulesDaoProvider = applianceRulesDaoProvider;
    }

    /**
     * The argument order must match the constructor. Because every parameter is a raw Provider,
     * swapping two of them still compiles. A swap fails only in injectMembers, and only when the
     * cast types differ. Swapping manufacturerDaoProvider with manufacturerDaoProvider2 gives no
     * error at all, because both are cast to ManufacturerDao.
     */
    public static MembersInjector<ChangeApplianceFragment> create(Provider scheduleRepositoryProvider,
            Provider ratingAlgoRepositoryProvider, Provider deviceRepositoryProvider,
            Provider applianceRepositoryProvider, Provider manufacturerDaoProvider,
            Provider locationDaoProvider, Provider codesRulesRepositoryProvider,
            Provider networkRequestMapperProvider, Provider applianceCodesDaoProvider,
            Provider manufacturerDaoProvider2, Provider factoryProvider,
            Provider applianceRulesDaoProvider) {
        return new ApplianceModelInjector(scheduleRepositoryProvider, ratingAlgoRepositoryProvider, deviceRepositoryProvider, applianceRepositoryProvider, manufacturerDaoProvider, locationDaoProvider, codesRulesRepositoryProvider, networkRequestMapperProvider, applianceCodesDaoProvider, manufacturerDaoProvider2, factoryProvider, applianceRulesDaoProvider);
    }

    @Override
    public void injectMembers(ChangeApplianceFragment instance) {
        // Every provider's get() is called once per injectMembers call, so whether instances are
        // shared depends on the provider. The first seven assignments go through MembersInjector,
        // and the rest go through this class's own static setters.
        RepositoryInjector.injectScheduleRepository(instance, (ScheduleRepository)this.scheduleRepositoryProvider.get());
        // The cast type is RatingManager, so this provider must yield a RatingManager instance.
        RepositoryInjector.injectRatingAlgoRepository(instance, (RatingManager)this.ratingAlgoRepositoryProvider.get());
        RepositoryInjector.injectDeviceRepository(instance, (DeviceRepository)this.deviceRepositoryProvider.get());
        // Likewise, this provider must yield an ApplianceManager.
        RepositoryInjector.injectApplianceRepository(instance, (ApplianceManager)this.applianceRepositoryProvider.get());
        RepositoryInjector.injectManufacturerDao(instance, (ManufacturerDao)this.manufacturerDaoProvider.get());
        RepositoryInjector.injectLocationDao(instance, (LocationDao)this.locationDaoProvider.get());
        RepositoryInjector.injectCodesRulesRepository(instance, (CodesRulesRepository)this.codesRulesRepositoryProvider.get());
        // From here on, the values go through this class's static setters, which write the
        // fragment fields with no further logic.
        injectNetworkRequestMapper(instance, (NetworkRequestMapper)this.networkRequestMapperProvider.get());
        injectApplianceCodesDao(instance, (ApplianceCodesDao)this.applianceCodesDaoProvider.get());
        // injectManufacturerDao here writes instance.manufacturerDao. If MembersInjector's variant
        // targets that same field, this later value from manufacturerDaoProvider2 replaces the
        // earlier one.
        injectManufacturerDao(instance, (ManufacturerDao)this.manufacturerDaoProvider2.get());
        // The factory type is the nested DeviceViewModel.DeviceViewModelFactory, and the
        // provider's value is cast to it.
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory)this.factoryProvider.get());
        injectApplianceRulesDao(instance, (ApplianceRulesDao)this.applianceRulesDaoProvider.get());
    }

    /**
     * Like the other four setters here, this assigns the field directly with no null check. A
     * provider that returns null leaves the field null, because casting null always succeeds.
     */
    public static void injectApplianceCodesDao(ChangeApplianceFragment instance,
            ApplianceCodesDao applianceCodesDao) {
        instance.applianceCodesDao = applianceCodesDao;
    }

    public static void injectApplianceRulesDao(ChangeApplianceFragment instance,
            ApplianceRulesDao applianceRulesDao) {
        instance.applianceRulesDao = applianceRulesDao;
    }

    public static void injectFactory(ChangeApplianceFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectManufacturerDao(ChangeApplianceFragment instance,
            ManufacturerDao manufacturerDao) {
        instance.manufacturerDao = manufacturerDao;
    }

    public static void injectNetworkRequestMapper(ChangeApplianceFragment instance,
            NetworkRequestMapper networkRequestMapper) {
        instance.networkRequestMapper = networkRequestMapper;
    }
}
