/*
 * Populates a ComfyFragment's dependencies from eight suppliers. injectMembers reads each supplier
 * once per call and casts the value to its expected type. The first seven values go to
 * RepositoryInjector's static setters: schedule, rating, device, appliance, manufacturer, location
 * and codes rules. The eighth is assigned to the fragment's factory field. Argument n of create
 * becomes supplier n, and the casts depend on that order.
 */
package app.core;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleMembersInjector implements MembersInjector {
	private final ValueSupplier scheduleRepositoryProvider;

	private final ValueSupplier ratingAlgoRepositoryProvider;

	private final ValueSupplier deviceRepositoryProvider;

	private final ValueSupplier applianceRepositoryProvider;

	private final ValueSupplier manufacturerDaoProvider;

	private final ValueSupplier locationDaoProvider;

	private final ValueSupplier codesRulesRepositoryProvider;

	private final ValueSupplier factoryProvider;

	private ScheduleMembersInjector(ValueSupplier provider, ValueSupplier provider2, ValueSupplier provider3, ValueSupplier provider4, ValueSupplier provider5, ValueSupplier provider6, ValueSupplier provider7, ValueSupplier provider8) {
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
	 * The order of arguments must match the casts in injectMembers; a supplier in the wrong slot
	 * fails its cast when injection runs.
	 */
	public static MembersInjector create(ValueSupplier provider, ValueSupplier provider2, ValueSupplier provider3, ValueSupplier provider4, ValueSupplier provider5, ValueSupplier provider6, ValueSupplier provider7, ValueSupplier provider8) {
		return new ScheduleMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
	}

	/**
	 * Static, so the factory can be set without an injector instance; it assigns the field
	 * directly.
	 */
	public static void injectFactory(ComfyFragment comfyFragment, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
		comfyFragment.factory = deviceViewModelFactory;
	}

	/**
	 * The seven repository and DAO setters run first and the factory is assigned last. A failed
	 * cast stops injection partway, leaving later fields unset.
	 */
	public void injectMembers(ComfyFragment comfyFragment) {
		RepositoryInjector.injectScheduleRepository(comfyFragment, (ScheduleRepository) scheduleRepositoryProvider.get());
		RepositoryInjector.injectRatingAlgoRepository(comfyFragment, (RatingManager) ratingAlgoRepositoryProvider.get());
		RepositoryInjector.injectDeviceRepository(comfyFragment, (DeviceRepository) deviceRepositoryProvider.get());
		RepositoryInjector.injectApplianceRepository(comfyFragment, (ApplianceManager) applianceRepositoryProvider.get());
		RepositoryInjector.injectManufacturerDao(comfyFragment, (ManufacturerDao) manufacturerDaoProvider.get());
		RepositoryInjector.injectLocationDao(comfyFragment, (LocationDao) locationDaoProvider.get());
		RepositoryInjector.injectCodesRulesRepository(comfyFragment, (CodesRulesRepository) codesRulesRepositoryProvider.get());
		injectFactory(comfyFragment, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
	}

	/**
	 * Casts and delegates, so passing anything other than a ComfyFragment throws
	 * ClassCastException.
	 */
	@Override
	public void injectMembers(Object object) {
		injectMembers((ComfyFragment) object);
	}
}
