/*
 * Fills a MiniSplitUnitFragment's injected fields from two suppliers. The first supplier's value
 * goes to AndroidInjectorMembersInjector2 and the second is assigned to the fragment's factory
 * field. The Object overload casts and delegates, so any other argument type fails with a
 * ClassCastException.
 */
package app.core;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AndroidInjectionMembersInjector implements MembersInjector {
	private final ValueSupplier androidInjectorProvider;

	private final ValueSupplier factoryProvider;

	private AndroidInjectionMembersInjector(ValueSupplier provider, ValueSupplier provider2) {
		this.androidInjectorProvider = provider;
		this.factoryProvider = provider2;
	}

	/**
	 * Arguments are positional: the first must yield a DispatchingAndroidInjector and the second a
	 * DeviceViewModelFactory, or the casts in injectMembers fail.
	 */
	public static MembersInjector create(ValueSupplier provider, ValueSupplier provider2) {
		return new AndroidInjectionMembersInjector(provider, provider2);
	}

	/**
	 * Static, so callers can set the field without an injector instance; it writes the field
	 * directly.
	 */
	public static void injectFactory(MiniSplitUnitFragment miniSplitUnitFragment, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
		miniSplitUnitFragment.factory = deviceViewModelFactory;
	}

	public void injectMembers(MiniSplitUnitFragment unitFragment) {
		// Each supplier is queried once per injectMembers call.
		AndroidInjectorMembersInjector2.injectAndroidInjector(unitFragment, (DispatchingAndroidInjector) androidInjectorProvider.get());
		injectFactory(unitFragment, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
	}

	@Override
	public void injectMembers(Object object) {
		injectMembers((MiniSplitUnitFragment) object);
	}
}
