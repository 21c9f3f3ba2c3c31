package com.brinono.smart.app.thermostat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.AppUtils;
import app.core.DeviceControlFragment;
import app.core.FanSettingsSheet;
import app.core.FragmentThermostatControlBinding;
import app.core.HumidifierSettingsDialog;
import app.core.ThermostatControlFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The thermostat's control tab, opened from Home: a set point change and the fan sheet's choice reach the simulated thermostat over MQTT. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class ThermostatControlTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void newMqtt() throws Exception {
        SignedInHome.newMqttManager();
    }

    @Test
    public void setPointUpReachesTheThermostat() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("ann@example.com");
        FragmentThermostatControlBinding binding = controlTab(app);
        JsonObject before = app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").getAsJsonObject("manualSettings");
        // scrolled to the set point, as a finger must to tap it
        SignedInHome.idle(500);
        binding.tvCoolingVal.requestRectangleOnScreen(new android.graphics.Rect(0, 0, binding.tvCoolingVal.getWidth(), binding.tvCoolingVal.getHeight()), true);
        SignedInHome.idle(500);
        binding.tvCoolingVal.performClick();
        // the pop-up's set point and its -/+ stand in the part of the column on screen (a scroll's finger-up closes the pop-up)
        SignedInHome.idle(500);
        for (android.view.View v : new android.view.View[]{binding.tvTemp, binding.btnTempDown, binding.btnTempUp}) {
            int[] at = new int[2];
            int[] column = new int[2];
            v.getLocationOnScreen(at);
            binding.scrollView.getLocationOnScreen(column);
            assertTrue(v.getResources().getResourceEntryName(v.getId()) + " at " + at[1] + "+" + v.getHeight() + ", column " + column[1] + "+" + binding.scrollView.getHeight(),
                    v.isShown() && v.getHeight() > 0 && at[1] >= column[1] && at[1] + v.getHeight() <= column[1] + binding.scrollView.getHeight());
        }
        String shown = binding.tvTemp.getText().toString();
        binding.btnTempUp.performClick();
        assertEquals(String.valueOf(Integer.parseInt(shown) + 1), binding.tvTemp.getText().toString());
        JsonObject after = app.await(() -> {
            try {
                JsonObject now = app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").getAsJsonObject("manualSettings");
                return now.equals(before) ? null : now;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "the new set point at the thermostat", 400);
        assertTrue(after.toString(), after.toString().contains("\"" + (Integer.parseInt(shown) + 1) + "\""));
    }

    /** In Cool mode (the stand-in's thermostat) the heating set point is hidden with its group, so it can't be picked and sent. */
    @Test
    public void coolModeHidesTheHeatingSetPoint() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("cool@example.com");
        FragmentThermostatControlBinding binding = controlTab(app);
        app.await(() -> binding.tvCoolingVal.isShown(), "the cooling set point");
        assertFalse(binding.tvHeatingVal.isShown());
    }

    /** The fan sheet's choice (its buttons in their toggle group) reaches the thermostat. */
    @Test
    public void fanOnReachesTheThermostat() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("fan@example.com");
        FragmentThermostatControlBinding binding = controlTab(app);
        binding.cardFanSpeed.performClick();
        FanSettingsSheet sheet = app.await(() -> (FanSettingsSheet) androidx.fragment.app.FragmentManager.findFragment(binding.getRoot()).getChildFragmentManager()
                .findFragmentByTag("fanSettingEcoBottomSheet"), "the fan sheet");
        app.await(() -> sheet.getView(), "the fan sheet's buttons").findViewById(R.id.btnFanOn).performClick();
        assertFalse("fan on has no duration to pick", sheet.requireView().findViewById(R.id.fanPicker).isShown());
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        // fan on (1) as the thermostat reports it: its preferences at the cloud follow
        app.await(() -> {
            try {
                return app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").get("fan").getAsInt() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "fan on at the thermostat", 400);
    }

    /** The mode sheet lists the thermostat's modes; the one picked there (auto; it is in heat) reaches the thermostat. */
    @Test
    public void modePickedOnItsSheetReachesTheThermostat() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("mode@example.com");
        FragmentThermostatControlBinding binding = controlTab(app);
        binding.cardMode.performClick();
        Fragment sheet = sheet(app, binding, "modeSettingBottomSheet");
        String auto = AppUtils.getResourceIdentifierValue(app.home, "auto");
        SignedInHome.tapText(row(sheet, R.id.rvModes, auto), auto);
        awaitPreference(app, "mode", "3");
        // in auto the dial has a thumb a set point: the heat thumb, touched where the dial last drew it and dragged to the dial's left, sets 53
        app.await(() -> binding.seekArc.isDualMode() && "76".equals(binding.tvCoolingVal.getText().toString()), "auto's cool set point");
        binding.seekArc.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(binding.seekArc.getWidth(), binding.seekArc.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        java.lang.reflect.Field x = binding.seekArc.getClass().getDeclaredField("mLeftThumbX");
        java.lang.reflect.Field y = binding.seekArc.getClass().getDeclaredField("mLeftThumbY");
        x.setAccessible(true);
        y.setAccessible(true);
        long down = android.os.SystemClock.uptimeMillis();
        binding.seekArc.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x.getInt(binding.seekArc), y.getInt(binding.seekArc), 0));
        for (int action : new int[]{android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP}) {
            binding.seekArc.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, action, binding.seekArc.getWidth() * 0.05f, binding.seekArc.getHeight() * 0.5f, 0));
        }
        assertEquals("53", binding.tvHeatingVal.getText().toString());
        // and leaves the cool set point as it was, on screen and at the thermostat
        assertEquals("76", binding.tvCoolingVal.getText().toString());
        app.await(() -> {
            try {
                JsonObject manual = app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").getAsJsonObject("manualSettings");
                return "53".equals(manual.get("autoHeatSetPoint").getAsString()) && "76".equals(manual.get("autoCoolSetPoint").getAsString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "auto's set points 53 and 76 at the thermostat", 400);
    }

    /** The hold sheet lists its choices (a row not picked for a specific time without +/- of its hours); the one picked and confirmed there (the last, hold 3) reaches the thermostat. */
    @Test
    public void holdPickedOnItsSheetReachesTheThermostat() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("hold@example.com");
        FragmentThermostatControlBinding binding = controlTab(app);
        binding.tvHoldingStatus.performClick();
        Fragment sheet = sheet(app, binding, "holdSettingBottomSheet");
        RecyclerView rows = sheet.requireView().findViewById(R.id.rvSetting);
        View last = SignedInHome.row(rows, rows.getAdapter().getItemCount() - 1);
        // a row not picked for a specific time shows no +/- of its hours
        assertFalse(last.findViewById(R.id.ivAdd).isShown());
        SignedInHome.tapText(last, ((TextView) last.findViewById(R.id.tvName)).getText().toString());
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        awaitPreference(app, "holdSettingsActive", "3");
    }

    /** A thermostat of firmware 1.3.0 driving a humidifier: the humidity moved on its sheet reaches the thermostat in its action and stays at the cloud. */
    @Test
    public void humidityMovedOnItsSheetReachesTheThermostat() throws Exception {
        SignedInHome app = new SignedInHome("humid@example.com");
        app.registerThermostat(SignedInHome.THERMOSTAT, "Hall", 1, "1.3.0,3.0.0", 1);
        app.start();
        FragmentThermostatControlBinding binding = controlTab(app);
        app.await(() -> binding.cardHumiditySettings.isShown(), "the humidity card");
        binding.cardHumiditySettings.performClick();
        Fragment sheet = sheet(app, binding, HumidifierSettingsDialog.class.getName());
        ((com.google.android.material.slider.Slider) sheet.requireView().findViewById(R.id.sliderHumidity)).setValue(55);
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        awaitPreference(app, "humidity", "55");
    }

    private static Fragment sheet(SignedInHome app, FragmentThermostatControlBinding binding, String tag) throws Exception {
        Fragment control = FragmentManager.findFragment(binding.getRoot());
        return app.await(() -> {
            Fragment sheet = control.getChildFragmentManager().findFragmentByTag(tag);
            return sheet != null && sheet.getView() != null ? sheet : null;
        }, tag);
    }

    /** The row of the sheet's list that shows this text. */
    private static View row(Fragment sheet, int list, String text) {
        RecyclerView rows = sheet.requireView().findViewById(list);
        SignedInHome.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = SignedInHome.row(rows, i);
            if (row != null && SignedInHome.withText(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void awaitPreference(SignedInHome app, String name, String value) throws Exception {
        app.await(() -> {
            try {
                return value.equals(String.valueOf(app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").get(name)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, name + " " + value + " at the thermostat", 400);
    }

    private static FragmentThermostatControlBinding controlTab(SignedInHome app) throws Exception {
        Fragment hub = app.openHub();
        assertTrue(hub instanceof DeviceControlFragment);
        ThermostatControlFragment control = app.await(() -> app.tab(hub) instanceof ThermostatControlFragment
                && app.tab(hub).getView() != null ? (ThermostatControlFragment) app.tab(hub) : null, "control tab");
        return androidx.databinding.DataBindingUtil.getBinding(control.requireView());
    }
}
