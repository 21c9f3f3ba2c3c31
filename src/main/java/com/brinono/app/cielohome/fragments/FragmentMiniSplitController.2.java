package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.events.AppEventsManager;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.ble.parser.BleValueParser;

/**
 * Controller screen for a mini split unit. It turns user or BLE actions into device state changes
 * and then builds the command string with generateAcString. The callbacks it implements are all
 * answered by this one instance.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp,
        CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule,
        CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener,
        CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    /**
     * ACTION_SWING, ACTION_HORIZONTAL_SWING and ACTION_MAX_PRESET match case labels 3, 7 and 6 in
     * the action switches below. These three codes keep the active preset, so their values must
     * stay in step with those case labels.
     */
    public static int ACTION_SWING = 3;
    public static int ACTION_HORIZONTAL_SWING = 7;
    public static int ACTION_MAX_PRESET = 6;

    private Context _context;
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;

    private EnumMiniStateActionType enumMiniStateActionType; // mini split state action type.
    /**
     * Stays null until a timer is assigned, which is why cancelCountDownTimer checks it before
     * cancelling.
     */
    private CountDownTimer countDownTimer;

    /**
     * Static entry points that forward to instance methods of the given controller. The controller
     * must be non-null, and each helper adds no logic of its own.
     */
    static void dispatchSendTimerRequest(FragmentMiniSplitController controller, String deviceMacAddress, String dateTime,
            int disablePrevIfAny, String dateTimeRequested, String timerType, MiniSplitActionDetail miniSplitActionDetailOnRevert) {
        controller.sendTimerRequest(deviceMacAddress, dateTime, disablePrevIfAny, dateTimeRequested, timerType, miniSplitActionDetailOnRevert);
    }

    static void dispatchSetMaxPresetAssets(FragmentMiniSplitController controller) {
        controller.setMaxPresetAssets();
    }

    static void dispatchSetUpComfyColors(FragmentMiniSplitController controller) {
        controller.setUpComfyColors();
    }

    static void dispatchSetUpDeviceRules(FragmentMiniSplitController controller) {
        controller.setUpDeviceRules();
    }

    static void dispatchShowDialog(FragmentMiniSplitController controller, int dialogType) {
        controller.showDialog(dialogType);
    }

    static void dispatchShowFanSpeedList(FragmentMiniSplitController controller, Context context, String identityId,
            CieloMiniSplitDeviceModel deviceModel, EnumComfyType enumComfyType) {
        controller.showFanSpeedList(context, identityId, deviceModel, enumComfyType);
    }

    static void dispatchShowModeList(FragmentMiniSplitController controller, Context context, String identityId,
            String currentMode, EnumComfyType enumComfyType) {
        controller.showModeList(context, identityId, currentMode, enumComfyType);
    }

    static void dispatchStartDelayForStFw(FragmentMiniSplitController controller) {
        controller.startDelayForStFw();
    }

    static void dispatchSyncBleStatWithOtherSettings(FragmentMiniSplitController controller, boolean enable,
            BleValueParser parser, EnumMiniStateCommands commands, boolean refresh) {
        controller.syncBleStatWithOtherSettings(enable, parser, commands, refresh);
    }

    static void dispatchUpdateDeviceState(FragmentMiniSplitController controller) {
        controller.updateDeviceState();
    }

    static void dispatchUpdateSliderCurPos(FragmentMiniSplitController controller) {
        controller.updateSliderCurPos();
    }

    /**
     * Action power
     */
    private void actionPower() {
        enumActionType = EnumAcActionPerformed.POWER;
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        setUpPowerValues();
        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
            }
        }
        setMaxPresetAssets();
        generateAcString();
    }

    /**
     * Mode codes: 1 temp, 2 fan speed, 3 swing, 4 mode, 7 horizontal swing, 6 max preset. Code 6
     * only regenerates the string and leaves lastActionType and enumActionType as they were. Code
     * 5 and any unknown code clear the preset and refresh its assets, but send nothing.
     */
    private void actionWithIncDec(int mode) {
        // Any action other than swing, horizontal swing or max preset clears the active preset.
        if (mode != ACTION_SWING && mode != ACTION_HORIZONTAL_SWING && mode != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }

        switch (mode) {
            case 1:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                // getMode() and getTurbo() must be non-null here, because equals is called on
                // them. Freeze point, turbo and sleep are each turned off before the temperature
                // change is recorded.
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                    }
                }

                enumActionType = EnumAcActionPerformed.TEMP;
                generateAcString();
                break;
            case 2:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                generateAcString();
                break;

            case 3:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.SWING.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            // A mode change never checks freeze point. Turbo is turned off only when the appliance
            // displays turbo. Sleep and follow-me are turned off only where this version shows
            // them.
            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                if (miniSplitProductsUtils.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                if (miniSplitProductsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();

                break;

            case 7:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    }
                }

                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();

                break;
            case 6:

                generateAcString();
                break;
        }
    }

    /**
     * byBleAction marks an action that came over BLE. Such actions set enumMiniStateActionType and
     * mostly keep lastActionType, while app actions reset lastActionType to 0. Motion code 6 has
     * no case, so it changes nothing: the preset is kept and no string is built.
     */
    private void actionWithDynamic(int motionType, boolean isTurboOn,    boolean byBleAction) {
        // Any action other than swing, horizontal swing or max preset clears the active preset.
        if (motionType != ACTION_SWING && motionType != ACTION_HORIZONTAL_SWING && motionType != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }

        switch (motionType) {

            case 1:

                if (byBleAction) {

                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                    enumActionType = EnumAcActionPerformed.TEMP;
                    generateAcString();
                } else {
                    enumActionType = EnumAcActionPerformed.TEMP;
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                    generateAcString();
                }

                break;
            case 2:

                // Freeze point is cleared only when the appliance displays it and the current mode
                // is freeze point.
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                    }
                }
                // When isTurboOn is true, turbo and sleep are left alone for fan speed, swing and
                // horizontal swing.
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                        }
                    }
                    if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                        }
                    }
                }
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                    enumActionType = EnumAcActionPerformed.FAN_SPEED;
                    generateAcString();
                } else {
                    enumActionType = EnumAcActionPerformed.FAN_SPEED;
                    generateAcString();
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }


                break;
            case 3:
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                    }
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                        }
                    }
                    if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.SWING.getActionName());
                        }
                    }
                }
                // A BLE swing is tagged ACTION_SWING, unlike temp, fan and mode, which use
                // ACTION_NORMAL.
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_SWING;
                } else {
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            case 4:

                // A BLE mode change never touches turbo. An app mode change turns off turbo when
                // it is displayed and on, and turns off follow-me when it is visible and on.
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                    enumActionType = EnumAcActionPerformed.MODE;
                    if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    generateAcString();
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                    if (miniSplitProductsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                    enumActionType = EnumAcActionPerformed.MODE;
                    generateAcString();
                }
                break;

            // Code 5 is sent as a MODE action. Turbo is turned off whenever it reads "on", whether
            // or not the appliance displays it. Sleep is cleared under the FP action name.
            case 5:

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.TURBO.getActionName());
                }
                CieloMiniSplitProductsUtils productsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                if (productsUtils.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.FP.getActionName());
                    }
                }
                // BLE-originated freeze point is tagged ACTION_FP. The app path repeats the turbo
                // check under the MODE action name and also clears follow-me.
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_FP;
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    if (productsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;

            case 7:

                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    }
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                        }
                    }

                    if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                        }
                    }
                }

                // Horizontal swing always resets lastActionType, for BLE and app actions alike.
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();

                break;
        }
    }

    /**
     * Turbo never reaches the preset check in the other action methods. Only an app-originated
     * turbo clears the active preset, and it does not refresh the preset assets. A BLE turbo keeps
     * the preset and is tagged ACTION_TURBO.
     */
    private void actionWithTurbo(boolean byBleAction) {
        if (byBleAction) {
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_TURBO;
            enumActionType = EnumAcActionPerformed.TURBO;
            generateAcString();
        } else {

            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            enumActionType = EnumAcActionPerformed.TURBO;
            generateAcString();

        }
    }

    /**
     * Only mode 4 sends anything here. Any other code except 3, 6 and 7 still clears the active
     * preset and refreshes its assets without building a string.
     */
    private void actionWithStatic(int mode) {
        // Any action other than swing, horizontal swing or max preset clears the active preset.
        if (mode != ACTION_SWING && mode != ACTION_HORIZONTAL_SWING && mode != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }

        switch (mode) {

            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }

                CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                if (miniSplitProductsUtils.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());

                    }
                }
                if (miniSplitProductsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;
        }
    }

    /**
     * The field is read once into a local, so the null check and cancel act on the same timer. The
     * field keeps its reference after cancel.
     */
    private void cancelCountDownTimer() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Firmware update proceeds only when the battery value parses above 25. For example, "25"
     * shows the NACK battery error and "26" starts the update. _context must be a HomeActivity for
     * the error path, or the cast throws.
     */
    private void checkIfBatteryIsOk() {
        // Firmware update is refused when the battery level is too low.
        if (AppUtils.convertStringToInt(entityDevice.entityDeviceMiniSplit.getDevBatteryVoltage()) <= 25) {
            ((HomeActivity) _context).displayFwErrorMsg(EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType(), true);
        } else {
            startFwProcess();
        }
    }

    /**
     * When the device is already ready, a RE_CONNECTED_AGAIN broadcast with 0 goes out instead of
     * reconnecting. Otherwise a fresh scan and connect is started, with this controller as the
     * callback. The readiness check uses the MAC from buildMacAddress, while the scan is given the
     * stored MAC as is.
     */
    private void connectWithBle() {
        if (MyBlueToothCommunication.getInstance()
                .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()))
                == EnumBleActionErrorStatus.SUCCESS) {
            AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
        } else {
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", "Reconnecting after module fw...");
            MyBlueToothCommunication.getInstance()
                    .scanAndConnectDevice(_context, entityDevice.deviceBasicInfo.getMacAddress(), this);
        }
    }

    /**
     * Always starts a scan and connect, with no readiness check first. Results come back to this
     * controller through CallbackMyBlueToothCommunication.
     */
    private void connectWithBleDevice() {
        MyBlueToothCommunication.getInstance()
                .scanAndConnectDevice(_context, entityDevice.deviceBasicInfo.getMacAddress(), this);
    }
}
