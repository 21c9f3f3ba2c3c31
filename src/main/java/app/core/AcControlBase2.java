/*
 * Abstract base for an air-conditioner control fragment: it keeps shared UI state and concrete
 * helpers, and leaves the screen-specific actions to subclasses. Mode strings are mapped to
 * drawable resources. Swing position strings are split on colons into lists that later lookups
 * index into. Swing and preset options become RuleItem lists that are handed to abstract show
 * methods. getLatestActionList builds a ReqBleActions.Actions record from an
 * ApplianceRulesController's stored state, and the firmware and temperature-range helpers parse
 * comma- or colon-separated config strings. setUpSwingPosition has to run before
 * getSwingSelectedIndex, because the lookup reads the lists that setUpSwingPosition replaces.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import android.content.Context;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

public abstract class AcControlBase2 extends BaseFragment2 implements HvacActions {
    public int minTempSliderAdditionFactorThreshHold = 20;
    public int sliderCurrentPosition = 0;
    public int maxTempSliderThreshHold = 100;

    public long lastActionTimeStamp = 0;
    public int seekArcTemp = 0;

    /**
     * Set only by syncVocationModeWithFlag, which asks CieloMiniSplitProductsUtils whether the GUI
     * should be disabled while vacation mode runs; it keeps its last value until that method is
     * called again.
     */
    public boolean isVocationModeAvailable = false;

    public boolean willDisableBehindActions = false;
    public boolean willDeleteOldTimerData = false;

    public double time;

    public abstract void initTimerValues(boolean forInit);

    public abstract void closeTimerScreen();

    public abstract void setupFresh();

    public abstract void showTimerScreen(boolean isRegain);

    public abstract void resetCountDownTimerWithType(EnumTimer timerBothGeneral);

    @Override
    public abstract void updateUIColors();

    public abstract void showDeleteTimerConfirmationDialog();

    public abstract void deleteTimerRequest(boolean b);

    public abstract void startDevTimerWithSettings();

    /**
     * Both lists start empty and are replaced wholesale by setUpSwingPosition;
     * getSwingSelectedIndex matches against whichever list its flag picks.
     */
    public List<String> swingPosition = new ArrayList<>();
    public List<String> swingHorizontalPosition = new ArrayList<>();

    /**
     * Returns null when the mode string has no entry in AcModeMap.acModes, so callers must handle
     * a missing mode.
     */
    public ThermoMode fetchCurModeType(String mode) {
        return AcModeMap.acModes.get(mode);
    }

    /**
     * Null or blank modes fall back to the cool drawable. The match is case-insensitive but does
     * not trim, so " heat" also lands on cool. Here "freezepoint" shares the heat drawable, which
     * the power background method does not do.
     */
    public int getBgIncDecMode(String curMode) {
        if (curMode == null) return R.drawable.bg_temp_inc_dec_cool;
        if (curMode.trim().isEmpty()) return R.drawable.bg_temp_inc_dec_cool;
        switch (curMode.toLowerCase()) {
            case "heat":
            case "freezepoint":
                return R.drawable.bg_temp_inc_dec_heat;
            case "auto":
                return R.drawable.bg_temp_inc_dec_auto;
            case "dry":
                return R.drawable.bg_temp_inc_dec_dry;
            case "fan":
                return R.drawable.bg_temp_inc_dec_fan;
            default:
                return R.drawable.bg_temp_inc_dec_cool;
        }
    }


    @Override
    public abstract void doActionLight();


    public abstract void proceedFollowMeAction();

    @Override
    public abstract void setScreenLessSetTemp();


    /**
     * Returns the position of the entry in the chosen swing list that matches position, using a
     * trimmed, case-insensitive match. It returns 0 for a null or empty list, a blank position, or
     * no match at all, so 0 cannot tell a match on the first entry from a miss. Example: list
     * ["auto","pos1","pos2"] with position " POS2 " gives 2.
     */
    public int getSwingSelectedIndex(String position, boolean isSwingHorizontalPosition) {
        if (isSwingHorizontalPosition) {
            if (swingHorizontalPosition != null && swingHorizontalPosition.size() != 0 && position != null && !position.trim().isEmpty()) {
                int ind = 0;
                for (String swing : swingHorizontalPosition) {
                    // The position and the list entries are both trimmed and compared ignoring case.
                    if (position.trim().equalsIgnoreCase(swing.trim())) {
                        return ind;
                    }
                    ind++;
                }
                return 0;
            }
        } else {
            if (swingPosition != null && swingPosition.size() != 0 && position != null && !position.trim().isEmpty()) {
                int ind = 0;
                for (String swing : swingPosition) {
                    if (position.trim().equalsIgnoreCase(swing.trim())) {
                        return ind;
                    }
                    ind++;
                }
                return 0;
            }
        }
        return 0;
    }

    public abstract void openRcvWithOverlay(List<RuleItem> items, String listTitle, EnumComfyType listType);

    @Override
    public abstract void updateHorizontalSwingUI();

    /**
     * The power button background has no freezepoint case, so "freezepoint" falls to the default
     * cool drawable. Null or blank input also gives cool.
     */
    public int getPowerBgViaMode(String curMode) {
        if (curMode == null) return R.drawable.bg_frag_ac_power_cool;
        if (curMode.trim().isEmpty()) return R.drawable.bg_frag_ac_power_cool;
        switch (curMode.toLowerCase()) {
            case "heat":
                return R.drawable.bg_frag_ac_power_heat;
            case "auto":
                return R.drawable.bg_frag_ac_power_auto;
            case "dry":
                return R.drawable.bg_frag_ac_power_dry;
            case "fan":
                return R.drawable.bg_frag_ac_power_fan;
            default:
                return R.drawable.bg_frag_ac_power_cool;
        }
    }

    /**
     * Follows the same mapping as getBgIncDecMode, with freezepoint sharing the heat drawable and
     * null or blank input giving cool.
     */
    public int getBgVocation(String curMode) {
        if (curMode == null) return R.drawable.bg_temp_vocation_cool;
        if (curMode.trim().isEmpty()) return R.drawable.bg_temp_vocation_cool;
        switch (curMode.toLowerCase()) {
            case "heat":
            case "freezepoint":
                return R.drawable.bg_temp_vocation_heat;
            case "auto":
                return R.drawable.bg_temp_vocation_auto;
            case "dry":
                return R.drawable.bg_temp_vocation_dry;
            case "fan":
                return R.drawable.bg_temp_vocation_fan;
            default:
                return R.drawable.bg_temp_vocation_cool;
        }
    }

    /**
     * This is the only mode mapping with a separate "off" drawable. Any unlisted mode, including
     * "freezepoint", gets cool.
     */
    public int getBgSeparatorColorViaMode(String curMode) {
        if (curMode == null) return R.drawable.bg_ctrl_exp_view_cool;
        if (curMode.trim().isEmpty()) return R.drawable.bg_ctrl_exp_view_cool;
        switch (curMode.toLowerCase()) {
            case "heat":
                return R.drawable.bg_ctrl_exp_view_heat;
            case "auto":
                return R.drawable.bg_ctrl_exp_view_auto;
            case "dry":
                return R.drawable.bg_ctrl_exp_view_dry;
            case "fan":
                return R.drawable.bg_ctrl_exp_view_fan;
            case "off":
                return R.drawable.bg_ctrl_exp_view_off;
            default:
                return R.drawable.bg_ctrl_exp_view_cool;
        }
    }



    /**
     * Builds a snapshot of the appliance's current stored state for the given action. It returns
     * null when there is no entity or when the device is not synced with the cloud (sync flag 0),
     * so callers must check for null before sending.
     */
    public ReqBleActions.Actions getLatestActionList(ApplianceRulesController mDeviceEntity, EnumAcActionPerformed actionPerformed) {

        if (mDeviceEntity == null) return null;
        if (mDeviceEntity.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0)
            return null;

        ReqBleActions.Actions actions = new ReqBleActions.Actions();

        ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();
        envVar.setHumidity(mDeviceEntity.deviceBasicInfo.getRoomHumidity());
        envVar.setTemperature(mDeviceEntity.deviceBasicInfo.getRoomTemp());
        actions.setEnvVar(envVar);

        ReqBleActions.ActionDetails actionDetails = new ReqBleActions.ActionDetails();
        // Device status is always set to 1 here, whatever the stored power value is. Power is
        // carried separately below.
        actionDetails.setDeviceStatus(1);
        // Null stored values are replaced by fixed defaults: "high" for fan speed, "on/off" for
        // light and "auto/stop" for swing. The same defaults are reused for the action value
        // further down.
        String fanSpeed = mDeviceEntity.entityDeviceMiniSplit.getFanSpeed() == null ? "high" : mDeviceEntity.entityDeviceMiniSplit.getFanSpeed();
        actionDetails.setFanspeed(fanSpeed);
        String light = mDeviceEntity.entityDeviceMiniSplit.getLight() == null ? "on/off" : mDeviceEntity.entityDeviceMiniSplit.getLight();
        actionDetails.setLight(light);
        String swing = mDeviceEntity.entityDeviceMiniSplit.getSwing() == null ? "auto/stop" : mDeviceEntity.entityDeviceMiniSplit.getSwing();
        actionDetails.setSwing(swing);
        actionDetails.setMode(mDeviceEntity.entityDeviceMiniSplit.getMode());

        actionDetails.setPower(mDeviceEntity.entityDeviceMiniSplit.getPower());
        actionDetails.setTemp("" + mDeviceEntity.entityDeviceMiniSplit.getTemp());
        actions.setActionDetails(actionDetails);

        actions.setActionSource("Android");
        // The timestamp is the current time in milliseconds, converted by DateUtils to a UTC
        // string.
        actions.setActionTimestamp(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        actions.setApplianceId(mDeviceEntity.entityDeviceMiniSplit.getApplianceId());
        actions.setFwVersion(mDeviceEntity.deviceBasicInfo.getFwVersion());
        actions.setDeviceCreatedAt(mDeviceEntity.deviceBasicInfo.getCreatedAt());

        actions.setDeviceId(mDeviceEntity.deviceBasicInfo.getDeviceId());
        actions.setMacAddress(mDeviceEntity.deviceBasicInfo.getMacAddress());
        actions.setApplicationVersion("6.7.2");
        actions.setUserId(mDeviceEntity.deviceBasicInfo.getUserId());
        actions.setActionType(actionPerformed.getActionType());
        actions.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        actions.setDeviceTypeVersion(mDeviceEntity.deviceBasicInfo.getDeviceTypeVersion());

        // The action value depends on the action type. Fan speed, power, swing, mode, turbo and
        // temp copy the stored value. Follow-me and sleep map their int flags to "on"/"off":
        // follow-me is "on" only when the flag equals 1, while sleep is "on" for any non-zero
        // value. Fresh and light always send "on/off". Any other action type leaves the action
        // value unset.
        if (actionPerformed == EnumAcActionPerformed.FAN_SPEED) {
            actions.setActionValue(mDeviceEntity.entityDeviceMiniSplit.getFanSpeed() != null ? mDeviceEntity.entityDeviceMiniSplit.getFanSpeed() : "high");
        } else if (actionPerformed == EnumAcActionPerformed.FOLLOWME) {
            actions.setActionValue(mDeviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        } else if (actionPerformed == EnumAcActionPerformed.FRESH) {
            actions.setActionValue("on/off");
        } else if (actionPerformed == EnumAcActionPerformed.LIGHT) {
            actions.setActionValue("on/off");
        } else if (actionPerformed == EnumAcActionPerformed.POWER) {
            actions.setActionValue(mDeviceEntity.entityDeviceMiniSplit.getPower());
        } else if (actionPerformed == EnumAcActionPerformed.SLEEP) {
            actions.setActionValue(mDeviceEntity.entityDeviceMiniSplit.getDevSleep() == 0 ? "off" : "on");
        } else if (actionPerformed == EnumAcActionPerformed.SWING) {
            actions.setActionValue(mDeviceEntity.entityDeviceMiniSplit.getSwing() != null ? mDeviceEntity.entityDeviceMiniSplit.getSwing() : "auto/stop");
        } else if (actionPerformed == EnumAcActionPerformed.MODE) {
            actions.setActionValue(mDeviceEntity.entityDeviceMiniSplit.getMode());
        } else if (actionPerformed == EnumAcActionPerformed.TURBO) {
            actions.setActionValue(mDeviceEntity.entityDeviceMiniSplit.getTurbo());
        } else if (actionPerformed == EnumAcActionPerformed.TEMP) {
            actions.setActionValue("" + mDeviceEntity.entityDeviceMiniSplit.getTemp());
        }

        return actions;
    }

    /**
     * Compares two "market,state" firmware strings. Each side must split on a comma into exactly
     * two parts, otherwise the result is false. Dots are removed from each part before the int
     * conversion, so "1.2.3,4.5" becomes 123 and 45. The result is true when either number
     * differs, for example "1.2.3,4.5" against "1.2.4,4.5" (123 vs 124).
     */
    public boolean isFwUnSyncWithCloud(String applianceNewFwVersion, String nextFwVersion) {
        if (applianceNewFwVersion == null) return false;
        if (nextFwVersion == null) return false;
        String[] curApplianceFwVersionArr = AppUtils.splitConversion(applianceNewFwVersion, ",");
        if (curApplianceFwVersionArr.length != 2) return false;
        String[] nextApplianceFwVersionArr = AppUtils.splitConversion(nextFwVersion, ",");
        if (nextApplianceFwVersionArr.length != 2) return false;
        int curFWMarketVal = AppUtils.convertStringToInt(curApplianceFwVersionArr[0].replace(".", ""));
        int curFWStateVal = AppUtils.convertStringToInt(curApplianceFwVersionArr[1].replace(".", ""));
        int nextFWMarketVal = AppUtils.convertStringToInt(nextApplianceFwVersionArr[0].replace(".", ""));
        int nextFWStateVal = AppUtils.convertStringToInt(nextApplianceFwVersionArr[1].replace(".", ""));
        return curFWMarketVal != nextFWMarketVal || curFWStateVal != nextFWStateVal;
    }

    /**
     * Replaces the chosen swing list. Null or blank input gives a new empty list, and anything
     * else is split on ":". Arrays.asList returns a fixed-size list, so code that later adds to or
     * removes from these lists would fail after a non-empty setup.
     */
    public void setUpSwingPosition(String position, boolean isSwingHorizontalPosition) {
        if (isSwingHorizontalPosition) {
            if (position == null) {
                swingHorizontalPosition = new ArrayList<>();
                return;
            }
            if (position.trim().isEmpty()) {
                swingHorizontalPosition = new ArrayList<>();
                return;
            }
            swingHorizontalPosition = Arrays.asList(AppUtils.splitConversion(position, ":"));

        } else {
            if (position == null) {
                swingPosition = new ArrayList<>();
                return;
            }
            if (position.trim().isEmpty()) {
                swingPosition = new ArrayList<>();
                return;
            }
            swingPosition = Arrays.asList(AppUtils.splitConversion(position, ":"));
        }
    }

    /**
     * Picks the "min:max"-style temperature pair for the current mode. The general comfyTempLength
     * is used when there are no per-mode entries, when the mode is null, or when no entry's mode
     * equals the lookup key. For the freeze-point mode, the lookup key becomes
     * freezePointComfyTempLength instead of the mode name. Matching uses equals, so it is
     * case-sensitive.
     */
    protected String[] getTempRangeWithMode(List<ResApplianceConfig.MultiModeTempLength> multiModeTempLengths, String curMode, String comfyTempLength, String freezePointComfyTempLength) {
        if (multiModeTempLengths.size() == 0) return AppUtils.splitConversion(comfyTempLength, ":");
        if (curMode == null) return AppUtils.splitConversion(comfyTempLength, ":");
        if (curMode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) curMode = freezePointComfyTempLength;
        for (ResApplianceConfig.MultiModeTempLength multiModeTempLength : multiModeTempLengths) {
            if (multiModeTempLength.getMode().equals(curMode)) {
                return AppUtils.splitConversion(multiModeTempLength.getTemp(), ":");
            }
        }
        return AppUtils.splitConversion(comfyTempLength, ":");
    }


    /**
     * Clamps selectedTemp into the range, treating tempRange[0] as the lower bound and
     * tempRange[1] as the upper bound despite the variable names. Example: with {"16","30"}, 12
     * gives 16, 35 gives 30 and 22 stays 22. Any array length other than 2 returns selectedTemp
     * unchanged.
     */
    protected int getTempRangeWithMode(String[] tempRange, int selectedTemp) {
        if (tempRange.length == 2) {
            int maxValue = AppUtils.convertStringToInt(tempRange[0]);
            int minValue = AppUtils.convertStringToInt(tempRange[1]);
            if (selectedTemp < maxValue) {
                return maxValue;
            } else if (selectedTemp > minValue) {
                return minValue;
            }
        }
        return selectedTemp;
    }

    /**
     * Returns without showing anything when both position strings are null or empty. Otherwise the
     * colon-separated vertical list is built as type 2 items and, only when isDualSwing is true,
     * the horizontal list as type 10 items. Ids restart at 0 for each list. An entry is marked old
     * and selected only when a non-blank selected value equals it exactly.
     */
    public void showDualSwingList(Context mActivity, Boolean isDualSwing, String verticalSwingPosition, String horizontalSwingPosition, String verticalSwingPositionSelectedValue, String horizontalSwingPositionSelectedValue, EnumComfyType listItemType) {
        if (verticalSwingPosition == null && horizontalSwingPosition == null) return;
        if ((verticalSwingPosition == null || verticalSwingPosition.isEmpty()) && (horizontalSwingPosition == null || horizontalSwingPosition.isEmpty())) return;
        List<RuleItem> verticalSwingRcvList = new ArrayList<>();
        List<RuleItem> horizontalSwingRcvList = new ArrayList<>();

        if (verticalSwingPosition != null && !verticalSwingPosition.trim().isEmpty()) {
            String[] swingUi = AppUtils.splitConversion(verticalSwingPosition, ":");
            int id = 0;
            for (String swingUiVal : swingUi) {
                RuleItem deviceAction = new RuleItem();
                deviceAction.setOriginalValue(swingUiVal);
                deviceAction.setDisplayValue(AppUtils.getResourceIdentifierValue(mActivity, swingUiVal));
                deviceAction.setImageResource(AppUtils.getSwingScheduleResourceViaValue(mActivity, swingUiVal));
                if (verticalSwingPositionSelectedValue != null && !verticalSwingPositionSelectedValue.trim().isEmpty()) {
                    deviceAction.setOld(verticalSwingPositionSelectedValue.equals(swingUiVal));
                    deviceAction.setSelected(deviceAction.isOld());
                }
                deviceAction.setType(2);
                deviceAction.setId(id);
                verticalSwingRcvList.add(deviceAction);

                id++;
            }
        }

        if (isDualSwing) {
            if (horizontalSwingPosition != null && !horizontalSwingPosition.trim().isEmpty()) {
                String[] swingUi = AppUtils.splitConversion(horizontalSwingPosition, ":");
                int id = 0;
                for (String swingUiVal : swingUi) {
                    RuleItem deviceAction = new RuleItem();
                    deviceAction.setOriginalValue(swingUiVal);
                    deviceAction.setDisplayValue(AppUtils.getResourceIdentifierValue(mActivity, swingUiVal));
                    deviceAction.setImageResource(AppUtils.getSwingScheduleResourceViaValue(mActivity, swingUiVal));
                    if (horizontalSwingPositionSelectedValue != null && !horizontalSwingPositionSelectedValue.trim().isEmpty()) {
                        deviceAction.setOld(horizontalSwingPositionSelectedValue.equals(swingUiVal));
                        deviceAction.setSelected(deviceAction.isOld());
                    }
                    deviceAction.setType(10);
                    deviceAction.setId(id);
                    horizontalSwingRcvList.add(deviceAction);

                    id++;
                }
            }
        }

        // The horizontal list is passed empty when isDualSwing is false or the horizontal string
        // is blank, and likewise for the vertical list. The subclass receives both lists every
        // time.
        showRcvDualSwingItemsList(verticalSwingRcvList, horizontalSwingRcvList, listItemType);
    }

    /**
     * Subclasses receive the vertical list first and the horizontal list second, as built by
     * showDualSwingList.
     */
    public abstract void showRcvDualSwingItemsList(List<RuleItem> v, List<RuleItem> h, EnumComfyType listItemType);

    /**
     * Each preset becomes a type 8 item whose id is the preset id. The display name and image come
     * from ThermostatBaseSettings.getComfyHomeAway for that id, while the raw title is kept as the
     * original value. The item whose preset id equals presetGroup is marked old and selected. A
     * null or empty list shows nothing.
     */
    public void showMaxPresetList(List<ResBreezMaxPreset> list, int presetGroup, EnumComfyType listItemType) {
        if (list == null || list.isEmpty()) return;
        List<RuleItem> deviceActionList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String title = list.get(i).getTitle();
            ThermostatBaseSettings.HomeAway homeAwayHr = ThermostatBaseSettings.getComfyHomeAway(list.get(i).getPresetId(), false, false);
            RuleItem deviceAction = new RuleItem();
            deviceAction.setId(list.get(i).getPresetId());
            deviceAction.setOriginalValue(title);
            deviceAction.setDisplayValue(homeAwayHr.getName());
            deviceAction.setImageResource(homeAwayHr.getResImg());
            deviceAction.setOld(presetGroup == list.get(i).getPresetId());
            deviceAction.setSelected(deviceAction.isOld());
            deviceAction.setType(8);
            deviceActionList.add(deviceAction);
        }

        // The selected group is passed on as a string, so 3 becomes "3".
        showRcvItemsList(deviceActionList, String.valueOf(presetGroup), listItemType);
    }

    public abstract void showRcvItemsList(List<RuleItem> list, String presetGroup, EnumComfyType listItemType);

    @Override
    public abstract void openBottomSheet(List<RuleItem> list, String title, AcBottomSheetSetting acBtSheetMode);

    public void syncVocationModeWithFlag(ApplianceRulesController mDeviceEntity) {
        isVocationModeAvailable = CieloMiniSplitProductsUtils.INSTANCE.isGUIWillDisableIfVacationModeIsInProgress(mDeviceEntity);
    }

    /**
     * With TYPE_COMFY, comfy temp is set to actionVal when selected and to 0 when not. Any other
     * mode type sets comfy humidity to 1 or 0 from the flag and ignores actionVal. Example:
     * selected with actionVal 2 stores comfy temp 2.
     */
    public void updateDevComfyHumidityStatus(MiniSplitActionDetail entityDeviceMiniSplit, int comfyHumMode, boolean isSelectedFlag, int actionVal) {
        if (comfyHumMode == AppUtils.TYPE_COMFY) {
            entityDeviceMiniSplit.setComfyTempEnabled(!isSelectedFlag ? 0 : actionVal);
        } else {
            entityDeviceMiniSplit.setComfyHumidityEnabled(isSelectedFlag ? 1 : 0);
        }
    }

    public abstract void checkIsVocationScheduleIsWorking();

    public abstract void showDialogForScreenLessTempValue();

    public abstract void doFpAction();

    /**
     * Stores action when the flag is true and 0 when it is false, so passing action 0 with the
     * flag true also reads as disabled.
     */
    public void updateDevComfyMaxStatus(MiniSplitActionDetail entityDeviceMiniSplit, boolean isComfyMaxEnableFlag, int action) {
        entityDeviceMiniSplit.setComfyMaxEnabled(!isComfyMaxEnableFlag ? 0 : action);
    }

    @Override
    public abstract void actionWithComfy(int type, int action);

    public abstract void sendApplianceChangedCallToCloud(int applianceChangeType);

    public abstract void doComfyAction(boolean isSelectedFlag);

    public abstract void doComfyMaxAction(boolean isSelectedFlag);

    @Override
    public abstract void doPowerOnAction();

    @Override
    public abstract void doPowerOffAction(boolean powerOn, String valueChangeSource);

    public abstract void updateSliderTemp();

    /**
     * Takes the screen-less data parts in the order 0, 3, 2, 1 as declared, so callers must pass
     * them in that order.
     */
    public abstract void sendSyncScreenLessTempMsg(String screenLessData0, String screenLessData3, String screenLessData2, String screenLessData1);

    @Override
    public abstract void closeBgOverlay();

    @Override
    public abstract void doActionWithFanSpeed(RuleItem fanSpeedItem);

    @Override
    public abstract void doActionWithFanSpeedDec();

    @Override
    public abstract void doActionWithFanSpeedInc();

    @Override
    public abstract void doActionWithFanSpeedSingle();

    @Override
    public abstract void doActionWithMode(RuleItem modeItem);

    @Override
    public abstract void doActionWithModeDec();

    @Override
    public abstract void doActionWithModeInc();

    @Override
    public abstract void doActionWithModeSingle();

    @Override
    public abstract void doActionWithSwingPosition(RuleItem swingItem, boolean isSwingHorizontalPosition);

    @Override
    public abstract void doActionWithSwingPosition(boolean isSwingHorizontalPosition);

    @Override
    public abstract void doActionWithSwingPositionSingle(boolean isSwingHorizontalPosition);

    @Override
    public abstract void doActionWithTempDec();

    @Override
    public abstract void doActionWithTempInc();

    public abstract void doTurboAction();

    /**
     * Called with the on state reported by the device together with the entity it came from, so
     * subclasses can react to reported state as well as to local actions.
     */
    @Override
    public abstract void isDeviceReceivedOnStateViaReported(boolean isOn, ApplianceRulesController mDeviceEntity);

    @Override
    public abstract boolean isSyncDialogWillShow();

    @Override
    public abstract void performScreenLessAction(boolean isSelectedFlag);

    @Override
    public abstract void setUpGuiMainScreen();

    /**
     * The flag chooses whether the sync state dialog is shown or hidden.
     */
    @Override
    public abstract void showDialogForSyncState(boolean isShow);
}
