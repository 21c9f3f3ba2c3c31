package com.brinono.smart.app.thermostat;

import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.AddScheduleFragment;
import app.core.ScheduleListFragment2;
import app.core.ThermostatCustomFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** A thermostat's schedule tab: a new custom schedule is made in the editor and sent to the thermostat, then edited from its row. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class ThermostatScheduleTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void newCustomScheduleIsSentToTheThermostatAndEdited() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("ann@example.com");
        Fragment hub = app.openHub();
        ScheduleListFragment2 list = app.openTab(hub, R.id.navigation_schedule, ScheduleListFragment2.class);
        app.tap(list, R.id.btnAddSchedule);
        AddScheduleFragment editor = app.awaitTop(AddScheduleFragment.class);
        app.tap(editor, R.id.txtMonday);
        app.tap(editor, R.id.cardPreset);
        app.tap(app.awaitTop(ThermostatCustomFragment.class), R.id.btnSave);
        app.tap(app.awaitTop(AddScheduleFragment.class), R.id.btnSave);
        app.awaitCall("MQTT <- ", "SchRec1", "\"SchCount\":\"1\"");

        // the listed schedule opens in the editor: its new time goes to the thermostat
        RecyclerView rows = list.requireView().findViewById(R.id.rvSchedule);
        SignedInHome.row(rows, 0).performClick();
        AddScheduleFragment edit = app.awaitTop(AddScheduleFragment.class);
        TimePicker time = edit.requireView().findViewById(R.id.timePicker);
        time.setHour(11);
        time.setMinute(45);
        app.tap(edit, R.id.btnSave);
        app.awaitCall("MQTT <- ", "SchRec1", ":11:45:", "\"SchCount\":\"1\"");
    }
}
