package app.core;

import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

public final class MembersInjectorImpl implements MembersInjector {

    private final ValueSupplier androidInjectorProvider;
    private final ValueSupplier thermostatDaoProvider;
    private final ValueSupplier factoryProvider;

    /**
     * Argument order is android injector, thermostat DAO, then factory. injectMembers casts each
     * one by position, so swapping them causes a ClassCastException.
     */
    private MembersInjectorImpl(ValueSupplier value, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3) {
        this.androidInjectorProvider = value;
        this.thermostatDaoProvider = valueSupplier2;
        this.factoryProvider = valueSupplier3;
    }

    public static MembersInjector create(ValueSupplier value, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3) {
        return new MembersInjectorImpl(value, valueSupplier2, valueSupplier3);
    }


    /**
     * These setters write the fragment's fields directly, so those fields must be visible to this
     * class.
     */
    public static void injectFactory(FragmentRegThermostatStepTwo fragmentRegThermostatStepTwo, DeviceViewModel.DeviceViewModelFactory deviceViewModelFactory) {
        fragmentRegThermostatStepTwo.factory = deviceViewModelFactory;
    }

    public static void injectThermostatDao(FragmentRegThermostatStepTwo fragmentRegThermostatStepTwo, ThermostatDao thermostatDao) {
        fragmentRegThermostatStepTwo.thermostatDao = thermostatDao;
    }

    @Override
    public void injectMembers(Object fragmentRegThermostatStepTwo) {
        // Any argument that is not a FragmentRegThermostatStepTwo fails here with a
        // ClassCastException.
        injectMembers((FragmentRegThermostatStepTwo) fragmentRegThermostatStepTwo);
    }

    public void injectMembers(FragmentRegThermostatStepTwo fragmentRegThermostatStepTwo) {
        // Every call asks each supplier for a value again. Fields are set in order: android
        // injector, DAO, factory.
        AndroidInjectorMembersInjector2.injectAndroidInjector(fragmentRegThermostatStepTwo, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectThermostatDao(fragmentRegThermostatStepTwo, (ThermostatDao) this.thermostatDaoProvider.get());
        injectFactory(fragmentRegThermostatStepTwo, (DeviceViewModel.DeviceViewModelFactory) this.factoryProvider.get());
    }
}
