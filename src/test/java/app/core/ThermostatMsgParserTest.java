/*
 * Runs ThermostatMsgParser.parseSettingMsg on a thermostat model whose equipment and preference
 * settings are at first absent and then present. The return type carries the outcome: 0 when the
 * message changed nothing and 3 for a factory reset. A reset must leave the stored equipment
 * settings object in place.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brinono.app.cielohome.model.RevParseThermostatModel;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The thermostat report parser's settings message: a factory reset is told apart before anything is read. */
@RunWith(RobolectricTestRunner.class)
public class ThermostatMsgParserTest {

    /**
     * Wraps the raw settings string in the AStr field, the only field the tests fill.
     */
    private static ReportedDesiredDto settings(String aStr) {
        ReportedDesiredDto dto = new ReportedDesiredDto();
        dto.AStr = aStr;
        return dto;
    }

    @Test
    public void factoryResetStatusIsReportedAndOnlyWhenTheSettingsAreKnown() {
        CieloThermostatDeviceModel device = new CieloThermostatDeviceModel();
        device.deviceBasicInfo = new EntityDeviceBasicInfoCopy();
        device.deviceBasicInfo.setDeviceType("THERMOSTAT-ECO");
        device.deviceThermostat = new ThermostatUiController();
        ThermostatMsgParser parser = new ThermostatMsgParser();

        // Without the equipment and preference settings the message is not read at all.
        assertEquals(0, parser.parseSettingMsg(settings("3,1:0,0:0"), device, false, true).getReturnType());

        ResThermostatEquipmentSettings equipment = new ResThermostatEquipmentSettings();
        device.deviceThermostat.setResThermostatEquipmentSettings(equipment);
        device.deviceThermostat.setResThermostatPreferenceSettings(new ResThermostatPreferenceSettings());
        // The same message, now with both settings present, is read and reported as a factory
        // reset.
        RevParseThermostatModel reset = parser.parseSettingMsg(settings("3,1:0,0:0"), device, false, true);

        assertEquals(3, reset.getReturnType());
        // The same instance is still stored, so the reset did not replace the equipment settings
        // object.
        assertSame(equipment, device.deviceThermostat.getResThermostatEquipmentSettings());
        // An empty message changes nothing either.
        assertEquals(0, parser.parseSettingMsg(settings(""), device, false, true).getReturnType());
    }
}
