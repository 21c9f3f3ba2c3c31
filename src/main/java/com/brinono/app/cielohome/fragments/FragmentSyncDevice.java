/*
 * Lets the user choose power, mode and temperature for a mini-split appliance and sends that state
 * to the device over MQTT as a state sync. Setup starts when the activity-scoped DeviceViewModel
 * delivers the first non-thermostat device. It creates the SyncDeviceM bound to the layout, copies
 * the device's current state into it, builds the temperature list and applies UI rules. Picks from
 * the bottom sheets come back through onClickRcvRow, and rule results come back through
 * onRulesAppliedSuccess and rulesVisibility; all of them edit SyncDeviceM. The Next button checks
 * Wi-Fi, online status and the temperature range, then generates an action string. Its callback
 * onBaseStringReady builds and publishes the MQTT message and starts a five-second timer that
 * shows a failure dialog unless something cancels it first.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbstractBottomSheet;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentSyncDeviceBinding;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.model.SyncDeviceM;
import com.brinono.app.cielohome.prettydialog.PrettyActionSettingDialog;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import app.core.DeviceMessageType;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.services.MqttUtils;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import app.core.DeviceViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FragmentSyncDevice extends AbstractBottomSheet implements IOnBaseStringListener2, UiRulesCallBack, MqttCommunicationCallBack, CallbackRcvSchedule,
        IMqttMessagingProtocolReceiver, MiniSplitApplianceSettings.IApplianceTempRangesListener {

    /**
     * Layout binding created in onCreateView; every UI method here needs it to exist first.
     */
    private FragmentSyncDeviceBinding binding;
    private Context _context;
    /**
     * Editable state the user is about to sync: power and mode are maps holding the raw value and
     * a display string, temp is an observable integer; created in initBaseSettings, so it is null
     * until onDeviceReady runs.
     */
    private SyncDeviceM syncDeviceM;
    private UIRulesUtils uiRulesUtils;
    /**
     * Chosen in generateSyncDeviceString as POWER or TEMP and passed to the string generator.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.POWER;
    private List<ResMyRules.MyRules> myRulesList = new ArrayList<>();
    private String[] rangeRuleValues = new String[2];
    private MiniSplitApplianceSettings applianceSettings;
    /**
     * Last visibility flags from the UI rules; index 0 decides whether the temperature control is
     * enabled, and the default of all ones means everything is enabled.
     */
    private int[] lowerUiVisibility = new int[]{1, 1, 1};
    /**
     * Replaced in onDeviceReady with the device's mode and power at load time;
     * generateSyncDeviceString compares against them to decide whether comfy max must be turned
     * off.
     */
    private String lastMode = "cool";
    private String lastPower = "off";
    private EnumAddDeviceType enumAddDeviceType;
    private EntityAppliance entityAppliance;
    /**
     * Set by onTempListReady; proceedAction reads its common range and center-point indices, so
     * the range check needs this callback to have run already.
     */
    private MiniSplitApplianceSettings.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Five-second response timeout started after each send; null until the first send.
     */
    private @Nullable CountDownTimer countDownTimer;
    /**
     * Per-mode temperature lists from onTempListReady, looked up by mode when the temperature
     * sheet opens.
     */
    private HashMap<String, List<Integer>> tempRangeHashMap = new HashMap<>();

    /**
     * Injected in onCreate and used in onCreateView to get the shared view model.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * The device being synced; stays null until onDeviceReady, and the null checks elsewhere use
     * it to run setup only once.
     */
    public ApplianceRulesController entityDevice;


    /**
     * Called from finishProcess, onMqttMsgFailed and onPause so a pending timeout does not show
     * its failure dialog later.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Flag true means power on: temperature and mode become usable and the divider alpha drops to
     * 0. With flag false they are disabled and the divider shows at 0.5. Screen-less appliances
     * (any non-zero flag) always hide the mode group and only show temperature when on.
     */
    private void disableValue(boolean flag) {
        binding.viewStateTemp.setEnabled(flag);
        binding.txtModeTitleVal.setEnabled(flag);
        binding.viewLine1.setAlpha(flag ? 0f : 0.5f);
        if (entityAppliance.getIsScreenLess() != 0) {
            binding.grpMode.setVisibility(View.GONE);
            binding.grpTemp.setVisibility(flag ? View.VISIBLE : View.GONE);
            binding.viewLine3.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.grpTemp.setVisibility(flag ? View.VISIBLE : View.GONE);
            binding.viewLine3.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
            binding.grpMode.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Drops the pending timeout, then pops this screen off the host activity's back stack;
     * _context must be a HomeActivity.
     */
    private void finishProcess() {
        cancelCountDownTimer();
        ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
    }

    /**
     * Works on a deep copy of the device state so the live entity keeps its values until the
     * device answers. The chosen power, temp and mode are written into the copy before it goes to
     * the generator.
     */
    private void generateSyncDeviceString() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            MiniSplitActionDetail deepCopy = entityDevice.entityDeviceMiniSplit.getDeepCopy();
            // A status of 0 is treated as offline, and no string is generated.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // POWER when the requested power differs from the device's, otherwise TEMP. For
                // example, device on and request on gives TEMP, device off and request on gives
                // POWER.
                if (!syncDeviceM.power.get("power").equals(entityDevice.entityDeviceMiniSplit.getPower())) {
                    enumActionType = EnumAcActionPerformed.POWER;
                } else {
                    enumActionType = EnumAcActionPerformed.TEMP;
                }

                // Turning off always counts as a power action, even when the device already
                // reports off.
                if (Objects.equals(syncDeviceM.power.get("power"), "off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                }

                deepCopy.setPower(syncDeviceM.power.get("power"));
                deepCopy.setTemp(syncDeviceM.temp.get());
                deepCopy.setMode(syncDeviceM.mode.get("mode"));

                // Comfy max is cleared when the mode differs from the one captured at load, or
                // when the device was on at load and is being turned off. A device loaded in
                // freeze point has that value in lastMode, so it always differs here.
                if (!deepCopy.getMode().equals(lastMode) || (deepCopy.getPower().equals("off") && lastPower.equals("on"))) {
                    deepCopy.setComfyMaxEnabled(0);
                }

                // The result comes back asynchronously through onBaseStringReady, or
                // onErrorGeneratingString on failure.
                IGenerateActionString2 generateActionString = new GenerateAcString2(_context, this, applianceRepository);

                // Screen-less appliances use their own sync rule so onBaseStringReady can format
                // their string differently.
                if (entityAppliance.getIsScreenLess() == 1) {
                    generateActionString.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS, enumActionType, entityDevice, deepCopy);
                } else {
                    generateActionString.generateActionString(EnumRulesUtils.SYNC_AC, enumActionType, entityDevice, deepCopy);
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Fills the power fields from the device's current power before wiring listeners, so the
     * enabled state matches what the device reports.
     */
    private void init() {
        binding.setSyncM(syncDeviceM);

        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            syncDeviceM.power.put("power", "off");
            syncDeviceM.power.put("powerDisplay", _context.getResources().getString(R.string.power_off_ac));
            disableValue(false);
        } else {
            syncDeviceM.power.put("power", "on");
            syncDeviceM.power.put("powerDisplay", _context.getResources().getString(R.string.power_on_ac));
            disableValue(true);
        }

        binding.txtModeTitleVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the mode sheet with the current mode's icon; the user's choice returns
                // through onClickRcvRow with row type 0.
                showModeBottomSheet(_context, EnumComfyType.NONE, AppUtils.getModeScheduleResourceViaValue(_context, syncDeviceM.mode.get("mode")));
            }
        });

        binding.viewStateTemp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the temperature sheet with the list for the relevant mode; the choice
                // returns as row type 1.
                setUpTempRangeWithMode(EnumComfyType.NONE);
            }
        });

        binding.txtPowerTitleVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the power sheet; the choice returns as row type 5.
                showPowerBottomSheet(_context, EnumComfyType.NONE, R.drawable.ic_svg_power_popup);
            }
        });

        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Starts validation and sending.
                proceedAction();
            }
        });

    }

    /**
     * Setup order matters: initBaseSettings creates syncDeviceM before runInBg fills it and init
     * binds it, and the temp list and UI rules are built last because they read the state set up
     * before them. The null check keeps setup to a single run.
     */
    private void onDeviceReady(ApplianceRulesController device) {
        if (entityDevice == null) {
            entityDevice = device;
            lastMode = entityDevice.entityDeviceMiniSplit.getMode();
            lastPower = entityDevice.entityDeviceMiniSplit.getPower();
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            // Marks the device as driven from this sync screen and clears any active preset before
            // any state is read.
            entityDevice.deviceBasicInfo.setFromSyncScreen(true);
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            initToolBar();
            initBaseSettings();
            runInBg();
            applianceSettings = new MiniSplitApplianceSettings(entityAppliance, _context);
            // Answers through onTempListReady, which fills the range model used by proceedAction.
            applianceSettings.generateTempList(false, entityDevice.entityDeviceMiniSplit.getMyRulesConfiguration(), this);
            uiRulesUtils.applyUiRules(entityAppliance, syncDeviceM.mode.get("mode"), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
        }
    }

    /**
     * Popup-menu way to pick power; it writes the same power fields and enabled state as the power
     * row in onClickRcvRow.
     */
    private void openPowerSetting(View v) {
        PopupMenu pop = new PopupMenu(_context, v);
        MenuInflater menuInflater = pop.getMenuInflater();
        menuInflater.inflate(R.menu.menu_power, pop.getMenu());
        pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_item_power_on) {
                    syncDeviceM.power.put("power", "on");
                    syncDeviceM.power.put("powerDisplay", _context.getResources().getString(R.string.power_on_ac));
                    disableValue(true);
                } else if (menuItem.getItemId() == R.id.menu_item_power_off) {
                    syncDeviceM.power.put("power", "off");
                    syncDeviceM.power.put("powerDisplay", _context.getResources().getString(R.string.power_off_ac));
                    disableValue(false);
                }
                return true;
            }
        });
        pop.show();
    }

    /**
     * Checks Wi-Fi and online status first. It then stops only when the temperature control is
     * enabled, a range is applied, power is on (a missing value counts as on) and the temp lies
     * outside the common range entries at the min and max center-point indices. For example, with
     * entries 18 and 28 there, 17 or 29 shows the out-of-range alert and 18 to 28 goes on to send.
     * A missing temp is read as 0.
     */
    private void proceedAction() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                if (binding.viewStateTemp.isEnabled() && miniSplitTempRangeDataModel.getRangeApplied() && NullDefaults.valueOrDefault(syncDeviceM.power.get("power"), "on").equalsIgnoreCase("on") && (NullDefaults.valueOrDefault(syncDeviceM.temp.get(), 0) < miniSplitTempRangeDataModel.getCommonTempRange().get(miniSplitTempRangeDataModel.getMinRangeCenterPointIndex()) ||
                        NullDefaults.valueOrDefault(syncDeviceM.temp.get(), 0) > miniSplitTempRangeDataModel.getCommonTempRange().get(miniSplitTempRangeDataModel.getMaxRangeCenterPointIndex()))) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str), _context.getString(R.string.str_ok));
                } else {
                    generateSyncDeviceString();
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Time is in seconds: 5 becomes a 5000 ms timer ticking each second, and ticks do nothing. Any
     * earlier timer is cancelled first, so only one timeout is pending at a time.
     */
    private void resetCounter(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            // No cancel arrived in time: hide the loading bar and show the failure dialog.
            @Override
            public void onFinish() {
                ((HomeActivity) _context).dismissLoadingBar(false);
                showDialog(1);
            }
        }.start();
    }

    /**
     * Copies device data into the model first, then binds and wires the views.
     */
    private void runInBg() {
        setUpApplianceDto();
        init();
    }

    /**
     * Builds the MQTT JSON in one of two formats, registers this fragment for replies, publishes,
     * and starts the five-second timeout. If any step throws, the exception is only printed, so no
     * message or timeout may follow.
     */
    private void sendMsgToDevice(String actionString, String cs0Key, String cs1Key) {
        String message;
        try {
            boolean isBI03IsOn250 = CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());

            // BI03 on 250 firmware takes a message keyed by msg id, without CS0/CS1 keys. Other
            // devices get MAC, CS0 and CS1, with a trailing comma where the product utility
            // requires one.
            if (isBI03IsOn250) {
                message = new MqttMsgHelper
                        .Builder()
                        .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString, true)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build()
                        .getJSonValue();
            } else {
                message = new MqttMsgHelper
                        .Builder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString, false)
                        .withCS0(cs0Key, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withCS1(cs1Key, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                        .withActionSource("/StateSync", true)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build()
                        .getJSonValue();
            }
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, message, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), true);
            resetCounter(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The device entity itself is edited here, not a copy. A freeze-point mode on an appliance
     * that displays freeze point is swapped for the mode used before it, and this runs before
     * updateDeviceState copies the mode into the model.
     */
    private void setUpApplianceDto() {
        entityAppliance = entityDevice.getEntityAppliance();

        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
        }

        updateDeviceState();

        // Screen-less appliances get a fixed starting temp (78 in Fahrenheit, 26 otherwise) and
        // show temperature without mode. Others load their mode options.
        if (entityAppliance.getIsScreenLess() == 1) {

            if (entityAppliance.getIsFahrenheit() == 1) {
                entityDevice.entityDeviceMiniSplit.setTemp(78);
            } else {
                entityDevice.entityDeviceMiniSplit.setTemp(26);
            }
            binding.grpTemp.setVisibility(View.VISIBLE);
            binding.viewLine3.setVisibility(View.VISIBLE);
            binding.grpMode.setVisibility(View.GONE);
        } else {
            setUpModeValues(entityAppliance.getApplianceMode());
        }
    }

    /**
     * The default message is the internet error. When Wi-Fi is connected it is replaced with the
     * unable-to-perform message, so a timeout on a working connection points at the device or
     * broker. Continue reconnects MQTT.
     */
    private void showDialog(int flag) {
        String msg2 = getString(R.string.error_internet);

        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            msg2 = getString(R.string.control_str_unable_to_perform);
        }
        showAlertWithMsgUsingContinueBtn(msg2, getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, new CallbackAppAlertBuilder() {
            @Override
            public <T> void dismissWithContinueButton(T objectToReturn, EnumAppAlertAction enumAppAlertAction, String... optionalParams) {
                MqttUtils.getInstance().reconnectMqtt();
            }

            @Override
            public <T> void dismissWithCancelButton(T objectToReturn, EnumAppAlertAction enumAppAlertAction, String... optionalParams) {

            }

            @Override
            public <T> void dismissWithOkButton(T objectToReturn, EnumAppAlertAction enumAppAlertAction, String... optionalParams) {

            }
        });
    }

    /**
     * Copies the entity's temp and power, and its mode for appliances with a screen, into the
     * model. Anything other than "on" is shown as power off. Also runs when a screen-less sync
     * status arrives.
     */
    private void updateDeviceState() {
        if (entityAppliance.getIsScreenLess() == 0) {
            syncDeviceM.mode.put("mode", entityDevice.entityDeviceMiniSplit.getMode());
            syncDeviceM.mode.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }
        syncDeviceM.temp.set(entityDevice.entityDeviceMiniSplit.getTemp());

        syncDeviceM.power.put("power", entityDevice.entityDeviceMiniSplit.getPower());
        syncDeviceM.power.put("powerDisplay", entityDevice.entityDeviceMiniSplit.getPower().equals("on")
                ? _context.getResources().getString(R.string.power_on_ac)
                : _context.getResources().getString(R.string.power_off_ac));
    }

    /**
     * Creates the model before anything reads it, and passes the on and off labels joined by a
     * colon to setUpPowerValues.
     */
    @Override
    public void initBaseSettings() {
        syncDeviceM = new SyncDeviceM();
        setUpPowerValues(_context.getResources().getString(R.string.power_on_ac) + ":" + _context.getResources().getString(R.string.power_off_ac));
        appProgressDialogs = new ProgressDialogs(getActivity());
        uiRulesUtils = new UIRulesUtils(_context, this);
    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // Shows the device name once the device is known, otherwise the generic sync title.
        binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(R.string.sync_str_btn_title_bar) : entityDevice.deviceBasicInfo.getDeviceName());

        // Nothing more can be set when the activity has no action bar.
        if (((AppCompatActivity) _context).getSupportActionBar() == null) {
            return;
        }

        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * SYNC_AC turns every "S" in the string into "S23", not only the first one. Screen-less
     * strings instead get "S3" in front. Other rule types are ignored and nothing is sent.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController miniSplitDeviceModel, MiniSplitActionDetail commitedModel, EnumRulesUtils enumRulesUtils, String actionString, int actionId, String cs0Key, String cs1Key, String originalString) {
        switch (enumRulesUtils) {
            case SYNC_AC:
                sendMsgToDevice(actionString.replace("S", "S23"), cs0Key, cs1Key);
                break;
            case SYNC_AC_SCREEN_LESS:
                sendMsgToDevice("S3" + actionString, cs0Key, cs1Key);
                break;
        }
    }

    @Override
    public <T> void onClickRcvRow(T receivedObject, int clickedRowPosition, EnumComfyType enumComfyType) {
        MTFSModel mtfsModel = (MTFSModel) receivedObject;

        // row types: 0 = mode, 1 = temperature, 5 = power
        if (mtfsModel.getType() == 0) {
            // Auto mode is refused for devices in a multi-zone split; the model stays unchanged.
            if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), mtfsModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
                return;
            }
            syncDeviceM.mode.put("mode", mtfsModel.getOriginalValue());
            syncDeviceM.mode.put("modeDisplay", mtfsModel.getDisplayValue());
            // On appliances with a temp range per mode, the temp is reworked against the new
            // mode's range. The device's current mode, or its mode before freeze point, is passed
            // as the mode to compare from.
            if (entityAppliance.getIsMultiModeTempRange() == 1) {

                String curDevMode = entityDevice.entityDeviceMiniSplit.getMode();

                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    curDevMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                String tempRangeViaMode = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), syncDeviceM.mode.get("mode"), entityAppliance.getApplianceTemp(), curDevMode);

                syncDeviceM.temp.set(getTempRangeWithMode(tempRangeViaMode, syncDeviceM.temp.get()));
            }
            // Rules are applied again for the new mode so visibility and temperature follow it.
            uiRulesUtils.applyUiRules(entityAppliance, syncDeviceM.mode.get("mode"), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
        } else if (mtfsModel.getType() == 1) {
            // Temperature rows carry the value as a string in the original value.
            syncDeviceM.temp.set(AppUtils.convertStringToInt(mtfsModel.getOriginalValue()));
        } else if (mtfsModel.getType() == 5) {
            syncDeviceM.power.put("power", mtfsModel.getOriginalValue());
            syncDeviceM.power.put("powerDisplay", mtfsModel.getDisplayValue());
            // Only "on" enables the controls; any other value disables them.
            disableValue(mtfsModel.getOriginalValue().equals("on"));
            if (uiRulesUtils != null) {
                uiRulesUtils.applyUiRules(entityAppliance, syncDeviceM.mode.get("mode"), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView uses factory.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sync_device, container, false);
        _context = getContext();

        // Scoped to the activity, so this fragment shares the device state the activity already
        // loaded. The observer uses the view lifecycle and skips thermostats, and the null check
        // means only the first device starts setup.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (cieloDevice, vmState) -> {
            if (!cieloDevice.isDeviceThermostat()) {
                if (entityDevice == null) {
                    onDeviceReady((ApplianceRulesController) cieloDevice);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Stops the timeout and the progress dialog so a failed send shows no second failure dialog.
     */
    @Override
    public void onMqttMsgFailed(int errorCode) {
        cancelCountDownTimer();
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters from MQTT replies and stops the timer while in the background; onResume and
        // sendMsgToDevice register again.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        cancelCountDownTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    @Override
    public void onRulesAppliedSuccess(String ruleVal, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils, boolean autoSaved, String lastState) {
        switch (rulesTypes) {
            case TEMP:
                if (entityAppliance.getIsMultiModeTempRange() == 1) {

                    String curDevMode = entityDevice.entityDeviceMiniSplit.getMode();

                    if (entityAppliance.getIsFreezePointDisplay() == 1) {
                        curDevMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                    }
                    String tempRangeViaMode = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), syncDeviceM.mode.get("mode"), entityAppliance.getApplianceTemp(), curDevMode);

                    syncDeviceM.temp.set(getTempRangeWithMode(tempRangeViaMode, syncDeviceM.temp.get()));
                } else {
                    syncDeviceM.temp.set(Integer.parseInt(ruleVal));
                }
                break;
        }
    }

    @Override
    public void onTempListReady(@NonNull MiniSplitApplianceSettings.MiniSplitTempRangeDataModel tempRangeDataModel) {
        miniSplitTempRangeDataModel = tempRangeDataModel;
        tempRangeHashMap = tempRangeDataModel.getTempRangeList();
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String messageType, @NonNull String message, @NonNull String mac, boolean isError) {
        if (entityDevice == null) {
            return;
        }

        if (messageType.equals(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())
                && entityDevice.deviceBasicInfo.getMacAddress().equals(mac)) {
            if (isError) finishProcess();
            else updateDeviceState();
        }
    }

    @Override
    public void openRcvWithOverlay(List<MTFSModel> arrayList, int selectedMode, EnumComfyType comfyType) {
        new PrettyActionSettingDialog(_context).initListItems(arrayList, true, selectedMode, comfyType, this).show();
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void rulesVisibility(int[] lowerUiVisibility, EnumRulesUtils enumRulesUtils, String uiValidRulesValues) {
        this.lowerUiVisibility = lowerUiVisibility;
        if (lowerUiVisibility.length > 0) {
            binding.viewStateTemp.setEnabled(lowerUiVisibility[0] == 1);
            if (syncDeviceM.power.get("power").equalsIgnoreCase("on")) {
                binding.txtTempTitleVal.animate().alpha(this.lowerUiVisibility[0] == 1 ? 1f : 0.3f).setDuration(500);
                binding.txtTempTitle.animate().alpha(this.lowerUiVisibility[0] == 1 ? 1f : 0.3f).setDuration(500);
                binding.txtTempTitleValDegree.animate().alpha(this.lowerUiVisibility[0] == 1 ? 1f : 0.3f).setDuration(500);
            }
        }
    }

    @Override
    public void rulesVisibility(String[] rules, EnumRulesUtils rulesUtils, String uiValidRulesValues) {

    }

    @Override
    public void setUpTempDefaultValues(boolean isMax) {
        syncDeviceM.temp.set(entityDevice.entityDeviceMiniSplit.getTemp());
    }

    @Override
    protected void setUpTempRangeWithMode(EnumComfyType comfyType) {

        String mode = entityDevice.entityDeviceMiniSplit.getMode();

        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            if (syncDeviceM != null) {
                mode = syncDeviceM.mode.get("mode");
            }

            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                mode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }
        }

        showTempBottomSheet(getTempRangeViaMode(tempRangeHashMap, mode), comfyType, R.drawable.ic_menu_svg_temp_calibrati);

    }

    @Override
    public void showRcvItemsList(List<MTFSModel> arrayList, int selectedMode, EnumComfyType comfyType) {
        if (getActivity() == null) return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openRcvWithOverlay(arrayList, selectedMode, comfyType);
            }
        });
    }

    @Override
    public void enableSettingControlStatus(boolean isEnabled, float alpha, int controlEnum) {

    }

    @Override
    public void onBottomSheetModeClickVal(int lastSelectedMode, EnumComfyType modeToShow) {

    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController deviceModel, EnumRulesUtils enumRulesUtils) {

    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onRulesAppliedError(String ruleVal, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils) {

    }
}
