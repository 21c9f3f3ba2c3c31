package com.brinono.app.cielohome.edge;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.AcSettingsFragment2;
import app.core.ScheduleEditFragment3;
import app.core.ScheduleFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The edge unit's schedules from the app's start (its hub, as EdgeUnitTest opens it). */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class EdgeSchedulesTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private final EdgeUnitTest edge = new EdgeUnitTest();

    @Before
    public void newConnectionManager() throws Exception {
        edge.newConnectionManager();
    }

    /** Job: edge schedules. The schedule tab's add button opens the editor; a custom setting chosen there is sent to the unit as its schedule. */
    @Test
    public void newCustomScheduleIsSentToTheEdgeUnit() throws Exception {
        Fragment hub = edge.hub();
        SignedInHome app = edge.account;
        SignedInHome.find(hub.requireView(), BottomNavigationView.class).setSelectedItemId(R.id.navigation_schedule);
        app.tap(EdgeUnitTest.find(hub.getChildFragmentManager(), ScheduleFragment.class), R.id.btnAddSchedule);
        app.tap(app.awaitTop(ScheduleEditFragment3.class), R.id.layoutCustom);
        app.tap(app.awaitTop(AcSettingsFragment2.class), R.id.btnSave);
        app.tap(app.awaitTop(ScheduleEditFragment3.class), R.id.btnSave);
        app.awaitCall("MQTT <- ", "SchRec1", "\"SchCount\":\"1\"", EdgeUnitTest.EDGE_MAC);
    }
}
