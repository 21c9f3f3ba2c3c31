package com.brinono.app.cielohome.history;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.stream.IntStream;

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
        account.register(mac, type, "Unit");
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
        // the stand-in's clock two days back, at 05:00: the thermostat is set up, its fan runs 06:00 to 10:00 (state position 15)
        long dayBack = System.currentTimeMillis() / 86_400_000L * 86400 - 2 * 86400 - System.currentTimeMillis() / 1000;
        account = new SignedInHome("hist-A4CF12B0C002@example.com");
        try {
            System.setProperty("app.clockOffset", String.valueOf(dayBack + 5 * 3600));
            account.registerThermostat("A4CF12B0C002", "Hall");
            for (String at : new String[] {"6:,,2,70,,,,,,,,,,,,1", "10:,,,,,,,,,,,,,,,0"}) {
                System.setProperty("app.clockOffset", String.valueOf(dayBack + Long.parseLong(at.split(":")[0]) * 3600));
                JsonObject body = new JsonObject();
                body.addProperty("macAddress", "A4CF12B0C002");
                body.addProperty("AStr", at.split(":")[1]);
                account.rest("POST", "device/perform-widget-action/1", body);
            }
        } finally {
            System.clearProperty("app.clockOffset");
        }
        Fragment hub = SignedInHome.openUnitHub(account.start());
        RecyclerView days = tab(hub, R.id.navigation_history, R.id.recyclerViewHistory);
        // that day is listed with its usage; tapped open, it hides its closed bar (its container, rltProgressBar, hidden)
        int day = account.await(() -> IntStream.range(0, days.getAdapter().getItemCount()).filter(i -> days.getAdapter().getItemViewType(i) == 2).boxed().findFirst().orElse(null), "the day with usage");
        SignedInHome.row(days, day).performClick();
        idle(300);
        assertTrue(SignedInHome.row(days, day).findViewById(R.id.btmTime).isShown());
        assertFalse(SignedInHome.row(days, day).findViewById(R.id.progressBar).isShown());
        // the history's info pop-up names no humidifier for a thermostat without one, and OK closes it
        hub.requireView().findViewById(R.id.appBar).findViewById(R.id.imgInfo).performClick();
        idle(300);
        android.app.Dialog info = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(info.findViewById(R.id.tvHumidifierSupportTitle).isShown());
        info.findViewById(R.id.btn_ok).performClick();
        idle(300);
        assertFalse(info.isShowing());
        RecyclerView timeline = tab(hub, R.id.navigation_timeline, R.id.expLvTimeline);
        assertTrue(timeline.getAdapter().getItemCount() > 0);
        // each entry tells when it happened
        assertFalse(((android.widget.TextView) SignedInHome.row(timeline, 0).findViewById(R.id.txtDays)).getText().toString().isEmpty());
        // the list is what a pull down refreshes (pullToRefresh's one child), and shows
        assertEquals(R.id.pullToRefresh, ((View) timeline.getParent()).getId());
        assertTrue(timeline.isShown() && timeline.getHeight() > 0);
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
        // tapped open, the day's date and bar stand on its highlighted background (bg_view)
        RecyclerView list = hub.requireView().findViewById(R.id.recyclerViewHistory);
        SignedInHome.row(list, 1).performClick();
        idle(300);
        View date = SignedInHome.row(list, 1).findViewById(R.id.txtDate);
        View background = SignedInHome.row(list, 1).findViewById(R.id.bg_view);
        boolean onBackground = false;
        for (android.view.ViewParent parent = date.getParent(); parent != null; parent = parent.getParent()) {
            onBackground |= parent == background;
        }
        assertTrue(onBackground);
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
        // the list is what a pull down refreshes (pullToRefresh's one child)
        assertEquals(R.id.pullToRefresh, ((android.view.View) timeline.getParent()).getId());
    }
}
