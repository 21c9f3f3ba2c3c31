/*
 * Checks the whole message that MiniSplitPresetMessageGenerator builds from a list of presets; its
 * first argument picks the Breez Edge format or the other one.
 */
package com.brinono.app.cielohome.edge.ui.helper.generator;

import static org.junit.Assert.assertEquals;

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The preset message sent to a unit: a Breez Edge takes seven ","-separated fields a preset
 * (with the home/away category), other units six ":"-separated ones, presets joined by ",".
 */
public class MiniSplitPresetMessageGeneratorTest {

    /**
     * Fills only the fields that appear in the message, so each expected string can be traced back
     * to its arguments.
     */
    private static ResBreezMaxPreset preset(int id, String mode, int heat, int cool, String heatFan, String coolFan, String category) {
        ResBreezMaxPreset preset = new ResBreezMaxPreset();
        preset.setPresetId(id);
        preset.setMode(mode);
        preset.setHeatTemp(heat);
        preset.setCoolTemp(cool);
        preset.setHeatFanSpeed(heatFan);
        preset.setCoolFanSpeed(coolFan);
        preset.setIsHomeAwayCategory(category);
        return preset;
    }

    @Test
    public void edgePresetsCarrySevenCommaFieldsWithTheirCategory() {
        String message = new MiniSplitPresetMessageGenerator().generatePresetActionString(true, Arrays.asList(
                preset(1, "heat", 20, 24, "low", "high", "1"),
                preset(2, "off", 18, 26, "auto", "quiet", "2")));

        // Preset 1 gives 1,4,20,24,1,3,1: heat becomes 4, low 1, high 3, and category 1 closes the
        // record. Preset 2 gives off 7, auto 0, quiet 6.
        assertEquals("1,4,20,24,1,3,1,2,7,18,26,0,6,2", message);
    }

    @Test
    public void otherUnitsGetSixColonFieldsAndUnknownValuesTheirDefaults() {
        String message = new MiniSplitPresetMessageGenerator().generatePresetActionString(false,
                Collections.singletonList(preset(3, "smart mode", 21, 25, null, "turbo", "1")));

        // Smart mode gives 6, and both fan fields give 0 (null and turbo). The category is left
        // out.
        assertEquals("3:6:21:25:0:0", message);
    }
}
