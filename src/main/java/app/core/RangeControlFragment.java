/*
 * Screen for turning a temperature range rule on or off for one device and choosing its lower and
 * upper limits with a two-thumb seekbar. Setup starts when the activity's DeviceViewModel reports
 * the device. onDeviceReady then builds the temperature list and initializes the toolbar, helpers
 * and views, and fetchDbRules loads any saved range rule from the device's stored rules JSON. On
 * Next, the types checked against BleManager (SMARTHVAC_MINI_STATE, SMART_REMOTE) save the rule
 * straight to the cloud. Other types first send an MQTT rule message, wait up to 8 seconds for the
 * device's range status reply, clamp the current temperature into the range, and then save. Cloud
 * replies arrive in onSuccessRetrofit by tag, where the rules JSON is merged and written back
 * through the device DAO.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.RangeM;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

/**
 * Holds the range being edited in lowerLimit and upperLimit as temperatures taken from the common
 * temperature list, never as seekbar indexes. Several flags coordinate the asynchronous steps.
 * countDownTimer is set when a device reply starts being awaited. isMqttMsgReceived lets the first
 * reply start the cloud save. isValueSent allows one refetch-and-retry after a failed save.
 * willNeedToRevertOnEnableCase restores the switch if a disable attempt fails.
 */
@SuppressWarnings("unused")
public class RangeControlFragment extends BaseFragment2 implements RecordUpdateListener, ValueChangeListener, ActionStringListener, AppAlertDisplay, CompoundButton.OnCheckedChangeListener, IMqttMessagingProtocolReceiver, ApplianceSettingManager.TempListListener {
    /**
     * Temperature values, not indexes; 0 until fetchDbRules loads a saved rule or the seekbar
     * reports a change through valueChanged.
     */
    private int lowerLimit = 0;
    private int upperLimit = 0;
    private ComfyModal comfyModal;
    /**
     * Snapshot of the saved rule (enabled flag and both limits) that back navigation and the Next
     * button compare against the current choice; null when no saved range rule exists.
     */
    private RangeM dtoRangeM;
    private ComfyDevSettingCallback comfyDevSettingCallback;
    private EntityAppliance applianceDto;
    private ApplianceRulesController deviceEntity;
    private Context _context;
    private ActionStringGenerator iStringGenerator;
    private FragmentRangeBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * Rule IDs of the saved lower and upper actions, put back into the request only when an
     * existing rule is being edited.
     */
    private String lowerRuleId;
    private String upperRuleId;
    private EnumAddDeviceType enumAddDeviceType;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Set by fetchDbRules once a saved range rule is found. It selects update instead of save, the
     * seekbar start positions, and whether rule IDs and lastUpdated go into the request.
     */
    private boolean isForEdt = false;
    private boolean isRuleEnabled = false;
    /**
     * Filled by fetchDbRules: comfy and comfy-humidity rules go into the first list, and only
     * enabled comfy-max rules go into maxRules, which blocks enabling the range on the MQTT path.
     */
    private List<ResMyRules.MyRules> comfyTempAndHumidityList;
    private List<ResMyRules.MyRules> maxRules;
    private String scheduleStr, finalComfyStr;
    /**
     * updatedAt of the saved range rule, sent with edit requests; refreshed from the cloud copy by
     * sendAgainCall before a retry.
     */
    private long lastUpdated = 0;
    /**
     * True means a failed save may still refetch the rules and retry once; set back to true in
     * onResume and in continueNextProcess, before the save that a device reply starts.
     */
    private boolean isValueSent = true;
    protected ScheduleRepository scheduleRepository;
    /**
     * Guards the device reply: while true, the next range status reply starts continueNextProcess
     * and flips it to false. Failed saves that give up, and onRetry, set it back to true.
     */
    private boolean isMqttMsgReceived = true;
    private DeviceViewModel ctrlDeviceViewModel;
    String macAddress = "0";
    /**
     * Set when the user confirms disabling the rule, so that a failed send puts the switch back on
     * through revertBackToOldSettings.
     */
    private boolean willNeedToRevertOnEnableCase = false;
    /**
     * Supplies the common temperature list that maps seekbar indexes to temperatures. It is set in
     * onTempListReady and read by initComponents, findIndex and valueChanged, so it must be ready
     * before those run.
     */
    private ApplianceSettingManager.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;

    /**
     * Dispatches cloud replies by tag: 1 is the save or update of the range rule, 2 the rules
     * refetch used for a retry, 3 per-rule sync state and 4 a full rules list. Each branch casts
     * the response to its own type, so a reply of another type lands in that branch's catch. The
     * catch logs to Crashlytics, cancels the reply timer and hides the progress dialog without
     * leaving the screen.
     */
    @Override
    public <T> void onSuccessRetrofit(Object request, NetworkReqType errorInfo, int tag, T response) {
        if (tag == 1) {
            try {
                ComfyMyRules.Data data = (ComfyMyRules.Data) response;
                if (data != null) {
                    List<ResMyRules.MyRules> myRules = data.getMyRules();
                    if (myRules != null && !myRules.isEmpty()) {
                        List<ResMyRules.MyRules> rulesToSend;
                        // When nothing usable is stored yet, the returned rules replace the stored
                        // JSON as they are. This covers null here, blank next, and unparseable or
                        // empty below.
                        if (deviceEntity.entityDeviceMiniSplit.getMyRules() == null) {
                            //CASE 1
                            deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRules));
                            deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                        } else if (deviceEntity.entityDeviceMiniSplit.getMyRules().trim().isEmpty()) {
                            //CASE 2
                            deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRules));
                            deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                        } else {
                            ResMyRules.MyRules[] rules = AppUtils.convertStringToObjects(deviceEntity.entityDeviceMiniSplit.getMyRules());
                            rulesToSend = new ArrayList<>();
                            if (rules == null) {
                                //CASE 5
                                deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRules));
                                deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                            } else if (rules.length > 0) {

                                // Keeps only the stored comfy, comfy-humidity and comfy-max rules,
                                // dropping any stored range rule and other types; the first
                                // returned rule is appended below in their place. Example: stored
                                // [range, comfy] with returned [newRange] becomes [comfy,
                                // newRange].
                                for (ResMyRules.MyRules rule : rules) {
                                    if (rule != null) {
                                        if (rule.getRuleType() == AppUtils.TYPE_COMFY || rule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY || rule.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                                            rulesToSend.add(rule);
                                        }
                                    }
                                }

                                if (!rulesToSend.isEmpty()) {
                                    // For the types checked against BleManager the appended rule
                                    // is stored with its sync flag set to 0 (CASE 7); other types
                                    // store it as returned.
                                    if (enumAddDeviceType != EnumAddDeviceType.SMARTHVAC_MINI_STATE && enumAddDeviceType != EnumAddDeviceType.SMART_REMOTE) {
                                        //CASE 6
                                        rulesToSend.add(myRules.get(0));
                                        deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rulesToSend));
                                        deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                                    } else {
                                        //CASE 7
                                        ResMyRules.MyRules newRule = myRules.get(0);
                                        newRule.setIsSyncedWithDevice(0);
                                        rulesToSend.add(newRule);
                                        deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rulesToSend));
                                        deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());

                                    }

                                } else {
                                    //CASE 4
                                    deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRules));
                                    deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                                }


                            } else {
                                //CASE 3
                                deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(myRules));
                                deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                            }
                        }
                        // Records the rule in the device's configuration. When the switch is on,
                        // the chosen limits are passed; when it is off, the first and last
                        // temperatures of the common list are passed, e.g. 16 and 30 for a list
                        // running from 16 to 30.
                        deviceEntity.entityDeviceMiniSplit.updateMyRulesConfiguration(binding.switchEnable.isChecked(), binding.switchEnable.isChecked()? lowerLimit:miniSplitTempRangeDataModel.getCommonTempRange().get(0), binding.switchEnable.isChecked()? upperLimit:miniSplitTempRangeDataModel.getCommonTempRange().get(miniSplitTempRangeDataModel.getCommonTempRange().size() - 1));
                        sendMessage();
                        // Only non-Bluetooth types check location automation. If the saved
                        // location temperatures fall outside the new range, locationForRange turns
                        // location off, and the callback is told whether that happened.
                        if (enumAddDeviceType != EnumAddDeviceType.SMARTHVAC_MINI_STATE && enumAddDeviceType != EnumAddDeviceType.SMART_REMOTE) {
                            EntityLocation locationEntity = locationDao.getLocationDetail(deviceEntity.deviceBasicInfo.getDeviceId(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
                            if (locationEntity != null) {
                                boolean shouldUpdate = locationForRange(locationEntity, lowerLimit, upperLimit);
                                if (comfyDevSettingCallback != null) {
                                    comfyDevSettingCallback.comfyValuesUpdated(shouldUpdate);
                                }
                            }
                        }
                    }
                }
                // Reached after any reply that does not throw, including a null body or an empty
                // rule list, so the screen closes even when nothing was stored.
                dismissLoadingProgressBar();
                NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
            } catch (Exception ex) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                cancelCountDownTimer();
                appProgressDialogs.dismissProgressDialog();
                ex.printStackTrace();
            }

        } else if (tag == 4) {
            try {
                ResMyRulesList resMyRulesList = (ResMyRulesList) response;
                // Every outcome ends in finishMyRangeBleProcess; only a 200 status with a
                // non-empty rule list also stores the rules and calls triggerMiniStatEvent with
                // the device MAC.
                if (resMyRulesList.getStatus() == 200) {
                    if (resMyRulesList.getData() == null) {
                        finishMyRangeBleProcess();
                    } else {
                        //CASE 1
                        if (resMyRulesList.getData().getMyRules() == null) {
                            finishMyRangeBleProcess();
                        } else if (resMyRulesList.getData().getMyRules().isEmpty()) {
                            finishMyRangeBleProcess();
                        } else {
                            deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(resMyRulesList.getData().getMyRules()));
                            deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                            triggerMiniStatEvent(deviceEntity.deviceBasicInfo.getMacAddress());
                            finishMyRangeBleProcess();
                        }
                    }
                } else {
                    finishMyRangeBleProcess();
                }
            } catch (Exception ex) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                cancelCountDownTimer();
                appProgressDialogs.dismissProgressDialog();
                ex.printStackTrace();
            }

        } else if (tag == 2) {
            try {
                ComfyMyRules.Data data = (ComfyMyRules.Data) response;
                // Stores the refetched rules. sendAgainCall then takes the range rule's updatedAt
                // from them and resends the save; a null rule list makes that loop throw into the
                // catch below.
                deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(data.getMyRules()));
                deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                sendAgainCall(data);
            } catch (Exception ex) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                cancelCountDownTimer();
                appProgressDialogs.dismissProgressDialog();
                ex.printStackTrace();
            }
        } else if (tag == 3) {
            try {
                ResSyncComfy.Data data = (ResSyncComfy.Data) response;
                if (data != null) {
                    if (data.getStatus() == 200) {
                        List<ResSyncComfy.ChildData> childData = data.getDataList();
                        // Re-reads the stored rules from the DAO rather than the in-memory entity
                        // and updates each rule's sync state from the reply. It writes back only
                        // if at least one non-null rule was parsed.
                        String listToString = deviceRepository.getDeviceDao().getDeviceRule(deviceEntity.deviceBasicInfo.getMacAddress());
                        if (!listToString.trim().isEmpty()) {
                            ResMyRules.MyRules[] myRules = AppUtils.convertStringToObjects(listToString);
                            List<ResMyRules.MyRules> rules = new ArrayList<>();
                            if (myRules != null) {

                                for (ResMyRules.MyRules rule : myRules) {
                                    if (rule != null) {
                                        rules.add(updateSyncRule(childData, rule));
                                    }
                                }

                                if (!rules.isEmpty()) {
                                    deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rules));
                                    deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                                }
                            }

                        }
                        // Refreshes the view model and home list whenever the status is 200, even
                        // when no stored rule changed.
                        sendMessage();
                    }
                }
                dismissLoadingProgressBar();

            } catch (Exception ex) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Exception on Fragment Range");
                cancelCountDownTimer();
                appProgressDialogs.dismissProgressDialog();
                ex.printStackTrace();
            }

        }
    }

    /**
     * Returns the same rule object, modified in place. A null reply list changes nothing.
     * Otherwise the first child with the same rule type supplies the sync flag and updatedAt, and
     * a rule with no matching child keeps its values. Example: a range rule with children [comfy,
     * range] copies from the range child.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> data, ResMyRules.MyRules rule) {
        if (data != null) {
            if (data.size() == 0) {
                // that means cloud has all rules synced with devices
                rule.setIsSyncedWithDevice(1);
            } else {
                for (ResSyncComfy.ChildData childData : data) {
                    if (rule.getRuleType() == childData.getRuleType()) {
                        rule.setIsSyncedWithDevice(childData.getIsSyncedWithDevice());
                        rule.setUpdatedAt(childData.getUpdatedAt());
                        break;
                    }
                }
            }
        }

        return rule;
    }

    /**
     * MQTT reply handler registered with MqttReceivingMsgToDevice. It acts only on a changed-value
     * range status message for this device's MAC while countDownTimer is non-null.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String msgFrom, String topic, String macAddress, boolean isValueChanged) {
        if (deviceEntity != null) {
            if (deviceEntity.deviceBasicInfo.getMacAddress().equals(macAddress)) {
                if (topic.equals(DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name()) && isValueChanged && countDownTimer != null) {
                    // The first matching reply moves on to the cloud save. continueNextProcess
                    // cancels the timer without clearing the reference, so a later reply finds the
                    // flag false and closes the screen instead.
                    if (isMqttMsgReceived) {
                        isMqttMsgReceived = false;
                        continueNextProcess();
                    } else {
                        appProgressDialogs.dismissProgressDialog();
                        cancelCountDownTimer();
                        ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
                    }
                }
            }
        }
    }

    /**
     * Builds the seekbar from the loaded rules. Positions are indexes into the common temperature
     * list with a step of 1. Editing starts the thumbs at the saved limits; a new rule starts them
     * one position in from each end, e.g. indexes 1 and 13 for a 15-entry list, and the label
     * shows those two temperatures.
     */
    private void initComponents() {
        int gap = 5;
        // The gap passed to the seekbar drops from 5 to 3 when the temperature increment is 2 or
        // the converted unit is 1.
        if (applianceDto.getTempIncrement() == 2 || applianceDto.getConvertedUnit() == 1) {
            gap = 3;
        }
        // Must run before the seekbar setup because it sets isForEdt and the saved limits that the
        // branch below reads.
        fetchDbRules();
        if (isForEdt) {
            binding.rangeSeekbar4.setGap(gap, true).setMinValue(0).setMinStartValue(findIndex(lowerLimit, false)).setSteps(1).setMaxValue(miniSplitTempRangeDataModel.getCommonTempRange().size()-1).setMaxStartValue(findIndex(upperLimit, true)).apply();
            updateSeekBar(lowerLimit, upperLimit);
            binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
        } else {
            binding.rangeSeekbar4.setGap(gap, true).setMinStartValue(1).setMinValue(0).setSteps(1).setMaxValue(miniSplitTempRangeDataModel.getCommonTempRange().size() - 1).setMaxStartValue(miniSplitTempRangeDataModel.getCommonTempRange().size() - 2).apply();
            updateSeekBar(miniSplitTempRangeDataModel.getCommonTempRange().get(1), miniSplitTempRangeDataModel.getCommonTempRange().get(miniSplitTempRangeDataModel.getCommonTempRange().size() - 2));
            binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
        }

        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                decideWhichActionWillActive();
            }
        });

        binding.switchEnable.setOnCheckedChangeListener(this);
        // Runs after the listener is attached, so a switch state change made here also goes
        // through onCheckedChanged and refreshes the Next button.
        initToggleBtnStatus();
    }

    /**
     * Next button entry point, and Wi-Fi is required first. The types checked against BleManager
     * then test Bluetooth readiness for this device. When ready, they show the out-of-range
     * warning if the switch is on, or save straight to the cloud if it is off. Any failure resets
     * the switch to the saved state before showing the error.
     */
    private void decideWhichActionWillActive() {
        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (networkStatusChecker.isWifiConnected()) {
            if (enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                EnumBleActionErrorStatus status = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(deviceEntity.deviceBasicInfo.getMacAddress()));
                if (status == EnumBleActionErrorStatus.SUCCESS) {

                    if (binding.switchEnable.isChecked()) {
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.RANGE_MINI_STAT_TEMP_ALLOWED, this);
                    } else {
                        sendRangeToCloud();
                    }

                } else {
                    initToggleBtnStatus();
                    showBluetoothErrorAccordingToErrorStatus(status, _context, enumAddDeviceType, this);
                }

            } else {
                continueProcessWithCieloDevices();
            }
        } else {
            initToggleBtnStatus();
            showNetworkError(_context);
        }
    }


    /**
     * MQTT path for the other device types; requires Wi-Fi and a non-zero device status. Enabling
     * is blocked by any enabled comfy-max rule and otherwise goes through the preset or warning
     * dialog. Disabling sends the MQTT message at once.
     */
    private void continueProcessWithCieloDevices() {
        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (networkStatusChecker.isWifiConnected()) {
            if (deviceEntity.deviceBasicInfo.getDeviceStatus() != 0) {
                if (binding.switchEnable.isChecked()) {

                    if (maxRules.size() > 0) {
                        displayComfyMaxMsg();
                    } else {
                        checkPresetBeforeProceedToNextAction();
                    }

                } else {
                    sendMyRangeRequest();
                }
            } else {
                initToggleBtnStatus();
                showOfflineMsg(_context);
            }
        } else {
            initToggleBtnStatus();
            showNetworkError(_context);
        }

    }

    /**
     * Final checks before the MQTT send: Wi-Fi, device status not 0 and a connected MQTT session.
     * On any failure, revertBackToOldSettings re-checks the switch if a disable was in progress.
     */
    private void sendMyRangeRequest() {
        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (networkStatusChecker.isWifiConnected()) {
            if (deviceEntity.deviceBasicInfo.getDeviceStatus() != 0) {
                ConnectionState2 mqttConnected = MqttConnectionManager.getInstance().isMqttConnected();
                if (mqttConnected == ConnectionState2.CONNECTED) {
                    sendMqttMsgToDevice();
                } else {
                    revertBackToOldSettings();
                    showMqttConnectionError(_context);
                }
            } else {
                revertBackToOldSettings();
                showOfflineMsg(_context);
            }
        } else {
            revertBackToOldSettings();
            showNetworkError(_context);
        }
    }


    /**
     * Only SMART_BREEZ_MAX devices compare their stored preset with the chosen limits and
     * appliance mode. A non-blank message with the switch on offers the preset screen
     * (CONFIRM_MSG); otherwise the usual out-of-range warning leads to the MQTT send on Yes.
     */
    private void checkPresetBeforeProceedToNextAction() {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {

            PresetRangeMessage presetRangeMessage = new PresetRangeMessage.Builder()
                    .withPreset(deviceRepository.getDeviceDao().getBreezPreset(deviceEntity.deviceBasicInfo.getId())).build();
            String customMsg = presetRangeMessage.checkIfPresetOutOfRange(_context, lowerLimit, upperLimit, applianceDto.getApplianceMode());

            if (binding.switchEnable.isChecked() && customMsg != null && !customMsg.trim().isEmpty()) {

                showConfirmationDialogWithTwoButton(_context, getString(R.string.str_important), customMsg, _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, this);

            } else {
                showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.COMFY_TEMP_ALLOWED, this);
            }

        } else {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_warning), _context.getString(R.string.range_out_str_alert), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.COMFY_TEMP_ALLOWED, this);
        }
    }

    /**
     * Shown when an enabled comfy-max rule exists; its Continue button closes the screen through
     * dismissWithContinueButton without sending anything.
     */
    private void displayComfyMaxMsg() {
        showAlertWithMsgUsingContinueBtn(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), getString(R.string.temp_range_control)), _context.getString(R.string.str_ok), EnumAppAlertAction.COMFY_MAX_ALLOWED, this);
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }


    /**
     * Parses the stored rules JSON into fields. Both lists are cleared first, so a second call
     * from onRetry does not add duplicates. A range rule sets isForEdt, the enabled flags,
     * lastUpdated, and both limits and rule IDs; if several range rules are stored, the last one
     * wins. An empty string leaves everything at its defaults.
     */
    private void fetchDbRules() {
        String str = deviceEntity.entityDeviceMiniSplit.getMyRules();
        if (comfyTempAndHumidityList == null) {
            comfyTempAndHumidityList = new ArrayList<>();
        }

        if (comfyTempAndHumidityList.size() > 0) {
            comfyTempAndHumidityList.clear();
        }

        if (maxRules == null) {
            maxRules = new ArrayList<>();
        }

        if (maxRules.size() > 0) {
            maxRules.clear();
        }

        if (!str.isEmpty()) {
            ResMyRules.MyRules[] rules = AppUtils.convertStringToObjects(str);
            if (rules != null) {
                if (rules.length > 0) {
                    for (ResMyRules.MyRules rule : rules) {
                        if (rule != null) {
                            if (rule.getRuleType() == AppUtils.TYPE_RANGE) {
                                if (dtoRangeM == null) {
                                    dtoRangeM = new RangeM();
                                }
                                isForEdt = true;
                                isRuleEnabled = rule.getIsEnabled() == 1;
                                dtoRangeM.wasLastEnabled = rule.getIsEnabled() == 1;
                                lastUpdated = rule.getUpdatedAt();
                                for (ResMyRules.ActionList actionList : rule.getStatus()) {
                                    // Any action whose subtype is not "lower", compared without
                                    // case, is taken as the upper limit.
                                    if (actionList.getSubType().equalsIgnoreCase("lower")) {
                                        lowerLimit = AppUtils.convertStringToInt(actionList.getLimit());
                                        lowerRuleId = actionList.getRuleId();
                                        dtoRangeM.lowerLimit = lowerLimit;
                                    } else {
                                        upperLimit = AppUtils.convertStringToInt(actionList.getLimit());
                                        upperRuleId = actionList.getRuleId();
                                        dtoRangeM.upperLimit = upperLimit;
                                    }
                                }


                            } else if (rule.getRuleType() == AppUtils.TYPE_COMFY || rule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                                comfyTempAndHumidityList.add(rule);
                            } else if (rule.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                                if (rule.getIsEnabled() == 1) {
                                    maxRules.add(rule);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Titles the toolbar with the device name, or a generic range title when no device is set. It
     * routes the navigation icon through onBackPressed so unsaved changes are confirmed.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText(deviceEntity == null ? _context.getResources().getString(R.string.e_saver_str_range_control) : deviceEntity.deviceBasicInfo.getDeviceName());
        // Without an action bar the display options and the navigation listener are skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Creates the network client and the action string generator with this fragment as their
     * listener, so their results come back through this fragment's callbacks.
     */
    @Override
    public void initBaseSettings() {
        networkClient = new NetworkClient(_context, this);
        appProgressDialogs = new ProgressDialogs(_context);
        iStringGenerator = new DefaultStringGenerator(_context, this, applianceRepository);
        deviceEntity.entityDeviceMiniSplit.setWithScheduleAndComfy(false);
    }

    /**
     * Asks before leaving only when checkNeedToAskConfirmation finds an unsaved enable or limit
     * change; Yes on that dialog (ENABLE_VOCATION) pops the back stack.
     */
    public void onBackPressed() {
        if (checkNeedToAskConfirmation()) {

            showConfirmationDialogWithTwoButton(_context, _context.getResources().getString(R.string.str_confirm), _context.getResources().getString(R.string.str_confirm_setting), _context.getResources().getString(R.string.yes), _context.getResources().getString(R.string.no), EnumAppAlertAction.ENABLE_VOCATION, this);
        } else {
            NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }



    /**
     * Asks only while the switch is on. A new rule always asks. An edited rule asks if it was
     * saved disabled or if either limit differs from the snapshot; an edit with no snapshot does
     * not ask. Example: saved enabled 20 to 26 and now 21 to 26 asks, while switch off never asks.
     */
    private boolean checkNeedToAskConfirmation() {
        boolean shouldAsk = false;
        if (binding.switchEnable.isChecked()) {
            if (isForEdt) {
                if (dtoRangeM == null) {
                    shouldAsk = false;
                } else {
                    if (!dtoRangeM.wasLastEnabled) {
                        shouldAsk = true;
                    } else {
                        if (dtoRangeM.lowerLimit != lowerLimit) {
                            shouldAsk = true;
                        } else {
                            shouldAsk = dtoRangeM.upperLimit != upperLimit;
                        }
                    }
                }
            } else {
                shouldAsk = true;
            }
        }

        return shouldAsk;
    }


    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType apiError, int tag, boolean errorBody, String msg, int lastSyncCount) {

    }

    /**
     * Captures the context and runs dependency injection before the view exists, ahead of the
     * device setup started in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_range, container, false);
        return binding.getRoot();
    }

    /**
     * Re-registers this fragment as the MQTT reply callback each time it resumes and restores the
     * single retry allowed for a failed save.
     */
    @Override
    public void onResume() {
        super.onResume();
        isValueSent = true;
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    /**
     * A failed save (tag 1) first refetches the rules with getComfyValues and retries. The second
     * failure, or any failure of another tag, reverts the switch, hides progress, rearms the reply
     * flag and shows the error message.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType apiError, int tag, String errorMsg) {
        if (tag == 1) {
            if (isValueSent) {
                isValueSent = false;
                getComfyValues();
            } else {
                revertBackToOldSettings();
                appProgressDialogs.dismissProgressDialog();
                isMqttMsgReceived = true;
                ToastUtils.showToast(_context, errorMsg);
            }
        } else {
            revertBackToOldSettings();
            appProgressDialogs.dismissProgressDialog();
            isMqttMsgReceived = true;
            ToastUtils.showToast(_context, errorMsg);
        }
    }

    /**
     * Acts only during a failed disable: it clears the flag and re-checks the switch, and
     * onCheckedChanged then restores the enabled screen.
     */
    private void revertBackToOldSettings() {
        if (willNeedToRevertOnEnableCase) {
            willNeedToRevertOnEnableCase = false;
            binding.switchEnable.setChecked(true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelCountDownTimer();
    }

    /**
     * Stops the timer but leaves the reference set, which onUpdateViewAfterReceivedMsgFromDev
     * checks.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Callback from the generateTempList call made in onDeviceReady; gives the seekbar the
     * temperature list its indexes map to.
     */
    @Override
    public void onTempListReady(@NonNull ApplianceSettingManager.MiniSplitTempRangeDataModel dtoTemp) {
        miniSplitTempRangeDataModel = dtoTemp;
        binding.rangeSeekbar4.setTempRangeList(miniSplitTempRangeDataModel.getCommonTempRange());
    }

    /**
     * Receives the action string built for generateAction and sends it to the device over MQTT.
     * The format depends on isBI03IsOn250 for the type version and firmware. One form carries a
     * message ID; the other carries the MAC plus the previous map and AC state, comma-terminated
     * when willAddCommaAtEndOfString says so. Errors are printed and the send is skipped.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController deviceEntity1, MiniSplitActionDetail miniSplitEntity, EnumRulesUtils rulesUtils, String baseString, int appId, String oldMap, String originalAcState, String value) {
        try {
            String action;


            CieloMiniSplitProductsUtils deviceTypeChecker = CieloMiniSplitProductsUtils.INSTANCE;
            if (deviceTypeChecker.isBI03IsOn250(deviceEntity.deviceBasicInfo.getDeviceTypeVersion(), deviceEntity.deviceBasicInfo.getFwVersion())) {
                action = new ActionMessage.MqttMessageBuilder()
                        .withMsgId(deviceEntity.deviceBasicInfo.getMacAddress(), false)
                        .withActionString(baseString, true, deviceEntity.deviceBasicInfo.getMacAddress())
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#12345", deviceEntity.deviceBasicInfo.isActionFromParentSide())
                        .Build()
                        .getJSonValue();

            } else {
                boolean addComma = deviceTypeChecker.willAddCommaAtEndOfString(deviceEntity);
                action = new ActionMessage.MqttMessageBuilder()
                        .withMac(deviceEntity.deviceBasicInfo.getMacAddress())
                        .withActionString(baseString, false, deviceEntity.deviceBasicInfo.getMacAddress())
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withCS0(oldMap, addComma)
                        .withCS1(originalAcState, addComma)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#12345", deviceEntity.deviceBasicInfo.isActionFromParentSide())
                        .Build()
                        .getJSonValue();
            }

            // Re-registers the reply callback just before sending, so replies to this message
            // reach this fragment.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            DeviceMessageSender.INSTANCE.sendMsgToDevice(true,
                    deviceEntity.deviceBasicInfo,
                    action,
                    enumAddDeviceType.isCvm(deviceEntity.deviceBasicInfo.getDeviceTypeVersion()),
                    false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onErrorGeneratingString(ApplianceRulesController deviceEntity, EnumRulesUtils rulesUtils) {

    }

    /**
     * Runs setup once per fragment; later emissions are ignored because deviceEntity is already
     * set. The temperature list is requested before initComponents, which reads it.
     */
    private void onDeviceReady(ApplianceRulesController deviceEntity) {
        if (this.deviceEntity == null) {
            this.deviceEntity = deviceEntity;
            applianceDto = this.deviceEntity.getEntityAppliance();
            enumAddDeviceType = deviceEntity.deviceBasicInfo.getIsCurDeviceType();
            ApplianceSettingManager applianceSettingManager = new ApplianceSettingManager(applianceDto, _context);
            applianceSettingManager.generateTempList(true, deviceEntity.entityDeviceMiniSplit.getMyRulesConfiguration(), this);
            initToolBar();
            initBaseSettings();
            initComponents();
        }
    }

    private void setUpApplianceDto() {
        applianceDto = applianceRepository.getApplianceEntity(deviceEntity, 0);
    }

    /**
     * Shares the activity-scoped DeviceViewModel and starts setup when it reports the device,
     * observing with the view lifecycle.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceEntity, status) -> onDeviceReady((ApplianceRulesController) deviceEntity));
    }

    /**
     * Receiver for the location result after a successful save; when it is null the notification
     * is skipped.
     */
    public void setDevSettingCallback(ComfyDevSettingCallback callback) {
        comfyDevSettingCallback = callback;
    }

    /**
     * Turning off a saved, enabled rule opens a confirmation instead of hiding the settings, and
     * isRuleEnabled stays true until the user confirms. Every other change stores the new state
     * and updates the visible group. The Next button state is refreshed in both cases.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (isForEdt && isRuleEnabled) {
            if (dtoRangeM != null) {
                if (!b && dtoRangeM.wasLastEnabled) {
                    askForConfirmation();
                } else {
                    isRuleEnabled = b;
                    decideScreenAfterSwitchChange(b);
                }
            } else {
                isRuleEnabled = b;
                decideScreenAfterSwitchChange(b);
            }

        } else {
            isRuleEnabled = b;
            decideScreenAfterSwitchChange(b);
        }

        updateAskConfirmationStatus();
    }

    /**
     * Enables Next for a new rule or an edit with no snapshot. For an edit, it enables Next when
     * the rule was saved disabled and the switch is now on, or when a limit differs from the
     * snapshot. Example: saved enabled 20 to 26 with unchanged thumbs disables the button.
     */
    private void updateAskConfirmationStatus() {
        if (isForEdt) {
            if (dtoRangeM == null) {
                enableNxtBtn(true);
            } else {
                if (!dtoRangeM.wasLastEnabled && binding.switchEnable.isChecked()) {
                    enableNxtBtn(true);
                }else {
                    if (dtoRangeM.lowerLimit != lowerLimit) {
                        enableNxtBtn(true);
                    } else if (dtoRangeM.upperLimit != upperLimit) {
                        enableNxtBtn(true);
                    } else {
                        enableNxtBtn(false);
                    }
                }

            }
        } else {
            enableNxtBtn(true);
        }
    }

    /**
     * The disabled state is shown as half opacity, animated over 300 ms.
     */
    private void enableNxtBtn(boolean b) {
        binding.btnNext.setEnabled(b);
        binding.btnNext.animate().alpha(b ? 1.0f : 0.5f).setDuration(300);
    }

    /**
     * While a saved, enabled rule is being edited, the settings group stays visible whatever b is;
     * otherwise b alone picks the settings or the empty screen.
     */
    private void decideScreenAfterSwitchChange(boolean b) {
        if (isForEdt && isRuleEnabled) {
            binding.grpActiveSetting.setVisibility(View.VISIBLE);
            binding.grpEmptyScreen.setVisibility(View.GONE);
        } else {
            binding.grpActiveSetting.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.grpEmptyScreen.setVisibility(b ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Its Yes and No are handled as RANGE_DISABLE_MSG in dismissWithOkButton and
     * dismissWithCancelButton.
     */
    private void askForConfirmation() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.range_str_disable_temp_range), _context.getString(R.string.disable_range_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.RANGE_DISABLE_MSG, this);
    }


    /**
     * Puts the switch back to the saved state: on only for a saved rule that is enabled.
     */
    private void initToggleBtnStatus() {
        if (isForEdt && isRuleEnabled) {
            binding.switchEnable.setChecked(true);
            decideScreenAfterSwitchChange(true);
        } else {
            binding.switchEnable.setChecked(false);
            decideScreenAfterSwitchChange(false);
        }

    }

    /**
     * Handles Yes and OK by dialog action. COMFY_TEMP_ALLOWED sends the MQTT message,
     * RANGE_DISABLE_MSG sends a disable and ENABLE_VOCATION leaves the screen.
     * BLUETOOTH_ENABLE_STATUS calls openBlueToothConnection, CONFIRM_MSG opens the preset screen
     * and RANGE_MINI_STAT_TEMP_ALLOWED saves to the cloud.
     */
    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction mAppAlertAction, String... values) {
        if (mAppAlertAction == EnumAppAlertAction.COMFY_TEMP_ALLOWED) {
            sendMyRangeRequest();
        } else if (mAppAlertAction == EnumAppAlertAction.RANGE_DISABLE_MSG) {
            isRuleEnabled = false;
            // Marks the switch for restoring if this disable fails; the switch is already off at
            // this point because the user turned it off.
            willNeedToRevertOnEnableCase = true;

            // The types checked against BleManager save the disabled rule straight to the cloud
            // after Wi-Fi and Bluetooth checks; other types send it to the device first.
            if (enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
                if (networkStatusChecker.isWifiConnected()) {
                    EnumBleActionErrorStatus status = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(deviceEntity.deviceBasicInfo.getMacAddress()));
                    if (status == EnumBleActionErrorStatus.SUCCESS) {
                        sendRangeToCloud();
                    } else {
                        revertBackToOldSettings();
                        showBluetoothErrorAccordingToErrorStatus(status, _context, enumAddDeviceType, this);
                    }
                } else {
                    revertBackToOldSettings();
                    showNetworkError(_context);

                }
            } else {
                sendMyRangeRequest();
            }

        } else if (mAppAlertAction == EnumAppAlertAction.ENABLE_VOCATION) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        } else if (mAppAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (mAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            BreezMaxPresetFragment breezMaxPresetFragment = new BreezMaxPresetFragment();
            FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
            fragmentNavigator.addFragment(breezMaxPresetFragment, R.id.fragContainer, BreezMaxPresetFragment.class.getName());
        } else if (mAppAlertAction == EnumAppAlertAction.RANGE_MINI_STAT_TEMP_ALLOWED) {
            sendRangeToCloud();
        }
    }

    /**
     * Declining the disable re-checks the switch and clears the revert flag. Declining the
     * mini-stat warning hides any progress and reverts.
     */
    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction mAppAlertAction, String... values) {
        if (mAppAlertAction == EnumAppAlertAction.RANGE_DISABLE_MSG) {
            willNeedToRevertOnEnableCase = false;
            binding.switchEnable.setChecked(true);
        } else if (mAppAlertAction == EnumAppAlertAction.RANGE_MINI_STAT_TEMP_ALLOWED) {
            dismissLoadingProgressBar();
            revertBackToOldSettings();
        }
    }

    /**
     * Continue on the comfy-max notice leaves the screen.
     */
    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction mAppAlertAction, String... values) {
        if (mAppAlertAction == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }

    }

    /**
     * Converts thumb indexes into temperatures. The upper index is capped at the last entry, e.g.
     * index 15 on a 15-entry list reads entry 14. The label and the Next button are refreshed on
     * each change.
     */
    @Override
    public void valueChanged(Number minValue, Number maxValue, boolean fromUser) {
        lowerLimit = miniSplitTempRangeDataModel.getCommonTempRange().get(minValue.intValue());
        upperLimit = miniSplitTempRangeDataModel.getCommonTempRange().get(Math.min(miniSplitTempRangeDataModel.getCommonTempRange().size()-1 , maxValue.intValue()));
        updateSeekBar(lowerLimit, upperLimit);
        updateAskConfirmationStatus();
    }

    @Override
    public void finalValue(Number minValue, Number maxValue, boolean fromUser) {

    }


    /**
     * When the unit is on and the rule is enabled, clamps the device's stored temperature into the
     * chosen range and builds a temperature action, which comes back through onBaseStringReady.
     * Example: range 20 to 26 with 18 set becomes 20; 24 stays and nothing is sent.
     */
    private void generateAction() {
        if (deviceEntity.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
            if (binding.switchEnable.isChecked()) {
                if (deviceEntity.entityDeviceMiniSplit.getTemp() < lowerLimit) {
                    deviceEntity.entityDeviceMiniSplit.setTemp(lowerLimit);
                    iStringGenerator.generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.TEMP, deviceEntity, deviceEntity.entityDeviceMiniSplit.getDeepCopy());
                } else if (deviceEntity.entityDeviceMiniSplit.getTemp() > upperLimit) {
                    deviceEntity.entityDeviceMiniSplit.setTemp(upperLimit);
                    iStringGenerator.generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.TEMP, deviceEntity, deviceEntity.entityDeviceMiniSplit.getDeepCopy());
                }
            }
        }
    }

    /**
     * Callers pass temperatures, whatever the parameter names say; e.g. 20 and 26 are shown as 20,
     * the temp_sign_degree string, " - ", 26 and the sign again.
     */
    private void updateSeekBar(int lowerIndex, int upperIndex) {
        binding.txtRange.setText(lowerIndex + getString(R.string.temp_sign_degree) + " - " + upperIndex + getString(R.string.temp_sign_degree));
    }

    /**
     * Builds the cloud request: two action entries, lower and upper, whose fields other than
     * subtype and limit hold AppUtils placeholders. It adds rule type, the enabled flag from the
     * switch, owner and MAC. Editing adds the saved rule IDs and updatedAt and calls update;
     * otherwise it calls save. Both reply with tag 1.
     */
    private void sendRangeToCloud() {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqComfy reqComfy = new ReqComfy();
        ReqComfy.ActionsList actionsList1 = new ReqComfy.ActionsList();
        ReqComfy.Actions actions1 = new ReqComfy.Actions();
        actions1.setFanSpeed(AppUtils.EMPTY_VALUES);
        actions1.setMode(AppUtils.EMPTY_VALUES);
        actions1.setPower(AppUtils.EMPTY_VALUES);
        actions1.setTemp(AppUtils.EMPTY_VALUES);
        actions1.setSwing(AppUtils.EMPTY_SPACE);
        actions1.setLight(AppUtils.EMPTY_SPACE);
        actionsList1.setActions(actions1);
        actionsList1.setActionString(AppUtils.EMPTY_VALUES);
        actionsList1.setCs0(AppUtils.EMPTY_VALUES);
        actionsList1.setCs1(AppUtils.EMPTY_VALUES);
        actionsList1.setSubType("lower");
        actionsList1.setPix(AppUtils.EMPTY_VALUES);
        // Limits travel as strings, e.g. 20 becomes "20".
        actionsList1.setLimit(lowerLimit + "");

        ReqComfy.ActionsList actionsList2 = new ReqComfy.ActionsList();
        ReqComfy.Actions actions2 = new ReqComfy.Actions();
        actions2.setFanSpeed(AppUtils.EMPTY_VALUES);
        actions2.setMode(AppUtils.EMPTY_VALUES);
        actions2.setPower(AppUtils.EMPTY_VALUES);
        actions2.setTemp(AppUtils.EMPTY_VALUES);
        actions2.setLight(AppUtils.EMPTY_SPACE);
        actions2.setSwing(AppUtils.EMPTY_SPACE);
        actionsList2.setActions(actions2);
        actionsList2.setActionString(AppUtils.EMPTY_VALUES);
        actionsList2.setCs0(AppUtils.EMPTY_VALUES);
        actionsList2.setCs1(AppUtils.EMPTY_VALUES);
        actionsList2.setSubType("upper");
        actionsList2.setPix(AppUtils.EMPTY_VALUES);
        actionsList2.setLimit(upperLimit + "");

        if (isForEdt) {
            actionsList1.setRuleId(lowerRuleId);
            actionsList2.setRuleId(upperRuleId);
        }

        reqComfy.setIsLightBasestring(1);
        reqComfy.setIsSwingBasestring(1);
        List<ReqComfy.ActionsList> list = new ArrayList<>();
        list.add(actionsList1);
        list.add(actionsList2);
        reqComfy.setActionsList(list);
        reqComfy.setIsEnabled(binding.switchEnable.isChecked() ? 1 : 0);
        reqComfy.setRuleType(AppUtils.TYPE_RANGE);
        reqComfy.setOwner_id(deviceEntity.deviceBasicInfo.getOwnerId());
        reqComfy.setMacAddress(deviceEntity.deviceBasicInfo.getMacAddress());


        if (isForEdt) {
            reqComfy.setUpdatedAt(lastUpdated);
        }

        Gson myGson = GsonProvider.getGson();
        myGson.toJson(reqComfy);

        // The edit branch depends on lowerRuleId, upperRuleId and lastUpdated from fetchDbRules or
        // sendAgainCall.
        if (isForEdt) {
            networkClient.updateComfyReq(reqComfy, 1);
        } else {
            networkClient.saveComfyReq(reqComfy, 1);
        }
    }

    /**
     * Retry rearms the reply flag and rebuilds the views; initComponents reloads the rules from
     * the in-memory device entity.
     */
    @Override
    public void onRetry(NetworkReqType apiError, int tag, String errorMsg) {
        isMqttMsgReceived = true;
        initComponents();
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Hides progress and hands control to the activity's login redirect.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Sends the range rule to the device over MQTT in one of three formats, then starts the
     * 8-second reply wait. With limits 20 and 26, the isBI03IsOn250 form carries a JSON array
     * [20,26] and the other two carry the string "20,26". The comfy-capable form uses the newer
     * command keys with MY_RULES_UPDATED; the remaining form uses the old keys, subtype
     * "lower/upper" and MY_RULES. Exceptions are printed and nothing is sent.
     */
    private void sendMqttMsgToDevice() {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        try {
            String action;


            CieloMiniSplitProductsUtils deviceTypeChecker = CieloMiniSplitProductsUtils.INSTANCE;
            if (deviceTypeChecker.isBI03IsOn250(deviceEntity.deviceBasicInfo.getDeviceTypeVersion(), deviceEntity.deviceBasicInfo.getFwVersion())) {

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(lowerLimit);
                jsonArray.put(upperLimit);

                action = new ActionMessage.MqttMessageBuilder()
                        .withMsgId(deviceEntity.deviceBasicInfo.getMacAddress(), false)
                        .withRuleType(AppUtils.TYPE_RANGE)
                        .withRuleLimit(jsonArray, deviceEntity.deviceBasicInfo.getMacAddress())
                        .withRuleStatus(binding.switchEnable.isChecked() ? 1 : 0)
                        .withActionSource(AppUtils.APPLICATION_TYPE, false)
                        .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), deviceEntity.deviceBasicInfo.isActionFromParentSide())
                        .Build()
                        .getJSonValue();

            } else {

                // In this form the action source is "Android" only for SMART_BREEZ_MAX; other
                // devices report the cloud source.
                if (deviceTypeChecker.isComfyAccordingToBreezLite(deviceEntity)) {
                    action = new ActionMessage.MqttMessageBuilder()
                            .withMac(deviceEntity.deviceBasicInfo.getMacAddress())
                            .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), AppUtils.TYPE_RANGE)
                            .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), lowerLimit + "," + upperLimit, true, deviceEntity.deviceBasicInfo.getMacAddress())
                            .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), binding.switchEnable.isChecked() ? 1 : 0)
                            .withActionSource(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX ? "Android" : AppUtils.CLOUD_ACTION_SOURCE, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), deviceEntity.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                } else {
                    action = new ActionMessage.MqttMessageBuilder()
                            .withMac(deviceEntity.deviceBasicInfo.getMacAddress())
                            .withSubType("lower/upper")
                            .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), AppUtils.TYPE_RANGE)
                            .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), lowerLimit + "," + upperLimit, false, deviceEntity.deviceBasicInfo.getMacAddress())
                            .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), binding.switchEnable.isChecked() ? 1 : 0)
                            .withActionSource(AppUtils.CLOUD_ACTION_SOURCE, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), deviceEntity.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                }
            }


            // Progress and the timer start before the send, so countDownTimer is already set when
            // the reply handler checks it.
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            resetCounter(8L);
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            DeviceMessageSender.INSTANCE.sendMsgToDevice(false,
                    deviceEntity.deviceBasicInfo,
                    action,
                    enumAddDeviceType.isCvm(deviceEntity.deviceBasicInfo.getDeviceTypeVersion()),
                    false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces any running timer with one lasting time seconds and ticking each second; 8 gives
     * 8000 ms. When it finishes, it hides progress and shows the unable-to-connect dialog, which
     * also reverts a failed disable.
     */
    private void resetCounter(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Replies arriving after this are ignored.
                countDownTimer = null;
                appProgressDialogs.dismissProgressDialog();
                showDialog(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * Each listed type shows its message with an OK button and then reverts a pending disable; any
     * other value does nothing.
     */
    private void showDialog(int dialogType) {
        switch (dialogType) {
            case 1: //Network Error
                showAlertWithMsgAndBtnTitle(getString(R.string.error_internet), getString(R.string.str_ok));
                revertBackToOldSettings();
                break;
            case 2: //Unable to connect
                showAlertWithMsgAndBtnTitle(AppUtils.getMsgAccordingToDev(deviceEntity.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok));
                revertBackToOldSettings();
                break;
            case 5: //Control str unable to perform
                showAlertWithMsgAndBtnTitle(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok));
                revertBackToOldSettings();
                break;
        }
    }

    /**
     * Clears the MQTT callback so replies no longer reach this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);

    }

    /**
     * Refetches the device's rules by MAC and owner; the reply comes back as tag 2 for the retry.
     */
    public void getComfyValues() {
        ComfyRequest comfyReq = new ComfyRequest();
        comfyReq.setMacAddress(deviceEntity.deviceBasicInfo.getMacAddress());
        comfyReq.setOwnerID(deviceEntity.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyReq, 2);
    }

    /**
     * Asks the hosting activity to refresh the view model and home list with the updated device
     * entity.
     */
    private void sendMessage() {
        AppBaseProvider appContext = (AppBaseProvider) _context;
        appContext.onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, deviceEntity);
    }


    /**
     * Maps null or whitespace-only input to AppUtils.EMPTY_SPACE and otherwise returns the value
     * untrimmed: "  " gives EMPTY_SPACE, while " 5 " stays " 5 ".
     */
    public String trimStrValue(String value) {
        if (value == null)
            return AppUtils.EMPTY_SPACE;
        else return value.trim().isEmpty() ? AppUtils.EMPTY_SPACE : value;
    }

    /**
     * Turns off location automation for this device when a saved location temperature falls
     * outside the new range. Leaving settings are checked first, and entering settings only if
     * leaving passes; each counts only when its power value is below 2. Example: range 20 to 26
     * with leaving power 1 and leaving temp 18 disables it and saves the location. An exception
     * keeps the result reached so far.
     */
    private boolean locationForRange(EntityLocation locationEntity, int lowerRangeValue, int upperRangeValue) {

        boolean isRangeDisabled = false;
        try {

            if (locationEntity.isLocEnabledForThisDevice()) {
                isRangeDisabled = (locationEntity.getLeavingPower() < 2 && (locationEntity.getLeavingTemp() < lowerRangeValue || locationEntity.getLeavingTemp() > upperRangeValue));
                if (!isRangeDisabled) {
                    isRangeDisabled = locationEntity.getEnteringPower() < 2 && (locationEntity.getEnteringTemp() < lowerRangeValue || locationEntity.getEnteringTemp() > upperRangeValue);
                }
            }
            if (isRangeDisabled) {
                locationEntity.setLocEnabledForThisDevice(false);
                locationDao.updateLocation(locationEntity);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isRangeDisabled;
    }

    /**
     * Runs once the device confirms the range. It stops the wait, clamps the temperature only when
     * the screenless value is 0, restores the retry allowance and saves to the cloud.
     */
    private void continueNextProcess() {
        cancelCountDownTimer();
        if (Integer.valueOf(applianceDto.getIsScreenLess()) == 0) {
            generateAction();
        }
        isValueSent = true;
        sendRangeToCloud();
    }

    /**
     * Hides progress and closes the screen; it returns early when detached, because
     * requireActivity would throw there.
     */
    private void finishMyRangeBleProcess() {
        dismissLoadingProgressBar();
        if (getActivity() == null)
            return;

        NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * Finds a temperature's position in the common list. A value not in the list falls to the
     * first index, or to the last when isLast is set. Example for 16 to 30: 20 gives 4, while 40
     * gives 14 as an upper limit and 0 as a lower one.
     */
    private int findIndex(int value, boolean isLast) {
        int index = miniSplitTempRangeDataModel.getCommonTempRange().indexOf(value);
        if (index == -1) {
            if (isLast) {
                index = (miniSplitTempRangeDataModel.getCommonTempRange().size() - 1);
            } else {
                index = 0;
            }
        }

        return index;
    }

    /**
     * Takes updatedAt from the first range rule in the refetched data and resends the save with
     * it. With no range rule, progress is hidden and nothing is resent.
     */
    private void sendAgainCall(ComfyMyRules.Data data) {
        for (ResMyRules.MyRules myRules : data.getMyRules()) {
            if (myRules.getRuleType() == AppUtils.TYPE_RANGE) {
                lastUpdated = myRules.getUpdatedAt();
                sendRangeToCloud();
                return;
            }
        }
        appProgressDialogs.dismissProgressDialog();
    }


}
