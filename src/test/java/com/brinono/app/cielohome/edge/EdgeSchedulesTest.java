package com.brinono.app.cielohome.edge;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.AcSettingsFragment2;
import app.core.ComfyRuleSettingsFragment;
import app.core.ComfyRulesFragment;
import app.core.EsaverFragment2;
import app.core.EsaverMenuType;
import app.core.MiniSplitControlFragment;
import app.core.MqttConnectionManager;
import app.core.ScheduleEditFragment3;
import app.core.ScheduleEntity;
import app.core.ScheduleFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The edge unit's schedules and comfy templates from the app's start (its hub, as EdgeUnitTest opens it). */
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

    /**
     * Job: edge schedules. The schedule tab's add button opens the editor; a custom setting chosen there is sent to the unit as its schedule.
     * A timer then started from the control screen (Card Timer, 15 minutes, Start) is kept as one: Stop shows, the cloud's record keeps
     * it and the schedule stays on; Stop ends it.
     */
    @Test
    public void newCustomScheduleIsSentToTheEdgeUnit() throws Exception {
        Fragment hub = edge.hub();
        SignedInHome app = edge.account;
        SignedInHome.find(hub.requireView(), BottomNavigationView.class).setSelectedItemId(R.id.navigation_schedule);
        // with none yet, the list says so in words and a picture, not an empty space
        View empty = EdgeUnitTest.find(hub.getChildFragmentManager(), ScheduleFragment.class).requireView();
        await(() -> empty.findViewById(R.id.tvNotFound).isShown());
        assertTrue(((TextView) empty.findViewById(R.id.tvNotFound)).getText().length() > 0);
        // on the first screenful, under the days
        assertTrue(SignedInHome.onScreen(empty.findViewById(R.id.tvNotFound)));
        assertTrue(((android.widget.ImageView) empty.findViewById(R.id.ivNotFound)).getDrawable() != null);
        app.tap(EdgeUnitTest.find(hub.getChildFragmentManager(), ScheduleFragment.class), R.id.btnAddSchedule);
        app.tap(app.awaitTop(ScheduleEditFragment3.class), R.id.layoutCustom);
        AcSettingsFragment2 settings = app.awaitTop(AcSettingsFragment2.class);
        // the unit is off, so Off is picked: the temperature it leaves out is hidden
        await(() -> SignedInHome.list(settings.requireView(), R.id.rvMode).getAdapter().getItemCount() > 0);
        assertFalse(settings.requireView().findViewById(R.id.tvSetPoint).isShown());
        app.tap(settings, R.id.btnSave);
        // the repeat switch, last on the editor, scrolls into sight
        ScheduleEditFragment3 editor = app.awaitTop(ScheduleEditFragment3.class);
        View repeat = editor.requireView().findViewById(R.id.swhIsRepeat);
        repeat.requestRectangleOnScreen(new android.graphics.Rect(0, 0, repeat.getWidth(), repeat.getHeight()), true);
        idle(300);
        assertTrue(SignedInHome.onScreen(repeat));
        app.tap(editor, R.id.btnSave);
        app.awaitCall("MQTT <- ", "SchRec1", "\"SchCount\":\"1\"", EdgeUnitTest.EDGE_MAC);
        // the unit is off, so the schedule is a power-off one: its row shows no temperature or fan
        View list = EdgeUnitTest.find(hub.getChildFragmentManager(), ScheduleFragment.class).requireView();
        View row = SignedInHome.row(SignedInHome.list(list, R.id.rvSchedule), 0);
        // the list is shown within its pull-to-refresh layout
        assertSame(list.findViewById(R.id.rvSchedule), list.findViewById(R.id.swipeRefreshLayout).findViewById(R.id.rvSchedule));
        assertTrue(list.findViewById(R.id.rvSchedule).isShown());
        // the schedule begins on the first screenful, under the days
        assertTrue(SignedInHome.onScreen(row.findViewById(R.id.tvCustomLabel)));
        assertFalse(list.findViewById(R.id.tvNotFound).isShown());
        // and its row stands whole in the list, not cut at the list's bottom
        assertTrue(row.getHeight() > 0 && row.getHeight() <= list.findViewById(R.id.rvSchedule).getHeight());
        assertTrue(row.findViewById(R.id.tvMode).isShown());
        assertFalse(row.findViewById(R.id.ivTemp).isShown() || row.findViewById(R.id.ivFan).isShown());

        SignedInHome.find(hub.requireView(), BottomNavigationView.class).setSelectedItemId(R.id.navigation_control);
        View control = EdgeUnitTest.find(hub.getChildFragmentManager(), MiniSplitControlFragment.class).requireView();
        control.findViewById(R.id.cardTimer).performClick();
        idle(500);
        ((CircleSeekBarTimerUtils) control.findViewById(R.id.circularTimerBar)).setProgressDisplayAndInvalidate(15);
        TextView send = control.findViewById(R.id.btnSendTimerRequest);
        send.performClick();
        await(() -> hub.getString(R.string.str_btn_timer_stop).equals(send.getText().toString()));
        assertEquals(hub.getString(R.string.str_btn_timer_stop), send.getText().toString());
        String deviceId = app.deviceState(EdgeUnitTest.EDGE_MAC).get("deviceId").getAsString();
        assertTrue(app.deviceState(EdgeUnitTest.EDGE_MAC).getAsJsonObject("scheduleDetails").get("timer").getAsString().contains(",00:15,"));
        List<ScheduleEntity> schedules = AppController.getInstance().mAppComponents.getScheduleRepository().getScheduleDao()
                .getScheduleViaMacAddress(EdgeUnitTest.EDGE_MAC, deviceId);
        assertEquals(1, schedules.size());
        assertEquals(1, schedules.get(0).getIsEnabled());
        idle(1000);
        send.performClick();
        SignedInHome.tapInDialog(hub.getString(R.string.yes));
        await(() -> hub.getString(R.string.str_btn_timer_start).equals(send.getText().toString()));
        assertEquals(hub.getString(R.string.str_btn_timer_start), send.getText().toString());
    }

    /** Job: edge comfy. My Comfy (e-saver tab) lists the unit's comfy templates; one edited there (a higher upper limit) is sent to the unit, which keeps it. */
    @Test
    public void editedComfyTemplateIsSentToTheEdgeUnit() throws Exception {
        Fragment hub = edge.hub();
        SignedInHome app = edge.account;
        SignedInHome.find(hub.requireView(), BottomNavigationView.class).setSelectedItemId(R.id.navigation_esaver);
        EsaverFragment2 esaver = (EsaverFragment2) EdgeUnitTest.find(hub.getChildFragmentManager(), EsaverFragment2.class);
        await(() -> esaver.eSaverMList != null && !esaver.eSaverMList.isEmpty());
        for (int i = 0; i < esaver.eSaverMList.size(); i++) {
            if (esaver.eSaverMList.get(i).getMenuType() == EsaverMenuType.MY_COMFY) {
                SignedInHome.row(SignedInHome.list(esaver.requireView(), R.id.rcvEsaver), i).performClick();
            }
        }
        ComfyRulesFragment rules = app.awaitTop(ComfyRulesFragment.class);
        EdgeUnitTest.tapRow(rules.requireView(), R.id.rcvListing, "Comfy");
        ComfyRuleSettingsFragment template = app.awaitTop(ComfyRuleSettingsFragment.class);
        // its toolbar (title and back arrow) stands at the top, above the template's first card
        assertTrue(SignedInHome.above(template.requireView().findViewById(R.id.topAppBar), template.requireView().findViewById(R.id.cardPreset)));
        template.requireView().findViewById(R.id.layoutUpperPlusMinus).findViewById(R.id.ivAdd).performClick();
        app.tap(template, R.id.btnNext);
        app.awaitCall("MQTT <- ", "ComfyTemplate", "Comfy,20,27,", EdgeUnitTest.EDGE_MAC);
        // the unit's ack closes the editor; the unit keeps it: the cloud's copy of its rules, which a restart reads, has the new limit
        app.awaitTop(ComfyRulesFragment.class);
        assertTrue(app.deviceState(EdgeUnitTest.EDGE_MAC).get("myRules").toString().contains("\"limit\":\"27\""));
    }

    /**
     * Job: edge comfy on. My Comfy's switch turns a template on at the unit (S9, its rule type and id); the unit's
     * answer keeps the switch on, and the unit's rules (the cloud's copy) have it on. Dry air switched on then asks first: No
     * keeps Comfy on, Yes turns Dry air on and Comfy off at the unit.
     */
    @Test
    public void comfyTemplateSwitchedOnReachesTheEdgeUnit() throws Exception {
        Fragment hub = edge.hub();
        SignedInHome app = edge.account;
        SignedInHome.find(hub.requireView(), BottomNavigationView.class).setSelectedItemId(R.id.navigation_esaver);
        EsaverFragment2 esaver = (EsaverFragment2) EdgeUnitTest.find(hub.getChildFragmentManager(), EsaverFragment2.class);
        await(() -> esaver.eSaverMList != null && !esaver.eSaverMList.isEmpty());
        for (int i = 0; i < esaver.eSaverMList.size(); i++) {
            if (esaver.eSaverMList.get(i).getMenuType() == EsaverMenuType.MY_COMFY) {
                SignedInHome.row(SignedInHome.list(esaver.requireView(), R.id.rcvEsaver), i).performClick();
            }
        }
        ComfyRulesFragment rules = app.awaitTop(ComfyRulesFragment.class);
        androidx.recyclerview.widget.RecyclerView list = SignedInHome.list(rules.requireView(), R.id.rcvListing);
        await(() -> list.getAdapter().getItemCount() > 1);
        int comfy = -1;
        for (int i = 0; i < list.getAdapter().getItemCount() && comfy < 0; i++) {
            View row = SignedInHome.row(list, i);
            if (row.findViewById(R.id.resTitle) != null && "Comfy".contentEquals(((TextView) row.findViewById(R.id.resTitle)).getText())) {
                comfy = i;
            }
        }
        android.widget.CompoundButton on = SignedInHome.row(list, comfy).findViewById(R.id.switchToggle);
        on.setPressed(true);
        on.setChecked(true);
        on.setPressed(false);
        app.awaitCall("MQTT <- ", "\"S91100000\"", EdgeUnitTest.EDGE_MAC);
        await(() -> comfyEnabled(app, 1));
        assertTrue(comfyEnabled(app, 1));
        // past the wait for the unit's answer, the switch stays on
        idle(9000);
        assertTrue(((android.widget.CompoundButton) SignedInHome.row(list, comfy).findViewById(R.id.switchToggle)).isChecked());
        // so past the unit's next report of its state (its answer to a status request, as its heartbeat): the unit reports it on
        MqttConnectionManager.getInstance().sendMsgFromMqtt(EdgeUnitTest.EDGE_MAC, "{\"state\":{\"desired\":{\"MAC\":\"" + EdgeUnitTest.EDGE_MAC + "\",\"CMD\":\"GetStatus\"}}}", false, 0);
        app.awaitCall("MQTT <- ", "GetStatus", EdgeUnitTest.EDGE_MAC);
        idle(3000);
        assertTrue(((android.widget.CompoundButton) SignedInHome.row(list, comfy).findViewById(R.id.switchToggle)).isChecked());
        // Dry air switched on while Comfy is on asks first: No leaves Comfy on and Dry air off, with nothing sent
        assertFalse(switchOnDryAir(list, hub.getString(R.string.no)).isChecked());
        assertTrue(comfyEnabled(app, 1) && !comfyEnabled(app, 3));
        // Yes turns Dry air on at the unit (S9, rule type 3), which turns Comfy off
        assertTrue(switchOnDryAir(list, hub.getString(R.string.yes)).isChecked());
        app.awaitCall("MQTT <- ", "\"S93100000\"", EdgeUnitTest.EDGE_MAC);
        assertEquals(1, app.calls.stream().filter(c -> c.contains("S93100000")).count());
        await(() -> comfyEnabled(app, 3));
        assertTrue(comfyEnabled(app, 3) && !comfyEnabled(app, 1));
    }

    /** Switches on My Comfy's last row (the unit's humidity template, Dry air), answers the dialog that asks, and gives the row's switch. */
    private static android.widget.CompoundButton switchOnDryAir(androidx.recyclerview.widget.RecyclerView list, String answer) {
        android.widget.CompoundButton dry = SignedInHome.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.switchToggle);
        dry.setPressed(true);
        dry.setChecked(true);
        dry.setPressed(false);
        SignedInHome.tapInDialog(answer);
        idle(1000);
        return SignedInHome.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.switchToggle);
    }

    /** Whether the unit's rules (the cloud's copy) have its comfy template of this rule type (1 temperature, 3 humidity) on. */
    private static boolean comfyEnabled(SignedInHome app, int ruleType) {
        try {
            for (com.google.gson.JsonElement rule : app.deviceState(EdgeUnitTest.EDGE_MAC).getAsJsonArray("myRules")) {
                if (rule.getAsJsonObject().get("ruleType").getAsInt() == ruleType) {
                    return rule.getAsJsonObject().get("isEnabled").getAsInt() == 1;
                }
            }
            return false;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
