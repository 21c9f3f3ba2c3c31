package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.start.DeviceLikeRunner;
import app.start.Screens;
import app.start.SignedInHome;
import app.start.StandIn;

/** A BLE-only mini-stat, opened from Home: its control tab connects over BLE and shows the state the unit reports. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class MiniStatBleControlTest {

    private static final String MAC = "AABBCCDDEE03";

    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void unitOutOfRange() {
        SignedInHome.unitOutOfRange();
    }

    /** The actions the stand-in holds for the unit (its timeline), once there are any. */
    private static com.google.gson.JsonArray actions(SignedInHome account) {
        try {
            String id = account.deviceState(MAC).get("deviceId").getAsString();
            com.google.gson.JsonArray list = account.rest("GET", "device/timeline/12?deviceId=" + id, null)
                    .getAsJsonObject("data").getAsJsonArray("listofActions");
            return list.size() > 0 ? list : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app until its BLE sync reaches the time sync, whose command text the app keeps hidden
     * (CommandStringFactory refuses to make one up): the step after the unit's state is read and synced.
     */
    private static void runToTimeSync(java.util.concurrent.Callable<?> start) throws Exception {
        UnsupportedOperationException stop = null;
        try {
            start.call();
        } catch (UnsupportedOperationException e) {
            stop = e;
        }
        for (int i = 0; i < 400 && stop == null; i++) {
            try {
                SignedInHome.idle(50);
            } catch (UnsupportedOperationException e) {
                stop = e;
            }
        }
        assertTrue(String.valueOf(stop), stop != null && stop.getMessage().contains("timeSycStr"));
    }

    /** The state the unit reported (on, cool, 72, room 74.6) reached the cloud as the unit's action (POST device/actions/2). */
    private static void assertStateSynced(SignedInHome account) {
        com.google.gson.JsonArray[] actions = new com.google.gson.JsonArray[1];
        SignedInHome.await(() -> (actions[0] = actions(account)) != null);
        com.google.gson.JsonObject action = actions[0].get(0).getAsJsonObject();
        assertEquals(action.toString(), "on", action.getAsJsonObject("actionDetails").get("power").getAsString());
        assertEquals("72", action.getAsJsonObject("actionDetails").get("temp").getAsString());
        assertEquals("75", action.getAsJsonObject("envVar").get("temperature").getAsString());
    }

    @Test
    public void controlTabReadsTheUnitsStateOverBle() throws Exception {
        // a mini-stat: no kind, no name (the app finds it by its address)
        SignedInHome.unitInRange(AppUtils.buildMacAddress(MAC), null, null);
        SignedInHome account = new SignedInHome("ann@example.com");
        account.register(MAC, "MINI-STAT", "Den");
        HomeActivity home = account.start();

        // the hub opens on the BLE control tab, which connects to the unit, reads its state and syncs it
        runToTimeSync(() -> {
            SignedInHome.openUnitHub(home);
            return null;
        });
        Fragment hub = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        assertTrue(hub instanceof DeviceControlFragment);
        assertTrue(hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer) instanceof MiniSplitControlFragment3);
        assertStateSynced(account);
    }

    @Test
    public void unitOutOfRangeShowsTheBluetoothErrorAndRetryConnects() throws Exception {
        // a mini-stat: no kind, no name (the app finds it by its address)
        SignedInHome.unitInRange(AppUtils.buildMacAddress(MAC), null, null);
        SignedInHome.unitOutOfRange();
        SignedInHome account = new SignedInHome("ann@example.com");
        account.register(MAC, "MINI-STAT", "Den");
        HomeActivity home = account.start();

        // the scan (10 s) finds no unit: the control tab says so and offers a retry
        SignedInHome.openUnitHub(home);
        Screens screens = new Screens();
        for (int i = 0; i < 20 && !screens.texts().contains("Bluetooth error title"); i++) {
            SignedInHome.idle(1000);
        }
        assertTrue(screens.texts(), screens.texts().contains("Bluetooth error msg one"));
        assertEquals(null, actions(account));

        // the unit comes in range; the retry connects and reads it
        System.setProperty("app.bleUnit", AppUtils.buildMacAddress(MAC));
        runToTimeSync(() -> {
            screens.tapText("Str retry");
            return null;
        });
        assertStateSynced(account);
    }
}
