package com.brinono.smart.app.thermostat;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.core.DeviceControlFragment;
import app.core.ThermostatControlFragment;
import app.start.DeviceLikeRunner;
import app.start.StandIn;

@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class ThermostatControlTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void hubOpensThermostatControl() throws Exception {
        ThermostatHome app = new ThermostatHome().start("ann@example.com");
        Fragment hub = app.openHub();
        assertTrue(hub instanceof DeviceControlFragment);
        app.await(() -> hub.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ThermostatControlFragment), "control tab");
    }
}
