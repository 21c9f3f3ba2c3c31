package com.brinono.app.cielohome.history;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The device hub's history and timeline tabs show what the stand-in's simulated thermostat did. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class HistoryTimelineTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private SignedInHome account;

    /** A signed-in Home with the unit registered and one action it took (sent by the cloud, as a widget does). */
    private HomeActivity homeWithAction(String mac, String type, String action) throws Exception {
        account = new SignedInHome("hist-" + mac + "@example.com");
        if (type.contains("THERMOSTAT")) {
            account.registerThermostat(mac, "Hall");
        } else {
            account.register(mac, type, "Unit");
        }
        JsonObject body = new JsonObject();
        body.addProperty("macAddress", mac);
        body.addProperty("AStr", action);
        account.rest("POST", "device/perform-widget-action/1", body);
        return account.start();
    }

    /** Opens the hub's tab; returns its recycler once it has rows. */
    private RecyclerView tab(Fragment hub, int item, int list) {
        ((BottomNavigationView) hub.requireView().findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        idle(300);
        View[] view = new View[1];
        await(() -> (view[0] = hub.requireView().findViewById(list)) instanceof RecyclerView
                && ((RecyclerView) view[0]).getAdapter() != null && ((RecyclerView) view[0]).getAdapter().getItemCount() > 0);
        return (RecyclerView) view[0];
    }

    @Test
    public void thermostatHistoryAndTimelineShowTheUnitsActions() throws Exception {
        Fragment hub = SignedInHome.openUnitHub(homeWithAction("A4CF12B0C002", "THERMOSTAT", ",,2,70"));
        assertTrue(tab(hub, R.id.navigation_history, R.id.recyclerViewHistory).getAdapter().getItemCount() > 0);
        assertTrue(tab(hub, R.id.navigation_timeline, R.id.expLvTimeline).getAdapter().getItemCount() > 0);
    }

    /**
     * The AC reported the action it took, so it was online: its day is listed with its usage (a day's row, not "offline");
     * looked at again (the app asks for the days after the one it holds), the day is listed once.
     */
    @Test
    public void acHistoryAndTimelineShowTheUnitsActions() throws Exception {
        Fragment hub = SignedInHome.openUnitHub(homeWithAction("A4CF12B0C001", "BREEZ-I", "S1242100"));
        RecyclerView.Adapter<?> days = tab(hub, R.id.navigation_history, R.id.recyclerViewHistory).getAdapter();
        // the day's title, then its row: 2 a day with usage, 3 one without (offline or no usage)
        assertEquals(2, days.getItemViewType(1));
        assertEquals(2, days.getItemCount());
        ((BottomNavigationView) hub.requireView().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_timeline);
        idle(300);
        RecyclerView again = tab(hub, R.id.navigation_history, R.id.recyclerViewHistory);
        await(() -> account.calls.stream().filter(c -> c.startsWith("GET /device/stats/12")).count() == 2);
        idle(1000);
        assertEquals(2, again.getAdapter().getItemCount());
        // the timeline names the action with its value; the widget is the app's own, so no "via" follows
        RecyclerView timeline = tab(hub, R.id.navigation_timeline, R.id.expLvTimeline);
        String poweredOn = hub.getString(R.string.timeline_powered_on);
        await(() -> SignedInHome.withText(timeline, poweredOn) != null);
        assertTrue(SignedInHome.withText(timeline, poweredOn) != null);
    }
}
