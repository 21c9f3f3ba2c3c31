/*
 * Checks how the equipment-test object turns into its API result and into its EquipStat message.
 */
package com.brinono.smart.app.core.network.request;

import static org.junit.Assert.assertEquals;

import com.brinono.smart.app.core.enums.EquipmentTestsEnum;

import org.junit.Test;

/**
 * The thermostat's equipment-test message and the result the app reports to the cloud.
 */
public class TestEquipmentTest {

    @Test
    public void heatPumpResultReportsStageTwoOnlyWhenStageTwoRan() {
        TestEquipment twoStage = new TestEquipment();
        twoStage.setHeatingStage1(1);
        twoStage.setHeatingStage2(1);
        // Fields that the heat pump heat test leaves untouched come back as -1.
        TestEquipment result = twoStage.getDataForApi(EquipmentTestsEnum.HEAT_PUMP_HEAT, true);
        assertEquals(1, result.getHeatingStage1());
        assertEquals(1, result.getHeatingStage2());
        assertEquals(-1, result.getCoolingStage1());
        assertEquals(-1, result.getFanRunning());

        TestEquipment oneStage = new TestEquipment();
        oneStage.setHeatingStage1(1);
        result = oneStage.getDataForApi(EquipmentTestsEnum.HEAT_PUMP_HEAT, false);
        // With false, the result reports stage one as 0 even though it was set to 1, and stage two
        // as -1.
        assertEquals(0, result.getHeatingStage1());
        assertEquals(-1, result.getHeatingStage2());
    }

    @Test
    public void humidifierFieldGoesOutOnlyForAThermostatThatHasIt() {
        TestEquipment test = new TestEquipment();
        test.setFanRunning(1);
        test.setHumidity(1);

        assertEquals("EquipStat:1,0,0,0,0,0,0,", test.getTestEquipMsg(false));
        // The humidity value is added as an eighth field only when the flag is true. The seven
        // shared fields come first, with the fan value leading.
        assertEquals("EquipStat:1,0,0,0,0,0,0,1,", test.getTestEquipMsg(true));
    }
}
