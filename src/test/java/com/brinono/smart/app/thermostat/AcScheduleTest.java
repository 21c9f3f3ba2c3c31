package com.brinono.smart.app.thermostat;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.ScheduleEditFragment2;
import app.core.ScheduleListFragment;
import app.start.DeviceLikeRunner;
import app.start.StandIn;

/** An AC's schedule tab: a new schedule made in the editor is saved at the stand-in. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class AcScheduleTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void newScheduleIsSavedInTheCloud() throws Exception {
        ThermostatHome app = new ThermostatHome().startWithAc("ann@example.com");
        Fragment hub = app.openHub();
        ScheduleListFragment list = app.openTab(hub, R.id.navigation_schedule, ScheduleListFragment.class);
        app.tap(list, R.id.btnAddSchedule);
        ScheduleEditFragment2 editor = app.awaitTop(ScheduleEditFragment2.class);
        app.tap(editor, R.id.txtMonday);
        app.tap(editor, R.id.btnSave);
        app.awaitCall("POST /schedule/default/4");
        JsonObject saved = app.rest("GET", "schedule/default/4?macAddress=" + ThermostatHome.AC_MAC, null).getAsJsonObject("data");
        assertEquals(1, saved.get("aNoOfSchedules").getAsInt());
    }
}
