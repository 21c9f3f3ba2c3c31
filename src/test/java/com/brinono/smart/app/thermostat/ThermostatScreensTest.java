package com.brinono.smart.app.thermostat;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacSettingsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdTypeFragment;
import com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.EsaverFragment;
import app.core.EsaverListFactory;
import app.core.EsaverMenuType;
import com.brinono.app.cielohome.model.EsaverM;
import app.core.ThermostatComfySettingFragment;
import app.core.ThermostatPreferenceFragment;
import app.core.VacationScheduleFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The thermostat's screens beside its control tab, each opened from Home the way the app opens it. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class ThermostatScreensTest {

    @Rule
    public StandIn standIn = new StandIn();

    private SignedInHome app;

    @Test
    public void esaverOpensVacation() throws Exception {
        Fragment hub = (app = SignedInHome.withThermostat("ann@example.com")).openHub();
        EsaverFragment esaver = app.openTab(hub, R.id.navigation_esaver, EsaverFragment.class);
        java.util.List<EsaverM> rows = new EsaverListFactory().getEsaverListForThermostat(esaver.requireContext());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMenuType() == EsaverMenuType.VOCATION_SCHEDULE) {
                esaver.onAdpaterClicked(i);
            }
        }
        app.awaitTop(VacationScheduleFragment.class);
    }

    @Test
    public void drawerOpensComfortPresets() throws Exception {
        Fragment hub = (app = SignedInHome.withThermostat("ann@example.com")).openHub();
        app.openDrawerItem(hub, EnumDevNavSettings.DEV_COMFY_SETTING);
        app.awaitTop(ThermostatComfySettingFragment.class);
    }

    @Test
    public void preferencesOpenHvacAndThresholds() throws Exception {
        Fragment host = preferences();
        DevicePreferencesFragment list = app.awaitPreferenceScreen(host, DevicePreferencesFragment.class);
        app.tapPreference(list, DevicePreferencesEnum.HVAC_SETTINGS);
        HvacSettingsFragment hvac = app.awaitPreferenceScreen(host, HvacSettingsFragment.class);
        hvac.requireView().findViewById(R.id.cardThresholdSettings).performClick();
        app.awaitPreferenceScreen(host, ThresholdTypeFragment.class);
        app.awaitCall("GET /user/default-threshold");
    }

    @Test
    public void preferencesOpenWeatherAddress() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.ADDRESS);
        app.awaitTop(ThermostatWeatherFirstFragment.class);
    }

    private Fragment preferences() throws Exception {
        Fragment hub = (app = SignedInHome.withThermostat("ann@example.com")).openHub();
        app.openDrawerItem(hub, EnumDevNavSettings.THERMOSTAT_PREFERENCE);
        return app.awaitTop(ThermostatPreferenceFragment.class);
    }
}
