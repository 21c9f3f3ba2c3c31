package com.brinono.app.cielohome.edge;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.edge.ui.preferences.BreezEdgePreferenceFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceMotionDetectionFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDevicePinCodeFragment;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeDeviceScreenLockFragment;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.MiniSplitControlFragment;
import app.core.MqttConnectionManager;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The edge unit (the stand-in's simulated unit ...03) from the app's start: its control screen and its preference screens. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class EdgeUnitTest {

    static final String EDGE_MAC = "A4CF12B0C003";

    @Rule
    public final StandIn standIn = new StandIn();

    SignedInHome account;

    /** A new MQTT client for this test's stand-in, as a new app process has (the phone's id is set by SignedInHome.start). */
    @Before
    public void newConnectionManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    /** A signed-in Home with the edge unit registered, and its hub opened from the unit's row. */
    Fragment hub() throws Exception {
        account = new SignedInHome("edge-" + System.nanoTime() + "@example.com");
        JsonObject body = new JsonObject();
        body.addProperty("macAddress", EDGE_MAC);
        body.addProperty("deviceType", "BREEZ-EDGE");
        body.addProperty("deviceName", "Den");
        body.addProperty("deviceTypeVersion", "CSTM01");
        body.addProperty("fwVersion", "1.0.0");
        // the unit's time zone, as the app's set-up sends it (the date and time screen shows the unit's clock)
        body.addProperty("deviceTimeZoneName", "UTC");
        body.addProperty("deviceTimeZone", "+00:00");
        account.rest("POST", "device", body);
        HomeActivity home = account.start();
        await(() -> MqttConnectionManager.getInstance().isMqttConnected().isConnected());
        Fragment hub = SignedInHome.openUnitHub(home);
        assertNotNull(hub);
        return hub;
    }

    /** Job: edge control. The edge turns on by picking a mode while off: the command goes to the unit over MQTT (its record reads on) and the screen shows the mode. */
    @Test
    public void pickingAModeTurnsTheEdgeUnitOn() throws Exception {
        Fragment hub = hub();
        Fragment control = find(hub.getChildFragmentManager(), MiniSplitControlFragment.class);
        TextView mode = control.requireView().findViewById(R.id.txtMode);
        await(() -> hub.getString(R.string.off).equals(mode.getText().toString()));
        assertEquals(hub.getString(R.string.off), mode.getText().toString());
        // off, it offers no fan speed or swing
        assertFalse(control.requireView().findViewById(R.id.cardFanSpeed).isShown());
        assertFalse(control.requireView().findViewById(R.id.cardSwing).isShown());

        control.requireView().findViewById(R.id.cardMode).performClick();
        idle(300);
        Fragment sheet = control.getChildFragmentManager().findFragmentByTag("acBottomSheet");
        String cool = hub.getString(hub.getResources().getIdentifier("cool", "string", hub.requireContext().getPackageName()));
        tapRow(sheet.requireView(), R.id.rvModes, cool);
        await(() -> "on".equals(unitAction("power")));

        assertEquals("on", unitAction("power"));
        await(() -> cool.equals(mode.getText().toString()));
        assertEquals(cool, mode.getText().toString());
        // on, its dial and fan card take input; the dial's + steps from the set point shown (the unit's 24)
        assertTrue(control.requireView().findViewById(R.id.seekArc).isEnabled());
        assertTrue(control.requireView().findViewById(R.id.cardFanSpeed).isEnabled());
        control.requireView().findViewById(R.id.tvHeatingVal).performClick();
        control.requireView().findViewById(R.id.btnTempUp).performClick();
        await(() -> "25".equals(unitAction("temp")));
        assertEquals("25", unitAction("temp"));
    }

    /** Job: edge presets. The control screen's Presets lists the unit's presets; the one picked (Away: heat at 21) goes to the unit. */
    @Test
    public void pickedPresetIsSentToTheEdgeUnit() throws Exception {
        Fragment hub = hub();
        Fragment control = find(hub.getChildFragmentManager(), MiniSplitControlFragment.class);
        await(() -> hub.getString(R.string.off).equals(((TextView) control.requireView().findViewById(R.id.txtMode)).getText().toString()));
        control.requireView().findViewById(R.id.cardPreset).performClick();
        idle(300);
        Fragment sheet = control.getChildFragmentManager().findFragmentByTag("acBottomSheet");
        assertNotNull(sheet);
        tapRow(sheet.requireView(), R.id.rvModes, "Away");
        await(() -> "heat".equals(unitAction("mode")));
        assertEquals("on", unitAction("power"));
        assertEquals("heat", unitAction("mode"));
        assertEquals("21", unitAction("temp"));
    }

    /** Job: edge preferences. The hub's preferences button opens the edge's screens; motion detection shows the unit's setting and a change can be sent, undoing it cannot. */
    @Test
    public void motionDetectionChangeCanBeSent() throws Exception {
        Fragment host = preferences();
        NavController nav = NavHostFragment.findNavController(host.getChildFragmentManager().getFragments().get(0));
        tapRow(host.requireView(), R.id.rvPreferences, host.getString(R.string.motion_detection_enable));
        assertEquals(R.id.edgeDeviceMotionDetectionFragment, nav.getCurrentDestination().getId());

        Fragment motion = find(host.getChildFragmentManager(), EdgeDeviceMotionDetectionFragment.class);
        CompoundButton on = motion.requireView().findViewById(R.id.swhMotionDetectionControl);
        on.setPressed(true);
        on.setChecked(true);
        on.setPressed(false);
        assertTrue(motion.requireView().findViewById(R.id.btnNext).isEnabled());
        on.setPressed(true);
        on.setChecked(false);
        on.setPressed(false);
        assertFalse(motion.requireView().findViewById(R.id.btnNext).isEnabled());
    }

    /**
     * Screen lock shows its title and words, then the switch, Next at the foot. It needs a PIN entered twice: a confirmation that differs is refused and cleared, the matching one
     * returns to the lock screen with the lock on, ready to be sent.
     */
    @Test
    public void screenLockTakesAConfirmedPin() throws Exception {
        Fragment host = preferences();
        NavController nav = NavHostFragment.findNavController(host.getChildFragmentManager().getFragments().get(0));
        tapRow(host.requireView(), R.id.rvPreferences, host.getString(R.string.str_screen_lock));
        Fragment lock = find(host.getChildFragmentManager(), EdgeDeviceScreenLockFragment.class);
        assertTrue(SignedInHome.above(lock.requireView().findViewById(R.id.topAppBar), lock.requireView().findViewById(R.id.btnNext)));
        CompoundButton on = lock.requireView().findViewById(R.id.swhChange);
        assertEquals(host.getString(R.string.pin_lock), ((TextView) lock.requireView().findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(SignedInHome.above(lock.requireView().findViewById(R.id.tvContent), on) && SignedInHome.above(on, lock.requireView().findViewById(R.id.btnNext)));
        on.setPressed(true);
        on.setChecked(true);
        on.setPressed(false);
        idle(300);
        assertEquals(R.id.pinCodeFragment, nav.getCurrentDestination().getId());

        keys(host, "1234");
        assertEquals(R.id.confirmPinCodeFragment, nav.getCurrentDestination().getId());
        keys(host, "1235");
        TextView content = find(host.getChildFragmentManager(), EdgeDevicePinCodeFragment.class).requireView().findViewById(R.id.tvContent);
        assertEquals(host.getString(R.string.passcode_mismatch_please_try_again), content.getText().toString());
        keys(host, "1234");

        assertEquals(R.id.edgeDeviceScreenLockFragment, nav.getCurrentDestination().getId());
        Fragment shown = find(host.getChildFragmentManager(), EdgeDeviceScreenLockFragment.class);
        assertTrue(((CompoundButton) shown.requireView().findViewById(R.id.swhChange)).isChecked());
        assertTrue(shown.requireView().findViewById(R.id.btnNext).isEnabled());
    }

    /** About: the edge's preference row opens the device information host, which shows the information list. */
    @Test
    public void aboutOpensTheDeviceInformation() throws Exception {
        Fragment host = preferences();
        tapRow(host.requireView(), R.id.rvPreferences, host.getString(R.string.str_about));
        Fragment about = find(host.requireActivity().getSupportFragmentManager(), app.core.AboutFragment.class);
        Fragment list = find(about.getChildFragmentManager(), com.brinono.smart.app.core.fragments.DevAboutSettingsFragment.class);
        await(() -> list.isResumed());
        assertTrue(list.isResumed());
    }

    /** The hub's preferences (its toolbar button), as the edge's hub opens them: the host of the edge's preference screens. */
    Fragment preferences() throws Exception {
        return preferences(hub());
    }

    /** Opens the edge's preferences from this hub's drawer button. */
    Fragment preferences(Fragment hub) throws Exception {
        find(hub.getChildFragmentManager(), MiniSplitControlFragment.class);
        hub.requireView().findViewById(R.id.imgOpenDrawer).performClick();
        idle(500);
        Fragment host = hub.requireActivity().getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.FRAG_DEVICE_CONTROL_MINI_SPLIT.getTag());
        assertTrue(host instanceof BreezEdgePreferenceFragment);
        await(() -> SignedInHome.list(host.requireView(), R.id.rvPreferences) != null);
        return host;
    }

    private static View clickable(View view) {
        if (view.isClickable() || !(view instanceof android.view.ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
            if (found.isClickable()) {
                return found;
            }
        }
        return view;
    }

    /** Types digits on the shown PIN screen's keypad. */
    private static void keys(Fragment host, String digits) {
        Fragment pin = find(host.getChildFragmentManager(), EdgeDevicePinCodeFragment.class);
        for (char digit : digits.toCharArray()) {
            ArrayList<View> key = new ArrayList<>();
            pin.requireView().findViewById(R.id.numberKeyPad).findViewsWithText(key, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            key.get(0).performClick();
        }
        idle(300);
    }

    /** The first fragment of this class under the manager, once it is there with its view. */
    static Fragment find(FragmentManager manager, Class<?> type) {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = search(manager, type)) != null && found[0].getView() != null);
        assertNotNull(type.getSimpleName(), found[0]);
        return found[0];
    }

    private static Fragment search(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? search(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the row of the list (by id, under root) that shows this text, as a user picks it. */
    static void tapRow(View root, int listId, String text) {
        RecyclerView list = SignedInHome.list(root, listId);
        assertNotNull(list);
        SignedInHome.await(() -> list.getAdapter().getItemCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = SignedInHome.row(list, i);
            shown.append(row instanceof android.view.ViewGroup && ((android.view.ViewGroup) row).getChildCount() > 0 ? row.findViewById(R.id.tvName) instanceof TextView ? ((TextView) row.findViewById(R.id.tvName)).getText() : "?" : "-").append(';');
            ArrayList<View> views = new ArrayList<>();
            if (row != null) {
                row.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            }
            if (!views.isEmpty()) {
                View view = views.get(0);
                while (!view.isClickable() && view != row) {
                    view = (View) view.getParent();
                }
                // the row's card takes the tap where the placeholder layout holds the text beside it
                clickable(view.isClickable() ? view : row).performClick();
                idle(500);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + shown);
    }

    String unitAction(String key) {
        try {
            JsonObject latest = account.deviceState(EDGE_MAC).getAsJsonObject("latestAction");
            return latest == null || !latest.has(key) ? null : latest.get(key).getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
