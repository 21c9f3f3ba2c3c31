/*
 * Checks how TemperatureController keeps its value between the limits given to setRequiredData. It
 * also checks the last action and the reached-end flag it publishes through getCurrentTemp.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemperatureControllerTest {

    @Test
    public void raisingStopsAtTheUpperLimitAndReportsIt() {
        TemperatureController heat = new TemperatureController(ThermostatMode.HEAT);
        heat.setRequiredData(45f, 90f, 89f, false);

        // From 89 the first step reaches 90 and the second has nowhere to go, so the value and set
        // point both stay at 90.
        heat.increaseTemperature(1f, true);
        heat.increaseTemperature(1f, true);

        TemperatureState state = heat.getCurrentTemp().getValue();
        assertEquals(90f, state.getTemp(), 0f);
        assertEquals(ActionType.INCREASE, state.getActionType());
        assertTrue(state.isReachedAtEnd());
        assertEquals(90f, heat.getSetPoint(), 0f);
    }

    @Test
    public void aStartingValueOutsideTheLimitsIsBroughtWithinThem() {
        TemperatureController cool = new TemperatureController(ThermostatMode.COOL);

        // A start of 40 is below the 47 limit, so the value is raised to 47 and reported as a
        // decrease that hit the lower end.
        cool.setRequiredData(47f, 90f, 40f, false);

        TemperatureState state = cool.getCurrentTemp().getValue();
        assertEquals(47f, state.getTemp(), 0f);
        assertEquals(ActionType.DECREASE, state.getActionType());
        assertTrue(state.isReachedAtEnd());
    }
}
