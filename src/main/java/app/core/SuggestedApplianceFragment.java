/*
 * Lets the user choose which appliance model a mini-split device uses, test it with alternating
 * power on/off commands over MQTT, and submit the change to the cloud. The view model delivers the
 * device once to onDeviceReady, which seeds the shared state (entityDevice, selectedAppliance,
 * dropDrownSelectedAppliance), and toggleButtonText redraws the buttons from that state after
 * every step. A test tap either fetches codes and rules (request 1) or builds an action string
 * whose result arrives in onBaseStringReady and is published. The OK tap sends the change request
 * (request 2), then refetches the device by MAC (request 3) and resyncs it through the mapper
 * callbacks before reporting success to the activity. MQTT replies and timers decide when the
 * loading dots stop; onResume registers this fragment for MQTT messages and onPause unregisters
 * it.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;

/**
 * Acts as the network, mapper and MQTT callback target for every request it starts, telling flows
 * apart by request code (1 codes and rules, 2 change appliance, 3 device by MAC) and by
 * EnumNetworkMapper value.
 */
public class SuggestedApplianceFragment extends ManufacturerDialogPresenter implements RecordUpdateListener, MapperCallback, IMqttMessagingProtocolReceiver {

    /*Global Variables*/
    private Context _context;
    /**
     * Built with this as its callback, so generated strings come back through onBaseStringReady or
     * onErrorGeneratingString.
     */
    private DefaultStringGenerator generateAcString;
    /**
     * Assigned only by newInstance, not through the arguments bundle; toggleButtonText reads its
     * size, so it must be set before the device arrives.
     */
    private List<EntityApplianceMin> applianceList;
    /**
     * Chooses the toolbar title in initToolBar.
     */
    private boolean isApplianceFirstTime;
    /**
     * Null until the first device emission reaches onDeviceReady; replaced by the reloaded or
     * mapped entity after a change is synced.
     */
    private ApplianceRulesController entityDevice;
    /**
     * selectedAppliance is the appliance saved on the device and dropDrownSelectedAppliance is the
     * one picked in the dialog; equal ids mean nothing to change.
     */
    private EntityApplianceMin selectedAppliance, dropDrownSelectedAppliance;
    private NetworkRequestMapper networkRequestMapper;
    /**
     * Set in onDeviceReady; true when the device's group id is anything other than "-1".
     */
    private boolean isFromGrp = false;
    private SuggestedApplianceFragmentBinding binding;
    /**
     * Makes test taps alternate: the first sends power on, the next power off, and so on.
     */
    private boolean lastActionWasPoweredOn = false;
    /**
     * Gates whether toggleButtonText reveals the test-command row; cleared for Breeze Plus devices
     * when a change is submitted and set again on failures and on device database messages.
     */
    private boolean willSendTestCommandMsgWillShow = true;

    /**
     * 1 after the device reports MSG_DB_DONE, 0 after MSG_DB_FAILED; copied onto the synced device
     * in onMapperSuccess with data.
     */
    private int localDbStatus = 0;

    private DeviceViewModel ctrlDeviceViewModel;

    /**
     * Filled by the inject call in onCreate, before onViewCreated builds the view model with it.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Taken from the device in onDeviceReady; when true, the refresh after a change waits for the
     * device to finish its local database download.
     */
    private boolean isWaitingForDbDoneOnDevEnd = false;
    /**
     * 30-second fallback for that wait: if neither MSG_DB_DONE nor MSG_DB_FAILED arrives, onFinish
     * fetches the device anyway.
     */
    CountDownTimer waitingForDbDownloadingOnDevEnd = new CountDownTimer(30000, 1000) {
        public void onTick(long millisUntilFinished) {}
        public void onFinish() {
            refreshDeviceStatViaMacAddress(false);
        }
    };
    /**
     * 5-second timeout for a test command; if the device never answers with MSG_APPLIANCE_TESTING,
     * onFinish stops the dots and restores the buttons.
     */
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        public void onTick(long millisUntilFinished) {}
        public void onFinish() {
            startDotsAnimation(false);
            toggleButtonText();
        }
    };

    /**
     * The list and first-time flag go straight into fields while the bundle stays empty, so this
     * factory is the way to get a populated instance.
     */
    public static SuggestedApplianceFragment newInstance(List<EntityApplianceMin> applianceList,
                                                         boolean isApplianceFirstTime) {
        Bundle bundle = new Bundle();
        SuggestedApplianceFragment fragment = new SuggestedApplianceFragment();
        fragment.setArguments(bundle);
        fragment.applianceList = applianceList;
        fragment.isApplianceFirstTime = isApplianceFirstTime;
        return fragment;
    }

    // ---------------------------------------------------------------------------------------------//

    /**
     * Initialise base basic settings
     */
    @Override
    public void initBaseSettings() {
        // Each client gets this fragment as its callback; _context must already be set by
        // onCreate, which runs before onCreateView calls this.
        networkClient = new NetworkClient(_context, this);
        generateAcString = new DefaultStringGenerator(_context, this);
        networkRequestMapper = new NetworkRequestMapper();
        appProgressDialogs = new ProgressDialogs(_context);
    }

    /*
        Initialise toolbar title
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // A first-time setup, or a device whose appliance id is 0 (none assigned), gets the
        // registration title; otherwise the change-appliance title.
        if (isApplianceFirstTime) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.reg_remote_str_screen_title_1));
        } else {
            if (this.entityDevice.entityDeviceMiniSplit.getApplianceId() == 0) {
                binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.reg_remote_str_screen_title_1));
            } else
                binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.dev_st_str_change_appliance));
        }
        // Without an action bar there is nothing to hide, so it returns after setting the text.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        // Hide the title and the Up button
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /*
        On appliance dialog item click
     */
    @Override
    public <T> void onClickRcvRow(T mObject, int position) {
        // The pick is only held locally; nothing is sent until the test or OK button is tapped.
        dismissManufacturerDialog();
        dropDrownSelectedAppliance = (EntityAppliance) mObject;
        toggleButtonText();
    }

    // ----------------------------------------------------------------------------------------------//
    // --------------------------- Override base class methods --------------------------------//

    @Override
    public void openNextFragmentScreen() {

    }

    /*
   Callback after the appliance base string is generated
    */
    @Override
    public void onBaseStringReady(ApplianceRulesController device, MiniSplitActionDetail mEntityBase, EnumRulesUtils enumRulesUtils, String baseString, int tempIncrement, String code0, String stringValue, String code1) {
        // Two message shapes are built: when isBI03IsOn250 holds for the device type and firmware,
        // the base string itself carries the MAC; otherwise MAC, CS0 and CS1 are separate fields
        // with an optional trailing comma. The message is then published as a test-command action.
        try {
            // Appliance base string successfully return and start sending msg to device
            EnumAddDeviceType enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            ActionMessage msgHelper;

            if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                msgHelper = new ActionMessage.MqttMessageBuilder()
                        .withActionString(baseString, true, entityDevice.deviceBasicInfo.getMacAddress())
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource(EnumMyRulesCommands.TEST_COMMAND.getCommand(), false)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();
            } else {
                boolean willAddCommaAtEndOfString = DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(entityDevice);
                msgHelper = new ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(baseString, false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withCS0(code0, willAddCommaAtEndOfString)
                        .withActionSource(EnumMyRulesCommands.TEST_COMMAND.getCommand(), false)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .withCS1(stringValue, willAddCommaAtEndOfString)
                        .Build();

            }
            // Re-registers this fragment so the device's MSG_APPLIANCE_TESTING reply reaches
            // onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            entityDevice.entityDeviceMiniSplit.setActionBaseString(baseString);
            // Counts one TOTAL_ACTIONS entry for the user on every test command sent.
            AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);
            // Send msg
            DeviceMessageSender.INSTANCE.sendMsgToDevice(true, entityDevice.deviceBasicInfo, msgHelper.getJSonValue(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
        } catch (Exception ex) {
            // Any failure while building or sending stops the 5-second timer and the dots at once
            // instead of leaving them running.
            stopMsgConfirmationTimer();
            ex.printStackTrace();
        }
    }


    @Override
    public void onErrorGeneratingString(ApplianceRulesController entityDevice, EnumRulesUtils enumRulesUtils) {
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestType, int requestCode, boolean isUpdateChangeDevice,
                                      String token, int userId) {


    }

    /*
        On failed retrofit
     */
    @Override
    public void onFailedRetrofit(NetworkReqType requestType, int requestCode, String message) {
        // Code 1 runs under the dots animation and codes 2 and 3 under the progress dialog, so each
        // has its own indicator to close.
        willSendTestCommandMsgWillShow = true;
        if (requestCode == 1) {
            startDotsAnimation(false);
        } else if (requestCode == 2 || requestCode == 3) {
            appProgressDialogs.dismissProgressDialog();
        }
        showAlertWithMsgAndBtnTitle(message, _context.getResources().getString(R.string.str_ok));
    }

    /**
     * Both indicators are cleared because either flow may be in progress when the session is
     * rejected.
     */
    @Override
    public void onRedirect() {
        startDotsAnimation(false);
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /*
         Retry current request
     */
    @Override
    public void onRetry(NetworkReqType requestType, int requestCode, String message) {
        // Handled exactly like onFailedRetrofit: the indicator for the request code is closed and
        // the message shown with an OK button.
        willSendTestCommandMsgWillShow = true;
        if (requestCode == 1) {
            startDotsAnimation(false);
        } else if (requestCode == 2 || requestCode == 3) {
            appProgressDialogs.dismissProgressDialog();
        }
        showAlertWithMsgAndBtnTitle(message, _context.getResources().getString(R.string.str_ok));
    }


    /**
     * Request parsed successfully with data
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> void onSuccessRetrofit(Object isFromOfflineSync, NetworkReqType requestType, int requestCode, T data) {
        // Codes and rules are stored into applianceRepository; the outcome returns as
        // ADD_CODES_WITH_RULES in onMapperSuccess or onMapperFailure.
        if (requestCode == 1) { // If codes and rules response
            networkRequestMapper.codeAndRulesMapper(this, EnumNetworkMapper.ADD_CODES_WITH_RULES, (ResApplianceDetail.Data) data, applianceRepository, null);
        } else if (requestCode == 2) { // Change appliance request
            // hasApplianceCodes was set in changeApplianceCall: 0 means codes were requested with
            // the change, so the first returned appliance must be synced locally before
            // refreshing; 1, or a null body, goes straight to the refresh.
            ResChangeAppliance.Data notRegDevList = (ResChangeAppliance.Data) data;
            // Appliance added successfully
            if (notRegDevList != null && entityDevice.entityDeviceMiniSplit.getHasApplianceCodes() == 0) {
                if (notRegDevList.getListAppliances() != null && !notRegDevList.getListAppliances().isEmpty()) {
                    if (networkRequestMapper.syncSingleItemOfAppliance(notRegDevList.getListAppliances().get(0), applianceRepository)) {
                        // Passing true lets the refresh wait for the device's database download
                        // when that applies.
                        refreshDeviceStatViaMacAddress(true);
                    } else { // Appliance sync failed
                        appProgressDialogs.dismissProgressDialog();
                        // Flags the device for a pull-to-refresh, since the local copy of the
                        // appliance could not be updated.
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                        applianceChangedSuccessfully(entityDevice, _context.getResources().getString(R.string.dev_reg_app_not_sync));
                    }
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1);
                    applianceChangedSuccessfully(entityDevice, _context.getResources().getString(R.string.dev_reg_app_not_sync));
                }
            } else {
                refreshDeviceStatViaMacAddress(true);
            }
        } else if (requestCode == 3) {
            // Only status 200 replaces the local device row; the mapper then answers with
            // ADD_DEVICE.
            ResGetDeviceByMac notRegDevList = (ResGetDeviceByMac) data;
            if (notRegDevList.getStatus() == 200) {
                // Delete the device, then add it again from the response
                deviceRepository.getDeviceDao().deleteViaMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                networkRequestMapper.syncDeviceByMacWithCloud(this, EnumNetworkMapper.ADD_DEVICE, notRegDevList.getData(), deviceRepository, applianceRepository, false);
            } else {
                appProgressDialogs.dismissProgressDialog();
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_retry));
            }
        }
    }

    /*
       Handle mapper success
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper mapperCode) {
        // Reloading the pick from the repository gives it the freshly stored codes; making it the
        // selected one as well makes toggleButtonText show Done.
        if (mapperCode == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            startDotsAnimation(false);
            dropDrownSelectedAppliance = applianceRepository.getApplianceEntity(dropDrownSelectedAppliance.getApplianceId());
            selectedAppliance = dropDrownSelectedAppliance;
            toggleButtonText();
        } else if (mapperCode == EnumNetworkMapper.ADD_DEVICE) { // Sync fetch device by mac address
            appProgressDialogs.dismissProgressDialog();
            // The device is re-read by MAC and current user id, and its appliance is attached with
            // the rules and codes DAOs so later action strings can use them.
            entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(this.entityDevice.deviceBasicInfo.getMacAddress(),
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
            EntityAppliance applianceRemoteSelected = applianceRepository.getApplianceEntity(entityDevice.entityDeviceMiniSplit.getApplianceId());
            dropDrownSelectedAppliance = applianceRemoteSelected;
            // Keeps selectedAppliance's id equal to the device's new appliance, so the button
            // shows Done rather than Update.
            selectedAppliance.setApplianceId(applianceRemoteSelected.getApplianceId());
            entityDevice.setEntityAppliance(applianceRemoteSelected, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());
            toggleButtonText();
            applianceChangedSuccessfully(entityDevice, _context.getResources().getString(R.string.change_app_str_appliance_changed));
        }
    }


    /**
     * Update ui for messages received from the device
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String strCS1Para, String devType, String deviceMacAddr, boolean isActionFromDev) {
        // Messages for other devices are ignored by comparing the sender MAC with the open device.
        if (entityDevice != null) { // Filter current open device
            if (deviceMacAddr.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
                // Download finished: the 30-second fallback is cancelled and the device is fetched
                // now, with status 1 stored for the sync.
                if (devType.equals(DeviceMessageType.MSG_DB_DONE.name())) {
                    waitingForDbDownloadingOnDevEnd.cancel();
                    localDbStatus = 1;
                    willSendTestCommandMsgWillShow = true;
                    toggleButtonText();
                    refreshDeviceStatViaMacAddress(false);
                } else if (devType.equals(DeviceMessageType.MSG_DB_FAILED.name())) {
                    waitingForDbDownloadingOnDevEnd.cancel();
                    localDbStatus = 0;
                    willSendTestCommandMsgWillShow = true;
                    toggleButtonText();
                    refreshDeviceStatViaMacAddress(false);
                    return;
                } else if (devType.equals(DeviceMessageType.MSG_APPLIANCE_TESTING.name())) {
                    stopMsgConfirmationTimer();
                }
            }
        }
    }


    /*
       Basic data after device synced with device info entity
    */
    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper mapperCode, T data) {
        // Unlike the overload without data, selectedAppliance is left alone here, so a pick that
        // differs from the saved appliance still shows Update.
        if (mapperCode == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            startDotsAnimation(false);
            dropDrownSelectedAppliance = applianceRepository.getApplianceEntity(dropDrownSelectedAppliance.getApplianceId());
            toggleButtonText();
        } else if (mapperCode == EnumNetworkMapper.ADD_DEVICE) { // Sync fetch device by mac address
            appProgressDialogs.dismissProgressDialog();
            // The mapped device is taken as online (status 1) and given the database status last
            // reported by the device.
            entityDevice = (ApplianceRulesController) data;
            entityDevice.deviceBasicInfo.setDeviceStatus(1);
            entityDevice.entityDeviceMiniSplit.setDbLocalFileStatus(localDbStatus);
            dropDrownSelectedAppliance = entityDevice.getEntityAppliance();
            selectedAppliance = entityDevice.getEntityAppliance();
            toggleButtonText();
            applianceChangedSuccessfully(entityDevice, _context.getResources().getString(R.string.change_app_str_appliance_changed));
        }
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper mapperCode) {
        // Even on failure the pick is reloaded and the UI restored; for ADD_DEVICE the stored
        // device is re-read and success is still reported.
        if (mapperCode == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            startDotsAnimation(false);
            dropDrownSelectedAppliance = applianceRepository.getApplianceEntity(dropDrownSelectedAppliance.getApplianceId());
            toggleButtonText();
        } else if (mapperCode == EnumNetworkMapper.ADD_DEVICE) { // Sync fetch device by mac address
            appProgressDialogs.dismissProgressDialog();
            entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(this.entityDevice.deviceBasicInfo.getMacAddress(),
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
            applianceChangedSuccessfully(entityDevice, _context.getResources().getString(R.string.change_app_str_appliance_changed));
        }
    }

    @Override
    public void onMqttMsgSuccess() {
        // Restarts the full 5-second window from the moment the publish succeeded.
        startMsgConfirmationTimer();
    }

    @Override
    public void onMqttMsgFailed(int mqttError) {
        // A publish failure means no reply will come, so the dots stop immediately.
        stopMsgConfirmationTimer();
    }

    /*
    Fetch device details via mac address for logged user
   */
    private void fetchDeviceByMacAddress() {
        // Request code 3 routes the response to the third branch of onSuccessRetrofit.
        ReqDevice reqModelDevice = new ReqDevice();
        reqModelDevice.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqModelDevice.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        networkClient.getDeviceInfoByMacAddress(reqModelDevice, 3);
    }

    /**
     * Update the device status silently
     */
    private void refreshDeviceStatViaMacAddress(boolean willShowLoading) {
        // The flag shows no indicator itself; true, used after a change request, lets a device
        // that must download its database restart the 30-second wait instead of fetching now.
        // Example: with isWaitingForDbDoneOnDevEnd true, the fetch happens on MSG_DB_DONE,
        // MSG_DB_FAILED or after 30 s.
        if (willShowLoading) {
            if (isWaitingForDbDoneOnDevEnd) {
                waitingForDbDownloadingOnDevEnd.cancel();
                waitingForDbDownloadingOnDevEnd.start();
            } else fetchDeviceByMacAddress();
        } else fetchDeviceByMacAddress();
    }

    /*
        Device observable observer
     */
    private void onDeviceReady(ApplianceRulesController rl) {
        // Runs only for the first non-thermostat emission; both appliance fields start as the
        // device's current appliance, so the button first reads Done.
        this.entityDevice = rl;
        isFromGrp = !(entityDevice.deviceBasicInfo.getGroupId().equals("-1"));
        selectedAppliance = rl.getEntityAppliance();
        isWaitingForDbDoneOnDevEnd = this.entityDevice.deviceBasicInfo.willCheckForLocalDbDownloadOnDeviceEnd();
        dropDrownSelectedAppliance = rl.getEntityAppliance();
        binding.txtTitle.setText(AppUtils.getMsgAccordingToDev(this.entityDevice.deviceBasicInfo.getBroadcastName(), _context.getString(R.string.reg_remote_str_remote_step_two)));
        initToolBar();
        toggleButtonText();
    }

    /*
        Toggle send confiamtion msg button dynamic text
     */
    @Override
    void toggleButtonText() {
        // One entry forces that entry as the pick; with zero or one entries the selector is
        // disabled, its arrow hidden and no other text changes. Otherwise a missing pick or an id
        // equal to the saved one shows Done (plus the test row if allowed), and a different id
        // shows Update with the test row hidden. Example: saved id 12, picked 15 gives Update.
        if (applianceList.size() == 1) {
            dropDrownSelectedAppliance = applianceList.get(0);
        }
        if (applianceList.size() == 1 || applianceList.size() == 0) {
            binding.lnrSelectAppliance.setEnabled(false);
            binding.imgArrow.setVisibility(View.GONE);
        } else {
            if (this.dropDrownSelectedAppliance == null) {
                binding.txtLoggedIn.setText(_context.getResources().getString(R.string.str_done));
                if (willSendTestCommandMsgWillShow)
                    binding.rltSendCommandMsg.setVisibility(View.VISIBLE);
            } else {
                if (this.dropDrownSelectedAppliance.getApplianceId() == selectedAppliance.getApplianceId()) {
                    //-- Means same, so show done
                    binding.txtLoggedIn.setText(_context.getResources().getString(R.string.str_done));
                    if (willSendTestCommandMsgWillShow)
                        binding.rltSendCommandMsg.setVisibility(View.VISIBLE);
                } else {
                    // Means different, so show change appliance
                    binding.txtLoggedIn.setText(_context.getResources().getString(R.string.str_update));
                    binding.rltSendCommandMsg.setVisibility(View.GONE);
                }
            }
            // The title follows the pick, falling back to the saved appliance when nothing has
            // been picked.
            if (this.dropDrownSelectedAppliance == null) {
                if (selectedAppliance != null)
                    binding.txtApplianceTitle.setText(selectedAppliance.getManufactureName() + " " + selectedAppliance.getApplianceName());
            } else
                binding.txtApplianceTitle.setText(this.dropDrownSelectedAppliance.getManufactureName() + " " + this.dropDrownSelectedAppliance.getApplianceName());
        }
    }

    /*
        Start doing request on change appliance
     */
    @Override
    void changeApplianceCall() {
        // For Breeze Plus devices the test row stays hidden after the change.
        if (entityDevice.deviceBasicInfo.isDeviceBreezePlus())
            willSendTestCommandMsgWillShow = false;
        appProgressDialogs.showProgressDialog(null,
                false, EnumAddDeviceType.CIELO);
        ReqChangeAppliance objReq = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject obj = new ReqChangeAppliance.ApplianceObject();
        // The request carries the appliance id as a string, built by concatenation.
        obj.setApplianceId(dropDrownSelectedAppliance.getApplianceId() + "");
        obj.setApplianceType(entityDevice.entityDeviceMiniSplit.getApplianceType());
        objReq.setApplianceObject(obj);
        objReq.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        objReq.setCreatedAt(Long.toString(entityDevice.deviceBasicInfo.getCreatedAt()));
        objReq.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        objReq.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        // When the activity already holds codes and rules for the pick, none are requested ("0")
        // and hasApplianceCodes becomes 1; otherwise "1" and 0, which decides the branch taken in
        // onSuccessRetrofit for request 2.
        if (((HomeActivity) _context).isCodeAndRulesAvailableForAppliance(dropDrownSelectedAppliance.getApplianceId())) {
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(1);
            objReq.setCodesRequired("0");
        } else {
            objReq.setCodesRequired("1");
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(0);
        }
        objReq.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        objReq.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        new Gson().toJson(objReq);
        // Request code 2 routes the response to the change-appliance branch of onSuccessRetrofit.
        networkClient.changeApplianceCall(objReq, 2);
    }

    /*-------------------------------local implementation ---------------------------------------- */

    /**
     * On appliance changed successfully
     */
    @Override
    void applianceChangedSuccessfully(ApplianceRulesController entityDevice, String successMsg) {
        // A device without an appliance makes the activity refresh its adapter forcefully;
        // otherwise it is told the user changed the appliance.
        showAlertWithMsgAndBtnTitle(successMsg, _context.getResources().getString(R.string.str_ok));
        if (entityDevice.getEntityAppliance() == null) {
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, entityDevice);
        } else
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE, entityDevice);
    }

    /*
        On send confirmation msg to dev click
     */
    @Override
    void sendConfirmationMsgToDev() {
        // Without a pick nothing happens. With codes already available the power toggle is sent;
        // otherwise codes are fetched first, and that follow-up (onMapperSuccess) only updates the
        // UI, sending no command.
        if (dropDrownSelectedAppliance == null) return;
        if (((HomeActivity) _context).isCodeAndRulesAvailableForAppliance(dropDrownSelectedAppliance.getApplianceId())) {
            sendMqttMsg();
        } else doApplianceCall(dropDrownSelectedAppliance.getApplianceId());
    }

    /**
     * Send mqtt msg to device
     */
    private void sendMqttMsg() {
        // Needs Wi-Fi and a device status of 1 or 2; the timer starts before the power value is
        // flipped on the entity and the action string generated, whose result comes back in
        // onBaseStringReady.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (this.entityDevice.deviceBasicInfo.getDeviceStatus() == 1 || this.entityDevice.deviceBasicInfo.getDeviceStatus() == 2) {
                //------- Generate and send power on/off msg -----//
                startMsgConfirmationTimer();
                if (lastActionWasPoweredOn) { // Send power off
                    lastActionWasPoweredOn = false;
                    this.entityDevice.entityDeviceMiniSplit.setPower("off");
                } else { // Send Power on msg
                    lastActionWasPoweredOn = true;
                    this.entityDevice.entityDeviceMiniSplit.setPower("on");
                }
                generateAcString.generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.POWER, entityDevice, entityDevice.entityDeviceMiniSplit);
            } else
                showErrorAppDialogWithSingleBtn(_context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform));
        } else //----- Show error internet not connected ---//
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error_internet), _context.getString(R.string.str_ok));
    }

    /*
        Append default codes for appliance
     */
    private void doApplianceCall(int applianceId) {
        //-- Do checking for internet, then send request otherwise show error
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            //----------Device needs to be online to proceed further operations --------//
            if (this.entityDevice.deviceBasicInfo.getDeviceStatus() == 1 || this.entityDevice.deviceBasicInfo.getDeviceStatus() == 2) {
                // Dots run until the codes-and-rules mapping finishes; request code 1 asks for a
                // single appliance id.
                startDotsAnimation(true);
                List<Integer> applianceIds = new ArrayList<>();
                applianceIds.add(applianceId);
                ReqNetworkCommon objReq = new ReqNetworkCommon();
                objReq.setApplianceList(applianceIds);
                networkClient.fetchCodesAndRules(objReq, 1);
            } else
                showErrorAppDialogWithSingleBtn(_context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform));
        } else //----- Show error internet not connected ---//
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error_internet), _context.getString(R.string.str_ok));
    }

    /**
     * Start timer for 5 seconds to show timeout
     */
    @Override
    void startMsgConfirmationTimer() {
        // Cancel followed by start restarts the full 5 seconds even if a previous test is still
        // pending.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
        startDotsAnimation(true);
    }

    /**
     * Stop timer
     */
    @Override
    void stopMsgConfirmationTimer() {
        // Ends both the timeout and the loading state together.
        if (countDownTimer != null) countDownTimer.cancel();
        startDotsAnimation(false);
    }

    /**
     * Start dots animation for showing both appliance setup and message testing
     */
    @Override
    void startDotsAnimation(boolean willStart) {
        // While loading, the selector and test row are disabled and the command text made
        // invisible (keeping its space) under the playing dots; false reverses every step.
        if (willStart) {
            binding.lnrSelectAppliance.setEnabled(false);
            binding.rltSendCommandMsg.setEnabled(false);
            updateBtnOkStatus(false);
            binding.txtCommandMsg.setVisibility(View.INVISIBLE);
            binding.dotsIndicator.setVisibility(View.VISIBLE);
            binding.dotsIndicator.playAnimation();
        } else {
            binding.lnrSelectAppliance.setEnabled(true);
            binding.rltSendCommandMsg.setEnabled(true);
            updateBtnOkStatus(true);
            binding.txtCommandMsg.setVisibility(View.VISIBLE);
            binding.dotsIndicator.setVisibility(View.GONE);
            binding.dotsIndicator.pauseAnimation();
        }
    }

    @Override
    void updateBtnOkStatus(boolean isEnabled) {

    }

    @Override
    void updateLocalDeviceValue(int action) {

    }

    /**
     * Appliance changes requests want to be terminated
     */
    @Override
    void finishChangeApplianceProcess() {
        // An unchanged id just closes the fragments; otherwise Wi-Fi is required and the device
        // status must be above 0, a looser check than the 1-or-2 test in sendMqttMsg (status 3
        // passes here but not there).
        if (selectedAppliance.getApplianceId() == dropDrownSelectedAppliance.getApplianceId()) {
            //-- Dismiss dialog if user want to change appliance to with same
            ((HomeActivity) _context).closeAllFragment();
        } else {
            //--------------- Check for wifi connection first before testing it -----//
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                //--------------- Check is device online before sending commands to his----------//
                if (this.entityDevice.deviceBasicInfo.getDeviceStatus() > 0) {
                    // Then make api call to change appliance request
                    changeApplianceCall();
                } else
                    showOfflineMsg(_context);
            } else
                showNetworkError(_context);
        }
    }

    /*
        Generated dynamic binding views
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initBaseSettings and later view setup use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggested_appliance, container, false);
        initBaseSettings();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills factory before onViewCreated uses it; the hosting activity becomes
        // _context, which other methods cast to HomeActivity, ToolbarActivity or AppBaseProvider.
        AppController.getInstance().mAppComponents.inject(this);
        _context = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // MQTT messages reach this fragment only while it is resumed; the global flag marks this
        // screen as shown.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        AppController.getInstance().IS_ON_SUGGESTED_SCREEN = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // OK either closes the screen or submits the change, depending on whether the pick
        // differs.
        binding.okBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finishChangeApplianceProcess();
            }
        });
        binding.lnrSelectAppliance.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the appliance list with the current pick's name passed along; the chosen
                // row returns through onClickRcvRow.
                showApplianceDialog(_context, _context.getString(R.string.reg_remote_str_remote_model), applianceList, dropDrownSelectedAppliance.getApplianceName());
            }
        });
        binding.rltSendCommandMsg.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Starts the test-command flow for the current pick.
                sendConfirmationMsgToDev();
            }
        });
        // Observable
        ctrlDeviceViewModel = new ViewModelProvider(this.requireActivity(), factory).get(DeviceViewModel.class);
        // Thermostats are ignored, and only the first emission initialises the screen, so later
        // device updates do not overwrite the user's pick.
        ctrlDeviceViewModel.onDeviceReady2().observe(this.getViewLifecycleOwner(), (rl, status) -> {
            if (!rl.isDeviceThermostat()) { // Only non-thermostat devices
                if (entityDevice == null) { // Init enitty
                    onDeviceReady((ApplianceRulesController) rl);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the MQTT callback, clears the flag, stops the test timeout and closes any
        // open appliance dialog so nothing updates a hidden view.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        AppController.getInstance().IS_ON_SUGGESTED_SCREEN = false;
        stopMsgConfirmationTimer();
        dismissManufacturerDialog();
    }

    // --------------------------------------------------------------------------------------------//
}
