package com.brinono.app.cielohome.activities;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.ApplianceRulesController;
import app.core.DeviceGroupFragment;
import app.core.DeviceListItem;
import app.core.DeviceModel;
import app.core.HomeDeviceAdapter;
import app.core.MqttConnectionManager;
import app.core.TopicFactory;
import app.core.TopicRegistry;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/**
 * Quick control from a zone's list (HomeClickListener in DeviceGroupFragment) and from Home's (in HomeActivity), against
 * the stand-in's units.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class QuickControlTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private static final String AC = "A4CF12B0C001";

    /** The app's MQTT manager outlives a test: each test has one of its own, as a new app process would. */
    @Before
    public void newMqttManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    /** Job: the power button of a unit's row switches the unit over MQTT; its record at the cloud follows. */
    @Test
    public void powerOnARowSwitchesTheUnit() throws Exception {
        SignedInHome account = new SignedInHome("quick@example.com");
        account.register(AC, "BREEZ-I", "Living room");
        String groupId = account.rest("POST", "group", json("{\"groupName\":\"Upstairs\",\"imageId\":1}")).getAsJsonObject("data").get("groupId").getAsString();
        account.rest("POST", "group/device/1", json("{\"groupId\":\"" + groupId + "\",\"devicesList\":[{\"macAddress\":\"" + AC + "\"}]}"));
        HomeActivity home = account.start();
        await(() -> zoneRow(home) >= 0);
        // the zone's row opens the zone
        SignedInHome.row(home.findViewById(R.id.rcv_Home), zoneRow(home)).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag(DeviceGroupFragment.class.getName()) != null);
        DeviceGroupFragment zone = (DeviceGroupFragment) home.getSupportFragmentManager().findFragmentByTag(DeviceGroupFragment.class.getName());
        RecyclerView list = SignedInHome.find(zone.requireView(), RecyclerView.class);
        await(() -> list.getAdapter().getItemCount() >= 1);
        DeviceListItem row = ((HomeDeviceAdapter) list.getAdapter()).getAvailableListFromAdapter().get(0);
        assertEquals(AC, ((ApplianceRulesController) row.getEntityDevice()).deviceBasicInfo.getMacAddress());
        String before = power(account);
        // the row's controls act once the app's MQTT client is connected
        await(() -> MqttConnectionManager.getInstance().isMqttConnected().isConnected());

        // and once the unit's appliance is stored (until then the row shows no controls)
        await(() -> SignedInHome.row(list, 0).findViewById(R.id.containerMode).hasOnClickListeners());
        SignedInHome.row(list, 0).findViewById(R.id.containerMode).performClick();
        account.await(() -> !before.equals(power(account)), "the unit switched", 400);

        assertEquals(before.equals("on") ? "off" : "on", power(account));
    }

    /** Job: on Home, an AC row's power button and its set point's + reach the unit. */
    @Test
    public void homeAcRowSwitchesTheUnitAndRaisesItsSetPoint() throws Exception {
        SignedInHome account = new SignedInHome("homeac@example.com");
        account.register(AC, "BREEZ-I", "Living room");
        account.start();
        RecyclerView list = homeList(account);
        String before = power(account);
        // the row, first drawn before the unit's appliance was stored, shows its power and set point buttons and its room temperature
        await(() -> !list.isLayoutRequested());
        assertTrue(SignedInHome.row(list, 1).findViewById(R.id.containerMode).getHeight() > 0);
        assertTrue(SignedInHome.row(list, 1).findViewById(R.id.cardInc).getHeight() > 0);
        assertTrue(SignedInHome.row(list, 1).findViewById(R.id.tvIndoorValue).getHeight() > 0);

        SignedInHome.row(list, 1).findViewById(R.id.containerMode).performClick();
        account.await(() -> !before.equals(power(account)), "the unit switched", 400);
        // the row takes another tap once the unit has answered
        String temp = latest(account, "temp");
        await(() -> !waiting(account.home));
        SignedInHome.row(list, 1).findViewById(R.id.cardInc).performClick();
        account.await(() -> !temp.equals(latest(account, "temp")), "the unit's new set point", 400);

        assertEquals(before.equals("on") ? "off" : "on", power(account));
        assertEquals(Integer.parseInt(temp) + 1, Integer.parseInt(latest(account, "temp")));
    }

    /** Job: on Home, a thermostat row's set point + and the mode picked from its list reach the thermostat. */
    @Test
    public void homeThermostatRowRaisesItsSetPointAndChangesItsMode() throws Exception {
        SignedInHome account = new SignedInHome("homestat@example.com");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        account.start();
        // registered on Wi-Fi, as the app's set-up registers it: its row shows its controls at once
        account.await(() -> TopicRegistry.INSTANCE.getListOfSubscribed().containsAll(List.of(TopicFactory.getBridgeTopic(SignedInHome.THERMOSTAT, true),
                TopicFactory.getTopicForDesired(SignedInHome.THERMOSTAT, true))), "the thermostat's topics");
        RecyclerView list = homeList(account);

        // registered in cool (2) at 76
        SignedInHome.row(list, 1).findViewById(R.id.cardInc).performClick();
        account.await(() -> "77".equals(preference(account, "coolSetPoint")), "the thermostat's new set point", 400);
        await(() -> !waiting(account.home));
        // heat, the mode list's first; the thermostat's report of the set point redraws the row, which closes its
        // mode list, so the user opens it again
        View heat = null;
        for (int tries = 0; heat == null && tries < 3; tries++) {
            View row = SignedInHome.row(list, 1);
            row.findViewById(R.id.containerMode).performClick();
            heat = SignedInHome.row(row.findViewById(R.id.rcvModes), 0);
        }
        heat.findViewById(R.id.txtTemp).performClick();
        account.await(() -> "1".equals(preference(account, "mode")), "the thermostat in heat", 400);
    }

    /** Home's list once its MQTT is connected and its first unit's row (under the list's header) shows its controls. */
    private static RecyclerView homeList(SignedInHome account) throws Exception {
        RecyclerView list = SignedInHome.list(account.home.getWindow().getDecorView(), R.id.rcv_Home);
        account.await(() -> MqttConnectionManager.getInstance().isMqttConnected().isConnected(), "the MQTT connection");
        account.await(() -> SignedInHome.row(list, 1).findViewById(R.id.containerMode).hasOnClickListeners(), "the row's controls");
        return list;
    }

    /** Whether the unit of Home's first row still waits for the unit's answer to the row's last action. */
    private static boolean waiting(HomeActivity home) {
        DeviceModel unit = home.devModalList.get(1).getEntityDevice();
        return unit.isDeviceThermostat() ? ((CieloThermostatDeviceModel) unit).deviceThermostat.getThermostatUI(home, ((CieloThermostatDeviceModel) unit).deviceBasicInfo)
                .isActionSentToDevice() : ((ApplianceRulesController) unit).isActionSentToDevice();
    }

    /** One of the AC's last actions as its record at the cloud says. */
    private static String latest(SignedInHome account, String name) {
        try {
            return account.deviceState(AC).getAsJsonObject("latestAction").get(name).getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The thermostat's mode, or its manual set point of this name, as its record at the cloud says. */
    private static String preference(SignedInHome account, String name) {
        try {
            JsonObject preferences = account.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences");
            return (preferences.has(name) ? preferences : preferences.getAsJsonObject("manualSettings")).get(name).getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The AC's power as its record at the cloud says (latestAction, written from the unit's reports). */
    private static String power(SignedInHome account) {
        return latest(account, "power");
    }

    private static int zoneRow(HomeActivity home) {
        for (int i = 0; i < home.devModalList.size(); i++) {
            if (home.devModalList.get(i).getSectionType() == 2) return i;
        }
        return -1;
    }
}
