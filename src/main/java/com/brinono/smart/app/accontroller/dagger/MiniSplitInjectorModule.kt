/*
 * Registers a dagger.android injector for each type these methods return, so that those screens
 * and GenerateAcString2 can have their @Inject members filled from the enclosing component's
 * graph. For each abstract method, Dagger generates a subcomponent and a factory keyed by the
 * method's return type at compile time, and adds that factory to the component's injector map. The
 * module only takes effect once a component or another module includes it. Even then it only
 * builds the injectors, so each instance still has to be injected by code that looks its injector
 * up by class.
 */
package com.brinono.smart.app.accontroller.dagger

import com.brinono.smart.app.accontroller.link.ui.trigger.MiniSplitPresetTriggerAndActionFragment
import com.brinono.smart.app.accontroller.multizone.MultiZoneSelectDeviceFragment
import com.brinono.smart.app.accontroller.preferences.BreeziBleTempCalibrateFragment
import com.brinono.smart.app.accontroller.preferences.CalibrateTemperatureMiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.ChangeImageMiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.DeviceDisplayMiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.DeviceNameV2MiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.DevicePreferencesControlMiniSplitFragment
import com.brinono.smart.app.accontroller.preferences.DevicePreferencesMiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.ErrorCodeCheckFragment
import com.brinono.smart.app.accontroller.preferences.MaxScreenDisplayMiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.TemperatureUnitMiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.TouchLockMiniSplitAcFragment
import com.brinono.smart.app.accontroller.preferences.support.AcResetMiniSplitFragment
import com.brinono.smart.app.accontroller.preferences.support.DeviceAboutMiniSplitSettingsAcFragment
import com.brinono.smart.app.accontroller.preferences.support.DeviceInfoMiniSplitFragment
import com.brinono.smart.app.accontroller.registration.preset.RegMiniSplitPresetSettingFragment
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegisterDeviceFragment
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitTcpDeviceNameFragment
import com.brinono.smart.app.accontroller.registration.ui.RegDevInternetCheckFragment
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeOneFragment
import com.brinono.smart.app.accontroller.registration.ui.RegSelectIndoorTypeTwoFragment
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitChangeApplianceManually
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitREmoteConfigSuccess
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepOneFragment
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepTwoFragment
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitSuggestedAppliance
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Declared as an interface because it holds only abstract methods, which Dagger reads at compile
 * time, so no instance of the module is ever created.
 */
@Module
interface MiniSplitInjectorModule {


    /**
     * Empty parentheses give the generated subcomponent no modules of its own, so a type injected
     * here can only receive bindings its parent component already provides; naming modules in the
     * annotation would add bindings for that type alone.
     */
    @ContributesAndroidInjector()
    fun deviceInfoMiniSplitFragment(): DeviceInfoMiniSplitFragment

    @ContributesAndroidInjector()
    fun deviceAboutMiniSplitSettingsAcFragment(): DeviceAboutMiniSplitSettingsAcFragment

    @ContributesAndroidInjector()
    fun errorCodeCheckFragment(): ErrorCodeCheckFragment

    @ContributesAndroidInjector()
    fun breeziBleTempCalibrateFragment(): BreeziBleTempCalibrateFragment

    @ContributesAndroidInjector()
    fun miniSplitRemoteConfigRegStepTwoFragment(): MiniSplitRemoteConfigRegStepTwoFragment

    @ContributesAndroidInjector()
    fun miniSplitRegisterDeviceFragment(): MiniSplitRegisterDeviceFragment

    /**
     * Only the return type drives the binding; the method name, odd capitalization included, just
     * names the generated class, so renaming it changes nothing for the fragment.
     */
    @ContributesAndroidInjector()
    fun miniSplitREmoteConfigSuccess(): MiniSplitREmoteConfigSuccess

    @ContributesAndroidInjector()
    fun miniSplitRemoteConfigRegStepOneFragment(): MiniSplitRemoteConfigRegStepOneFragment

    @ContributesAndroidInjector()
    fun miniSplitChangeAppliance(): MiniSplitChangeApplianceManually

    @ContributesAndroidInjector()
    fun miniSplitSuggestedAppliance(): MiniSplitSuggestedAppliance

    @ContributesAndroidInjector()
    fun miniSplitPresetSetting(): RegMiniSplitPresetSettingFragment

    @ContributesAndroidInjector()
    fun miniSplitCalibrateTemperatureFragment(): CalibrateTemperatureMiniSplitAcFragment

    @ContributesAndroidInjector()
    fun miniSplitTcpDeviceNameFragment(): MiniSplitTcpDeviceNameFragment

    @ContributesAndroidInjector()
    fun miniSplitTemperatureUnitFragment(): TemperatureUnitMiniSplitAcFragment

    @ContributesAndroidInjector()
    fun miniSplitAcResetFragment(): AcResetMiniSplitFragment

    @ContributesAndroidInjector()
    fun touchMiniSplitAcFragment(): TouchLockMiniSplitAcFragment

    @ContributesAndroidInjector()
    fun changeImageMiniSplitAcFragment(): ChangeImageMiniSplitAcFragment

    @ContributesAndroidInjector()
    fun devicePreferencesControlMiniSplitFragment(): DevicePreferencesControlMiniSplitFragment

    @ContributesAndroidInjector()
    fun deviceDisplayMiniSplitAcFragment(): DeviceDisplayMiniSplitAcFragment

    /**
     * Each return type may be contributed once per component graph: a second contribution for
     * MaxScreenDisplayMiniSplitAcFragment, here or in another included module, would put two
     * factories under the same class key and fail the build.
     */
    @ContributesAndroidInjector()
    fun maxScreenDisplayFragmentCopy(): MaxScreenDisplayMiniSplitAcFragment

    @ContributesAndroidInjector()
    fun changeDeviceNameMiniSplitAcFragment(): DeviceNameV2MiniSplitAcFragment

    @ContributesAndroidInjector()
    fun devicePreferencesMiniSplitAcFragmentCopy(): DevicePreferencesMiniSplitAcFragment

    @ContributesAndroidInjector()
    fun miniSplitPresetTriggerAndActionFragment(): MiniSplitPresetTriggerAndActionFragment

    @ContributesAndroidInjector()
    fun generateAcString(): GenerateAcString2

    @ContributesAndroidInjector()
    fun multiZoneSelectDeviceFragment(): MultiZoneSelectDeviceFragment

    @ContributesAndroidInjector()
    fun regSelectIndoorTypeOneFragment(): RegSelectIndoorTypeOneFragment

    @ContributesAndroidInjector()
    fun regSelectIndoorTypeTwoFragment(): RegSelectIndoorTypeTwoFragment

    /**
     * To make a new screen injectable, add another abstract method here returning its type;
     * without one, requesting injection for that type fails at runtime because the injector map
     * holds no factory for its class.
     */
    @ContributesAndroidInjector()
    fun regDevInternetCheckFragment(): RegDevInternetCheckFragment
}
