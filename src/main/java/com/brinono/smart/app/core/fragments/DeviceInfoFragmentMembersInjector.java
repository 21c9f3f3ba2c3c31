/*
 * Dagger members injector for DeviceInfoFragment, built through create with four providers and
 * then called once per fragment instance. injectMembers fills fields in a fixed order: first the
 * Android injector through AndroidInjectorMembersInjector2, then the repository through
 * DeviceInfoFragmentInjector using the first repository provider, then deviceRepository again from
 * the second provider, and last the view model factory. The two static helpers write straight to
 * the fragment's fields, so those fields must be visible from this package.
 */
package com.brinono.smart.app.core.fragments;

import app.core.DeviceInfoFragmentInjector;

import app.core.AndroidInjectorMembersInjector2;

import app.core.DeviceViewModel;
import app.core.DeviceRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class DeviceInfoFragmentMembersInjector
        implements MembersInjector<DeviceInfoFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;
    /**
     * A second provider of the same DeviceRepository type, used only for the direct write in
     * injectDeviceRepository.
     */
    private final Provider<DeviceRepository> deviceRepositoryProvider2;
    private final Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider;

    /**
     * Private so that instances come only from create.
     */
    private DeviceInfoFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                              Provider<DeviceRepository> deviceRepositoryProvider,
                                              Provider<DeviceRepository> deviceRepositoryProvider2,
                                              Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.deviceRepositoryProvider2 = deviceRepositoryProvider2;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Keeps the four providers without calling get, so nothing is resolved until injectMembers
     * runs.
     */
    public static MembersInjector<DeviceInfoFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<DeviceRepository> deviceRepositoryProvider2,
            Provider<DeviceViewModel.DeviceViewModelFactory> factoryProvider) {
        return new DeviceInfoFragmentMembersInjector(
                androidInjectorProvider, deviceRepositoryProvider, deviceRepositoryProvider2, factoryProvider);
    }




    /**
     * Each call asks every provider for a value again, so whether the fragment gets a shared or a
     * fresh object depends on the provider's binding.
     */
    @Override
    public void injectMembers(DeviceInfoFragment instance) {
        AndroidInjectorMembersInjector2.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        DeviceInfoFragmentInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
        // Runs after the DeviceInfoFragmentInjector call, so whatever value this provider gives is
        // the one left in deviceRepository.
        injectDeviceRepository(instance, deviceRepositoryProvider2.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Plain field assignment; a null argument is stored as given.
     */
    public static void injectDeviceRepository(DeviceInfoFragment instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    /**
     * Sets the factory last, after both repository writes, so the fragment has everything injected
     * before any view model is built from it.
     */
    public static void injectFactory(DeviceInfoFragment instance, DeviceViewModel.DeviceViewModelFactory factory) {
        instance.factory = factory;
    }
}
