/*
 * Declares the operations a climate-control screen must offer: stepping or setting fan speed,
 * mode, swing position and temperature, power on and off, light, a comfort range, screen setup and
 * colour refresh, a sync-state dialog and a bottom-sheet picker.
 */
package app.core;

import java.util.List;

public interface HvacActions {
    
    void doActionWithFanSpeedSingle();
    
    void doActionWithFanSpeedInc();
    
    void doActionWithFanSpeedDec();
    
    /**
     * Unlike the Single, Inc and Dec variants, which take no argument, this overload receives the
     * RuleItem that was chosen.
     */
    void doActionWithFanSpeed(final RuleItem action);
    
    void doActionWithModeSingle();
    
    void doActionWithModeInc();
    
    void doActionWithModeDec();
    
    void setUpGuiMainScreen();
    
    void updateUIColors();
    
    void updateHorizontalSwingUI();
    
    void doActionWithSwingPositionSingle(final boolean horizontal);
    
    void doActionWithTempInc();
    
    void doActionWithTempDec();
    
    void doActionLight();
    
    void actionWithComfy(final int min, final int max);
    
    void setScreenLessSetTemp();
    
    void doPowerOnAction();
    
    /**
     * Takes whether the press was a long click, plus a string that carries an HVAC mode or a fan
     * speed.
     */
    void doPowerOffAction(final boolean isLongClick,
                          final String hvacModeOrFanSpeed);
    
    void doActionWithSwingPosition(
            final RuleItem action,
            final boolean isHorizontal);
    
    void doActionWithSwingPosition(final boolean isHorizontal);
    
    void doActionWithMode(final RuleItem action);
    
    void closeBgOverlay();
    
    /**
     * Passes the reported on or off state together with the rules controller for the device.
     */
    void isDeviceReceivedOnStateViaReported(
            final boolean isOn,
            final ApplianceRulesController mJsonDevice);
    
    void showDialogForSyncState(final boolean showDialog);
    
    void performScreenLessAction(final boolean init);
    
    boolean isSyncDialogWillShow();
    
    /**
     * Receives the entries to list, the sheet title and the setting that the sheet edits.
     */
    void openBottomSheet(
            final List<RuleItem> currentList,
            final String title,
            final AcBottomSheetSetting mode);
    
}
