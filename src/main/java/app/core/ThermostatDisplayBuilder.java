/*
 * Turns a thermostat device model and its view state into selectable option lists for fan, hold,
 * mode and home/away presets, and forwards chosen items to the device. Each build method creates
 * one item per available option, marks the entry matching the current device or view-state setting
 * as selected, and delivers the list through listener callbacks instead of returning it. Early
 * returns on missing data end a call without any callback. Sending actions or preferences builds a
 * fresh ThermostatDeviceState from the device and relays its success or failure to the listener.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResPreferenceSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

import java.util.ArrayList;
import java.util.List;

public abstract class ThermostatDisplayBuilder implements ThermostatUiPresenter {

    @Override
    public void buildFanDisplayList(Context context, CieloThermostatDeviceModel mDevice, ThermostatViewState mThermostatViewState, EnumComfyType enumComfyType, final ThermostatListener thermostatListener) {
        // No state or a default equipment type means there are no fan options to show, and the
        // listener is not called.
        if (mThermostatViewState == null || mThermostatViewState.getCurEquipmentType() == ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT)
            return;
        // The fan choices depend on the equipment type and on whether the thermostat runs the
        // newer version.
        final List<ThermostatBaseSettings.Fan> fanOptionList = mThermostatViewState.getCurEquipmentType().getFanOptionList(mDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion());
        if (fanOptionList.size() == 0)
            return;
        List<RuleItem> itemList = new ArrayList<>();
        RuleItem item = null;
        for (ThermostatBaseSettings.Fan items : fanOptionList) {
            item = new RuleItem();
            item.setCurDisplayType(EnumMTFSType.FAN);
            // On the newer version the auto row carries the custom fan id, so a device preference
            // fan equal to the custom id marks the auto row as selected.
            if (items == ThermostatBaseSettings.Fan.FAN_AUTO && mDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion())// new thermostat version changes
                item.setOriginalValue(ThermostatBaseSettings.Fan.FAN_CUSTOM.getId() + "");
            else
                item.setOriginalValue(items.getId() + "");
            item.setImageResource(AppUtils.getFanSpeedHomeResourceViaValue(context, items.getName()));
            item.setDisplayValue(AppUtils.capFirstCharacter(AppUtils.getResourceIdentifierValue(context, items.getName())));
            // The old-value flag is set only when the current fan name is non-blank; otherwise it
            // keeps the item's default.
            if (!mThermostatViewState.getFanSettings().getName().trim().isEmpty())
                item.setOld(mThermostatViewState.getFanSettings().getName().equals(items.getName()));

            // The stored id string is parsed back to an int and compared with the fan value in the
            // device preferences.
            item.setSelected(Integer.parseInt(item.getOriginalValue().trim()) == mDevice.deviceThermostat.getResThermostatPreferenceSettings().getFan());

            itemList.add(item);
        }

        if (itemList.size() > 0)
            thermostatListener.onDisplayListReady(itemList, mThermostatViewState.getFanSettings().getName(), EnumMTFSType.FAN, enumComfyType);
    }

    @Override
    public void buildHoldSettingList(Context context, CieloThermostatDeviceModel mDevice, ThermostatViewState mThermostatViewState, EnumComfyType enumComfyType, final ThermostatListener thermostatListener) {
        // Order matters for display: until-next first, only for Plus models, then until a specific
        // time and forever, with no-hold added only for older versions.
        ArrayList<ThermostatBaseSettings.HoldSettings> holdSettingsList = new ArrayList<>();
        if (mDevice.deviceBasicInfo.isDeviceThermostatPlus() || mDevice.deviceBasicInfo.isDeviceThermostatPlusWithNewVersion())
            holdSettingsList.add(ThermostatBaseSettings.HoldSettings.HOLD_UN_TILL_NEXT);
        holdSettingsList.add(ThermostatBaseSettings.HoldSettings.HOLD_TILL_SPECIFIC);
        holdSettingsList.add(ThermostatBaseSettings.HoldSettings.HOLD_FOREVER);
        if (!mDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion())
            holdSettingsList.add(ThermostatBaseSettings.HoldSettings.NO_HOLD);

        RuleItem item = null;
        ResPreferenceSettings mTSettings = mDevice.deviceThermostat.getResThermostatPreferenceSettings();
        ArrayList<RuleItem> itemList = new ArrayList<>();
        for (ThermostatBaseSettings.HoldSettings items : holdSettingsList) {
            item = new RuleItem();
            item.setCurDisplayType(EnumMTFSType.HOLD_SETTING);
            item.setOriginalValue(items.getId() + "");
            item.setImageResource(R.drawable.ic_svg_mode_auto);
            // Unlike fan and mode, selection here follows the view state's hold setting, not the
            // device preferences.
            item.setSelected(mThermostatViewState.getHoldSettings().getId() == items.getId());
            item.setDisplayValue(context.getString(items.getResTitle()));
            // Only the until-specific-time row gets an hour counter; a stored value of 0 is shown
            // as 1, so 0 becomes 1 while 4 stays 4.
            if (mTSettings != null && items.getId() == ThermostatBaseSettings.HoldSettings.HOLD_TILL_SPECIFIC.getId())
                item.setCounter(mTSettings.getHoldTimeHours() != 0 ? mTSettings.getHoldTimeHours() : 1);
            itemList.add(item);
        }
        // The list always holds at least two entries, so the listener is always called, with the
        // current hold title as the label.
        thermostatListener.onDisplayListReady(itemList, context.getString(mThermostatViewState.getHoldSettings().getResTitle()), EnumMTFSType.HOLD_SETTING, enumComfyType);
    }

    @Override
    public void buildHomeAwayDisplayList(Context context, CieloThermostatDeviceModel mDevice, final ThermostatListener thermostatListener) {
        // A missing device or an empty comfort settings list ends the call silently.
        if (mDevice == null || mDevice.deviceThermostat.getResThermostatComfortSettingsList() == null || mDevice.deviceThermostat.getResThermostatComfortSettingsList().isEmpty())
            return;
        List<ComfortSettingsItem> itemList = new ArrayList<>();
        ComfortSettingsItem comfortSettingsItem = null;
        ResPreferenceSettings settings = mDevice.deviceThermostat.getResThermostatPreferenceSettings();
        // Preference settings are needed to know the active preset; without them nothing is
        // reported.
        if (settings == null)
            return;
        for (ResThermostatComfortSettings items : mDevice.deviceThermostat.getResThermostatComfortSettingsList()) {
            // Presets with a missing or blank title are left out of the list.
            if (items.getTitle() == null || items.getTitle().trim().isEmpty())
                continue;
            comfortSettingsItem = new ComfortSettingsItem();
            comfortSettingsItem.setComfortSettings(items);
            // Exactly the preset whose id equals the active preset id is marked selected.
            comfortSettingsItem.setSelected(items.getId() == settings.getActivePresetId());

            itemList.add(comfortSettingsItem);
        }

        if (itemList.size() > 0)
            thermostatListener.onComfortSettingListReady(itemList);
    }

    @Override
    public void buildModeDisplayList(Context context, CieloThermostatDeviceModel mDevice, ThermostatViewState mThermostatViewState, EnumComfyType enumComfyType, final ThermostatListener thermostatListener) {
        if (mThermostatViewState == null || mThermostatViewState.getCurEquipmentType() == ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT)
            return;
        // The mode choices come from the equipment type alone, with no version check as for fans.
        final List<ThermostatBaseSettings.Modes> fanOptionList = mThermostatViewState.getCurEquipmentType().getModesList();
        if (fanOptionList.size() == 0)
            return;
        List<RuleItem> itemList = new ArrayList<>();
        RuleItem item = null;
        for (ThermostatBaseSettings.Modes items : fanOptionList) {
            item = new RuleItem();
            item.setCurDisplayType(EnumMTFSType.MODE);
            item.setType(0);
            item.setOriginalValue(items.getId() + "");
            item.setImageResource(items.getResImg());
            item.setDisplayValue(AppUtils.getResourceIdentifierValue(context, items.getName()));
            // The old flag marks the mode currently working, compared by equality rather than by
            // name.
            if (!mThermostatViewState.getCurModeWorking().getName().trim().isEmpty())
                item.setOld(mThermostatViewState.getCurModeWorking().equals(items));
            // Selection comes from the mode stored in the device preferences.
            item.setSelected(items.getId() == mDevice.deviceThermostat.getResThermostatPreferenceSettings().getMode());
            itemList.add(item);
        }

        if (itemList.size() > 0)
            thermostatListener.onDisplayListReady(itemList, mThermostatViewState.getCurModeWorking().getName(), EnumMTFSType.MODE, enumComfyType);
    }

    @Override
    public void builtThermostatUI(Context context, CieloThermostatDeviceModel mDevice, ThermostatUiListener uiListener) {
        // A null device reports a device-object error, and a null view state reports a UI error;
        // only a built state reaches the success callback.
        if (mDevice == null) {
            uiListener.onThermostatUIFailed(EnumThermostatErrors.ERROR_DEV_OBJECT);
            return;
        }
        ThermostatViewState mState = mDevice.deviceThermostat.getThermostatUI(context, mDevice.deviceBasicInfo);
        if (mState == null) {
            uiListener.onThermostatUIFailed(EnumThermostatErrors.ERROR_UI);
            return;
        }
        uiListener.onThermostatUISuccess(mState);
    }

    @Override
    public void sendActionToDevice(final Context context, final CieloThermostatDeviceModel mDevice, ThermostatViewState mThermostatViewState, RuleItem item, final ThermostatListener listener) {
        // A new device state is built from the device on each call, so no action state carries
        // over between sends.
        ThermostatDeviceState mBaseDevState = new ThermostatDeviceState.ThermostatDeviceStateBuilder().withDevice(mDevice).build();
        mBaseDevState.setTheActionValue(context, mDevice, mThermostatViewState, item, new ActionCallback3() {
            @Override
            public void onValueFailed(EnumMTFSType actionType) {
                // Failure reports the original device passed to this method.
                listener.onThermostatFailedForAction(mDevice);
            }

            @Override
            public void onValueSuccessfullySet(EnumThermostatActionTypes actionTypes, CieloThermostatDeviceModel device, ThermostatViewState mThermostatViewState, EnumMTFSType enumMTFSType) {
                // Success passes the device and view state returned by the callback, which may
                // differ from the ones passed in.
                listener.onThermostatReadyForAction(actionTypes, device, mThermostatViewState, enumMTFSType);
            }
        });
    }

    @Override
    public void sendPreferencesToDevice(final Context context, final CieloThermostatDeviceModel mDevice, ThermostatViewState mThermostatViewState, RuleItem item, final ThermostatListener listener) {
        ThermostatDeviceState mBaseDevState = new ThermostatDeviceState.ThermostatDeviceStateBuilder().withDevice(mDevice).build();
        // Same flow as sendActionToDevice, but the preferences path is used, and success reports
        // only the device and view state, without the action and display types.
        mBaseDevState.setPreferencesValue(context, mDevice, mThermostatViewState, item, new ActionCallback3() {
            @Override
            public void onValueFailed(EnumMTFSType actionType) {
                listener.onThermostatFailedForAction(mDevice);
            }

            @Override
            public void onValueSuccessfullySet(EnumThermostatActionTypes actionTypes, CieloThermostatDeviceModel device, ThermostatViewState mThermostatViewState, EnumMTFSType enumMTFSType) {
                listener.onThermostatReadyForPreferencesAction(device, mThermostatViewState);
            }
        });
    }
}
