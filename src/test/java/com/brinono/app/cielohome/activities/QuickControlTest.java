package com.brinono.app.cielohome.activities;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.json;
import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.ApplianceRulesController;
import app.core.DeviceGroupFragment;
import app.core.DeviceListItem;
import app.core.HomeDeviceAdapter;
import app.core.MqttConnectionManager;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/**
 * Quick control from a zone's list (HomeClickListener in DeviceGroupFragment), against the stand-in's units. One test
 * in the class: the app's MQTT manager outlives a test, and each test class runs in a VM of its own.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class QuickControlTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private static final String AC = "A4CF12B0C001";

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

    /** The AC's power as its record at the cloud says (latestAction, written from the unit's reports). */
    private static String power(SignedInHome account) {
        try {
            return account.deviceState(AC).getAsJsonObject("latestAction").get("power").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int zoneRow(HomeActivity home) {
        for (int i = 0; i < home.devModalList.size(); i++) {
            if (home.devModalList.get(i).getSectionType() == 2) return i;
        }
        return -1;
    }
}
