/*
 * Dagger members injector that sets the factory field of a ReConfigEquipmentDialog to a
 * DeviceViewModelFactory taken from the provider.
 */
package app.core;

import dagger.MembersInjector;

public final class FactoryMembersInjector
        implements MembersInjector {
    private final InstanceProvider factoryProvider;

    private FactoryMembersInjector(InstanceProvider provider) {
        factoryProvider = provider;
    }

    public static MembersInjector create(InstanceProvider provider) {
        return new FactoryMembersInjector(provider);
    }

    public static void injectFactory(ReConfigEquipmentDialog instance, DeviceViewModel.DeviceViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the untyped argument, so any object that is not a ReConfigEquipmentDialog throws
        // ClassCastException.
        injectMembers((ReConfigEquipmentDialog) instance);
    }

    public void injectMembers(ReConfigEquipmentDialog instance) {
        // Fetches from the provider on every call and casts the result to DeviceViewModelFactory.
        injectFactory(instance, (DeviceViewModel.DeviceViewModelFactory) factoryProvider.get());
    }
}
