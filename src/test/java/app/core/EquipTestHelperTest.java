/*
 * Checks that EquipTestHelper, asked to record the humidifier test for a heat pump whose accessory
 * preference is humidify with heat, records the heat-pump heat test as well, right after the
 * humidifier.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.brinono.smart.app.core.enums.EquipmentTestsEnum;
import com.brinono.smart.app.core.enums.accessory.AccessoryPreferenceEnum;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;

import java.util.List;

import org.junit.After;
import org.junit.Test;

public class EquipTestHelperTest {

    @After
    public void tearDown() {
        // EquipTestHelper.INSTANCE is shared by every test, so its recorded tests are reset after
        // each one to keep them from leaking into the next.
        EquipTestHelper.INSTANCE.setValuesToDefault();
    }

    @Test
    public void humidifierThatHumidifiesWithHeatAlsoRecordsTheHeatPumpHeatTest() {
        ResThermostatEquipmentSettings settings = new ResThermostatEquipmentSettings();
        settings.setEquipmentType(ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.getId());
        settings.setAccessoryPreference(AccessoryPreferenceEnum.ACCESSORY_PREF_HUM_HEAT.getTypeCode());

        EquipTestHelper.INSTANCE.addTestInList(EquipmentTestsEnum.HUMIDIFIER, settings);

        assertEquals(List.of(EquipmentTestsEnum.HUMIDIFIER, EquipmentTestsEnum.HEAT_PUMP_HEAT),
            EquipTestHelper.INSTANCE.getLastTest());
    }
}
