/*
 * Callback interface receiving the DeviceAction chosen through onHoldSettingSelection.
 */
package app.core;

public interface HoldSettingSelectionListener {
    void onHoldSettingSelection(DeviceAction deviceAction);
}
