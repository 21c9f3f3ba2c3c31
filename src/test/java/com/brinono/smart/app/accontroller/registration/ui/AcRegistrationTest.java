package com.brinono.smart.app.accontroller.registration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.widget.TextView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.activities.HomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.ApplianceRulesController;
import app.core.DeviceListItem;
import app.start.DeviceLikeRunner;
import app.start.PlayServicesMaps;
import app.start.Screens;
import app.start.SignedInHome;
import app.start.StandIn;

/** Adding an AC over Bluetooth from Home's add-device chooser: the unit in range takes the home Wi-Fi, then the cloud holds it. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class, shadows = {PlayServicesMaps.Search.class, PlayServicesMaps.Filtering.class}, instrumentedPackages = "com.google.android.libraries.places.api")
public class AcRegistrationTest {

    private static final String BLE_ADDRESS = "A4:CF:12:B0:C0:AA";
    /** A name that gives the unit's AC model: the registration holds its appliance, and Done asks for the unit's address. */
    private static final String MODEL_NAMED = "cielo_msmt05_C0AA";

    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void unitOutOfRange() {
        SignedInHome.unitOutOfRange();
        System.clearProperty("app.bleUnitName");
        System.clearProperty("app.unitHost");
    }

    /** The ACs that Home lists. */
    private static List<ApplianceRulesController> listed(Screens s) {
        List<ApplianceRulesController> listed = new ArrayList<>();
        for (DeviceListItem row : ((HomeActivity) s.top()).adapterHomeDevice.getAvailableListFromAdapter()) {
            if (row.getEntityDevice() instanceof ApplianceRulesController) listed.add((ApplianceRulesController) row.getEntityDevice());
        }
        return listed;
    }

    /** Home, once it lists an AC, lists just this one. */
    private static void assertListed(Screens s, String mac, String name, String wifiName) throws Exception {
        s.waitFor(() -> listed(s).size() > 0, 10000);
        List<ApplianceRulesController> listed = listed(s);
        assertEquals(1, listed.size());
        assertEquals(mac, listed.get(0).deviceBasicInfo.getMacAddress());
        assertEquals(name, listed.get(0).deviceBasicInfo.getDeviceName());
        assertEquals(wifiName, listed.get(0).deviceBasicInfo.getWifiName());
    }

    /** The registration is closed: Home, with none of its screens left above it. */
    private static void assertHome(Screens s) throws Exception {
        s.waitFor(() -> ((HomeActivity) s.top()).getSupportFragmentManager().getBackStackEntryCount() == 0, 10000);
    }

    /** From Home's add-device chooser: the AC type (its row scrolled to), its intro, the permissions step; the scan starts. */
    private static void startRegistration(Screens s, String type) throws Exception {
        ((HomeActivity) s.top()).beginRegistration(false);
        s.waitFor(() -> s.shown("rcvCieloDevices") != null, 5000);
        s.tapText(type);
        // the intro's guide button shows a word
        assertTrue(((android.widget.TextView) s.shown("tvOpenGuide")).getText().length() > 0);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("cardPermissions") != null, 5000);
        // the back arrow stands at the screen's top, above the permissions
        assertTrue(SignedInHome.above(s.find("imgBack"), s.find("cardPermissions")));
        // the Bluetooth and location permissions stand in the card, each text readable on its colour
        assertSame(((android.view.ViewGroup) s.find("cardPermissions")).getChildAt(0), s.find("tvBluetoothDesc").getParent());
        android.view.ViewGroup card = (android.view.ViewGroup) s.find("tvBluetoothDesc").getParent();
        int cardColour = ((com.google.android.material.card.MaterialCardView) s.find("cardPermissions")).getCardBackgroundColor().getDefaultColor();
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof android.widget.TextView) {
                assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) card.getChildAt(i)).getCurrentTextColor() | 0xFF000000, cardColour | 0xFF000000) > 3);
            }
        }
        s.tap("btnNext");
    }

    /** No unit answers over Bluetooth: the app asks for the unit's access point, takes its Wi-Fi list over the setup socket and registers it. */
    @Test
    public void acAddedThroughItsAccessPointShowsOnHome() throws Exception {
        System.setProperty("app.unitHost", "127.0.0.1");
        Screens s = new Screens().signUp("dan@example.com");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        SignedInHome.joinNetwork("\"cielo_C001\"");

        startRegistration(s, "Eco title");
        // the scan finds no unit in range: the unit's own access point gives its Wi-Fi list
        s.waitFor(() -> s.shown("rcvWifiList") != null && s.texts().contains("Guest"), 15000);
        s.tapText("Guest");
        s.waitFor(() -> s.shown("edtName") != null, 15000);
        s.type("edtName", "Den AC");
        s.tap("btnNext");
        // the unit's indoor type: wall mounted, a single unit
        s.waitFor(() -> s.shown("cardWallMounted") != null, 5000);
        s.tap("cardWallMounted");
        s.tap("btnAddDev");
        s.waitFor(() -> s.shown("cardSingleUnit") != null, 5000);
        s.tap("cardSingleUnit");
        s.tap("btnAddDev");
        // back on the home network, the app registers the unit
        SignedInHome.joinNetwork("\"Guest\"");
        s.tap("btnAddDev");
        s.waitFor(() -> s.shown("btnDone") != null && s.texts().contains("Dev reg complete title"), 15000);
        // heading, message and Done stand one below the other on screen, apart
        assertTrue(SignedInHome.onScreen(s.find("tvHeading")) && SignedInHome.above(s.find("tvHeading"), s.find("tvSubHeading"))
                && SignedInHome.above(s.find("tvSubHeading"), s.find("btnDone")) && SignedInHome.onScreen(s.find("btnDone")));
        s.tap("btnDone");
        assertHome(s);
        assertListed(s, "A4CF12B0C001", "Den AC", "Guest");
    }

    /** A Smart breez max that the scan does not find ends in the scanning-failed sheet; only the types without Bluetooth setup go on to the access point. */
    @Test
    public void unitNotFoundOverBluetoothShowsScanFailure() throws Exception {
        Screens s = new Screens().signUp("eve@example.com");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        BluetoothAdapter.getDefaultAdapter().enable();

        startRegistration(s, "Smart breez max");
        s.waitFor(() -> s.shown("tvTitleError") != null, 15000);
        assertNull(s.shown("txtStepThreeDetail"));
        // the sheet's white texts stand on its tinted backdrop
        assertTrue(s.find("clParent").getBackground() != null && s.find("tvTitleError").getParent().getParent() == s.find("clParent"));
        // its title heads the sheet, on screen; the change of Wi-Fi's steps lie in the part it shows for them
        SignedInHome.idle(500);
        assertTrue(SignedInHome.onScreen(s.find("tvTitleError")));
        assertSame(s.find("clltextDesc"), s.find("tvGotoWifi").getParent());
    }

    @Test
    public void acAddedOverBluetoothShowsOnHome() throws Exception {
        Screens s = toUnitsWifiList("cara@example.com", BLE_ADDRESS, MODEL_NAMED, "Smart breez max");
        // the home network asks for its password
        s.tapText("HomeNetwork");
        s.waitFor(() -> s.shown("etPassword") != null, 15000);
        s.type("etPassword", "secret123");
        s.tap("btnNext");
        registered(s);
        // its outdoor address typed in and named by a chip: Add closes the registration to Home
        s.tap("btnSave");
        s.waitFor(() -> s.shown("input_zip") != null, 15000);
        s.type("autoCompleteTextView", "12 Main St");
        s.type("input_city", "Austin");
        s.type("input_state", "TX");
        s.type("input_zip", "73301");
        s.tap("btnSave");
        s.waitFor(() -> s.shown("chipOffice") != null, 15000);
        s.tap("chipOffice");
        s.tap("btnAddDev");
        assertHome(s);
        assertListed(s, "A4CF12B0C0AA", "Living AC", "HomeNetwork");
        String location = listed(s).get(0).deviceBasicInfo.getDeviceWeatherLocation();
        assertTrue(location, location.contains("\"label\":\"Office\"") && location.contains("\"zipcode\":\"73301\""));
    }

    /**
     * Added by an account whose other AC has its address: Save offers the saved address, Continue (shown disabled) waits
     * for it to be picked, and the new AC takes it.
     */
    @Test
    public void acAddedTakesASavedAddress() throws Exception {
        SignedInHome account = new SignedInHome("dan@example.com");
        account.register("AABBCCDDEE01", "BREEZ-I", "Den");
        account.rest("POST", "device/weather/4", SignedInHome.json("{\"mac_address\":\"AABBCCDDEE01\",\"device_weather_location\":{\"label\":\"Office\","
                + "\"address\":\"12 Main St\",\"apartment\":\"\",\"city\":\"Austin\",\"state\":\"TX\",\"zipcode\":\"73301\",\"address_source\":2}}"));
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        toUnitsWifiList(s, BLE_ADDRESS, MODEL_NAMED, "Smart breez max");
        s.tapText("HomeNetwork");
        s.waitFor(() -> s.shown("etPassword") != null, 15000);
        s.type("etPassword", "secret123");
        s.tap("btnNext");
        registered(s);
        s.tap("btnSave");
        s.waitFor(() -> s.texts().contains("Office"), 15000);
        // the list under its title, Continue under the list, disabled
        assertTrue(SignedInHome.above(s.find("tvTitle"), s.find("rcv_for_having_address")) && SignedInHome.above(s.find("rcv_for_having_address"), s.find("btnContinue")));
        assertFalse(s.find("btnContinue").isEnabled());
        s.tapText("Office");
        assertTrue(s.find("btnContinue").isEnabled());
        s.tap("btnContinue");
        assertHome(s);
        s.waitFor(() -> listed(s).size() == 2, 15000);
        for (ApplianceRulesController ac : listed(s)) {
            assertTrue(String.valueOf(ac.deviceBasicInfo.getDeviceWeatherLocation()), String.valueOf(ac.deviceBasicInfo.getDeviceWeatherLocation()).contains("\"label\":\"Office\""));
        }
    }

    /** A network tapped in the instant the unit's list is renewed (its rows not laid out again yet) is let go; the list stays. */
    @Test
    public void networkTappedWhileTheListIsRenewedIsLetGo() throws Exception {
        Screens s = toUnitsWifiList("hal@example.com");
        androidx.recyclerview.widget.RecyclerView networks = (androidx.recyclerview.widget.RecyclerView) s.shown("rcvWifiList");
        android.view.View row = networks.getChildAt(0);
        networks.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertNotNull(s.shown("rcvWifiList"));
    }

    /** The list's last row is for a network that hides its name: named and its password typed by hand, the unit joins it. */
    @Test
    public void hiddenNetworkNamedByHandIsJoined() throws Exception {
        Screens s = toUnitsWifiList("gus@example.com", BLE_ADDRESS, MODEL_NAMED, "Smart breez max");
        s.tapText("Other");
        s.waitFor(() -> s.shown("etName") != null, 15000);
        // Back steps to the Wi-Fi step within the registration: it scans again, the old list hidden in its card; Other leads to the named network again
        s.back();
        s.waitFor(() -> s.shown("etName") == null && s.shown("btnProcess") != null && s.shown("rcvWifiList") == null, 5000);
        s.tap("btnProcess");
        s.waitFor(() -> s.shown("rcvWifiList") != null && s.texts().contains("HomeNetwork"), 15000);
        s.tapText("Other");
        s.waitFor(() -> s.shown("etName") != null, 15000);
        s.type("etName", "Attic");
        s.type("etPassword", "secret123");
        s.tap("btnNext");
        registered(s);
        // the phone's Back on the address question leaves the finished registration as Do it later does
        s.back();
        assertHome(s);
        assertListed(s, "A4CF12B0C0AA", "Living AC", "Attic");
    }

    /** A unit another account already holds: the cloud refuses it, and the registration ends in its error, the cloud's reason shown; Done closes it to Home. */
    @Test
    public void unitOfAnotherAccountIsRefused() throws Exception {
        new SignedInHome("bob@example.com").register("A4CF12B0C0AA", "BREEZ-MAX", "Bob's AC");
        Screens s = toUnitsWifiList("cara@example.com");
        s.tapText("Guest");
        s.waitFor(() -> s.shown("btnCloseRegistration") != null && s.texts().contains("Error")
                && s.texts().contains("Device is registered with another account"), 30000);
        s.tap("btnCloseRegistration");
        assertHome(s);
    }

    /** An edge unit (the stand-in's ...03) named and on the home network confirms its registration; its remote heard (its database taken), Home opens its control screen, its timer there. */
    @Test
    public void edgeAddedOverBluetoothOpensItsControlScreen() throws Exception {
        SignedInHome.newMqttManager();
        Screens s = toUnitsWifiList("edna@example.com", "A4:CF:12:B0:C0:03", "cielo_cstm01_C003", "Smart breez edge");
        s.tapText("HomeNetwork");
        s.waitFor(() -> s.shown("etPassword") != null, 15000);
        s.type("etPassword", "secret123");
        s.tap("btnNext");
        // the unit's confirmation (before the cloud's record is asked again) leads to its remote, then its address
        s.waitFor(() -> s.shown("btnManuallyConnect") != null, 15000);
        // its white title reads on the registration's backdrop
        int backdrop = ((ColorDrawable) s.shown("mainConstraintLayout").getBackground()).getColor();
        assertTrue(Color.luminance(((TextView) s.shown("txtTitle")).getCurrentTextColor()) - Color.luminance(backdrop) > 0.5f);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnDoItLater") != null, 15000);
        s.tap("btnDoItLater");
        assertHome(s);
        s.tapText("Living AC");
        s.waitFor(() -> s.shown("txtMode") != null, 15000);
        assertNotNull(s.shown("cardTimer"));
    }

    /**
     * A Breez Max whose name gives no model is registered without one: its row on Home asks for its remote, which the unit
     * hears, then opens its control screen; its drawer's Wi-Fi moves it to another network over Bluetooth.
     */
    @Test
    public void breezMaxWithoutItsModelGetsItsRemoteFromHome() throws Exception {
        SignedInHome.newMqttManager();
        Screens s = toUnitsWifiList("fay@example.com");
        s.tapText("Guest");
        s.waitFor(() -> s.shown("btnCloseRegistration") != null && s.texts().contains("Dev reg complete title"), 30000);
        s.tap("btnCloseRegistration");
        assertHome(s);
        s.tapText("Living AC");
        s.waitFor(() -> s.shown("btnManuallyConnect") != null, 15000);
        s.tap("btnNext");
        assertHome(s);
        s.waitFor(() -> listed(s).get(0).entityDeviceMiniSplit.getApplianceId() > 0, 15000);
        s.tapText("Living AC");
        s.waitFor(() -> s.shown("txtMode") != null, 15000);
        // on from there, the unit takes it at the set point (24): so Home shows it after a restart
        s.tap("cardPowerOff");
        s.idle(3000);
        s.restart();
        s.waitFor(() -> s.top() instanceof HomeActivity && listed(s).size() > 0, 15000);
        assertEquals("on", listed(s).get(0).entityDeviceMiniSplit.getPower());
        assertEquals(24, listed(s).get(0).entityDeviceMiniSplit.getTemp());
        // its drawer's Wi-Fi: the unit, found again over Bluetooth, lists the networks it sees ("(WL:...)", as the
        // reply parser reads it) and joins the one picked; Done closes to Home
        s.tapText("Living AC");
        s.waitFor(() -> s.shown("txtMode") != null, 15000);
        s.tap("imgOpenDrawer");
        s.waitFor(() -> s.texts().contains("Dev st str dev wifi"), 5000);
        s.tapText("Dev st str dev wifi");
        s.waitFor(() -> s.shown("cardPermissions") != null, 5000);
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnConnect") != null, 15000);
        s.tap("btnConnect");
        s.waitFor(() -> s.shown("btnProcess") != null, 15000);
        s.tap("btnProcess");
        s.waitFor(() -> s.shown("rcvWifiList") != null && s.texts().contains("HomeNetwork"), 15000);
        s.tapText("HomeNetwork");
        s.waitFor(() -> s.shown("etPassword") != null, 15000);
        s.type("etPassword", "secret123");
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnCloseRegistration") != null && s.texts().contains("Str all set"), 90000);
        s.tap("btnCloseRegistration");
        assertHome(s);
    }

    private Screens toUnitsWifiList(String email) throws Exception {
        return toUnitsWifiList(email, BLE_ADDRESS, "cielo_bm01_C0AA", "Smart breez max");
    }

    /** Signed up, the unit in range: its registration from the chooser up to the Wi-Fi networks the unit sees. */
    private Screens toUnitsWifiList(String email, String address, String name, String type) throws Exception {
        return toUnitsWifiList(new Screens().signUp(email), address, name, type);
    }

    /** The same from Home, already on screen. */
    private Screens toUnitsWifiList(Screens s, String address, String name, String type) throws Exception {
        // the unit in range, its Wi-Fi module's setup service included (the name it advertises)
        SignedInHome.unitInRange(address, name, null);
        System.setProperty("app.bleUnitName", name);
        startRegistration(s, type);
        // the scan finds the unit; connecting to it reads its addresses
        s.waitFor(() -> s.shown("btnConnect") != null, 15000);
        // every button the found unit's screen shows has a word
        assertTrue(((android.widget.TextView) s.shown("btnSkipWifi")).getText().length() > 0);
        s.tap("btnConnect");
        s.waitFor(() -> s.shown("edtName") != null, 15000);
        s.type("edtName", "Living AC");
        s.tap("btnNext");
        s.waitFor(() -> s.shown("btnProcess") != null, 15000);
        s.tap("btnProcess");
        s.waitFor(() -> s.shown("rcvWifiList") != null && s.texts().contains("HomeNetwork"), 15000);
        return s;
    }

    /** The unit joins the network and the cloud; the app registers it, and Done asks for the unit's address (or later). */
    private static void registered(Screens s) throws Exception {
        s.waitFor(() -> s.shown("btnCloseRegistration") != null && s.texts().contains("Dev reg complete title"), 30000);
        s.tap("btnCloseRegistration");
        s.waitFor(() -> s.shown("btnDoItLater") != null, 15000);
        // the address question heads its two answers
        assertTrue(((android.widget.TextView) s.shown("tvTitle")).getText().length() > 0);
        // it reads top to bottom: the question, its description, then Save and Do it later
        assertTrue(SignedInHome.above(s.find("tvTitle"), s.find("tvDescription")) && SignedInHome.above(s.find("tvDescription"), s.find("btnSave"))
                && SignedInHome.above(s.find("btnSave"), s.find("btnDoItLater")));
    }
}
