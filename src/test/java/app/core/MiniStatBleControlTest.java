package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.clj.fastble.SimulatedUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** A BLE-only mini-stat, opened from Home: its control tab connects over BLE and shows the state the unit reports. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class MiniStatBleControlTest {

    private static final String MAC = "AABBCCDDEE03";

    @Rule
    public final StandIn standIn = new StandIn();

    /** The phone: Bluetooth and location on, the permissions granted, and the unit (app.bleUnit) in range. */
    private static void unitInRange() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        // a phone has an Android ID (the app names itself by it in what it reports)
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f2a9c41d0b7e815");
        System.setProperty("app.bleUnit", AppUtils.buildMacAddress(MAC));
        // a discovery of the unit's GATT finds its table
        shadowOf(adapter.getRemoteDevice(AppUtils.buildMacAddress(MAC))).setGattConnectionInterceptor(gatt -> {
            for (BluetoothGattService service : SimulatedUnit.services()) {
                shadowOf(gatt).addDiscoverableService(service);
            }
        });
    }

    /** The actions the stand-in holds for the unit (its timeline), once there are any. */
    private static com.google.gson.JsonArray actions(SignedInHome account) {
        try {
            String id = account.rest("GET", "device/mac?macAddress=" + MAC, null).getAsJsonObject("data")
                    .getAsJsonObject("deviceState").get("deviceId").getAsString();
            com.google.gson.JsonArray list = account.rest("GET", "device/timeline/12?deviceId=" + id, null)
                    .getAsJsonObject("data").getAsJsonArray("listofActions");
            return list.size() > 0 ? list : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void controlTabReadsTheUnitsStateOverBle() throws Exception {
        unitInRange();
        SignedInHome account = new SignedInHome("ann@example.com");
        account.register(MAC, "MINI-STAT", "Den");
        HomeActivity home = account.start();

        SignedInHome.await(() -> SignedInHome.list(home.getWindow().getDecorView(), R.id.rcv_Home) != null);
        RecyclerView rows = SignedInHome.list(home.getWindow().getDecorView(), R.id.rcv_Home);
        SignedInHome.await(() -> rows.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            android.view.View row = SignedInHome.row(rows, i);
            if (row != null && row.findViewById(R.id.tvDetailMsg) != null) {
                row.findViewById(R.id.tvDetailMsg).performClick();
                break;
            }
        }

        // the hub opens on the BLE control tab, which connects to the unit, reads its state and syncs it; the flow then
        // stops at the time sync, whose command text the app keeps hidden (CommandStringFactory refuses to make one up)
        UnsupportedOperationException stop = null;
        for (int i = 0; i < 300 && stop == null; i++) {
            try {
                SignedInHome.idle(50);
            } catch (UnsupportedOperationException e) {
                stop = e;
            }
        }
        assertTrue(String.valueOf(stop), stop != null && stop.getMessage().contains("timeSycStr"));
        Fragment hub = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        assertTrue(hub instanceof DeviceControlFragment);
        assertTrue(hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer) instanceof MiniSplitControlFragment3);

        // the state the unit reported (on, cool, 72, room 74.6) reaches the cloud as the unit's action (POST device/actions/2)
        com.google.gson.JsonArray[] actions = new com.google.gson.JsonArray[1];
        SignedInHome.await(() -> (actions[0] = actions(account)) != null);
        com.google.gson.JsonObject action = actions[0].get(0).getAsJsonObject();
        assertEquals(action.toString(), "on", action.getAsJsonObject("actionDetails").get("power").getAsString());
        assertEquals("72", action.getAsJsonObject("actionDetails").get("temp").getAsString());
        assertEquals("75", action.getAsJsonObject("envVar").get("temperature").getAsString());
    }
}
