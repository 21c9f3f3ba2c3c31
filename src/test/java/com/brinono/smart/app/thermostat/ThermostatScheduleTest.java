package com.brinono.smart.app.thermostat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;

import com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection.SelectThermostatPresetBottomSheet;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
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

/** A thermostat's schedule tab: schedules made, edited or given another preset in its editor are sent to the thermostat. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class ThermostatScheduleTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void newMqttManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    @Test
    public void newCustomScheduleIsSentToTheThermostatAndEdited() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("ann@example.com");
        Fragment hub = app.openHub();
        ScheduleListFragment2 list = app.openTab(hub, R.id.navigation_schedule, ScheduleListFragment2.class);
        // with none yet, the list says so in words and a picture, not an empty space
        TextView none = list.requireView().findViewById(R.id.tvNotFound);
        SignedInHome.await(() -> none.isShown());
        org.junit.Assert.assertTrue(none.getText().length() > 0);
        org.junit.Assert.assertTrue(((android.widget.ImageView) list.requireView().findViewById(R.id.ivNotFound)).getDrawable() != null);
        app.tap(list, R.id.btnAddSchedule);
        AddScheduleFragment editor = app.awaitTop(AddScheduleFragment.class);
        // a new custom schedule asks for its settings before it shows them
        assertFalse(editor.requireView().findViewById(R.id.heatLayout).isShown());
        // Monday and Wednesday: the editor starts on today, which a tap clears
        for (int day : new int[] {R.id.txtMonday, R.id.txtWednesday, R.id.txtTuesday, R.id.txtThursday, R.id.txtFriday, R.id.txtSaturday, R.id.txtSunday}) {
            if (editor.requireView().findViewById(day).isSelected() != (day == R.id.txtMonday || day == R.id.txtWednesday)) {
                app.tap(editor, day);
            }
        }
        // the preset card, under the time picker, scrolls into sight
        android.view.View preset = editor.requireView().findViewById(R.id.cardPreset);
        preset.requestRectangleOnScreen(new android.graphics.Rect(0, 0, preset.getWidth(), preset.getHeight()), true);
        SignedInHome.idle(300);
        org.junit.Assert.assertTrue(SignedInHome.onScreen(preset));
        app.tap(editor, R.id.cardPreset);
        // its settings: the heat set point raised by its + (shown, within a finger's reach) is the one sent
        ThermostatCustomFragment settings = app.awaitTop(ThermostatCustomFragment.class);
        android.view.View heat = settings.requireView().findViewById(R.id.heatLayout);
        android.view.View raise = heat.findViewById(R.id.imgTempInc);
        raise.requestRectangleOnScreen(new android.graphics.Rect(0, 0, raise.getWidth(), raise.getHeight()), true);
        SignedInHome.idle(300);
        org.junit.Assert.assertTrue(SignedInHome.onScreen(raise));
        raise.performClick();
        assertEquals("69", ((TextView) heat.findViewById(R.id.tvSetPoint)).getText().toString());
        app.tap(settings, R.id.btnSave);
        app.tap(app.awaitTop(AddScheduleFragment.class), R.id.btnSave);
        app.awaitCall("MQTT <- ", "SchRec1", ":69:76:", "\"SchCount\":\"1\"");

        // listed with its days; the listed schedule opens in the editor: its new time goes to the thermostat
        RecyclerView rows = list.requireView().findViewById(R.id.rvSchedule);
        TextView days = app.await(() -> rows.getAdapter().getItemCount() > 0 ? SignedInHome.row(rows, 0).findViewById(R.id.tvDays) : null, "the schedule");
        assertEquals("Mon, Wed", days.getText().toString());
        // its row stands whole in the list, not cut at the list's bottom
        SignedInHome.idle(300);
        org.junit.Assert.assertTrue(SignedInHome.row(rows, 0).getHeight() > 0 && SignedInHome.row(rows, 0).getHeight() <= rows.getHeight());
        // its fan rows hidden with their sections, and no "no schedules" picture under the list
        for (int fan : new int[] {R.id.ivHeatFanAuto, R.id.ivHeatFanOn, R.id.ivCoolFanAuto, R.id.ivCoolFanOn}) {
            assertFalse(SignedInHome.row(rows, 0).findViewById(fan).isShown());
        }
        assertFalse(list.requireView().findViewById(R.id.ivNotFound).isShown());
        SignedInHome.row(rows, 0).performClick();
        AddScheduleFragment edit = app.awaitTop(AddScheduleFragment.class);
        TimePicker time = edit.requireView().findViewById(R.id.timePicker);
        time.setHour(11);
        time.setMinute(45);
        app.tap(edit, R.id.btnSave);
        app.awaitCall("MQTT <- ", "SchRec1", ":11:45:", "\"SchCount\":\"1\"");
    }

    /** Custom settings opened without a schedule start from the thermostat's own set points, as for a new schedule. */
    @Test
    public void customSettingsWithoutAScheduleShowTheThermostatsSetPoints() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("dan@example.com");
        ThermostatCustomFragment settings = new ThermostatCustomFragment(
                app.home.deviceRepository.getDeviceDao().getCieloThermostatDevice(SignedInHome.THERMOSTAT, app.userId), null);
        SignedInHome.open(app.home, settings);
        assertEquals("68", ((TextView) settings.requireView().findViewById(R.id.heatLayout).findViewById(R.id.tvSetPoint)).getText().toString());
        assertEquals("76", ((TextView) settings.requireView().findViewById(R.id.coolLayout).findViewById(R.id.tvSetPoint)).getText().toString());
    }

    /** A preset schedule another phone gave the thermostat is listed from its report and opens in the preset editor: the preset picked there is sent. */
    @Test
    public void presetScheduleIsSentWithThePickedPreset() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("ben@example.com");
        Fragment hub = app.openHub();
        ScheduleListFragment2 list = app.openTab(hub, R.id.navigation_schedule, ScheduleListFragment2.class);
        // the other phone's message to the thermostat: one schedule, Mondays 06:30, preset 1 (Home)
        Mqtt3BlockingClient phone = MqttClient.builder().useMqttVersion3().identifier("other-phone").serverHost("127.0.0.1")
                .serverPort(Integer.parseInt(System.getProperty("app.mqttPort"))).buildBlocking();
        phone.connect();
        phone.publishWith().topic("to/tls/smartcon/" + SignedInHome.THERMOSTAT + "/update").payload(("{\"state\":{\"desired\":{\"MAC\":\""
                + SignedInHome.THERMOSTAT + "\",\"CMD\":\"SchRec1\",\"Type\":\"1\",\"SchCount\":\"1\",\"AStr\":\"1000000:1:06:30:sch1:1797000000:1\"}}}")
                .getBytes(StandardCharsets.UTF_8)).send();
        phone.disconnect();

        RecyclerView rows = list.requireView().findViewById(R.id.rvSchedule);
        SignedInHome.row(rows, 0).performClick();
        AddScheduleFragment edit = app.awaitTop(AddScheduleFragment.class);
        app.tap(edit, R.id.cardPreset);
        SelectThermostatPresetBottomSheet sheet = (SelectThermostatPresetBottomSheet) app.await(() ->
                edit.getChildFragmentManager().findFragmentByTag(SelectThermostatPresetBottomSheet.class.getName()), "the preset sheet");
        RecyclerView presets = sheet.requireView().findViewById(R.id.rvPreset);
        SignedInHome.row(presets, 1).performClick();
        SignedInHome.idle(300);
        // the picked preset shows its tick
        android.view.View tick = SignedInHome.row(presets, 1).findViewById(R.id.ivSelected);
        org.junit.Assert.assertTrue(tick.isShown() && tick.getWidth() > 0 && tick.getHeight() > 0);
        app.tap(sheet, R.id.btnSave);
        app.tap(edit, R.id.btnSave);
        app.awaitCall("MQTT <- ", "SchRec1", ":06:30:sch1:", ":2\",\"SchCount\":\"1\"");
    }

    /** With fan control wired, a custom schedule's row shows its fan setting (here the cool fan on). */
    @Test
    public void customScheduleShowsItsFanWithFanControl() throws Exception {
        SignedInHome app = new SignedInHome("dee@example.com");
        app.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        app.rest("POST", "device/thermostat/1", SignedInHome.json("{\"devices\":[{\"macAddress\":\"" + SignedInHome.THERMOSTAT + "\",\"isWifiConfigured\":1,"
                + "\"equipment_settings\":{\"equipmentType\":1,\"convHeatStages\":\"1\",\"convCoolStages\":\"1\",\"heatPumpStages\":\"0\",\"auxHeatStages\":\"0\","
                + "\"selectedWires\":\"[1,0,1,1,1,0,0,0,1,0]\",\"accessoryType\":0,\"fanControl\":1}}]}"));
        app.start();
        Fragment hub = app.openHub();
        ScheduleListFragment2 list = app.openTab(hub, R.id.navigation_schedule, ScheduleListFragment2.class);
        // the other phone's message: Mondays 06:30 at 68 and 76, the heat fan auto and the cool fan on
        Mqtt3BlockingClient phone = MqttClient.builder().useMqttVersion3().identifier("other-phone").serverHost("127.0.0.1")
                .serverPort(Integer.parseInt(System.getProperty("app.mqttPort"))).buildBlocking();
        phone.connect();
        phone.publishWith().topic("to/tls/smartcon/" + SignedInHome.THERMOSTAT + "/update").payload(("{\"state\":{\"desired\":{\"MAC\":\""
                + SignedInHome.THERMOSTAT + "\",\"CMD\":\"SchRec1\",\"Type\":\"1\",\"SchCount\":\"1\",\"AStr\":\"1000000:1:06:30:sch1:1797000000:0:68:76:0:1\"}}}")
                .getBytes(StandardCharsets.UTF_8)).send();
        phone.disconnect();

        RecyclerView rows = list.requireView().findViewById(R.id.rvSchedule);
        app.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null, "the schedule");
        SignedInHome.idle(300);
        org.junit.Assert.assertTrue(SignedInHome.row(rows, 0).findViewById(R.id.ivCoolFanOn).isShown());
    }

    /** A schedule report whose first entry is cut short still lists the whole entry after it. */
    @Test
    public void scheduleAfterAShortEntryInTheReportIsListed() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("cal@example.com");
        Fragment hub = app.openHub();
        ScheduleListFragment2 list = app.openTab(hub, R.id.navigation_schedule, ScheduleListFragment2.class);
        // the other phone's message: a first entry without its id, time stamp and preset, then Tuesdays 07:15, preset 1
        Mqtt3BlockingClient phone = MqttClient.builder().useMqttVersion3().identifier("other-phone").serverHost("127.0.0.1")
                .serverPort(Integer.parseInt(System.getProperty("app.mqttPort"))).buildBlocking();
        phone.connect();
        phone.publishWith().topic("to/tls/smartcon/" + SignedInHome.THERMOSTAT + "/update").payload(("{\"state\":{\"desired\":{\"MAC\":\""
                + SignedInHome.THERMOSTAT + "\",\"CMD\":\"SchRec1\",\"Type\":\"1\",\"SchCount\":\"2\",\"AStr\":\"1000000:1:06:30,0100000:1:07:15:sch2:1797000000:1\"}}}")
                .getBytes(StandardCharsets.UTF_8)).send();
        phone.disconnect();

        RecyclerView rows = list.requireView().findViewById(R.id.rvSchedule);
        app.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null, "the schedule");
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
