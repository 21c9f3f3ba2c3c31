/*
 * Registers which activities and fragments can receive members injection through dagger.android.
 * For each abstract method marked @ContributesAndroidInjector, Dagger creates a subcomponent for
 * the returned type and binds its factory into a map keyed by that class, the structure seen in
 * the ActivityInjectorModule_* modules below. At runtime, AndroidInjection or
 * AndroidSupportInjection looks up the caller's class in that map, so a screen left out here fails
 * when it asks to be injected. The methods are never called; only their return types and names
 * matter.
 */
package com.brinono.app.cielohome.dagger;

import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.CumulativeHistoryActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.edge.ui.comfy.comfy.create.EdgeComfyCreateFragment;
import com.brinono.app.cielohome.edge.ui.comfy.comfy.list.EdgeComfyListFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDateAndTimeFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDisplayBrightnessFragmentCopy;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceFactoryResetFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceMotionDetectionFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceNameV2Fragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDevicePreferencesScreenFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceScreenLockFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeTemperatureCalibrationFragment;
import com.brinono.app.cielohome.edge.ui.schedule.create.EdgeCreateScheduleFragment;
import com.brinono.app.cielohome.edge.ui.schedule.list.EdgeScheduleListFragment;
import com.brinono.app.cielohome.edge.ui.setting.EdgeChooseSettingFragment;
import com.brinono.app.cielohome.fragments.ControllerMainFragmentTemp;
import com.brinono.app.cielohome.fragments.FilterSensorFragment;
import com.brinono.app.cielohome.fragments.FragmentTimeline;
import com.brinono.app.cielohome.fragments.MaxPresetFragment;
import com.brinono.app.cielohome.fragments.MiniSplitPresetEditFragment;
import com.brinono.app.cielohome.fragments.RegSelectIndoorTypeFragment;
import com.brinono.app.cielohome.fragments.RegSelectMiniSplitSystemFragment;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenMiniSplitFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingScreenThermostatSettingFragment;
import com.brinono.app.cielohome.link.ui.fragment.action.ChangeAcSettingActionFragment;
import com.brinono.app.cielohome.sharedevices.ui.FragmentSelectDeviceForShare;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityInjectorModule {

    /**
     * The method name, capitalised, becomes the suffix of its generated module, so startActivity
     * yields ActivityInjectorModule_StartActivity.
     */
    @ContributesAndroidInjector
    abstract StartActivity startActivity();

    @ContributesAndroidInjector
    abstract ActivityUserRegistration activityUserRegistration();

    /**
     * No annotation here lists extra modules, so each subcomponent sees only the bindings of its
     * parent component.
     */
    @ContributesAndroidInjector
    abstract HomeActivity homeActivity();

    @ContributesAndroidInjector
    abstract CumulativeHistoryActivity cumulativeHistoryActivity();

    /**
     * It is registered among the activities even though it sits in a history fragments package;
     * the map key is the class itself, so the package makes no difference.
     */
    @ContributesAndroidInjector
    abstract CumulativeInnerHistoryActivity cumulativeInnerHistoryActivity();


    //Fragments
    @ContributesAndroidInjector
    abstract ControllerMainFragmentTemp controllerMainFragmentTemp();

    /**
     * Produces ActivityInjectorModule_MaxPresetFragment, which places MaxPresetFragment's factory
     * in the injector map.
     */
    @ContributesAndroidInjector
    abstract MaxPresetFragment maxPresetFragment();

    /**
     * The method name, not the type, names the generated module, so this becomes
     * ActivityInjectorModule_FilterSensorFragmentCopy while the map key stays
     * FilterSensorFragment.
     */
    @ContributesAndroidInjector
    abstract FilterSensorFragment filterSensorFragmentCopy();

    /**
     * Here too the name differs from the type, so the generated module is named after
     * selectDeviceForShareFragment.
     */
    @ContributesAndroidInjector
    abstract FragmentSelectDeviceForShare selectDeviceForShareFragment();

    /**
     * Produces ActivityInjectorModule_MiniSplitPresetEditFragment.
     */
    @ContributesAndroidInjector
    abstract MiniSplitPresetEditFragment miniSplitPresetEditFragment();

    @ContributesAndroidInjector
    abstract FragmentTimeline fragmentTimeline();

    @ContributesAndroidInjector
    abstract RegSelectMiniSplitSystemFragment regSelectMiniSplitSystemFragment();

    @ContributesAndroidInjector
    abstract RegSelectIndoorTypeFragment regSelectIndoorTypeFragment();

    /**
     * Each geofencing screen needs its own entry, because registering one class does not cover the
     * other.
     */
    @ContributesAndroidInjector
    abstract GeoFencingScreenThermostatSettingFragment geoFencingScreenThermostatSettingFragment();

    @ContributesAndroidInjector
    abstract GeoFencingScreenMiniSplitFragment geoFencingScreenMiniSplitFragment();

    //Edge device fragments
    @ContributesAndroidInjector
    abstract EdgeComfyCreateFragment edgeComfyCreateFragment();

    @ContributesAndroidInjector
    abstract EdgeComfyListFragment edgeComfyListFragment();

    @ContributesAndroidInjector
    abstract EdgeScheduleListFragment edgeScheduleListFragment();

    @ContributesAndroidInjector
    abstract EdgeCreateScheduleFragment edgeCreateScheduleFragment();

    @ContributesAndroidInjector
    abstract EdgeChooseSettingFragment edgeChooseSettingFragment();

    @ContributesAndroidInjector
    abstract EdgeDevicePreferencesScreenFragment edgeDevicePreferencesScreenFragment();

    @ContributesAndroidInjector
    abstract EdgeDeviceNameV2Fragment edgeDeviceNameV2Fragment();

    /**
     * The return type is the Copy class, so the map key is EdgeDeviceDisplayBrightnessFragmentCopy
     * even though the method name leaves Copy out.
     */
    @ContributesAndroidInjector
    abstract EdgeDeviceDisplayBrightnessFragmentCopy edgeDeviceDisplayBrightnessFragment();

    @ContributesAndroidInjector
    abstract EdgeDeviceDateAndTimeFragment edgeDeviceDateAndTimeFragment();

    /**
     * The method name puts Edge last, so its generated module is
     * ActivityInjectorModule_TemperatureCalibrationFragmentEdge.
     */
    @ContributesAndroidInjector
    abstract EdgeTemperatureCalibrationFragment temperatureCalibrationFragmentEdge();

    @ContributesAndroidInjector
    abstract EdgeDeviceFactoryResetFragment edgeDeviceFactoryResetFragment();

    @ContributesAndroidInjector
    abstract EdgeDeviceMotionDetectionFragment edgeDeviceMotionDetectionFragment();

    @ContributesAndroidInjector
    abstract EdgeDeviceScreenLockFragment edgeDeviceScreenLockFragment();

    /**
     * Backs ActivityInjectorModule_ChangeAcSettingActionFragment, declared below.
     */
    @ContributesAndroidInjector
    abstract ChangeAcSettingActionFragment changeAcSettingActionFragment();

}
