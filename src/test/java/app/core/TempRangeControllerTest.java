/*
 * Feeds TempRangeController one heating step, in Fahrenheit, for conventional heat-and-cool
 * equipment, and records the set points it reports back through its listener.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TempRangeControllerTest {

    private static final int FAHRENHEIT = 1;

    /**
     * Each list holds every value reported through the matching callback, in order, so an empty
     * list means that set point was not changed.
     */
    private final List<Float> heating = new ArrayList<>();
    private final List<Float> cooling = new ArrayList<>();

    private final TempRangeController.SetpointListener listener = new TempRangeController.SetpointListener() {
        @Override
        public void onDisableUpDownBtn(boolean enableLower, boolean enableUpper, boolean enableSlider) {
        }

        @Override
        public void onHeatingSpChanged(float heatSp) {
            heating.add(heatSp);
        }

        @Override
        public void onCoolingSpChanged(float coolSp) {
            cooling.add(coolSp);
        }
    };

    @Test
    public void raisingHeatingPushesCoolingToKeepTheTwoDegreeGap() {
        TempRangeController controller = new TempRangeController();
        controller.setFahrenheit(FAHRENHEIT, ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.getId());

        // Heating 71 rises to 72; cooling at 73 would then sit only one degree above it, so it is
        // pushed to 74.
        controller.tempInc(true, 71f, 73f, listener);

        assertEquals(List.of(72f), heating);
        assertEquals(List.of(74f), cooling);
    }

    @Test
    public void heatingAtItsUpperLimitIsNotRaised() {
        TempRangeController controller = new TempRangeController();
        controller.setFahrenheit(FAHRENHEIT, ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.getId());

        // With heating at 88 and cooling at 90, the step is refused and neither callback fires.
        controller.tempInc(true, 88f, 90f, listener);

        assertTrue(heating.isEmpty());
        assertTrue(cooling.isEmpty());
    }
}
