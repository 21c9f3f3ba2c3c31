package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.response.ResMyRules;

public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnSeekChangeListener, ActionWaitTimerListener, ActionStringListener, ActionStateObserver, RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3, AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener, AlertDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener {

    private boolean isDevMiniState = false;
    private EnumAddDeviceType enumAddDeviceType;

    private ApplianceRulesController entityDevice;

    private FragmentAcControlMiniStateBinding binding;

    protected ScheduleManager scheduleRepository;

    private ResMyRules.MyRules latestActivatedComfyRules, latestActivatedComfyMax;

    private ActionController actionController;

    /**
     * Flags for what must be resent. The object outlives a single sync pass and is replaced on a
     * unit mismatch.
     */
    private BleSyncM bleSyncM;

    private ComfyModal comfyModal;

    /**
     * Set before a comfy action is prepared over BLE. It is cleared when BLE is not ready or the
     * device is not a mini-stat.
     */
    private boolean willSendComfySyncCallAgain;

    MiniSplitSyncHelper miniSplitRequestMapper;

    DeviceRepository deviceRepository;
    ApplianceManager applianceRepository;

    private DeviceStatus _bleValueParser;
    private Context _context;
    private ApplianceRemoteConfig entityAppliance;

    /**
     * Reconciles a freshly parsed device state with the stored device and the cloud. With
     * loadHistory it only requests the history and returns. Otherwise it records in bleSyncM what
     * must be resent, merges and saves the state, and then picks the next step.
     */
    private void syncBleStatWithOtherSettings(boolean needToSendFirmwareSuccessCall, DeviceStatus latestBleVal, EnumMiniStateCommands enumBleActionType, boolean loadHistory) {
        if (loadHistory) {
            BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new ActionScheduleBuilder.BleScheduleMessageBuilder().build().getHistoryStrMsg(), EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            startLoadingHisotyr();
        } else {
            AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = false;
            if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 1) {
                if (DeviceFeatureSupport.INSTANCE.willSendBroadcastIntervalToBle(entityDevice)) {
                    //send layer 0
                    BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new ActionScheduleBuilder.BleScheduleMessageBuilder().build().bleBroadcastAndConnectionInterval(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration()), EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    // Returning here skips the merge, the save and the next-step dispatch below.
                    // The rest of the sync runs only when no broadcast interval is sent.
                    return;
                } else {
                    if (needToSendFirmwareSuccessCall && getActivity() != null) {
                        ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
                    }

                    //first 0 for celcius and 1 for fahrenheit
                    int tempUnitFromApi = entityAppliance.getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ? 0 : 1;

                    if (latestBleVal.getUnitType() != tempUnitFromApi) {
                        // A unit mismatch starts a fresh BleSyncM, dropping flags left from an
                        // earlier pass, so the appliance resend drives what follows.
                        bleSyncM = new BleSyncM();
                        bleSyncM.setWillApplianceSendAgain(true);
                    } else {
                        if (bleSyncM != null)
                            bleSyncM.setWillApplianceSendAgain(false);
                    }

                    // The device reports no schedules, but local storage still holds some for this
                    // user and device, so they must be sent again.
                    if (latestBleVal.getScheduleCount() == 0) {
                        if (scheduleRepository != null && scheduleRepository.getScheduleDao() != null) {
                            if (scheduleRepository.getScheduleDao().getScheduleCountViaDeviceId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice.deviceBasicInfo.getDeviceId()) > 0) {
                                if (bleSyncM == null)
                                    bleSyncM = new BleSyncM();
                                bleSyncM.setWillScheduleSendAgain(true);
                            }
                        }
                    } else {
                        if (bleSyncM != null)
                            bleSyncM.setWillScheduleSendAgain(false);
                    }

                    // A positive comfy return value means the device still needs the comfy rule.
                    // Otherwise the stored comfy value is compared with the device's, overwritten
                    // with it, and a cloud notification is flagged when they differed. On this
                    // path bleSyncM is always non-null after this block.
                    if (latestBleVal.getComfyReturnValue() > 0) {
                        if (bleSyncM == null)
                            bleSyncM = new BleSyncM();
                        bleSyncM.setWillComfySendAgain(true);
                    } else {//comfy rule synced between cloud already
                        if (bleSyncM == null)
                            bleSyncM = new BleSyncM();
                        bleSyncM.setWillComfySendAgain(false);

                        if (comfyModal == null) {
                            if (bleSyncM != null) {
                                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                            }
                        } else {
                            if (this.comfyModal.ruleType == AppUtils3.TYPE_COMFY) {
                                if (this.comfyModal.enabled == latestBleVal.getComfyTemp()) {
                                    if (bleSyncM != null) {
                                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                    }
                                } else {
                                    if (bleSyncM == null)
                                        bleSyncM = new BleSyncM();
                                    this.comfyModal.enabled = latestBleVal.getComfyTemp();
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(true);

                                }
                            } else if (this.comfyModal.ruleType == AppUtils3.TYPE_COMFY_HUMIDITY) {
                                if (this.comfyModal.enabled == latestBleVal.getComfyHumidity()) {
                                    if (bleSyncM != null) {
                                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                    }
                                } else {
                                    if (bleSyncM == null)
                                        bleSyncM = new BleSyncM();
                                    this.comfyModal.enabled = latestBleVal.getComfyHumidity();
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(true);
                                }
                            }
                        }
                    }
                }
            }

            // A null merge result skips the save and the UI refresh, but the next-step dispatch
            // below still runs.
            ApplianceRulesController intendedResult = DeviceStateUtils.updateEntityDeviceValue(entityDevice, latestBleVal);
            if (intendedResult != null) {
                if (bleSyncM != null) {
                    // An appliance change deletes the local data and clears every other resend
                    // flag, so only the appliance change is acted on. It also marks the device for
                    // pull to refresh.
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        deleteDataLocallyDueToApplianceChanged();
                        bleSyncM.setWillRangeSendAgain(false);
                        bleSyncM.setWillComfySendAgain(false);
                        bleSyncM.setWillScheduleSendAgain(false);
                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                        bleSyncM.setWillSendVacationToBle(false);
                        intendedResult.deviceBasicInfo.setIsPullToRefreshRequired(1);
                    } else if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE && VacationUtils.isVocationObjectAvailable(entityDevice.deviceBasicInfo.getLastVacationDetail())) {
                        if (_bleValueParser.getVocationEnable() == 0) {
                            if (VacationUtils.willNotifyToCloudAboutVacation(entityDevice.deviceBasicInfo.getLastVacationDetail(), entityDevice.deviceBasicInfo.getVocationScheduleInfo(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {//every time vocation enable 0 then it should end vacation
                                ((HomeActivity) _context).notifyToCloudIfVocationStateChange(0, 2, entityDevice);
                            } else if (VacationUtils.willSendVacationAgainToDeviceIfHave(entityDevice.deviceBasicInfo.getLastVacationDetail(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                                bleSyncM.setWillSendVacationToBle(true);
                            }
                        } else {
                            if (VacationUtils.isVocationScheduleEnabled(entityDevice.deviceBasicInfo.getLastVacationDetail())) {
                                if (_bleValueParser.getVocationRunningStatus() == 1) {
                                    if (VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(), EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("0")) {
                                        ((HomeActivity) _context).notifyToCloudIfVocationStateChange(1, 1, entityDevice);
                                    } else if (VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(), EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("2")) {
                                        ((HomeActivity) _context).notifyToCloudIfVocationStateChange(1, 1, entityDevice);
                                    }
                                }
                            } else {
                                ((HomeActivity) _context).notifyToCloudIfVocationStateChange(1, _bleValueParser.getVocationRunningStatus(), entityDevice);
                            }
                        }
                    }
                }

                // Copies both parts into the existing entityDevice instead of replacing the
                // reference. Both rows are saved only when the repository is set.
                this.entityDevice.entityDeviceMiniSplit = intendedResult.entityDeviceMiniSplit;
                this.entityDevice.deviceBasicInfo = intendedResult.deviceBasicInfo;
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                if (getActivity() != null && entityDevice != null) {
                    // Only for a device without history. A power state that differs from the last
                    // power action is sent as a history action; otherwise only the settings go to
                    // the cloud.
                    if (!_bleValueParser.isBleDeviceHasHistory()) {
                        BleActionConverter bleActionConverter = new BleActionConverter();
                        if (!entityDevice.entityDeviceMiniSplit.getPower().equals(entityDevice.entityDeviceMiniSplit.getLastPowerAction())) {
                            Context context = _context;
                            ((HomeActivity) context).sendDevActionCall(bleActionConverter.createHistoryAction(entityDevice, context, AppController.getInstance().getMobileDevId()), entityDevice);
                        } else {
                            ((HomeActivity) getActivity()).sendDevBleSettingToCloud(entityDevice);
                        }
                    }
                }

                setUpGuiMainScreen();
                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            }

            // After connection: an appliance change sends code 7, any other pending sync runs the
            // full sync, and a null bleSyncM only dismisses loading. For other commands an
            // appliance change sends code 6; otherwise the time is synced.
            if (enumBleActionType == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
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
                if (bleSyncM == null) {//haven't send appplaince settings again
                    //send layer 5 here
                    BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new ActionScheduleBuilder.BleScheduleMessageBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else {
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        sendApplianceChangedCallToCloud(6);
                    } else {
                        //send layer 5 here
                        BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new ActionScheduleBuilder.BleScheduleMessageBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }
                }
            }
        }
    }

    /**
     * Does nothing when detached or when miniSplitEntity is null. Reloads the device by the stored
     * MAC and the given entity's user id. On a mini-stat the UI refresh is posted to the UI
     * thread; otherwise it runs on the calling thread.
     */
    private void syncOldState(ApplianceRulesController miniSplitEntity, boolean isFromCloudAc) {
        if (getActivity() == null)
            return;

        if (miniSplitEntity != null) {
            entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), miniSplitEntity.deviceBasicInfo.getUserId());
            if (isDevMiniState)
                getActivity().runOnUiThread(this::setUpGuiMainScreen);
            else
                setUpGuiMainScreen();
        }
    }

    /**
     * The button label names the opposite action: "power off" while on, "power on" while off. For
     * French the temperature text is 50sdp while on and 25sdp while off. SMART_REMOTE also
     * refreshes the off timer.
     */
    private void togglePower() {
        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            if (_context != null && LocaleUtils.getLanguage(_context).equals("fr")) {
                float pixels = getResources().getDimension(R.dimen._50sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
            }
        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));

            if (_context != null && LocaleUtils.getLanguage(_context).equals("fr")) {
                float pixels = getResources().getDimension(R.dimen._25sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
            }
        }

        //refreshing values
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            setUpTimer();
            setUpTimerOff();
        } else {
            setUpTimer();
        }
    }

    /**
     * Posts the screen refresh to the UI thread. It is skipped when the fragment is detached.
     */
    private void udpateDeviceUiWithThread() {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
    }

    /**
     * The temperature shows only when power equals "on" exactly (case-sensitive). Any other value
     * shows the off string.
     */
    private void updateCenterPowerText(String temperatureForUi) {
        if (getActivity() == null)
            return;

        if (entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.tvTemp.setText(temperatureForUi);
        } else {
            binding.tvTemp.setText(getString(R.string.off));
        }
    }

    /**
     * On a mini-stat, ruleId 9 only resends the sync request. For other ids a failed connection
     * still prepares the action with its first argument true, and any other error clears the flag
     * and shows the BLE error. Other devices refresh the rules and colors locally.
     */
    private void updateComfyRules(int ruleId) {
        if (isDevMiniState) {
            if (ruleId == 9) {//cancelling already
                sendSyncRequestAgainToServer();
            } else {
                willSendComfySyncCallAgain = true;
                EnumBleActionErrorStatus bleConnectionErrorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

                if (bleConnectionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                    prepareActionString(false, true);
                } else if (bleConnectionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    prepareActionString(true, true);
                } else {
                    willSendComfySyncCallAgain = false;
                    dismissLoadingProgressBar();
                    showBluetoothErrorAccordingToErrorStatus(bleConnectionErrorStatus, _context, enumAddDeviceType, this);
                }
            }
        } else {
            willSendComfySyncCallAgain = false;
            setUpDeviceRules();
            setUpComfyColors();
        }
    }

    /**
     * Nothing changes without a rule. The max item is white only when enabled is 1.
     */
    private void updateComfyUiState() {
        if (latestActivatedComfyMax == null)
            return;
        if (latestActivatedComfyMax.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ColorUtils.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * Re-reads the device from storage by its MAC and user id. A null device stays null.
     */
    private void updateDeviceState() {
        if (entityDevice != null) {
            entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
        }
    }

    /**
     * Does nothing without an appliance. With a screen, an active turbo display shows the fan
     * value mapped through the turbo config. A screenless appliance updates the fan row only when
     * its fan config is not blank, "fanspeed" or "inc:dec".
     */
    private void updateFanUI() {
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 0) {
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    String finalFanValWantToDisplay = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                    binding.txtFanSpeed.setText(AppUtils3.getResourceIdentifierValue(_context, finalFanValWantToDisplay));
                    binding.imgFanSpeed.setImageResource(AppUtils3.getFanSpeedScheduleResourceViaValue(_context, finalFanValWantToDisplay));
                } else {
                    binding.txtFanSpeed.setText(AppUtils3.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils3.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                }
            } else {
                if (!entityAppliance.getFan().trim().isEmpty() && !entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed") && !entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                    binding.imgFanSpeed.setImageResource(AppUtils3.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        binding.txtFanSpeed.setText(AppUtils3.getResourceIdentifierValue(_context, new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed())));
                    } else {
                        binding.txtFanSpeed.setText(AppUtils3.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils3.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    }

                }
            }
        }
    }

    /**
     * Normalizes the light value: null gives "off", "ON/OFF" in any case gives "on", and e.g.
     * "dim" is returned unchanged.
     */
    private String updateLight(String light) {
        if (light == null) {
            return "off";
        } else {
            return light.equalsIgnoreCase("on/off") ? "on" : light;
        }
    }

    /**
     * In Freeze_Point mode the mode row shows the mode in use before freeze point, not freeze
     * point itself.
     */
    private void updateModeValues() {
        if (entityDevice == null) {
            return;
        }
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils3.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils3.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils3.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils3.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }
    }

    /**
     * The icon follows the rule type. The icon and text are white only when the rule's enabled
     * value is 1, dimmed otherwise.
     */
    private void updateRuleImageWithColor() {
        if (latestActivatedComfyRules == null) {
            return;
        }
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils3.getComfyImageResource(latestActivatedComfyRules.getRuleType()));
        if (latestActivatedComfyRules != null && latestActivatedComfyRules.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ColorUtils.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
        }
    }
}
