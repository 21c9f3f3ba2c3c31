package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.network.request.ReqVocationState;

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
        runToHidden("timeSycStr", start);
    }

    /** Runs the app until it asks CommandStringFactory for this command, whose text the app keeps hidden. */
    private static void runToHidden(String command, java.util.concurrent.Callable<?> start) throws Exception {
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
        assertTrue(String.valueOf(stop), stop != null && stop.getMessage().contains(command));
    }

    /** Runs the app for at most millis until done holds, letting the BLE sync's stop at the hidden time sync pass. */
    private static void runPastTimeSync(long millis, java.util.function.BooleanSupplier done) {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            try {
                SignedInHome.idle(50);
            } catch (UnsupportedOperationException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("timeSycStr"));
            }
        }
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
        // not a Max: no presets offered
        assertFalse(hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer).requireView().findViewById(R.id.cardPreset).isShown());
        // no LED either: its card, hidden, shows neither its icon nor its name
        assertFalse(hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer).requireView().findViewById(R.id.imgLed).isShown());
        // the up and down signs stand on their buttons: where the dial is shown alone, neither sign shows
        View control = hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer).requireView();
        assertEquals(control.findViewById(R.id.cardTempInc).isShown(), control.findViewById(R.id.upTempText).isShown());
        assertStateSynced(account);
    }

    /**
     * Settings tab, temperature unit: confirmed, the unit's appliance becomes the default appliance of the other unit
     * on the cloud (PUT device/appliance/6, then GET device/mac); the unit is then told over BLE, whose command text
     * the app keeps hidden (CommandStringFactory.fetchTempConversionStr), where the job stops.
     */
    @Test
    public void temperatureUnitChangesTheAppliance() throws Exception {
        SignedInHome.unitInRange(AppUtils.buildMacAddress(MAC), null, null);
        SignedInHome.onWifi();
        SignedInHome account = new SignedInHome("ann@example.com");
        account.register(MAC, "MINI-STAT", "Den");
        HomeActivity home = account.start();
        SignedInHome.openUnitHub(home);
        // the control tab connects and syncs the unit's state (its stop at the time sync let pass: a unit a test of
        // this VM already connected is not synced again)
        runPastTimeSync(20000, () -> actions(account) != null);
        runPastTimeSync(1000, () -> false);
        Fragment hub = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) hub.requireView().findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.navigation_history);
        SignedInHome.await(() -> hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer) instanceof DeviceSettingFragment);
        RecyclerView rows = hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer).requireView().findViewById(R.id.devSettingRecView);
        SignedInHome.row(rows, 1);
        SignedInHome.tapText(rows, home.getString(R.string.temp));
        Fragment[] unit = new Fragment[1];
        SignedInHome.await(() -> (unit[0] = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer)) instanceof DeviceSettingFragment2 && unit[0].isResumed());
        RecyclerView unitRows = unit[0].requireView().findViewById(R.id.devSettingRecView);
        SignedInHome.row(unitRows, 0);
        SignedInHome.tapText(unitRows, home.getString(R.string.str_temp_unit));
        SignedInHome.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        runToHidden("fetchTempConversionStr", () -> {
            SignedInHome.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.yes));
            return null;
        });

        account.awaitCall("PUT /device/appliance/6");
        assertEquals(EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId(), account.deviceState(MAC).get("applianceId").getAsInt());
    }

    /** A vacation's state change run over BLE: once the unit is connected, the state goes to the cloud (PUT schedule/vacation/status/4). */
    @Test
    public void vacationStateOverBleReachesTheCloud() throws Exception {
        SignedInHome.unitInRange(AppUtils.buildMacAddress(MAC), null, null);
        SignedInHome.onWifi();
        SignedInHome account = new SignedInHome("ann@example.com");
        account.register(MAC, "MINI-STAT", "Den");
        HomeActivity home = account.start();
        ReqVocationState state = new ReqVocationState();
        state.setMacAddress(MAC);
        state.setIsRunning(2);
        AlertDismissListener screen = (AlertDismissListener) java.lang.reflect.Proxy.newProxyInstance(AlertDismissListener.class.getClassLoader(),
                new Class<?>[] {AlertDismissListener.class}, (self, method, args) -> null);
        new VocationScheduleBleOperation(home).onStartBleOperation(TimerAction.UPDATE_STATE, home.deviceRepository.getDeviceDao()
                .getCieloMiniSplitDevice(MAC, account.userId), SyncMode.DEFAULT, screen, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, state);
        account.awaitCall("PUT /schedule/vacation/status/4");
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
