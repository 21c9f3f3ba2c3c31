/*
 * Shared base for a mini-split control screen. Subclasses implement the abstract action and UI
 * hooks, while this class supplies mode-to-drawable lookups, swing list parsing and indexing,
 * temperature range clamping and builders for the swing and preset pick lists. setUpSwingPosition
 * fills swingPosition or swingHorizontalPosition, and getSwingSelectedIndex later searches those
 * same lists, so setup must run first for a non-zero index. showDualSwingList and
 * showMaxPresetList turn config strings or presets into RuleItem lists and hand them to the
 * abstract showRcvDualSwingItemsList or showRcvItemsList. updateComfyStatus and
 * updateDevComfyMaxStatus write enable values onto a MiniSplitActionDetail.
 */
package app.core;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

public abstract class BaseControlPresenter extends BaseFragment2 implements HvacActions {
    public int minTempSliderAdditionFactorThreshHold = 20;
    public int sliderCurrentPosition = 0;
    public int maxTempSliderThreshHold = 100;
    public long lastActionTimeStamp = 0L;
    public int seekArcTemp = 0;
    /**
     * Vertical swing values, replaced by setUpSwingPosition(..., false); starts empty, so
     * getSwingSelectedIndex returns 0 before any setup.
     */
    public List<String> swingPosition = new ArrayList<>();
    /**
     * Horizontal swing values, replaced by setUpSwingPosition(..., true) and searched when
     * isToSwing is true.
     */
    public List<String> swingHorizontalPosition = new ArrayList<>();

    public abstract void initTimerValues(boolean b);

    public abstract void checkIsVocationScheduleIsWorking();

    public abstract boolean isSyncDialogWillShow();

    public abstract void updateUIColors();

    public abstract void performScreenLessAction(boolean b);

    public abstract void isDeviceReceivedOnStateViaReported(boolean b, ApplianceRulesController deviceEntity);

    public abstract void doActionWithFanSpeed(RuleItem deviceAction);

    public abstract void doActionWithFanSpeedInc();

    public abstract void doActionWithFanSpeedDec();

    public abstract void doActionWithFanSpeedSingle();

    public abstract void doActionWithTempInc();

    public abstract void doActionWithTempDec();

    public abstract void doActionWithMode(RuleItem device_Action);

    public abstract void doActionWithModeInc();

    public abstract void doActionWithModeDec();

    public abstract void doActionWithModeSingle();

    public abstract void doPowerOffAction(boolean b, String s);

    public abstract void doPowerOnAction();

    public abstract void doActionLight();

    public abstract void doTurboAction();

    public abstract void doFpAction();

    public abstract void proceedFollowMeAction();

    public abstract void sendSyncScreenLessTempMsg(String text, String fanSpeed, String power, String temp);

    public abstract void sendApplianceChangedCallToCloud(int notifications);

    public abstract void showTimerScreen(boolean b);

    public abstract void startDevTimerWithSettings();

    public abstract void showDeleteTimerConfirmationDialog();

    public abstract void resetCountDownTimerWithType(EnumTimer enumTimer);

    public abstract void doActionWithSwingPosition(boolean b);

    public abstract void doActionWithSwingPositionSingle(boolean b);

    public abstract void doActionWithSwingPosition(RuleItem deviceAction, boolean b);

    public abstract void doComfyAction(boolean b);

    public abstract void actionWithComfy(int i, int i2);

    public abstract void doComfyMaxAction(boolean b);

    public abstract void setUpGuiMainScreen();

    public abstract void setupFresh();

    public abstract void updateSliderTemp();

    public abstract void setScreenLessSetTemp();

    public abstract void updateHorizontalSwingUI();

    public abstract void showDialogForSyncState(boolean b);

    public abstract void openBottomSheet(List<RuleItem> list, String s, AcBottomSheetSetting acBottomSheetMode);

    public abstract void deleteTimerRequest(boolean b);

    public abstract void closeTimerScreen();

    public abstract void showDialogForScreenLessTempValue();

    public abstract void showRcvItemsList(List<RuleItem> list, String s, EnumComfyType enumComfyType);

    public abstract void openRcvWithOverlay(List<RuleItem> list, String s, EnumComfyType enumComfyType);

    public abstract void showRcvDualSwingItemsList(List<RuleItem> list, List<RuleItem> list2, EnumComfyType enumComfyType);

    public abstract void closeBgOverlay();

    public ThermoMode fetchCurModeType(String key) {
        return AcModeMap.acModes.get(key);
    }

    /**
     * Null, blank or unknown modes fall back to the cool drawable, and matching ignores case, so
     * "HEAT" and "heat" both pick the heat background. Only the blank check trims, so " heat" with
     * a leading space reaches the switch untrimmed and falls to the default. freezepoint shares
     * the heat drawable.
     */
    public int getBgIncDecMode(String curMode) {


        if (curMode == null) {
            return R.drawable.bg_temp_inc_dec_cool;
        }
        if (curMode.trim().isEmpty()) {
            return R.drawable.bg_temp_inc_dec_cool;
        }


        switch (curMode.toLowerCase()) {

            case "cool":
                return R.drawable.bg_temp_inc_dec_cool;
            case "dry":
                return R.drawable.bg_temp_inc_dec_dry;
            case "heat":
                return R.drawable.bg_temp_inc_dec_heat;
            case "auto":
                return R.drawable.bg_temp_inc_dec_auto;
            case "fan":
                return R.drawable.bg_temp_inc_dec_fan;
            case "freezepoint":
                return R.drawable.bg_temp_inc_dec_heat;

        }
        return R.drawable.bg_temp_inc_dec_cool;
    }

    /**
     * Unlike the other lookups, this one has an "off" case. It has no freezepoint case, so
     * freezepoint falls through to the cool separator.
     */
    public int getBgSeparatorColorViaMode(String curMode) {
        if (curMode == null) {
            return R.drawable.bg_ctrl_exp_view_cool;
        }
        if (curMode.trim().isEmpty()) {
            return R.drawable.bg_ctrl_exp_view_cool;
        }

        switch (curMode.toLowerCase()) {

            case "cool":
                return R.drawable.bg_ctrl_exp_view_cool;
            case "off":
                return R.drawable.bg_ctrl_exp_view_off;
            case "dry":
                return R.drawable.bg_ctrl_exp_view_dry;
            case "heat":
                return R.drawable.bg_ctrl_exp_view_heat;
            case "auto":
                return R.drawable.bg_ctrl_exp_view_auto;
            case "fan":
                return R.drawable.bg_ctrl_exp_view_fan;
        }
        return R.drawable.bg_ctrl_exp_view_cool;
    }

    /**
     * Follows the same fallback and case rules as getBgIncDecMode, with freezepoint again mapped
     * to the heat variant.
     */
    public int getBgVocation(String curMode) {

        if (curMode == null) {
            return R.drawable.bg_temp_vocation_cool;
        }
        if (curMode.trim().isEmpty()) {
            return R.drawable.bg_temp_vocation_cool;
        }

        switch (curMode.toLowerCase()) {

            case "cool":
                return R.drawable.bg_temp_vocation_cool;
            case "dry":
                return R.drawable.bg_temp_vocation_dry;
            case "heat":
                return R.drawable.bg_temp_vocation_heat;
            case "auto":
                return R.drawable.bg_temp_vocation_auto;
            case "fan":
                return R.drawable.bg_temp_vocation_fan;
            case "freezepoint":
                return R.drawable.bg_temp_vocation_heat;
        }
        return R.drawable.bg_temp_vocation_cool;
    }


    /**
     * There is no freezepoint or off case here, so both return the cool power background.
     */
    public int getPowerBgViaMode(String curMode) {

        if (curMode == null) {
            return R.drawable.bg_frag_ac_power_cool;
        }

        if (curMode.trim().isEmpty()) return R.drawable.bg_frag_ac_power_cool;

        switch (curMode.toLowerCase()) {

            case "cool":
                return R.drawable.bg_frag_ac_power_cool;
            case "dry":
                return R.drawable.bg_frag_ac_power_dry;
            case "heat":
                return R.drawable.bg_frag_ac_power_heat;
            case "auto":
                return R.drawable.bg_frag_ac_power_auto;
            case "fan":
                return R.drawable.bg_frag_ac_power_fan;
        }
        return R.drawable.bg_frag_ac_power_cool;
    }


    public double time;


    /**
     * Written by syncVocationModeWithFlag from the appliance entity and false until then.
     */
    public boolean isVocationModeAvailable = false;
    public boolean willDisableBehindActions = false;
    public boolean willDeleteOldTimerData = false;

    /**
     * Returns the index of curSwing in the horizontal list when isToSwing is true, otherwise in
     * the vertical list. 0 means both a match at the first entry and no match, an empty list or
     * blank input. Example: list [a, b, c] with curSwing " B " trims to "B", matches "b" ignoring
     * case, and returns 1. When entries repeat, the first match wins.
     */
    public int getSwingSelectedIndex(String curSwing, boolean isToSwing) {


        int listReturnValue = 0;

        if (isToSwing) {
            if (swingHorizontalPosition == null || swingHorizontalPosition.size() == 0)
                return listReturnValue;
            if (curSwing == null) return listReturnValue;
            if (curSwing.trim().isEmpty())
                return listReturnValue;

            int index = 0;
            for (String position : swingHorizontalPosition) {
                // curSwing and the list entries are both trimmed and compared ignoring case.
                if (curSwing.trim().equalsIgnoreCase(position.trim())) {
                    listReturnValue = index;
                    break;

                }
                ++index;
            }
            return listReturnValue;
        } else {
            if (swingPosition == null || swingPosition.size() == 0)
                return listReturnValue;
            if (curSwing == null) return listReturnValue;
            if (curSwing.trim().isEmpty())
                return listReturnValue;

            int index = 0;
            for (String position : swingPosition) {
                if (curSwing.trim().equalsIgnoreCase(position.trim())) {
                    listReturnValue = index;
                    break;

                }
                ++index;
            }
            return listReturnValue;

        }


    }

    // Clamps the temperature to the given [min, max] range when the range has two bounds
    protected int getTempRangeWithMode(String[] range, int tempToSet) {
        // Any other length, such as a one-element split, returns tempToSet unchanged. Example:
        // range ["16", "30"] turns 35 into 30 and 10 into 16, and 22 passes through.
        if (range.length == 2) {
            int min = AppUtils.convertStringToInt(range[0]);
            int max = AppUtils.convertStringToInt(range[1]);
            if (tempToSet < min) return min;
            if (tempToSet > max) return max;
        }
        return tempToSet;
    }

    /**
     * Picks the "min:max" string for the current mode and splits it on ':'. An empty list, a null
     * mode or a mode with no entry all fall back to splitting defRan.
     */
    protected String[] getTempRangeWithMode(List<ResApplianceConfig.MultiModeTempLength> modeTempLengths, String currentMode, String defRan, String freezeMode) {
        if (modeTempLengths.size() == 0) return AppUtils.splitConversion(defRan, ":");
        if (currentMode == null) return AppUtils.splitConversion(defRan, ":");

        // When the current mode equals the default freeze-point value, the lookup uses freezeMode
        // in its place.
        if (currentMode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            currentMode = freezeMode;
        }

        for (ResApplianceConfig.MultiModeTempLength item : modeTempLengths) {
            // The first matching entry wins. equals is case-sensitive here, unlike the swing
            // lookups.
            if (item.getMode().equals(currentMode)) {
                return AppUtils.splitConversion(item.getTemp(), ":");
            }
        }
        return AppUtils.splitConversion(defRan, ":");
    }

    /**
     * Replaces rather than appends. Null or blank input resets the chosen list to a new empty
     * ArrayList. Otherwise it becomes a fixed-size Arrays.asList view of the split values, so a
     * later add or remove on it would throw UnsupportedOperationException.
     */
    public void setUpSwingPosition(String swingValues, boolean isToSwing) {


        if (isToSwing) {
            if (swingValues == null) {
                swingHorizontalPosition = new ArrayList<>();
                return;
            }
            if (swingValues.trim().isEmpty()) {
                swingHorizontalPosition = new ArrayList<>();
                return;
            }
            swingHorizontalPosition = Arrays.asList(AppUtils.splitConversion(swingValues, ":"));
        } else {
            if (swingValues == null) {
                swingPosition = new ArrayList<>();
                return;
            }
            if (swingValues.trim().isEmpty()) {
                swingPosition = new ArrayList<>();
                return;
            }
            swingPosition = Arrays.asList(AppUtils.splitConversion(swingValues, ":"));
        }

    }


    /**
     * Builds vertical items (type 2) from swingV and, only when dualSwing is true, horizontal
     * items (type 10) from swingH, each numbered from 0 in split order. Both lists go to
     * showRcvDualSwingItemsList, even when one of them is empty. dualSwing must be non-null
     * because the if unboxes it.
     */
    public void showDualSwingList(Context context, Boolean dualSwing, String swingV, String swingH, String curV, String curH, EnumComfyType comfyType) {

        // Returns only when each swing string is null or empty; a single null or empty one
        // still opens the sheet with that side empty.
        if ((swingV == null || swingV.isEmpty()) && (swingH == null || swingH.isEmpty())) {
            return;
        }

        List<RuleItem> vertical = new ArrayList<>();
        List<RuleItem> horizontal = new ArrayList<>();

        if (swingV != null && !swingV.trim().isEmpty()) {
            int id = 0;

            for (String k : AppUtils.splitConversion(swingV, ":")) {


                RuleItem action = new RuleItem();
                action.setOriginalValue(k);
                action.setDisplayValue(AppUtils.getResourceIdentifierValue(context, k));
                action.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, k));

                // Selection marks only the entry exactly equal to curV (case-sensitive,
                // untrimmed). With a blank curV no item's old or selected flag is set here.
                if (curV != null && !curV.trim().isEmpty()) {
                    action.setOld(curV.equals(k));
                    action.setSelected(action.isOld());
                }

                action.setType(2);
                action.setId(id);


                vertical.add(action);

                id++;
            }
        }


        if (dualSwing) {
            if (swingH != null && !swingH.trim().isEmpty()) {
                int id = 0;

                for (String k : AppUtils.splitConversion(swingH, ":")) {


                    RuleItem action = new RuleItem();
                    action.setOriginalValue(k);
                    action.setDisplayValue(AppUtils.getResourceIdentifierValue(context, k));
                    action.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, k));

                    // Applies the same exact-match selection rule to the horizontal list using
                    // curH.
                    if (curH != null && !curH.trim().isEmpty()) {
                        action.setOld(curH.equals(k));
                        action.setSelected(action.isOld());
                    }

                    action.setType(10);
                    action.setId(id);


                    horizontal.add(action);

                    id++;
                }
            }
        }


        showRcvDualSwingItemsList(vertical, horizontal, comfyType);

    }


    /**
     * Null or empty presets show nothing. Each preset becomes a type-8 item whose id is the preset
     * id and whose original value is the title. Its display name and image come from
     * getComfyHomeAway for that preset id and isHome. The item whose id equals curPresetId is
     * marked old and selected, and curPresetId is passed on as a string.
     */
    public void showMaxPresetList(List<ResBreezMaxPreset> presets, int curPresetId, EnumComfyType comfyType, boolean isHome) {
        if (presets == null) return;
        if (presets.isEmpty()) return;
        List<RuleItem> list = new ArrayList<>();
        int index = 0;
        while (index < presets.size()) {
            String displayText = presets.get(index).getTitle();
            ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(presets.get(index).getPresetId(), isHome, false);


            RuleItem deviceAction = new RuleItem();
            deviceAction.setId(presets.get(index).getPresetId());
            deviceAction.setOriginalValue(displayText);
            deviceAction.setDisplayValue(homeAway.getName());
            deviceAction.setImageResource(homeAway.getResImg());
            deviceAction.setOld(curPresetId == presets.get(index).getPresetId());
            deviceAction.setSelected(deviceAction.isOld());
            deviceAction.setType(8);
            list.add(deviceAction);

            ++index;
        }
        showRcvItemsList(list, String.valueOf(curPresetId), comfyType);
    }

    // GUI MODE AUTO UPDATE THIES FLAG VIA ENTITY DATA

    public void syncVocationModeWithFlag(ApplianceRulesController deviceEntity) {
        // Recomputed from the given entity on every call, overwriting any previous value.
        isVocationModeAvailable = CieloMiniSplitProductsUtils.INSTANCE.isGUIWillDisableIfVacationModeIsInProgress(deviceEntity);
    }

    /**
     * For TYPE_COMFY, value is stored as given when enabled and as 0 when disabled. For any other
     * type the value argument is ignored and humidity gets 1 or 0 from the enabled flag. Example:
     * enabled with value 24 stores 24 for comfy temperature but 1 for humidity.
     */
    public void updateComfyStatus(MiniSplitActionDetail device, int comfyType, boolean enabled, int value) {
        if (comfyType == AppUtils.TYPE_COMFY) {
            if (!enabled) value = 0;
            device.setComfyTempEnabled(value);
        } else {
            if (enabled) value = 1;
            else value = 0;
            device.setComfyHumidityEnabled(value);
        }
    }


    /**
     * The preset id doubles as the enable value. Preset 3 with shouldOn stores 3, and with
     * shouldOn false stores 0.
     */
    public void updateDevComfyMaxStatus(MiniSplitActionDetail device, boolean shouldOn, int presetId) {

        if (!shouldOn) presetId = 0;
        device.setComfyMaxEnabled(presetId);
    }
}
