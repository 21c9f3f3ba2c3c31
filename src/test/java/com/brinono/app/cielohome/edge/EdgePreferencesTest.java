package com.brinono.app.cielohome.edge;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static com.brinono.app.cielohome.edge.EdgeUnitTest.find;
import static com.brinono.app.cielohome.edge.EdgeUnitTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDateAndTimeFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceDisplayBrightnessFragmentCopy;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceFactoryResetFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceMotionDetectionFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceNameV2Fragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDevicePreferencesScreenFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeTemperatureCalibrationFragment;
import com.brinono.smart.app.accontroller.preferences.TemperatureUnitMiniSplitAcFragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.ApplianceRulesController;
import app.core.MiniSplitControlFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The edge unit's preference screens send their change to the unit, and the unit's ack closes them. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class EdgePreferencesTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private final EdgeUnitTest edge = new EdgeUnitTest();

    @Before
    public void newConnectionManager() throws Exception {
        edge.newConnectionManager();
    }

    private static NavController nav(Fragment host) {
        return NavHostFragment.findNavController(host.getChildFragmentManager().getFragments().get(0));
    }

    /** Opens the preference screen whose row shows this text, as a tap on it does. */
    private static <F extends Fragment> F open(Fragment host, int row, Class<F> screen) {
        tapRow(host.requireView(), R.id.rvPreferences, host.getString(row));
        return screen.cast(find(host.getChildFragmentManager(), screen));
    }

    private static void toggle(Fragment screen, int id) {
        CompoundButton button = screen.requireView().findViewById(id);
        button.setPressed(true);
        button.setChecked(!button.isChecked());
        button.setPressed(false);
    }

    /** Taps the screen's send button: the command reaches the unit over MQTT, and the unit's ack brings the list back. */
    private void sendAndAwaitTheList(Fragment screen, NavController nav, int list, String... holding) throws Exception {
        screen.requireView().findViewById(R.id.btnNext).performClick();
        edge.account.awaitCall("MQTT <- ", holding);
        await(() -> nav.getCurrentDestination().getId() == list);
        assertEquals(list, nav.getCurrentDestination().getId());
    }

    /** Switches (motion detection, the time format) go to the unit as its preferences; its PreferencesAck returns to the list. */
    @Test
    public void switchedPreferencesAreSentAndTheAckReturnsToTheList() throws Exception {
        Fragment host = edge.preferences();
        NavController nav = nav(host);
        int list = nav.getCurrentDestination().getId();

        Fragment motion = open(host, R.string.motion_detection_enable, EdgeDeviceMotionDetectionFragment.class);
        assertTrue(SignedInHome.above(motion.requireView().findViewById(R.id.topAppBar), motion.requireView().findViewById(R.id.btnNext)));
        // the smart-away options show only while motion detection is on (off here)
        motion.requireView().measure(0, 0);
        assertEquals(View.GONE, motion.requireView().findViewById(R.id.cardSmartAway).getVisibility());
        toggle(motion, R.id.swhMotionDetectionControl);
        sendAndAwaitTheList(motion, nav, list, "\"CMD\":\"Preferences\"");

        Fragment time = open(host, R.string.date_time, EdgeDeviceDateAndTimeFragment.class);
        assertTrue(SignedInHome.above(time.requireView().findViewById(R.id.topAppBar), time.requireView().findViewById(R.id.btnNext)));
        TextView shown = time.requireView().findViewById(R.id.tvTimeValue);
        String before = shown.getText().toString();
        toggle(time, R.id.swhTimeFormat);
        // 12 and 24 hours show the same time differently
        assertNotEquals(before, shown.getText().toString());
        edge.account.calls.clear();
        sendAndAwaitTheList(time, nav, list, "\"CMD\":\"Preferences\"");
    }

    /** A new name goes to the unit within its preferences; the unit's ack returns to the list, and Home's row takes the name. */
    @Test
    public void newNameIsSentToTheUnit() throws Exception {
        Fragment host = edge.preferences();
        NavController nav = nav(host);
        int list = nav.getCurrentDestination().getId();
        // the name's button shows on screen, above the list of preferences (not under it)
        assertTrue(SignedInHome.onScreen(host.requireView().findViewById(R.id.viewChangeName)));
        assertTrue(SignedInHome.above(host.requireView().findViewById(R.id.viewChangeName), host.requireView().findViewById(R.id.rvPreferences)));
        // its toolbar shows the way back the screen listens to
        assertNotNull(((androidx.appcompat.widget.Toolbar) host.requireView().findViewById(R.id.topAppBar)).getNavigationIcon());
        host.requireView().findViewById(R.id.viewChangeName).performClick();
        idle(300);
        Fragment name = find(host.getChildFragmentManager(), EdgeDeviceNameV2Fragment.class);
        assertTrue("the toolbar above the name box", SignedInHome.above(name.requireView().findViewById(R.id.topAppBar), name.requireView().findViewById(R.id.edtName)));
        ((TextView) name.requireView().findViewById(R.id.edtName)).setText("Attic");
        assertTrue(name.requireView().findViewById(R.id.btnNext).isEnabled());

        sendAndAwaitTheList(name, nav, list, "\"CMD\":\"Preferences\"", "Attic");
        // the unit's ack carries the name back; Home's row for the unit shows it
        assertEquals("Attic", edge.account.home.devModalList.stream().filter(item -> item.getEntityDevice() instanceof ApplianceRulesController)
                .map(item -> ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo.getDeviceName()).findFirst().orElse(null));
        // the cloud's record keeps the preferences the unit took, so a restart shows them
        assertEquals("Attic", edge.account.deviceState(EdgeUnitTest.EDGE_MAC).get("deviceName").getAsString());
    }

    /** Brightness: the active screen's level set to its highest shows on its slider and goes to the unit; the ack returns to the list. */
    @Test
    public void brightnessIsSentToTheUnit() throws Exception {
        Fragment host = edge.preferences();
        NavController nav = nav(host);
        int list = nav.getCurrentDestination().getId();
        Fragment brightness = open(host, R.string.display_brightness, EdgeDeviceDisplayBrightnessFragmentCopy.class);
        brightness.requireView().findViewById(R.id.ivHighBrightness).performClick();
        View screen = brightness.requireView();
        // the slider checks its value against its range as it is drawn
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(brightness.requireView().findViewById(R.id.btnNext).isEnabled());

        sendAndAwaitTheList(brightness, nav, list, "\"CMD\":\"Preferences\"");
    }

    /** Calibration: an offset applied goes to the unit, and its ack is confirmed to the user. */
    @Test
    public void calibrationOffsetIsAppliedAndConfirmed() throws Exception {
        Fragment host = edge.preferences();
        Fragment calibration = open(host, R.string.temp_str_title_updated, EdgeTemperatureCalibrationFragment.class);
        calibration.requireView().findViewById(R.id.ivAdd).performClick();
        calibration.requireView().findViewById(R.id.btnNext).performClick();

        edge.account.awaitCall("MQTT <- ", "\"CMD\":\"Preferences\"");
        String applied = host.getString(R.string.temp_str_success_msg);
        await(() -> dialogShows(applied));
        assertTrue(dialogShows(applied));
    }

    /** Calibration: a unit reporting an offset beyond the list (25 of its 21 steps) opens the screen at the middle step, 0. */
    @Test
    public void calibrationOffsetBeyondTheListOpensAtTheMiddleStep() throws Exception {
        Fragment host = edge.preferences();
        EdgeDevicePreferencesScreenFragment list = (EdgeDevicePreferencesScreenFragment) find(host.getChildFragmentManager(), EdgeDevicePreferencesScreenFragment.class);
        list.entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setTempCalibrationOffset(25);
        Fragment calibration = open(host, R.string.temp_str_title_updated, EdgeTemperatureCalibrationFragment.class);
        idle(300);

        assertTrue(((TextView) calibration.requireView().findViewById(R.id.tvValueCalibration)).getText().toString().startsWith("0"));
    }

    /** Sync status: the state saved there (on, in Cool) reaches the unit as a state sync ("S23" before the edge's action), which the unit takes. */
    @Test
    public void syncStatusSendsTheChosenStateToTheUnit() throws Exception {
        Fragment host = edge.preferences();
        tapRow(host.requireView(), R.id.rvPreferences, host.getString(R.string.dev_st_str_sync_status));
        Fragment sync = find(host.requireActivity().getSupportFragmentManager(), app.core.SyncDeviceFragment.class);
        await(() -> sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer) != null
                && sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer).isResumed());
        View settings = sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer).requireView();
        tapRow(settings, R.id.rvMode, "Cool");
        settings.findViewById(R.id.btnSave).performClick();
        edge.account.awaitCall("MQTT <- ", "/StateSync", "\"AStr\":\"S23");
        await(() -> "on".equals(edge.unitAction("power")));
        assertEquals("on", edge.unitAction("power"));
    }

    /** Reset: the preferences reset goes to the unit (its ack returns to the list); a factory reset removes the unit from the account and Home. */
    @Test
    public void resetPreferencesThenFactoryReset() throws Exception {
        Fragment host = edge.preferences();
        NavController nav = nav(host);
        int list = nav.getCurrentDestination().getId();
        Fragment reset = open(host, R.string.str_reset, EdgeDeviceFactoryResetFragment.class);
        // the unlink button (a thermostat's; the edge's screen does nothing on it) is not offered
        assertFalse(reset.requireView().findViewById(R.id.btnUnlinked).isShown());
        reset.requireView().findViewById(R.id.btnReset).performClick();
        idle(300);
        DialogFragment sheet = (DialogFragment) reset.getChildFragmentManager().findFragmentByTag("ResetPrefBottomSheet");
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        edge.account.awaitCall("MQTT <- ", "\"CMD\":\"ResetPref\"");
        await(() -> nav.getCurrentDestination().getId() == list);
        assertEquals(list, nav.getCurrentDestination().getId());

        reset = open(host, R.string.str_reset, EdgeDeviceFactoryResetFragment.class);
        reset.requireView().findViewById(R.id.btnFactoryReset).performClick();
        idle(300);
        sheet = (DialogFragment) reset.getChildFragmentManager().findFragmentByTag("FactoryResetBottomSheet");
        toggle(sheet, R.id.cbConfirm);
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        edge.account.awaitCall("DELETE /device");
        HomeActivity home = edge.account.home;
        await(() -> home.devModalList.stream().noneMatch(item -> item.getEntityDevice() != null));
        assertTrue(home.devModalList.stream().noneMatch(item -> item.getEntityDevice() != null));
    }

    /**
     * Temperature unit: the row opens the AC's unit screen, whose °F moves the edge to its model's Fahrenheit twin (the
     * unit takes its database and converts its state); the cloud keeps °F, and the control screen left open under the
     * preferences shows the room (24.5 °C) as 76 right after OK, and turned on by a mode sends the set point (24 °C) as 75;
     * its dial steps in °F (+ sends 76), and in °C again once switched back.
     */
    @Test
    public void temperatureUnitChangesToFahrenheit() throws Exception {
        Fragment host = edge.preferences();
        Fragment control = find(host.requireActivity().getSupportFragmentManager(), MiniSplitControlFragment.class);
        int celsius = edge.account.deviceState(EdgeUnitTest.EDGE_MAC).get("applianceId").getAsInt();
        switchUnit(host, R.id.btnfahrenheit);
        assertEquals(1, edge.account.deviceState(EdgeUnitTest.EDGE_MAC).get("isFaren").getAsInt());
        assertNotEquals(celsius, edge.account.deviceState(EdgeUnitTest.EDGE_MAC).get("applianceId").getAsInt());

        await(() -> control.isResumed());
        TextView room = control.requireView().findViewById(R.id.tvRoomTemp);
        await(() -> room.getText().toString().startsWith("76"));
        assertTrue(room.getText().toString(), room.getText().toString().startsWith("76"));
        control.requireView().findViewById(R.id.cardMode).performClick();
        idle(300);
        tapRow(control.getChildFragmentManager().findFragmentByTag("acBottomSheet").requireView(), R.id.rvModes,
                control.getString(control.getResources().getIdentifier("cool", "string", control.requireContext().getPackageName())));
        await(() -> "on".equals(edge.unitAction("power")));
        assertEquals("75", edge.unitAction("temp"));
        // the dial steps through the °F list: + from 75 sends 76
        control.requireView().findViewById(R.id.tvHeatingVal).performClick();
        control.requireView().findViewById(R.id.btnTempUp).performClick();
        await(() -> "76".equals(edge.unitAction("temp")));
        assertEquals("76", edge.unitAction("temp"));
        // back in °C (the unit converts 76 °F to 24), the dial steps through the °C list again: + sends 25
        switchUnit(edge.preferences(control.getParentFragment()), R.id.btnCelsius);
        await(() -> control.isResumed() && room.getText().toString().startsWith("24"));
        control.requireView().findViewById(R.id.tvHeatingVal).performClick();
        control.requireView().findViewById(R.id.btnTempUp).performClick();
        await(() -> "25".equals(edge.unitAction("temp")));
        assertEquals("25", edge.unitAction("temp"));
    }

    /** Picks this unit on the Temperature unit row's screen and confirms it, up to the preferences closing. */
    private void switchUnit(Fragment host, int button) throws Exception {
        Fragment unit = open(host, R.string.str_temp_unit, TemperatureUnitMiniSplitAcFragment.class);
        unit.requireView().findViewById(button).performClick();
        idle(200);
        unit.requireView().findViewById(R.id.btnNext).performClick();
        SignedInHome.tapInDialog(host.getString(R.string.yes));
        // the unit takes the model's database, then the app reads the edge back from the cloud
        String changed = host.getString(R.string.change_app_str_temp_unit_changed);
        edge.account.await(() -> dialogShows(changed), changed, 500);
        SignedInHome.tapInDialog(host.getString(R.string.str_ok));
        await(() -> !host.isAdded());
    }

    /** The latest dialog on screen shows this text. */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
