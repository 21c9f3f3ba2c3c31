/*
 * Checks the setting lists that the utility object builds from a colon-separated value string, and
 * the colour state it keeps. The current colour lives on the shared INSTANCE, so it carries over
 * between calls and between tests. Building a mode list sets it to the selected item's colour,
 * while an empty value string gives no items and leaves it alone.
 */
package com.brinono.smart.app.core.utils.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinono.smart.app.core.R;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.model.ac.CustomSchSetting;
import java.util.List;
import org.junit.Test;

/**
 * The AC setting lists of the custom schedule and preset screens: items from a ":"-separated
 * value list, the selected one marked, mode colours and fan icons.
 */
public class MiniSplitSettingUtilsTest {

  @Test
  public void modeListMarksOnlyTheSelectedModeAndKeepsItsColor() {
    // Three values split on colons give three items, and heat, the second, is the only one marked
    // as selected.
    List<CustomSchSetting> list =
        MiniSplitSettingUtils.INSTANCE.getSettingList("cool:heat:fan", "heat", SettingType.MODE);

    assertEquals(3, list.size());
    assertFalse(list.get(0).getSelected());
    assertTrue(list.get(1).getSelected());
    assertFalse(list.get(2).getSelected());
    assertEquals(R.color.thermostat_heat_cool_diff, list.get(1).getModeColor());
    assertEquals(Integer.valueOf(R.color.thermostat_heat_cool_diff),
        MiniSplitSettingUtils.INSTANCE.getCurrentColor());
  }

  @Test
  public void emptyValuesGiveNoItemsAndLeaveTheCurrentColor() {
    // Set first so the check below does not depend on what an earlier test left behind.
    MiniSplitSettingUtils.INSTANCE.setCurrentColor(R.color.ctrl_bg_dry);

    assertTrue(MiniSplitSettingUtils.INSTANCE.getSettingList("", "cool", SettingType.MODE).isEmpty());
    assertEquals(Integer.valueOf(R.color.ctrl_bg_dry), MiniSplitSettingUtils.INSTANCE.getCurrentColor());
  }

  @Test
  public void modeColorIgnoresCaseAndSpacesAndFallsBackToAuto() {
    // Mode names are trimmed and matched without regard to case, and an unknown name such as turbo
    // gets the auto colour.
    assertEquals(R.color.ctrl_bg_cool, MiniSplitSettingUtils.INSTANCE.modeColor(" COOL "));
    assertEquals(R.color.red_active, MiniSplitSettingUtils.INSTANCE.modeColor("off"));
    assertEquals(R.color.ctrl_bg_auto, MiniSplitSettingUtils.INSTANCE.modeColor("turbo"));
  }

  @Test
  public void fanListUsesTheLowIconForOnAndTheSpeedIconOtherwise() {
    List<CustomSchSetting> list =
        MiniSplitSettingUtils.INSTANCE.getSettingList("on:high", "high", SettingType.FAN_SPEED);

    // The value on gets the low-speed icon, while other fan values use their own speed's icon. Fan
    // items carry black as their colour.
    assertEquals(FanSpeedSettings.LOW.getImage(), list.get(0).getIcon());
    assertEquals(FanSpeedSettings.HIGH.getImage(), list.get(1).getIcon());
    assertEquals(R.color.black, list.get(1).getModeColor());
    assertTrue(list.get(1).getSelected());
  }
}
