/*
 * Exercises ThermostatMessageParser on comma-separated preset acknowledgements, on a toggle string
 * that enables one rule by position, and on rounding a threshold to half steps. The preset tests
 * count groups of six fields. A change to the group width or to the cap of ten presets shows up
 * here.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules by which the thermostat's reported strings are read.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermostatMessageParserTest {

    @Test
    public void presetAckIsReadInGroupsOfSixWithPositionalIds() {
        // Two presets and the empty field the trailing comma leaves.
        List<ResThermostatComfortSettings> presets =
                ThermostatMessageParser.INSTANCE.parsePresetSettingAck("Home,70,75,1,2,1,Away,62,80,0,0,0,");

        // The Home assertions pin the second field as the heat set point and the fifth as the cool
        // fan; ids 1 and 2 come from group order, not from any field.
        assertEquals(2, presets.size());
        assertEquals("Home", presets.get(0).getTitle());
        assertEquals("70", presets.get(0).getHeatSetPoint());
        assertEquals(2, presets.get(0).getFanCool());
        assertEquals(1, presets.get(0).getId());
        assertEquals("Away", presets.get(1).getTitle());
        assertEquals(0, presets.get(1).getIsHomeAwayCategory());
        assertEquals(2, presets.get(1).getId());
    }

    @Test
    public void presetAckKeepsAtMostTenPresets() {
        StringBuilder message = new StringBuilder();
        // Twelve six-field groups are built, and only the first ten become presets.
        for (int i = 0; i < 12; i++) {
            message.append("P").append(i).append(",70,75,0,0,1,");
        }

        assertEquals(10, ThermostatMessageParser.INSTANCE.parsePresetSettingAck(message.toString()).size());
    }

    @Test
    public void toggleEnablesOnlyThePresetNamedAtPositionFourteen() {
        List<ResMyRules.MyRules> rules = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            ResMyRules.MyRules rule = new ResMyRules.MyRules();
            rule.setTemplateId(id);
            rule.setIsEnabled(1);
            rules.add(rule);
        }

        // The character at index 14 is 2, so only the rule with template id 2 stays enabled and
        // the others are switched off.
        List<ResMyRules.MyRules> result = ThermostatMessageParser.INSTANCE.parseBreezeMaxToggleSetting("ABCDEFGHIJKLMN2", rules);

        assertEquals(0, result.get(0).getIsEnabled());
        assertEquals(1, result.get(1).getIsEnabled());
        assertEquals(0, result.get(2).getIsEnabled());
    }

    @Test
    public void thresholdRoundsUpToTheNextHalfStep() {
        // 21.2 goes up to 21.5, a value already on a half step stays, and 21.6 goes to 22.0.
        assertEquals(21.5f, ThermostatMessageParser.INSTANCE.getThresholdVal(21.2f), 0f);
        assertEquals(21.5f, ThermostatMessageParser.INSTANCE.getThresholdVal(21.5f), 0f);
        assertEquals(22.0f, ThermostatMessageParser.INSTANCE.getThresholdVal(21.6f), 0f);
    }
}
