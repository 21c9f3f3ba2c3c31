package app.core;

import com.brinono.smart.app.accontroller.multizone.MultiZoneSelectDeviceFragment;
import com.brinono.smart.app.accontroller.preferences.CalibrateTemperatureMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.ChangeImageMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DeviceDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DeviceNameV2MiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.DevicePreferencesMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TemperatureUnitMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.TouchLockMiniSplitAcFragment;
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegisterDeviceFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitTcpDeviceNameFragment;
import com.brinono.smart.app.core.fragments.DevAboutSettingsFragment;
import com.brinono.smart.app.core.fragments.DeviceInfoFragment;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressByPro;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressInputName;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressListView;
import com.brinono.smart.app.core.fragments.weather.FragmentCustomerConsent;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherInputAddress;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherIntro;
import com.brinono.smart.app.core.weather.ThermostatWeatherAddressName;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacConfigOptionsFragment;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigThermostatSelectAccessoryTypeV2Fragment;
import com.brinono.smart.app.thermostat.hvacSettings.humidity.ReConfigHumiditySettingFragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;
import com.brinono.smart.app.thermostat.registration.ThermostatMainFinalFragment;
import dagger.android.AndroidInjector;

/** Generated fragment subcomponents and their factories used for member injection. */
public final class DaggerAppComponent {

  /**
   * Member injector for PreferencesControlFragment. Its only state is the parent component, which
   * supplies every injected value.
   */
  private static final class DevicePreferencesControlMiniSplitFragmentSubcomponentImpl implements InjectorComponent3 {
    private final DevicePreferencesControlMiniSplitFragmentSubcomponentImpl devicePreferencesControlMiniSplitFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    /**
     * The fragment argument is not stored, only the parent component is. This subcomponent keeps
     * no reference to the fragment it was created for, and inject works on whatever instance is
     * passed to it later.
     */
    DevicePreferencesControlMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, PreferencesControlFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Returns the instance it was given after setting only the dispatching injector. This fragment
     * receives no view model factory.
     */
    private PreferencesControlFragment injectDevicePreferencesControlMiniSplitFragment(PreferencesControlFragment instance) {
      // The dispatching injector comes from the parent component. Fragments nested inside this one
      // are therefore injected through the parent's bindings, not through this subcomponent.
      InjectingFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((PreferencesControlFragment) instance);
    }

    /**
     * Typed overload. The Object overload funnels into it, so both entry points perform the same
     * injection.
     */
    public void inject(PreferencesControlFragment fragment) {
      injectDevicePreferencesControlMiniSplitFragment(fragment);
    }
  }

  /**
   * Member injector for AcResetMiniSplitFragment. It injects the dispatching injector and a view
   * model factory, both taken from the parent.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentImpl implements AcResetMiniSplitFragmentSubcomponent {
    private final AcResetMiniSplitFragmentSubcomponentImpl acResetMiniSplitFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    AcResetMiniSplitFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, AcResetMiniSplitFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private AcResetMiniSplitFragment injectAcResetMiniSplitFragment(AcResetMiniSplitFragment instance) {
      InjectingFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // This runs after the base injector setter above. The view model factory is requested from
      // the parent on every injection, and AppComponentsImpl decides whether callers get a shared
      // factory or a new one.
      AcResetMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((AcResetMiniSplitFragment) instance);
    }

    public void inject(AcResetMiniSplitFragment fragment) {
      injectAcResetMiniSplitFragment(fragment);
    }
  }

  /**
   * Member injector for MultiZoneSelectDeviceFragment. Like the preferences control injector, it
   * sets only the dispatching injector.
   */
  private static final class MultiZoneSelectDeviceFragmentSubcomponentImpl implements InjectorSubcomponent {
    private final MultiZoneSelectDeviceFragmentSubcomponentImpl multiZoneSelectDeviceFragmentSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    MultiZoneSelectDeviceFragmentSubcomponentImpl(AppComponentsImpl appComponentsImpl, MultiZoneSelectDeviceFragment fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private MultiZoneSelectDeviceFragment injectMultiZoneSelectDeviceFragment(MultiZoneSelectDeviceFragment instance) {
      InjectingFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((MultiZoneSelectDeviceFragment) instance);
    }

    public void inject(MultiZoneSelectDeviceFragment fragment) {
      injectMultiZoneSelectDeviceFragment(fragment);
    }
  }

  /**
   * Member injector for FragmentAddressByPro. It is the only injector shown that also supplies the
   * app preferences helper.
   */
  private static final class FragmentAddressByProSubcomponentImpl implements ActivityInjector {
    private final FragmentAddressByProSubcomponentImpl fragmentAddressByProSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    FragmentAddressByProSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentAddressByPro fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private FragmentAddressByPro injectFragmentAddressByPro(FragmentAddressByPro instance) {
      InjectingFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      // The order matches the other injectors: base injector first, then the view model factory,
      // then the preferences helper. Every value is fetched from the parent on each call, so
      // injecting the same fragment twice runs all three setters again.
      FragmentAddressByProMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      FragmentAddressByProMembersInjector.injectAppPreferencesHelper(instance, appComponentsImpl.getAppPreferencesHelper());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((FragmentAddressByPro) instance);
    }

    public void inject(FragmentAddressByPro fragment) {
      injectFragmentAddressByPro(fragment);
    }
  }

  /**
   * Member injector for FragmentWeatherIntro. It sets the injector and the view model factory but,
   * unlike FragmentAddressByPro, no preferences helper.
   */
  private static final class FragmentWeatherIntroSubcomponentImpl implements FragmentWeatherIntroSubcomponent {
    private final FragmentWeatherIntroSubcomponentImpl fragmentWeatherIntroSubcomponentImpl = this;

    private final AppComponentsImpl appComponentsImpl;

    FragmentWeatherIntroSubcomponentImpl(AppComponentsImpl appComponentsImpl, FragmentWeatherIntro fragment) {
      this.appComponentsImpl = appComponentsImpl;
    }

    private FragmentWeatherIntro injectFragmentWeatherIntro(FragmentWeatherIntro instance) {
      InjectingFragmentMembersInjector.injectAndroidInjector(instance, appComponentsImpl.dispatchingAndroidInjectorOfObject());
      FragmentWeatherIntroMembersInjector.injectFactory(instance, appComponentsImpl.ctrlDeviceViewModelFactory());
      return instance;
    }

    @Override
    public void inject(Object instance) {
      inject((FragmentWeatherIntro) instance);
    }

    public void inject(FragmentWeatherIntro fragment) {
      injectFragmentWeatherIntro(fragment);
    }
  }

  /**
   * Factory for DeviceInfoFragment injectors. Its only state is the final parent reference, so one
   * instance can create any number of subcomponents.
   */
  private static final class DeviceInfoSubcomponentBuilderImpl implements DeviceInfoFragmentSubcomponent.DeviceInfoSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceInfoSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * Typed creation. The fragment is checked and then passed to the subcomponent constructor,
     * which does not keep it.
     */
    public DeviceInfoFragmentSubcomponent create(DeviceInfoFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new DeviceInfoFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    /**
     * Bridge required by the AndroidInjector factory contract. It returns the raw AndroidInjector
     * type, so callers that look factories up by class can use it without knowing the fragment
     * type.
     */
    @Override
    public AndroidInjector create(Object instance) {
      // The cast runs before the null check in create(fragment). A fragment of another type fails
      // here with ClassCastException, while null passes the cast and goes on to
      // NullChecks.checkNotNull.
      return this.create((DeviceInfoFragment) instance);
    }
  }

  private static final class ChangeImageMiniSplitAcSubcomponentBuilderImpl implements ChangeImageMiniSplitAcFragmentSubcomponent.ChangeImageMiniSplitAcSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private ChangeImageMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ChangeImageMiniSplitAcFragmentSubcomponent create(ChangeImageMiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new ChangeImageMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ChangeImageMiniSplitAcFragment) instance);
    }
  }

  private static final class DevicePreferencesMiniSplitAcSubcomponentBuilderImpl implements DevicePreferencesMiniSplitAcFragmentSubcomponent.DevicePreferencesMiniSplitAcSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private DevicePreferencesMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public DevicePreferencesMiniSplitAcFragmentSubcomponent create(DevicePreferencesMiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new DevicePreferencesMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DevicePreferencesMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for PreferencesControlFragment. It returns the InjectorComponent3 type, not a type
   * named after the fragment.
   */
  private static final class DevicePreferencesControlSubcomponentBuilderImpl implements InjectorComponent3.InjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private DevicePreferencesControlSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public InjectorComponent3 create(PreferencesControlFragment fragment) {
      NullChecks.checkNotNull(fragment);
      // PreferencesControlFragment is paired with
      // DevicePreferencesControlMiniSplitFragmentSubcomponentImpl. The subcomponent's inject also
      // casts to PreferencesControlFragment, so the fragment type must change in both places
      // together.
      return new DevicePreferencesControlMiniSplitFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((PreferencesControlFragment) instance);
    }
  }

  private static final class DeviceDisplayMiniSplitAcSubcomponentBuilderImpl implements DeviceDisplayMiniSplitAcFragmentSubcomponent.DeviceDisplayMiniSplitAcSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceDisplayMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public DeviceDisplayMiniSplitAcFragmentSubcomponent create(DeviceDisplayMiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new DeviceDisplayMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DeviceDisplayMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for TemperatureUnitMiniSplitAcFragment. It returns FragmentInjector2, so search by
   * fragment type, not by interface name, when tracing this binding.
   */
  private static final class TemperatureUnitMiniSplitAcSubcomponentBuilderImpl implements FragmentInjector2.InjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private TemperatureUnitMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentInjector2 create(TemperatureUnitMiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new TemperatureUnitMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((TemperatureUnitMiniSplitAcFragment) instance);
    }
  }

  private static final class MaxScreenDisplayMiniSplitAcSubcomponentBuilderImpl implements MaxScreenDisplayMiniSplitAcFragmentSubcomponent.MaxScreenDisplayMiniSplitAcSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private MaxScreenDisplayMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public MaxScreenDisplayMiniSplitAcFragmentSubcomponent create(MaxScreenDisplayMiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new MaxScreenDisplayMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MaxScreenDisplayMiniSplitAcFragment) instance);
    }
  }

  private static final class TouchLockMiniSplitAcSubcomponentBuilderImpl implements TouchLockMiniSplitAcFragmentSubcomponent.TouchLockMiniSplitAcSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private TouchLockMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public TouchLockMiniSplitAcFragmentSubcomponent create(TouchLockMiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new TouchLockMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((TouchLockMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for DeviceNameV2MiniSplitAcFragment. It returns FragmentInjector3.
   */
  private static final class DeviceNameV2MiniSplitAcSubcomponentBuilderImpl implements FragmentInjector3.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceNameV2MiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentInjector3 create(DeviceNameV2MiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new DeviceNameV2MiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DeviceNameV2MiniSplitAcFragment) instance);
    }
  }

  private static final class CalibrateTemperatureMiniSplitAcSubcomponentBuilderImpl implements CalibrateTemperatureMiniSplitAcFragmentSubcomponent.CalibrateTemperatureMiniSplitAcSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private CalibrateTemperatureMiniSplitAcSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public CalibrateTemperatureMiniSplitAcFragmentSubcomponent create(CalibrateTemperatureMiniSplitAcFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new CalibrateTemperatureMiniSplitAcFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((CalibrateTemperatureMiniSplitAcFragment) instance);
    }
  }

  /**
   * Factory for AcResetMiniSplitFragment. It implements the subcomponent's builder interface even
   * though its own name ends in Factory.
   */
  private static final class AcResetMiniSplitFragmentSubcomponentFactory implements AcResetMiniSplitFragmentSubcomponent.AcResetMiniSplitSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private AcResetMiniSplitFragmentSubcomponentFactory(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AcResetMiniSplitFragmentSubcomponent create(AcResetMiniSplitFragment fragment) {
      // A null fragment goes to NullChecks.checkNotNull before any subcomponent is allocated.
      NullChecks.checkNotNull(fragment);
      return new AcResetMiniSplitFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((AcResetMiniSplitFragment) instance);
    }
  }

  /**
   * Factory for MultiZoneSelectDeviceFragment. Each call to create builds a new subcomponent;
   * nothing is cached between calls.
   */
  private static final class MultiZoneSelectDeviceSubcomponentBuilderImpl implements InjectorSubcomponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MultiZoneSelectDeviceSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public InjectorSubcomponent create(MultiZoneSelectDeviceFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new MultiZoneSelectDeviceFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MultiZoneSelectDeviceFragment) instance);
    }
  }

  /**
   * Factory for MiniSplitRegisterDeviceFragment. It returns InjectorComponent.
   */
  private static final class MiniSplitRegisterDeviceSubcomponentBuilderImpl implements InjectorComponent.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitRegisterDeviceSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public InjectorComponent create(MiniSplitRegisterDeviceFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new MiniSplitRegisterDeviceFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MiniSplitRegisterDeviceFragment) instance);
    }
  }

  /**
   * Factory for MiniSplitTcpDeviceNameFragment. It returns ThermostatInjector, so the interface
   * name does not indicate which fragment is served.
   */
  private static final class MiniSplitTcpDeviceNameSubcomponentBuilderImpl implements ThermostatInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private MiniSplitTcpDeviceNameSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ThermostatInjector create(MiniSplitTcpDeviceNameFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new MiniSplitTcpDeviceNameFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((MiniSplitTcpDeviceNameFragment) instance);
    }
  }

  /**
   * Factory for FragmentAddressByPro. It returns ActivityInjector even though the argument is a
   * fragment.
   */
  private static final class FragmentAddressByProSubcomponentBuilderImpl implements ActivityInjector.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentAddressByProSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ActivityInjector create(FragmentAddressByPro fragment) {
      NullChecks.checkNotNull(fragment);
      return new FragmentAddressByProSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentAddressByPro) instance);
    }
  }

  private static final class FragmentWeatherIntroSubcomponentBuilderImpl implements FragmentWeatherIntroSubcomponent.FragmentWeatherIntroSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentWeatherIntroSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentWeatherIntroSubcomponent create(FragmentWeatherIntro fragment) {
      NullChecks.checkNotNull(fragment);
      return new FragmentWeatherIntroSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentWeatherIntro) instance);
    }
  }

  private static final class FragmentAddressInputNameSubcomponentBuilderImpl implements FragmentAddressInputNameSubcomponent.FragmentAddressInputNameSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentAddressInputNameSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentAddressInputNameSubcomponent create(FragmentAddressInputName fragment) {
      NullChecks.checkNotNull(fragment);
      return new FragmentAddressInputNameSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentAddressInputName) instance);
    }
  }

  private static final class FragmentWeatherInputAddressSubcomponentBuilderImpl implements FragmentWeatherInputAddressSubcomponent.FragmentWeatherInputAddressSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentWeatherInputAddressSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentWeatherInputAddressSubcomponent create(FragmentWeatherInputAddress fragment) {
      NullChecks.checkNotNull(fragment);
      return new FragmentWeatherInputAddressSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentWeatherInputAddress) instance);
    }
  }

  private static final class FragmentAddressListViewSubcomponentBuilderImpl implements FragmentAddressListViewSubcomponent.FragmentAddressListViewSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentAddressListViewSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentAddressListViewSubcomponent create(FragmentAddressListView fragment) {
      NullChecks.checkNotNull(fragment);
      return new FragmentAddressListViewSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentAddressListView) instance);
    }
  }

  /**
   * Factory for FragmentCustomerConsent. It returns ActivityInjector2.
   */
  private static final class FragmentCustomerConsentSubcomponentBuilderImpl implements ActivityInjector2.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentCustomerConsentSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ActivityInjector2 create(FragmentCustomerConsent fragment) {
      NullChecks.checkNotNull(fragment);
      return new FragmentCustomerConsentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentCustomerConsent) instance);
    }
  }

  /**
   * Factory for DevAboutSettingsFragment. It returns FragmentSubcomponent.
   */
  private static final class DevAboutSettingsSubcomponentBuilderImpl implements FragmentSubcomponent.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private DevAboutSettingsSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public FragmentSubcomponent create(DevAboutSettingsFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new DevAboutSettingsFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((DevAboutSettingsFragment) instance);
    }
  }

  /**
   * Factory keyed on BaseAppFragment, not on a single concrete fragment class.
   */
  private static final class DeviceSettingsSubcomponentBuilderImpl implements FragmentInjector.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private DeviceSettingsSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * The key type is BaseAppFragment, so any subclass passes the cast in create(Object) and gets
     * a BaseMainControllerFragmentSubcomponentImpl.
     */
    public FragmentInjector create(BaseAppFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new BaseMainControllerFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((BaseAppFragment) instance);
    }
  }

  private static final class ThermostatWeatherAddressNameSubcomponentBuilderImpl implements ThermostatWeatherAddressNameSubcomponent.ThermostatWeatherAddressNameSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatWeatherAddressNameSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ThermostatWeatherAddressNameSubcomponent create(ThermostatWeatherAddressName fragment) {
      NullChecks.checkNotNull(fragment);
      return new ThermostatWeatherAddressNameSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ThermostatWeatherAddressName) instance);
    }
  }

  /**
   * Factory for ThermostatWeatherFirstFragment. It returns ComponentInjector2.
   */
  private static final class ThermostatWeatherFirstFragmentSubcomponentBuilderImpl implements ComponentInjector2.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatWeatherFirstFragmentSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ComponentInjector2 create(ThermostatWeatherFirstFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new ThermostatWeatherFirstFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ThermostatWeatherFirstFragment) instance);
    }
  }

  /**
   * Factory for GroupFragment. It returns AndroidInjectorBinding.
   */
  private static final class ZoneSubcomponentBuilderImpl implements AndroidInjectorBinding.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private ZoneSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * A GroupFragment produces a CreateGrpFragmentSubcomponentImpl. The builder, fragment and
     * subcomponent names do not line up here, so find pairings by the fragment type taken in
     * create.
     */
    public AndroidInjectorBinding create(GroupFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new CreateGrpFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((GroupFragment) instance);
    }
  }

  /**
   * Factory for ZoneSelectFragment. It returns Injector5.
   */
  private static final class RegistrationSubcomponentBuilderImpl implements Injector5.InjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private RegistrationSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    /**
     * A ZoneSelectFragment produces an AddGroupFragmentSubcomponentImpl, whatever the builder's
     * name suggests.
     */
    public Injector5 create(ZoneSelectFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new AddGroupFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ZoneSelectFragment) instance);
    }
  }

  /**
   * Factory for ThermostatMainFinalFragment. It returns ScreenInjector3.
   */
  private static final class ThermostatMainFinalSubcomponentBuilderImpl implements ScreenInjector3.ScreenInjectorFactory {
    private final AppComponentsImpl appComponentsImpl;

    private ThermostatMainFinalSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ScreenInjector3 create(ThermostatMainFinalFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new ThermostatMainFinalFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ThermostatMainFinalFragment) instance);
    }
  }

  private static final class HvacConfigOptionsSubcomponentBuilderImpl implements HvacConfigOptionsSubcomponent.HvacConfigOptionsSubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private HvacConfigOptionsSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public HvacConfigOptionsSubcomponent create(HvacConfigOptionsFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new HvacConfigOptionsFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((HvacConfigOptionsFragment) instance);
    }
  }

  /**
   * Factory for ReConfigHumiditySettingFragment. It returns AndroidInjectorComponent.
   */
  private static final class ReConfigHumiditySettingSubcomponentBuilderImpl implements AndroidInjectorComponent.Builder {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigHumiditySettingSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public AndroidInjectorComponent create(ReConfigHumiditySettingFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new ReConfigHumiditySettingFragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ReConfigHumiditySettingFragment) instance);
    }
  }

  /**
   * Factory for ReConfigThermostatSelectAccessoryTypeV2Fragment, despite the shorter class name.
   */
  private static final class ReConfigAccessoryTypeBuilder implements ReConfigThermostatSelectAccessoryTypeV2Subcomponent.ReConfigThermostatSelectAccessoryTypeV2SubcomponentBuilder {
    private final AppComponentsImpl appComponentsImpl;

    private ReConfigAccessoryTypeBuilder(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ReConfigThermostatSelectAccessoryTypeV2Subcomponent create(ReConfigThermostatSelectAccessoryTypeV2Fragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new ReConfigThermostatSelectAccessoryTypeV2FragmentSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((ReConfigThermostatSelectAccessoryTypeV2Fragment) instance);
    }
  }

  /**
   * Factory for FragmentRegThermostatStepTwo. It returns ComponentInjector6.
   */
  private static final class FragmentRegThermostatStepTwoSubcomponentBuilderImpl implements ComponentInjector6.Factory {
    private final AppComponentsImpl appComponentsImpl;

    private FragmentRegThermostatStepTwoSubcomponentBuilderImpl(AppComponentsImpl appComponentsImpl) {
      this.appComponentsImpl = appComponentsImpl;
    }

    public ComponentInjector6 create(FragmentRegThermostatStepTwo fragment) {
      NullChecks.checkNotNull(fragment);
      return new FragmentRegThermostatStepTwoSubcomponentImpl(appComponentsImpl, fragment);
    }

    @Override
    public AndroidInjector create(Object instance) {
      return this.create((FragmentRegThermostatStepTwo) instance);
    }
  }
}
