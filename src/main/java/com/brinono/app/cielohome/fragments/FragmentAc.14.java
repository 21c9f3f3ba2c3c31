package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.adapter.AdapterModeTemp;
import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.enumeration.EnumActionController;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {

    public static int ACTION_TEMP = 1;
    private Context _context;
    private ActionController actionController;
    private AppProgressDialogs appProgressDialogs;
    private FragmentAcControlBinding binding;
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    private CountDownTimerCustom countDownTimerCustom;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private boolean isScreenlessDialogVisibleToUser;
    private UIRulesUtils uiRulesUtils;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Slot 0 holds the lowest allowed temperature text and slot 1 the highest.
     */
    private String[] tempParts = new String[2];
    private Handler handler = new Handler();
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    /**
     * Swing visibility from before Breeze Away hid it. It starts as visible (1).
     */
    private int lastRuleStateOfSwing = 1;

    @Override
    public void openRcvWithOverlay(List<MTFSModel> listing, String tag, EnumComfyType enumComfyType) {
        // With five items or fewer, each item gets an equal share of the list width, e.g. a 1000
        // px list with 4 items gives 250 px each. Longer lists scroll horizontally at natural
        // width.
        if (listing.size() <= 5) {
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // split the RecyclerView width evenly between the items
                    lp.width = getWidth() / listing.size();
                    return true;
                }

                // force item views to be arranged in a row
                @Override
                public void setOrientation(int orientation) {
                    // force it to a horizontal layout
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            LinearLayoutManager lm = new LinearLayoutManager(_context);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(lm);
        }
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));

        // An appliance value of 1 means Fahrenheit, and anything else is treated as Celsius.
        boolean isFah = entityAppliance.getIsFahrenheit() == 1;
        AdapterModeTemp adapterModeTemp = new AdapterModeTemp(listing, isFah, this, enumComfyType, tag);
        binding.rcvListing.setAdapter(adapterModeTemp);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power card stays disabled while the overlay list is open.
        binding.cardPowerOff.setEnabled(false);
    }

    @Override
    public void performScreenLessAction(boolean tempAddOrRemoveFlag) {

        // Recreated if cleared, so the delayed re-enable can always be posted.
        if (handler == null) {
            handler = new Handler();
        }

        // Both buttons stay disabled for 600 ms after each step, so a tap takes one step at a
        // time. For example, 25 becomes 26 on one tap.
        binding.cardTempDec.setEnabled(false);
        binding.cardTempInc.setEnabled(false);

        // if its true then add value
        if (tempAddOrRemoveFlag) {

            int nextTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            // tempParts[1] is the upper bound. At the bound, both buttons are re-enabled at once
            // and no command is sent, because the delayed re-enable below would never be posted.
            if (nextTemp >= AppUtils.convertStringToInt(tempParts[1])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            // The direction flag is set before the new temperature so that actionWithIncDec sees
            // both.
            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            nextTemp += 1;
            this.entityDevice.entityDeviceMiniSplit.setTemp(nextTemp);

            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        } else {
            int tempDec = entityDevice.entityDeviceMiniSplit.getTemp();

            // tempParts[0] is the lower bound, handled the same way as the upper bound.
            if (tempDec <= AppUtils.convertStringToInt(tempParts[0])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            tempDec -= 1;

            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            this.entityDevice.entityDeviceMiniSplit.setTemp(tempDec);

            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        }

        // Re-enables the buttons only after a real step. The early returns above handle the bound
        // case themselves.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
            }
        }, 600);
    }

    @Override
    public void proceedFollowMeAction() {
        // In vacation mode, or when behind actions are disabled, the tap is ignored with no
        // message.
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            // In Freeze Point mode, Follow Me can be turned off but not on. The ON attempt only
            // shows an alert.
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.fp).toUpperCase(Locale.ROOT), _context.getString(R.string.control_str_follow_me)),
                        _context.getString(R.string.str_ok));
            } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {
                if (isWifiConnected()) {
                    // A device status of 0 means the device is offline, and nothing is sent.
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                    } else {

                        // check comfy max status
                        if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                            showAlertWithMsgAndBtnTitle(
                                    _context.getString(R.string.str_important),
                                    String.format(_context.getString(R.string.comfy_max_msg_if_range_enable),
                                            AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))),
                                    _context.getString(R.string.str_ok));
                        } else {
                            // The action type must be set before generateAcString builds the
                            // command.
                            enumActionType = EnumAcActionPerformed.FOLLOWME;
                            // Toggles 1 to 0. Any other value, including 0, becomes 1.
                            entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
                            setupFollowMe();
                            generateAcString();
                        }
                    }
                } else
                    showNetworkError(_context);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.control_str_follow_me_warning_msg),
                                generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))),
                        _context.getString(R.string.str_ok));
            }
        }
    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer enumTimer) {
        // Restarts the given timer with a length of 5.
        countDownTimerCustom.startTimerWithTime(enumTimer, 5L);
    }

    @Override
    public void rulesVisibility(int[] uiVisibility, EnumRulesUtils rulesUtils, String seHumidity) {
        actionController.uIRulesVisibility = uiVisibility;
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
            // Breeze Away hides swing by writing 0 into slot 1 of the caller's own array, since
            // the array is stored by reference, not copied. The earlier swing visibility is saved
            // so it can be restored later.
            lastRuleStateOfSwing = actionController.uIRulesVisibility[1];
            actionController.uIRulesVisibility[1] = 0;
        }
        // Slot 3 controls how strong the mode group looks. Arrays with 3 or fewer slots always
        // show mode fully.
        if (uiVisibility.length > 3) {
            if (uiVisibility[3] == 1) {
                binding.grpMode.setAlpha(1.0f);
            } else {
                binding.grpMode.setAlpha(0.3f);
            }
        } else {
            binding.grpMode.setAlpha(1.0f);
        }
    }

    @Override
    public void sendSyncScreenLessTempMsg(String temp, String cs0, String setup, String keyCode) {
        try {
            // The action is "S3" followed by the raw temperature text, e.g. temp "24" gives
            // "S324".
            String actionString = "S3" + temp;

            CieloMiniSplitProductsUtils productsUtils = CieloMiniSplitProductsUtils.INSTANCE;

            boolean v250 = productsUtils.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());

            // Devices on the 250 path take a message id and no CS0/CS1 fields. Older devices take
            // the MAC plus CS0/CS1.
            String msg = v250 ? new MqttMsgHelper.Builder()
                    .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(actionString, true)
                    .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                    .withActionSource("/StateSync", true)
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .Build()
                    .getJSonValue()
                    : new MqttMsgHelper.Builder()
                    .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(actionString, false)
                    .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                    .withActionSource("/StateSync", true)
                    .withCS0(cs0, productsUtils.willAddCommaAtEndOfString(entityDevice))
                    .withCS1(setup, productsUtils.willAddCommaAtEndOfString(entityDevice))
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .Build()
                    .getJSonValue();

            MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), msg, this);

            //show progress dialog
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

            countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setScreenLessSetTemp() {
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && entityDevice.entityDeviceMiniSplit != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
            if (this.entityAppliance.getIsFahrenheit() == 1) {
                // Applies only to screenless units not yet synced. A temperature of 0 or below
                // falls back to 78 °F or 26 °C, and positive values are kept.
                this.entityDevice.entityDeviceMiniSplit.setTemp(this.entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : this.entityDevice.entityDeviceMiniSplit.getTemp()); // set temp value to default incase of there's no settings
            } else {
                this.entityDevice.entityDeviceMiniSplit.setTemp(this.entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : this.entityDevice.entityDeviceMiniSplit.getTemp()); // set temp value to default incase of there's no settings
            }
        }
    }

    @Override
    public void setUpGuiMainScreen() {
        syncVocationModeWithFlag(entityDevice);

        // Screenless units always use increment/decrement temperature and swing, with fan and
        // swing always visible. Mode and fan layout come from the appliance strings, compared
        // case-insensitively.
        if (entityAppliance.getIsScreenLess() == 1) {
            setScreenLessSetTemp();
            // "inc:dec" gives fan type 2, "fanspeed" gives type 3, and anything else gives dynamic
            // type 1.
            if (entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 2;
            } else if (entityAppliance.getFan().equalsIgnoreCase("fanspeed")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 3;
            } else {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 1;
            }

            actionController.tempType = 2;

            // UI rules are applied here only when the screenless mode is dynamic. The other two
            // mode layouts skip them.
            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                } else {
                    uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }

                actionController.modeType = 1;
            }


            actionController.swingType = 2;
            actionController.swingHorizontalType = 2;

            actionController.uIRulesVisibility[1] = 1;
        } else {
            // Non-screenless units apply the UI rules and use dynamic controls for everything.
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            }
            actionController.tempType = 1;
            actionController.fanType = 1;
            actionController.modeType = 1;
            actionController.swingType = 1;
            actionController.swingHorizontalType = 1;
        }

        // 1 = dynamic, 2 = increment/decrement, 3 = static
        switch (actionController.tempType) {
            case 1:
                guiWithDynamic(EnumActionController.TEMP);
                break;

            case 2:
                guiWithIncDec(EnumActionController.TEMP);
                break;
        }

        // When both swings are supported, the container is shown and the per-type swing setup is
        // skipped. A blank swing string hides swing entirely.
        if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
        } else {
            if (!entityAppliance.getApplianceSwing().trim().isEmpty()) {
                switch (actionController.swingType) {
                    case 1:
                        guiWithDynamic(EnumActionController.SWING);
                        break;

                    case 2:
                        guiWithIncDec(EnumActionController.SWING);
                        break;

                    case 3:
                        guiWithStatic(EnumActionController.SWING);
                        break;
                }
            } else {
                binding.rltSwingContainer.setVisibility(View.GONE);
            }
        }

        switch (actionController.fanType) {
            case 1:
                guiWithDynamic(EnumActionController.FAN);
                break;

            case 2:
                guiWithIncDec(EnumActionController.FAN);
                break;

            case 3:
                guiWithStatic(EnumActionController.FAN);
                break;
        }

        switch (actionController.modeType) {
            case 1:
                guiWithDynamic(EnumActionController.MODE);
                break;

            case 2:
                guiWithIncDec(EnumActionController.MODE);
                break;

            case 3:
                guiWithStatic(EnumActionController.MODE);
                break;
        }

        updateUIColors();

        setUpComfyColors();

        setUpHumidityTemperature();

        // setup power values
        setUpPowerValues();

        // check vacation schedule status
        checkIsVocationScheduleIsWorking();

        // apply max preset assets
        setMaxPresetAssets();
    }

    @Override
    public void showDeleteTimerConfirmationDialog() {
        // The user's answer comes back to this fragment tagged TIMER_CONFIRMATION_MSG.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg),
                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    @Override
    public void showDialogForScreenLessTempValue() {
        // This runs only for unsynced screenless units while attached to an activity.
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && getActivity() != null) {
            // Once the flag is set, later calls return here until the flag is cleared.
            if (isScreenlessDialogVisibleToUser) return; // do not show  dialog to user

            // A dialog already on screen is refreshed with the current range and temperature, not
            // recreated.
            if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                dialogScreenLessSetTemp.setCancelable(false);
                if (dialogScreenLessSetTemp != null) {
                    dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                    dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                }
                return;
            }

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // A leftover dialog with the same tag is removed so that only one "screen_less_dialog"
            // exists.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("screen_less_dialog");
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commit(); // remove the existing dialog fragment
            }

            dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
            ft.addToBackStack(null);
            dialogScreenLessSetTemp.setCancelable(false);

            if (dialogScreenLessSetTemp != null) {
                // The range is set before the values, so that the values are shown within the
                // appliance's range.
                dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                dialogScreenLessSetTemp.show(ft, "screen_less_dialog");
            }

            isScreenlessDialogVisibleToUser = true;
        }

    }

    @Override
    public void showDialogForSyncState(boolean isDelayed) {
        if (isSyncDialogWillShow()) {
            if (isDelayed) {
                // The optional 300 ms delay defers the dialog to a later message on this handler.
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

}
