package app.core;

import com.brinono.smart.app.accontroller.multizone.MultiZoneSelectDeviceFragment;
import com.brinono.smart.app.accontroller.preferences.CalibrateTemperatureMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.ChangeImageMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.ChangeImageMiniSplitAcFragmentMembersInjector;
import com.brinono.smart.app.accontroller.preferences.DeviceDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DeviceNameV2MiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DevicePreferencesMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TemperatureUnitMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TouchLockMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegisterDeviceFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitTcpDeviceNameFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitSuggestedAppliance;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressByPro;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressInputName;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressListView;
import com.brinono.smart.app.core.fragments.weather.FragmentCustomerConsent;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherInputAddress;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherIntro;
import dagger.android.AndroidInjector;

/**
 * Each nested type ties one fragment class to the dependencies it receives. Factories build a
 * subcomponent for a single fragment, and subcomponents write the dependencies into that fragment.
 * Every one of them reads its dependencies from the shared AppComponentsImpl, which is their only
 * state.
 */
public final class DaggerAppComponent {

    /**
     * Minisplit - Suggested Appliance subcomponent factory
     */
    private static final class MiniSplitSuggestedApplianceSubcomponentFactory implements MiniSplitSuggestedApplianceSubcomponent.Factory {
        /**
         * This is the only state the factory holds. It is passed unchanged to every subcomponent
         * the factory creates.
         */
        private final AppComponentsImpl appComponentsImpl;

        /**
         * This is the untyped entry point of AndroidInjector.Factory. The cast means that passing
         * anything other than a MiniSplitSuggestedAppliance fails here with a ClassCastException,
         * before any subcomponent is built.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return this.create((MiniSplitSuggestedAppliance) instance);
        }

        private MiniSplitSuggestedApplianceSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
            this.appComponentsImpl = appComponentsImpl;
        }

        public MiniSplitSuggestedApplianceSubcomponent create(MiniSplitSuggestedAppliance appliance) {
            // The appliance is checked before the subcomponent exists, so a bad argument is
            // reported at creation time rather than later during injection.
            NullChecks.checkNotNull(appliance);
            // A new subcomponent is built on every call; nothing is cached in this factory.
            return new MiniSplitSuggestedApplianceSubcomponentImpl(this.appComponentsImpl, appliance);
        }
    }

    /**
     * Minisplit - Reset subcomponent factory
     */
    private static final class AcResetMiniSplitFragmentSubcomponentFactory implements AcResetMiniSplitFragmentSubcomponent.Factory {
        private final AppComponentsImpl appComponentsImpl;

        /**
         * Same contract as the typed create below: an object that is not an
         * AcResetMiniSplitFragment fails on the cast.
         */
        @Override
        public AndroidInjector create(Object instance) {
            return this.create((AcResetMiniSplitFragment) instance);
        }

        private AcResetMiniSplitFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
            this.appComponentsImpl = appComponentsImpl;
        }

        public AcResetMiniSplitFragmentSubcomponent create(AcResetMiniSplitFragment fragment) {
            // The fragment is checked here. The subcomponent constructor below receives it but
            // does not keep it, so this is the only point where it is examined.
            NullChecks.checkNotNull(fragment);
            // The result is an AcResetMiniSplitFragmentSubcomponentImpl, which injects only the
            // Android injector and the view model factory.
            return new AcResetMiniSplitFragmentSubcomponentImpl(this.appComponentsImpl, fragment);
        }
    }

    /**
     * Minisplit - Device Preference Fragment
     */
    private static final class DevicePreferencesMiniSplitAcFragmentSubcomponentImpl implements DevicePreferencesMiniSplitAcFragmentSubcomponent {
        private final DevicePreferencesMiniSplitAcFragmentSubcomponentImpl devicePreferencesMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        /**
         * The fragment argument is accepted but not stored. Injection always targets the instance
         * handed to inject, which need not be the one given here.
         */
        DevicePreferencesMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, DevicePreferencesMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The dependencies are fetched from appComponentsImpl each time this runs. Injecting the
         * same fragment twice overwrites its fields with whatever those accessors return at that
         * moment.
         */
        private DevicePreferencesMiniSplitAcFragment injectDevicePreferencesMiniSplitAcFragment(DevicePreferencesMiniSplitAcFragment instance) {
            // Every subcomponent in this class starts with the dispatching injector, so fragments
            // nested inside this one can be injected in turn.
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            MiniSplitAcFragmentMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            // The provider is read without a type, so the cast to ApplianceDao is what enforces
            // the type. A provider yielding something else fails here at injection time, not at
            // startup.
            MiniSplitAcFragmentMembersInjector.injectApplianceDao(instance, (ApplianceDao) this.appComponentsImpl.providesApplianceDaoProvider.get());
            // The fragment receives the shared view model factory. View models it creates
            // therefore come from the same source as those of the other mini-split screens.
            MiniSplitAcFragmentMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        /**
         * This bridges the generic AndroidInjector contract to the typed overload. A mismatched
         * object fails on the cast and nothing is injected.
         */
        @Override
        public void inject(Object instance) {
            this.inject((DevicePreferencesMiniSplitAcFragment) instance);
        }

        /**
         * The fragment is updated in place. The instance returned by the private helper is
         * discarded.
         */
        public void inject(DevicePreferencesMiniSplitAcFragment fragment) {
            this.injectDevicePreferencesMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Change Image Fragment
     */

    private static final class ChangeImageMiniSplitAcFragmentSubcomponentImpl implements ChangeImageMiniSplitAcFragmentSubcomponent {
        private final ChangeImageMiniSplitAcFragmentSubcomponentImpl changeImageMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        ChangeImageMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, ChangeImageMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Unlike the device preferences screen, this fragment goes through its own
         * ChangeImageMiniSplitAcFragmentMembersInjector and receives no ApplianceDao. Adding a
         * field to MiniSplitAcFragmentMembersInjector does not reach it.
         */
        private ChangeImageMiniSplitAcFragment injectChangeImageMiniSplitAcFragment(ChangeImageMiniSplitAcFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // The device repository instance comes from getDeviceRepository on every injection.
            // Whether it is shared across fragments depends on that accessor.
            ChangeImageMiniSplitAcFragmentMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            ChangeImageMiniSplitAcFragmentMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((ChangeImageMiniSplitAcFragment) instance);
        }

        public void inject(ChangeImageMiniSplitAcFragment fragment) {
            this.injectChangeImageMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Device Preferences Control Fragment
     */
    private static final class DevicePreferencesControlMiniSplitFragmentSubcomponentImpl implements DevicePreferencesControlMiniSplitFragmentSubcomponent {
        private final DevicePreferencesControlMiniSplitFragmentSubcomponentImpl devicePreferencesControlMiniSplitFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        /**
         * The constructor takes a PreferencesControlFragment, even though the subcomponent type is
         * named for the mini-split preferences control fragment. The cast in inject(Object) uses
         * the same type.
         */
        DevicePreferencesControlMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, PreferencesControlFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Only the dispatching injector is set here. PreferencesControlFragment gets no repository
         * or view model factory from this subcomponent.
         */
        private PreferencesControlFragment injectDevicePreferencesControlMiniSplitFragment(PreferencesControlFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((PreferencesControlFragment) instance);
        }

        public void inject(PreferencesControlFragment fragment) {
            this.injectDevicePreferencesControlMiniSplitFragment(fragment);
        }
    }

    /**
     * Minisplit - Register Device Fragment
     */

    private static final class MiniSplitRegisterDeviceFragmentSubcomponentImpl implements MiniSplitRegisterDeviceFragmentSubcomponent {
        private final MiniSplitRegisterDeviceFragmentSubcomponentImpl miniSplitRegisterDeviceFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MiniSplitRegisterDeviceFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MiniSplitRegisterDeviceFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Registration receives the appliance repository rather than the device repository.
         */
        private MiniSplitRegisterDeviceFragment injectMiniSplitRegisterDeviceFragment(MiniSplitRegisterDeviceFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            RegisterDeviceFragmentInjector.injectApplianceRepository(instance, this.appComponentsImpl.getApplianceRepository());
            RegisterDeviceFragmentInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MiniSplitRegisterDeviceFragment) instance);
        }

        public void inject(MiniSplitRegisterDeviceFragment fragment) {
            this.injectMiniSplitRegisterDeviceFragment(fragment);
        }
    }

    /**
     * Minisplit - TCP Device Name Fragment
     */
    private static final class MiniSplitTcpDeviceNameFragmentSubcomponentImpl implements MiniSplitTcpDeviceNameFragmentSubcomponent {
        private final MiniSplitTcpDeviceNameFragmentSubcomponentImpl miniSplitTcpDeviceNameFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MiniSplitTcpDeviceNameFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MiniSplitTcpDeviceNameFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * This fragment receives both repositories but no view model factory.
         */
        private MiniSplitTcpDeviceNameFragment injectMiniSplitTcpDeviceNameFragment(MiniSplitTcpDeviceNameFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            MiniSplitTcpDeviceNameMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            MiniSplitTcpDeviceNameMembersInjector.injectApplianceRepository(instance, this.appComponentsImpl.getApplianceRepository());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MiniSplitTcpDeviceNameFragment) instance);
        }

        public void inject(MiniSplitTcpDeviceNameFragment fragment) {
            this.injectMiniSplitTcpDeviceNameFragment(fragment);
        }
    }

    /**
     * Minisplit - Device Display
     */
    private static final class DeviceDisplayMiniSplitAcFragmentSubcomponentImpl implements DeviceDisplayMiniSplitAcFragmentSubcomponent {
        private final DeviceDisplayMiniSplitAcFragmentSubcomponentImpl deviceDisplayMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        DeviceDisplayMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, DeviceDisplayMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private DeviceDisplayMiniSplitAcFragment injectDeviceDisplayMiniSplitAcFragment(DeviceDisplayMiniSplitAcFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // The display settings screen reads the device repository and the shared view model
            // factory.
            DeviceDisplayMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            DeviceDisplayMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((DeviceDisplayMiniSplitAcFragment) instance);
        }

        public void inject(DeviceDisplayMiniSplitAcFragment fragment) {
            this.injectDeviceDisplayMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Max Screen Display
     */
    private static final class MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl implements MaxScreenDisplayMiniSplitAcFragmentSubcomponent {
        private final MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl maxScreenDisplayMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MaxScreenDisplayMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private MaxScreenDisplayMiniSplitAcFragment injectMaxScreenDisplayMiniSplitAcFragment(MaxScreenDisplayMiniSplitAcFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // Same dependencies as the device display screen, through its own members injector.
            MaxScreenDisplayMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            MaxScreenDisplayMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MaxScreenDisplayMiniSplitAcFragment) instance);
        }

        public void inject(MaxScreenDisplayMiniSplitAcFragment fragment) {
            this.injectMaxScreenDisplayMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Touch Lock
     */
    private static final class TouchLockMiniSplitAcFragmentSubcomponentImpl implements TouchLockMiniSplitAcFragmentSubcomponent {
        private final TouchLockMiniSplitAcFragmentSubcomponentImpl touchLockMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        TouchLockMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, TouchLockMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private TouchLockMiniSplitAcFragment injectTouchLockMiniSplitAcFragment(TouchLockMiniSplitAcFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // Touch lock is wired the same way as the display screens: device repository plus view
            // model factory.
            TouchLockMembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            TouchLockMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((TouchLockMiniSplitAcFragment) instance);
        }

        public void inject(TouchLockMiniSplitAcFragment fragment) {
            this.injectTouchLockMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Temperature Unit Fragment
     */
    private static final class TemperatureUnitMiniSplitAcFragmentSubcomponentImpl implements TemperatureUnitMiniSplitAcFragmentSubcomponent {
        private final TemperatureUnitMiniSplitAcFragmentSubcomponentImpl temperatureUnitMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        TemperatureUnitMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, TemperatureUnitMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private TemperatureUnitMiniSplitAcFragment injectTemperatureUnitMiniSplitAcFragment(TemperatureUnitMiniSplitAcFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            // This is the only subcomponent shown that injects an ApplianceCodesDao. It also
            // receives both repositories, so it has the widest set of dependencies in this class.
            TemperatureUnitMiniSplitAcFragmentInjector.injectApplianceRepository(instance, this.appComponentsImpl.getApplianceRepository());
            TemperatureUnitMiniSplitAcFragmentInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            TemperatureUnitMiniSplitAcFragmentInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            // Same unchecked provider read as the ApplianceDao case. The cast fails at injection
            // time if the provider returns another type.
            TemperatureUnitMiniSplitAcFragmentInjector.injectApplianceCodesDao(instance, (ApplianceCodesDao) this.appComponentsImpl.providesApplianceCodesDaoProvider.get());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((TemperatureUnitMiniSplitAcFragment) instance);
        }

        public void inject(TemperatureUnitMiniSplitAcFragment fragment) {
            this.injectTemperatureUnitMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Device Name V2 Fragment
     */
    private static final class DeviceNameV2MiniSplitAcFragmentSubcomponentImpl implements DeviceNameV2MiniSplitAcFragmentSubcomponent {
        private final DeviceNameV2MiniSplitAcFragmentSubcomponentImpl deviceNameV2MiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        DeviceNameV2MiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, DeviceNameV2MiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        private DeviceNameV2MiniSplitAcFragment injectDeviceNameV2MiniSplitAcFragment(DeviceNameV2MiniSplitAcFragment instance) {
            // Renaming uses the device repository and the view model factory but not the appliance
            // repository, unlike the TCP device name screen.
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            DeviceNameV2MembersInjector.injectDeviceRepository(instance, this.appComponentsImpl.getDeviceRepository());
            DeviceNameV2MembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((DeviceNameV2MiniSplitAcFragment) instance);
        }

        public void inject(DeviceNameV2MiniSplitAcFragment fragment) {
            this.injectDeviceNameV2MiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Calibrate Temperature Fragment
     */
    private static final class CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl implements CalibrateTemperatureMiniSplitAcFragmentSubcomponent {
        private final CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl calibrateTemperatureMiniSplitAcFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, CalibrateTemperatureMiniSplitAcFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Calibration gets only the view model factory. Any device data must come through the view
         * models rather than a repository field.
         */
        private CalibrateTemperatureMiniSplitAcFragment injectCalibrateTemperatureMiniSplitAcFragment(CalibrateTemperatureMiniSplitAcFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            CalibrateTemperatureMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((CalibrateTemperatureMiniSplitAcFragment) instance);
        }

        public void inject(CalibrateTemperatureMiniSplitAcFragment fragment) {
            this.injectCalibrateTemperatureMiniSplitAcFragment(fragment);
        }
    }

    /**
     * Minisplit - Reset
     */
    private static final class AcResetMiniSplitFragmentSubcomponentImpl implements AcResetMiniSplitFragmentSubcomponent {
        private final AcResetMiniSplitFragmentSubcomponentImpl acResetMiniSplitFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        AcResetMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, AcResetMiniSplitFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The reset screen likewise gets only the view model factory besides the dispatching
         * injector.
         */
        private AcResetMiniSplitFragment injectAcResetMiniSplitFragment(AcResetMiniSplitFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            AcResetMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((AcResetMiniSplitFragment) instance);
        }

        public void inject(AcResetMiniSplitFragment fragment) {
            this.injectAcResetMiniSplitFragment(fragment);
        }
    }


    private static final class MultiZoneSelectDeviceFragmentSubcomponentImpl implements MultiZoneSelectDeviceFragmentSubcomponent {
        private final MultiZoneSelectDeviceFragmentSubcomponentImpl multiZoneSelectDeviceFragmentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        MultiZoneSelectDeviceFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MultiZoneSelectDeviceFragment fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The multi-zone selection fragment receives nothing beyond the dispatching injector.
         */
        private MultiZoneSelectDeviceFragment injectMultiZoneSelectDeviceFragment(MultiZoneSelectDeviceFragment instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((MultiZoneSelectDeviceFragment) instance);
        }

        public void inject(MultiZoneSelectDeviceFragment fragment) {
            this.injectMultiZoneSelectDeviceFragment(fragment);
        }
    }

    private static final class FragmentWeatherInputAddressSubcomponentImpl implements FragmentWeatherInputAddressSubcomponent {
        private final FragmentWeatherInputAddressSubcomponentImpl fragmentWeatherInputAddressSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentWeatherInputAddressSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentWeatherInputAddress fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The address input fragment of the weather flow gets only the dispatching injector. Its
         * siblings below additionally receive the view model factory and, in most cases, the
         * preferences helper.
         */
        private FragmentWeatherInputAddress injectFragmentWeatherInputAddress(FragmentWeatherInputAddress instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentWeatherInputAddress) instance);
        }

        public void inject(FragmentWeatherInputAddress fragment) {
            this.injectFragmentWeatherInputAddress(fragment);
        }
    }

    private static final class FragmentAddressListViewSubcomponentImpl implements FragmentAddressListViewSubcomponent {
        private final FragmentAddressListViewSubcomponentImpl fragmentAddressListViewSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentAddressListViewSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentAddressListView fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The address list reads and writes app preferences through the injected helper, alongside
         * the shared view model factory.
         */
        private FragmentAddressListView injectFragmentAddressListView(FragmentAddressListView instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            AddressListViewMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            AddressListViewMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentAddressListView) instance);
        }

        public void inject(FragmentAddressListView fragment) {
            this.injectFragmentAddressListView(fragment);
        }
    }

    private static final class FragmentAddressInputNameSubcomponentImpl implements FragmentAddressInputNameSubcomponent {
        private final FragmentAddressInputNameSubcomponentImpl fragmentAddressInputNameSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentAddressInputNameSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentAddressInputName fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * This screen gets the same pair of dependencies as the address list: the view model
         * factory and the preferences helper.
         */
        private FragmentAddressInputName injectFragmentAddressInputName(FragmentAddressInputName instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            AddressInputNameMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            AddressInputNameMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentAddressInputName) instance);
        }

        public void inject(FragmentAddressInputName fragment) {
            this.injectFragmentAddressInputName(fragment);
        }
    }

    private static final class FragmentWeatherIntroSubcomponentImpl implements FragmentWeatherIntroSubcomponent {
        private final FragmentWeatherIntroSubcomponentImpl fragmentWeatherIntroSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentWeatherIntroSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentWeatherIntro fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * The weather intro screen gets the view model factory but no preferences helper.
         */
        private FragmentWeatherIntro injectFragmentWeatherIntro(FragmentWeatherIntro instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            FragmentWeatherIntroMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentWeatherIntro) instance);
        }

        public void inject(FragmentWeatherIntro fragment) {
            this.injectFragmentWeatherIntro(fragment);
        }
    }

    private static final class FragmentCustomerConsentSubcomponentImpl implements FragmentCustomerConsentSubcomponent {
        private final FragmentCustomerConsentSubcomponentImpl fragmentCustomerConsentSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentCustomerConsentSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentCustomerConsent fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Here the preferences helper is set before the factory, the reverse of the other weather
         * screens. Each call writes a separate field of the fragment.
         */
        private FragmentCustomerConsent injectFragmentCustomerConsent(FragmentCustomerConsent instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            FragmentCustomerConsentMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            FragmentCustomerConsentMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentCustomerConsent) instance);
        }

        public void inject(FragmentCustomerConsent fragment) {
            this.injectFragmentCustomerConsent(fragment);
        }
    }

    private static final class FragmentAddressByProSubcomponentImpl implements FragmentAddressByProSubcomponent {
        private final FragmentAddressByProSubcomponentImpl fragmentAddressByProSubcomponentImpl = this;
        private final AppComponentsImpl appComponentsImpl;

        FragmentAddressByProSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentAddressByPro fragment) {
            this.appComponentsImpl = appComponentsImpl;
        }

        /**
         * Same dependency set as the address list and name screens.
         */
        private FragmentAddressByPro injectFragmentAddressByPro(FragmentAddressByPro instance) {
            BaseFragmentMembersInjector.injectAndroidInjector(instance, this.appComponentsImpl.dispatchingAndroidInjectorOfObject());
            FragmentAddressByProMembersInjector.injectFactory(instance, this.appComponentsImpl.ctrlDeviceViewModelFactory());
            FragmentAddressByProMembersInjector.injectAppPreferencesHelper(instance, this.appComponentsImpl.getAppPreferencesHelper());
            return instance;
        }

        @Override
        public void inject(Object instance) {
            this.inject((FragmentAddressByPro) instance);
        }

        public void inject(FragmentAddressByPro fragment) {
            this.injectFragmentAddressByPro(fragment);
        }
    }
}
