/*
 * Provides the shared, mode-driven helpers for an air-conditioner control screen built on
 * NewAcBaseFragment, and leaves screen-specific work such as timers, sliders, lists and comfy
 * actions abstract for subclasses. Mode strings choose drawable resources, and temperature-range
 * strings are split on ':' and then used to clamp a selected temperature. The appliance state held
 * in an ApplianceRulesController is copied into a ReqBleActions.Actions record that describes the
 * action just performed. Swing option strings are parsed into swingPosition and
 * swingHorizontalPosition, which getSwingSelectedIndex then searches, so setUpSwingPosition must
 * run first for a non-zero index to be possible. The preset and swing list builders turn data into
 * MTFSModel items and pass them to the abstract showRcvItemsList and showRcvDualSwingItemsList,
 * while the comfy status helpers leave at most one of the comfy-max, comfy-temperature and
 * comfy-humidity flags non-zero after each call.
 */
package com.brinono.app.cielohome.abstracts;

import app.core.ApplianceRulesController;
import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.BuildConfig;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.consts.ConstModeHandler;
import com.brinono.app.cielohome.enumeration.EnumAcModes;
import com.brinono.app.cielohome.fragments.NewAcBaseFragment;
import com.brinono.app.cielohome.interfaces.DeviceComponents;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DateUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract class with ac related variable/method definitions
 * method will be implemented later in respective activities/fragment
 */

public abstract
class AbsAcController extends NewAcBaseFragment implements DeviceComponents {

    @Override
    public abstract void showTimerScreen(boolean isToDisplay);

    @Override
    public abstract void updateSliderTemp();

    /**
     * The mode string goes to the shared ConstModeHandler.acModes map unchanged, whereas the
     * drawable helpers below lower-case it before matching.
     */
    @Override
    public EnumAcModes fetchCurModeType(String curSetMode) {
        return ConstModeHandler.acModes.get(curSetMode);
    }

    @Override
    public abstract void showDialogForScreenLessTempValue();

    @Override
    public abstract void sendSyncScreenLessTempMsg(String title, String msg, String yes, String no);

    public abstract void openRcvWithOverlay(List<MTFSModel> items, String title, EnumComfyType comfyType);

    public abstract void showRcvItemsList(List<MTFSModel> items, String title, EnumComfyType comfyType);

    public abstract void showRcvDualSwingItemsList(List<MTFSModel> listVer, List<MTFSModel> listHor, EnumComfyType comfyType);


    public abstract void deleteTimerRequest(boolean isTimerDelete);

    public abstract void initTimerValues(boolean isReset);

    public abstract void doTurboAction();

    public abstract void doFpAction();

    public abstract void showDeleteTimerConfirmationDialog();

    public abstract void proceedFollowMeAction();

    public abstract void resetCountDownTimerWithType(EnumTimer timer);

    public abstract void closeTimerScreen();

    public int minTempSliderAdditionFactorThreshHold = 20;

    public int sliderCurrentPosition = 0;
    public int maxTempSliderThreshHold = 100;
    public long lastActionTimeStamp = 0;
    public int seekArcTemp = 0;

    public abstract void setupFresh();

    /**
     * method to get background as per current mode
     *
     * @param curSelectedMode current ac mode
     * @return integer drawable resource
     */
    @DrawableRes
    public int getPowerBgViaMode(String curSelectedMode) {
        // A null or blank mode gets the cool background, which is the same result as an
        // unrecognised mode.
        if (curSelectedMode == null) {
            return R.drawable.bg_frag_ac_power_cool;
        } else if (curSelectedMode.trim().isEmpty()) {
            return R.drawable.bg_frag_ac_power_cool;
        }

        // Matching ignores case through toLowerCase, but the value is not trimmed here, so "HEAT"
        // returns the heat drawable while " heat" falls through to the cool default.
        switch (curSelectedMode.toLowerCase()) {
            case "heat": {
                return R.drawable.bg_frag_ac_power_heat;
            }

            case "fan": {
                return R.drawable.bg_frag_ac_power_fan;
            }

            case "auto": {
                return R.drawable.bg_frag_ac_power_auto;
            }

            case "dry": {
                return R.drawable.bg_frag_ac_power_dry;
            }

            default: {
                return R.drawable.bg_frag_ac_power_cool;
            }
        }
    }

    /**
     * Follows the same fallback rules as getPowerBgViaMode, except that "freezepoint" shares the
     * heat drawable, so "FreezePoint" lower-cases to "freezepoint" and returns
     * bg_temp_inc_dec_heat.
     */
    @DrawableRes
    public int getBgIncDecMode(String curSelectedMode) {
        if (curSelectedMode == null) {
            return R.drawable.bg_temp_inc_dec_cool;
        } else if (curSelectedMode.trim().isEmpty()) {
            return R.drawable.bg_temp_inc_dec_cool;
        }

        switch (curSelectedMode.toLowerCase()) {
            case "heat":
            case "freezepoint": {
                return R.drawable.bg_temp_inc_dec_heat;
            }

            case "fan": {
                return R.drawable.bg_temp_inc_dec_fan;
            }

            case "auto": {
                return R.drawable.bg_temp_inc_dec_auto;
            }

            case "dry": {
                return R.drawable.bg_temp_inc_dec_dry;
            }

            default: {
                return R.drawable.bg_temp_inc_dec_cool;
            }
        }
    }

    /**
     * method to get vacation background as per current mode
     *
     * @param curSelectedMode current ac mode
     * @return integer drawable resource
     */
    @DrawableRes
    public int getBgVocation(String curSelectedMode) {
        if (curSelectedMode == null) {
            return R.drawable.bg_temp_vocation_cool;
        } else if (curSelectedMode.trim().isEmpty()) {
            return R.drawable.bg_temp_vocation_cool;
        }

        // As in getBgIncDecMode, freeze point is drawn with the heat variant, and any mode not
        // listed gets the cool one.
        switch (curSelectedMode.toLowerCase()) {
            case "heat":
            case "freezepoint": {
                return R.drawable.bg_temp_vocation_heat;
            }

            case "fan": {
                return R.drawable.bg_temp_vocation_fan;
            }

            case "auto": {
                return R.drawable.bg_temp_vocation_auto;
            }

            case "dry": {
                return R.drawable.bg_temp_vocation_dry;
            }

            default: {
                return R.drawable.bg_temp_vocation_cool;
            }
        }
    }

    /**
     * Returns the [min, max] strings for the current mode, split on ':' by
     * AppUtils.splitConversion. It falls back to defaultValues when the per-mode list is empty,
     * when the mode is null, or when no entry matches. The first entry whose mode matches wins.
     */
    protected String[] getTempRangeWithMode(@NonNull List<ResApplianceConfig.MultiModeTempLength> multiModeTempLength,
                                            String applianceCurMode, String defaultValues,
                                            String freezeTemp) {

        if (multiModeTempLength.size() == 0) {
            //use device non specific values
            return AppUtils.splitConversion(defaultValues, ":");
        } else if (applianceCurMode == null) {
            return AppUtils.splitConversion(defaultValues, ":");
        }

        // check for appliance min-max-temp
        if (applianceCurMode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            applianceCurMode = freezeTemp;
        }
        for (ResApplianceConfig.MultiModeTempLength ml : multiModeTempLength) {
            if (ml.getMode().equals(applianceCurMode)) {
                return AppUtils.splitConversion(ml.getTemp(), ":");
            }
        }

        return AppUtils.splitConversion(defaultValues, ":");
    }

    /**
     * Clamps a temperature into the parsed range, and any array length other than 2 returns the
     * input unchanged. For example, if the pair parses to 16 and 30, an input of 12 returns 16, 32
     * returns 30 and 24 returns 24.
     */
    protected int getTempRangeWithMode(String[] minMaxTemp, int curSelectedTempToVerify) {

        if (minMaxTemp.length != 2) {
            return curSelectedTempToVerify;
        }

        int min = AppUtils.convertStringToInt(minMaxTemp[0]);
        int max = AppUtils.convertStringToInt(minMaxTemp[1]);

        if (curSelectedTempToVerify < min) {
            return min;
        } else if (curSelectedTempToVerify > max) {
            return max;
        } else {
            return curSelectedTempToVerify;
        }
    }

    /**
     * Unlike the other background helpers, this one has an "off" case and no "freezepoint" case,
     * so freeze point gets the cool separator.
     */
    @DrawableRes
    public int getBgSeparatorColorViaMode(String curSelectedMode) {
        if (curSelectedMode == null) {
            return R.drawable.bg_ctrl_exp_view_cool;
        } else if (curSelectedMode.trim().isEmpty()) {
            return R.drawable.bg_ctrl_exp_view_cool;
        }

        switch (curSelectedMode.toLowerCase()) {
            case "heat": {
                return R.drawable.bg_ctrl_exp_view_heat;
            }

            case "fan": {
                return R.drawable.bg_ctrl_exp_view_fan;
            }

            case "auto": {
                return R.drawable.bg_ctrl_exp_view_auto;
            }

            case "dry": {
                return R.drawable.bg_ctrl_exp_view_dry;
            }

            case "off": {
                return R.drawable.bg_ctrl_exp_view_off;
            }

            default: {
                return R.drawable.bg_ctrl_exp_view_cool;
            }
        }
    }

    /**
     * Builds the record of the last action from the stored device state. It returns null when
     * there is no model or when the device is not synced with the cloud (a sync flag of 0).
     * actionPerformed must be non-null, because its action type is read unconditionally.
     */
    public ReqBleActions.Actions getLatestActionList(ApplianceRulesController model, EnumAcActionPerformed actionPerformed) {

        if (model == null) {
            return null;
        }

        if (model.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
            return null;
        }

        ReqBleActions.Actions actions = new ReqBleActions.Actions();
        ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();
        envVar.setHumidity(model.deviceBasicInfo.getRoomHumidity());
        envVar.setTemperature(model.deviceBasicInfo.getRoomTemp());

        actions.setEnvVar(envVar);
        ReqBleActions.ActionDetails actionDetails = new ReqBleActions.ActionDetails();
        actionDetails.setDeviceStatus(1);
        // When the entity has no value, fan speed, light and swing fall back to fixed strings.
        // Mode and power are passed through as they are, and the temperature is turned into text
        // by string concatenation.
        actionDetails.setFanspeed(model.entityDeviceMiniSplit.getFanSpeed() != null ? model.entityDeviceMiniSplit.getFanSpeed() : "high");
        actionDetails.setLight(model.entityDeviceMiniSplit.getLight() != null ? model.entityDeviceMiniSplit.getLight() : "on/off");
        actionDetails.setSwing(model.entityDeviceMiniSplit.getSwing() != null ? model.entityDeviceMiniSplit.getSwing() : "auto/stop");
        actionDetails.setMode(model.entityDeviceMiniSplit.getMode());
        actionDetails.setPower(model.entityDeviceMiniSplit.getPower());
        actionDetails.setTemp(model.entityDeviceMiniSplit.getTemp() + "");

        actions.setActionDetails(actionDetails);
        actions.setActionSource("Android");
        // The timestamp is the current time in milliseconds, converted by
        // DateUtils.convertTimeStampToUtc with false as its first argument.
        actions.setActionTimestamp(DateUtils
                .convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        actions.setApplianceId(model.entityDeviceMiniSplit.getApplianceId());
        actions.setFwVersion(model.deviceBasicInfo.getFwVersion());
        actions.setDeviceCreatedAt(model.deviceBasicInfo.getCreatedAt());
        actions.setDeviceId(model.deviceBasicInfo.getDeviceId());
        actions.setMacAddress(model.deviceBasicInfo.getMacAddress());
        actions.setApplicationVersion(BuildConfig.VERSION_NAME);
        actions.setUserId(model.deviceBasicInfo.getUserId());
        actions.setActionType(actionPerformed.getActionType());
        actions.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        actions.setDeviceTypeVersion(model.deviceBasicInfo.getDeviceTypeVersion());

        // The action value depends on the action type, and any type not listed here leaves it
        // unset. Follow-me reports "on" only when its flag is exactly 1, while sleep reports "on"
        // for any non-zero flag.
        if (actionPerformed == EnumAcActionPerformed.FAN_SPEED) {
            actions.setActionValue(model.entityDeviceMiniSplit.getFanSpeed() != null ? model.entityDeviceMiniSplit.getFanSpeed() : "high");
        } else if (actionPerformed == EnumAcActionPerformed.FOLLOWME) {
            actions.setActionValue(model.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        } else if (actionPerformed == EnumAcActionPerformed.FRESH) {
            actions.setActionValue("on/off");
        } else if (actionPerformed == EnumAcActionPerformed.LIGHT) {
            actions.setActionValue("on/off");
        } else if (actionPerformed == EnumAcActionPerformed.POWER) {
            actions.setActionValue(model.entityDeviceMiniSplit.getPower());
        } else if (actionPerformed == EnumAcActionPerformed.SLEEP) {
            actions.setActionValue(model.entityDeviceMiniSplit.getDevSleep() != 0 ? "on" : "off");
        } else if (actionPerformed == EnumAcActionPerformed.SWING) {
            actions.setActionValue(model.entityDeviceMiniSplit.getSwing() != null ? model.entityDeviceMiniSplit.getSwing() : "auto/stop");
        } else if (actionPerformed == EnumAcActionPerformed.MODE) {
            actions.setActionValue(model.entityDeviceMiniSplit.getMode());
        } else if (actionPerformed == EnumAcActionPerformed.TURBO) {
            actions.setActionValue(model.entityDeviceMiniSplit.getTurbo());
        } else if (actionPerformed == EnumAcActionPerformed.TEMP) {
            actions.setActionValue(model.entityDeviceMiniSplit.getTemp() + "");
        }
        return actions;
    }

    /**
     * compares two comma separated firmware version pairs
     *
     * @return true if either version of the pair differs
     */
    public boolean isFwUnSyncWithCloud(String deviceFwVersion, String cloudFwVersion) {
        // A null string, or one that does not split on ',' into exactly two parts, makes the
        // method return false, so those inputs count as in sync.
        if (deviceFwVersion == null) {
            return false;
        } else if (cloudFwVersion == null) {
            return false;
        }

        String[] deviceFwArray = AppUtils.splitConversion(deviceFwVersion, ",");
        if (deviceFwArray.length != 2) {
            return false;
        }

        String[] cloudFwArray = AppUtils.splitConversion(cloudFwVersion, ",");
        if (cloudFwArray.length != 2) {
            return false;
        }

        // Dots are removed before the integer conversion. For example, device "1.2.3,2.0.1"
        // against cloud "1.2.3,2.0.2" compares 123 with 123 and 201 with 202, so it returns true.
        int deviceFirstFw = AppUtils.convertStringToInt(deviceFwArray[0].replace(".", ""));
        int deviceSecondFw = AppUtils.convertStringToInt(deviceFwArray[1].replace(".", ""));
        int cloudFirstFw = AppUtils.convertStringToInt(cloudFwArray[0].replace(".", ""));
        int cloudSecondFw = AppUtils.convertStringToInt(cloudFwArray[1].replace(".", ""));

        return deviceFirstFw != cloudFirstFw || deviceSecondFw != cloudSecondFw;
    }

    public double time;

    /**
     * Holds the vertical swing options. setUpSwingPosition with isHorizontal false replaces this
     * list, and getSwingSelectedIndex searches it.
     */
    public List<String> swingPosition = new ArrayList<>();

    /**
     * Replaces the list for the chosen axis. A null or blank input gives an empty ArrayList, and
     * otherwise the result is an Arrays.asList view over the split array, which is fixed-size, so
     * callers cannot add to it or remove from it.
     */
    public void setUpSwingPosition(String swingSupported, boolean isHorizontal) {
        if (isHorizontal) {

            if (swingSupported == null) {
                swingHorizontalPosition = new ArrayList<>();
            } else if (swingSupported.trim().isEmpty()) {
                swingHorizontalPosition = new ArrayList<>();
            } else {
                swingHorizontalPosition = Arrays.asList(AppUtils.splitConversion(swingSupported, ":"));
            }

        } else {

            if (swingSupported == null) {
                swingPosition = new ArrayList<>();
            } else if (swingSupported.trim().isEmpty()) {
                swingPosition = new ArrayList<>();
            } else {
                swingPosition = Arrays.asList(AppUtils.splitConversion(swingSupported, ":"));
            }

        }

    }

    /**
     * This is the horizontal counterpart of swingPosition, filled when setUpSwingPosition is
     * called with isHorizontal true.
     */
    public List<String> swingHorizontalPosition = new ArrayList<>();

    /**
     * Returns the position of the current selection in the chosen axis list. It returns 0 for a
     * missing or empty list, a null or blank selection, or no match, so 0 cannot be told apart
     * from a match on the first entry. For example, the list ["auto","fix"] with " FIX " returns
     * 1.
     */
    public int getSwingSelectedIndex(String currentSelected, boolean isHorizontal) {
        List<String> swingList;
        if (isHorizontal) {
            swingList = swingHorizontalPosition;
        } else {
            swingList = swingPosition;
        }

        if (swingList == null) {
            return 0;
        } else if (swingList.size() == 0) {
            return 0;
        }

        if (currentSelected == null) {
            return 0;
        } else if (currentSelected.trim().isEmpty()) {
            return 0;
        }

        int curIndex = 0;

        for (String s : swingList) {
            // The selection and the list entries are both trimmed and compared ignoring case.
            if (currentSelected.trim().equalsIgnoreCase(s.trim())) {
                return curIndex;
            }
            curIndex++;
        }

        return 0;
    }

    /**
     * syncVocationModeWithFlag sets this flag, which keeps its last value until that method runs
     * again or a subclass assigns it.
     */
    public boolean isVocationModeAvailable = false;

    public abstract void checkIsVocationScheduleIsWorking();

    public void syncVocationModeWithFlag(ApplianceRulesController model) {
        // The flag comes entirely from CieloMiniSplitProductsUtils for the given model, so it must
        // be refreshed whenever the model changes.
        isVocationModeAvailable = CieloMiniSplitProductsUtils.INSTANCE.isGUIWillDisableIfVacationModeIsInProgress(model);
    }

    public boolean willDisableBehindActions = false;
    public boolean willDeleteOldTimerData = false;

    public abstract void startDevTimerWithSettings();

    public abstract void sendApplianceChangedCallToCloud(int type);

    public abstract void doComfyAction(boolean isTurnOn);

    public abstract void doComfyMaxAction(boolean isTurnOn);

    public void updateDevComfyMaxStatus(EntityDeviceMiniSplitCopy entity, boolean isTurnOn, int mType) {
        // Turning the mode on stores mType itself as the enabled value rather than 1, and turning
        // it off stores 0.
        entity.setComfyMaxEnabled(isTurnOn ? mType : 0);

        // here we also make sure that comfy status is set false as only one will be effective at a time
        if (entity.getComfyTempEnabled() > 0) {
            entity.setComfyTempEnabled(0);
        }

        // here we also make sure that comfy humidity status is set false as only one will be effective at a time
        if (entity.getComfyHumidityEnabled() > 0) {
            entity.setComfyHumidityEnabled(0);
        }
    }

    public void updateDevComfyHumidityStatus(EntityDeviceMiniSplitCopy entity, int modeType, boolean IsTurnOn, int prefVal) {

        // When modeType equals AppUtils.TYPE_COMFY, the temperature flag takes prefVal (or 0 when
        // off) and the humidity flag is cleared. Any other modeType sets humidity to 1 or 0 and
        // clears the temperature flag, and both paths then clear comfy max.
        if (modeType == AppUtils.TYPE_COMFY) {
            entity.setComfyTempEnabled(IsTurnOn ? prefVal : 0);
            if (entity.getComfyHumidityEnabled() > 0) {
                entity.setComfyHumidityEnabled(0);
            }
        } else {
            entity.setComfyHumidityEnabled(IsTurnOn ? 1 : 0);
            if (entity.getComfyTempEnabled() > 0) {
                entity.setComfyTempEnabled(0);
            }
        }

        if (entity.getComfyMaxEnabled() > 0) {
            entity.setComfyMaxEnabled(0);
        }
    }

    public void showMaxPresetList(List<ResBreezMaxPreset> resBreezMaxPresetList, int currentPresetID, EnumComfyType type) {
        // A null or empty preset list shows nothing, and no list callback is made.
        if (resBreezMaxPresetList == null) {
            return;
        } else if (resBreezMaxPresetList.isEmpty()) {
            return;
        } else {
            List<MTFSModel> listItems = new ArrayList<>();
            for (int i = 0; i < resBreezMaxPresetList.size(); i++) {

                String displayVal = resBreezMaxPresetList.get(i).getTitle();
                // The display name and image come from ThermostatBaseSettings for the preset id,
                // while the preset title from the server is kept only as the original value.
                ThermostatBaseSettings.HomeAway curItem = ThermostatBaseSettings.getComfyHomeAway(resBreezMaxPresetList.get(i).getPresetId());
                MTFSModel m = new MTFSModel();
                m.setId(resBreezMaxPresetList.get(i).getPresetId());
                m.setOriginalValue(displayVal);
                m.setDisplayValue(curItem.getName());
                m.setImageResource(curItem.getResImg());

                // noinspection ConstantConditions
                m.setOld((currentPresetID == resBreezMaxPresetList.get(i).getPresetId()));

                m.setSelected(m.isOld());
                m.setType(8);

                listItems.add(m);
            }

            // The title argument receives the current preset id as text, so 3 becomes "3".
            showRcvItemsList(listItems, String.valueOf(currentPresetID), type);
        }
    }


    /**
     * Shows nothing when both support strings are null or empty. A whitespace-only string passes
     * the emptiness check but fails the trim checks below, so ver " " with hor null still calls
     * showRcvDualSwingItemsList with two empty lists.
     */
    public void showDualSwingList(Context context, Boolean isHorSupport, String verSwingSupport, String horSwingSupport, String curVerSwing, String curHorSwing, EnumComfyType type) {
        if (verSwingSupport == null && horSwingSupport == null) {
            return;
        }

        // a missing swing list is treated as not supported
        if (verSwingSupport == null) {
            verSwingSupport = "";
        }
        if (horSwingSupport == null) {
            horSwingSupport = "";
        }

        if (verSwingSupport.isEmpty() && horSwingSupport.isEmpty()) {
            return;
        }

        List<MTFSModel> listVer = new ArrayList<>();
        List<MTFSModel> listHor = new ArrayList<>();

        String[] verSupportArray;
        if (!verSwingSupport.trim().isEmpty()) {
            verSupportArray = AppUtils.splitConversion(verSwingSupport, ":");

            int index = 0;
            for (String s : verSupportArray) {
                MTFSModel m = new MTFSModel();
                m.setOriginalValue(s);
                m.setDisplayValue(AppUtils.getResourceIdentifierValue(context, s));
                m.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, s));

                // An item is marked old and selected only when the current value is non-blank and
                // equals the option exactly, case included, unlike the case-insensitive match in
                // getSwingSelectedIndex.
                if (curVerSwing != null) {
                    if (!curVerSwing.trim().isEmpty()) {
                        m.setOld(curVerSwing.equals(s));
                        m.setSelected(m.isOld());
                    }
                }

                // Type 2 tags items in the vertical list and type 10 tags items in the horizontal
                // list, and the id is each option's position in its support string.
                m.setType(2);
                m.setId(index);

                listVer.add(m);
                index++;
            }

        }

        // The horizontal list is built only when isHorSupport is true, and because that Boolean is
        // unboxed here it must not be null.
        if (isHorSupport && !horSwingSupport.trim().isEmpty()) {

            String[] horSupportArray = AppUtils.splitConversion(horSwingSupport, ":");

            int index = 0;
            for (String s : horSupportArray) {
                MTFSModel m = new MTFSModel();
                m.setOriginalValue(s);
                m.setDisplayValue(AppUtils.getResourceIdentifierValue(context, s));
                m.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, s));

                if (curHorSwing != null) {
                    if (!curHorSwing.trim().isEmpty()) {
                        m.setOld(curHorSwing.equals(s));
                        m.setSelected(m.isOld());
                    }
                }

                m.setType(10);
                m.setId(index);

                listHor.add(m);
                index++;
            }

        }

        showRcvDualSwingItemsList(listVer, listHor, type);
    }

}
