/*
 * Feeds ThermostatMessageParser.parseScheduleMsgEco comma-separated schedule messages and inspects
 * the preference settings it updates on the model. A preset id of 0 means manual mode: the
 * following fields become the manual set points and fan, and an until-next hold is cleared. A
 * positive id only selects that preset and leaves other hold kinds alone. A message too short to
 * hold the id fails.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How the thermostat's schedule message (field 2 the active preset id) changes its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermostatScheduleMsgEcoTest {

    /**
     * Builds a Fahrenheit model with empty manual settings and the given hold, which gives the
     * parser a place to write its values.
     */
    private CieloThermostatDeviceModel device(int hold) {
        CieloThermostatDeviceModel model = new CieloThermostatDeviceModel();
        model.deviceBasicInfo = new EntityDeviceBasicInfoCopy();
        model.deviceBasicInfo.setIsFahrenheit(1);
        model.deviceThermostat = new ThermostatUiController();
        ResThermostatPreferenceSettings settings = new ResThermostatPreferenceSettings();
        settings.setManualSettings(new ResThermostatComfortSettings());
        settings.setHoldSettingsActive(hold);
        model.deviceThermostat.setResThermostatPreferenceSettings(settings);
        return model;
    }

    @Test
    public void manualModeAppliesSetPointsAndEndsUntilNextHold() {
        CieloThermostatDeviceModel model = device(ThermostatBaseSettings.HoldSettings.HOLD_UN_TILL_NEXT.getId());

        // After the 0 preset id come 68 for heating, also copied to the auto heat set point, 75
        // for cooling and 2 for the heat fan; the trailing 3 is not checked.
        DeviceParseResult result = ThermostatMessageParser.INSTANCE.parseScheduleMsgEco("a,b,0,68,75,2,3", model);

        assertTrue(result.isSuccess());
        ResThermostatPreferenceSettings settings = model.deviceThermostat.getResThermostatPreferenceSettings();
        assertEquals(0, settings.getActivePresetId());
        assertEquals("68", settings.getManualSettings().getHeatSetPoint());
        assertEquals("68", settings.getManualSettings().getAutoHeatSetPoint());
        assertEquals("75", settings.getManualSettings().getCoolSetPoint());
        assertEquals(2, settings.getManualSettings().getFanHeat());
        assertEquals(ThermostatBaseSettings.HoldSettings.NO_HOLD.getId(), settings.getHoldSettingsActive());
    }

    @Test
    public void positivePresetIdIsSelectedAndOtherHoldsStay() {
        int permanent = ThermostatBaseSettings.HoldSettings.HOLD_TILL_SPECIFIC.getId();
        CieloThermostatDeviceModel model = device(permanent);

        // Three fields end at preset id 3, which is enough to select a preset.
        assertTrue(ThermostatMessageParser.INSTANCE.parseScheduleMsgEco("a,b,3", model).isSuccess());

        ResThermostatPreferenceSettings settings = model.deviceThermostat.getResThermostatPreferenceSettings();
        assertEquals(3, settings.getActivePresetId());
        assertEquals(permanent, settings.getHoldSettingsActive());
    }

    @Test
    public void messageWithoutPresetFieldFails() {
        // Two fields end before the preset id, and a blank message has no fields at all.
        assertFalse(ThermostatMessageParser.INSTANCE.parseScheduleMsgEco("a,b", device(0)).isSuccess());
        assertFalse(ThermostatMessageParser.INSTANCE.parseScheduleMsgEco(" ", device(0)).isSuccess());
    }
}
