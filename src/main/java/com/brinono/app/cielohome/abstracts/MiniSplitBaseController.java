/*
 * Drives a mini-split air-conditioner control screen as an abstract fragment base. It maps mode
 * strings to drawables and builds the action request sent for a user action from the device model.
 * It resolves and clamps per-mode temperature ranges, compares firmware version pairs, and keeps
 * the comfy, humidity and comfy-max flags of a device copy from staying on together. Swing and
 * preset values are turned into selectable row models and handed to abstract display methods,
 * which concrete subclasses implement along with the other screen actions.
 */
package com.brinono.app.cielohome.abstracts;

import app.core.ApplianceRulesController;
import android.content.Context;

import com.brinono.app.AppController;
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
import java.util.List;

/**
 * Concrete helpers here prepare data and then delegate to abstract hooks, so a subclass must
 * implement showRcvItemsList and showRcvDualSwingItemsList before showMaxPresetList or
 * showDualSwingList can display anything.
 */
public abstract class MiniSplitBaseController extends NewAcBaseFragment implements DeviceComponents {

    /**
     * Apart from isVocationModeAvailable, none of these public fields is read or written by this
     * class; their values and meaning come from subclasses.
     */
    public int minTempSliderAdditionFactorThreshHold = 20;
    public int sliderCurrentPosition = 0;
    public int maxTempSliderThreshHold = 100;
    public long lastActionTimeStamp = 0;
    public int seekArcTemp = 0;
    /**
     * Overwritten by syncVocationModeWithFlag each time it runs, from the product utility's
     * vacation check on the given model.
     */
    public boolean isVocationModeAvailable = false;
    public boolean willDisableBehindActions = false;
    public boolean willDeleteOldTimerData = false;
    public double time;

    public EnumAcModes fetchCurModeType(String curMode) {
        // The raw mode string is used as the key exactly as given, with no trimming or case
        // change, so a key that differs only in case or spacing will not match.
        return ConstModeHandler.acModes.get(curMode);
    }

    /*this method used for setting background of temperature increase decrease
     * base on current ac modes cool dry auto freeze fan*/
    public int getBgIncDecMode(String curMode) {
        // check mode for changing background of Temp_Inc_Dec
        if (curMode == null) {
            // A null or blank mode falls back to the cool background, the same result as an
            // unknown mode.
            return R.drawable.bg_temp_inc_dec_cool;
        }
        if (curMode.trim().isEmpty()) {
            return R.drawable.bg_temp_inc_dec_cool;
        }
        // Matching is case-insensitive but not trimmed, so "Heat" and "FreezePoint" both give the
        // heat background while " dry" with a leading space falls to the cool default.
        switch (curMode.toLowerCase()) {
            case "dry":
                return R.drawable.bg_temp_inc_dec_dry;
            case "fan":
                return R.drawable.bg_temp_inc_dec_fan;
            case "auto":
                return R.drawable.bg_temp_inc_dec_auto;
            case "heat":
            case "freezepoint":
                return R.drawable.bg_temp_inc_dec_heat;
            default:
                return R.drawable.bg_temp_inc_dec_cool;
        }
    }

    /**
     * Unlike the other background helpers, this one has an "off" case and no "freezepoint" case,
     * so "freezepoint" gets the cool separator here.
     */
    public int getBgSeparatorColorViaMode(String curMode) {
        if (curMode == null) {
            return R.drawable.bg_ctrl_exp_view_cool;
        }
        if (curMode.trim().isEmpty()) {
            return R.drawable.bg_ctrl_exp_view_cool;
        }
        switch (curMode.toLowerCase()) {
            case "dry":
                return R.drawable.bg_ctrl_exp_view_dry;
            case "fan":
                return R.drawable.bg_ctrl_exp_view_fan;
            case "off":
                return R.drawable.bg_ctrl_exp_view_off;
            case "auto":
                return R.drawable.bg_ctrl_exp_view_auto;
            case "heat":
                return R.drawable.bg_ctrl_exp_view_heat;
            default:
                return R.drawable.bg_ctrl_exp_view_cool;
        }
    }

    /**
     * Same mode-to-drawable mapping as getBgIncDecMode, including freezepoint sharing the heat
     * background; null, blank or unknown modes give cool.
     */
    public int getBgVocation(String curMode) {
        // check mode for changing background
        if (curMode == null) {
            return R.drawable.bg_temp_vocation_cool;
        }
        if (curMode.trim().isEmpty()) {
            return R.drawable.bg_temp_vocation_cool;
        }
        switch (curMode.toLowerCase()) {
            case "dry":

                return R.drawable.bg_temp_vocation_dry;
            case "fan":

                return R.drawable.bg_temp_vocation_fan;
            case "auto":

                return R.drawable.bg_temp_vocation_auto;
            case "heat":
            case "freezepoint":

                return R.drawable.bg_temp_vocation_heat;
            default:

                return R.drawable.bg_temp_vocation_cool;
        }
    }

    /**
     * Returns null when the model is missing or the device copy is unsynced, so callers must check
     * before sending; otherwise it returns a fully populated action for the given action type.
     */
    public ReqBleActions.Actions getLatestActionList(ApplianceRulesController cieloMiniSplitDeviceModel, EnumAcActionPerformed EnumAcActionPerformed) {
        if (cieloMiniSplitDeviceModel == null) {
            return null;
        }

        // skip the action while the local device copy is not synced with the cloud
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
            return null;
        }

        ReqBleActions.Actions actions = new ReqBleActions.Actions();

        ReqBleActions.EnvVar envVar = new ReqBleActions.EnvVar();
        envVar.setHumidity(cieloMiniSplitDeviceModel.deviceBasicInfo.getRoomHumidity());
        envVar.setTemperature(cieloMiniSplitDeviceModel.deviceBasicInfo.getRoomTemp());
        actions.setEnvVar(envVar);

        ReqBleActions.ActionDetails modifyActDetails = new ReqBleActions.ActionDetails();
        // The device status is always sent as 1, whatever the entity state is.
        modifyActDetails.setDeviceStatus(1);
        // When the entity holds null, fan speed defaults to "high", light to "on/off" and swing to
        // "auto/stop", so the request never carries null for these three fields.
        modifyActDetails.setFanspeed(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed() != null ? cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed() : "high");
        modifyActDetails.setLight(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getLight() != null ? cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getLight() : "on/off");
        modifyActDetails.setSwing(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwing() != null ? cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwing() : "auto/stop");
        modifyActDetails.setMode(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode());
        modifyActDetails.setPower(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower());
        // Appending "" turns the stored temperature into text, e.g. 24 becomes "24"; mode and
        // power are passed through as stored.
        modifyActDetails.setTemp(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp() + "");
        actions.setActionDetails(modifyActDetails);

        actions.setActionSource("Android");
        // The timestamp is the current time in milliseconds converted by DateUtils with its
        // boolean flag set to false.
        actions.setActionTimestamp(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        actions.setApplianceId(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
        actions.setFwVersion(cieloMiniSplitDeviceModel.deviceBasicInfo.getFwVersion());
        actions.setDeviceCreatedAt(cieloMiniSplitDeviceModel.deviceBasicInfo.getCreatedAt());
        actions.setDeviceId(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceId());
        actions.setMacAddress(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress());
        // The application version is a fixed string rather than read from the build.
        actions.setApplicationVersion("6.2.4");
        actions.setUserId(cieloMiniSplitDeviceModel.deviceBasicInfo.getUserId());
        actions.setActionType(EnumAcActionPerformed.getActionType());
        actions.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        actions.setDeviceTypeVersion(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion());

        // The parameter shares its enum's name, so EnumAcActionPerformed.X reads the static
        // constant through the variable; each branch sets actionValue for one action type, and any
        // other type leaves actionValue unset.
        if (EnumAcActionPerformed == EnumAcActionPerformed.FAN_SPEED) {
            String strVal = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed() != null ? cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getFanSpeed() : "high";
            actions.setActionValue(strVal);
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.FOLLOWME) {
            // Follow-me is "on" only for exactly 1, whereas sleep below is "on" for any nonzero
            // value, so a stored 2 gives "off" here but "on" for sleep.
            actions.setActionValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.FRESH) {
            // Fresh and light both send the fixed toggle text "on/off" rather than a state read
            // from the entity.
            actions.setActionValue("on/off");
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.LIGHT) {
            actions.setActionValue("on/off");
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.POWER) {
            actions.setActionValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower());
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.SLEEP) {
            actions.setActionValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevSleep() != 0 ? "on" : "off");
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.SWING) {
            String strVal = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwing() != null ? cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getSwing() : "auto/stop";
            actions.setActionValue(strVal);
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.MODE) {
            actions.setActionValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMode());
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.TURBO) {
            actions.setActionValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurbo());
        } else if (EnumAcActionPerformed == EnumAcActionPerformed.TEMP) {
            actions.setActionValue(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp() + "");
        }

        return actions;
    }

    /**
     * Heat has its own power background here, but there is no freezepoint case, so "freezepoint"
     * falls to the cool default.
     */
    public int getPowerBgViaMode(String curMode) {
        if (curMode == null) {
            return R.drawable.bg_frag_ac_power_cool;
        }
        if (curMode.trim().isEmpty()) {
            return R.drawable.bg_frag_ac_power_cool;
        }
        switch (curMode.toLowerCase()) {
            case "dry":

                return R.drawable.bg_frag_ac_power_dry;
            case "heat":

                return R.drawable.bg_frag_ac_power_heat;
            case "fan":

                return R.drawable.bg_frag_ac_power_fan;
            case "auto":

                return R.drawable.bg_frag_ac_power_auto;
            default:

                return R.drawable.bg_frag_ac_power_cool;
        }
    }

    /**
     * Returns the min and max strings of a "min:max" range, e.g. "16:30" gives ["16","30"]; an
     * empty list, a null mode or a mode with no matching entry all give the split default range.
     */
    protected String[] getTempRangeWithMode(List<ResApplianceConfig.MultiModeTempLength> multimodeTempLength, String curMode, String strTempRangeDefault, String freezPointMode) {
        if (multimodeTempLength.size() == 0) {
            return AppUtils.splitConversion(strTempRangeDefault, ":");
        }

        if (curMode == null) {
            return AppUtils.splitConversion(strTempRangeDefault, ":");
        }
        // The freeze-point mode is looked up under the substitute mode name passed in, since the
        // range list is searched by that name instead.
        if (curMode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            curMode = freezPointMode;
        }

        for (ResApplianceConfig.MultiModeTempLength obj : multimodeTempLength) {
            // The first entry whose mode equals the current mode wins; the comparison is
            // case-sensitive and later duplicates are ignored.
            if (obj.getMode().equals(curMode)) {
                return AppUtils.splitConversion(obj.getTemp(), ":");
            }
        }

        return AppUtils.splitConversion(strTempRangeDefault, ":");
    }

    /**
     * The abstract methods below are the screen actions each concrete controller supplies; nothing
     * in this class calls them except the two list display hooks.
     */
    @Override
    public abstract void setupFresh();

    @Override
    public abstract void proceedFollowMeAction();

    public abstract void doTurboAction();

    public abstract void sendSyncScreenLessTempMsg(String header, String tempHint, String message, String tempLengthThreshHold);

    public abstract void updateSliderTemp();

    public abstract void doComfyMaxAction(boolean isChecked);

    public abstract void closeTimerScreen();

    public abstract void startDevTimerWithSettings();

    public abstract void showTimerScreen(boolean fromClickEvent);

    public abstract void showRcvItemsList(List<MTFSModel> mtfsModels, String subTitle, EnumComfyType enumComfyType);

    public abstract void showRcvDualSwingItemsList(List<MTFSModel> mtfsModels, List<MTFSModel> rightGridMtfsModels, EnumComfyType enumComfyType);

    public abstract void openRcvWithOverlay(List<MTFSModel> mtfsModels, String subTitle, EnumComfyType enumComfyType);

    @Override
    public abstract void resetCountDownTimerWithType(EnumTimer enumTimer);

    public abstract void checkIsVocationScheduleIsWorking();

    public abstract void sendApplianceChangedCallToCloud(int sendCallDelayInMillis);

    public abstract void showDeleteTimerConfirmationDialog();

    public abstract void deleteTimerRequest(boolean needToShowDialog);

    public abstract void initTimerValues(boolean isNewTimer);

    public abstract void showDialogForScreenLessTempValue();

    /************************************
     * OTHER UTILITIES HANDLER
     ****************************************/
    public abstract void doComfyAction(boolean isChecked);

    public abstract void doFpAction();

    /**
     * Returns true only when both strings split on "," into exactly two parts and either part
     * differs after dots are removed, e.g. "1.2.3,4.5" vs "1.2.4,4.5" compares 123 with 124 and
     * returns true; null or malformed input returns false.
     */
    public boolean isFwUnSyncWithCloud(String prev, String cur) {
        if (prev == null) {
            return false;
        }
        if (cur == null) {
            return false;
        }
        String[] prevVersion = AppUtils.splitConversion(prev, ",");
        if (prevVersion.length != 2) {
            return false;
        }
        String[] curVersion = AppUtils.splitConversion(cur, ",");
        if (curVersion.length != 2) {
            return false;
        }
        // Dots are stripped before parsing, so "1.23" and "12.3" both become 123 and count as
        // equal.
        int prevFw1 = AppUtils.convertStringToInt(prevVersion[0].replace(".", ""));
        int prevFw2 = AppUtils.convertStringToInt(prevVersion[1].replace(".", ""));

        int curFw1 = AppUtils.convertStringToInt(curVersion[0].replace(".", ""));
        int curFw2 = AppUtils.convertStringToInt(curVersion[1].replace(".", ""));
        return (prevFw1 != curFw1) || (prevFw2 != curFw2);
    }

    public void showDualSwingList(Context context, Boolean isDualSwingEnabled, String leftSwingValuesFromServer, String rightSwingValuesFromServer, String oldLeftSwing, String oldRightSwing, EnumComfyType enumRcvTypes) {
        // Returns early only when each value string is null or empty.
        if (leftSwingValuesFromServer == null && rightSwingValuesFromServer == null) {
            return;
        }
        if ((leftSwingValuesFromServer == null || leftSwingValuesFromServer.isEmpty()) && (rightSwingValuesFromServer == null || rightSwingValuesFromServer.isEmpty())) {
            return;
        }
        List<MTFSModel> leftGridMtfsModels = new ArrayList<>();
        List<MTFSModel> rightGridMtfsModels = new ArrayList<>();
        int counter = 0;
        // A whitespace-only left string gets past the early return when the right one has content,
        // yet adds no rows here because of the trim check.
        if (leftSwingValuesFromServer != null && !leftSwingValuesFromServer.trim().isEmpty()) {
            // Each colon-separated token becomes one row whose display text and image are looked
            // up from the token through the given context.
            for (String values : AppUtils.splitConversion(leftSwingValuesFromServer, ":")) {
                MTFSModel rvRowItemsModel = new MTFSModel();
                rvRowItemsModel.setOriginalValue(values);
                rvRowItemsModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, values));
                rvRowItemsModel.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, values));
                // A row is marked old and selected only when it equals the previous swing value; a
                // null or blank previous value leaves every row unselected.
                if (oldLeftSwing != null) {
                    if (!oldLeftSwing.trim().isEmpty()) {
                        rvRowItemsModel.setOld(oldLeftSwing.equals(values));
                        rvRowItemsModel.setSelected(rvRowItemsModel.isOld());
                    }
                }
                // Left rows use type 2 and right rows type 10, and ids start at 0 in each grid, so
                // the same id can appear in both lists.
                rvRowItemsModel.setType(2);
                rvRowItemsModel.setId(counter);
                leftGridMtfsModels.add(rvRowItemsModel);
                counter++;
            }
        }
        // Right rows are built only when dual swing is enabled; otherwise an empty right list is
        // passed on.
        if (isDualSwingEnabled) {
            if (rightSwingValuesFromServer != null && !rightSwingValuesFromServer.trim().isEmpty()) {
                counter = 0;
                for (String values : AppUtils.splitConversion(rightSwingValuesFromServer, ":")) {
                    MTFSModel rvRowItemsModel = new MTFSModel();
                    rvRowItemsModel.setOriginalValue(values);
                    rvRowItemsModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, values));
                    rvRowItemsModel.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, values));
                    if (oldRightSwing != null) {
                        if (!oldRightSwing.trim().isEmpty()) {
                            rvRowItemsModel.setOld(oldRightSwing.equals(values));
                            rvRowItemsModel.setSelected(rvRowItemsModel.isOld());
                        }
                    }
                    rvRowItemsModel.setType(10);
                    rvRowItemsModel.setId(counter);
                    rightGridMtfsModels.add(rvRowItemsModel);
                    counter++;
                }
            }
        }
        // The display hook is called even if both lists end up empty, e.g. a whitespace-only left
        // string with dual swing disabled.
        showRcvDualSwingItemsList(leftGridMtfsModels, rightGridMtfsModels, enumRcvTypes);
    }

    /**
     * A null or empty preset list returns without calling the display hook at all.
     */
    public void showMaxPresetList(List<ResBreezMaxPreset> presetListItems, int oldPresetId, EnumComfyType enumRcvTypes) {
        if (presetListItems == null) {
            return;
        }
        if (presetListItems.isEmpty()) {
            return;
        }
        List<MTFSModel> mtfsModels = new ArrayList<>();
        for (int i = 0; i < presetListItems.size(); i++) {
            String strTitle = presetListItems.get(i).getTitle();

            // The preset title is kept as the original value, while the display name and image
            // come from the home/away settings looked up by preset id.
            ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(presetListItems.get(i).getPresetId());
            MTFSModel rvItemListModel = new MTFSModel();
            rvItemListModel.setId(presetListItems.get(i).getPresetId());
            rvItemListModel.setOriginalValue(strTitle);
            rvItemListModel.setDisplayValue(homeAway.getName());
            rvItemListModel.setImageResource(homeAway.getResImg());
            // Rows are selected by id, so a preset whose id equals oldPresetId starts checked; if
            // none matches, no row is selected.
            rvItemListModel.setOld(oldPresetId == presetListItems.get(i).getPresetId());
            rvItemListModel.setSelected(rvItemListModel.isOld());
            rvItemListModel.setType(8);
            mtfsModels.add(rvItemListModel);
        }
        // The old preset id is passed as the subtitle text, e.g. 3 becomes "3".
        showRcvItemsList(mtfsModels, String.valueOf(oldPresetId), enumRcvTypes);
    }

    public void syncVocationModeWithFlag(ApplianceRulesController curMetaModel) {
        isVocationModeAvailable = CieloMiniSplitProductsUtils.INSTANCE.isGUIWillDisableIfVacationModeIsInProgress(curMetaModel);
    }

    /**
     * Mutates the given copy in place: the comfy type sets the comfy temperature flag to the
     * value, other types set humidity to 1, and unchecking writes 0. In every case comfy max is
     * cleared, e.g. comfy, checked, value 2 with humidity 1 and max 1 leaves temp 2, humidity 0,
     * max 0.
     */
    public void updateDevComfyHumidityStatus(EntityDeviceMiniSplitCopy entityDeviceMiniSplitCopy, int enumComfy, boolean isChecked, int value) {
        if (enumComfy == AppUtils.TYPE_COMFY) {
            entityDeviceMiniSplitCopy.setComfyTempEnabled(isChecked ? value : 0);
            if (entityDeviceMiniSplitCopy.getComfyHumidityEnabled() > 0) {
                entityDeviceMiniSplitCopy.setComfyHumidityEnabled(0);
            }
        } else {
            entityDeviceMiniSplitCopy.setComfyHumidityEnabled(isChecked ? 1 : 0);
            if (entityDeviceMiniSplitCopy.getComfyTempEnabled() > 0) {
                entityDeviceMiniSplitCopy.setComfyTempEnabled(0);
            }
        }
        if (entityDeviceMiniSplitCopy.getComfyMaxEnabled() > 0) {
            entityDeviceMiniSplitCopy.setComfyMaxEnabled(0);
        }
    }

    /**
     * Sets comfy max to the given value when checked, or 0 when unchecked, and clears any positive
     * comfy temperature or humidity flag so they do not stay on alongside it.
     */
    public void updateDevComfyMaxStatus(EntityDeviceMiniSplitCopy entityDeviceMiniSplitCopy, boolean isChecked, int comfyMaxEnabled) {
        entityDeviceMiniSplitCopy.setComfyMaxEnabled(isChecked ? comfyMaxEnabled : 0);
        if (entityDeviceMiniSplitCopy.getComfyTempEnabled() > 0) {
            entityDeviceMiniSplitCopy.setComfyTempEnabled(0);
        }
        if (entityDeviceMiniSplitCopy.getComfyHumidityEnabled() > 0) {
            entityDeviceMiniSplitCopy.setComfyHumidityEnabled(0);
        }
    }

    /**
     * Clamps oldTemp into the parsed range, e.g. with ["16","30"] the value 35 becomes 30, 10
     * becomes 16 and 24 stays; an array without exactly two parts returns oldTemp unchanged.
     */
    protected int getTempRangeWithMode(String[] tempLength, int oldTemp) {
        if (tempLength.length == 2) {
            int min = AppUtils.convertStringToInt(tempLength[0]);
            int max = AppUtils.convertStringToInt(tempLength[1]);
            oldTemp = oldTemp < min ? min : oldTemp > max ? max : oldTemp;
        }
        return oldTemp;
    }
}
