package com.brinono.app.cielohome.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.thermostat.registration.ThermostatDeviceRegistrationControlFragment;
import com.brinono.smart.app.thermostat.eco.registration.FragmentRegThermostatEcoTakePicture;
import com.brinono.smart.app.thermostat.eco.registration.IntroScreenThermostatEco;
import com.brinono.smart.app.thermostat.registration.config_equipment.RegThermostatConfigEquipmentFragment;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.fragments.weather.FragmentAddressInputName;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherInputAddress;
import com.brinono.smart.app.core.fragments.weather.FragmentWeatherIntro;
import com.brinono.smart.app.core.registration.RegDeviceNameV2Fragment;
import com.brinono.smart.app.thermostat.registration.FragmentRegBleWifiStepFiveV2;
import com.brinono.smart.app.thermostat.registration.humidity.RegHumidityControlFragment;
import com.brinono.smart.app.thermostat.registration.presets.RegThermostatEcoLetPersonalizeFragment;
import com.brinono.smart.app.thermostat.registration.settings.RegThermostatEcoSettingsFragment;
import com.brinono.smart.app.thermostat.registration.settings.RegThermostatSelectAccessoryTypeFragment;
import com.brinono.smart.app.thermostat.registration.settings.RegThermostatUnitSettingFragment;
import com.brinono.smart.app.thermostat.registration.wire.RegWireSelectionFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.ApplianceRulesController;
import app.core.DeviceState;
import app.core.DeviceListItem;
import app.start.DeviceLikeRunner;
import app.start.PlayServicesMaps;
import app.start.Screens;
import app.start.SignedInHome;
import app.start.StandIn;

/** Adding devices from Home's add-device chooser, against the stand-in's units. */
@RunWith(DeviceLikeRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = AppController.class, shadows = {PlayServicesMaps.Search.class, PlayServicesMaps.Filtering.class}, instrumentedPackages = "com.google.android.libraries.places.api")
public class AddDeviceTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /** An older Plus is added by hand through its access point: Wi-Fi list from the unit, credentials, name, registration; Done closes it to Home, which lists it. */
    @Test
    public void olderAcAddedThroughItsAccessPointShowsOnHome() throws Exception {
        System.setProperty("app.unitHost", "127.0.0.1");
        Screens s = new Screens().signUp("ann@example.com");
        SignedInHome.joinNetwork("\"cielo_C001\"");

        // Home's add-device entry opens the chooser
        ((HomeActivity) s.top()).beginRegistration(false);
        s.idle(500);
        s.tapText("Plus title");
        s.tap("btnStartProcess");
        s.waitFor(() -> s.shown("rcvWifiList") != null, 15000);
        s.tapText("Guest");
        s.waitFor(() -> s.shown("rcvDevNames") != null, 15000);
        s.tapText("Dev default names 1");
        s.tap("btnAddDev");
        // the unit's indoor type: wall mounted, a single unit
        s.tap("cardWallMounted");
        // the picked card's outline is drawn around its radio button
        assertNotNull(((View) s.shown("rbWallMounted").getParent()).getBackground());
        s.tap("btnAddDev");
        s.tap("cardSingleUnit");
        assertNotNull(((View) s.shown("rbSingleUnit").getParent()).getBackground());
        s.tap("btnAddDev");
        // back on the home network, the app registers the unit
        SignedInHome.joinNetwork("\"Guest\"");
        s.tap("btnAddDev");
        s.waitFor(() -> s.shown("btnDone") != null, 15000);
        s.idle(6000);
        s.tap("btnDone");
        s.idle(2000);

        // the registration closed to Home, which lists the unit that the stand-in now holds for this account
        assertEquals(0, ((HomeActivity) s.top()).getSupportFragmentManager().getBackStackEntryCount());
        List<ApplianceRulesController> listed = new ArrayList<>();
        for (DeviceListItem row : ((HomeActivity) s.top()).adapterHomeDevice.getAvailableListFromAdapter()) {
            if (row.getEntityDevice() instanceof ApplianceRulesController) listed.add((ApplianceRulesController) row.getEntityDevice());
        }
        assertEquals(1, listed.size());
        ApplianceRulesController device = listed.get(0);
        assertEquals("A4CF12B0C001", device.deviceBasicInfo.getMacAddress());
        assertEquals("Dev default names 1", device.deviceBasicInfo.getDeviceName());
        assertEquals("Guest", device.deviceBasicInfo.getWifiName());
    }

    /**
     * A mini-stat (an older Bluetooth-only unit) is added by hand from the chooser: its steps open, the scan lists it
     * by its advertised name, connecting reads its state line, and the naming step follows with the default names.
     * (The step after registration sets the unit's clock, whose command text the code keeps hidden.)
     */
    @Test
    public void miniStatAddedByHandReachesNaming() throws Exception {
        Screens s = new Screens().signUp("ann@example.com");
        SignedInHome.unitInRange("A4:CF:12:B0:C0:05", "SmartHVAC_0C005", null);
        ((HomeActivity) s.top()).beginRegistration(false);
        s.idle(500);
        ((RecyclerView) s.shown("rcvCieloDevices")).scrollToPosition(8);
        s.idle(200);
        s.tapText("Mini state title");
        s.tap("btnStartProcess");
        s.waitFor(() -> s.shown("btnAddDev") != null, 15000);
        s.tap("btnAddDev");
        s.waitFor(() -> s.texts().contains("SmartHVAC_0C005"), 15000);
        s.tapText("SmartHVAC_0C005");
        s.waitFor(() -> s.shown("rcvDevNames") != null && s.texts().contains("Dev default names 1"), 15000);
    }

    /** The registration's Bluetooth error sheet, closed and shown again, shows its message once more. */
    @Test
    public void bleErrorSheetShownAgainAfterItWasClosed() throws Exception {
        Screens s = new Screens().signUp("ann@example.com");
        androidx.fragment.app.FragmentManager fm = ((HomeActivity) s.top()).getSupportFragmentManager();
        app.core.DeviceBleErrorDialog sheet = new app.core.DeviceBleErrorDialog(app.core.BleResultCode.BLE_CONNECTION_FAILED,
                new ArrayList<>(), com.brinono.smart.app.core.enums.EnumAddDeviceType.THERMOSTAT, (code, reconnect, read) -> { });
        sheet.show(fm, app.core.DeviceBleErrorDialog.TAG);
        fm.executePendingTransactions();
        sheet.dismiss();
        fm.executePendingTransactions();

        sheet.show(fm, app.core.DeviceBleErrorDialog.TAG);
        fm.executePendingTransactions();
        s.idle(200);

        assertTrue(sheet.getDialog().isShowing());
        assertEquals(s.top().getString(R.string.device_failed_to_connect),
                ((android.widget.TextView) sheet.getDialog().findViewById(R.id.tvTitleError)).getText().toString());
    }

    /** The step the thermostat registration host shows (its navigation graph's current screen). */
    private static Fragment registrationStep(Screens s) {
        for (Fragment f : ((HomeActivity) s.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ThermostatDeviceRegistrationControlFragment && f.getView() != null) {
                NavHostFragment host = (NavHostFragment) f.getChildFragmentManager().findFragmentById(R.id.nav_host_device_registration_container);
                return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /**
     * A thermostat is added from the chooser: its registration opens at the intro, asks for a photo of the wiring,
     * finds the thermostat in Bluetooth range, connects, reads its addresses, status and detected wires; the wires
     * confirmed, the thermostat names the equipment they drive; the equipment's settings, unit and name go to the
     * thermostat, then its home, away and sleep presets; it joins the Wi-Fi network picked from its list, the app
     * registers it (POST device/thermostat/1), Home lists it; its outdoor address is a place picked from the search, whose
     * parts stand each in its labelled box, with a suite typed into its box, named by a chip, and the thermostat on Home
     * holds it once the cloud has taken it (POST device/weather/4), as picked (address_source 2).
     */
    @Test
    public void thermostatRegisteredOverBluetoothShowsOnHome() throws Exception {
        String place = "20 W 34th St, New York, NY 10001";
        PlayServicesMaps.reset();
        PlayServicesMaps.PLACES.put(place, new com.google.android.gms.maps.model.LatLng(40.7484, -73.9857));
        SignedInHome account = new SignedInHome("ann@example.com");
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        SignedInHome.unitInRange("A4:CF:12:B0:C0:02", "cielo_te02", "thermostat");
        ((HomeActivity) s.top()).beginRegistration(false);
        s.idle(500);
        s.tapText("Thermostat eco title");
        s.waitFor(() -> registrationStep(s) instanceof IntroScreenThermostatEco, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof FragmentRegThermostatEcoTakePicture, 15000);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnConnect") != null, 20000);
        s.tap("btnConnect");
        s.waitFor(() -> registrationStep(s) instanceof RegWireSelectionFragment, 20000);
        assertEquals("A4CF12B0C002", DeviceState.INSTANCE.getBleDevModel().getMacAddress());
        assertEquals("1,1,1,1,1,0,0,0,1,0", DeviceState.INSTANCE.getBleDevModel().getDetectedWire());
        // each wire row (both its layouts) shows whether it is picked by its mark's colour, a bar that can be seen (the detected RH and RC are picked)
        SignedInHome.idle(1000);
        for (int position : new int[]{8, 9}) {
            View wire = SignedInHome.row((RecyclerView) s.shown("rvWires"), position);
            assertTrue(wire.isSelected() && wire.findViewById(R.id.vWireSelection).getHeight() >= 4 * wire.getResources().getDisplayMetrics().density);
        }
        // the detected wires confirmed as offered, with W1 picked (on this model it is not offered until picked): R,
        // C, G, Y1 and W1 drive conventional heat and cool, one stage each
        SignedInHome.row((RecyclerView) s.shown("rvWires"), 2).findViewById(R.id.llWire).performClick();
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatConfigEquipmentFragment, 20000);
        assertEquals("5,1,1,0,0", DeviceState.INSTANCE.getBleDevModel().getEquipmentStageBleMsg());
        // the phone's Back on the stages step shows the wires step before it (not the chooser); Next leads on again
        s.back();
        s.waitFor(() -> registrationStep(s) instanceof RegWireSelectionFragment, 5000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatConfigEquipmentFragment, 20000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoSettingsFragment, 15000);
        // each question's info icon shows (it has its icon), so it can be tapped
        org.junit.Assert.assertNotNull(((android.widget.ImageView) s.find("ivSelectHeatingEquip")).getDrawable());
        // its back arrow shows on screen, so it can be tapped
        assertTrue(SignedInHome.onScreen(s.find("imgBack")));
        // an oil furnace picked from its chip group (gas by default)
        s.tap("btnFurnaceTypeOil");
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatUnitSettingFragment, 15000);
        s.tap("btnNext");
        // named, the thermostat takes its equipment settings and answers its room reading; the presets follow
        s.waitFor(() -> registrationStep(s) instanceof RegDeviceNameV2Fragment, 15000);
        // a suggested name's chip fills the name, and Custom, picked after it, empties it for one typed (one chip at a time)
        s.type("edtName", "Hall");
        s.tap("chipHallway");
        assertEquals(((android.widget.TextView) s.find("chipHallway")).getText().toString(), ((android.widget.TextView) s.find("edtName")).getText().toString());
        s.tap("chipCustom");
        assertEquals("", ((android.widget.TextView) s.find("edtName")).getText().toString());
        s.type("edtName", "Hall");
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoLetPersonalizeFragment, 15000);
        assertEquals("Hall", DeviceState.INSTANCE.getBleDevModel().getDeviceName());
        assertEquals(23, DeviceState.INSTANCE.getBleDevModel().getRoomTemp());
        // the home, away and sleep presets as offered, each taken by the thermostat; the Wi-Fi step follows
        s.tap("btnNavigate");
        for (String preset : new String[]{"regHomePreset", "regAwayPreset", "regSleepPreset"}) {
            int id = s.top().getResources().getIdentifier(preset, "id", s.top().getPackageName());
            s.waitFor(() -> registrationDestination(s) == id, 15000);
            s.tap("btnDone");
        }
        s.waitFor(() -> registrationStep(s) instanceof FragmentRegBleWifiStepFiveV2, 15000);
        // the thermostat's Wi-Fi networks; it joins the open one and reaches the cloud, and the app registers it
        s.tap("btnProcess");
        s.waitFor(() -> s.shown("rcvWifiList") != null && ((RecyclerView) s.shown("rcvWifiList")).getChildCount() > 0, 15000);
        s.tapText("Guest");
        s.waitFor(() -> "3".equals(s.find("btnProcess").getTag()), 20000);
        // done: heading, message and Continue stand one below the other on screen, apart
        assertTrue(SignedInHome.above(s.find("tvHeading"), s.find("tvSubHeading")) && SignedInHome.above(s.find("tvSubHeading"), s.find("btnProcess"))
                && SignedInHome.onScreen(s.find("btnProcess")));
        s.waitFor(() -> homeLists(s, "A4CF12B0C002"), 15000);
        assertEquals(3, homeThermostat(s, "A4CF12B0C002").deviceThermostat.getResThermostatEquipmentSettings().getFurnaceType());
        // on to the thermostat's outdoor address: none saved yet, so a place is picked from the search, then named; the
        // cloud keeps it
        s.tap("btnProcess");
        s.waitFor(() -> registrationStep(s) instanceof FragmentWeatherIntro, 15000);
        s.tap("btnSave");
        s.waitFor(() -> registrationStep(s) instanceof FragmentWeatherInputAddress, 15000);
        // the search starts once the screen has the thermostat's country; the place it finds is picked
        s.idle(1000);
        android.widget.AutoCompleteTextView search = (android.widget.AutoCompleteTextView) s.find("autoCompleteTextView");
        s.type("autoCompleteTextView", "34th");
        s.waitFor(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1, 5000);
        search.getOnItemClickListener().onItemClick(null, search, 0, 0);
        s.waitFor(() -> "NY".equals(inBox(s, "input_layoutState").getText().toString()), 5000);
        assertEquals("20 W 34th St", inBox(s, "input_layoutStreetAdd").getText().toString());
        assertEquals("New York", inBox(s, "input_layoutCity").getText().toString());
        assertEquals("10001", inBox(s, "input_layoutZip").getText().toString());
        inBox(s, "input_layoutSuit").setText("4B");
        s.tap("btnSave");
        s.waitFor(() -> registrationStep(s) instanceof FragmentAddressInputName, 15000);
        // the label's field is the one its labelled box holds (no other, empty field to type into)
        org.junit.Assert.assertSame(s.find("autoCompleteTextView"), inBox(s, "input_layoutStreetAdd"));
        // the label picked by its chip
        s.tap("chipOffice");
        s.tap("btnAddDev");
        s.waitFor(() -> registrationStep(s) == null, 15000);
        String location = homeThermostat(s, "A4CF12B0C002").deviceBasicInfo.getDeviceWeatherLocation();
        assertTrue(location, location.contains("\"label\":\"Office\"") && location.contains("\"zipcode\":\"10001\""));
        // the cloud keeps the suite typed into its box, and the place as picked from the search (address_source 2)
        com.google.gson.JsonObject kept = account.deviceState("A4CF12B0C002").getAsJsonObject("deviceWeatherLocation");
        assertEquals("4B", kept.get("apartment").getAsString());
        assertEquals(2, kept.get("address_source").getAsInt());
        // joined to Wi-Fi, Home read from the cloud shows it as on Wi-Fi (its controls), at once and after a restart
        s.idle(3000);
        assertEquals(1, homeThermostat(s, "A4CF12B0C002").deviceBasicInfo.getIsWifiConfigured());
        s.restart();
        s.waitFor(() -> s.top() instanceof HomeActivity && homeLists(s, "A4CF12B0C002"), 15000);
        s.idle(3000);
        assertEquals(1, homeThermostat(s, "A4CF12B0C002").deviceBasicInfo.getIsWifiConfigured());
    }

    /**
     * A thermostat of a later controller firmware (1.3.0,3.0.0) with CWA picked is asked whether CWA drives an accessory
     * (Yes; the question and the caution readable on their dark sheets), cautioned, asked the accessory's type; after its presets its humidity step opens, whose Done sends the
     * humidity to the thermostat (Accessory:1,46,); on its answer the Wi-Fi step follows, done once the cloud says the
     * thermostat took its settings, and Home lists it, the cloud holding the accessory's setting.
     */
    @Test
    public void thermostatWithAnAccessoryIsAskedItsHumidity() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        System.setProperty("app.bleUnitFirmware", "1.3.0,3.0.0");
        SignedInHome.unitInRange("A4:CF:12:B0:C0:02", "cielo_cst01_C002", "thermostat");
        ((HomeActivity) s.top()).beginRegistration(false);
        s.idle(500);
        s.tapText("Thermostat title");
        s.waitFor(() -> registrationStep(s) instanceof IntroScreenThermostatEco, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof FragmentRegThermostatEcoTakePicture, 15000);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnConnect") != null, 20000);
        s.tap("btnConnect");
        s.waitFor(() -> registrationStep(s) instanceof RegWireSelectionFragment, 20000);
        SignedInHome.idle(1000);
        SignedInHome.row((RecyclerView) s.shown("rvWires"), 6).findViewById(R.id.llWire).performClick();
        s.tap("btnNext");
        // the question and the caution: dark sheets whose words read on them
        s.waitFor(() -> s.shown("btnYes") != null, 5000);
        for (String words : new String[]{"tvTitle", "btnYes", "btnNo"}) {
            assertTrue(words, androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) s.find(words)).getCurrentTextColor(), groundOf(s.find(words))) >= 3);
        }
        s.tap("btnYes");
        s.waitFor(() -> s.shown("layoutCaution") != null, 5000);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) s.find("tvTitle")).getCurrentTextColor(), groundOf(s.find("tvTitle"))) >= 3);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatConfigEquipmentFragment, 20000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoSettingsFragment, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatSelectAccessoryTypeFragment, 15000);
        // a humidifier run with the heating: its caution sheet, then on
        s.tap("btnNext");
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatUnitSettingFragment, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegDeviceNameV2Fragment, 15000);
        s.type("edtName", "Hall");
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoLetPersonalizeFragment, 15000);
        s.tap("btnNavigate");
        for (String preset : new String[]{"regHomePreset", "regAwayPreset", "regSleepPreset"}) {
            int id = s.top().getResources().getIdentifier(preset, "id", s.top().getPackageName());
            s.waitFor(() -> registrationDestination(s) == id, 15000);
            s.tap("btnDone");
        }
        // the humidity step: on, one up from 45
        s.waitFor(() -> registrationStep(s) instanceof RegHumidityControlFragment, 15000);
        s.tap("clHumidityEnable");
        s.tap("imgTempInc");
        s.tap("btnDone");
        s.waitFor(() -> registrationStep(s) instanceof FragmentRegBleWifiStepFiveV2, 15000);
        s.tap("btnProcess");
        s.waitFor(() -> s.shown("rcvWifiList") != null && ((RecyclerView) s.shown("rcvWifiList")).getChildCount() > 0, 15000);
        s.tapText("Guest");
        // done once the cloud says the thermostat took its settings
        s.waitFor(() -> s.shown("btnProcess") != null && "3".equals(s.shown("btnProcess").getTag()), 90000);
        s.waitFor(() -> homeLists(s, "A4CF12B0C002"), 20000);
        com.google.gson.JsonObject preferences = account.deviceState("A4CF12B0C002").getAsJsonObject("preferences");
        assertEquals("1,46", preferences.get("isAccessoryEnabled").getAsString() + "," + preferences.get("humidity").getAsString());
    }

    /**
     * The accessory's answers survive a step back: a humidifier run apart from the heating (Yes), then the unit setting and
     * the phone's Back, then Next again, goes on to the unit setting without the heating caution, the answer kept.
     */
    @Test
    public void accessoryAnswerKeptAfterStepBack() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        System.setProperty("app.bleUnitFirmware", "1.3.0,3.0.0");
        SignedInHome.unitInRange("A4:CF:12:B0:C0:02", "cielo_cst01_C002", "thermostat");
        ((HomeActivity) s.top()).beginRegistration(false);
        s.idle(500);
        s.tapText("Thermostat title");
        s.waitFor(() -> registrationStep(s) instanceof IntroScreenThermostatEco, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof FragmentRegThermostatEcoTakePicture, 15000);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnConnect") != null, 20000);
        s.tap("btnConnect");
        s.waitFor(() -> registrationStep(s) instanceof RegWireSelectionFragment, 20000);
        SignedInHome.idle(1000);
        SignedInHome.row((RecyclerView) s.shown("rvWires"), 6).findViewById(R.id.llWire).performClick();
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnYes") != null, 5000);
        s.tap("btnYes");
        s.waitFor(() -> s.shown("layoutCaution") != null, 5000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatConfigEquipmentFragment, 20000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoSettingsFragment, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatSelectAccessoryTypeFragment, 15000);
        s.tap("btnPreferenceTypeYes");
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatUnitSettingFragment, 15000);
        s.back();
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatSelectAccessoryTypeFragment, 5000);
        s.idle(500);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatUnitSettingFragment, 15000);
        assertEquals(com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_NOHEAT, DeviceState.INSTANCE.getBleDevModel().getAccessoryPreferenceEnum());
    }

    /** On the thermostat's naming step, a name too short for Next is not taken by the keyboard's Done either. */
    @Test
    public void thermostatNameTooShortIsNotTakenByDone() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        SignedInHome.unitInRange("A4:CF:12:B0:C0:08", "cielo_te08", "thermostat");
        ((HomeActivity) s.top()).beginRegistration(false);
        s.idle(500);
        s.tapText("Thermostat eco title");
        s.waitFor(() -> registrationStep(s) instanceof IntroScreenThermostatEco, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof FragmentRegThermostatEcoTakePicture, 15000);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnConnect") != null, 20000);
        s.tap("btnConnect");
        s.waitFor(() -> registrationStep(s) instanceof RegWireSelectionFragment, 20000);
        SignedInHome.idle(1000);
        SignedInHome.row((RecyclerView) s.shown("rvWires"), 2).findViewById(R.id.llWire).performClick();
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatConfigEquipmentFragment, 20000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoSettingsFragment, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatUnitSettingFragment, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegDeviceNameV2Fragment, 15000);
        s.type("edtName", "Hal");
        ((android.widget.TextView) s.find("edtName")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        s.idle(3000);
        assertTrue(String.valueOf(registrationStep(s)), registrationStep(s) instanceof RegDeviceNameV2Fragment);
        // a name long enough then goes on by Done
        s.type("edtName", "Hall");
        ((android.widget.TextView) s.find("edtName")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoLetPersonalizeFragment, 15000);
        assertEquals("Hall", DeviceState.INSTANCE.getBleDevModel().getDeviceName());
    }

    /** A heat pump's type answered "no idea" is shown as picked when its step is opened again (Back, then Next), and kept. */
    @Test
    public void heatPumpTypeNoIdeaShownWhenItsStepOpensAgain() throws Exception {
        SignedInHome account = new SignedInHome("ann@example.com");
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        SignedInHome.unitInRange("A4:CF:12:B0:C0:08", "cielo_te08", "thermostat");
        ((HomeActivity) s.top()).beginRegistration(false);
        s.idle(500);
        s.tapText("Thermostat eco title");
        s.waitFor(() -> registrationStep(s) instanceof IntroScreenThermostatEco, 15000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof FragmentRegThermostatEcoTakePicture, 15000);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnConnect") != null, 20000);
        s.tap("btnConnect");
        s.waitFor(() -> registrationStep(s) instanceof RegWireSelectionFragment, 20000);
        SignedInHome.idle(1000);
        // O/B picked: a heat pump
        SignedInHome.row((RecyclerView) s.shown("rvWires"), 0).findViewById(R.id.llWire).performClick();
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatConfigEquipmentFragment, 20000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoSettingsFragment, 15000);
        s.tap("btnHeatPumpTypeNoIdea");
        s.back();
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatConfigEquipmentFragment, 5000);
        s.tap("btnNext");
        s.waitFor(() -> registrationStep(s) instanceof RegThermostatEcoSettingsFragment, 15000);
        assertTrue(((android.widget.Checkable) s.find("btnHeatPumpTypeNoIdea")).isChecked());
        assertEquals(4, DeviceState.INSTANCE.getBleDevModel().getHeatingPumpType());
    }

    /** The colour a view's words stand on: the middle of the nearest opaque background among it and its parents. */
    private static int groundOf(View view) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888);
        for (View v = view; ; v = (View) v.getParent()) {
            android.graphics.drawable.Drawable background = v.getBackground();
            if (background != null) {
                android.graphics.Rect bounds = background.copyBounds();
                background.setBounds(0, 0, 100, 100);
                background.draw(new android.graphics.Canvas(drawn));
                background.setBounds(bounds);
                if (android.graphics.Color.alpha(drawn.getPixel(50, 50)) == 255) return drawn.getPixel(50, 50);
            }
        }
    }

    /** The field that the labelled box (a TextInputLayout) with this id holds. */
    private static android.widget.EditText inBox(Screens s, String box) {
        return ((com.google.android.material.textfield.TextInputLayout) s.find(box)).getEditText();
    }

    /** Whether Home's list holds the thermostat with this MAC. */
    private static boolean homeLists(Screens s, String mac) {
        return homeThermostat(s, mac) != null;
    }

    /** The thermostat with this MAC in Home's list, or null. */
    private static CieloThermostatDeviceModel homeThermostat(Screens s, String mac) {
        for (DeviceListItem row : ((HomeActivity) s.top()).adapterHomeDevice.getAvailableListFromAdapter()) {
            if (row.getEntityDevice() instanceof CieloThermostatDeviceModel
                    && mac.equals(((CieloThermostatDeviceModel) row.getEntityDevice()).deviceBasicInfo.getMacAddress())) {
                return (CieloThermostatDeviceModel) row.getEntityDevice();
            }
        }
        return null;
    }

    /** The destination the thermostat registration host's graph is at. */
    private static int registrationDestination(Screens s) {
        Fragment step = registrationStep(s);
        androidx.navigation.NavDestination at = step == null ? null : androidx.navigation.fragment.NavHostFragment.findNavController(step).getCurrentDestination();
        return at == null ? 0 : at.getId();
    }

    @After
    public void unitOutOfRange() {
        SignedInHome.unitOutOfRange();
    }
}
