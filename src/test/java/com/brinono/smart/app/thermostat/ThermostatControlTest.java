package com.brinono.smart.app.thermostat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.DeviceControlFragment;
import app.core.FragmentThermostatControlBinding;
import app.core.ThermostatControlFragment;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The thermostat's control tab, opened from Home: a set point change reaches the simulated thermostat over MQTT. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class ThermostatControlTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void setPointUpReachesTheThermostat() throws Exception {
        SignedInHome app = SignedInHome.withThermostat("ann@example.com");
        Fragment hub = app.openHub();
        assertTrue(hub instanceof DeviceControlFragment);
        ThermostatControlFragment control = app.await(() -> app.tab(hub) instanceof ThermostatControlFragment
                && app.tab(hub).getView() != null ? (ThermostatControlFragment) app.tab(hub) : null, "control tab");
        JsonObject before = app.deviceState(SignedInHome.THERMOSTAT).getAsJsonObject("preferences").getAsJsonObject("manualSettings");
        FragmentThermostatControlBinding binding = androidx.databinding.DataBindingUtil.getBinding(control.requireView());
        binding.tvCoolingVal.performClick();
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
}
