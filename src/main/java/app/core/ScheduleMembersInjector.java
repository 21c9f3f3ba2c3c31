package app.core;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the repositories, DAOs and factory of a ComfyFragment from eight suppliers given in a
 * fixed order.
 */
public final class ScheduleMembersInjector implements MembersInjector {
	private final Provider scheduleRepositoryProvider;

	private final Provider ratingAlgoRepositoryProvider;

	private final Provider deviceRepositoryProvider;

	private final Provider applianceRepositoryProvider;

	private final Provider manufacturerDaoProvider;

	private final Provider locationDaoProvider;

	private final Provider codesRulesRepositoryProvider;

	private final Provider factoryProvider;

	private ScheduleMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
		this.scheduleRepositoryProvider = provider;
		this.ratingAlgoRepositoryProvider = provider2;
		this.deviceRepositoryProvider = provider3;
		this.applianceRepositoryProvider = provider4;
		this.manufacturerDaoProvider = provider5;
		this.locationDaoProvider = provider6;
		this.codesRulesRepositoryProvider = provider7;
		this.factoryProvider = provider8;
	}

	/**
	 * The argument order must match the fields: schedule, rating, device, appliance, manufacturer
	 * DAO, location DAO, codes rules, then factory.
	 */
	public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
		return new ScheduleMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
	}

	public static void injectFactory(ComfyFragment comfyFragment, DeviceViewModel.Factory deviceViewModelFactory) {
		comfyFragment.factory = deviceViewModelFactory;
	}

	public void injectMembers(ComfyFragment comfyFragment) {
		// Each supplier is read again on every call; a supplier returning the wrong type throws
		// ClassCastException.
		RepositoryInjector.injectScheduleRepository(comfyFragment, (ScheduleManager) scheduleRepositoryProvider.get());
		RepositoryInjector.injectRatingAlgoRepository(comfyFragment, (RatingManager) ratingAlgoRepositoryProvider.get());
		RepositoryInjector.injectDeviceRepository(comfyFragment, (DeviceRepository) deviceRepositoryProvider.get());
		RepositoryInjector.injectApplianceRepository(comfyFragment, (ApplianceManager) applianceRepositoryProvider.get());
		RepositoryInjector.injectManufacturerDao(comfyFragment, (ManufacturerDao) manufacturerDaoProvider.get());
		RepositoryInjector.injectLocationDao(comfyFragment, (LocationDao) locationDaoProvider.get());
		RepositoryInjector.injectCodesRulesRepository(comfyFragment, (CodesRulesRepository) codesRulesRepositoryProvider.get());
		// The factory is set last, after every repository and DAO.
		injectFactory(comfyFragment, (DeviceViewModel.Factory) factoryProvider.get());
	}

	@Override
	public void injectMembers(Object object) {
		// Any object that is not a ComfyFragment throws ClassCastException here.
		injectMembers((ComfyFragment) object);
	}
}
