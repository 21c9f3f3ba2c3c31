package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static app.start.SignedInHome.await;
import static app.start.SignedInHome.json;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.fragments.history.CumulativeInnerHistoryActivity;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.fragments.FragmentAddDeviceProcess;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.core.AppConfig2;
import app.core.ApplianceRulesController;
import app.core.AirHandlerTypeFragment;
import app.core.DeviceControlFragment;
import app.core.DeviceGroupFragment;
import app.core.MiniSplitUnitFragment;
import app.core.DeviceListItem;
import app.core.HomeDeviceAdapter;
import app.core.SharedAppPreferences;
import app.start.DeviceLikeRunner;
import app.start.Screens;
import app.start.SignedInHome;
import app.start.StandIn;
import com.brinono.smart.app.accontroller.multizone.MultiZoneListFragment;
import com.brinono.smart.app.accontroller.multizone.MultiZoneMetaDataFragment;
import com.brinono.smart.app.accontroller.multizone.MultiZoneModeConflictManagementFragment;
import com.brinono.smart.app.accontroller.multizone.MultiZoneNavControlFragment;
import com.brinono.smart.app.accontroller.multizone.MultiZoneSelectDeviceFragment;

/**
 * Home, run against the stand-in server: the user signs up and registers units there (REST), then the
 * app starts with a stored sign-in, signs in again and opens Home, which lists what the cloud holds.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class HomeActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private static final String EMAIL = "home@example.com";
    private static final String AC = "A4CF12B0C001";
    private static final String THERMOSTAT = "A4CF12B0C002";

    private SignedInHome account;
    private String zoneId;

    private static SharedAppPreferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        return new SharedAppPreferences(context.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE));
    }

    /** Signs up at the cloud and registers the stand-in's AC and thermostat units there. */
    private void signUpWithUnits() throws Exception {
        account = new SignedInHome(EMAIL);
        account.register(AC, "BREEZ-I", "Living room");
        account.register(THERMOSTAT, "THERMOSTAT", "Hall");
    }

    /** Starts the app signed in and waits until Home shows at least the given number of rows. */
    private HomeActivity openHome(int rows) throws Exception {
        HomeActivity home = account.start();
        await(() -> home.adapterHomeDevice.getItemCount() >= rows);
        return home;
    }

    /** Job: the home device list shows the units the cloud lists for the user (GET device/group). */
    @Test
    public void homeListsTheRegisteredDevices() throws Exception {
        signUpWithUnits();
        HomeActivity home = openHome(2);

        assertTrue(home.adapterHomeDevice.getItemCount() >= 2);
        // the list is what a pull down refreshes (pullToRefresh's one child)
        assertSame(home.findViewById(R.id.pullToRefresh), home.findViewById(R.id.rcv_Home).getParent());
        // the AC's row: its header (coloured) holds the name, its More button the text; the unit's info, hidden or dimmed
        // behind a message, holds the set point; the row's main layout (dimmed while an action waits) all of them
        RecyclerView list = home.findViewById(R.id.rcv_Home);
        int ac = 1;
        while (list.getAdapter().getItemViewType(ac) != 1) ac++;
        View row = SignedInHome.row(list, ac);
        assertNotNull(row.findViewById(R.id.headerContainer).findViewById(R.id.tvDevName));
        assertNotNull(row.findViewById(R.id.btnMore).findViewById(R.id.tvMore));
        assertNotNull(row.findViewById(R.id.configureThermostatInfo).findViewById(R.id.spSettings));
        assertNotNull(row.findViewById(R.id.mainConstraintLayout).findViewById(R.id.tvDetailMsg));
    }

    /** Job: after the list, the codes and rules of the home's appliances are synced (GET config/v5/sync/db/10) and stored. */
    @Test
    public void codesAndRulesOfTheHomesAppliancesAreStored() throws Exception {
        signUpWithUnits();
        HomeActivity home = openHome(2);
        await(() -> !home.getTotalAppliance());

        assertFalse(home.getTotalAppliance());
    }

    /** Job: help's "sync AC remote" stores the cloud's appliance list (GET config/v5/sync/appliances/10), each model with its protocol. */
    @Test
    public void syncedAppliancesKeepTheirProtocol() throws Exception {
        signUpWithUnits();
        HomeActivity home = openHome(2);
        home.syncApplianceManually(9);
        await(() -> home.applianceRepository.getApplianceDao().getApplianceDetail(1701) != null);

        assertEquals(1, home.applianceRepository.getApplianceDao().getApplianceDetail(1701).getProtocolId());
    }

    /**
     * Storage: the sign-in stores the user, the list stores the devices; Home opened again without
     * internet (as StartActivity does then) shows them from the database alone.
     */
    @Test
    public void aRestartWithoutInternetShowsTheStoredDevices() throws Exception {
        signUpWithUnits();
        openHome(2);
        assertEquals(account.userId, preferences().getUserId());
        assertEquals(EMAIL, preferences().getEmailId());

        Intent restart = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("loggedInWithoutInternet", 1);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();

        assertEquals(2, again.adapterHomeDevice.getItemCount() - headerRows(again));
    }

    private static int headerRows(HomeActivity home) {
        int headers = 0;
        for (DeviceListItem row : home.devModalList) {
            if (row.getSectionType() != 1 && row.getSectionType() != 5) headers++;
        }
        return headers;
    }

    private static RecyclerView list(Fragment fragment) {
        return SignedInHome.find(fragment.requireView(), RecyclerView.class);
    }

    /** The MAC of the device at the given place of the cloud's list (GET device/group). */
    private String listedMac(int place) {
        try {
            JsonObject listed = account.rest("GET", "device/group?limit=20&group_id=-1", null).getAsJsonObject("data");
            return listed.getAsJsonArray("listDevices").get(place).getAsJsonObject().get("macAddress").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String mac(DeviceListItem row) {
        return row.getSectionType() == 1 ? ((ApplianceRulesController) row.getEntityDevice()).deviceBasicInfo.getMacAddress()
                : ((CieloThermostatDeviceModel) row.getEntityDevice()).deviceBasicInfo.getMacAddress();
    }

    private static int zoneRow(HomeActivity home) {
        for (int i = 0; i < home.devModalList.size(); i++) {
            if (home.devModalList.get(i).getSectionType() == 2) return i;
        }
        return -1;
    }

    /** Puts both units in a new zone at the cloud, opens Home and taps the zone's row. */
    private DeviceGroupFragment openZone(String name) throws Exception {
        signUpWithUnits();
        String groupId = zoneId = account.rest("POST", "group", json("{\"groupName\":\"" + name + "\",\"imageId\":1}")).getAsJsonObject("data").get("groupId").getAsString();
        account.rest("POST", "group/device/1", json("{\"groupId\":\"" + groupId + "\",\"devicesList\":[{\"macAddress\":\"" + AC
                + "\"},{\"macAddress\":\"" + THERMOSTAT + "\"}]}"));
        HomeActivity home = openHome(0);
        await(() -> zoneRow(home) >= 0);
        int row = zoneRow(home);
        assertTrue("a zone row", row >= 0);
        SignedInHome.row(home.findViewById(R.id.rcv_Home), row).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag(DeviceGroupFragment.class.getName()) != null);
        DeviceGroupFragment zone = (DeviceGroupFragment) home.getSupportFragmentManager().findFragmentByTag(DeviceGroupFragment.class.getName());
        await(() -> list(zone).getAdapter().getItemCount() >= 2);
        return zone;
    }

    /** Job: a zone's row opens the zone screen, which lists the zone's devices. */
    @Test
    public void zoneRowOpensTheZoneWithItsDevices() throws Exception {
        DeviceGroupFragment zone = openZone("Upstairs");

        assertEquals(2, list(zone).getAdapter().getItemCount());
        // the list, shown, and the empty text are what a pull down refreshes (their pull layouts' one child)
        View list = zone.requireView().findViewById(R.id.rcvDevices);
        assertSame(zone.requireView().findViewById(R.id.devicePullToRefresh), list.getParent());
        assertTrue(list.getHeight() > 0);
        assertSame(zone.requireView().findViewById(R.id.emptyPullToRefresh), zone.requireView().findViewById(R.id.tvEmptyGrp).getParent());
    }

    /** Job: a zone with no devices opens on its empty text (no list, no all on/off), which says so. */
    @Test
    public void anEmptyZoneOpensOnItsEmptyText() throws Exception {
        signUpWithUnits();
        account.rest("POST", "group", json("{\"groupName\":\"Attic\",\"imageId\":1}"));
        HomeActivity home = openHome(0);
        await(() -> zoneRow(home) >= 0);
        SignedInHome.row(home.findViewById(R.id.rcv_Home), zoneRow(home)).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag(DeviceGroupFragment.class.getName()) != null);
        View zone = home.getSupportFragmentManager().findFragmentByTag(DeviceGroupFragment.class.getName()).requireView();
        TextView empty = zone.findViewById(R.id.tvEmptyGrp);
        await(() -> empty.isShown());

        assertFalse(zone.findViewById(R.id.btnAllOn).isShown());
        assertTrue(empty.getText().length() > 0);
    }

    /** Job: the zone row's settings rename the zone (PUT group) and, once it is empty, delete it (DELETE group). */
    @Test
    public void zoneSettingsRenameAndDeleteTheZone() throws Exception {
        signUpWithUnits();
        account.rest("POST", "group", json("{\"groupName\":\"Upstairs\",\"imageId\":1}"));
        HomeActivity home = openHome(0);
        await(() -> zoneRow(home) >= 0);
        SignedInHome.row(home.findViewById(R.id.rcv_Home), zoneRow(home)).findViewById(R.id.imgSetting).performClick();
        Fragment settings = tagged(home, EnumFragmentTags.FRAGMENT_DEV_DEFAULT_SETTING_SCREEN.getTag());
        RecyclerView rows = settings.requireView().findViewById(R.id.rcvListing);

        SignedInHome.row(rows, 0).performClick();
        Fragment edit = tagged(home, EnumFragmentTags.FRAGMENT_CREATE_EDIT_ZONE.getTag());
        ((EditText) edit.requireView().findViewById(R.id.edtName)).setText("Downstairs");
        edit.requireView().findViewById(R.id.btnNext).performClick();
        await(() -> "Downstairs".equals(zoneName()));
        assertEquals("Downstairs", zoneName());

        SignedInHome.row(rows, 1).performClick();
        SignedInHome.tapInDialog(home.getString(R.string.str_delete));
        await(() -> zoneName() == null && zoneRow(home) < 0);

        assertEquals(null, zoneName());
        assertEquals(-1, zoneRow(home));
    }

    /** Rule: a zone that still holds a unit is not deleted; its settings say why. */
    @Test
    public void aZoneWithUnitsIsNotDeleted() throws Exception {
        signUpWithUnits();
        String groupId = account.rest("POST", "group", json("{\"groupName\":\"Upstairs\",\"imageId\":1}")).getAsJsonObject("data").get("groupId").getAsString();
        account.rest("POST", "group/device/1", json("{\"groupId\":\"" + groupId + "\",\"devicesList\":[{\"macAddress\":\"" + AC + "\"}]}"));
        HomeActivity home = openHome(0);
        await(() -> zoneRow(home) >= 0);
        SignedInHome.row(home.findViewById(R.id.rcv_Home), zoneRow(home)).findViewById(R.id.imgSetting).performClick();
        Fragment settings = tagged(home, EnumFragmentTags.FRAGMENT_DEV_DEFAULT_SETTING_SCREEN.getTag());

        SignedInHome.row(settings.requireView().findViewById(R.id.rcvListing), 1).performClick();
        SignedInHome.tapInDialog(home.getString(R.string.str_delete));
        SignedInHome.dialogWith(home.getString(R.string.adapter_group_device_msg));
        assertEquals("Upstairs", zoneName());
    }

    private static Fragment tagged(HomeActivity home, String tag) {
        await(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null && home.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The name of the user's (only) zone on the cloud, null if none. */
    private String zoneName() {
        try {
            com.google.gson.JsonArray groups = account.rest("GET", "device/group?limit=20&group_id=-1", null).getAsJsonObject("data").getAsJsonArray("listGroups");
            return groups.size() == 0 ? null : groups.get(0).getAsJsonObject().get("groupName").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job: a zone's history shows the days of its units (POST device/cumulative-stats/11), here an AC set up two days ago. */
    @Test
    public void zoneHistoryShowsTheDaysOfItsUnits() throws Exception {
        account = new SignedInHome(EMAIL);
        // the stand-in's clock two days back: the AC is set up and acts then
        System.setProperty("app.clockOffset", String.valueOf(-2 * 86400));
        try {
            account.register(AC, "BREEZ-I", "Living room");
            account.rest("POST", "device/perform-widget-action/1", json("{\"macAddress\":\"" + AC + "\",\"AStr\":\"S1242100\"}"));
            // a second AC of the zone, off all that day
            account.register("A4CF12B0C004", "BREEZ-I", "Bedroom");
            account.rest("POST", "device/perform-widget-action/1", json("{\"macAddress\":\"A4CF12B0C004\",\"AStr\":\"S0242100\"}"));
        } finally {
            System.clearProperty("app.clockOffset");
        }
        String groupId = account.rest("POST", "group", json("{\"groupName\":\"Upstairs\",\"imageId\":1}")).getAsJsonObject("data").get("groupId").getAsString();
        account.rest("POST", "group/device/1", json("{\"groupId\":\"" + groupId + "\",\"devicesList\":[{\"macAddress\":\"" + AC + "\"},{\"macAddress\":\"A4CF12B0C004\"}]}"));
        HomeActivity home = openHome(0);
        // the AC's codes and rules are stored (its appliance's details are done)
        await(() -> zoneRow(home) >= 0 && !home.getTotalAppliance());
        SignedInHome.row(home.findViewById(R.id.rcv_Home), zoneRow(home)).performClick();
        DeviceGroupFragment zone = (DeviceGroupFragment) tagged(home, DeviceGroupFragment.class.getName());
        // the zone's ACs are stored on opening it, then their appliance's codes and rules
        account.awaitCall("GET /config/v5/sync/db/10", "applianceIdList=%5B1%2C1%5D");
        await(() -> {
            EntityAppliance appliance = AppController.getInstance().mAppComponents.getApplianceRepository().getApplianceEntity(1);
            return appliance != null && appliance.getIsDetailDone() == 1;
        });

        CumulativeHistoryActivity history = zoneHistory(home, zone);
        RecyclerView days = history.findViewById(R.id.rcvListing);
        assertTrue(days.getAdapter().getItemCount() > 0);
        int firstDay = days.getAdapter().getItemViewType(0) == 1 ? 1 : 0;  // under the month's header
        String hours = ((TextView) SignedInHome.row(days, firstDay).findViewById(R.id.txtHrs)).getText().toString();

        // a second look asks for the days after the one stored: the day keeps its hours
        RecyclerView again = zoneHistory(home, zone).findViewById(R.id.rcvListing);
        assertEquals(days.getAdapter().getItemCount(), again.getAdapter().getItemCount());
        assertEquals(hours, ((TextView) SignedInHome.row(again, firstDay).findViewById(R.id.txtHrs)).getText().toString());

        // a day's row opens that day's history of the units
        SignedInHome.row(days, firstDay).performClick();
        Intent[] day = new Intent[1];
        await(() -> (day[0] = shadowOf(history).getNextStartedActivity()) != null);
        assertEquals(CumulativeInnerHistoryActivity.class.getName(), day[0].getComponent().getClassName());
        RecyclerView units = Robolectric.buildActivity(CumulativeInnerHistoryActivity.class, day[0]).setup().get().findViewById(R.id.recyclerViewHistory);
        assertTrue(units.getAdapter().getItemCount() > 0);
        // a unit's row of the used day shows its hours, and no smart remote's info beside them
        View unit = SignedInHome.row(units, units.getAdapter().getItemViewType(0) == 1 ? 1 : 0);
        assertTrue(unit.findViewById(R.id.txtHrs).isShown());
        assertFalse(unit.findViewById(R.id.txtNoUsageInfo).isShown());
        // the idle unit's row (the last) says it had no usage, and no smart remote's info either
        int idle = units.getAdapter().getItemCount() - 1;
        assertEquals(3, units.getAdapter().getItemViewType(idle));
        assertFalse(SignedInHome.row(units, idle).findViewById(R.id.txtNoUsageInfo).isShown());
    }

    /** Job: a zone's All on, confirmed, turns each of its two ACs on (the units take it over MQTT); All off turns them off. */
    @Test
    public void zoneAllOnAndAllOffReachItsUnits() throws Exception {
        SignedInHome.newMqttManager();
        account = new SignedInHome(EMAIL);
        account.register(AC, "BREEZ-I", "Living room");
        account.register("A4CF12B0C004", "BREEZ-I", "Bedroom");
        String groupId = account.rest("POST", "group", json("{\"groupName\":\"Upstairs\",\"imageId\":1}")).getAsJsonObject("data").get("groupId").getAsString();
        account.rest("POST", "group/device/1", json("{\"groupId\":\"" + groupId + "\",\"devicesList\":[{\"macAddress\":\"" + AC + "\"},{\"macAddress\":\"A4CF12B0C004\"}]}"));
        HomeActivity home = openHome(0);
        await(() -> zoneRow(home) >= 0 && !home.getTotalAppliance() && app.core.MqttConnectionManager.getInstance().isMqttConnected().isConnected());
        SignedInHome.row(home.findViewById(R.id.rcv_Home), zoneRow(home)).performClick();
        DeviceGroupFragment zone = (DeviceGroupFragment) tagged(home, DeviceGroupFragment.class.getName());
        await(() -> list(zone).getAdapter().getItemCount() >= 2);
        SignedInHome.idle(1000); // the buttons' SingleClickListener drops a tap within 900 ms of the clock's start
        for (String power : new String[]{"on", "off"}) {
            zone.requireView().findViewById(power.equals("on") ? R.id.btnAllOn : R.id.btnAllOff).performClick();
            SignedInHome.tapInDialog(home.getString(R.string.yes));
            await(() -> power.equals(unitPower(AC)) && power.equals(unitPower("A4CF12B0C004")));
            assertEquals(power, unitPower(AC));
            assertEquals(power, unitPower("A4CF12B0C004"));
            SignedInHome.idle(1500);
        }
    }

    /** The power the unit last took, as the stand-in holds it. */
    private String unitPower(String mac) {
        try {
            JsonObject latest = account.deviceState(mac).getAsJsonObject("latestAction");
            return latest == null || !latest.has("power") ? null : latest.get("power").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the zone's history; returns it once it lists days. */
    private static CumulativeHistoryActivity zoneHistory(HomeActivity home, DeviceGroupFragment zone) {
        zone.openCumulativeHistory();
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !CumulativeHistoryActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the history opens", next != null);
        CumulativeHistoryActivity history = Robolectric.buildActivity(CumulativeHistoryActivity.class, next).setup().get();
        RecyclerView days = history.findViewById(R.id.rcvListing);
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        return history;
    }

    /** Job: Home's multi-zone card makes a multi-zone of two mini splits (POST multizonesplit/1). */
    @Test
    public void multiZoneCardMakesAMultiZoneOfTwoMiniSplits() throws Exception {
        account = new SignedInHome(EMAIL);
        account.register(AC, "BREEZ-I", "Living room");
        account.register("A4CF12B0C004", "BREEZ-I", "Bedroom");
        HomeActivity home = openHome(2);
        await(() -> !home.getTotalAppliance());

        // the card shows a word, so the user sees what to tap
        assertTrue(((TextView) home.findViewById(R.id.cardMultiZone).findViewById(R.id.ivLogo)).getText().length() > 0);
        home.findViewById(R.id.cardMultiZone).performClick();
        Fragment list = multiZoneScreen(home, MultiZoneListFragment.class);
        // its back arrow shows and can be tapped
        SignedInHome.idle(300);
        assertTrue(SignedInHome.onScreen(list.requireView().findViewById(R.id.imgBack)));
        list.requireView().findViewById(R.id.tvCreateMultiZone).performClick();
        multiZoneScreen(home, MultiZoneSelectDeviceFragment.class);
        // the phone's Back steps back to the list, within the multi-zone screens
        home.onBackPressed();
        Fragment listAgain = multiZoneScreen(home, MultiZoneListFragment.class);
        SignedInHome.idle(1000);
        listAgain.requireView().findViewById(R.id.tvCreateMultiZone).performClick();
        Fragment select = multiZoneScreen(home, MultiZoneSelectDeviceFragment.class);
        RecyclerView devices = select.requireView().findViewById(R.id.rvDevices);
        SignedInHome.row(devices, 0).performClick();
        SignedInHome.idle(300);
        // a picked unit shows its tick, an unpicked one none
        View tick = SignedInHome.row(devices, 0).findViewById(R.id.ivSelection);
        assertTrue(tick.isShown() && tick.getWidth() > 0 && tick.getHeight() > 0);
        assertFalse(SignedInHome.row(devices, 1).findViewById(R.id.ivSelection).isShown());
        SignedInHome.row(devices, 1).performClick();
        select.requireView().findViewById(R.id.btnNext).performClick();
        Fragment meta = multiZoneScreen(home, MultiZoneMetaDataFragment.class);
        // the name box shown is the field the name is read from
        assertSame(meta.requireView().findViewById(R.id.etAddName), ((com.google.android.material.textfield.TextInputLayout) meta.requireView().findViewById(R.id.tilName)).getEditText());
        ((EditText) meta.requireView().findViewById(R.id.etAddName)).setText("Upstairs");
        meta.requireView().findViewById(R.id.btnNext).performClick();
        multiZoneScreen(home, MultiZoneModeConflictManagementFragment.class).requireView().findViewById(R.id.btnNext).performClick();
        await(() -> multiZones().size() == 1);

        JsonObject zone = multiZones().get(0).getAsJsonObject();
        assertEquals("Upstairs", zone.get("groupName").getAsString());
        assertEquals(2, zone.getAsJsonArray("devicesList").size());
    }

    /** Rule: a multi-zone needs two free mini splits; with one, the list says so and stays. */
    @Test
    public void aMultiZoneNeedsTwoMiniSplits() throws Exception {
        signUpWithUnits();
        HomeActivity home = openHome(2);
        await(() -> !home.getTotalAppliance());
        home.findViewById(R.id.cardMultiZone).performClick();
        Fragment list = multiZoneScreen(home, MultiZoneListFragment.class);

        list.requireView().findViewById(R.id.tvCreateMultiZone).performClick();
        SignedInHome.dialogWith(home.getString(R.string.multi_zone_devices_out));
        assertTrue(multiZoneScreen(home) instanceof MultiZoneListFragment);
    }

    /**
     * Job, by finger from the launcher: a multi-zone opened from its list shows both its units under the add tile, and its name,
     * Change settings, the units, the rule's buttons, Delete and Save each apart within the window; Turn off, touched, is picked,
     * and Update saves it (PUT multizonesplit/1) with the units kept, back on the list.
     */
    @Test
    public void multiZoneOpenedFromItsListIsUpdatedByTouch() throws Exception {
        multiZonesAtTheCloud();
        online();
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        s.tap("cardMultiZone");
        s.idle(2000);
        s.tapText("Upstairs");
        s.idle(1000);

        RecyclerView units = (RecyclerView) s.find("rvDevices");
        assertEquals(3, units.getChildCount());
        Rect window = new Rect();
        s.top().getWindow().getDecorView().getGlobalVisibleRect(window);
        List<Rect> apart = new ArrayList<>();
        for (String id : List.of("tvMultiZoneName", "btnChangeSettings", "rvDevices", "btnFollow", "btnTurnOff", "btnDelete", "btnNext")) {
            Rect at = new Rect();
            assertTrue(id + " shown", s.find(id).getGlobalVisibleRect(at) && window.contains(at) && !at.isEmpty());
            for (Rect other : apart) {  // neither's centre on the other (the toggle group's buttons share their borders)
                assertFalse(id + " apart", at.contains(other.centerX(), other.centerY()) || other.contains(at.centerX(), at.centerY()));
            }
            apart.add(at);
        }
        // the heading, the rule's text and the notes of Follow and Turn off each read
        for (String id : List.of("tvHeading", "tvContent", "tvFollowNote", "tvFollowNoteDesc", "tvTurnOffNote", "tvTurnOffDesc")) {
            assertTrue(id + " reads", ((TextView) s.find(id)).length() > 0);
        }
        s.tap("btnTurnOff");
        assertTrue(((Checkable) s.find("btnTurnOff")).isChecked());
        assertFalse(((Checkable) s.find("btnFollow")).isChecked());
        s.tap("btnNext");
        s.waitFor(() -> multiZone("Upstairs").get("modeConflictRule").getAsInt() == 2, 15000);

        assertEquals(2, multiZone("Upstairs").getAsJsonArray("devicesList").size());
        s.waitFor(() -> s.shown("rvMultiZone") != null, 5000);
    }

    /** Job and rule: a swiped multi-zone is deleted (DELETE multizonesplit/1) only once it holds no unit. */
    @Test
    public void onlyAnEmptyMultiZoneIsDeleted() throws Exception {
        HomeActivity home = homeWithMultiZones();
        RecyclerView zones = multiZoneList(home);

        swipe(zones, zoneIndex(zones, "Upstairs"));
        SignedInHome.dialogWith(home.getString(R.string.multi_zone_error_delete));
        swipe(zones, zoneIndex(zones, "Attic"));
        await(() -> multiZones().size() == 1 && zones.getAdapter().getItemCount() == 1);

        assertEquals("Upstairs", multiZones().get(0).getAsJsonObject().get("groupName").getAsString());
        assertEquals(1, zones.getAdapter().getItemCount());
    }

    /** Job: the delete button of a multi-zone's own screen removes it at the cloud and returns to the list without it. */
    @Test
    public void multiZoneDeletedFromItsOwnScreen() throws Exception {
        HomeActivity home = homeWithMultiZones();
        RecyclerView zones = multiZoneList(home);

        SignedInHome.row(zones, zoneIndex(zones, "Attic")).performClick();
        multiZoneScreen(home, MultiZoneModeConflictManagementFragment.class).requireView().findViewById(R.id.btnDelete).performClick();
        await(() -> multiZones().size() == 1);
        RecyclerView shown = multiZoneScreen(home, MultiZoneListFragment.class).requireView().findViewById(R.id.rvMultiZone);
        await(() -> shown.getAdapter().getItemCount() == 1);

        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals("Upstairs", multiZones().get(0).getAsJsonObject().get("groupName").getAsString());

        // the last one, with its units: the list shows none, and its units are freed (offered a move to a zone)
        String upstairs = multiZone("Upstairs").get("multiZoneId").getAsString();
        assertEquals(upstairs, home.provideDeviceRepository().getDeviceDao().getMiniSplitDevByMacAddress(AC).getMultiZoneSplitId());
        SignedInHome.row(shown, 0).performClick();
        multiZoneScreen(home, MultiZoneModeConflictManagementFragment.class).requireView().findViewById(R.id.btnDelete).performClick();
        await(() -> multiZones().size() == 0);
        RecyclerView none = multiZoneScreen(home, MultiZoneListFragment.class).requireView().findViewById(R.id.rvMultiZone);
        await(() -> none.getAdapter().getItemCount() == 0);

        assertEquals(0, none.getAdapter().getItemCount());
        for (String mac : List.of(AC, "A4CF12B0C004")) {
            assertEquals("-1", home.provideDeviceRepository().getDeviceDao().getMiniSplitDevByMacAddress(mac).getMultiZoneSplitId());
        }
    }

    /** Job: the last multi-zone swiped away leaves the screen with its list, and the create screen shows. */
    @Test
    public void lastMultiZoneDeletedLeavesTheList() throws Exception {
        account = new SignedInHome(EMAIL);
        account.register(AC, "BREEZ-I", "Living room");
        account.rest("POST", "multizonesplit/1", json("{\"groupName\":\"Attic\",\"imageId\":1,\"modeConflictRule\":1,\"devicesList\":[]}"));
        View list = multiZoneScreen(openMultiZones(), MultiZoneListFragment.class).requireView();
        RecyclerView zones = list.findViewById(R.id.rvMultiZone);
        await(() -> zones.getAdapter() != null && zones.getAdapter().getItemCount() == 1);

        swipe(zones, 0);
        await(() -> multiZones().size() == 0 && !zones.isShown());

        assertFalse(zones.isShown());
        assertTrue(list.findViewById(R.id.tvCreateMultiZone).isShown());
    }

    /** Home of an account with two mini splits in the multi-zone "Upstairs" and an empty one, "Attic". */
    private HomeActivity homeWithMultiZones() throws Exception {
        multiZonesAtTheCloud();
        return openMultiZones();
    }

    /** An account with two mini splits in the multi-zone "Upstairs" and an empty one, "Attic". */
    private void multiZonesAtTheCloud() throws Exception {
        account = new SignedInHome(EMAIL);
        account.register(AC, "BREEZ-I", "Living room");
        account.register("A4CF12B0C004", "BREEZ-I", "Bedroom");
        account.rest("POST", "multizonesplit/1", json("{\"groupName\":\"Upstairs\",\"imageId\":1,\"modeConflictRule\":1,\"devicesList\":"
                + "[{\"macAddress\":\"" + AC + "\"},{\"macAddress\":\"A4CF12B0C004\"}]}"));
        account.rest("POST", "multizonesplit/1", json("{\"groupName\":\"Attic\",\"imageId\":1,\"modeConflictRule\":1,\"devicesList\":[]}"));
    }

    /** Error path: a list the cloud did not answer shows the error and Retry; Retry, the cloud back, loads the list. */
    @Test
    public void failedMultiZoneLoadShowsRetryThatLoadsTheList() throws Exception {
        account = new SignedInHome(EMAIL);
        account.register(AC, "BREEZ-I", "Living room");
        account.rest("POST", "multizonesplit/1", json("{\"groupName\":\"Attic\",\"imageId\":1,\"modeConflictRule\":1,\"devicesList\":[]}"));
        HomeActivity home = onlineHome();
        standIn.cloudUp(false);
        home.findViewById(R.id.cardMultiZone).performClick();
        View list = multiZoneScreen(home, MultiZoneListFragment.class).requireView();
        View retry = list.findViewById(R.id.btnRetry);
        await(() -> drawn(list).findViewById(R.id.btnRetry).isShown());

        assertTrue(retry.isShown());
        assertEquals(home.getString(R.string.error_internet), ((TextView) list.findViewById(R.id.tvError)).getText().toString());
        standIn.cloudUp(true);
        retry.performClick();
        RecyclerView zones = list.findViewById(R.id.rvMultiZone);
        await(() -> zones.getAdapter() != null && zones.getAdapter().getItemCount() == 1 && !drawn(list).findViewById(R.id.btnRetry).isShown());
        assertEquals(1, zones.getAdapter().getItemCount());
        assertTrue(zones.isShown());
        assertFalse(retry.isShown());
    }

    /** The screen drawn as a frame of the phone's: its MotionLayout moves on to the state it goes to. */
    private static View drawn(View screen) {
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return screen;
    }

    /** Home, online, with its multi-zone list opened. */
    private HomeActivity openMultiZones() throws Exception {
        HomeActivity home = onlineHome();
        home.findViewById(R.id.cardMultiZone).performClick();
        return home;
    }

    /** Home, online. */
    private HomeActivity onlineHome() throws Exception {
        online();
        HomeActivity home = openHome(2);
        await(() -> !home.getTotalAppliance());
        return home;
    }

    /** The phone online: the multi-zone list asks the system for an internet network before loading. */
    private static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** The multi-zone list, once it shows the account's zones. */
    private RecyclerView multiZoneList(HomeActivity home) {
        RecyclerView zones = multiZoneScreen(home, MultiZoneListFragment.class).requireView().findViewById(R.id.rvMultiZone);
        await(() -> zones.getAdapter() != null && zones.getAdapter().getItemCount() == 2);
        return zones;
    }

    private static int zoneIndex(RecyclerView zones, String name) {
        List<app.core.MultiZoneModel> shown = ((app.core.MultiZoneAdapter) zones.getAdapter()).getData();
        for (int i = 0; i < shown.size(); i++) {
            if (name.equals(shown.get(i).getGroupName())) {
                return i;
            }
        }
        throw new AssertionError("no multi-zone " + name);
    }

    /** A row swiped away, as the list's swipe handler gets it. */
    private static void swipe(RecyclerView list, int position) throws Exception {
        java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        for (int i = list.getItemDecorationCount() - 1; i >= 0; i--) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                SignedInHome.row(list, position);
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i))).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
                SignedInHome.idle(300);
                return;
            }
        }
        throw new AssertionError("the list has no swipe handler");
    }

    private JsonObject multiZone(String name) {
        for (com.google.gson.JsonElement zone : multiZones()) {
            if (name.equals(zone.getAsJsonObject().get("groupName").getAsString())) {
                return zone.getAsJsonObject();
            }
        }
        throw new AssertionError("no multi-zone " + name + " at the cloud");
    }

    /** The screen the multi-zone host shows, once it is of this class and resumed. */
    private static Fragment multiZoneScreen(HomeActivity home, Class<? extends Fragment> screen) {
        BooleanSupplier shown = () -> screen.isInstance(multiZoneScreen(home)) && multiZoneScreen(home).isResumed();
        await(shown);
        assertTrue(screen.getSimpleName() + " shown", shown.getAsBoolean());
        return multiZoneScreen(home);
    }

    private static Fragment multiZoneScreen(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentByTag(MultiZoneNavControlFragment.class.getName());
        Fragment nav = host == null || host.getView() == null ? null : host.getChildFragmentManager().findFragmentById(R.id.multi_zone_nav_container);
        return nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private com.google.gson.JsonArray multiZones() {
        try {
            return account.rest("GET", "multizonesplit/1", null).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job: rows dragged into a new order are saved at the cloud (PUT device/devices-priority/1). */
    @Test
    public void draggedOrderIsSavedAtTheCloud() throws Exception {
        DeviceGroupFragment zone = openZone("Upstairs");
        HomeDeviceAdapter adapter = (HomeDeviceAdapter) list(zone).getAdapter();
        String first = mac(adapter.getAvailableListFromAdapter().get(0));

        zone.onLongPressDeviceAdapterClicked();
        adapter.onItemMove(0, 1);
        // the app bar's Confirm, shown for the reorder, saves it
        View confirm = zone.requireView().findViewById(R.id.txtConfirmToolBar);
        SignedInHome.idle(100);
        assertTrue(SignedInHome.onScreen(confirm));
        confirm.performClick();
        await(() -> first.equals(listedMac(1)));

        assertEquals(first, listedMac(1));
        // the phone keeps the same order for the zone
        HomeActivity home = (HomeActivity) zone.requireActivity();
        await(() -> first.equals(home.provideDeviceRepository().getDeviceDao().getDeviceInfo(account.userId, zoneId).get(1).getMacAddress()));
        assertEquals(first, home.provideDeviceRepository().getDeviceDao().getDeviceInfo(account.userId, zoneId).get(1).getMacAddress());
    }

    /** Job: "add device" of the home opens the device-type chooser. */
    @Test
    public void addDeviceOpensTheDeviceTypeChooser() throws Exception {
        signUpWithUnits();
        HomeActivity home = openHome(0);

        home.findViewById(R.id.btnAddDev).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.FRAGMENT_ADD_DEVICE_PROCESS.getTag()) != null);

        assertTrue(home.getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.FRAGMENT_ADD_DEVICE_PROCESS.getTag()) instanceof FragmentAddDeviceProcess);
    }

    private static <F extends Fragment> F shown(HomeActivity home, Class<F> type) {
        await(() -> home.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(home.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /**
     * Job: a new AC tapped on Home asks its air-handler and unit type first, saves them (PUT device/1), then its control
     * screen opens.
     */
    @Test
    public void airHandlerAndUnitTypeAreAskedBeforeTheMiniSplitOpens() throws Exception {
        account = new SignedInHome(EMAIL);
        // registered without them (the app's set-up asks them)
        account.rest("POST", "device", json("{\"macAddress\":\"" + AC + "\",\"deviceType\":\"BREEZ-I\",\"deviceName\":\"Living room\","
                + "\"deviceTypeVersion\":\"BI04\",\"fwVersion\":\"1.0.0\"}"));
        HomeActivity home = openHome(2);
        await(() -> !home.getTotalAppliance());

        SignedInHome.row(home.findViewById(R.id.rcv_Home), 1).findViewById(R.id.tvDetailMsg).performClick();
        AirHandlerTypeFragment airHandler = shown(home, AirHandlerTypeFragment.class);
        View wallMounted = airHandler.requireView().findViewById(R.id.rbWallMounted);
        wallMounted.performClick();
        // the picked card's outline is drawn around its radio button
        assertNotNull(((View) wallMounted.getParent()).getBackground());
        airHandler.requireView().findViewById(R.id.btnAddDev).performClick();
        MiniSplitUnitFragment unit = shown(home, MiniSplitUnitFragment.class);
        unit.requireView().findViewById(R.id.rbSingleUnit).performClick();
        unit.requireView().findViewById(R.id.btnAddDev).performClick();
        await(() -> airHandlerType() == 1);
        Fragment control = tagged(home, EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag());

        assertEquals(1, airHandlerType());
        assertTrue(control instanceof DeviceControlFragment);
    }

    /** Job: the history button of Home's list, shown for more than one AC, opens the home's energy history (CumulativeHistoryActivity, every unit's). */
    @Test
    public void historyButtonOpensTheHomesHistory() throws Exception {
        signUpWithUnits();
        account.register("A4CF12B0C004", "BREEZ-I", "Office");
        HomeActivity home = openHome(3);
        View history = SignedInHome.row(home.findViewById(R.id.rcv_Home), 0).findViewById(R.id.imgHistory);

        assertEquals(View.VISIBLE, history.getVisibility());
        history.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CumulativeHistoryActivity.class.getName(), next.getComponent().getClassName());
    }

    private int airHandlerType() {
        try {
            JsonObject state = account.deviceState(AC);
            return state.has("airHandlerType") ? state.get("airHandlerType").getAsInt() : 0;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
