/*
 * Drives an air conditioner's schedule tab end to end. Each test registers a unit for a new
 * account through SignedInHome and seeds any rules, groups or schedules with its rest calls. It
 * then starts Home, reaches the tab through scheduleTab and acts on the screens by tapping views
 * and waiting with awaitTop. After each change the schedules are read back through cloudSchedules,
 * so every check sets what the screen did against what the cloud holds. One test drives the app by
 * resource names through Screens, from sign-in, instead of holding fragment references.
 */
package com.brinono.app.cielohome.fragments;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.fragments.schedule.create.CreateScheduleV2Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.ComfyRulePickerSheet;
import app.core.CustomSettingFragment;
import app.core.PresetBottomSheet;
import app.core.ScheduleListFragment;
import app.start.DeviceLikeRunner;
import app.start.Screens;
import app.start.SignedInHome;
import app.start.StandIn;

/** An AC's schedule tab: a custom schedule made in the editor is saved in the cloud, listed, then turned off from its row, edited and deleted. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class AcScheduleTest {

    /**
     * The BREEZ-I unit registered by every test except the preset test, which registers MAX_MAC as
     * a BREEZ-MAX instead.
     */
    private static final String MAC = "A4CF12B0C001";
    private static final String MAX_MAC = "A4CF12B0C101";

    /**
     * An instance field, so JUnit applies a fresh rule around each test method.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Both fields are set at the start of each test that uses them: scheduleTab reads home and
     * cloudSchedules reads account, so neither helper may run before the test has assigned them.
     */
    private HomeActivity home;
    private SignedInHome account;

    @Test
    public void customScheduleIsSavedListedAndTurnedOff() throws Exception {
        account = new SignedInHome("ac-sched@example.com");
        account.register(MAC, "BREEZ-I", "Bedroom");
        home = account.start();
        ScheduleListFragment list = scheduleTab();
        // Picks Monday, custom settings with the power on, and saves both screens; the list and
        // the cloud are then checked for the one schedule it made.
        saveNewPowerOnSchedule(list);

        RecyclerView rows = (RecyclerView) list.requireView().findViewById(R.id.rvSchedule);
        // The saved schedule reaches the list asynchronously, so the count is polled before it is
        // asserted.
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        // the list is shown within its pull-to-refresh layout
        assertSame(rows, list.requireView().findViewById(R.id.swipeRefreshLayout).findViewById(R.id.rvSchedule));
        assertTrue(rows.isShown());
        // its row stands whole in the list, not cut at the list's bottom
        idle(300);
        // The idle lets layout finish first; a height above zero and no taller than the
        // RecyclerView means the row is laid out and not clipped by the list.
        assertTrue(SignedInHome.row(rows, 0).getHeight() > 0 && SignedInHome.row(rows, 0).getHeight() <= rows.getHeight());
        JsonArray stored = cloudSchedules(MAC);
        assertEquals(1, stored.size());
        // "on" is the power picked by tapping clPowerOn in saveNewPowerOnSchedule.
        assertEquals("on", stored.get(0).getAsJsonObject().getAsJsonObject("actions").get("power").getAsString());

        View row = SignedInHome.row(rows, 0);
        View toggle = row.findViewById(R.id.swhIsActive);
        // The click is made while the switch is pressed, as a finger's tap would leave it, and the
        // press is released afterwards.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        // The cloud stores isEnabled as an integer; switching the row off must bring it from
        // enabled to 0.
        await(() -> cloudSchedules(MAC).get(0).getAsJsonObject().get("isEnabled").getAsInt() == 0);
        assertEquals(0, cloudSchedules(MAC).get(0).getAsJsonObject().get("isEnabled").getAsInt());

        // the row opens the editor on the schedule: a new time is saved in the cloud
        SignedInHome.row(rows, 0).performClick();
        // The row's click opens the editor on top, which awaitTop waits for before any view is
        // looked up.
        CreateScheduleV2Fragment edit = account.awaitTop(CreateScheduleV2Fragment.class);
        TimePicker time = edit.requireView().findViewById(R.id.timePicker);
        // Hour 7 and minute 30 come back from the cloud as the zero-padded text "07:30", as
        // checked below.
        time.setHour(7);
        time.setMinute(30);
        account.tap(edit, R.id.btnSave);
        await(() -> "07:30".equals(cloudSchedules(MAC).get(0).getAsJsonObject().get("deviceScheduleTime").getAsString()));
        assertEquals("07:30", cloudSchedules(MAC).get(0).getAsJsonObject().get("deviceScheduleTime").getAsString());

        // and deletes it once confirmed: the button, last on the screen, scrolls into sight
        SignedInHome.row(rows, 0).performClick();
        CreateScheduleV2Fragment toDelete = account.awaitTop(CreateScheduleV2Fragment.class);
        View delete = toDelete.requireView().findViewById(R.id.btnDeleteSchedule);
        // Asks the scrolling parents to bring the button's whole bounds, from 0,0 to its width and
        // height, into view at once rather than by a smooth scroll.
        delete.requestRectangleOnScreen(new android.graphics.Rect(0, 0, delete.getWidth(), delete.getHeight()), true);
        idle(300);
        assertTrue(SignedInHome.onScreen(delete));
        account.tap(toDelete, R.id.btnDeleteSchedule);
        // The delete button opens a confirmation dialog; its OK button must be clicked before
        // anything is removed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        await(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        // Both the list and the cloud must now be empty, so the delete reached the server as well
        // as the screen.
        assertEquals(0, cloudSchedules(MAC).size());
        // the day with none says so in words and a picture, not an empty space
        android.widget.TextView none = list.requireView().findViewById(R.id.tvNotFound);
        // The empty-state text appears after the list empties, so it is awaited before its text
        // and the picture's drawable are checked.
        await(() -> none.isShown());
        assertTrue(none.isShown() && none.getText().length() > 0);
        assertTrue(((android.widget.ImageView) list.requireView().findViewById(R.id.ivNotFound)).getDrawable() != null);
    }

    /** A new custom schedule opens asking for its settings: Save stays off until they are picked. */
    @Test
    public void newCustomScheduleCannotBeSavedBeforeItsSettingsArePicked() throws Exception {
        account = new SignedInHome("ac-unset@example.com");
        account.register(MAC, "BREEZ-I", "Bedroom");
        home = account.start();
        ScheduleListFragment list = scheduleTab();

        account.tap(list, R.id.btnAddSchedule);
        CreateScheduleV2Fragment editor = account.awaitTop(CreateScheduleV2Fragment.class);
        // Before settings are picked, the custom layout shows its tvConfigureSettings prompt and
        // Save is disabled.
        assertTrue(editor.requireView().findViewById(R.id.layoutCustom).findViewById(R.id.tvConfigureSettings).isShown());
        assertFalse(editor.requireView().findViewById(R.id.btnSave).isEnabled());
    }

    /** By finger from the launcher: the schedule tab shows its icon; On, touched on the settings screen, is picked apart from Off; the schedule is saved with power on. */
    @Test
    public void powerOnScheduleIsSavedByTouch() throws Exception {
        account = new SignedInHome("ac-touch@example.com");
        account.register(MAC, "BREEZ-I", "Bedroom");
        // Only signs in here; Screens then launches the app itself and waits up to 15000 ms for
        // HomeActivity.
        account.signIn();
        Screens s = new Screens().start();
        s.waitFor(() -> s.top() instanceof HomeActivity, 15000);
        s.idle(2000);
        s.tapText("Bedroom");
        s.idle(2000);
        // a tab not picked shows its icon (its label only once picked)
        android.graphics.drawable.Drawable icon = ((com.google.android.material.bottomnavigation.BottomNavigationView) s.find("bottom_navigation"))
                .getMenu().findItem(R.id.navigation_schedule).getIcon();
        // A drawable with a positive intrinsic width shows the unpicked tab has a real icon to
        // draw.
        assertTrue(icon != null && icon.getIntrinsicWidth() > 0);
        s.tap("navigation_schedule");
        s.idle(1000);
        s.tap("btnAddSchedule");
        s.tap("txtMonday");
        s.tap("layoutCustom");
        s.idle(500);
        s.tap("clPowerOn");
        assertTrue(s.find("clPowerOn").isSelected());
        assertFalse(s.find("clPowerOff").isSelected());
        // The first Save closes the custom settings screen and the second saves the schedule in
        // the editor, the same two saves saveNewPowerOnSchedule makes.
        s.tap("btnSave");
        s.idle(500);
        s.tap("btnSave");
        s.waitFor(() -> cloudSchedules(MAC).size() == 1, 15000);
        assertEquals("on", cloudSchedules(MAC).get(0).getAsJsonObject().getAsJsonObject("actions").get("power").getAsString());
    }

    /** The unit's range rule (16-20) is checked before saving: a custom setting at the unit's 24 is refused. */
    @Test
    public void customScheduleOutsideTheRangeRuleIsNotSaved() throws Exception {
        account = new SignedInHome("ac-range@example.com");
        account.register(MAC, "BREEZ-I", "Bedroom");
        // A rule of type 2 for this MAC with a lower limit of 16 and an upper limit of 20, posted
        // before Home starts so the app has it when the schedule is saved.
        account.rest("POST", "myrules/2", JsonParser.parseString("{\"macAddress\":\"" + MAC + "\",\"ruleType\":2,\"templateId\":0,"
                + "\"isEnabled\":1,\"actionsList\":[{\"subType\":\"lower\",\"limit\":\"16\"},{\"subType\":\"upper\",\"limit\":\"20\"}]}").getAsJsonObject());
        home = account.start();
        ScheduleListFragment list = scheduleTab();
        // The editor's Save is refused, so the latest dialog holds the refusal message rather than
        // a saved schedule.
        saveNewPowerOnSchedule(list);

        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The expected text is the comfy_range_out format filled with the schedule_str_name
        // string.
        assertEquals(String.format(home.getString(R.string.comfy_range_out), home.getString(R.string.schedule_str_name)),
                ((android.widget.TextView) alert.findViewById(R.id.subtitle)).getText().toString());
        // Nothing may reach the cloud or the list when the range check refuses the save.
        assertEquals(0, cloudSchedules(MAC).size());
        assertEquals(0, ((RecyclerView) list.requireView().findViewById(R.id.rvSchedule)).getAdapter().getItemCount());
    }

    /** A unit in a multi-zone takes no schedule in auto mode: the custom settings are refused before anything is saved. */
    @Test
    public void autoModeScheduleOfAMultiZoneUnitIsRefused() throws Exception {
        account = new SignedInHome("ac-zone@example.com");
        account.register(MAC, "BREEZ-I", "Bedroom");
        // Puts this MAC in a multi-zone group named Upstairs before Home starts.
        account.rest("POST", "multizonesplit/1", SignedInHome.json("{\"groupName\":\"Upstairs\",\"devicesList\":[{\"macAddress\":\"" + MAC + "\"}]}"));
        home = account.start();
        ScheduleListFragment list = scheduleTab();

        account.tap(list, R.id.btnAddSchedule);
        account.tap(account.awaitTop(CreateScheduleV2Fragment.class), R.id.layoutCustom);
        CustomSettingFragment settings = account.awaitTop(CustomSettingFragment.class);
        account.tap(settings, R.id.clPowerOn);
        RecyclerView modes = settings.requireView().findViewById(R.id.rvMode);
        // Scans the mode rows by their tvName text and clicks each one that reads as the auto
        // string; if no row matches, nothing is clicked and the refusal check below fails.
        for (int i = 0; i < modes.getAdapter().getItemCount(); i++) {
            View row = SignedInHome.row(modes, i);
            if (home.getString(R.string.auto).contentEquals(((android.widget.TextView) row.findViewById(R.id.tvName)).getText())) {
                row.performClick();
            }
        }
        idle(300);
        account.tap(settings, R.id.btnSave);

        assertEquals(home.getString(R.string.auto_mode_for_multi_zone_fail),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString());
        // The settings screen is still resumed, so the refusal kept it open instead of returning
        // to the editor.
        assertTrue(settings.isResumed());
        assertEquals(0, cloudSchedules(MAC).size());
    }

    /** A comfy-linked schedule (made in the cloud by another phone) is listed with its rule's icon and opens in the comfy editor: the rule picked there is saved. */
    @Test
    public void comfyScheduleIsSavedWithThePickedRule() throws Exception {
        account = new SignedInHome("ac-comfy@example.com");
        account.register(MAC, "BREEZ-I", "Bedroom");
        // Two comfy rules, templateIds 1 and 2, named "Comfy 1" and "Comfy 2".
        for (int id = 1; id <= 2; id++) {
            account.rest("POST", "myrules/2", SignedInHome.json("{\"macAddress\":\"" + MAC + "\",\"ruleType\":1,\"templateId\":" + id
                    + ",\"templateName\":\"Comfy " + id + "\",\"isEnabled\":0,\"heatTemp\":20,\"coolTemp\":24}"));
        }
        // A schedule linked to comfy rule 1. Its applianceId is read from the registered unit's
        // state so the schedule belongs to that unit.
        account.rest("POST", "schedule/default/4", SignedInHome.json("{\"macAddress\":\"" + MAC + "\",\"deviceScheduleTime\":\"08:00\","
                + "\"deviceDays\":\"1,0,0,0,0,0,0\",\"isRepeat\":1,\"label\":\"Morning\",\"isComfyLinked\":1,\"isComfyEnabled\":1,"
                + "\"ruleType\":1,\"templateId\":1,\"applianceObject\":{\"applianceId\":\"" + account.deviceState(MAC).get("applianceId").getAsString()
                + "\",\"applianceType\":\"AC\"},\"actions\":{\"power\":\"on\",\"mode\":\"cool\",\"temp\":\"24\",\"fanspeed\":\"auto\"}}"));
        home = account.start();
        ScheduleListFragment list = scheduleTab();

        RecyclerView rows = (RecyclerView) list.requireView().findViewById(R.id.rvSchedule);
        // the listed comfy schedule, enabled, shows its comfy temperature icon alone and no 'disabled' text
        View row = SignedInHome.row(rows, 0);
        // All three views must be hidden: no max or humidity comfy icon and no disabled text.
        assertFalse(row.findViewById(R.id.ivSchIconComfyMax).isShown() || row.findViewById(R.id.ivSchIconComfyHumidity).isShown() || row.findViewById(R.id.tvDisable).isShown());
        row.performClick();
        CreateScheduleV2Fragment editor = account.awaitTop(CreateScheduleV2Fragment.class);
        account.tap(editor, R.id.layoutComfy);
        // The sheet is a child of the editor and is found by its tag, not by the back stack.
        ComfyRulePickerSheet sheet = (ComfyRulePickerSheet) editor.getChildFragmentManager().findFragmentByTag("comfy_bottom_sheet");
        // The second row picks the other rule; the editor must then name "Comfy 2", and the cloud
        // must hold templateId 2.
        SignedInHome.row((RecyclerView) sheet.requireView().findViewById(R.id.rvMaxComfy), 1).performClick();
        account.tap(sheet, R.id.btnSave);
        assertEquals("Comfy 2", ((android.widget.TextView) editor.requireView().findViewById(R.id.layoutComfy).findViewById(R.id.tvComfyTempName)).getText().toString());
        account.tap(editor, R.id.btnSave);

        await(() -> cloudSchedules(MAC).get(0).getAsJsonObject().get("templateId").getAsInt() == 2);
        assertEquals(2, cloudSchedules(MAC).get(0).getAsJsonObject().get("templateId").getAsInt());
        // Changing the rule keeps the schedule linked to a comfy rule.
        assertEquals(1, cloudSchedules(MAC).get(0).getAsJsonObject().get("isComfyLinked").getAsInt());
    }

    /** A Max unit's preset schedule (made in the cloud by another phone) opens in the preset editor: the preset picked in its sheet is saved; its comfy-max schedule with the comfy off shows no comfy settings. */
    @Test
    public void presetScheduleIsSavedWithThePickedPreset() throws Exception {
        account = new SignedInHome("ac-preset@example.com");
        account.register(MAX_MAC, "BREEZ-MAX", "Living room");
        // A preset schedule (subType 1, preset 1) at 08:00 for the Max unit.
        account.rest("POST", "schedule/default/4", SignedInHome.json("{\"macAddress\":\"" + MAX_MAC + "\",\"deviceScheduleTime\":\"08:00\","
                + "\"deviceDays\":\"1,0,0,0,0,0,0\",\"isRepeat\":1,\"label\":\"Morning\",\"subType\":1,\"preset\":1,\"applianceObject\":"
                + "{\"applianceId\":\"" + account.deviceState(MAX_MAC).get("applianceId").getAsString() + "\",\"applianceType\":\"AC\"}}"));
        // and a comfy-max schedule whose comfy is off
        account.rest("POST", "myrules/2", SignedInHome.json("{\"macAddress\":\"" + MAX_MAC + "\",\"ruleType\":4,\"templateId\":1,"
                + "\"templateName\":\"Max 1\",\"isEnabled\":0,\"heatTemp\":20,\"coolTemp\":24}"));
        // A second schedule at 09:00, subType 2, linked to the comfy-max rule 1 with
        // isComfyEnabled 0.
        account.rest("POST", "schedule/default/4", SignedInHome.json("{\"macAddress\":\"" + MAX_MAC + "\",\"deviceScheduleTime\":\"09:00\","
                + "\"deviceDays\":\"1,0,0,0,0,0,0\",\"isRepeat\":1,\"label\":\"Later\",\"subType\":2,\"isComfyLinked\":1,\"isComfyEnabled\":0,"
                + "\"ruleType\":4,\"templateId\":1,\"applianceObject\":{\"applianceId\":\""
                + account.deviceState(MAX_MAC).get("applianceId").getAsString() + "\",\"applianceType\":\"AC\"}}"));
        home = account.start();
        ScheduleListFragment list = scheduleTab();

        RecyclerView rows = (RecyclerView) list.requireView().findViewById(R.id.rvSchedule);
        SignedInHome.row(rows, 0).performClick();
        CreateScheduleV2Fragment editor = account.awaitTop(CreateScheduleV2Fragment.class);
        account.tap(editor, R.id.layoutPreset);
        PresetBottomSheet sheet = (PresetBottomSheet) editor.getChildFragmentManager().findFragmentByTag("preset_bottom_sheet");
        // The second row of the preset sheet, which the cloud then holds as preset 2.
        SignedInHome.row((RecyclerView) sheet.requireView().findViewById(R.id.rvPreset), 1).performClick();
        account.tap(sheet, R.id.btnSave);
        account.tap(editor, R.id.btnSave);

        await(() -> cloudSchedules(MAX_MAC).get(0).getAsJsonObject().get("preset").getAsInt() == 2);
        // Two schedules remain, so the edit replaced the first schedule instead of adding a third.
        assertEquals(2, cloudSchedules(MAX_MAC).size());
        assertEquals(2, cloudSchedules(MAX_MAC).get(0).getAsJsonObject().get("preset").getAsInt());
        // The schedule keeps subType 1 after its preset changes.
        assertEquals(1, cloudSchedules(MAX_MAC).get(0).getAsJsonObject().get("subType").getAsInt());

        // Lets the list settle after the save before the second row is opened.
        idle(1000);
        // the comfy-max schedule, its comfy off, opens without the comfy's heat and cool settings
        SignedInHome.row(rows, 1).performClick();
        View comfyMax = account.awaitTop(CreateScheduleV2Fragment.class).requireView().findViewById(R.id.layoutComfyMax);
        // Both the heat and the cool layouts must be hidden while that schedule's comfy is off.
        assertFalse(comfyMax.findViewById(R.id.heatLayout).isShown() || comfyMax.findViewById(R.id.coolLayout).isShown());
    }

    /** Adds a schedule from the list: Monday, custom settings with the power on, saved. */
    private void saveNewPowerOnSchedule(ScheduleListFragment list) throws Exception {
        account.tap(list, R.id.btnAddSchedule);
        CreateScheduleV2Fragment editor = account.awaitTop(CreateScheduleV2Fragment.class);
        // Picks Monday as the schedule's day.
        account.tap(editor, R.id.txtMonday);
        account.tap(editor, R.id.layoutCustom);
        // The custom layout opens CustomSettingFragment over the editor; after its Save the editor
        // is back on top and is awaited again before its own Save.
        CustomSettingFragment settings = account.awaitTop(CustomSettingFragment.class);
        account.tap(settings, R.id.clPowerOn);
        account.tap(settings, R.id.btnSave);
        account.tap(account.awaitTop(CreateScheduleV2Fragment.class), R.id.btnSave);
    }

    /** Opens the hub from the AC's row on Home, then its schedule tab. */
    private ScheduleListFragment scheduleTab() {
        // The hub's BottomNavigationView is switched straight to the schedule item, without a tap.
        Fragment hub = SignedInHome.openUnitHub(home);
        ((BottomNavigationView) hub.requireView().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_schedule);
        // A one-element array, because the await lambda can only capture effectively final locals;
        // the found fragment is written into it.
        ScheduleListFragment[] tab = new ScheduleListFragment[1];
        await(() -> {
            // The hub's child fragments are scanned on each poll; a fragment counts only once its
            // view exists, and if several match, the last one wins.
            for (Fragment child : hub.getChildFragmentManager().getFragments()) {
                if (child instanceof ScheduleListFragment && child.getView() != null) {
                    tab[0] = (ScheduleListFragment) child;
                }
            }
            return tab[0] != null;
        });
        // Lets the tab load its schedules before the caller reads its views.
        idle(500);
        return tab[0];
    }

    /** The unit's schedules as the cloud holds them. */
    private JsonArray cloudSchedules(String mac) {
        try {
            // Reads the unit's schedules with GET schedule/default/4 for this MAC and returns
            // data.listOfSchedules from the reply.
            return account.rest("GET", "schedule/default/4?macAddress=" + mac, null).getAsJsonObject("data").getAsJsonArray("listOfSchedules");
        } catch (Exception e) {
            // Turns any failure into an unchecked exception, so callers, including the await
            // conditions, need neither catch it nor declare it.
            throw new IllegalStateException(e);
        }
    }
}
