/*
 * Lets the user set or clear a temperature range limit for one mini-split device, using a
 * two-thumb seekbar and an on/off switch. The device arrives once from the activity-scoped
 * DeviceViewModel; the ApplianceSettingManager callback then supplies the list of allowed
 * temperatures, and the seekbar works on indexes into that list. Pressing Next checks Wi-Fi and
 * whether the device is online, shows a warning sheet when enabling, and then sends an MQTT range
 * or preferences message. An 8-second timer waits for the device's acknowledgement. A matching
 * reply clamps the current temperature into the new range and, for edge devices, saves the
 * configuration and leaves the screen. The no-reply, offline and no-connection paths undo a
 * pending disable by turning the switch back on.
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
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResMyRulesConfiguration;
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

public class RangeSettingFragment extends BaseFragment2 implements ValueChangeListener,
        ActionStringListener, AppAlertDisplay, CompoundButton.OnCheckedChangeListener,
        IMqttMessagingProtocolReceiver, ApplianceSettingManager.TempListListener {
    /**
     * Data-binding object for fragment_range. It is set in onCreateView and read by almost every
     * method, so these methods only work while the view exists.
     */
    private FragmentRangeBinding binding;
    private Context context;
    protected LocationDao locationDao;
    protected ScheduleRepository scheduleRepository;
    /**
     * The appliance record taken from entityDevice in onDeviceReady. It supplies the screenless
     * flag, the temperature increment and the unit flags used for the seekbar gap.
     */
    private EntityAppliance entityAppliance;
    /**
     * The device this screen edits. It stays null until the first onDeviceReady call and is never
     * replaced after that, so later emissions from the view model are ignored.
     */
    private ApplianceRulesController entityDevice;
    private DeviceViewModel ctrlDeviceViewModel;
    private EnumAddDeviceType enumAddDeviceType;
    private ApplianceSettingManager applianceSettings;
    /**
     * Supplied by onTempListReady. Its common temperature list turns seekbar indexes into
     * temperatures, and its applied flag and center-point indexes describe what is stored on the
     * device.
     */
    private ApplianceSettingManager.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;
    /**
     * Positions in getCommonTempRange(), not temperatures. With a list of 60..90 in steps of 1,
     * index 2 stands for 62. Index 0 together with the last index means the whole list is
     * selected.
     */
    private int lowerLimitIndex = 0,
            upperLimitIndex = 0;
    private ActionStringGenerator stringGenerator;
    /**
     * isMqttMsgReceived starts true and is set true again before each non-edge send, so that only
     * the first enabled range reply runs continueNextProcess. willNeedToRevertOnEnableCase marks a
     * disable the user confirmed that has not yet been acknowledged, so a failure can turn the
     * switch back on.
     */
    private boolean isMqttMsgReceived = true, willNeedToRevertOnEnableCase = false;
    /**
     * The acknowledgement timeout started by resetCounter. It is cancelled on success and in
     * onDestroyView.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rules parsed from the device in onDeviceReady. Only the enabled comfy-max rule is read here,
     * to decide whether to add the comfy warning.
     */
    private DeviceRulesListingModel deviceRulesListingModel;
    String macAddress = "0";


    /**
     * Seekbar callback. The values are indexes, so each one is looked up in the common list before
     * the label is drawn. For example, indexes 2 and 10 on a list starting at 60 give a label of
     * 62 and 70, each followed by the degree sign string. The Next button state is then recomputed
     * against the stored range.
     */
    @Override
    public void valueChanged(Number minValue, Number maxValue, boolean isFinal) {
        lowerLimitIndex = minValue.intValue();
        upperLimitIndex = maxValue.intValue();
        updateSeekBar((Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex),
                (Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex));
        updateAskConfirmationStatus();
    }

    @Override
    public void finalValue(Number minValue, Number maxValue, boolean isFinal) {

    }

    /**
     * Runs once from onDeviceReady, after initToolBar. It needs context and entityDevice to be set
     * already.
     */
    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(context);
        stringGenerator = new DefaultStringGenerator(context, this);
        // Clears the schedule-and-comfy flag on the in-memory mini-split entity each time the
        // screen opens.
        entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(false);
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText(entityDevice == null ?
                context.getResources().getString(R.string.e_saver_str_range_control)
                : entityDevice.deviceBasicInfo.getDeviceName());
        // Without a support action bar, the up arrow and navigation listener below are not set up,
        // so the toolbar back arrow does nothing.
        if (((ToolbarActivity) context).getSupportActionBar() == null)
            return;

        ((ToolbarActivity) context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Leaving with unsaved edits raises a yes/no dialog tagged ENABLE_VOCATION, which
     * dismissWithOkButton answers by popping the back stack. With nothing to save, the top screen
     * is removed directly.
     */
    public void onBackPressed() {
        if (checkNeedToAskConfirmation()) {
            showConfirmationDialogWithTwoButton(context,
                    context.getResources().getString(R.string.str_confirm),
                    context.getResources().getString(R.string.str_confirm_setting),
                    context.getResources().getString(R.string.yes),
                    context.getResources().getString(R.string.no),
                    EnumAppAlertAction.ENABLE_VOCATION, this);
        } else {
            NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }

    /**
     * Callback from DefaultStringGenerator after generateAction asks for a TEMP action. It wraps
     * the action string in one of two MQTT formats and sends it. Devices that match isBI03IsOn250
     * for their type version and firmware get a message-id format. All others get a MAC-addressed
     * format with the date and time content fields, plus a trailing comma when
     * willAddCommaAtEndOfString says so.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController deviceEntity, MiniSplitActionDetail miniSplitEntity, EnumRulesUtils filter, String actionString, int count, String contentDate, String contentTime, String displayText) {
        try {
            String actionMsg;
            if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                    entityDevice.deviceBasicInfo.getFwVersion()))
                actionMsg = new ActionMessage.MqttMessageBuilder()
                        .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), false)
                        .withActionString(actionString, true, entityDevice.deviceBasicInfo.getMacAddress())
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#" + 12345, entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            else {
                boolean isActionStringAddCommaInEnd = CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice);
                actionMsg = new ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString, false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withCS0(contentDate, isActionStringAddCommaInEnd)
                        .withCS1(contentTime, isActionStringAddCommaInEnd)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId() + "#" + 12345, entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            }
            // Registers this fragment as the MQTT receiver before sending, so that replies to this
            // action reach onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            DeviceMessageSender.INSTANCE.sendMsgToDevice(true, entityDevice.deviceBasicInfo, actionMsg, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
        } catch (Exception e) {
            // Any failure while building or sending is only logged. No dialog or revert follows,
            // and the range change already in progress carries on.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController deviceEntity, EnumRulesUtils filter) {

    }

    /**
     * Turning the switch off while a range is applied on the device does not take effect right
     * away. It opens the disable confirmation, and choosing no turns the switch back on. Every
     * other change only swaps the visible group. setChecked calls made by this class also arrive
     * here whenever the state actually changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (miniSplitTempRangeDataModel.getRangeApplied()) {
            if (!isChecked && miniSplitTempRangeDataModel.getRangeApplied()) {
                askForConfirmation();
            } else
                decideScreenAfterSwitchChange(isChecked);

        } else
            decideScreenAfterSwitchChange(isChecked);
        updateAskConfirmationStatus();
    }

    /**
     * Decides whether Next is enabled. Selecting the whole list disables it. For example, with 15
     * temperatures, indexes 0 and 14 give a disabled button. When no range is applied, any
     * narrower selection enables it. When a range is applied, it is enabled only if either index
     * differs from the stored center-point indexes.
     */
    private void updateAskConfirmationStatus() {

        if (lowerLimitIndex == 0 &&
                (miniSplitTempRangeDataModel.getCommonTempRange().size() - 1) == upperLimitIndex) {
            enableNxtBtn(false);
            return;
        }

        if (miniSplitTempRangeDataModel.getRangeApplied()) {
            if (!miniSplitTempRangeDataModel.getRangeApplied() && binding.switchEnable.isChecked()) {
                enableNxtBtn(true);
            } else if (miniSplitTempRangeDataModel.getMinRangeCenterPointIndex() != lowerLimitIndex) {
                enableNxtBtn(true);
            } else if (miniSplitTempRangeDataModel.getMaxRangeCenterPointIndex() != upperLimitIndex) {
                enableNxtBtn(true);
            } else enableNxtBtn(false);
        } else enableNxtBtn(true);
    }

    /**
     * The button is dimmed to half opacity over 300 ms when disabled and restored to full opacity
     * when enabled.
     */
    private void enableNxtBtn(boolean enableNxtBtn) {
        binding.btnNext.setEnabled(enableNxtBtn);
        binding.btnNext.animate().alpha(enableNxtBtn ? 1f : 0.5f).setDuration(300);
    }

    private void updateSeekBar(int lowerLimit, int upperLimit) {
        binding.txtRange.setText(String.format("%s - %s", lowerLimit + getString(R.string.temp_sign_degree), upperLimit + getString(R.string.temp_sign_degree)));
    }

    /**
     * Used only by onBackPressed. With the switch off it never asks. With the switch on and no
     * range applied it always asks. With a range applied it asks only when an index has moved from
     * the stored center points.
     */
    private boolean checkNeedToAskConfirmation() {
        if (binding.switchEnable.isChecked()) {
            if (miniSplitTempRangeDataModel.getRangeApplied()) {
                if (!miniSplitTempRangeDataModel.getRangeApplied())
                    return true;
                else if (miniSplitTempRangeDataModel.getMinRangeCenterPointIndex() != lowerLimitIndex) {
                    return true;
                } else
                    return miniSplitTempRangeDataModel.getMaxRangeCenterPointIndex() != upperLimitIndex;
            } else return true;


        } else
            return false;
    }

    /**
     * Yes sets the revert flag and sends the disable request; no turns the switch back on. Both
     * answers come back through the RANGE_DISABLE_MSG branches of the dismiss callbacks.
     */
    private void askForConfirmation() {
        showConfirmationDialogWithTwoButton(context,
                context.getString(R.string.range_str_disable_temp_range),
                context.getString(R.string.disable_range_msg),
                context.getString(R.string.yes), context.getString(R.string.no),
                EnumAppAlertAction.RANGE_DISABLE_MSG, this);
    }

    /**
     * When a range is applied, the settings group stays visible even with the switch off, so the
     * user still sees the limits while confirming a disable. Otherwise the switch decides between
     * the settings group and the empty screen.
     */
    private void decideScreenAfterSwitchChange(boolean isChecked) {

        if (miniSplitTempRangeDataModel.getRangeApplied()) {
            binding.grpActiveSetting.setVisibility(View.VISIBLE);
            binding.grpEmptyScreen.setVisibility(View.GONE);
        } else {
            binding.grpActiveSetting.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.grpEmptyScreen.setVisibility(!isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Needs entityAppliance, miniSplitTempRangeDataModel and both indexes to be set, so it runs
     * last in onDeviceReady, after onTempListReady has filled the model.
     */
    private void initComponents() {
        if (entityAppliance.getIsScreenLess() == 1)
            entityAppliance.setApplianceTemp(entityAppliance.getApplianceType());

        // Values are passed to setGap if you want to use a gap in the middle.
        int gap = entityAppliance.getTempIncrement() == 2 ||
                entityAppliance.getConvertedUnit() == 1 ? 3 : 5;
        // The seekbar works on indexes 0 to size-1 in steps of 1, so every position matches one
        // entry of the common temperature list.
        binding.rangeSeekbar4.setGap(gap, true)
                .setMinValue(0)
                .setMinStartValue(lowerLimitIndex)
                .setSteps(1)
                .setMaxValue(miniSplitTempRangeDataModel.getCommonTempRange().size() - 1)
                .setMaxStartValue(upperLimitIndex)
                .apply();
        updateSeekBar((Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex),
                ((Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex)));
        binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                decideWhichActionWillActive();
            }
        });
        // The listener is attached before initToggleBtnStatus, so setting the switch to on there
        // also runs onCheckedChanged and updates the Next button.
        binding.switchEnable.setOnCheckedChangeListener(this);
        initToggleBtnStatus();
    }

    /**
     * Resets the switch and the visible group to the state stored on the device. It is also used
     * to undo the user's switch change when Wi-Fi is missing or the device is offline.
     */
    private void initToggleBtnStatus() {
        if (miniSplitTempRangeDataModel.getRangeApplied()) {
            binding.switchEnable.setChecked(true);
            decideScreenAfterSwitchChange(true);
        } else {
            binding.switchEnable.setChecked(false);
            decideScreenAfterSwitchChange(false);
        }
    }

    /**
     * First Wi-Fi gate for the Next button. Without Wi-Fi, the switch returns to its stored state
     * and the network error appears.
     */
    private void decideWhichActionWillActive() {
        if (new NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected()) {
            continueProcessWithCieloDevices();
        } else {
            initToggleBtnStatus();
            showNetworkError(context);
        }
    }

    /**
     * Checks Wi-Fi again, then requires a device status other than 0. When enabling, the warning
     * sheet is shown first and the request is sent from its continue button. When disabling, the
     * request is sent directly, because the confirmation dialog has already been answered.
     */
    private void continueProcessWithCieloDevices() {
        if (new NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                initToggleBtnStatus();
                showOfflineMsg(context);
            } else {
                if (binding.switchEnable.isChecked()) {
                    ResMyRules.MyRules rule = deviceRulesListingModel.getComfyMaxEnabledRule();
                    if (rule != null && rule.getIsEnabled() == 1) {
                        // The comfy-specific warning is added only when the enabled comfy-max
                        // rule's temperatures do not fit inside the new range with the required
                        // gap.
                        checkPresetBeforeProceedToNextAction(!isComfyMaxWithInRange(rule.getHeatTemp(), rule.getCoolTemp()));
                    } else checkPresetBeforeProceedToNextAction(false);
                } else sendMyRangeRequest();
            }
        } else {
            initToggleBtnStatus();
            showNetworkError(context);
        }

    }

    /**
     * Checks that the rule's heat temperature minus a gap is not below the selected lower
     * temperature, and that its cool temperature plus the gap is not above the upper one. The gap
     * is 6 for Fahrenheit appliances that step by more than 1, 5 for other Fahrenheit appliances,
     * and 3 otherwise. For example, with a range of 62 to 86 and a gap of 5, heat 68 gives 63,
     * which is not below 62, and cool 80 gives 85, which is not above 86, so the rule fits.
     */
    private boolean isComfyMaxWithInRange(int heatTemp, int coolTemp) {
        int gap = 0;
        if (entityDevice.getEntityAppliance().getIsFahrenheit() > 0) {
            gap = entityDevice.getEntityAppliance().getTempIncrement() > 1 ? 6 : 5;
        } else gap = 3;
        int lowerTemp = (Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex);
        int upperTemp = (Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex);
        if ((heatTemp - gap) < lowerTemp) return false;
        else {
            if (coolTemp + gap > upperTemp) return false;
            else return true;
        }
    }


    /**
     * The list always holds the preset, geofence and linked warnings, with the comfy warning
     * placed first when requested, so it has three or four entries.
     */
    private void checkPresetBeforeProceedToNextAction(boolean showComfySpecificMsg) {
        List<String> warnMsg = new ArrayList<>();
        if (showComfySpecificMsg)
            warnMsg.add(getString(R.string.comfy_max_temp_range_warn));
        warnMsg.add(getString(R.string.preset_temp_range_warn));
        warnMsg.add(getString(R.string.geofence_temp_range_warn));
        warnMsg.add(getString(R.string.cielo_linked_temp_range_warn));
        warningBottomSheet(warnMsg);
    }

    /**
     * Each failure path reverts a pending disable before showing its message. No Wi-Fi shows the
     * network error.
     */
    private void sendMyRangeRequest() {
        if (new NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                revertBackToOldSettings();
                showOfflineMsg(context);
            } else {
                // Only a CONNECTED MQTT state sends. Any other state counts as a failure and
                // reverts a pending disable.
                if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState2.CONNECTED) {
                    sendMqttMsgToDevice();
                } else {
                    revertBackToOldSettings();
                    showMqttConnectionError(context);
                }
            }
        } else {
            revertBackToOldSettings();
            showNetworkError(context);
        }

    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * Runs after a matching acknowledgement. The timer is cancelled first so its onFinish cannot
     * show an error or revert after success. Only edge devices save the configuration and leave
     * the screen here; for other devices the work ends after generateAction.
     */
    private void continueNextProcess() {
        cancelCountDownTimer();
        // Screenless appliances skip clamping the current temperature into the new range.
        if (entityAppliance.getIsScreenLess() == 0)
            generateAction();
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            ResMyRulesConfiguration myRulesConfiguration =
                    entityDevice.entityDeviceMiniSplit.getMyRulesConfiguration();
            if (myRulesConfiguration == null)
                myRulesConfiguration = new ResMyRulesConfiguration();
            if (binding.switchEnable.isChecked()) {
                // The second field of the range flag follows the switch, and the limit is stored
                // as the lower and upper temperatures joined by a colon, for example "64:80". When
                // disabling, the old limit text is left in place.
                myRulesConfiguration.setDevRange("1,1");
                myRulesConfiguration.setTempRangeLimit(String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex)) +
                        ":" + String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex)));
            } else {
                myRulesConfiguration.setDevRange("1,0");
            }

            disableGeofenceIfNeeded();
            // The config is written back onto the entity, then persisted through the DAO, then
            // pushed to the view model, so that the database, the view model and the home list all
            // see the same range.
            entityDevice.entityDeviceMiniSplit.setMyRulesConfiguration(myRulesConfiguration);
            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(entityDevice, EnumVMState.STAT_RESET_UI);
            ((HomeActivity) context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_ONLY, entityDevice);
            ((HomeActivity) context).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Looks up the geofence stored for this device and user. If one exists, TempRangeChecker
     * decides whether it fits the temperature range, and if it does not, geofencing is turned off
     * for this device both on the loaded entity and through the DAO. Nothing happens when no
     * location row exists.
     */
    private void disableGeofenceIfNeeded() {
        locationDao = AppController.getInstance().mAppComponents.getLocationDao();
        EntityLocation locationEntity = locationDao.getLocationDetail(entityDevice.deviceBasicInfo.getDeviceId(), entityDevice.deviceBasicInfo.getUserId());
        if (locationEntity != null) {
            // geofence exist, check geofence is in temp range or not
            TempRangeChecker rangeCheckerHelper = new TempRangeChecker(requireContext());
            rangeCheckerHelper.setEntityDevice(entityDevice);
            rangeCheckerHelper.checkGeofenceIsInRange(locationEntity, (isGeofenceIsInTempRange, reason) -> {
                if (!isGeofenceIsInTempRange) {
                    locationEntity.setLocEnabledForThisDevice(false);
                    locationDao.updateLocation(false, entityDevice.deviceBasicInfo.getDeviceId());
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Dispatches yes/OK answers by alert type. RANGE_DISABLE_MSG comes from askForConfirmation and
     * ENABLE_VOCATION from onBackPressed; the other types are handled here in case they are
     * raised.
     */
    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction enumAlert, String... value) {
        if (enumAlert == EnumAppAlertAction.COMFY_TEMP_ALLOWED) {
            sendMyRangeRequest();
        } else if (enumAlert == EnumAppAlertAction.RANGE_DISABLE_MSG) {
            // Set before sending, so that any failure path in sendMyRangeRequest or the timeout
            // turns the switch back on.
            willNeedToRevertOnEnableCase = true;
            sendMyRangeRequest();
        } else if (enumAlert == EnumAppAlertAction.ENABLE_VOCATION) {
            ((HomeActivity) context).getSupportFragmentManager().popBackStack();
        } else if (enumAlert == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (enumAlert == EnumAppAlertAction.CONFIRM_MSG) {
            BreezMaxPresetFragment fragment = new BreezMaxPresetFragment();
            FragmentNavigator fragmentNavigation = new FragmentNavigator(getActivity());
            fragmentNavigation.addFragment(fragment, R.id.fragContainer, BreezMaxPresetFragment.class.getName());
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T value, EnumAppAlertAction enumAlert, String... actionString) {
        // Declining the disable clears the pending revert and turns the switch back on. That
        // change runs onCheckedChanged again, which refreshes the screen and the Next button.
        if (enumAlert == EnumAppAlertAction.RANGE_DISABLE_MSG) {
            willNeedToRevertOnEnableCase = false;
            binding.switchEnable.setChecked(true);
        } else if (enumAlert == EnumAppAlertAction.RANGE_MINI_STAT_TEMP_ALLOWED) {
            dismissLoadingProgressBar();
            revertBackToOldSettings();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction enumAlert, String... value) {
        if (enumAlert == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            ((HomeActivity) context).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Runs only when the device power string equals "on" (ignoring case) and the switch is on. A
     * temperature outside the new range is moved to the nearest limit, and a TEMP action is
     * generated; it is sent from onBaseStringReady. For example, with a range of 64 to 80, a
     * current temperature of 85 becomes 80. A temperature already inside the range sends nothing.
     */
    private void generateAction() {
        if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")
                && binding.switchEnable.isChecked()) {
            int lowerTemp = (Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex);
            int upperTemp = (Integer) miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex);
            // A bound equal to -1 skips clamping entirely.
            if (lowerTemp != -1 && upperTemp != -1) {

                if (entityDevice.entityDeviceMiniSplit.getTemp() < lowerTemp) {
                    entityDevice.entityDeviceMiniSplit.setTemp(lowerTemp);
                    stringGenerator.generateActionString(EnumRulesUtils.ALL,
                            EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);
                } else if (entityDevice.entityDeviceMiniSplit.getTemp() > upperTemp) {
                    entityDevice.entityDeviceMiniSplit.setTemp(upperTemp);
                    stringGenerator.generateActionString(EnumRulesUtils.ALL,
                            EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);
                }
            }
        }
    }

    /**
     * Builds and sends the range request in one of four formats. Edge devices get a preferences
     * command carrying heat and cool limits. Non-edge devices get either a JSON-array rule, a
     * newer "lower,upper" rule, or an older rule with a lower/upper subtype, depending on firmware
     * and comfy support. Each path shows the progress dialog and starts the 8-second timeout
     * before sending.
     */
    private void sendMqttMsgToDevice() {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        try {
            if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                // Works on a copy so the device's stored preferences stay unchanged until the
                // acknowledgement is handled.
                ResMiniSplitPreferenceSettings resMiniSplitPreferenceSettings = entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().copy();
                if (binding.switchEnable.isChecked()) {
                    resMiniSplitPreferenceSettings.setHeatLimit(String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex)) +
                            ":" + String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex)));
                    resMiniSplitPreferenceSettings.setCoolLimit(String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex)) +
                            ":" + String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex)));
                } else {
                    // Disabling resets the limits to the full span instead of sending an off flag.
                    // Multi-mode appliances use the first and last entries of their separate heat
                    // and cool lists, and a list with one element or none leaves that limit as it
                    // was. Other appliances use the first and last entries of the common list for
                    // both, for example "60:90" for a list of 60 to 90.
                    if (entityDevice.getEntityAppliance().getIsMultiModeTempRange() == 1) {
                        List<Integer> heatTempRangeList = (List<Integer>) miniSplitTempRangeDataModel.getTempRangeList().get("heat");
                        List<Integer> coolTempRangeList = (List<Integer>) miniSplitTempRangeDataModel.getTempRangeList().get("cool");
                        if (heatTempRangeList != null && heatTempRangeList.size() > 1) {
                            resMiniSplitPreferenceSettings.setHeatLimit(String.valueOf(heatTempRangeList.get(0))
                                    + ":" + String.valueOf(heatTempRangeList.get(heatTempRangeList.size() - 1)));
                        }
                        if (coolTempRangeList != null && coolTempRangeList.size() > 1) {
                            resMiniSplitPreferenceSettings.setCoolLimit(String.valueOf(coolTempRangeList.get(0))
                                    + ":" + String.valueOf(coolTempRangeList.get(coolTempRangeList.size() - 1)));
                        }
                    } else {
                        resMiniSplitPreferenceSettings.setHeatLimit(String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(0)) +
                                ":" + String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(miniSplitTempRangeDataModel.getCommonTempRange().size() - 1)));
                        resMiniSplitPreferenceSettings.setCoolLimit(resMiniSplitPreferenceSettings.getHeatLimit());
                    }
                }
                String action = new EdgePreferenceHelper().generatePreferencesActionString(entityDevice, resMiniSplitPreferenceSettings, entityDevice.deviceBasicInfo.getDeviceName());
                String msg = new ActionMessage.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.isDeviceBreezEdge())
                        .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.getCmd())
                        .withActionSource("Android", false)
                        .withActionString(action, false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                // The preferences path does not reset isMqttMsgReceived, because its
                // acknowledgement type is handled without checking that flag.
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                resetCounter(8);
                MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
                DeviceMessageSender.INSTANCE.sendMsgToDevice(entityDevice.deviceBasicInfo, msg, true, false);
            } else {
                String message;
                if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                        entityDevice.deviceBasicInfo.getFwVersion())) {
                    // This format sends the limits as a two-element JSON array of lower and upper
                    // temperatures, with the rule status set to 1 or 0 from the switch.
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex));
                    jsonArray.put(miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex));
                    message = new ActionMessage.MqttMessageBuilder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), false)
                            .withRuleType(AppUtils.TYPE_RANGE)
                            .withRuleLimit(jsonArray, entityDevice.deviceBasicInfo.getMacAddress())
                            .withRuleStatus(binding.switchEnable.isChecked() ? 1 : 0)
                            .withActionSource(AppUtils.APPLICATION_TYPE, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                } else {
                    if (CieloMiniSplitProductsUtils.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                        message = new ActionMessage.MqttMessageBuilder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), AppUtils.TYPE_RANGE)
                                .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(),
                                        String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex)) + "," + String.valueOf
                                                (miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex)), true,
                                        entityDevice.deviceBasicInfo.getMacAddress())
                                .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), binding.switchEnable.isChecked() ? 1 : 0)
                                .withActionSource(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX ? "Android" : AppUtils.CLOUD_ACTION_SOURCE, false)
                                .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                    } else
                        message = new ActionMessage.MqttMessageBuilder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withSubType("lower/upper")
                                .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), AppUtils.TYPE_RANGE)
                                .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(),
                                        String.valueOf(miniSplitTempRangeDataModel.getCommonTempRange().get(lowerLimitIndex)) + "," + String.valueOf
                                                (miniSplitTempRangeDataModel.getCommonTempRange().get(upperLimitIndex)), false,
                                        entityDevice.deviceBasicInfo.getMacAddress())
                                .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), binding.switchEnable.isChecked() ? 1 : 0)
                                .withActionSource(AppUtils.CLOUD_ACTION_SOURCE, false)
                                .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                }
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                resetCounter(8);
                // Re-arms the single-use flag so that the first enabled range reply after this
                // send runs continueNextProcess.
                isMqttMsgReceived = true;
                MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
                DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, message, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
            }
        } catch (Exception e) {
            // If building or sending fails, the loader is closed. The switch is not reverted here.
            e.printStackTrace();
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Cancels any running timer first, so only one timeout is ever active. The time is in seconds,
     * so 8 gives 8000 ms, with ticks every second that do nothing.
     */
    private void resetCounter(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer((time * 1000), 1000) {

            public void onTick(long millisUntilFinished) {

            }

            // Reaching this means no acknowledgement arrived in time. The loader is closed and a
            // pending disable is reverted through showDialog(2). A reply arriving after this is
            // not saved.
            public void onFinish() {
                isMqttMsgReceived = false;
                appProgressDialogs.dismissProgressDialog();
                showDialog(2);
            }
        };

        countDownTimer.start();

    }

    /**
     * The field keeps the cancelled timer, so calling this again is harmless.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Codes 1, 2 and 5 each show their own message and then revert a pending disable. Any other
     * code does nothing. This class only passes 2.
     */
    private void showDialog(int code) {
        switch (code) {
            case 1:
                showAlertWithMsgAndBtnTitle(getString(R.string.error_internet), getString(R.string.str_ok));
                revertBackToOldSettings();
                break;
            case 2:
                showAlertWithMsgAndBtnTitle(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok));
                revertBackToOldSettings();
                break;
            case 5:
                showAlertWithMsgAndBtnTitle(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok));
                revertBackToOldSettings();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken here and is used throughout as the hosting activity, cast to
        // ToolbarActivity, HomeActivity or AppBaseProvider.
        this.context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_range, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so the device it delivers is the one the
        // activity already loaded. The observer is tied to the view lifecycle, so it stops when
        // the view is destroyed.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(),
                getDefaultViewModelProviderFactory()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(),
                (deviceBasicInfo1, enumVMState) -> onDeviceReady((ApplianceRulesController) deviceBasicInfo1));
    }

    /**
     * The first delivery sets the device, builds the temperature list, parses the rules and then
     * runs toolbar, base and component setup in that order. initComponents reads the model filled
     * by onTempListReady, so that callback has to have run by then.
     */
    private void onDeviceReady(ApplianceRulesController deviceEntity) {
        if (entityDevice == null) {
            entityDevice = deviceEntity;
            this.entityAppliance = entityDevice.getEntityAppliance();
            this.enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            applianceSettings = new ApplianceSettingManager(this.entityAppliance, context);
            applianceSettings.generateTempList(true, entityDevice.entityDeviceMiniSplit.getMyRulesConfiguration(), this);
            deviceRulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
            initToolBar();
            initBaseSettings();
            initComponents();
        }

    }

    /**
     * Keeps the model and the seekbar's label list, and starts the thumbs at the stored center
     * points. When no range is applied, both thumbs move one step inward so the starting selection
     * is not the whole list; for example, indexes 0 and 9 become 1 and 8.
     */
    @Override
    public void onTempListReady(ApplianceSettingManager.MiniSplitTempRangeDataModel model) {
        miniSplitTempRangeDataModel = model;
        binding.rangeSeekbar4.setTempRangeList(model.getCommonTempRange());
        lowerLimitIndex = model.getMinRangeCenterPointIndex();
        upperLimitIndex = model.getMaxRangeCenterPointIndex();

        if (!miniSplitTempRangeDataModel.getRangeApplied()) {
            lowerLimitIndex = lowerLimitIndex + 1;
            upperLimitIndex = upperLimitIndex - 1;
        }
    }

    /**
     * Does something only after a confirmed disable. It clears the flag first, then turns the
     * switch back on, which runs onCheckedChanged and restores the settings view.
     */
    private void revertBackToOldSettings() {
        if (willNeedToRevertOnEnableCase) {
            willNeedToRevertOnEnableCase = false;
            binding.switchEnable.setChecked(true);
        }
    }

    private void sendMessage() {
        ((AppBaseProvider) context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timeout so that onFinish cannot show a dialog or touch the binding after the
        // view is gone.
        cancelCountDownTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment as the MQTT receiver. onResume registers it again, and so does
        // each send.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    /**
     * Returns EMPTY_SPACE for null or whitespace-only input. Any other value is returned
     * unchanged, not trimmed, so " a " stays " a ".
     */
    public String trimStrValue(String value) {
        if (value == null)
            return AppUtils.EMPTY_SPACE;
        return value.trim().isEmpty() ? AppUtils.EMPTY_SPACE : value;
    }

    @Override
    public void onResume() {
        super.onResume();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    /**
     * Ignores replies for other MAC addresses and replies whose enable flag is false. For those,
     * the timer keeps running and can still time out.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String rulesString, String type, String macAddress, boolean enable) {
        if (entityDevice != null && entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)) {
            if (type.equals(DeviceMessageType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name())) {
                if (enable) {
                    // Only the first enabled range message after each send runs
                    // continueNextProcess, because the flag is set back to true only when a request
                    // is sent. Later ones just close the progress dialog and stop the timeout.
                    if (isMqttMsgReceived) {
                        isMqttMsgReceived = false;
                        appProgressDialogs.dismissProgressDialog();
                        continueNextProcess();
                    } else {
                        appProgressDialogs.dismissProgressDialog();
                        cancelCountDownTimer();
                    }
                }
            } else if (type.equals(DeviceMessageType.MINI_SPLIT_PREFERENCES_ACK.name())) {
                // A preferences acknowledgement runs continueNextProcess each time it arrives,
                // without the single-use check applied to range replies.
                if (enable) {
                    appProgressDialogs.dismissProgressDialog();
                    continueNextProcess();
                }
            }
        }
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Closes the loader only when enable is true, but always reverts a pending disable.
     */
    private void onBleDismissLoader(boolean enable) {
        if (enable)
            dismissLoadingProgressBar();
        revertBackToOldSettings();
    }

    /**
     * Shows the range warnings with an apply button. Continuing sends the request; closing the
     * sheet any other way sends nothing and leaves the switch as the user set it.
     */
    private void warningBottomSheet(List<String> warnMsg) {
        WarningBottomSheet bottomSheetFragment = new WarningBottomSheet();
        bottomSheetFragment.setBottomSheetData(getString(R.string.temp_range_control),
                getString(R.string.content_temp_range_warn), false,
                null, true,
                getString(R.string.confirmation_temp_range_warn), context.getString(R.string.thermostat_apply),
                R.color.heading_sub_color, R.color.heading_color, warnMsg, false);

        bottomSheetFragment.setOnContinueClickListener(() -> {
            sendMyRangeRequest();
            return Unit.INSTANCE;
        });
        bottomSheetFragment.show(getChildFragmentManager(), "DynamicWarningBottomSheet");
    }


}
