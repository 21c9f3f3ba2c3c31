package com.brinono.app.cielohome.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A preset row's title in the mini split preset editor: only auto, cool and heat (any case) put
 * the mode before the set point text; without a context the key itself stands for the text.
 */
public class MiniSplitPresetEditTest {

    @Test
    public void onlyAutoCoolAndHeatPrefixTheMode() {
        assertEquals("Heat ", new MiniSplitPresetEdit("Heat", 20, "low").getTitle(null));
        assertEquals("cool ", new MiniSplitPresetEdit("cool", 24, "auto").getTitle(null));
        assertEquals("", new MiniSplitPresetEdit("dry", 24, "auto").getTitle(null));
        assertEquals("", new MiniSplitPresetEdit("fan", 24, "high").getTitle(null));
    }
}
