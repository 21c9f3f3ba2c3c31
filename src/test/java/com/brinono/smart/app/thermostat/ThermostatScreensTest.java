package com.brinono.smart.app.thermostat;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import com.brinono.smart.app.core.fragments.DevAboutSettingsFragment;
import com.brinono.smart.app.core.fragments.DeviceInfoFragment;
import com.brinono.smart.app.core.weather.ThermostatWeatherAddressName;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment;
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DateTimeSettingFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DeviceNameFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.DevicePreferencesFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HeatCoolDeltaFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacConfigOptionsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.HvacSettingsFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.LockFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.MotionDetectionFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.PinCodeFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipListFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureCalibrationFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureUnitFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.TestEquipmentFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdTypeFragment;
import com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum;
import com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentSettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.AppUtils;
import app.core.BleErrorDialog;
import app.core.BleResultCode;
import app.core.EsaverFragment;
import app.core.EsaverListFactory;
import app.core.EsaverMenuType;
import app.core.Sha256Utils;
import com.brinono.app.cielohome.model.EsaverM;
import app.core.ThermostatComfySettingFragment;
import app.core.ThermostatPreferenceFragment;
import app.core.VacationScheduleFragment;
import app.start.DeviceLikeRunner;
import app.start.PlayServicesMaps;
import app.start.Screens;
import app.start.SignedInHome;
import app.start.StandIn;

/** The thermostat's screens beside its control tab, each opened from Home the way the app opens it. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class, shadows = {PlayServicesMaps.Search.class, PlayServicesMaps.Filtering.class}, instrumentedPackages = "com.google.android.libraries.places.api")
public class ThermostatScreensTest {

    @Rule
    public StandIn standIn = new StandIn();

    private SignedInHome app;

    @org.junit.Before
    public void newConnectionManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    /**
     * Vacation: the e-saver menu's vacation row opens the vacation screen; a set point's picker opens on the set point,
     * its title, wheel and Ok apart within the screen, and Ok keeps it; its dates and settings sent, the thermostat
     * takes the vacation and the screen closes. Opened again, it shows the cloud's copy of the thermostat's vacation,
     * with its delete; deleted, the vacation ends at the thermostat and the cloud.
     */
    @Test
    public void esaverSendsVacation() throws Exception {
        Fragment hub = (app = SignedInHome.withThermostat("ann@example.com")).openHub();
        VacationScheduleFragment vacation = openVacation(hub);
        android.widget.TextView heat = vacation.requireView().findViewById(R.id.tvHeatingSetPointVal);
        String setPoint = heat.getText().toString();
        heat.performClick();
        SignedInHome.idle(1500);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View wheel = picker.findViewById(R.id.recycler1);
        android.view.View ok = picker.findViewById(R.id.btnOk);
        org.junit.Assert.assertTrue(SignedInHome.above(picker.findViewById(R.id.tvTitle), wheel) && SignedInHome.above(wheel, ok) && SignedInHome.onScreen(ok));
        ok.performClick();
        SignedInHome.idle(300);
        org.junit.Assert.assertEquals(setPoint, heat.getText().toString());
        SignedInHome.onWifi();
        vacation.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"SchRec1\"", "\"Type\":\"2\"");
        app.await(() -> !(app.top() instanceof VacationScheduleFragment), "the vacation taken");
        long fetched = app.calls.stream().filter(c -> c.startsWith("GET /schedule/vacation/4")).count();
        VacationScheduleFragment again = openVacation(hub);
        app.await(() -> app.calls.stream().filter(c -> c.startsWith("GET /schedule/vacation/4")).count() > fetched, "the cloud's vacation");
        SignedInHome.idle(500);
        android.view.View delete = again.requireView().findViewById(R.id.txtDelSchedule);
        org.junit.Assert.assertEquals(android.view.View.VISIBLE, delete.getVisibility());
        delete.performClick();
        SignedInHome.tapInDialog(again.getString(R.string.yes));
        app.awaitCall("MQTT <- ", "\"CMD\":\"SchRec1\"", "\"SchCount\":\"0\"");
        SignedInHome.dialogWith(again.getString(R.string.vacation_del_msg));
        org.junit.Assert.assertEquals("", app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("scheduleDetails").get("vacation").getAsString());
    }

    /** The e-saver menu's vacation row: the vacation screen, once it has loaded. */
    private VacationScheduleFragment openVacation(Fragment hub) throws Exception {
        EsaverFragment esaver = app.openTab(hub, R.id.navigation_esaver, EsaverFragment.class);
        java.util.List<EsaverM> rows = new EsaverListFactory().getEsaverListForThermostat(esaver.requireContext());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMenuType() == EsaverMenuType.VOCATION_SCHEDULE) {
                esaver.onAdpaterClicked(i);
            }
        }
        VacationScheduleFragment vacation = app.awaitTop(VacationScheduleFragment.class);
        SignedInHome.idle(500);
        return vacation;
    }

    /**
     * Comfort presets: the drawer's presets list; the Home preset (its title shown, the heat card titled), its heat set point
     * raised, goes to the thermostat, whose answer closes the editor. Started again, the app loads the presets from the cloud:
     * the list shows the raised one.
     */
    @Test
    public void drawerEditsComfortPreset() throws Exception {
        Fragment hub = (app = SignedInHome.withThermostat("ann@example.com")).openHub();
        SignedInHome.row(presets(hub), 0).performClick();
        app.core.ThermostatPresetFragment2 home = app.awaitTop(app.core.ThermostatPresetFragment2.class);
        SignedInHome.idle(300);
        android.view.View heat = home.requireView().findViewById(R.id.heatSettingLayout);
        org.junit.Assert.assertEquals(home.getString(R.string.heat_setpoint), ((android.widget.TextView) heat.findViewById(R.id.tvTitle)).getText().toString());
        org.junit.Assert.assertNotNull(SignedInHome.withText(home.requireView(), home.getString(R.string.preferred_settings_home)));
        // Home keeps its name: its name editor is hidden with its card
        org.junit.Assert.assertFalse(home.requireView().findViewById(R.id.btnAddTemplateName).isShown());
        heat.findViewById(R.id.imgTempInc).performClick();
        home.requireView().findViewById(R.id.btnDone).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"Comfy\"", "Home,69.0,");
        app.await(() -> !(app.top() instanceof app.core.ThermostatPresetFragment2), "the preset taken");
        app.start();
        android.view.View taken = SignedInHome.row(presets(app.openHub()), 0);
        org.junit.Assert.assertEquals("69°", ((android.widget.TextView) taken.findViewById(R.id.tvHeatTemp)).getText().toString());
    }

    /** The hub's drawer opens the presets list: its rows, once they show. */
    private androidx.recyclerview.widget.RecyclerView presets(Fragment hub) throws Exception {
        app.openDrawerItem(hub, EnumDevNavSettings.DEV_COMFY_SETTING);
        ThermostatComfySettingFragment presets = app.awaitTop(ThermostatComfySettingFragment.class);
        return app.await(() -> SignedInHome.list(presets.requireView(), R.id.rcvThermostatComfySetting), "the presets");
    }

    /** Thresholds: HVAC settings -> threshold types, with the cloud's defaults; energy saver picked goes to the thermostat, whose answer closes the list. */
    @Test
    public void hvacSetsThresholdType() throws Exception {
        Fragment host = preferences();
        DevicePreferencesFragment list = app.awaitPreferenceScreen(host, DevicePreferencesFragment.class);
        app.tapPreference(list, DevicePreferencesEnum.HVAC_SETTINGS);
        HvacSettingsFragment hvac = app.awaitPreferenceScreen(host, HvacSettingsFragment.class);
        hvac.requireView().findViewById(R.id.cardThresholdSettings).performClick();
        ThresholdTypeFragment types = app.awaitPreferenceScreen(host, ThresholdTypeFragment.class);
        app.awaitCall("GET /user/default-threshold");
        SignedInHome.idle(300);
        androidx.recyclerview.widget.RecyclerView rows = app.await(() -> SignedInHome.list(types.requireView(), R.id.rvThresholdTypes), "the threshold types");
        SignedInHome.row(rows, 0).findViewById(R.id.cardThreshold).performClick();
        types.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"SetThreshold\"", "\"AStr\":\"0,");
        app.awaitPreferenceScreen(host, HvacSettingsFragment.class).requireView().findViewById(R.id.cardThresholdSettings).performClick();
        // the advanced thresholds' change of settings: the heat temperature difference row opens its screen on the thermostat's values
        ThresholdTypeFragment again = app.awaitPreferenceScreen(host, ThresholdTypeFragment.class);
        androidx.recyclerview.widget.RecyclerView typeRows = app.await(() -> SignedInHome.list(again.requireView(), R.id.rvThresholdTypes), "the threshold types");
        SignedInHome.row(typeRows, typeRows.getAdapter().getItemCount() - 1).findViewById(R.id.btnChangeSettings).performClick();
        Fragment options = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.eco.preference.fragment.AdvancedThresholdOptionsFragment.class);
        SignedInHome.idle(300);
        SignedInHome.tapText(options.requireView(), options.getString(R.string.heat_temp_diff));
        Fragment difference = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.eco.preference.fragment.TemperatureDifferenceFragment.class);
        SignedInHome.idle(300);
        toolbarAbove(difference, R.id.slider);
        // its slider set up once its animation has loaded: the difference shown with its unit
        app.await(() -> ((android.widget.TextView) difference.requireView().findViewById(R.id.tvTempValue)).getText().length() > 0, "the heat temperature difference shown");
        // back on the advanced options, the heat pump row opens its threshold settings
        androidx.navigation.fragment.NavHostFragment.findNavController(difference).popBackStack();
        Fragment back = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.eco.preference.fragment.AdvancedThresholdOptionsFragment.class);
        SignedInHome.idle(300);
        SignedInHome.tapText(back.requireView(), back.getString(R.string.heat_pump));
        Fragment heatPump = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.eco.preference.fragment.ThresholdSettingsFragment.class);
        SignedInHome.idle(300);
        // its rows stand under its title, and its Next within reach under them
        org.junit.Assert.assertTrue(SignedInHome.above(heatPump.requireView().findViewById(R.id.tvContent), heatPump.requireView().findViewById(R.id.rvSettings))
                && SignedInHome.onScreen(heatPump.requireView().findViewById(R.id.btnNext)));
    }

    /**
     * Weather address: the preferences' address row, with none saved for the thermostat, offers the account's saved
     * addresses (the other unit's) or a new one; a new one is typed, each part into its labelled box, then named; the
     * cloud keeps it on the thermostat and the preferences come back. Opened again, the row shows the thermostat's address,
     * and its edit (the user's password asked) offers the two saved addresses: Continue waits for one to be picked, and
     * the other unit's, picked, is what the cloud keeps (as it was saved, address_source 2) and the row shows.
     */
    @Test
    public void preferencesSaveWeatherAddress() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        account.register("AABBCCDDEE01", "BREEZ-I", "Den");
        account.rest("POST", "device/weather/4", SignedInHome.json("{\"mac_address\":\"AABBCCDDEE01\",\"device_weather_location\":{\"label\":\"Office\","
                + "\"address\":\"20 W 34th St\",\"apartment\":\"\",\"city\":\"New York\",\"state\":\"NY\",\"zipcode\":\"10001\",\"address_source\":2}}"));
        account.start();
        Fragment host = preferences(account);
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.ADDRESS);
        ThermostatWeatherFirstFragment first = app.awaitTop(ThermostatWeatherFirstFragment.class);
        org.junit.Assert.assertFalse(first.requireView().findViewById(R.id.btnEdit).isShown());
        app.tap(first, R.id.btnSave);
        SignedInHome.tapText(savedAddresses(first, 2), first.getString(R.string.add_new_address));
        ThermostatWeatherFragment address = app.awaitTop(ThermostatWeatherFragment.class);
        typeInBox(address, R.id.inputLayoutStreetAdd, "12 Main St");
        typeInBox(address, R.id.inputLayoutCity, "Austin");
        typeInBox(address, R.id.inputLayoutState, "TX");
        typeInBox(address, R.id.inputLayoutZip, "73301");
        app.tap(address, R.id.btnSave);
        ThermostatWeatherAddressName name = app.awaitTop(ThermostatWeatherAddressName.class);
        type(name, R.id.autoCompleteTextView, "Lake house");
        app.tap(name, R.id.btnAddDev);
        app.awaitCall("POST /device/weather/4");
        com.google.gson.JsonObject saved = app.await(() -> {
            try {
                return app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("deviceWeatherLocation");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the saved address");
        org.junit.Assert.assertEquals("Lake house", saved.get("label").getAsString());
        org.junit.Assert.assertEquals("Austin", saved.get("city").getAsString());
        org.junit.Assert.assertEquals("TX", saved.get("state").getAsString());
        org.junit.Assert.assertEquals("73301", saved.get("zipcode").getAsString());
        // saved, the three address screens close on the preferences
        app.awaitTop(ThermostatPreferenceFragment.class);

        first = addressRow(host, "Lake house");
        org.junit.Assert.assertFalse(first.requireView().findViewById(R.id.btnSave).isShown());
        // a password the user can type (the phone keeps only its hash)
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(Sha256Utils.convertToSHA256("secret123"));
        app.tap(first, R.id.btnEdit);
        android.view.View ask = SignedInHome.dialogWith(first.getString(R.string.thermostat_current_pass_str));
        org.junit.Assert.assertTrue(ask.findViewById(R.id.edtCPwd).isShown());
        ((android.widget.TextView) ask.findViewById(R.id.edtCPwd)).setText("secret123");
        ask.findViewById(R.id.dialogButtonOK).performClick();
        ThermostatWeatherFragment edit = app.awaitTop(ThermostatWeatherFragment.class);
        app.await(() -> edit.requireView().findViewById(R.id.choose_an_existance_once).isShown(), "the choice of a saved address");
        app.tap(edit, R.id.choose_an_existance_once);
        android.view.View sheet = savedAddresses(edit, 2);
        android.view.View proceed = sheet.findViewById(R.id.btnContinue);
        org.junit.Assert.assertFalse(proceed.isEnabled());
        // a row's texts stand on its card, whose colour the list sets
        org.junit.Assert.assertSame(sheet.findViewById(R.id.txtSelectedTitle), sheet.findViewById(R.id.address_material_card).findViewById(R.id.txtSelectedTitle));
        SignedInHome.tapText(sheet, "Office");
        org.junit.Assert.assertTrue(proceed.isEnabled());
        proceed.performClick();
        com.google.gson.JsonObject picked = app.await(() -> {
            try {
                com.google.gson.JsonObject kept = app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("deviceWeatherLocation");
                return "Office".equals(kept.get("label").getAsString()) ? kept : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the picked address");
        org.junit.Assert.assertEquals("10001", picked.get("zipcode").getAsString());
        org.junit.Assert.assertEquals(2, picked.get("address_source").getAsInt());
        app.awaitTop(ThermostatPreferenceFragment.class);
        addressRow(host, "Office");
    }

    /** The preferences' address row opened on a thermostat with an address: its card shows the address's label. */
    private ThermostatWeatherFirstFragment addressRow(Fragment host, String label) throws Exception {
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.ADDRESS);
        ThermostatWeatherFirstFragment first = app.awaitTop(ThermostatWeatherFirstFragment.class);
        android.widget.TextView title = first.requireView().findViewById(R.id.txtSelectedTitle);
        app.await(() -> title.isShown() && label.contentEquals(title.getText()), "the address " + label);
        return first;
    }

    /** The saved-address sheet the screen opened, once its list shows this many rows (its add button among them where offered). */
    private android.view.View savedAddresses(Fragment screen, int rows) throws Exception {
        Fragment sheet = app.await(() -> screen.getChildFragmentManager().findFragmentByTag("HavingAnAddressBottomSheet"), "the saved addresses");
        androidx.recyclerview.widget.RecyclerView list = app.await(() -> sheet.getView() == null ? null : SignedInHome.list(sheet.getView(), R.id.rcv_for_having_address), "their list");
        org.junit.Assert.assertNotNull("the row " + rows, SignedInHome.row(list, rows - 1));
        return sheet.requireView();
    }

    /** Weather address picked from the search: the found place's street, city, state and postal code are what the cloud keeps. */
    @Test
    public void preferencesSaveWeatherAddressPickedFromSearch() throws Exception {
        PlayServicesMaps.reset();
        PlayServicesMaps.PLACES.put("20 W 34th St, New York, NY 10001", new com.google.android.gms.maps.model.LatLng(40.7484, -73.9857));
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.ADDRESS);
        app.tap(app.awaitTop(ThermostatWeatherFirstFragment.class), R.id.btnSave);
        ThermostatWeatherFragment address = app.awaitTop(ThermostatWeatherFragment.class);
        android.widget.AutoCompleteTextView search = address.requireView().findViewById(R.id.autoCompleteTextView);
        search.setText("34th");
        app.await(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1, "the address found");
        search.getOnItemClickListener().onItemClick(null, search, 0, 0);
        SignedInHome.idle(300);
        app.tap(address, R.id.btnSave);
        ThermostatWeatherAddressName name = app.awaitTop(ThermostatWeatherAddressName.class);
        type(name, R.id.autoCompleteTextView, "Office");
        app.tap(name, R.id.btnAddDev);
        app.awaitCall("POST /device/weather/4");
        com.google.gson.JsonObject saved = app.await(() -> {
            try {
                return app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("deviceWeatherLocation");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the saved address");
        org.junit.Assert.assertEquals("20 W 34th St", saved.get("address").getAsString());
        org.junit.Assert.assertEquals("New York", saved.get("city").getAsString());
        org.junit.Assert.assertEquals("NY", saved.get("state").getAsString());
        org.junit.Assert.assertEquals("10001", saved.get("zipcode").getAsString());
    }

    /** Name: the preferences' name row; a new name saved goes to the thermostat and the cloud keeps what it took: the screen closes and Home shows the name. */
    @Test
    public void preferencesRenameTheThermostat() throws Exception {
        Fragment host = preferences();
        DevicePreferencesFragment list = app.awaitPreferenceScreen(host, DevicePreferencesFragment.class);
        SignedInHome.idle(300);
        // the name a finger taps stands above the settings' rows, not under them
        org.junit.Assert.assertTrue(SignedInHome.above(list.requireView().findViewById(R.id.viewDeviceName), list.requireView().findViewById(R.id.rvPreferences)));
        app.tap(list, R.id.viewDeviceName);
        DeviceNameFragment name = app.awaitPreferenceScreen(host, DeviceNameFragment.class);
        SignedInHome.idle(300);
        toolbarAbove(name, R.id.edtName);
        type(name, R.id.edtName, "Den");
        savePreference(host, name, ",Den,");
        app.await(() -> SignedInHome.withText(app.home.findViewById(R.id.rcv_Home), "Den"), "the new name on Home");
        // the list's toolbar shows the way back it listens to; tapped, the preferences close
        androidx.appcompat.widget.Toolbar bar = app.preferenceScreen(host).requireView().findViewById(R.id.topAppBar);
        org.junit.Assert.assertNotNull(bar.getNavigationIcon());
        SignedInHome.find(bar, android.widget.ImageButton.class).performClick();
        app.await(() -> !host.isAdded(), "the preferences closed");
    }

    /**
     * Temperature unit: Celsius saved goes to the thermostat; the cloud keeps it and the screen closes. The thermostat
     * converts its limits (45:90, 50:92 °F), set points (cool 76 °F) and presets to the half degree, which the cloud keeps
     * and the control tab and the presets list show in °C (reported by the thermostat, and again once the app has loaded them anew). Fahrenheit saved again
     * gives back every value as it was.
     */
    @Test
    public void preferencesSetCelsius() throws Exception {
        Fragment host = preferences();
        com.google.gson.JsonObject before = app.deviceState(SignedInHome.THERMOSTAT);
        saveUnit(host, R.id.btnCelsius);
        com.google.gson.JsonObject thermostat = app.deviceState(SignedInHome.THERMOSTAT);
        org.junit.Assert.assertEquals(0, thermostat.get("isFaren").getAsInt());
        org.junit.Assert.assertEquals("7:32", thermostat.getAsJsonObject("preferences").get("heatLimit").getAsString());
        org.junit.Assert.assertEquals("10:33.5", thermostat.getAsJsonObject("preferences").get("coolLimit").getAsString());
        org.junit.Assert.assertEquals("24.5", thermostat.getAsJsonObject("preferences").getAsJsonObject("manualSettings").get("coolSetPoint").getAsString());
        app.home.onBackPressed();
        Fragment hub = app.await(() -> app.top() instanceof app.core.DeviceControlFragment && app.top().isResumed() ? app.top() : null, "the hub");
        android.widget.TextView cool = app.await(() -> app.tab(hub) != null && app.tab(hub).getView() != null
                ? (android.widget.TextView) app.tab(hub).requireView().findViewById(R.id.tvCoolingVal) : null, "the control tab");
        app.await(() -> cool.getText().toString().startsWith("24.5"), "the cooling set point in °C");
        org.junit.Assert.assertEquals("24.5°", ((android.widget.TextView) SignedInHome.row(presets(hub), 0).findViewById(R.id.tvCoolTemp)).getText().toString());
        app.start();
        Fragment again = app.openHub();
        android.view.View home = SignedInHome.row(presets(again), 0);
        org.junit.Assert.assertEquals("24.5°", ((android.widget.TextView) home.findViewById(R.id.tvCoolTemp)).getText().toString());
        app.home.onBackPressed();
        app.openDrawerItem(again, EnumDevNavSettings.THERMOSTAT_PREFERENCE);
        saveUnit(app.awaitTop(ThermostatPreferenceFragment.class), R.id.btnfahrenheit);
        com.google.gson.JsonObject after = app.deviceState(SignedInHome.THERMOSTAT);
        for (String kept : new String[] {"heatLimit", "coolLimit", "manualSettings"}) {
            org.junit.Assert.assertEquals(before.getAsJsonObject("preferences").get(kept), after.getAsJsonObject("preferences").get(kept));
        }
        org.junit.Assert.assertEquals(before.get("presets"), after.get("presets"));
    }

    /** The preferences' temperature unit: this one saved (its screen closes on the list). */
    private void saveUnit(Fragment host, int button) throws Exception {
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.TEMPERATURE_UNIT);
        TemperatureUnitFragment unit = app.awaitPreferenceScreen(host, TemperatureUnitFragment.class);
        app.tap(unit, button);
        savePreference(host, unit, ",Hall,");
    }

    /** Calibration: the temperature offset one step up, saved, goes to the thermostat; the cloud keeps it and the screen closes. */
    @Test
    public void preferencesCalibrateTheTemperature() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.TEMPERATURE_CALIBRATION);
        TemperatureCalibrationFragment calibration = app.awaitPreferenceScreen(host, TemperatureCalibrationFragment.class);
        // the thermostat's answer to the status asked for closes the wait at once (else its timer does, after 8 s)
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.await(() -> !wait.isShowing(), "the thermostat's status", 60);
        toolbarAbove(calibration, R.id.btnNext);
        app.tap(calibration, R.id.ivAdd);
        savePreference(host, calibration, ",11,");
        org.junit.Assert.assertEquals(11, app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").get("tempCalibrationOffset").getAsInt());
    }

    /**
     * Display and brightness: the screen draws a brightness of 9 (the top of the scale, which a thermostat added over Bluetooth
     * is given); saved, the thermostat takes it, and the screen opened again shows it, its standby slider
     * hidden once standby is switched off.
     */
    @Test
    public void preferencesShowTheBrightness() throws Exception {
        Fragment host = preferences();
        Class<com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessPlusFragment> plus =
                com.brinono.smart.app.thermostat.eco.preference.fragment.ThermostatDisplayAndBrightnessPlusFragment.class;
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.DISPLAY_AND_BRIGHTNESS);
        Fragment display = app.awaitPreferenceScreen(host, plus);
        toolbarAbove(display, R.id.btnNext);
        com.google.android.material.slider.Slider slider = display.requireView().findViewById(R.id.sliderActiveScreen);
        slider.setValue(9f);
        slider.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)));
        savePreference(host, display, ",Hall,9,");
        Fragment again = reopen(host, DevicePreferencesEnum.DISPLAY_AND_BRIGHTNESS, plus, "activeScreenBrightness", "9");
        org.junit.Assert.assertEquals(9f, ((com.google.android.material.slider.Slider) again.requireView().findViewById(R.id.sliderActiveScreen)).getValue(), 0f);
        // standby switched off (stored on) hides its brightness slider
        android.widget.CompoundButton standby = again.requireView().findViewById(R.id.swhScreenBackLight);
        standby.setPressed(true);
        standby.performClick();
        org.junit.Assert.assertEquals(standby.isChecked(), again.requireView().findViewById(R.id.sliderScreenBackLight).isShown());
    }

    /** Heat/cool delta: one step up (3 to 4 °F), saved, reaches the thermostat; the screen opened again shows 4. */
    @Test
    public void preferencesSetTheHeatCoolDelta() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.HEAT_COOL_DELTA);
        HeatCoolDeltaFragment delta = app.awaitPreferenceScreen(host, HeatCoolDeltaFragment.class);
        toolbarAbove(delta, R.id.btnNext);
        app.tap(delta, R.id.ivAdd);
        savePreference(host, delta, ",4.0,");
        Fragment again = reopen(host, DevicePreferencesEnum.HEAT_COOL_DELTA, HeatCoolDeltaFragment.class, "heatCoolDelta", "4.0");
        org.junit.Assert.assertEquals("04°", ((android.widget.TextView) again.requireView().findViewById(R.id.tvValueHeatCoolDelta)).getText().toString());
    }

    /** Motion detection and the 12-hour clock, each switched by the user and saved, reach the thermostat and show again as switched. */
    @Test
    public void preferencesSwitchMotionDetectionAndTheClock() throws Exception {
        Fragment host = preferences();
        Object[][] rows = {{DevicePreferencesEnum.MOTION_DETECTION, MotionDetectionFragment.class, R.id.swhMotionDetectionControl, "isMotionDetectionEnabled", true},
            {DevicePreferencesEnum.DATE_AND_TIME, DateTimeSettingFragment.class, R.id.swhTimeFormat, "isTwelveHours", false}};
        for (Object[] row : rows) {
            app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), (DevicePreferencesEnum) row[0]);
            @SuppressWarnings("unchecked")
            Fragment screen = app.awaitPreferenceScreen(host, (Class<Fragment>) row[1]);
            android.view.View control = screen.requireView().findViewById((Integer) row[2]);
            if (screen instanceof DateTimeSettingFragment) toolbarAbove(screen, R.id.swhTimeFormat);
            // the switches take only a touch (a pressed switch)
            control.setPressed(true);
            control.performClick();
            control.setPressed(false);
            savePreference(host, screen, "");
            @SuppressWarnings("unchecked")
            Fragment again = reopen(host, (DevicePreferencesEnum) row[0], (Class<Fragment>) row[1], (String) row[3], "1");
            org.junit.Assert.assertEquals(row[4], ((android.widget.CompoundButton) again.requireView().findViewById((Integer) row[2])).isChecked());
            app.home.onBackPressed();
        }
    }

    /** The thermostat's preferences as the cloud keeps them hold this value, and the row opens its screen again: that screen. */
    private <F extends Fragment> F reopen(Fragment host, DevicePreferencesEnum row, Class<F> screen, String field, String value) throws Exception {
        org.junit.Assert.assertEquals(value, app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").get(field).getAsString());
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), row);
        F again = app.awaitPreferenceScreen(host, screen);
        SignedInHome.idle(300);
        return again;
    }

    /** Know your pro: a thermostat a pro set up and handed on lists the row, which shows the pro the cloud names. */
    @Test
    public void preferencesShowTheProWhoSetTheThermostatUp() throws Exception {
        SignedInHome pro = new SignedInHome("pro@example.com");
        pro.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        SignedInHome customer = new SignedInHome("ann@example.com");
        pro.rest("POST", "device/proceed/1", SignedInHome.json("{\"email\":\"ann@example.com\"}"));
        customer.start();
        Fragment host = preferences(customer);
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.KNOW_YOUR_PRO);
        Fragment known = app.awaitPreferenceScreen(host, com.brinono.smart.app.core.fragments.know_your_pro.KnowYourProScreenFragment.class);
        android.widget.TextView email = known.requireView().findViewById(R.id.tvProEmail);
        app.await(() -> "pro@example.com".contentEquals(email.getText()), "the pro's email");
    }

    /** Saves a preference screen on Wi-Fi: the thermostat takes the preferences, the cloud's record has them, and the screen closes on the list with no error. */
    private void savePreference(Fragment host, Fragment screen, String sent) throws Exception {
        SignedInHome.onWifi();
        app.tap(screen, R.id.btnNext);
        app.awaitCall("MQTT <- ", "\"CMD\":\"Preferences\"", sent);
        // the screen asks the cloud after 8 s
        app.await(() -> app.preferenceScreen(host) instanceof DevicePreferencesFragment && app.preferenceScreen(host).isResumed(), "the preferences again", 400);
    }

    /** The screen's toolbar (its way back) stands at its top, above this view of the screen. */
    private static void toolbarAbove(Fragment screen, int view) {
        org.junit.Assert.assertTrue("the toolbar above the screen's views", SignedInHome.above(screen.requireView().findViewById(R.id.topAppBar), screen.requireView().findViewById(view)));
    }

    private static void type(Fragment screen, int id, String text) {
        ((android.widget.TextView) screen.requireView().findViewById(id)).setText(text);
        SignedInHome.idle(100);
    }

    /** Types into the field that the labelled box (a TextInputLayout) holds, as a user types into the box. */
    private static void typeInBox(Fragment screen, int box, String text) {
        ((com.google.android.material.textfield.TextInputLayout) screen.requireView().findViewById(box)).getEditText().setText(text);
        SignedInHome.idle(100);
    }

    /** Equipment test: HVAC settings -> test equipment, confirmed, lists the tests; a test's row opens that test, whose "on" switch sends the unit the equipment states. */
    @Test
    public void hvacOpensEquipmentTest() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.HVAC_SETTINGS);
        HvacSettingsFragment hvac = app.awaitPreferenceScreen(host, HvacSettingsFragment.class);
        SignedInHome.idle(500);
        toolbarAbove(hvac, R.id.cardTestEquip);
        hvac.requireView().findViewById(R.id.cardTestEquip).performClick();
        SignedInHome.tapInDialog(hvac.getString(R.string.yes));
        TestEquipListFragment tests = app.awaitPreferenceScreen(host, TestEquipListFragment.class);
        // the list puts the thermostat in its test mode; its answer closes the progress
        app.awaitCall("MQTT <- ", "TestStarted");
        app.await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), "the thermostat's answer");
        androidx.recyclerview.widget.RecyclerView rows = tests.requireView().findViewById(R.id.rvTestEquip);
        SignedInHome.row(rows, 0).performClick();
        TestEquipmentFragment test = app.awaitPreferenceScreen(host, TestEquipmentFragment.class);
        // the phone is on Wi-Fi; the test's "on" switch sends the unit the equipment states to run
        SignedInHome.onWifi();
        test.requireView().findViewById(R.id.btnCenter).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"TestEquipment\"", "EquipStat:");
        // the test's toolbar shows the way back it listens to; tapped, the list of tests is back
        androidx.appcompat.widget.Toolbar bar = test.requireView().findViewById(R.id.topAppBar);
        org.junit.Assert.assertNotNull(bar.getNavigationIcon());
        SignedInHome.find(bar, android.widget.ImageButton.class).performClick();
        app.awaitPreferenceScreen(host, TestEquipListFragment.class);
    }

    /**
     * By finger from the launcher: the fan test (its timer hidden) switched on, the thermostat's answer brings its question, Yes and No
     * within the window and neither outcome shown yet; No, touched, shows the fail part and the cloud keeps the failed fan.
     */
    @Test
    public void equipmentQuestionAnsweredByTouch() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        account.signIn();
        SignedInHome.onWifi();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof com.brinono.app.cielohome.activities.HomeActivity, 15000);
        s.idle(2000);
        s.tapText("Hall");
        s.idle(2000);
        s.tap("imgOpenDrawer");
        s.idle(1000);
        s.tapText(s.top().getString(R.string.hvac_settings));
        s.idle(1000);
        s.tap("cardTestEquip");
        s.tapText(s.top().getString(R.string.yes));
        s.idle(3000);
        s.tapText(s.top().getString(R.string.str_fan_test));
        s.idle(1000);
        org.junit.Assert.assertNull(s.shown("layoutTimer"));
        s.tap("btnRight");
        s.waitFor(() -> s.shown("btnNo") != null, 10000);
        android.view.View no = s.find("btnNo");
        int[] at = new int[2];
        no.getLocationOnScreen(at);
        org.junit.Assert.assertTrue(no.getHeight() > 0 && at[1] + no.getHeight() <= no.getResources().getDisplayMetrics().heightPixels);
        org.junit.Assert.assertNull(s.shown("layoutFail"));
        org.junit.Assert.assertNull(s.shown("layoutPass"));
        s.tap("btnNo");
        s.waitFor(() -> s.shown("layoutFail") != null && s.shown("btnNo") == null, 5000);
        account.awaitCall("POST /device/equipment-test-settings/1");
        org.junit.Assert.assertEquals(0, account.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("device_equipment-test-settings_1")
                .getAsJsonObject("test").get("fan_running").getAsInt());
    }

    /** Wires: on a cool-only thermostat, HVAC settings -> HVAC system shows its wires, those it has picked (Y1, a right-hand row) marked. */
    @Test
    public void hvacSystemShowsTheCoolOnlyThermostatsWires() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall", 3);
        account.start();
        Fragment host = preferences(account);
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.HVAC_SETTINGS);
        HvacSettingsFragment hvac = app.awaitPreferenceScreen(host, HvacSettingsFragment.class);
        SignedInHome.idle(500);
        hvac.requireView().findViewById(R.id.cardHvacSystem).performClick();
        Fragment info = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.hvacSettings.wire.InfoEquipmentSelectedFragment.class);
        androidx.recyclerview.widget.RecyclerView wires = app.await(() -> SignedInHome.list(info.requireView(), R.id.rvWires), "the wires");
        toolbarAbove(info, R.id.cardEquipmentInfo);
        android.view.View y1 = SignedInHome.row(wires, 3);
        org.junit.Assert.assertEquals("Y1", ((android.widget.TextView) y1.findViewById(R.id.tvWireName)).getText().toString());
        org.junit.Assert.assertTrue(y1.isSelected());
        // each picked wire (W1 a left-hand row, Y1 a right-hand one) is marked by a bar that can be seen
        for (int position : new int[]{2, 3}) {
            android.view.View wire = SignedInHome.row(wires, position);
            org.junit.Assert.assertTrue(wire.isSelected() && wire.findViewById(R.id.vWireSelection).getHeight() >= 4 * wire.getResources().getDisplayMetrics().density);
        }
    }

    /**
     * Equipment configuration: Modify, confirmed, starts the thermostat's set-up; the wires it reports open the wire selection,
     * whose Next shows the equipment found on them, whose Next opens the equipment settings; on through the unit setting,
     * the Home, Away and Sleep presets each show and send their own preset and move on at the thermostat's ack; on a
     * thermostat of firmware 1.3.0 (controller 3.0.0) with an accessory (CWA), its type and then its humidity follow, whose ack closes the whole flow; the
     * presets it took show on the presets list after a restart.
     */
    @Test
    public void equipmentModifyOpensTheWireSelection() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        account.rest("PUT", "device/firmware", SignedInHome.json("{\"macAddress\":\"" + SignedInHome.THERMOSTAT + "\",\"fwVersion\":\"1.3.0,3.0.0\"}"));
        account.start();
        Fragment host = preferences(account);
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.HVAC_SETTINGS);
        HvacSettingsFragment hvac = app.awaitPreferenceScreen(host, HvacSettingsFragment.class);
        SignedInHome.idle(500);
        hvac.requireView().findViewById(R.id.cardEquipConfig).performClick();
        androidx.fragment.app.DialogFragment sheet = app.await(() -> (androidx.fragment.app.DialogFragment) hvac.getChildFragmentManager().findFragmentByTag("equipmentConfigBottomSheet"), "the equipment sheet");
        app.await(() -> sheet.getView(), "the sheet's buttons").findViewById(R.id.btnModify).performClick();
        SignedInHome.idle(300);
        SignedInHome.tapInDialog(hvac.getString(R.string.yes));
        app.awaitCall("MQTT <- ", "\"CMD\":\"EquipReconfig\"", "Get_Wire_Status");
        Fragment wires = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.hvacSettings.wire.ReConfigWireSelectionFragment.class);
        SignedInHome.idle(500);
        // the wires sent (CWA too, with an accessory), the equipment the thermostat finds on them is shown; Next opens its settings
        SignedInHome.tapText(wires.requireView(), "CWA");
        wires.requireView().findViewById(R.id.btnNext).performClick();
        androidx.fragment.app.DialogFragment accessory = app.await(() -> (androidx.fragment.app.DialogFragment) wires.getChildFragmentManager().findFragmentByTag(app.core.AccessoryCheckDialogFragment.class.getName()), "the accessory question");
        android.view.View answers = app.await(() -> accessory.getView(), "its answers");
        // Yes and No write their words in colours that read on the fills the sheet gives them
        for (int[] answer : new int[][]{{R.id.btnYes, R.color.colorPrimary}, {R.id.btnNo, R.color.red_lite}}) {
            android.widget.TextView button = answers.findViewById(answer[0]);
            org.junit.Assert.assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(button.getCurrentTextColor(),
                    androidx.core.content.ContextCompat.getColor(button.getContext(), answer[1])) >= 3);
        }
        answers.findViewById(R.id.btnYes).performClick();
        // an accessory's caution follows (title, text, then its buttons), whose Next sends the wires
        androidx.fragment.app.DialogFragment caution = app.await(() -> (androidx.fragment.app.DialogFragment) wires.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.core.CautionBottomSheet && f.getView() != null).findFirst().orElse(null), "the accessory's caution");
        SignedInHome.idle(500);
        android.view.View cautionCard = caution.requireView().findViewById(R.id.layoutCaution);
        org.junit.Assert.assertTrue(SignedInHome.above(caution.requireView().findViewById(R.id.tvTitle), cautionCard)
                && SignedInHome.above(cautionCard, caution.requireView().findViewById(R.id.btnNext)));
        caution.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "Set_Wires:");
        Fragment detected = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigEquipmentDetectedInfo.class);
        SignedInHome.idle(500);
        detected.requireView().findViewById(R.id.btnNext).performClick();
        ReConfigEquipmentSettingsFragment settings = app.awaitPreferenceScreen(host, ReConfigEquipmentSettingsFragment.class);
        SignedInHome.idle(500);
        // its Next opens the accessory type (app bar first, Next last), whose Next warns of a humidifier run with the heat; continuing
        // opens the unit setting, whose Next sends the equipment; the thermostat's answer opens the Home preset
        settings.requireView().findViewById(R.id.btnNext).performClick();
        Fragment type = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigThermostatSelectAccessoryTypeV2Fragment.class);
        SignedInHome.idle(500);
        org.junit.Assert.assertTrue(SignedInHome.above(type.requireView().findViewById(R.id.topAppBar), type.requireView().findViewById(R.id.scrollView2))
                && SignedInHome.above(type.requireView().findViewById(R.id.scrollView2), type.requireView().findViewById(R.id.btnNext)));
        type.requireView().findViewById(R.id.btnNext).performClick();
        androidx.fragment.app.DialogFragment humidifierCaution = app.await(() -> (androidx.fragment.app.DialogFragment) type.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.core.CautionBottomSheet && f.getView() != null).findFirst().orElse(null), "the humidifier's caution");
        SignedInHome.idle(500);
        humidifierCaution.requireView().findViewById(R.id.btnNext).performClick();
        Fragment unit = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.hvacSettings.equipmentConfig.ReConfigUnitSettingFragment.class);
        SignedInHome.idle(500);
        unit.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"EquipReconfig\"", "SEP:");
        // Home, Away, Sleep in turn (sent only with internet): each screen shows its own preset and sends it; the thermostat's ack opens the next
        SignedInHome.onWifi();
        int[] titles = {R.string.preferred_settings_home, R.string.preferred_settings_away, R.string.preferred_settings_sleep};
        Fragment shown = null;
        for (int preset = 1; preset <= 3; preset++) {
            final Fragment before = shown;
            shown = app.await(() -> app.preferenceScreen(host) instanceof com.brinono.smart.app.thermostat.hvacSettings.presets.ReConfigPresetSettingFragment
                    && app.preferenceScreen(host) != before && app.preferenceScreen(host).isResumed() ? app.preferenceScreen(host) : null, "preset " + preset);
            SignedInHome.idle(500);
            org.junit.Assert.assertEquals(android.text.Html.fromHtml(shown.getString(titles[preset - 1]), 63).toString(),
                    ((android.widget.TextView) shown.requireView().findViewById(R.id.tvTitle)).getText().toString());
            shown.requireView().findViewById(R.id.btnDone).performClick();
            app.awaitCall("MQTT <- ", "\"CMD\":\"EquipReconfig\"", "Comfy:" + preset + ",");
        }
        // the Sleep ack moves on too: this thermostat then takes its pet preset, then asks for its humidifier's humidity
        app.awaitCall("MQTT <- ", "\"CMD\":\"EquipReconfig\"", "Comfy:4,");
        Fragment humidity = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.hvacSettings.humidity.ReConfigHumiditySettingFragment.class);
        SignedInHome.idle(500);
        humidity.requireView().findViewById(R.id.clHumidityEnable).performClick();
        SignedInHome.idle(500);
        // the humidity shown once enabled, Done below it
        org.junit.Assert.assertTrue(SignedInHome.above(humidity.requireView().findViewById(R.id.humiditySettingLayout), humidity.requireView().findViewById(R.id.btnDone)));
        humidity.requireView().findViewById(R.id.btnDone).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"EquipReconfig\"", "Accessory:1,45.0,");
        // the accessory's ack closes the whole re-configuration, to Home
        app.await(() -> app.top() == null, "Home, the re-configuration closed");
        // the presets it took (Home 69/73, then Away 62/82 in the place of the record's second) show after a restart
        app.start();
        androidx.recyclerview.widget.RecyclerView presets = presets(app.openHub());
        org.junit.Assert.assertEquals("73°", ((android.widget.TextView) SignedInHome.row(presets, 0).findViewById(R.id.tvCoolTemp)).getText().toString());
        org.junit.Assert.assertEquals("82°", ((android.widget.TextView) SignedInHome.row(presets, 1).findViewById(R.id.tvCoolTemp)).getText().toString());
    }

    /** HVAC reconfiguration: HVAC system -> the heat pump's preferences; a ground source heat pump, applied, goes to the thermostat, whose answer closes the screen. */
    @Test
    public void hvacReconfigurationReachesTheThermostat() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.HVAC_SETTINGS);
        HvacSettingsFragment hvac = app.awaitPreferenceScreen(host, HvacSettingsFragment.class);
        SignedInHome.idle(500);
        hvac.requireView().findViewById(R.id.cardHvacSystem).performClick();
        HvacConfigOptionsFragment options = app.awaitPreferenceScreen(host, HvacConfigOptionsFragment.class);
        // rows: configure equipment, a spacer, the heat pump's preferences (the thermostat's equipment type 1)
        androidx.recyclerview.widget.RecyclerView rows = app.await(() -> SignedInHome.list(options.requireView(), R.id.rvSettings), "the options");
        SignedInHome.row(rows, 2).performClick();
        ReConfigEquipmentSettingsFragment settings = app.awaitPreferenceScreen(host, ReConfigEquipmentSettingsFragment.class);
        com.google.android.material.chip.ChipGroup pumpType = settings.requireView().findViewById(R.id.toggleGrpHeatPumpType);
        app.await(() -> pumpType.getCheckedChipId() != android.view.View.NO_ID, "the thermostat's heat pump type");
        // each question's info icon shows (it has its icon), so it can be tapped
        org.junit.Assert.assertNotNull(((android.widget.ImageView) settings.requireView().findViewById(R.id.ivSelectHeatPumpType)).getDrawable());
        settings.requireView().findViewById(R.id.btnGroundSource).performClick();
        settings.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"EquipReconfig\"", "SEP:Hall,2,");
        app.awaitPreferenceScreen(host, HvacConfigOptionsFragment.class);
    }

    /** HVAC reconfiguration of a thermostat named with a comma: the thermostat reads the ground source heat pump picked. */
    @Test
    public void hvacReconfigurationOfANameWithACommaReachesTheThermostat() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall, upstairs");
        account.start();
        Fragment host = preferences(account);
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.HVAC_SETTINGS);
        HvacSettingsFragment hvac = app.awaitPreferenceScreen(host, HvacSettingsFragment.class);
        SignedInHome.idle(500);
        hvac.requireView().findViewById(R.id.cardHvacSystem).performClick();
        HvacConfigOptionsFragment options = app.awaitPreferenceScreen(host, HvacConfigOptionsFragment.class);
        androidx.recyclerview.widget.RecyclerView rows = app.await(() -> SignedInHome.list(options.requireView(), R.id.rvSettings), "the options");
        SignedInHome.row(rows, 2).performClick();
        ReConfigEquipmentSettingsFragment settings = app.awaitPreferenceScreen(host, ReConfigEquipmentSettingsFragment.class);
        com.google.android.material.chip.ChipGroup pumpType = settings.requireView().findViewById(R.id.toggleGrpHeatPumpType);
        app.await(() -> pumpType.getCheckedChipId() != android.view.View.NO_ID, "the thermostat's heat pump type");
        settings.requireView().findViewById(R.id.btnGroundSource).performClick();
        settings.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"EquipReconfig\"", "SEP:");
        app.awaitPreferenceScreen(host, HvacConfigOptionsFragment.class);
        org.junit.Assert.assertEquals(2, account.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("equipmentSettings").get("heatPumpType").getAsInt());
    }

    /**
     * Screen lock: switching it on asks for a PIN and its confirmation (PinCodeFragment twice; a differing confirmation is
     * refused), its circles above the keypad and the message within the screen; the confirmed PIN reaches the thermostat.
     */
    @Test
    public void pinLockReachesTheThermostat() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.SCREEN_LOCK);
        LockFragment lock = app.awaitPreferenceScreen(host, LockFragment.class);
        android.widget.CompoundButton lockSwitch = lock.requireView().findViewById(R.id.swhChange);
        toolbarAbove(lock, R.id.swhChange);
        lockSwitch.setPressed(true);
        lockSwitch.performClick();
        lockSwitch.setPressed(false);
        PinCodeFragment entry = app.awaitPreferenceScreen(host, PinCodeFragment.class);
        SignedInHome.idle(300);
        android.view.View keypad = entry.requireView().findViewById(R.id.numberKeyPad);
        org.junit.Assert.assertTrue(SignedInHome.onScreen(keypad));
        for (int circle : new int[] {R.id.circleView1, R.id.circleView2, R.id.circleView3, R.id.circleView4}) {
            android.view.View shown = entry.requireView().findViewById(circle);
            org.junit.Assert.assertTrue(SignedInHome.onScreen(shown) && SignedInHome.above(shown, keypad));
        }
        for (String digit : new String[] {"2", "5", "8", "0"}) {
            SignedInHome.tapText(entry.requireView(), digit);
        }
        Fragment confirm = app.await(() -> app.preferenceScreen(host) instanceof PinCodeFragment && app.preferenceScreen(host) != entry
                && app.preferenceScreen(host).isResumed() ? app.preferenceScreen(host) : null, "the PIN's confirmation");
        for (String digit : new String[] {"2", "5", "8", "1", "2", "5", "8", "0"}) {
            SignedInHome.tapText(confirm.requireView(), digit);
            if (digit.equals("1")) {
                // a PIN that differs is refused on the confirmation screen, which waits for another
                android.widget.TextView message = confirm.requireView().findViewById(R.id.tvContent);
                org.junit.Assert.assertEquals(confirm.getString(R.string.passcode_mismatch_please_try_again), message.getText().toString());
                org.junit.Assert.assertTrue(SignedInHome.onScreen(message) && SignedInHome.above(message, confirm.requireView().findViewById(R.id.numberKeyPad)));
            }
        }
        LockFragment locked = app.awaitPreferenceScreen(host, LockFragment.class);
        app.await(() -> ((android.widget.CompoundButton) locked.requireView().findViewById(R.id.swhChange)).isChecked(), "the lock switched on");
        locked.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"Preferences\"", "2580");
    }

    /** About: the preference list's last row opens the device information; its firmware row opens the firmware update screen. */
    @Test
    public void preferencesOpenAboutAndFirmware() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.ABOUT_DEVICE);
        Fragment about = app.awaitTop(app.core.AboutFragment.class);
        DevAboutSettingsFragment info = app.await(() -> aboutScreen(about, DevAboutSettingsFragment.class), "device information");
        androidx.recyclerview.widget.RecyclerView rows = info.requireView().findViewById(R.id.rcvListing);
        SignedInHome.row(rows, 0).performClick();
        DeviceInfoFragment firmware = app.await(() -> aboutScreen(about, DeviceInfoFragment.class), "firmware update");
        org.junit.Assert.assertTrue(firmware.isResumed());
    }

    /** Factory reset from the preferences: confirmed, the thermostat resets and reports it; Home drops the thermostat and shows again. */
    @Test
    public void preferencesFactoryResetTheThermostat() throws Exception {
        Fragment host = preferences();
        app.tapPreference(app.awaitPreferenceScreen(host, DevicePreferencesFragment.class), DevicePreferencesEnum.RESET);
        Fragment reset = app.awaitPreferenceScreen(host, com.brinono.smart.app.thermostat.eco.preference.fragment.ResetSettingFragment.class);
        toolbarAbove(reset, R.id.btnFactoryReset);
        SignedInHome.onWifi();
        app.tap(reset, R.id.btnFactoryReset);
        Fragment sheet = app.await(() -> reset.getChildFragmentManager().findFragmentByTag("FactoryResetBottomSheet"), "the factory reset sheet");
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        app.awaitCall("MQTT <- ", "\"CMD\":\"ResetAll\"");
        app.await(() -> app.top() == null && SignedInHome.withText(app.home.findViewById(R.id.rcv_Home), "Hall") == null, "Home without the thermostat");
    }

    /** Unlink: the drawer's unlink, confirmed, unlinks the thermostat on the cloud (PUT device/unlinkuser/1). */
    @Test
    public void drawerUnlinksTheThermostat() throws Exception {
        Fragment hub = (app = SignedInHome.withThermostat("ann@example.com")).openHub();
        app.openDrawerItem(hub, EnumDevNavSettings.THERMOSTAT_UNLINK_DEVICE);
        SignedInHome.tapInDialog(hub.getString(R.string.str_unlink));
        app.awaitCall("PUT /device/unlinkuser/1");
        app.await(() -> {
            try {
                app.deviceState(SignedInHome.THERMOSTAT);
                return false;
            } catch (Exception gone) {
                return true;
            }
        }, "the thermostat unlinked");
    }

    private static <F extends Fragment> F aboutScreen(Fragment about, Class<F> screen) {
        Fragment nav = about.getChildFragmentManager().findFragmentById(R.id.nav_fota_container);
        Fragment shown = nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
        return screen.isInstance(shown) && shown.isResumed() ? screen.cast(shown) : null;
    }

    /**
     * Change Wi-Fi: the hub's drawer opens its steps (the thermostat's info, a photo of the wiring), then the search
     * finds the thermostat, already set up; connected, it lists the networks it sees; the open one picked, it joins it
     * and the cloud keeps the thermostat's new network; Done shows the thermostat's control screen.
     */
    @Test
    public void drawerChangesTheThermostatsWifi() throws Exception {
        connectForChangeOfWifi("thermostat on Wi-Fi");
        Fragment wifi = app.await(() -> changeWifiStep() instanceof com.brinono.smart.app.thermostat.changewifi.ConfigWifiLastStepFragment ? changeWifiStep() : null, "the Wi-Fi step");
        SignedInHome.idle(300);
        wifi.requireView().findViewById(R.id.btnProcess).performClick();
        app.await(() -> SignedInHome.withText(wifi.requireView(), "Guest") != null, "the thermostat's networks");
        SignedInHome.tapText(wifi.requireView(), "Guest");
        app.awaitCall("PUT /device/1");
        org.junit.Assert.assertEquals("Guest", app.deviceState(SignedInHome.THERMOSTAT).get("wifiName").getAsString());
        // no failure sheet over the change (the connect's scan reported no device found before it connected)
        org.junit.Assert.assertNull(app.top().getChildFragmentManager().findFragmentByTag("DeviceBleError"));
        // Done closes the whole flow to the thermostat's control screen
        android.view.View done = wifi.requireView().findViewById(R.id.btnProcess);
        app.await(() -> "3".equals(done.getTag()) && done.getVisibility() == android.view.View.VISIBLE, "Done");
        done.performClick();
        app.awaitTop(app.core.DeviceControlFragment.class);
    }

    /** A thermostat found in its factory state (not set up on a network) has no network to change: the search step offers its reset instead. */
    @Test
    public void changeOfWifiOffersResetForAThermostatNotSetUp() throws Exception {
        connectForChangeOfWifi("thermostat");
        BleErrorDialog sheet = app.await(() -> (BleErrorDialog) app.top().getChildFragmentManager().findFragmentByTag("DeviceBleError"), "the reset sheet");
        org.junit.Assert.assertEquals(BleResultCode.FACTORY_RESET, sheet.getLatestError());
        // the reset sheet fills no support contacts: they stay hidden (grp_support)
        org.junit.Assert.assertFalse(sheet.requireView().findViewById(R.id.ivPhone).isShown());
        org.junit.Assert.assertTrue(changeWifiStep() instanceof com.brinono.smart.app.thermostat.changewifi.FragThermostatChangeWifiScanning);
    }

    /**
     * No thermostat in range: the search ends in its failure sheet, headed by its title over the steps to take (their
     * part the sheet hides for a failed connection), without the factory reset's trouble-shooting button; Cancel goes
     * back to the wiring photo step.
     */
    @Test
    public void changeOfWifiFindsNoThermostat() throws Exception {
        searchForChangeOfWifi(null);
        BleErrorDialog sheet = app.await(() -> (BleErrorDialog) app.top().getChildFragmentManager().findFragmentByTag("DeviceBleError"), "the failure sheet");
        org.junit.Assert.assertEquals(BleResultCode.BLE_SCANNING_FAILED, sheet.getLatestError());
        SignedInHome.idle(500);
        org.junit.Assert.assertTrue(sheet.requireView().findViewById(R.id.tvTitleError).getHeight() > 0);
        org.junit.Assert.assertSame(sheet.requireView().findViewById(R.id.clltextDesc), sheet.requireView().findViewById(R.id.rcvSteps).getParent());
        org.junit.Assert.assertEquals(android.view.View.GONE, sheet.requireView().findViewById(R.id.btnTroubleShoot).getVisibility());
        // the support contacts shown (grp_support), the equipment helpline's hidden (group_equipment_type)
        org.junit.Assert.assertTrue(sheet.requireView().findViewById(R.id.ivPhone).isShown() && !sheet.requireView().findViewById(R.id.tvSupport_equipment).isShown());
        sheet.requireView().findViewById(R.id.btnCancel).performClick();
        app.await(() -> changeWifiStep() instanceof com.brinono.smart.app.thermostat.eco.registration.FragmentRegThermostatEcoTakePicture, "the wiring photo step");
    }

    /** Home's thermostat, a simulated thermostat of this kind in range: the drawer's change of Wi-Fi, through its info and wiring photo steps (Back from the photo to the info), finds it and connects. */
    private void connectForChangeOfWifi(String kind) throws Exception {
        searchForChangeOfWifi(kind);
        android.view.View connect = app.await(() -> changeWifiStep() instanceof com.brinono.smart.app.thermostat.changewifi.FragThermostatChangeWifiScanning
                && changeWifiStep().requireView().findViewById(R.id.btnConnect).getVisibility() == android.view.View.VISIBLE
                ? changeWifiStep().requireView().findViewById(R.id.btnConnect) : null, "the thermostat found");
        connect.performClick();
    }

    /** Home's thermostat, the drawer's change of Wi-Fi through its info and wiring photo steps to its search, a simulated thermostat of this kind in range (none if null). */
    private void searchForChangeOfWifi(String kind) throws Exception {
        Fragment hub = (app = SignedInHome.withThermostat("ann@example.com")).openHub();
        SignedInHome.unitInRange(AppUtils.buildMacAddress(SignedInHome.THERMOSTAT), "NIMBRA_CST01_DDEE02", kind == null ? "thermostat" : kind);
        if (kind == null) SignedInHome.unitOutOfRange();
        app.openDrawerItem(hub, EnumDevNavSettings.THERMOSTAT_WIFI);
        app.awaitTop(app.core.ChangeWifiFragment.class);
        app.await(() -> changeWifiStep() instanceof com.brinono.smart.app.thermostat.changewifi.ChangeWifiInfoThermostatFragment, "the info step");
        org.junit.Assert.assertFalse(changeWifiStep().requireView().findViewById(R.id.tvSupport_equipment).isShown()); // group_equipment_type
        changeWifiStep().requireView().findViewById(R.id.btnNext).performClick();
        app.await(() -> changeWifiStep() instanceof com.brinono.smart.app.thermostat.eco.registration.FragmentRegThermostatEcoTakePicture, "the wiring photo step");
        app.home.onBackPressed(); // Back steps inside the flow
        app.await(() -> changeWifiStep() instanceof com.brinono.smart.app.thermostat.changewifi.ChangeWifiInfoThermostatFragment && changeWifiStep().isResumed(), "the info step again");
        changeWifiStep().requireView().findViewById(R.id.btnNext).performClick();
        app.await(() -> changeWifiStep() instanceof com.brinono.smart.app.thermostat.eco.registration.FragmentRegThermostatEcoTakePicture, "the wiring photo step");
        SignedInHome.idle(500);
        changeWifiStep().requireView().findViewById(R.id.btnNext).performClick();
    }

    @org.junit.After
    public void unitOutOfRange() {
        SignedInHome.unitOutOfRange();
    }

    /** The step the change-Wi-Fi screen's navigation host shows. */
    private Fragment changeWifiStep() {
        androidx.navigation.fragment.NavHostFragment steps = (androidx.navigation.fragment.NavHostFragment)
                app.top().getChildFragmentManager().findFragmentById(R.id.navThermostatChangeWifiContainer);
        return steps == null ? null : steps.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment preferences() throws Exception {
        return preferences(SignedInHome.withThermostat("ann@example.com"));
    }

    /** The hub's drawer opens the thermostat's preferences, for this account on Home. */
    private Fragment preferences(SignedInHome account) throws Exception {
        Fragment hub = (app = account).openHub();
        app.openDrawerItem(hub, EnumDevNavSettings.THERMOSTAT_PREFERENCE);
        return app.awaitTop(ThermostatPreferenceFragment.class);
    }
}
