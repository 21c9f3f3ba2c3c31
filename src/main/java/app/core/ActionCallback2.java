package app.core;

/**
 * Listener of the thermostat control bottom sheets: fan and mode (through their own listeners),
 * hold setting and preset.
 */
public interface ActionCallback2 extends FanSelectionListener, ModeSelectionListener {

    void onHoldSettingSelection(RuleItem ruleItem);

    void onPresetSelection(ComfortSettingsItem comfortSettingsItem);
}
