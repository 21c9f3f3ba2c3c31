/*
 * Dagger members injector for DevicePreferencesFragment that sets its android injector, GroupDao
 * and DeviceViewModelFactory fields. Providers are passed in through create, and each
 * injectMembers call pulls one value from every provider and assigns them in that order. The
 * static inject methods set a single field each.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;

import dagger.android.DispatchingAndroidInjector;

public final class DevicePreferencesMembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider factoryProvider;
    private final Provider groupDaoProvider;

    /**
     * Arguments arrive in the order android injector, group DAO, factory, unlike the field
     * declarations, so callers of create must keep this order.
     */
    private DevicePreferencesMembersInjector(Provider androidInjectorProvider, Provider groupDaoProvider, Provider factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.groupDaoProvider = groupDaoProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector create(Provider androidInjectorProvider, Provider groupDaoProvider, Provider factoryProvider) {
        return new DevicePreferencesMembersInjector(androidInjectorProvider, groupDaoProvider, factoryProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a DevicePreferencesFragment fails this cast with a
        // ClassCastException.
        injectMembers((DevicePreferencesFragment) instance);
    }

    public void injectMembers(DevicePreferencesFragment fragment) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(fragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectGroupDao(fragment, (GroupDao) this.groupDaoProvider.get());
        injectFactory(fragment, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }

    public static void injectGroupDao(DevicePreferencesFragment devicePreferencesFragment, GroupDao groupDao) {
        devicePreferencesFragment.groupDao = groupDao;
    }

    public static void injectFactory(DevicePreferencesFragment devicePreferencesFragment, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
        devicePreferencesFragment.factory = deviceViewModelFactory;
    }
}
