/*
 * Declares the callbacks a thermostat settings screen receives. These cover cloud results,
 * comfort-setting data, preset selection, heating and cooling limit lists, progress display and UI
 * errors. It merges several view interfaces and fixes the device type to
 * CieloThermostatDeviceModel, so one implementer takes them all.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.List;

public interface ThermostatSettingsView extends ErrorView, CloudCallback, DeviceView<CieloThermostatDeviceModel>, ComfortListView
{
    @Override
    void onCloudFailed(String message, int requestCode, Object data);

    @Override
    void onCloudSuccess(String message, int requestCode, Object data);

    /**
     * This overload of onCloudSuccess carries the result as a list rather than a single object.
     */
    @Override
    void onCloudSuccess(String message, int requestCode, List dataList);

    /**
     * Delivers two settings objects together; the second parameter is named as the default set.
     */
    void onComfortSettingObjReady(ResThermostatComfortSettings resThermostatComfortSettings, ResThermostatComfortSettings defaultResThermostatComfortSettings);

    /**
     * Passes back a value with its RuleItem, the EnumMTFSType mode and the EnumComfyType.
     */
    void onCoolHeatPointsVerifiedByThreshold(String value, RuleItem ruleItem, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType);

    @Override
    void onDeviceReady(CieloThermostatDeviceModel device, EnumVMState enumVMState);

    @Override
    void onDisplayListReady(List<RuleItem> items, String title, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType);

    void onSelectedPresetId(int presetId);

    void onShortedComfortSettingListReady(List<ResThermostatComfortSettings> shortedComfortSettingList);

    /**
     * This method is like onDisplayListReady but takes an alert title in place of a plain title.
     */
    void onHeatingCoolingLimitReadyToDisplay(String alertTitle, List<RuleItem> items, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType);

    @Override
    void onProgressBarDismiss();

    @Override
    void onProgressBarDisplay(boolean show, EnumAddDeviceType enumAddDeviceType);

    @Override
    void onUIError(EnumThermostatErrors enumThermostatErrors, int errorCode, String message);

    /**
     * This method has the same parameters as showRcvItemsList; the two differ only in name, one
     * naming an overlay.
     */
    @Override
    void openRcvWithOverlay(List<RuleItem> items, int titleRes, EnumComfyType enumComfyType);

    @Override
    void showRcvItemsList(List<RuleItem> items, int titleRes, EnumComfyType enumComfyType);
}
