package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloDateTimeUtils;
import com.brinono.smart.app.core.utils.DeviceVacationUtils;
import com.brinono.smart.app.core.utils.LanguageHelper;
import com.brinono.smart.app.core.utils.RemoteHistoryParser;
import com.brinono.smart.app.core.utils.ac.AcControllerAppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.brinono.smart.app.core.utils.ac.ble.parser.BleValueParser;

import javax.inject.Inject;

public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener,
        IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp,
        CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule,
        CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>,
        DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    private Context _context;
    private FragmentAcControlMiniStateBinding binding;
    private ActionController actionController;
    private EnumAddDeviceType enumAddDeviceType;
    private BleSyncM bleSyncM;
    private boolean isDevMiniState = false;
    private BleValueParser _bleValueParser;
    private boolean willSendComfySyncCallAgain;

    private EntityAppliance entityAppliance;
    private ComfyModal comfyModal;
    private boolean internalSwingSupported;
    private ResMyRules.MyRules latestActivatedComfyMax;

    private DeviceRulesListingModel deviceRulesListingModel;

    private CieloMiniSplitDeviceModel entityDevice;

    MiniSplitRequestMapper miniSplitRequestMapper;
    @Inject
    ApplianceRepository applianceRepository;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    protected ScheduleRepository scheduleRepository;

    /**
     * Reconciles a parsed BLE status with local appliance, schedule, comfy and vacation data. It
     * records what must be resent in bleSyncM, persists the merged device, then picks the next BLE
     * or cloud step. With isHistory set, only a history request is sent.
     */
    private void syncBleStatWithOtherSettings(boolean isCalledFromTimeSyncMethod, BleValueParser bleValueParser, EnumMiniStateCommands enumMiniStateCommands, boolean isHistory) {
        if (isHistory) {
            MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    new MiniStateActionHelper.MiniStateActionHelperBuilder().build().getHistoryStrMsg(), EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            startLoadingHisotyr();
        } else {
            // This flag is reset on every non-history sync.
            AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = false;

            // Unit, schedule and comfy reconciliation runs only for cloud-synced devices. The
            // entity update below runs in either case.
            if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 1) {
                if (CieloMiniSplitProductsUtils.INSTANCE.willSendBroadcastIntervalToBle(entityDevice)) {
                    MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                            new MiniStateActionHelper.MiniStateActionHelperBuilder().build().bleBroadcastAndConnectionInterval(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration()), EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    // Only the interval command is sent on this pass. Unit, schedule, comfy and
                    // entity updates are not run in this call.
                    return;
                }

                // Firmware success is reported only on the time-sync path, and only while the
                // fragment is attached.
                if (isCalledFromTimeSyncMethod) {
                    if (getActivity() != null) {
                        ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
                    }
                }

                // The appliance unit is 0 for the Celsius default appliance and 1 for any other,
                // matching the device's unit type value.
                int applianceUnitTemp = entityAppliance.getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ? 0 : 1;
                // Check Unit Type
                if (bleValueParser.getUnitType() != applianceUnitTemp) {
                    // A unit mismatch starts a fresh BleSyncM and discards any flags left from an
                    // earlier sync.
                    bleSyncM = new BleSyncM();
                    bleSyncM.setWillApplianceSendAgain(true);
                } else {

                    // When the units match, flags are cleared only on an existing BleSyncM;
                    // nothing is created if nothing needs resending.
                    if(bleSyncM!=null){
                        bleSyncM.setWillApplianceSendAgain(false);
                    }
                }

                // Check Schedule Count
                if (bleValueParser.getScheduleCount() != 0) {

                    if(bleSyncM!=null){
                        bleSyncM.setWillScheduleSendAgain(false);
                    }
                } else {
                    /*
                     * Check whether the device has any schedule stored locally;
                     * if yes, send it to the device again
                     * */
                    if (scheduleRepository != null && scheduleRepository.getScheduleDao() != null) {
                        // The device reports no schedules, so any schedules stored locally for
                        // this user and device are queued to be sent again.
                        int deviceScheduleCount = scheduleRepository.getScheduleDao().getScheduleCountViaDeviceId(AppController.getInstance().
                                mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice.deviceBasicInfo.getDeviceId());
                        if (deviceScheduleCount > 0) {
                            if (bleSyncM == null) {
                                bleSyncM = new BleSyncM();
                            }
                            bleSyncM.setWillScheduleSendAgain(true);
                        }
                    }
                }


                // Check Comfy Status
                if (bleValueParser.getComfyReturnValue() > 0) {
                    if (bleSyncM == null) {
                        bleSyncM = new BleSyncM();
                    }
                    bleSyncM.setWillComfySendAgain(true);
                } else {
                    if (bleSyncM == null) {
                        bleSyncM = new BleSyncM();
                    }
                    bleSyncM.setWillComfySendAgain(false);

                    // comfyModal is kept across calls, so the rule list is chosen only once.
                    // Temperature rules are used when the device reports a comfy temperature,
                    // humidity rules when it reports humidity, and the combined list otherwise.
                    if (comfyModal == null) {
                        if (bleValueParser.getComfyTemp() > 0) {
                            comfyModal = new MyDevRule.MyDevRuleBuilder().
                                    withRuleList(deviceRulesListingModel.getComfyTemp()).build().
                                    getLatestComfyActiveModel(internalSwingSupported);
                        }else if(bleValueParser.getComfyHumidity()>0){

                            comfyModal = new MyDevRule.MyDevRuleBuilder().
                                    withRuleList(deviceRulesListingModel.getComfyHumidity()).build().
                                    getLatestComfyActiveModel(internalSwingSupported);
                        }else {
                            comfyModal = new MyDevRule.MyDevRuleBuilder().
                                    withRuleList(deviceRulesListingModel.getComfyAndHumidity()).build().
                                    getLatestComfyActiveModel(internalSwingSupported);
                        }
                    }

                    if (comfyModal == null) {
                        if (bleSyncM != null) {
                            bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                        }
                    } else {

                        // The local rule is brought in line with the device's enabled value, and
                        // the cloud is told only on a mismatch. Rule types other than these two
                        // leave the notify flag unchanged.
                        if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
                            if (comfyModal.enabled == bleValueParser.getComfyTemp()) {
                                if (bleSyncM != null) {
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                }
                            } else {
                                if(bleSyncM==null){
                                    bleSyncM=new BleSyncM();
                                }
                                comfyModal.enabled = bleValueParser.getComfyTemp();
                                bleSyncM.setWillNotifyToCloudAboutComfyStat(true);
                            }
                        } else if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                            if(comfyModal.enabled == bleValueParser.getComfyHumidity()){
                                if (bleSyncM != null) {
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                }
                            }else {
                                if(bleSyncM==null){
                                    bleSyncM=new BleSyncM();
                                }
                                comfyModal.enabled=bleValueParser.getComfyHumidity();
                                bleSyncM.setWillNotifyToCloudAboutComfyStat(true);
                            }
                        }
                    }

                }
            }

            // If no updated entity comes back, persistence, the UI refresh and the event are
            // skipped, but the next command below is still chosen.
            CieloMiniSplitDeviceModel updateValueEntity = AcControllerAppUtils.updateEntityDeviceValue(entityDevice, bleValueParser);

            if (updateValueEntity != null) {
                if (bleSyncM != null) {
                    // An appliance change supersedes every other pending resend. Local data is
                    // deleted, all other flags are cleared, and a pull-to-refresh is required so
                    // the device state is rebuilt from the cloud.
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        deleteDataLocallyDueToApplianceChanged();
                        bleSyncM.setWillRangeSendAgain(false);
                        bleSyncM.setWillComfySendAgain(false);
                        bleSyncM.setWillScheduleSendAgain(false);
                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                        bleSyncM.setWillSendVacationToBle(false);
                        updateValueEntity.deviceBasicInfo.setIsPullToRefreshRequired(1);
                    } else if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {

                        if(DeviceVacationUtils.isVocationObjectAvailable(entityDevice.deviceBasicInfo.getLastVacationDetail())){
                            // Vacation state here is read from the _bleValueParser field. When the
                            // device reports vacation off, the cloud is notified if required;
                            // otherwise the stored vacation is queued for resending.
                            if(_bleValueParser.getVocationEnable()==0){
                                if(DeviceVacationUtils.willNotifyToCloudAboutVacation(entityDevice.deviceBasicInfo.getLastVacationDetail(),entityDevice.deviceBasicInfo.getVocationScheduleInfo(),entityDevice.deviceBasicInfo.getDeviceTimeZone())){
                                    ((HomeActivity)_context).notifyToCloudIfVocationStateChange(0, 2,entityDevice);
                                }else{
                                    if(DeviceVacationUtils.willSendVacationAgainToDeviceIfHave(entityDevice.deviceBasicInfo.getLastVacationDetail(),entityDevice.deviceBasicInfo.getDeviceTimeZone())){
                                        bleSyncM.setWillSendVacationToBle(true);
                                    }
                                }
                            }else {
                               if(DeviceVacationUtils.isVocationScheduleEnabled(entityDevice.deviceBasicInfo.getLastVacationDetail())){
                                   // While the device reports the scheduler running, the cloud is
                                   // notified only if the stored IS_STARTED value is "0" or "2".
                                   if(_bleValueParser.getVocationRunningStatus()==1){
                                       //Vacation Scheduler Running
                                       if(DeviceVacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(),EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("0")){
                                           ((HomeActivity)_context).notifyToCloudIfVocationStateChange(1, 1,entityDevice);
                                       }else if(DeviceVacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(),EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("2")){
                                           ((HomeActivity)_context).notifyToCloudIfVocationStateChange(1, 1,entityDevice);
                                       }
                                   }

                               }else {
                                   ((HomeActivity)_context).notifyToCloudIfVocationStateChange(1, _bleValueParser.getVocationRunningStatus(),entityDevice);
                               }


                            }
                        }


                    }
                }


                // The merged parts are copied into entityDevice so the DAO updates below write the
                // reconciled state.
                entityDevice.entityDeviceMiniSplit = updateValueEntity.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = updateValueEntity.deviceBasicInfo;


                // Database writes are skipped when the repository was not injected.
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                if (getActivity() != null) {
                    if (entityDevice != null) {
                        // Only when the device holds no history: a power change against the last
                        // power action is reported as a history action, and otherwise just the BLE
                        // settings are sent.
                        if (!_bleValueParser.isBleDeviceHasHistory()) {


                            RemoteHistoryParser remoteHistoryParser = new RemoteHistoryParser();

                            if (!entityDevice.entityDeviceMiniSplit.getPower().equals(entityDevice.entityDeviceMiniSplit.getLastPowerAction())) {
                                ((HomeActivity) _context).sendDevActionCall(remoteHistoryParser.createHistoryAction(entityDevice, _context, AppController.getInstance().getMobileDevId()), entityDevice);

                            } else {
                                ((HomeActivity) getActivity()).sendDevBleSettingToCloud(entityDevice);
                            }

                        }
                    }
                }

                setUpGuiMainScreen();

                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            }


            // After the first state read following a connection, an appliance change goes to the
            // cloud with code 7, and anything else continues the cloud/device sync. Otherwise the
            // next step is a time sync, or the cloud call with code 6 when the appliance changed.
            if (enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
                if (bleSyncM != null) {
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        sendApplianceChangedCallToCloud(7);

                    } else {
                        syncingAllProcessOfBleWithCloudAndDev();
                    }
                } else {
                    dismissLoadingProgressBar();
                }
            } else {
                // In the cloud-synced path the comfy check always leaves bleSyncM non-null, so
                // this branch is reached only for a device not synced with the cloud whose
                // bleSyncM was never set.
                if (bleSyncM == null) {
                    MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                            new MiniStateActionHelper.MiniStateActionHelperBuilder().build().timeSycStr(
                                    CieloDateTimeUtils.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else {
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        sendApplianceChangedCallToCloud(6);
                    } else {

                        MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                                new MiniStateActionHelper.MiniStateActionHelperBuilder().build().timeSycStr(CieloDateTimeUtils.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }
                }
            }
        }
    }


    /**
     * Reloads the device from the database using the current MAC and the user id from the network
     * model. It assumes entityDevice is already set and does nothing when the fragment is detached
     * or the network model is null.
     */
    private void syncOldState(CieloMiniSplitDeviceModel entityDeviceNetwork, boolean willComfyScheduleAlsoCall) {
        if (getActivity() == null) {
            return;
        }

        if (entityDeviceNetwork == null) {
            return;
        }


        entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository,
                entityDevice.deviceBasicInfo.getMacAddress(), entityDeviceNetwork.deviceBasicInfo.getUserId());


        // For a mini-state device the UI refresh is posted to the UI thread; otherwise it runs on
        // the calling thread.
        if (isDevMiniState) {
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        } else {
            setUpGuiMainScreen();
        }
    }

    /**
     * Posts the UI refresh to the UI thread; does nothing when the fragment is detached.
     */
    private void udpateDeviceUiWithThread() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    /**
     * Replaces entityDevice with a fresh copy loaded by its MAC and user id; does nothing when
     * entityDevice is null.
     */
    private void updateDeviceState() {
        if (entityDevice != null) {
            entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository,
                    entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
        }
    }

    /**
     * Static accessor that exposes the private appliance field to other code in this package.
     */
    static EntityAppliance getEntityAppliance(FragmentMiniSplitController fragment) {
        return fragment.entityAppliance;
    }

    static CieloMiniSplitDeviceModel getEntityDevice(FragmentMiniSplitController fragment) {
        return fragment.entityDevice;
    }

    /**
     * Shows the comfy max control in white when the latest rule is enabled and in
     * ctrl_selected_white otherwise. Nothing changes while no rule has been loaded.
     */
    private void updateComfyUiState() {

        if(latestActivatedComfyMax==null){
            return;
        }

        if (latestActivatedComfyMax.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }


    }

    /**
     * Updates the power label and control state from actionController.isOn, then rebuilds the
     * timers. A smart remote also gets the off timer.
     */
    private void togglePower() {

        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            // In French the temperature text is set to 50sdp when on and 25sdp when off, which
            // fits the off label in the same view.
            if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float tvTemp = getResources().getDimension(R.dimen._50sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTemp);
            }

        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));
            if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float tvTemp = getResources().getDimension(R.dimen._25sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTemp);
            }

        }
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            setUpTimer();
            setUpTimerOff();
        } else {
            setUpTimer();
        }
    }

    /**
     * Shows the temperature only when the stored power value is exactly "on"; any other value
     * shows the off label.
     */
    private void updateCenterPowerText(String temperature) {
        if (getActivity() == null) {
            return;
        }
        if ((entityDevice.entityDeviceMiniSplit.getPower()).equals("on")) {
            binding.tvTemp.setText(temperature);
        } else {
            binding.tvTemp.setText(getString(R.string.off));

        }
    }

    /**
     * On a mini-state device, status 9 resends the sync request to the server. Any other status
     * sends the comfy state over BLE with the resend flag set. That flag is cleared on any BLE
     * error other than a failed connection. Other device types rebuild rules and colours locally.
     */
    private void updateComfyRules(int comfyStatus) {
        if (isDevMiniState) {
            if (comfyStatus == 9) {
                sendSyncRequestAgainToServer();
            } else {
                willSendComfySyncCallAgain = true;
                EnumBleActionErrorStatus bleActionErrorStatus = MyBlueToothCommunication.getInstance().
                        isEverythingReadyForAction(_context, AppUtils.
                                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // A failed connection still prepares the action, with the first argument set to
                // true. Any other error stops here and shows the matching Bluetooth message.
                if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                    prepareActionString(false, true);
                } else {
                    if (bleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                        prepareActionString(true, true);
                    } else {
                        willSendComfySyncCallAgain = false;
                        dismissLoadingProgressBar();
                        showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, _context, enumAddDeviceType, this);
                    }
                }
            }
        } else {
            willSendComfySyncCallAgain = false;
            setUpDeviceRules();
            setUpComfyColors();
        }
    }
}
