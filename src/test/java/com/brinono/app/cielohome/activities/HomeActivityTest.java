package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.start.SignedInHome.await;
import static app.start.SignedInHome.json;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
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
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.AppConfig2;
import app.core.ApplianceRulesController;
import app.core.AirHandlerTypeFragment;
import app.core.DeviceGroupFragment;
import app.core.MiniSplitUnitFragment;
import app.core.Screen;
import app.core.DeviceListItem;
import app.core.HomeDeviceAdapter;
import app.core.SharedAppPreferences;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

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
    }

    /** Job: after the list, the codes and rules of the home's appliances are synced (GET config/v5/sync/db/10) and stored. */
    @Test
    public void codesAndRulesOfTheHomesAppliancesAreStored() throws Exception {
        signUpWithUnits();
        HomeActivity home = openHome(2);
        await(() -> !home.getTotalAppliance());

        assertFalse(home.getTotalAppliance());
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
        return findList(fragment.requireView());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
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
        home.onGroupAdapterClicked(row, home.devModalList.get(row).getEntityGroup(), false);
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
    }

    /** Job: rows dragged into a new order are saved at the cloud (PUT device/devices-priority/1). */
    @Test
    public void draggedOrderIsSavedAtTheCloud() throws Exception {
        DeviceGroupFragment zone = openZone("Upstairs");
        HomeDeviceAdapter adapter = (HomeDeviceAdapter) list(zone).getAdapter();
        String first = mac(adapter.getAvailableListFromAdapter().get(0));

        zone.onLongPressDeviceAdapterClicked();
        adapter.onItemMove(0, 1);
        zone.onDragDone();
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

    /** Job: a mini split without its air-handler and unit type asks for them first and saves them (PUT device/1). */
    @Test
    public void airHandlerAndUnitTypeAreAskedBeforeTheMiniSplitOpens() throws Exception {
        DeviceGroupFragment zone = openZone("Upstairs");
        HomeActivity home = (HomeActivity) zone.requireActivity();
        List<DeviceListItem> rows = ((HomeDeviceAdapter) list(zone).getAdapter()).getAvailableListFromAdapter();
        int row = mac(rows.get(0)).equals(AC) ? 0 : 1;

        zone.onMiniSplitAdapterClicked(Screen.CONTROL_SCREEN, (ApplianceRulesController) rows.get(row).getEntityDevice(), null, row, true);
        AirHandlerTypeFragment airHandler = shown(home, AirHandlerTypeFragment.class);
        airHandler.requireView().findViewById(R.id.rbWallMounted).performClick();
        airHandler.requireView().findViewById(R.id.btnAddDev).performClick();
        MiniSplitUnitFragment unit = shown(home, MiniSplitUnitFragment.class);
        unit.requireView().findViewById(R.id.rbSingleUnit).performClick();
        unit.requireView().findViewById(R.id.btnAddDev).performClick();
        await(() -> airHandlerType() == 1);

        assertEquals(1, airHandlerType());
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
