/*
 * Lets the user pick a manufacturer and remote model for an AC controller, send a test power
 * command to it, and either save the pick locally during registration or submit the change to the
 * cloud. Loading runs as a chain: ManufacturerLoadTask, then ApplianceLoadTask, then setUp, which
 * fills both lists and restores the device's current model. Two selections are kept side by side:
 * selectedAppliance is the model the device has, and dropDrownSelectedAppliance is the one the
 * user picked; toggleButtonText builds the button layout from how they compare. A change passes
 * through confirmation and retain dialogs into changeApplianceCall. Its response (request code 1)
 * leads to a fetch of the device by MAC address (code 2), in some cases only after the device
 * reports over MQTT that its local code database is done. Request code 3 fetches codes and rules
 * for a picked model, which a test command needs.
 */
package app.core;

import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import com.google.gson.Gson;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

/**
 * The code casts the host context to HomeActivity, AppBaseProvider and ToolbarActivity in
 * different methods, so the hosting activity has to be all three. Network responses come back
 * through RecordUpdateListener-style callbacks keyed by a request code, mapper results through
 * MapperCallback, and device messages through the MQTT receiver interface.
 */
public class ChangeApplianceFragment extends ManufacturerDialogPresenter implements RecordUpdateListener,MapperCallback,AppAlertDisplay, IMqttMessagingProtocolReceiver {

    /**
     * Captured in onCreate from getActivity; every string lookup, dialog, broadcast and cast in
     * this class goes through it, so none of them can run before onCreate.
     */
    private Context _context;

    /**
     * Inflated in onCreateView. toggleButtonText and startDotsAnimation write straight to it, so
     * timer and network callbacks that call them rely on the view still existing when they fire.
     */
    private FragmentChangeApplianceBinding binding;

    /**
     * Every model returned by ApplianceLoadTask for this device type, across all manufacturers;
     * the per-manufacturer list is filtered from it.
     */
    private List<EntityApplianceMin> applianceList = new ArrayList<>();
    /**
     * Models of the selected manufacturer only. setUpApplianceSelectedModels replaces it with a
     * new list each time, and the appliance picker shows this list.
     */
    private List<EntityApplianceMin> applianceDisplayList = new ArrayList<>();
    /**
     * Filled by ManufacturerLoadTask. setUpManufacturer sets the preferred flag on its entries in
     * place, and getSelectedManufacturer searches it by id.
     */
    private List<EntityManufacturer> manufacturerModelList = new ArrayList<>();
    /**
     * The device being edited. It stays null until onDeviceReady runs or the registration path
     * takes the device held by AppController. After a successful change it is replaced by the
     * device object the mapper returns.
     */
    private ApplianceRulesController entityDevice;

    /**
     * Injected, but initBaseSettings assigns a new NetworkRequestMapper over it before any request
     * is made.
     */
    @Inject
    NetworkRequestMapper networkRequestMapper;

    /**
     * Builds the action strings for a test command. The results arrive asynchronously in
     * onBaseStringReady, or in onErrorGeneratingString on failure.
     */
    private DefaultStringGenerator generateAcString;

    private boolean isFromGrp = false;
    /**
     * Assigned by newInstance directly on the fragment instance. When true, the screen shows a
     * Next/Done button and saves the device locally; when false, it shows Update and sends the
     * change to the cloud.
     */
    private boolean isFromRegistrationScreen = false;

    /**
     * Written by updateChangeAppliance just before the request is built. changeApplianceCall sends
     * it as 1 to retain settings or 0 not to retain them.
     */
    private boolean willRetainAppliance;
    /**
     * Read from the device in onDeviceReady. When true, a successful change request starts a 30
     * second wait for the device's database message instead of fetching the device at once.
     */
    private boolean isWaitingForDbDoneOnDevEnd = false;
    /**
     * Database state the device reported over MQTT. It is written to the mini split and to the
     * device table on ADD_DEVICE only when mqttTimerWasNotFailed is true.
     */
    private int isLocalFileStatus = 0;
    private int deviceStatus = 1;

    /*Dao's for appliances*/
    @Inject
    ApplianceRulesDao applianceRulesDao;
    @Inject
    protected ApplianceCodesDao applianceCodesDao;
    @Inject
    protected ManufacturerDao manufacturerDao;

    /**
     * selectedAppliance is what the device currently has; dropDrownSelectedAppliance is the user's
     * pending pick. They hold the same id after setUp, after a code sync, and after a successful
     * change.
     */
    private EntityApplianceMin selectedAppliance,dropDrownSelectedAppliance;

    //device view model
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Factory for the activity-scoped DeviceViewModel that supplies the device in the
     * non-registration flow.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    /**
     * Set to true when the device reports MSG_DB_DONE or MSG_DB_FAILED, and set back to false when
     * the 30 second wait runs out. ADD_DEVICE uses it to decide whether isLocalFileStatus gets
     * stored.
     */
    private boolean mqttTimerWasNotFailed = false;

    public TemperatureUnit2 enumAllowedChangeType = TemperatureUnit2.ANY;

    /**
     * Bound to the main looper so the delayed retain dialog is posted back on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stops the 5 second confirmation timer and closes any open picker, so that no timer finish
     * redraws the view while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopMsgConfirmationTimer();
        dismissManufacturerDialog();
    }

    /**
     * Flips on every test command that is sent, so the first test turns the unit "on", the next
     * one "off", and so on.
     */
    private boolean lastActionWasPoweredOn = false; // initially considered as powered off

    /* decides whether the send test command row may be shown */
    private boolean willSendTestCommandMsgWillShow = true;
    /**
     * Appliance id the device had when it was loaded. A value of 0 means no model was set before,
     * and willAskRetainMsg then skips both the confirmation and the retain dialogs.
     */
    private int lastApplianceId = 0;

    //Action Confirmation duration
    CountDownTimer actionCountDownTimer = new CountDownTimer(5000, 1000) {
        // Ticks carry no work; only the end of the window matters.
        public void onTick(long millisUntilFinished) {
        }
        // If the device does not confirm the test command within 5 seconds, this stops the dots
        // and redraws the buttons, so the test row can be tapped again.
        public void onFinish() {
            startDotsAnimation(false);
            toggleButtonText();
        }
    };

    /**
     * Waits for the device to report that its local code database is ready,
     * refreshes the device from the cloud when the time runs out
     */
    CountDownTimer waitingForDbDownloadingOnDevEnd = new CountDownTimer(30000, 1000) {
        public void onTick(long millisUntilFinished) {
        }
        // The device did not report its database state in time. Clearing the flag keeps the
        // ADD_DEVICE handler from storing a stale file status, and the device is then fetched from
        // the cloud anyway.
        public void onFinish() {
            mqttTimerWasNotFailed = false;
            refreshDeviceStatViaMacAddress(false);
        }
    };

    @Override
    public void onResume() {
        // No extra work on resume; the MQTT callback is registered when a message is sent, not
        // here.
        super.onResume();
    }

    /**
     * @return object
     * used for creating instance of class
     */
    public static ChangeApplianceFragment newInstance(String macAddress, boolean isFromGrp, boolean isFromRegistrationScreen, String callFromScreenOrPos) {
        // The MAC address and the group flag go into the arguments bundle; onCreate reads the
        // group flag back from there.
        Bundle args = new Bundle();
        ChangeApplianceFragment fragment = new ChangeApplianceFragment();
        // The registration flag is set on the instance itself rather than placed in the bundle.
        fragment.isFromRegistrationScreen = isFromRegistrationScreen;
        args.putString(AppUtils.DEVICE_MAC_ADDRESS, macAddress);
        args.putBoolean("isFromGrp", isFromGrp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Notifies the group screen via local broadcast
     */
    private void updateToGroupScreenViaReceiver() {
        // The action string has to match the filter used by the group screen's local receiver, or
        // the event is dropped.
        Intent changeApplianceEvent = new Intent("event_group_screen");
        // LocalBroadcastManager only delivers inside this app process.
        LocalBroadcastManager.getInstance(_context).sendBroadcast(changeApplianceEvent);
    }

    /**
     * Tells the home screen that the device was removed
     */
    private void updateToHomeScreen(ApplianceRulesController entity) {
        ((AppBaseProvider) _context).onBasicDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, entity.deviceBasicInfo, false);
    }

    /**
     * Function used to send the change appliance request
     */
    @Override
    void changeApplianceCall() {

        // For BreeZ Plus the test row stays hidden while the change is in progress, until the
        // device reports its database state or a request fails.
        if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZ_PLUS.getCieloProductType())) {
            willSendTestCommandMsgWillShow = false;
        }

        // The progress dialog stays up until onMapperSuccess, onMapperFailure, onFailedRetrofit,
        // onRetry or onRedirect dismisses it.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqChangeAppliance changeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();

        // The picked id is sent as a string, so 1234 becomes "1234".
        applianceObject.setApplianceId("" + dropDrownSelectedAppliance.getApplianceId());
        // The appliance type comes from the device's current mini split record, not from the
        // picked model.
        applianceObject.setApplianceType(entityDevice.entityDeviceMiniSplit.getApplianceType());

        changeAppliance.setApplianceObject(applianceObject);
        changeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        // The device creation time is sent as a decimal string of the long value.
        changeAppliance.setCreatedAt(Long.toString(entityDevice.deviceBasicInfo.getCreatedAt()));

        changeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        changeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        // Maps the retain choice to the API's integer flag: true gives 1, false gives 0.
        changeAppliance.setIsRetainSettings(willRetainAppliance ? 1 : 0);

        // A count of 0 means no codes for the picked model are stored on the phone. In that case
        // the server is asked to include them ("1") and the mini split is marked as having none.
        // onSuccessRetrofit case 1 reads this mark to decide whether to sync the returned
        // appliance config.
        if (applianceCodesDao.isCodeAlreadyExist(dropDrownSelectedAppliance.getApplianceId()) == 0) {
            changeAppliance.setCodesRequired("1");
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {
            entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(1);
            changeAppliance.setCodesRequired("0");
        }
        changeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        changeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        new Gson().toJson(changeAppliance);

        // Registers this fragment as the MQTT receiver before the request, so that the device's
        // database messages reach onUpdateViewAfterReceivedMsgFromDev while the change is pending.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        // Request code 1 routes the response to case 1 of onSuccessRetrofit.
        networkClient.changeApplianceCall(changeAppliance, 1);

    }

    /**
     * Function used to dismiss the dialog with Cancel button press
     * @param data dialog passed data
     * @param alertType enum type
     * @param otherData other data if there
     * @param <T> generic data type
     */
    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction alertType, String... otherData) {
        // Choosing "No" on the retain dialog still goes ahead with the change, just without
        // keeping the previous settings.
        if (alertType == EnumAppAlertAction.APPLIANCE_RETAIN_MSG)
            updateChangeAppliance(false);
    }

    @Override
    void startMsgConfirmationTimer() {
        // Cancelling before starting restarts a full 5 second window when a second confirmation
        // starts while the first is still counting.
        if (actionCountDownTimer != null) {
            actionCountDownTimer.cancel();
            actionCountDownTimer.start();
        }
        //start anim on confirm msg button animation
        startDotsAnimation(true);
    }

    @Override
    void stopMsgConfirmationTimer() {
        // The null check mirrors the one in startMsgConfirmationTimer; the dots are stopped in
        // either case.
        if (actionCountDownTimer != null) {
            actionCountDownTimer.cancel();
        }
        startDotsAnimation(false);
    }

    @Override
    void sendConfirmationMsgToDev() {
        // With nothing picked, there is no model to test.
        if (dropDrownSelectedAppliance == null) {
            return;
        }
        // A test command needs the model's codes and rules on the phone. Without them, this
        // fetches them instead of sending (request 3), and the user has to tap again once the
        // fetch completes.
        if (((HomeActivity) _context).isCodeAndRulesAvailableForAppliance(dropDrownSelectedAppliance.getApplianceId())) {
            sendMqttMsg();
        } else {
            doApplianceCall(dropDrownSelectedAppliance.getApplianceId());
        }
    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction alertType, String... otherArg) {
    }

    /**
     * Rebuilds applianceDisplayList for one manufacturer. When the
     * "showPrefferedManufacturersOnly" preference is on for the upper-cased device type version
     * and the popular remote model list is not empty, only models in that list are kept. For
     * example, with popular ids [10, 12] and manufacturer 5 having models 10, 11 and 12, the list
     * becomes 10 and 12. An empty popular list falls back to every model of the manufacturer.
     */
    private void setUpApplianceSelectedModels(int manufacturerId, boolean willAutoSelectIt) {
        applianceDisplayList = new ArrayList<>();

        if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPopularRemoteModelStatus(entityDevice.deviceBasicInfo.getDeviceTypeVersion().toUpperCase(), "showPrefferedManufacturersOnly")) {
            // This local list of popular model ids shadows the applianceList field, which is why
            // the loop below reads this.applianceList explicitly.
            List<Integer> applianceList = getMostPopularList("remoteModels");
            if (!applianceList.isEmpty()) {
                for (EntityApplianceMin appliance : this.applianceList) {
                    // The id check passes appliance ids to a helper whose parameter is named for
                    // manufacturers; it just tests whether the id appears in the list.
                    if (appliance.getManufacturerId() == manufacturerId && isManufacturerPreferred(applianceList, appliance.getApplianceId())) {
                        applianceDisplayList.add(appliance);
                    }
                }
            } else {
                for (EntityApplianceMin appliance : this.applianceList) {
                    if (appliance.getManufacturerId() == manufacturerId) {
                        applianceDisplayList.add(appliance);
                    }
                }
            }

        } else {
            for (EntityApplianceMin appliance : this.applianceList) {
                if (appliance.getManufacturerId() == manufacturerId) {
                    applianceDisplayList.add(appliance);
                }
            }
        }
        // When the manufacturer has no models at all, the buttons and the current pick are left as
        // they were.
        if (!applianceDisplayList.isEmpty()) {
            if (willAutoSelectIt && dropDrownSelectedAppliance != null) {
                dropDrownSelectedAppliance = applianceDisplayList.get(0);
            }

            toggleButtonText();
            updateBtnOkStatus(true);
        }
    }

    /**
     * Linear scan over the list. Each Integer is unboxed before the comparison, so ids are
     * compared by value, not by reference.
     */
    private boolean isManufacturerPreferred(List<Integer> popularManufacturers, int manufacturerId) {
        for (int i = 0; i < popularManufacturers.size(); i++) {
            if (manufacturerId == popularManufacturers.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * UI components click listener (On update,Done,Change manufacturer,Change appliance & send test command)
     */
    private void initViewListeners() {
        //dialogs
        appProgressDialogs = new ProgressDialogs(_context);
        // Created here for the early click handlers; initBaseSettings later replaces it with a new
        // client bound to this fragment.
        networkClient = new NetworkClient(_context, this);

        //click on update
        binding.btnUpdateAppliance.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The Update button always starts with the confirmation step, which itself skips
                // ahead when the device had no previous model.
                willAskRetainMsg(true); //here true parameter is for asking confirmation
            }
        });
        //click on done
        binding.btnDoneAppliance.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Done means either saving the registration or leaving the screen, depending on
                // the flow.
                decideScreenOfAppliance();
            }
        });

        binding.rltManufacturer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the manufacturer picker, which is grouped into popular and other
                // manufacturers when a popular list exists.
                setUpManufacturer();
            }
        });

        binding.rltAppliances.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String heading = _context.getString(R.string.reg_remote_str_remote_model);
                // MrCool BreeZi devices use a different picker heading, the same one onDeviceReady
                // sets on the title.
                if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                    heading = _context.getString(R.string.change_app_str_txt_title);
                }

                // With a manufacturer chosen, the picker opens with the current pick marked, or
                // with nothing marked. Without a manufacturer, it opens only if a model is already
                // picked. An empty display list keeps it closed in both cases.
                if (selectedManufacturer != null) {
                    if (applianceDisplayList.size() != 0) {
                        showApplianceDialog(_context, heading, ChangeApplianceFragment.this.applianceDisplayList, (dropDrownSelectedAppliance == null ? null : dropDrownSelectedAppliance.getApplianceName()));
                    }
                } else {
                    if (dropDrownSelectedAppliance != null && applianceDisplayList.size() != 0) {
                        showApplianceDialog(_context, heading, ChangeApplianceFragment.this.applianceDisplayList, dropDrownSelectedAppliance.getApplianceName());
                    }
                }
            }
        });
        // The test row sends a power toggle to the device, or first downloads codes for the picked
        // model.
        binding.rltSendCommandMsg.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                sendConfirmationMsgToDev();
            }
        });
    }

    /**
     * if user want to update appliance then first this dialog will ask for confirmation to retain the previous settings
     * Before the last appliance(previous)
     */
    private void initRetainMsgDialog() {
        // The answer comes back with APPLIANCE_RETAIN_MSG: "Yes" reaches dismissWithOkButton and
        // retains the settings, "No" reaches dismissWithCancelButton and does not.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(R.string.change_app_retain_data), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.APPLIANCE_RETAIN_MSG, this);
    }

    /**
     * Asks the user to confirm replacing an already set appliance
     */
    private void askForConfirmation() {
        // Confirmation is asked only when the device already had a model. Otherwise the flow
        // continues as if the user had confirmed.
        if (lastApplianceId > 0) {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(R.string.change_app_confirm_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, this);
        } else {
            willAskRetainMsg(false);
        }
    }

    /**
     * Decides whether to confirm first, to ask about retaining the settings or to change the appliance directly
     *
     * @param willAskConfirmation true to ask for confirmation first
     */
    private void willAskRetainMsg(boolean willAskConfirmation) {
        // Trace for a device with no previous model: Update leads to askForConfirmation, then
        // willAskRetainMsg(false), then updateChangeAppliance(false). With a previous model the
        // user first confirms. The retain question is then skipped for BreezeMax devices, and for
        // other devices it is shown 300 ms later on the main handler.
        if (willAskConfirmation) {
            askForConfirmation();
        } else if (lastApplianceId == 0) {
            updateChangeAppliance(false);
        } else if (entityDevice.deviceBasicInfo.isDeviceBreezeMax()) {
            updateChangeAppliance(false);
        } else {
            handler.postDelayed(() -> initRetainMsgDialog(), 300);
        }
    }

    /**
     * On registration the device is saved locally with the selected appliance and the next registration step opens,
     * otherwise all fragments are closed
     */
    private void decideScreenOfAppliance() {
        // The registration flow saves locally here; the change flow has already been handled
        // through Update, so it just closes.
        if (isFromRegistrationScreen) {
            // No pick, or a pick with id 0, gets the same "select a model" alert and nothing is
            // saved.
            if (dropDrownSelectedAppliance==null) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.change_app_str_txt_title_line_2), _context.getString(R.string.str_ok));
            } else if (dropDrownSelectedAppliance.getApplianceId() == 0) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.change_app_str_txt_title_line_2), _context.getString(R.string.str_ok));
            } else {
                // The chosen model id is written to the mini split before the device rows are
                // stored.
                entityDevice.entityDeviceMiniSplit.setApplianceId(dropDrownSelectedAppliance.getApplianceId());

                // The pending registration request held by AppController gets the appliance
                // attached and is stored as JSON on the device. This keeps the request unsynced
                // until it is sent later.
                ReqRegisterDev objRegisterDev = AppController.getInstance().getLocalRequest();
                ReqRegisterDev.Appliance applianceObj = new ReqRegisterDev.Appliance();
                applianceObj.setApplianceId(dropDrownSelectedAppliance.getApplianceId());
                applianceObj.setApplianceType(dropDrownSelectedAppliance.getApplianceType());
                objRegisterDev.setAppliance(applianceObj);
                Gson jsonConverter = new Gson();
                String registrationReq = jsonConverter.toJson(objRegisterDev);
                entityDevice.deviceBasicInfo.setUnSyncDevReq(registrationReq);

                //insert in db when done button click
                long devId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(entityDevice.deviceBasicInfo.getMacAddress(), ((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
                // A record with the same MAC address for this user is deleted first, and the home
                // screen is told it was removed, so the insert below does not leave two entries.
                if (devId > 0) {
                    deviceRepository.getDeviceDao().deleteViaMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                    updateToHomeScreen(entityDevice);
                }

                // The device is stored with status 0 before it is inserted.
                entityDevice.deviceBasicInfo.setDeviceStatus(0);
                deviceRepository.getDeviceDao().insert(entityDevice.deviceBasicInfo);
                // Reads back the local id the insert assigned, so the mini split row can be linked
                // to its device row.
                long devLocalId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(entityDevice.deviceBasicInfo.getMacAddress(), ((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
                entityDevice.entityDeviceMiniSplit.setDeviceLocalId(devLocalId);
                entityDevice.entityDeviceMiniSplit.setMiniSplitMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

                // The mini split row is inserted only after its local id and MAC address are set.
                deviceRepository.getDeviceDao().insert(entityDevice.entityDeviceMiniSplit);
                //update main dashboard with new listing
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, entityDevice);

                // Moves on to the next registration step with the same device entity and its name.
                FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
                DevRegStepFiveFragment fragment = DevRegStepFiveFragment.newInstance(entityDevice, entityDevice.deviceBasicInfo.getDeviceName(), false, false);
                fragmentNavigator.addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.getTag());
            }
        } else {
            ((HomeActivity) _context).closeAllFragment();
        }
    }

    /**
     * initialize the listener for async listener
     */
    @Override
    public void initBaseSettings() {
        // Called from both setup paths. It replaces the network client created in
        // initViewListeners, and it creates the action string generator the test command needs.
        networkClient = new NetworkClient(_context, this);
        generateAcString = new DefaultStringGenerator(_context, this);
        // This instance replaces the injected mapper, so the injected one is not used after this
        // point.
        networkRequestMapper = new NetworkRequestMapper();

        appProgressDialogs = new ProgressDialogs(_context);
    }

    /**
     * initialize the toolbar & set up
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar((binding).appBar.toolbar);
        // A missing device or a device whose appliance id is 0 gets the "new remote" title; a
        // device that already has a model gets the "change appliance" title.
        if(entityDevice==null){
            (binding).appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.reg_remote_str_screen_title_1));
        }else if(entityDevice.entityDeviceMiniSplit.getApplianceId()==0){
            (binding).appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.reg_remote_str_screen_title_1));
        }else{
            (binding).appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.dev_st_str_change_appliance));
        }
        // Without a support action bar the title text is still set, but the up-arrow settings are
        // skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null)
            return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Click listeners are attached before the device is known; the handlers read entityDevice
        // when they run.
        initViewListeners();
        if (isFromRegistrationScreen) {
            // Registration takes the device held by AppController instead of waiting for the view
            // model, then starts the load chain directly.
            entityDevice = AppController.getInstance().getDummyLocalDev1();
            initToolBar();
            initBaseSettings();
            new ManufacturerLoadTask().execute();

        } else {

            // The view model is scoped to the activity, so this fragment shares the device that
            // other screens in the same activity loaded.
            ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
            ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, status) -> {
                // Only the first non-thermostat device is taken. Once entityDevice is set, later
                // emissions are ignored and cannot reset the user's pick.
                if (!deviceModel.isDeviceThermostat() && entityDevice == null) {
                    ChangeApplianceFragment.this.onDeviceReady((ApplianceRulesController) deviceModel);
                }
            });

        }
    }

    /**
     * @param savedInstanceState bundle
     *                           this function injects the dependencies and keeps the context
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependency injection has to run before anything uses the DAOs or the view model factory.
        AppController.getInstance().mAppComponents.inject(this);
        _context = getActivity();
        if (getArguments() != null) {
            // Defaults to false when the key is missing from the arguments.
            isFromGrp = getArguments().getBoolean("isFromGrp", false);
        }
    }

    /**
     * @param inflater          layout inflater
     * @param container         layout container
     * @param savedInstanceState bundle
     * @return View change appliance view
     * this function initialize layout onCreate
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_changeappliance, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears this fragment from the MQTT singleton so that device messages no longer reach a
        // destroyed view.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    /**
     * Function for device ready
     *
     */
    private void onDeviceReady(ApplianceRulesController entityDevice) {
        //Assign device object reference
        this.entityDevice = entityDevice;

        // Snapshot of the model the device had on entry. toggleButtonText compares it with the
        // current mini split id to tell an unchanged device from one just changed.
        lastApplianceId = entityDevice.entityDeviceMiniSplit.getApplianceId();
        // Decides whether a successful change waits for the device's database message before the
        // device is fetched.
        isWaitingForDbDoneOnDevEnd = this.entityDevice.deviceBasicInfo.willCheckForLocalDbDownloadOnDeviceEnd();

        initToolBar();
        String heading = _context.getString(R.string.reg_remote_str_remote_model);
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(this.entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            heading = _context.getString(R.string.change_app_str_txt_title);
        }
        binding.applianceTitle.setText(heading);

        // Must run before the load chain, since the test command path uses the generator created
        // here.
        initBaseSettings();

        // Starts the manufacturer load, then the appliance load, then setUp.
        new ManufacturerLoadTask().execute();
    }

    /**
     * Function used to call service for fetching single record
     */
    private void fetchDeviceByMacAddress() {
        // The MAC address and creation time identify the device in the cloud lookup.
        ReqDevice objDevice = new ReqDevice();
        objDevice.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        objDevice.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        // Request code 2 routes the response to case 2 of onSuccessRetrofit.
        networkClient.getDeviceInfoByMacAddress(objDevice, 2);
    }

    /**
     * on calling Mqtt message Successfully
     */
    @Override
    public void onMqttMsgSuccess() {
        // The message reached the broker, so the 5 second window for the device's confirmation
        // starts (or restarts).
        startMsgConfirmationTimer();
    }

    @Override
    public void onMqttMsgFailed(int errorCode) {
        // A failed send stops the wait right away instead of letting the 5 second timer run out.
        stopMsgConfirmationTimer();
    }

    /**
     * Function send mqtt msg test AC!
     */
    private void sendMqttMsg() {
        // The phone needs Wi-Fi and the device has to be online (status above 0); otherwise only
        // an alert is shown and the power state is not flipped.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() > 0) {
                startMsgConfirmationTimer();
                // The requested power state alternates between tests, starting with "on" because
                // the flag starts false.
                if (lastActionWasPoweredOn) {
                    lastActionWasPoweredOn = false;
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                } else {
                    lastActionWasPoweredOn = true;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                }
                // The built strings arrive in onBaseStringReady, or a failure arrives in
                // onErrorGeneratingString.
                generateAcString.generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.POWER, entityDevice, entityDevice.entityDeviceMiniSplit);
            } else {
                showErrorAppDialogWithSingleBtn(_context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform));
            }
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error_internet), _context.getString(R.string.str_ok));
        }
    }

    /**
     * Builds the test command message from the generated strings and sends it over MQTT
     *
     * @param baseActionString    action string
     * @param topicNumber         topic number
     * @param mqttPayloadData     CS0 string
     * @param uploadLocalCloudEnd CS1 string
     * @param baseString0         string
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController objDeviceByMac, MiniSplitActionDetail mqttEntityDeviceMiniSplitFresh, EnumRulesUtils
            enumRulesUtils, String baseActionString, int topicNumber, String mqttPayloadData, String uploadLocalCloudEnd, String baseString0) {
        try {

            // Decides whether the CS0 and CS1 parts are sent with a trailing comma.
            boolean isRulesAvailable = DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(entityDevice);
            ActionMessage mqttMessageHelper;
            // Two message layouts exist. Devices that fail the firmware check get the MAC address,
            // CS0 and CS1 parts. The others get a message id and the action string only.
            if (!DeviceFeatureSupport.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                mqttMessageHelper = new ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(baseActionString, false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withCS0(mqttPayloadData, isRulesAvailable)
                        .withActionSource(EnumMyRulesCommands.TEST_COMMAND.getCommand(), false)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .withCS1(uploadLocalCloudEnd, isRulesAvailable)
                        .Build();
            } else {
                mqttMessageHelper = new ActionMessage.MqttMessageBuilder()
                        .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), false)
                        .withActionString(baseActionString, true, entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionSource(EnumMyRulesCommands.TEST_COMMAND.getCommand(), false)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();
            }

            // Stores the string that was just sent as the mini split's current action string.
            entityDevice.entityDeviceMiniSplit.setActionBaseString(baseActionString);
            // Counts one action for this user in the rating repository.
            AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);

            // Registered again here, so the device's MSG_APPLIANCE_TESTING reply reaches this
            // fragment even if the callback was cleared earlier.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            // CVM devices go through the overload that also takes the connection type.
            if (entityDevice.deviceBasicInfo.getIsCurDeviceType().isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion())) {
                MqttSender.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), mqttMessageHelper.getJSonValue(), this);
            } else {
                MqttSender.getInstance().sendMqttMsg(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), mqttMessageHelper.getJSonValue(), this);
            }

        } catch (Exception ex) {
            //stop mqtt timer
            stopMsgConfirmationTimer();
            // Any failure while building or sending only stops the timer and the dots; no alert is
            // shown.
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController objDeviceByMac, EnumRulesUtils enumRulesUtils) {
        // A string that could not be generated ends the wait at once.
        stopMsgConfirmationTimer();
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper isCodesWithStatus, T body) {
        // After codes and rules for the picked model are stored, the model is reloaded and
        // attached to the device. Both selections are set to it, so the test row shows for the
        // current model.
        if (isCodesWithStatus == EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE) {
            startDotsAnimation(false);
            EntityAppliance applianceEntity = applianceRepository.getApplianceEntity(entityDevice, 0);
            dropDrownSelectedAppliance = applianceEntity;
            entityDevice.setEntityAppliance(applianceEntity, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());
            selectedAppliance = dropDrownSelectedAppliance;
            toggleButtonText();
        } else if (isCodesWithStatus == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs.dismissProgressDialog();

            //fetch device data object
            entityDevice = ((ApplianceRulesController) body);
            dropDrownSelectedAppliance = entityDevice.getEntityAppliance();
            selectedAppliance = dropDrownSelectedAppliance;

            // The database status is written only if the device reported it before the 30 second
            // wait ran out; the device is then also marked online.
            if (mqttTimerWasNotFailed) {
                //the device reported the state of its local db file
                entityDevice.entityDeviceMiniSplit.setDbLocalFileStatus(isLocalFileStatus);
                entityDevice.deviceBasicInfo.setDeviceStatus(1);
                deviceRepository.getDeviceDao().updateLocalDbFileStatus(isLocalFileStatus, entityDevice.deviceBasicInfo.getMacAddress());
            }

            applianceChangedSuccessfully(entityDevice, _context.getResources().getString(R.string.change_app_str_appliance_changed));

        } else {
            appProgressDialogs.dismissProgressDialog();
            // Any other mapper result ends the screen.
            closeAllFragmentsWithNewMethod();
        }
    }

    @Override
    public <T> void onClickRcvRow(T dataObj, int actionType) {
        // The picker is closed before the selection is handled. actionType 1 is a manufacturer
        // row; any other value is a model row.
        dismissManufacturerDialog();
        if (actionType == 1) {
            //selected item is manufacturer
            selectedManufacturer = (EntityManufacturer) dataObj;
            // A new manufacturer rebuilds the model list and asks for auto-selection of its first
            // model.
            setUpApplianceSelectedModels(selectedManufacturer.getManufacturerId(), true);
        } else {
            //selected item is appliance
            dropDrownSelectedAppliance = (EntityApplianceMin) dataObj;
        }
        // Both picks redraw the buttons and the labels.
        toggleButtonText();
        updateBtnOkStatus(true);
    }

    /**
     * @param data       dialog passed data
     * @param screenType alert type
     * @param <T>        generic data
     */
    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction screenType, String... otherArg) {
        if (screenType == EnumAppAlertAction.APPLIANCE_RETAIN_MSG) {
            // The retain dialog's "Yes" sends the change with retained settings.
            updateChangeAppliance(true); //here true means willRetainAppliance is true or user want to retain the previous settings
        } else if (screenType == EnumAppAlertAction.CONFIRM_MSG) {
            // Confirmation accepted; the flow goes on to the retain question, or skips it when
            // that step does not apply.
            willAskRetainMsg(false);
        }
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String deviceMsgReq, String deviceActionString, String deviceMacAddress, boolean isDeviceOnRemoteLocation) {

        // Messages for other devices, or messages that arrive before a device is loaded, are
        // ignored.
        if (entityDevice == null || !deviceMacAddress.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            return;
        }

        // Both database outcomes record a status, mark the report as received in time and
        // continue. 1 is stored for done and 2 for failed.
        if (deviceMsgReq.equals(DeviceMessageType.MSG_DB_DONE.name())) {
            //here 1 means the device finished its local db
            isLocalFileStatus = 1;
            mqttTimerWasNotFailed = true;
            proceedToNextStep();
        } else if (deviceMsgReq.equals(DeviceMessageType.MSG_DB_FAILED.name())) {
            //here 2 means the device failed on its local db
            isLocalFileStatus = 2;
            mqttTimerWasNotFailed = true;
            proceedToNextStep();
        } else if (deviceMsgReq.equals(DeviceMessageType.MSG_APPLIANCE_TESTING.name())) { //test action completed from dev end
            stopMsgConfirmationTimer();
        }
    }

    /**
     * Shows the test row again. If a 30 second wait is running, it is cancelled and the device is
     * fetched now instead of at timeout.
     */
    private void proceedToNextStep(){
        //enable confirm button
        willSendTestCommandMsgWillShow = true;
        toggleButtonText();

        //continue next process if now db download is performed from dev end else perform confirmation msg testing
        if (isWaitingForDbDoneOnDevEnd) {
            waitingForDbDownloadingOnDevEnd.cancel();
            refreshDeviceStatViaMacAddress(false);
        }
    }
    /**
     * Sends the change appliance request
     */
    private void continueNextProcess() {
        // Sends the change request with the current pick and retain flag.
        changeApplianceCall();
    }

    /**
     * Function used for change appliance process
     */
    @Override
    void finishChangeApplianceProcess() {
        // Picking the same model the device already has means there is nothing to send, so the
        // screen closes.
        if (selectedAppliance.getApplianceId()==dropDrownSelectedAppliance.getApplianceId()) {
            closeAllFragmentsWithNewMethod();
        } else {
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                // The change is only sent with Wi-Fi and an online device, and then without
                // retaining settings.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() > 0) {
                    updateChangeAppliance(false); //false means user don't want to retain the settings
                } else {
                    showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.device_offline), _context.getResources().getString(R.string.control_str_unable_to_perform));
                }
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error_internet), _context.getResources().getString(R.string.str_ok));
            }
        }
    }

    /**
     * Function used for update change appliance
     *
     * @param willAppliancedRetained boolean
     */
    private void updateChangeAppliance(boolean willAppliancedRetained) {
        // Stored before the checks, because changeApplianceCall reads this field when it builds
        // the request.
        willRetainAppliance = willAppliancedRetained;
        // No pick: a toast asks the user to choose a model first.
        if (dropDrownSelectedAppliance == null) {
            ToastUtils.showToast(_context, _context.getString(R.string.change_app_str_title));
        } else if (selectedAppliance == null && dropDrownSelectedAppliance.getApplianceId()>0) {
            continueNextProcess();
        } else if (dropDrownSelectedAppliance.getApplianceId()!= selectedAppliance.getApplianceId()) {
            continueNextProcess();
        }
    }

    @Override
    public void applianceChangedSuccessfully(ApplianceRulesController entity, String applianceChangedMsg) {
        // The success alert is shown first. Then the group screen or the home list is updated,
        // depending on where the screen was opened from.
        showAlertWithMsgAndBtnTitle(applianceChangedMsg, _context.getResources().getString(R.string.str_ok));
        if (isFromGrp) {
            updateToGroupScreenViaReceiver();
        } else {
            // Without an attached appliance entity, the current model is looked up by id and the
            // list is refreshed. With one, the dashboard gets an appliance-changed event.
            if (entity.getEntityAppliance() == null) {
                selectedAppliance = applianceRepository.getApplianceEntity(entity.entityDeviceMiniSplit.getApplianceId());
                //below step just needs to refresh recyclerview data
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, entity);
            } else {
                selectedAppliance = entity.getEntityAppliance();
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE, entity);
            }
        }
        // Both selections now match, so the buttons switch to the unchanged layout.
        toggleButtonText();
        //send local broadcast to stat fragment in order to refresh/sync device list with cloud
        Intent intent = new Intent("EVENT_DEVICE_APPLIANCE_CHANGED");
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    /**
     * true comes from the change response path. If the device has to report its database, the 30
     * second wait is restarted and the fetch happens on the message or at timeout. In every other
     * case the device is fetched by MAC address right away.
     */
    private void refreshDeviceStatViaMacAddress(boolean isSuccessCallBackViaCodeAndRuleAdd) {
        if (isSuccessCallBackViaCodeAndRuleAdd) {
            if (isWaitingForDbDoneOnDevEnd) {
                waitingForDbDownloadingOnDevEnd.cancel();
                waitingForDbDownloadingOnDevEnd.start();
            } else {
                fetchDeviceByMacAddress();
            }
        } else {
            fetchDeviceByMacAddress();
        }
    }

    @Override
    public <T> void onSuccessRetrofit(Object fullResponseObject, NetworkReqType requestCalled, int statusCode, T body) {
        // The status code is the request code this class passed in: 1 is the change request, 2 is
        // the device lookup by MAC address, and 3 is the codes and rules fetch.
        switch (statusCode) {
            case 1:
                ResChangeAppliance.Data applianceDetail = ((ResChangeAppliance.Data) body);
                if (applianceDetail != null) {
                    //now after appliances API, we will need to refresh codes so need to sync device & need to check codes & rules are added or not
                    if (entityDevice.entityDeviceMiniSplit.getHasApplianceCodes() == 0) {
                        if (applianceDetail.getListAppliances() != null && applianceDetail.getListAppliances().size() > 0) {
                            // The sync result does not change the next step; every branch of case
                            // 1 ends in refreshDeviceStatViaMacAddress(true).
                            if (networkRequestMapper.syncSingleItemOfAppliance(((ResApplianceConfig) applianceDetail.getListAppliances().get(0)), applianceRepository)) {
                                refreshDeviceStatViaMacAddress(true);
                            } else {
                                //on error
                                refreshDeviceStatViaMacAddress(true);
                            }
                        } else {
                            refreshDeviceStatViaMacAddress(true);
                        }
                    } else {
                        refreshDeviceStatViaMacAddress(true);
                    }
                } else {
                    refreshDeviceStatViaMacAddress(true);
                }
                break;
            case 2:
                ResGetDeviceByMac responseByMac = (ResGetDeviceByMac) body;
                // The body's own status has to be 200; anything else closes the progress dialog
                // and shows an error with a retry button.
                if (responseByMac.getStatus() == 200) {
                    // The mapper stores the cloud device and answers through onMapperSuccess with
                    // ADD_DEVICE.
                    networkRequestMapper.syncDeviceByMacWithCloud(this, EnumNetworkMapper.ADD_DEVICE, responseByMac.getData(), deviceRepository, applianceRepository, false);
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_retry));
                }
                break;
            case 3:
                // The mapper stores codes and rules for the picked model and answers with
                // SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE.
                networkRequestMapper.codeAndRulesMapper(this, EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE, (ResApplianceDetail.Data) body, applianceRepository, null);
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper isCodeWithStatus) {
        // Storing codes and rules through the mapper leads to the same device refresh as a
        // successful change response.
        if (isCodeWithStatus == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            refreshDeviceStatViaMacAddress(true);
        } else if (isCodeWithStatus == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs.dismissProgressDialog();
            // This overload carries no body, so the updated device is read back from the database
            // by MAC address and user id.
            entityDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.getMacAddress(), ((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
            applianceChangedSuccessfully(entityDevice, _context.getResources().getString(R.string.change_app_str_appliance_changed));
        } else if (isCodeWithStatus == EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE) {
            startDotsAnimation(false);
            // The pick is reloaded by id so that it carries the freshly stored data. Unlike the
            // body-carrying overload, selectedAppliance is left as it is.
            dropDrownSelectedAppliance = applianceRepository.getApplianceEntity(dropDrownSelectedAppliance.getApplianceId());
            toggleButtonText();
        }

    }

    @Override
    public void onFailedRetrofit(NetworkReqType requestCalled, int statusCode, String errorMsg) {
        // Network failures close the progress dialog and show the test row again, so a failed
        // change does not leave it hidden.
        appProgressDialogs.dismissProgressDialog();
        willSendTestCommandMsgWillShow = true;
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, getString(R.string.str_ok));
    }

    @Override
    public void onRetry(NetworkReqType requestCalled, int statusCode, String errorMsg) {
        // Same recovery as a failure; the retry request is not repeated automatically.
        appProgressDialogs.dismissProgressDialog();
        willSendTestCommandMsgWillShow = true;
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, getString(R.string.str_ok));
    }

    @Override
    public void onRedirect() {
        // Session redirect: the dialog is closed before the host is asked to show login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestCalled, int statusCode, boolean showRetryDialog, String errorMsg, int actionId) {

    }

    @Override
    public void onMapperFailure(EnumNetworkMapper isCodeWithStatus) {
        // A failed codes sync still stops the dots and reloads the pick; any other failure closes
        // the screen.
        if (isCodeWithStatus == EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE) {
            startDotsAnimation(false);
            dropDrownSelectedAppliance = applianceRepository.getApplianceEntity(dropDrownSelectedAppliance.getApplianceId());
            toggleButtonText();
        } else {
            appProgressDialogs.dismissProgressDialog();
            closeAllFragmentsWithNewMethod();
        }
    }

    @Override
    public void updateLocalDeviceValue(int position) {

    }

    /**
     * Updates the buttons and the shown manufacturer/appliance to match the current selection
     */
    @Override
    void toggleButtonText() {
        // Registration always shows the Done button labelled Next, enabled only for a pick with a
        // positive id. The change flow shows Update when the pick differs from the device's model
        // or the device has none. When the pick matches, the layout depends on whether the device
        // still has the model it was loaded with.
        if (isFromRegistrationScreen) {
            if (dropDrownSelectedAppliance==null) {
                binding.btnUpdateAppliance.setVisibility(View.GONE);
                binding.btnDoneAppliance.setVisibility(View.VISIBLE);
                binding.btnDoneAppliance.setEnabled(false);
                binding.btnDoneAppliance.setAlpha(0.5f);
                binding.txtConfirmMsg.setText(_context.getResources().getString(R.string.str_next));
                binding.rltSendCommandMsg.setVisibility(View.GONE);
            } else if (dropDrownSelectedAppliance.getApplianceId() == 0) {
                binding.btnUpdateAppliance.setVisibility(View.GONE);
                binding.btnDoneAppliance.setVisibility(View.VISIBLE);
                binding.btnDoneAppliance.setEnabled(false);
                binding.btnDoneAppliance.setAlpha(0.5f);
                binding.txtConfirmMsg.setText(_context.getResources().getString(R.string.str_next));
                binding.rltSendCommandMsg.setVisibility(View.GONE);
            } else {
                binding.btnUpdateAppliance.setVisibility(View.GONE);
                binding.btnDoneAppliance.setVisibility(View.VISIBLE);
                binding.btnDoneAppliance.setEnabled(true);
                binding.btnDoneAppliance.setAlpha(1);
                binding.txtConfirmMsg.setText(_context.getResources().getString(R.string.str_next));
                binding.rltSendCommandMsg.setVisibility(View.GONE);
            }
        } else {
            if (dropDrownSelectedAppliance == null) {
                binding.btnUpdateAppliance.setVisibility(View.VISIBLE);
                binding.btnUpdateAppliance.setEnabled(false);
                binding.btnUpdateAppliance.animate().alpha(0.5f);
                binding.btnDoneAppliance.setVisibility(View.GONE);
                binding.rltSendCommandMsg.setVisibility(View.GONE);
            } else if (selectedAppliance != null) {
                if (selectedAppliance.getApplianceId()== dropDrownSelectedAppliance.getApplianceId()) {
                    // The model is unchanged since loading, so Update stays visible but disabled.
                    // When lastApplianceId differs from the current mini split id (for example
                    // right after a change), the Done button is shown instead.
                    if (lastApplianceId > 0 && lastApplianceId==entityDevice.entityDeviceMiniSplit.getApplianceId()) {
                        binding.btnUpdateAppliance.setEnabled(false);
                        binding.btnUpdateAppliance.animate().alpha(0.5f);
                        binding.btnUpdateAppliance.setVisibility(View.VISIBLE); //Default view is update view
                        binding.btnDoneAppliance.setVisibility(View.GONE);

                        if (willSendTestCommandMsgWillShow) {
                            //show conf
                            binding.rltSendCommandMsg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //Showing done button
                        binding.btnUpdateAppliance.setEnabled(true);
                        binding.btnUpdateAppliance.animate().alpha(1);
                        binding.btnUpdateAppliance.setVisibility(View.GONE);
                        binding.btnDoneAppliance.setVisibility(View.VISIBLE);
                        if (willSendTestCommandMsgWillShow) {
                            //show conf
                            binding.rltSendCommandMsg.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A pick that differs from the current model can be sent, and the test row is
                    // hidden, because a test would use the device's current settings.
                    binding.btnUpdateAppliance.setEnabled(true);
                    binding.btnUpdateAppliance.animate().alpha(1);
                    binding.btnUpdateAppliance.setVisibility(View.VISIBLE);
                    binding.btnDoneAppliance.setVisibility(View.GONE);
                    binding.rltSendCommandMsg.setVisibility(View.GONE);
                }
            } else {
                // The device has no current model, so any pick can be sent.
                binding.btnUpdateAppliance.setVisibility(View.VISIBLE);
                binding.btnUpdateAppliance.setEnabled(true);
                binding.btnUpdateAppliance.animate().alpha(1);
                binding.btnDoneAppliance.setVisibility(View.GONE);
                binding.rltSendCommandMsg.setVisibility(View.GONE);
            }
        }
        // Labels only change when there is something to show; a null pick keeps the previous text.
        if (dropDrownSelectedAppliance != null) {
            binding.applianceValue.setText(dropDrownSelectedAppliance.getApplianceName());
        }
        if (selectedManufacturer != null) {
            binding.manufacturerValue.setText(selectedManufacturer.getManufacturerName());
        }
    }

    /**
     * Start dots animation while a test message or an appliance request is pending; the pickers
     * and the test row are disabled meanwhile so no second one starts.
     */
    @Override
    void startDotsAnimation(boolean willStart) {
        // While a test or a codes download is pending, the pickers and the test row are disabled
        // so no second action starts.
        binding.rltManufacturer.setEnabled(!willStart);
        binding.rltAppliances.setEnabled(!willStart);
        binding.rltSendCommandMsg.setEnabled(!willStart);
        binding.txtCommandMsg.setVisibility(willStart ? View.INVISIBLE : View.VISIBLE);
        // The dots take the place of the test row's text while the request is pending.
        binding.dotsIndicator.setVisibility(willStart ? View.VISIBLE : View.GONE);
        if (willStart) {
            binding.dotsIndicator.playAnimation();
        } else {
            binding.dotsIndicator.pauseAnimation();
        }
    }

    @Override
    void updateBtnOkStatus(boolean status) {
    }

    /**
     * Loads the models off the main thread, then runs setUp on the main thread with the result.
     */
    private class ApplianceLoadTask extends AsyncTask<Void, Void, List<EntityApplianceMin>> {
        @Override
        protected List<EntityApplianceMin> doInBackground(Void... voids) {
            // The query depends on whether the device is a BreezeMax with the version check
            // passing, and on its product type.
            return applianceRepository.getAllAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), entityDevice.deviceBasicInfo.getIsCurDeviceType());
        }

        @Override
        protected void onPostExecute(List<EntityApplianceMin> appliances) {
            super.onPostExecute(appliances);
            // Replaces the whole list before setUp filters it and restores the current pick.
            applianceList = appliances;
            setUp();
        }
    }

    /**
     * First step of the load chain, since setUp needs the manufacturers to resolve
     * selectedManufacturer.
     */
    private class ManufacturerLoadTask extends AsyncTask<Void, Void, List<EntityManufacturer>> {

        @Override
        protected List<EntityManufacturer> doInBackground(Void... voids) {
            // SMART_BREEZ_EDGE devices get their own manufacturer query; every other type gets the
            // full list.
            if (entityDevice.deviceBasicInfo.getIsCurDeviceType() == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                return manufacturerDao.getAllManufacturerForEdge();
            }
            return manufacturerDao.getAllManufacturer();
        }

        @Override
        protected void onPostExecute(List<EntityManufacturer> manufacturerEntities) {
            super.onPostExecute(manufacturerEntities);
            manufacturerModelList = manufacturerEntities;
            // The model load starts only after the manufacturers are stored, which keeps the two
            // steps in order.
            new ApplianceLoadTask().execute();
        }
    }

    /**
     * Used to get a popular list of the device type version
     *
     * @param listKey key of the popular list
     * @return ids in the popular list
     */
    private List<Integer> getMostPopularList(String listKey) {
        // Popular lists are stored per upper-cased device type version; "manufacturersList" and
        // "remoteModels" are the keys this class uses.
        return AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPopularManufacturer(entityDevice.deviceBasicInfo.getDeviceTypeVersion().toUpperCase(), listKey);
    }

    /**
     * Function for call API for appliances
     */
    private void doApplianceCall(int applianceId) {

        // Same checks as the test command: Wi-Fi on the phone and an online device.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() > 0) {
                startDotsAnimation(true);
                // The request carries a one-element list holding the picked model's id.
                List<Integer> applianceList = new ArrayList<>();
                applianceList.add(applianceId);

                // REQUEST DATA
                ReqNetworkCommon req = new ReqNetworkCommon();
                // The request is sent with code 3, so the result is handled by case 3 of
                // onSuccessRetrofit.
                req.setApplianceList(applianceList);
                // make an api call
                networkClient.fetchCodesAndRules(req, 3);
            } else {
                showErrorAppDialogWithSingleBtn(_context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform));
            }
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error_internet), _context.getString(R.string.str_ok));
        }
    }

    /**
     * Function used to open manufacturer dialog on button click
     */
    private void setUpManufacturer() {
        // With a popular list, the picker gets two header rows and the manufacturers in between.
        // For popular ids [5, 9] and manufacturers A(5), B(7), C(9), the result is: popular
        // header, A, C, others header, B.
        List<Integer> manufacturerPopularList = getMostPopularList("manufacturersList");
        List<EntityManufacturer> tempPopularList = new ArrayList<>();

        if (manufacturerPopularList.size() > 0) {
            if (manufacturerModelList.size() > 0) {
                int position = 0;
                for (EntityManufacturer t : manufacturerModelList) {
                    // The preferred flag is written onto the shared entries, so it stays set on
                    // manufacturerModelList after the dialog closes.
                    t.setPreferred(isManufacturerPreferred(manufacturerPopularList, t.getManufacturerId()));
                    manufacturerModelList.set(position, t);
                    position++;
                }

                // Add header with type 1
                EntityManufacturer model = new EntityManufacturer();
                // Header rows use id 0 and type 1, which is how the picker tells them apart from
                // real manufacturers.
                model.setManufacturerId(0);

                model.setManufacturerName(_context.getResources().getString(R.string.popular_manufacture));
                model.setType(1);
                tempPopularList.add(model);
                for (EntityManufacturer t : manufacturerModelList) {
                    if (t.isPreferred()) {
                        tempPopularList.add(t);
                    }
                }

                // Add header with type 1
                model = new EntityManufacturer();
                model.setManufacturerId(0);

                model.setManufacturerName(_context.getResources().getString(R.string.others_appliances));
                model.setType(1);
                tempPopularList.add(model);
                for (EntityManufacturer t : manufacturerModelList) {
                    if (!t.isPreferred()) {
                        tempPopularList.add(t);
                    }
                }
            }
        } else if (!manufacturerModelList.isEmpty()) {
            // Without a popular list, the plain list is shown as it is. If both lists are empty,
            // an empty picker opens.
            tempPopularList = manufacturerModelList;
        }
        // The picker marks the pick's manufacturer name when a model is already picked.
        if (dropDrownSelectedAppliance == null) {
            showManufacturer(_context, _context.getResources().getString(R.string.reg_remote_str_select_manufacturer), tempPopularList, null);
        } else {
            showManufacturer(_context, _context.getResources().getString(R.string.reg_remote_str_select_manufacturer), tempPopularList, dropDrownSelectedAppliance.getManufactureName());
        }
    }

    /**
     * Runs once both lists are loaded. It sets the manufacturer row's visibility and enabled
     * state, restores the device's current model as both selections, and fills the model list for
     * its manufacturer.
     */
    private void setUp() {
        // MrCool BreeZi hides the manufacturer, fixed model versions cannot change it
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            binding.manufacturerGroup.setVisibility(View.GONE);
        } else {
            // These fixed product versions cannot change manufacturer, so the row is shown but
            // disabled.
            List<String> versionList = Arrays.asList(EnumProductTypeVersion.BREEZ_PRO_02.getType(), EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_05_WHITE.getType(), EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_06_BLACK.getType());
            if (versionList.contains(entityDevice.deviceBasicInfo.getDeviceTypeVersion())) {
                binding.rltManufacturer.setEnabled(false);
            }
        }

        // A device without a model (id 0) leaves the pick null, and the change flow then shows
        // Update for any new pick.
        if (entityDevice.entityDeviceMiniSplit.getApplianceId() > 0) {
            if (entityDevice.deviceBasicInfo.getDeviceTypeVersion().equals(EnumProductTypeVersion.BREEZ_PRO_02.getType())) {
                //get Id of appliance with matching id and temperature type and code
                int applianceId = getAlternatedApplianceId(entityDevice.entityDeviceMiniSplit.getApplianceId());
                // BREEZ_PRO_02 devices show the counterpart id chosen by getAlternatedApplianceId
                // instead of the stored id.
                dropDrownSelectedAppliance = applianceRepository.getApplianceDao().getApplianceDetail(applianceId);
            } else {
                dropDrownSelectedAppliance = applianceRepository.getApplianceDao().getApplianceDetail(entityDevice.entityDeviceMiniSplit.getApplianceId());
            }
        }

        // When the stored model was not found, no manufacturer is selected and the model list
        // stays empty.
        if (dropDrownSelectedAppliance != null) {
            selectedAppliance = dropDrownSelectedAppliance;
            // The manufacturer comes from the loaded list; it is null if that list does not
            // contain it.
            selectedManufacturer = getSelectedManufacturer(selectedAppliance.getManufacturerId());
            setUpApplianceSelectedModels(selectedAppliance.getManufacturerId(), false);
        }

        // Buttons are drawn even when nothing was restored.
        toggleButtonText();
        updateBtnOkStatus(true);
    }

    /**
     * Maps an appliance to its MrCool Fahrenheit or Celsius counterpart
     *
     * @param applianceId current appliance id
     * @return appliance id to show
     */
    private int getAlternatedApplianceId(int applianceId) {
        // Trace: an unknown id is returned as it is. For manufacturer 113, id 1675 goes to
        // getMrCoolFahrenheitApplianceId and 1674 to getMrCoolCelsiusApplianceId, and an id found
        // in the popular remote list is kept. Every other case goes to the Fahrenheit or the
        // Celsius mapping according to isFahrenheit.
        EntityApplianceMin applianceEntity = applianceRepository.getApplianceEntity(applianceId);
        // Sets the pick as a side effect; setUp then overwrites it with the detail looked up for
        // the returned id.
        dropDrownSelectedAppliance = applianceEntity;
        if (applianceEntity == null) {
            return applianceId;
        }
        // 113 is the MrCool manufacturer
        if (applianceEntity.getManufacturerId() == 113) {
            if (applianceId == 1675) {
                return getMrCoolFahrenheitApplianceId(applianceId);
            }
            if (applianceId == 1674) {
                return getMrCoolCelsiusApplianceId(applianceId);
            }
            // Popular model ids are checked only when the preferred-only preference is on for this
            // device type version.
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPopularRemoteModelStatus(entityDevice.deviceBasicInfo.getDeviceTypeVersion().toUpperCase(), "showPrefferedManufacturersOnly")) {
                for (Integer popularApplianceId : getMostPopularList("remoteModels")) {
                    if (popularApplianceId == applianceId) {
                        return applianceId;
                    }
                }
            }
        }
        // isFahrenheit 1 picks the Fahrenheit mapping; any other value picks the Celsius one.
        if (applianceEntity.getIsFahrenheit() == 1) {
            return getMrCoolFahrenheitApplianceId(applianceId);
        }
        return getMrCoolCelsiusApplianceId(applianceId);
    }

    private int getMrCoolCelsiusApplianceId(int applianceId) {
        // Returns 2257 only if the repository has that appliance. Otherwise the input id is kept,
        // so getMrCoolCelsiusApplianceId(1674) gives 1674 when 2257 is missing.
        if (applianceRepository.getApplianceEntity(2257) == null) {
            return applianceId;
        }
        return 2257;
    }

    private int getMrCoolFahrenheitApplianceId(int applianceId) {
        // Same fallback with 2258: the input id is returned if 2258 is not in the repository.
        if (applianceRepository.getApplianceEntity(2258) == null) {
            return applianceId;
        }
        return 2258;
    }

    /**
     * Set by setUp from the loaded list or by the manufacturer picker. It drives
     * applianceDisplayList, the manufacturer label and whether the model picker opens.
     */
    private EntityManufacturer selectedManufacturer;

    private EntityManufacturer getSelectedManufacturer(int manufacturerId) {
        // An empty list, for example before ManufacturerLoadTask finishes, gives null.
        if (manufacturerModelList.size() == 0) {
            return null;
        }
        // The first manufacturer with a matching id is returned, and null if none matches.
        for (EntityManufacturer manufacturer : manufacturerModelList) {
            if (manufacturer.getManufacturerId() == manufacturerId) {
                return manufacturer;
            }
        }
        return null;
    }
}
