/*
 * Keeps devModalList, the rows shown by adapterHomeDevice, in step with device and group changes
 * that arrive as MQTT messages, revert results and view-model updates. Each incoming mini-split or
 * thermostat message is matched by MAC address, first against the device open on the control
 * screen in ctrlDeviceViewModel and then against the list row of the matching section. The new
 * state is written to the device DAO and handed to revParseMiniSplit or revParseThermostat, with
 * this activity passed as their callbacks. The update...AtPosition methods push a change to the
 * control view model when the control screen is open, then notify the adapter about the changed
 * row. Rows are typed by section: 1 for mini-split (non-thermostat) devices, 5 for thermostats and
 * 2 for groups. Fields without @Inject, such as networkClient, adapterHomeDevice and the two
 * parsers, are never assigned here, so they must be set before the callbacks that use them run.
 */
package com.brinono.app.cielohome.activities;

import app.core.DeviceModel;
import app.core.ThermostatUiController;
import app.core.ApplianceRulesController;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.adapter.AdapterHomeDevice;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.interfaces.IHomeScreen;
import com.brinono.app.cielohome.mappers.NetworkRequestMapper;
import com.brinono.app.cielohome.revstringgen.RevParseAc;
import com.brinono.app.cielohome.revstringgen.RevParseThermostat;
import com.brinono.app.cielohome.revstringgen.RevParseUtils;
import com.brinono.smart.app.accontroller.callback.IMiniSplitHomeScreen;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.alerts.AppAlertBuilders;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.ILoadingDialogBar;
import com.brinono.smart.app.core.callbacks.home.CallbackApplianceChanged;
import app.core.GroupDao;
import app.core.ManufacturerDao;
import app.core.RatingAlgoDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityGroup;
import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.IHomeScreenMqttMsgReceived;
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors;
import com.brinono.smart.app.core.model.home.DevModal;
import com.brinono.smart.app.core.model.revertActions.ActionSendingModel;
import com.brinono.smart.app.core.network.APIInterface;
import app.core.NetworkClient;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqDeviceByMacAddressViaLogin;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.revertaction.CallbackCieloDeviceAction;
import com.brinono.smart.app.core.services.MqttUtils;
import app.core.ProgressDialogs;
import app.core.NetworkStatusChecker;
import com.brinono.smart.app.core.utils.LanguageHelper;
import app.core.DeviceViewModel;
import com.brinono.smart.app.thermostat.callback.IThermostatHomeScreen;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * Implements the home-screen, MQTT, thermostat, mini-split, loading-bar and revert-action
 * callbacks in one place, so every subclass shares the same list and control-screen update logic.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity
        implements IHomeScreenMqttMsgReceived, IHomeScreen,
        IThermostatHomeScreen, IMiniSplitHomeScreen, ILoadingDialogBar,
        CallbackCieloDeviceAction, AppBaseProvider {

    /**
     * Rows backing adapterHomeDevice. Positions in this list are passed straight to the adapter's
     * notify calls, so every insert or removal here must be paired with the matching notify call
     * at the same index.
     */
    public List<DevModal> devModalList = new ArrayList<>();
    public boolean isGetWireStatusSendingFromHome = false;

    @Inject
    public APIInterface retrofit;

    @Inject
    public AppPreferencesHelper appPreferencesHelper;

    @Inject
    public DeviceRepository deviceRepository;

    @Inject
    public ManufacturerDao manufacturerDao;

    @Inject
    public RatingAlgoRepository ratingAlgoRepository;

    @Inject
    public ScheduleRepository scheduleRepository;

    @Inject
    public GroupDao groupDao;

    @Inject
    public ApplianceRepository applianceRepository;

    @Inject
    public NetworkRequestMapper networkRequestMapper;

    @Inject
    public CodesRulesRepository codesRulesRepository;

    /**
     * Not injected. dismissProgressDialog and the normal branch of loadDeviceViaMacAddress check
     * it for null before use; loadApplianceDetail and the no-Wi-Fi branch of
     * loadDeviceViaMacAddress call it directly.
     */
    public ProgressDialogs appProgressDialogs;

    /**
     * Not injected or assigned in this class; every load and counter request built here is sent
     * through it.
     */
    public NetworkClient networkClient;
    public AdapterHomeDevice adapterHomeDevice;
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * View model of the control screen. Its getControlScreenOpened value and its current device
     * decide whether an incoming message targets the open control screen or only a list row.
     */
    public DeviceViewModel ctrlDeviceViewModel;
    /**
     * Created on first use by the show... helpers and then reused, so at most one alert builder
     * exists per activity; it stays null until the first alert is shown.
     */
    private AppAlertBuilders appAlertBuilders;

    /**
     * Parses mini-split messages. The handlers below use it only after they have found a target
     * model.
     */
    public RevParseAc revParseMiniSplit;
    public RevParseThermostat revParseThermostat;

    /**
     * Finds the row of the given section whose device has the same MAC as db. It reads the MAC
     * after casting the entity to the thermostat or the appliance model, chosen by
     * isDeviceThermostat. It returns null when no row matches. Because findAny is used, if two
     * rows share one MAC, either of them may be returned. The check after the lookup repeats the
     * filter's conditions, so a row that is found always yields its device.
     */
    @Nullable
    private DeviceModel fetchDeviceFromAdapter(@NonNull DeviceTypeDb db, int sectionType) {
        DevModal devModal = devModalList.stream().filter(devModal1 ->
                devModal1.getEntityDevice() != null && (devModal1.getSectionType() == sectionType && devModal1.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) devModal1.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(db.getMacAddress()) ||
                        devModal1.getSectionType() == sectionType && !devModal1.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) devModal1.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(db.getMacAddress()))).findAny().orElse(null);
        if (devModal == null)
            return null;
        return devModal.getSectionType() == sectionType && devModal.getEntityDevice() != null ? devModal.getEntityDevice() : null;
    }

    /**
     * Looks up the owner ID stored for this MAC and the signed-in user. A missing value and the
     * string "-1" both come back as null, so callers set a null owner ID in either case.
     */
    @Nullable
    private String getOwnerID(String macAddress) {
        String ownerId = deviceRepository.getDeviceDao()
                .getOwnerId(macAddress, AppController.getInstance().getAppPreferencesHelper().getUserId());
        return ownerId == null || ownerId.equals("-1") ? null : ownerId;
    }

    /**
     * True only when the control screen is flagged open and its device has the same MAC as
     * deviceTypeDb. A null LiveData value counts as closed, because Boolean.TRUE.equals(null) is
     * false.
     */
    private boolean isCtrlVMIsActive(@NonNull DeviceTypeDb deviceTypeDb) {
        boolean isCtrlVmInUse=false;
        if (Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            DeviceModel cieloDevice = ctrlDeviceViewModel.getDevice();
            if(cieloDevice != null){
                if(cieloDevice.isDeviceThermostat()){
                    isCtrlVmInUse = ((CieloThermostatDeviceModel)cieloDevice).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress());
                }  else {
                    isCtrlVmInUse = ((ApplianceRulesController)cieloDevice).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress());
                }
            }
        }
        return isCtrlVmInUse;
    }

    /**
     * Handles one reverted action. It records a revert event for the rating algorithm, then
     * restores the list row from stored data. The control screen is restored too when it shows the
     * same device.
     */
    private void proceedToRevertProcess(@NonNull DeviceTypeDb deviceTypeDb) {
        //Update rating
        RatingAlgoDao ratingAlgoDao = ratingAlgoRepository.getRatingAlgoDao();
        if (ratingAlgoDao != null) {
            // If a revert record already exists, a new one is inserted only when this action's
            // time stamp is later than the record's user rating time stamp. For example, action
            // 1500 against rating 1200 inserts, while 1000 does not. With no record, one is always
            // inserted. A null DAO skips the rating step only; the UI update below still runs.
            EntityRatingAlgo entityRatingAlgo = ratingAlgoDao.getSingleActionWithType(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION.getType());
            if (entityRatingAlgo != null) {
                if (deviceTypeDb.getActionTimeStamp() > entityRatingAlgo.getUserRatingTimeStamp()) {
                    ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
                }
            } else {
                ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
            }
        }
        //Update ui
        boolean isCtrlVmInUse = isCtrlVMIsActive(deviceTypeDb);
        if (deviceTypeDb.isDeviceThermostat()) {
            // The thermostat path reloads the thermostat state from the database, attaches it to
            // the list model and resets its UI settings from that model's basic info. Nothing
            // happens if either the stored thermostat or the section 5 row is missing.
            ThermostatUiController entityDeviceThermostat = deviceRepository.getThermostatDeviceDao().getThermostatViaMacAddress(deviceTypeDb.getMacAddress());
            if (entityDeviceThermostat != null) {
                DeviceModel cieloDevice = fetchDeviceFromAdapter(deviceTypeDb, 5);
                if (cieloDevice != null && cieloDevice.isDeviceThermostat()) {
                    CieloThermostatDeviceModel cieloThermostatDeviceModel = (CieloThermostatDeviceModel) cieloDevice;
                    cieloThermostatDeviceModel.deviceThermostat = entityDeviceThermostat;
                    entityDeviceThermostat.resetThermostatUISettings(this, cieloThermostatDeviceModel.deviceBasicInfo);
                    updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, isCtrlVmInUse, false);
                }
            }
        } else {
            DeviceModel cieloDevice = fetchDeviceFromAdapter(deviceTypeDb, 1);
            if (cieloDevice != null) {
                ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) cieloDevice;
                // For mini-splits, the previous action detail stored for this MAC is put back on
                // the model. Without a stored detail, the row and the control screen are left
                // untouched.
                MiniSplitActionDetail miniSplitActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(deviceTypeDb.getMacAddress());
                if (miniSplitActionDetail != null) {
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMiniSplitActionDetail(miniSplitActionDetail);
                    updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloMiniSplitDeviceModel, isCtrlVmInUse, false);
                }
            }
        }
    }

    /**
     * Re-notifies the row that matches deviceTypeDb in the given section. Thermostat rows first
     * get their UI settings reset from their own basic info. No adapter call is made when nothing
     * matches.
     */
    private void refreshAdapter(DeviceTypeDb deviceTypeDb, int sectionType) {
        devModalList.stream().filter(devModal -> devModal.getEntityDevice() != null && (devModal.getSectionType() == sectionType && devModal.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress()) ||
                devModal.getSectionType() == sectionType && !devModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress()))).findAny().ifPresent(devModal -> {
            if(devModal.getSectionType()==5
                    && devModal.getEntityDevice() !=null
                    && devModal.getEntityDevice().isDeviceThermostat()) {
                CieloThermostatDeviceModel cieloThermostatDeviceModel=(CieloThermostatDeviceModel)devModal.getEntityDevice();
                cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(BaseActivity.this, cieloThermostatDeviceModel.deviceBasicInfo);
            }
            // set writes the same object back at its own index, so the list content does not
            // change; the notifyItemChanged that follows is what redraws the row.
            devModalList.set(devModalList.indexOf(devModal), devModal);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(devModal));
        });
    }

    //Reusable methods
    public void addDeviceInAdapter(@NonNull final DeviceModel cieloDevice, boolean isMiniSplit, boolean isFirstDev) {
        // Counts owner device rows in sections 1 and 5. When isFirstDev is true, the new row goes
        // in at index 1; otherwise it goes right after the existing owner devices. For example, 3
        // owner devices put it at index 4. Index 0 is left to whatever row comes before the
        // devices. With no owner device row yet, the whole list is rebuilt from the database
        // instead of inserting.
        long deviceCount = devModalList.stream().filter(devModal -> devModal.getSectionType() == 1 && devModal.isOwnerDevice() || devModal.getSectionType() == 5 && devModal.isOwnerDevice()).count();
        if (deviceCount > 0) {
            long index = 1;
            if (!isFirstDev) {
                index += deviceCount;
            }
            DevModal devModal = new DevModal();
            devModal.setEntityDevice(cieloDevice);
            devModal.setSectionType(isMiniSplit ? 1 : 5);
            devModalList.add((int) index, devModal);
            adapterHomeDevice.notifyItemInserted((int) index);
        } else {
            initAdapterToDefaultDbStat(false);
        }
    }

    public void addGroupInAdapter(@NonNull EntityGroup entityGroup) {
        // Groups are appended at the end of the list. When no group row exists yet, the list is
        // rebuilt from the database rather than inserted into, so the group shows only through
        // what that rebuild reads.
        long groupCount = devModalList.stream().filter(devModal -> devModal.getSectionType() == 2).count();
        if (groupCount > 0) {
            DevModal devModal = new DevModal();
            devModal.setEntityGroup(entityGroup);
            devModal.setSectionType(2);
            devModalList.add(devModal);
            adapterHomeDevice.notifyItemInserted(devModalList.size() - 1);
        } else {
            initAdapterToDefaultDbStat(false);
        }
    }

    @Override
    public void closeAllFragment() {
        // Counts down from the entry count to 0, so popBackStack is requested count + 1 times; for
        // example, 3 entries give 4 pops. Each call is asynchronous and only queues a pop.
        for (int i = getSupportFragmentManager().getBackStackEntryCount(); i >= 0; i--) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * When a fragment asks to close, this pops once per back stack entry (counting down to 1), or
     * requests a single pop when the stack is empty. Otherwise it defers to closeAllFragment.
     */
    public void closeScreenDueToState(boolean isClosedByFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (isClosedByFragment) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                for (int i = fragmentManager.getBackStackEntryCount(); i >= 1; i--) {
                    fragmentManager.popBackStack();
                }
            } else {
                fragmentManager.popBackStack();
            }
        } else {
            closeAllFragment();
        }
    }

    /**
     * Does nothing until one of the show... helpers has created the alert builder.
     */
    public void dismissAlertDialog() {
        if (appAlertBuilders == null) {
            return;
        }
        appAlertBuilders.dismissAlertBuilderDialog();
    }

    @Override
    public void dismissProgressDialog() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Rebuilds the full device and group list from the database through networkRequestMapper and
     * passes it to setUpDevicesInAdapter. The add methods use it as their fallback when no row of
     * their kind exists yet.
     */
    public void initAdapterToDefaultDbStat(boolean isNeedToScroll) {
        setUpDevicesInAdapter(isNeedToScroll, networkRequestMapper.fetchAllDevicesForCieloLinked(this, false, "-1", deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 10), true, false);
    }

    @Override
    public void loadApplianceDetail(int applianceId, @NonNull String macAddress, boolean isFromNotification, boolean showProgressDialog) {
        if (isFromNotification) {
            closeAllFragment();
        }
        if (applianceId == 0) {
            loadDeviceViaMacAddress(macAddress, true, true, false, false);
        } else {
            NetworkStatusChecker internetConnectionUtils = new NetworkStatusChecker.Builder().checkWifi(this).build();
            if (internetConnectionUtils.isWifiConnected()) {
                if (showProgressDialog)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                List<Integer> applianceList = new ArrayList<>();
                applianceList.add(applianceId);
                ReqNetworkCommon reqNetworkCommon = new ReqNetworkCommon();
                reqNetworkCommon.setMacAddress(macAddress);
                reqNetworkCommon.setApplianceList(applianceList);
                networkClient.loadSpecificApplianceInfo(reqNetworkCommon, 0);
            }
        }
    }

    @Override
    public void loadDeviceViaMacAddress(@NotNull String macAddress, boolean showProgressBar, boolean loadDevices, boolean isFromDeviceLinkingViaMac, boolean needUserToAddDevice) {
        NetworkStatusChecker internetConnectionUtils = new NetworkStatusChecker.Builder().checkWifi(this).build();
        if (internetConnectionUtils.isWifiConnected()) {
            if (isFromDeviceLinkingViaMac) {
                // This path shows the view model's loading bar instead of the progress dialog used
                // by the other path.
                ctrlDeviceViewModel.setDeviceByMacAddressLoadingBarStatus(true);
                ReqDevice reqDevice = new ReqDevice();
                reqDevice.setMacAddress(macAddress);
                reqDevice.setOwnerID(getOwnerID(macAddress));

                ReqDeviceByMacAddressViaLogin reqDeviceByMacAddressViaLogin = new ReqDeviceByMacAddressViaLogin();
                // if need to login then login else call only device by mac address api
                if (needUserToAddDevice) {
                    // Sign-in fields come from stored preferences and the current app language.
                    // The device count flag is set to 1, and the phone name and mobile device ID
                    // are attached.
                    ReqSignIn.User user = new ReqSignIn.User();
                    user.setUserId(appPreferencesHelper.getUserId());
                    user.setPassword(appPreferencesHelper.getLocalPwd());
                    user.setLocale(LanguageHelper.getLanguage(this));
                    user.setSocialAccountType(appPreferencesHelper.getLoginType());
                    user.setIsDeviceCountRequired(1);
                    user.setBasicAppInfo(AppController.getInstance().getPhoneName(), AppController.getInstance().getMobileDevId());

                    ReqSignIn reqSignIn = new ReqSignIn();
                    reqSignIn.setUser(user);
                    reqDeviceByMacAddressViaLogin.setReqSignIn(reqSignIn);
                }
                reqDeviceByMacAddressViaLogin.setReqDevice(reqDevice);
                networkClient.getDeviceByMacAddressViaLogin(reqDeviceByMacAddressViaLogin, 0);
            } else {
                // When appProgressDialogs is null, the whole normal path is skipped, so no request
                // is sent in that state.
                if (appProgressDialogs != null) {
                    if (showProgressBar) {
                        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    }
                    // The owner ID is read before the optional delete below, which goes through
                    // the same device DAO.
                    String ownerId = getOwnerID(macAddress);
                    if (loadDevices)
                        deviceRepository.getDeviceDao().deleteViaMacAddress(macAddress);
                    ReqDevice reqDevice = new ReqDevice();
                    reqDevice.setMacAddress(macAddress);
                    reqDevice.setOwnerID(ownerId);
                    networkClient.getDeviceInfoByMacAddress(reqDevice, 0);
                }
            }
        } else {
            // Without Wi-Fi, nothing is sent. The progress dialog is dismissed only when the
            // caller did not ask for a progress bar.
            if (!showProgressBar) {
                appProgressDialogs.dismissProgressDialog();
            }
        }
    }

    @Override
    public void miniSplitApplianceChanged(int applianceId, boolean showDialog, @NonNull String macAddress) {
        if (showDialog) {
            miniSplitChangeApplianceDialog(getString(R.string.str_important), getString(R.string.change_app_str_mqtt_changed_appliance), getString(R.string.str_ok), applianceId, macAddress, this);
        } else {
            boolean isControlScreenOpened = Boolean.FALSE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue());
            loadApplianceDetail(applianceId, macAddress, false, isControlScreenOpened);
        }
    }

    /**
     * Same dismiss-then-create pattern as the other alert helpers; the callback receives the
     * user's answer together with the appliance ID and MAC.
     */
    public void miniSplitChangeApplianceDialog(String title, String msg, String btnContinue, int applianceId, String macAddress, CallbackApplianceChanged callbackApplianceChanged) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.miniSplitChangeApplianceDialog(this, title, msg, btnContinue, applianceId, macAddress, callbackApplianceChanged);
    }

    @Override
    public void onDeviceSharingStatus(boolean isSharedDeviceDeleted, @NonNull String macAddress) {
        if (isSharedDeviceDeleted) {
            proceedToNextSharingDevStatus(true);
        } else {
            if (ctrlDeviceViewModel.isDeviceActiveInCtrl(macAddress)) {
                showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.str_warning), getResources().getString(R.string.str_device_remove_msg_child), getResources().getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction action, String... args) {
                        closeAllFragment();
                        proceedToNextSharingDevStatus(false);
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction action, String... args) {
                    }

                    @Override
                    public <T> void dismissWithOkButton(T object, EnumAppAlertAction action, String... args) {
                    }
                });
            } else {
                proceedToNextSharingDevStatus(false);
            }
        }
    }

    /**
     * Package-private and abstract, so only subclasses in this package can implement it.
     */
    abstract void proceedToNextSharingDevStatus(boolean isSharedDevDeleted);

    @Override
    public void onGlobalActionFired(@NonNull DeviceTypeDb deviceTypeDb) {
        int sectionType = deviceTypeDb.isDeviceThermostat() ? 5 : 1;
        refreshAdapter(deviceTypeDb, sectionType);
    }

    @Override
    public void onGlobalActionReverted(@NonNull HashMap<String, TreeMap<Long, ActionSendingModel>> hashMap, @NonNull EnumRevertActionErrors enumRevertActionErrors) {
        try {
            for (Map.Entry<String, TreeMap<Long, ActionSendingModel>> entry : hashMap.entrySet()) {
                // The isEmpty check guarantees that lastEntry is non-null, so the requireNonNull
                // below cannot throw here.
                if (!entry.getValue().isEmpty() && entry.getValue().lastEntry() != null) {
                    ActionSendingModel actionSendingModel = Objects.requireNonNull(entry.getValue().lastEntry()).getValue();
                    // Skip devices reachable through a connected bridge and devices that belong to a group
                    if ((actionSendingModel.getDevice().getConnectionType() > 0 && MqttUtils.getInstance().isBridgeConnected()) || !actionSendingModel.getDevice().getGroupId().equals("-1"))
                        continue;
                    proceedToRevertProcess(actionSendingModel.getDevice());
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Exception in action revert home");
        }
    }

    @Override
    public void onMiniSplitMsgDesiredMsgReceived(@NonNull DeviceReportedResponce deviceReportedResponce, @NonNull DeviceTypeDb deviceTypeDb) throws JSONException {
        boolean isCtrlDevice;
        ApplianceRulesController cieloDevice = null;
        if (ctrlDeviceViewModel.getDevice() != null && !ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            isCtrlDevice = true;
            cieloDevice = (ApplianceRulesController) ctrlDeviceViewModel.getDevice();
            if (!cieloDevice.deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())) {
                isCtrlDevice = false;
                cieloDevice = null;
                DeviceModel cieloDeviceTemp = fetchDeviceFromAdapter(deviceTypeDb, 1);
                if (cieloDeviceTemp != null)
                    cieloDevice = (ApplianceRulesController) cieloDeviceTemp;
            }
        } else {
            isCtrlDevice = false;
            DeviceModel cieloDeviceTemp = fetchDeviceFromAdapter(deviceTypeDb, 1);
            if (cieloDeviceTemp != null)
                cieloDevice = (ApplianceRulesController) cieloDeviceTemp;
        }
        if (cieloDevice == null)
            return;
        revParseMiniSplit.parseMqttDesiredMsg(appPreferencesHelper, deviceRepository, scheduleRepository, applianceRepository, deviceReportedResponce, cieloDevice, isCtrlDevice, this, this);
    }

    @Override
    public void onMiniSplitMsgReceivedFromDevice(@NotNull DeviceReportedResponce deviceReportedResponce, @NotNull DeviceTypeDb deviceTypeDb, boolean isStatusCmd) throws JSONException {
        boolean isCtrlDevice;
        ApplianceRulesController cieloDevice = null;
        if (ctrlDeviceViewModel.getDevice() != null && !ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            isCtrlDevice = true;
            cieloDevice = (ApplianceRulesController) ctrlDeviceViewModel.getDevice();
            if (!cieloDevice.deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())) {
                isCtrlDevice = false;
                cieloDevice = null;
                DeviceModel cieloDeviceTemp = fetchDeviceFromAdapter(deviceTypeDb, 1);
                if (cieloDeviceTemp != null)
                    cieloDevice = (ApplianceRulesController) cieloDeviceTemp;
            }
        } else {
            isCtrlDevice = false;
            DeviceModel cieloDeviceTemp = fetchDeviceFromAdapter(deviceTypeDb, 1);
            if (cieloDeviceTemp != null)
                cieloDevice = (ApplianceRulesController) cieloDeviceTemp;
        }
        if (cieloDevice == null)
            return;
        // A status of 2 is stored and shown as 1. The change is made on deviceTypeDb itself, so
        // the caller's object is altered too.
        if (deviceTypeDb.getDeviceStatus() == 2) {
            deviceTypeDb.setDeviceStatus(1);
        }
        deviceRepository.getDeviceDao().updateDeviceStatus(deviceTypeDb.getDeviceStatus(), deviceTypeDb.getRoomTemp(), deviceTypeDb.getRoomHumidity(), deviceTypeDb.getMacAddress(), deviceTypeDb.getConnectionType());
        // Status commands refresh only the row's basic fields. Other messages also update the
        // model and go through the full parser, with a flag RevParseUtils computes from the basic
        // info, this phone's mobile device ID and the reported command.
        if (isStatusCmd) {
            updateMiniSplitDeviceStatusMsg(deviceTypeDb, isCtrlDevice);
        } else {
            cieloDevice.deviceBasicInfo.setDeviceStatus(deviceTypeDb.getDeviceStatus());
            // Any positive status clears the Wi-Fi-disabled flag on the model; zero or a negative
            // status leaves it as it was.
            if (cieloDevice.deviceBasicInfo.getDeviceStatus() > 0)
                cieloDevice.entityDeviceMiniSplit.setIsWifiDisabled(0);
            cieloDevice.deviceBasicInfo.setRoomTemp(deviceTypeDb.getRoomTemp());
            cieloDevice.deviceBasicInfo.setRoomHumidity(deviceTypeDb.getRoomHumidity());
            cieloDevice.deviceBasicInfo.setConnectionType(deviceTypeDb.getConnectionType());
            final boolean isThisMyAction = RevParseUtils.INSTANCE.isThisMyAction(cieloDevice.deviceBasicInfo, AppController.getInstance().getMobileDevId(), deviceReportedResponce.state, deviceReportedResponce.state.reported.CMD);
            revParseMiniSplit.parseMqttMsgReceived(appPreferencesHelper, deviceRepository, scheduleRepository, ratingAlgoRepository, applianceRepository, deviceReportedResponce, cieloDevice, isCtrlDevice, isThisMyAction, this, this);
        }
    }

    @Override
    public void onThermostatMsgParsedSuccessfully(@NonNull CieloThermostatDeviceModel cieloThermostatDeviceModel, @NonNull String ackMsg, @NonNull ThermostatAckCmd ackCmd, boolean isCtrlDeviceUpdated) {
        if (ackCmd == ThermostatAckCmd.CMD_SETTING_ACK) {
            if (ackMsg.equals(ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG.getAckName())) {
                removeDeviceFromAdapter(cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(), true);
            } else if (ackMsg.equals(ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG_FROM_OTHER.getAckName())) {
                removeDeviceFromAdapter(cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(), true);
                showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.thermostat_vacation_unlink_other_msg), getResources().getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction action, String... args) {
                        closeAllFragment();
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction action, String... args) {
                    }

                    @Override
                    public <T> void dismissWithOkButton(T object, EnumAppAlertAction action, String... args) {
                    }
                });
            }
        } else if (ackCmd == ThermostatAckCmd.CMD_EQUIPMENT_RE_CONFIG_ACK) {
            // An equipment reconfiguration ack with the literal message "ConfigStarted" shows the
            // not-configured alert. Other messages of this ack do nothing.
            if (ackMsg.equals("ConfigStarted")) {
                showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.thermostat_not_configure), getResources().getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction action, String... args) {
                        closeAllFragment();
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction action, String... args) {
                    }

                    @Override
                    public <T> void dismissWithOkButton(T object, EnumAppAlertAction action, String... args) {
                    }
                });
            }
        }
    }

    @Override
    public void onReportedTestReceived() {

    }

    @Override
    public void onThermostatMsgReceivedFromDevice(@NonNull DeviceReportedResponce deviceReportedResponce, @NonNull DeviceTypeDb deviceTypeDb, boolean isStatusCmd) throws JSONException {
        boolean isCtrlDevice;
        CieloThermostatDeviceModel cieloDevice = null;
        if (ctrlDeviceViewModel.getDevice() != null && ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            isCtrlDevice = true;
            cieloDevice = (CieloThermostatDeviceModel) ctrlDeviceViewModel.getDevice();
            if (!cieloDevice.deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())) {
                isCtrlDevice = false;
                cieloDevice = null;
                DeviceModel cieloDeviceTemp = fetchDeviceFromAdapter(deviceTypeDb, 5);
                if (cieloDeviceTemp != null)
                    cieloDevice = (CieloThermostatDeviceModel) cieloDeviceTemp;
            }
        } else {
            isCtrlDevice = false;
            DeviceModel cieloDeviceTemp = fetchDeviceFromAdapter(deviceTypeDb, 5);
            if (cieloDeviceTemp != null)
                cieloDevice = (CieloThermostatDeviceModel) cieloDeviceTemp;
        }
        if (cieloDevice == null)
            return;
        deviceRepository.getDeviceDao().updateDeviceStatus(deviceTypeDb.getDeviceStatus(), deviceTypeDb.getRoomTemp(), deviceTypeDb.getRoomHumidity(), deviceTypeDb.getMacAddress(), deviceTypeDb.getConnectionType());
        if (isStatusCmd) {
            updateThermostatDeviceStatusMsg(deviceTypeDb, isCtrlDevice);
        } else {
            cieloDevice.deviceBasicInfo.setDeviceStatus(deviceTypeDb.getDeviceStatus());
            cieloDevice.deviceBasicInfo.setRoomTemp(deviceTypeDb.getRoomTemp());
            cieloDevice.deviceBasicInfo.setRoomHumidity(deviceTypeDb.getRoomHumidity());
            cieloDevice.deviceBasicInfo.setConnectionType(deviceTypeDb.getConnectionType());
            final boolean isThisMyAction = RevParseUtils.INSTANCE.isThisMyAction(cieloDevice.deviceBasicInfo, AppController.getInstance().getMobileDevId(), deviceReportedResponce.state, deviceReportedResponce.state.reported.CMD);
            revParseThermostat.parseMqttMsgReceived(this, appPreferencesHelper, deviceRepository, scheduleRepository, ratingAlgoRepository, deviceReportedResponce, cieloDevice, isCtrlDevice, isThisMyAction, this, this);
        }
    }

    @Override
    public void onUpdateDeviceBasicInfo(EnumVMState enumVMState, EntityDeviceBasicInfoCopy entityDeviceBasicInfo, boolean isCtrlScreenOpened, boolean saveToDb) {
        if (saveToDb) {
            deviceRepository.getDeviceDao().update(entityDeviceBasicInfo);
        }
        if (entityDeviceBasicInfo.isDeviceThermostat()) {
            DeviceModel cieloDevice = fetchDeviceFromAdapter(entityDeviceBasicInfo, 5);
            if (cieloDevice == null)
                return;
            if (cieloDevice.isDeviceThermostat()) {
                final CieloThermostatDeviceModel cieloThermostatDeviceModel = (CieloThermostatDeviceModel) cieloDevice;
                cieloThermostatDeviceModel.deviceBasicInfo = entityDeviceBasicInfo;
                updateThermostatDeviceAtPosition(enumVMState, cieloThermostatDeviceModel, isCtrlScreenOpened, false);
            }
        } else {
            DeviceModel cieloDevice = fetchDeviceFromAdapter(entityDeviceBasicInfo, 1);
            if (cieloDevice == null)
                return;
            if (!cieloDevice.isDeviceThermostat()) {
                final ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) cieloDevice;
                cieloMiniSplitDeviceModel.deviceBasicInfo = entityDeviceBasicInfo;
                updateMiniSplitDeviceAtPosition(enumVMState, cieloMiniSplitDeviceModel, isCtrlScreenOpened, false);
            }
        }
    }

    @Override
    @Nullable
    public String provideMobileDeviceId() {
        return AppController.getInstance().getMobileDevId();
    }

    @Override
    public void removeDeviceFromAdapter(@NonNull String macAddress, boolean isDeleteFromDb) {
        if (isDeleteFromDb)
            deviceRepository.getDeviceDao().deleteViaMacAddress(macAddress);
        devModalList.stream().filter(devModal -> devModal.getEntityDevice() != null && (devModal.getSectionType() == 5 && devModal.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress) ||
                devModal.getSectionType() == 1 && !devModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress))).findAny().ifPresent(devModal -> {
            int index = devModalList.indexOf(devModal);
            devModalList.remove(devModal);
            adapterHomeDevice.notifyItemRemoved(index);
        });
        setUpWelcomeAdapterValues(isDeviceAndGroupValueEmpty());
    }


    /**
     * Same removal pattern for section 2 rows matched by group ID, followed by the same
     * welcome-state refresh.
     */
    public void removeGroupFromAdapter(@NonNull String groupId, boolean isDeleteFromDb) {
        if (isDeleteFromDb)
            groupDao.deleteGroupViaId(groupId);
        devModalList.stream().filter(devModal -> devModal.getEntityGroup() != null && devModal.getSectionType() == 2 && devModal.getEntityGroup().getGroupId().equals(groupId)).findAny().ifPresent(devModal -> {
            int index = devModalList.indexOf(devModal);
            devModalList.remove(devModal);
            adapterHomeDevice.notifyItemRemoved(index);
        });
        setUpWelcomeAdapterValues(isDeviceAndGroupValueEmpty());
    }

    /**
     * Two-argument variant; the three-argument overload further down also sets the button title.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String message) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, message);
    }

    /**
     * Continue-button alert without a separate message; the five-argument overload adds one.
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String buttonTitle, EnumAppAlertAction enumAppAlertAction, CallbackAppAlertBuilder callbackAppAlertBuilder) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(this, title, buttonTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * Unlike the other helpers, this shows the dialog on the given context rather than on this
     * activity.
     */
    public void showConfirmationDialogWithTwoButton(Context context, String title, String message, String btnOkey, String btnCancel, EnumAppAlertAction enumAppAlertAction, CallbackAppAlertBuilder callbackAppAlertBuilder) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, title, message, btnOkey, btnCancel, enumAppAlertAction, callbackAppAlertBuilder);
    }

    public void showErrorAppDialogWithSingleBtn(String title, String message) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(this, title, message);
    }

    /**
     * Uses the fixed error and no-internet strings with an OK button.
     */
    public void showNetworkError() {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(this, getString(R.string.error), getString(R.string.error_internet));
    }


    /**
     * The strings are read from the given context, but the dialog itself is built on this
     * activity.
     */
    public void showOfflineMsg(Context context) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(this, context.getString(R.string.device_offline), context.getString(R.string.control_str_unable_to_perform));
    }

    @Override
    public void updateBIO3FpAndTurboStatus(@NonNull String ownerID, @NonNull String macAddress, int counterValue, @NonNull String name) {
        final ReqDevFpTurboCounter reqDevFpTurboCounter = new ReqDevFpTurboCounter();
        reqDevFpTurboCounter.setCounterName(name);
        reqDevFpTurboCounter.setCounterValue(counterValue);
        reqDevFpTurboCounter.setDeviceId(ownerID);
        reqDevFpTurboCounter.setMacAddress(macAddress);
        networkClient.updateDevFpTurboCounter(reqDevFpTurboCounter, 20);
    }

    @Override
    public void updateDeviceBasicInfoAtPosition(@NonNull EnumVMState enumVMState, @NonNull EntityDeviceBasicInfoCopy deviceBasicInfo, boolean isCtrlScreenOpened, boolean saveToDb) {
        if (isCtrlScreenOpened) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceBasicInfo, enumVMState);
        }
        devModalList.stream().filter(devModal -> devModal.getSectionType() == 5 && ((CieloThermostatDeviceModel) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceBasicInfo.getMacAddress())).findAny().ifPresent(devModal -> {
            if (devModal.getEntityDevice() != null && devModal.getEntityDevice().isDeviceThermostat()) {
                CieloThermostatDeviceModel cloud = (CieloThermostatDeviceModel) devModal.getEntityDevice();
                cloud.deviceBasicInfo = deviceBasicInfo;
                devModal.setEntityDevice(cloud);
            } else {
                ApplianceRulesController cloud = (ApplianceRulesController) devModal.getEntityDevice();
                cloud.deviceBasicInfo = deviceBasicInfo;
                devModal.setEntityDevice(cloud);
            }
            devModalList.set(devModalList.indexOf(devModal), devModal);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(devModal));
        });

    }

    @Override
    public void updateMiniSplitDeviceAtPosition(@NonNull EnumVMState enumVMState, @NonNull ApplianceRulesController cieloMiniSplitDeviceModel, boolean isCtrlScreenOpened, boolean saveToDb) {
        if (isCtrlScreenOpened) {
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(cieloMiniSplitDeviceModel, enumVMState);
        }
        devModalList.stream().filter(devModal -> devModal.getSectionType() == 1 && ((ApplianceRulesController) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())).findAny().ifPresent(devModal -> {
            devModal.setEntityDevice(cieloMiniSplitDeviceModel);
            devModalList.set(devModalList.indexOf(devModal), devModal);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(devModal));
        });

    }

    @Override
    public void updateMiniSplitDeviceStatusMsg(DeviceTypeDb deviceTypeDb, boolean isCtrlDevice) {
        if (isCtrlDevice) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceTypeDb);
        }
        devModalList.stream().filter(devModal -> devModal.getEntityDevice() != null && (devModal.getSectionType() == 1 && !devModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress()))).findAny().ifPresent(devModal -> {
            ApplianceRulesController cloudService = (ApplianceRulesController) devModal.getEntityDevice();
            cloudService.deviceBasicInfo.setDeviceStatus(deviceTypeDb.getDeviceStatus());
            if (deviceTypeDb.getDeviceStatus() > 0)
                cloudService.entityDeviceMiniSplit.setIsWifiDisabled(0);
            cloudService.deviceBasicInfo.setRoomHumidity(deviceTypeDb.getRoomHumidity());
            cloudService.deviceBasicInfo.setRoomTemp(deviceTypeDb.getRoomTemp());
            cloudService.deviceBasicInfo.setConnectionType(deviceTypeDb.getConnectionType());
            devModal.setEntityDevice(cloudService);
            devModalList.set(devModalList.indexOf(devModal), devModal);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(devModal));
        });

    }

    @Override
    public void updateThermostatDeviceAtPosition(EnumVMState enumVMState, @NonNull CieloThermostatDeviceModel cieloThermostatDeviceMode, boolean isCtrlScreenOpened, boolean saveToDb) {
        if (isCtrlScreenOpened) {
            ctrlDeviceViewModel.updateCieloThermostatDevice(cieloThermostatDeviceMode, enumVMState);
        }
        devModalList.stream().filter(devModal -> devModal.getSectionType() == 5 && ((CieloThermostatDeviceModel) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(cieloThermostatDeviceMode.deviceBasicInfo.getMacAddress())).findAny().ifPresent(devModal -> {
            devModal.setEntityDevice(cieloThermostatDeviceMode);
            devModalList.set(devModalList.indexOf(devModal), devModal);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(devModal));
        });
    }

    @Override
    public void updateThermostatDeviceStatusMsg(DeviceTypeDb deviceTypeDb, boolean isCtrlDevice) {
        if (isCtrlDevice) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceTypeDb);
        }
        devModalList.stream().filter(devModal -> devModal.getEntityDevice() != null && devModal.getSectionType() == 5 && devModal.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())).findAny().ifPresent(devModal -> {
            CieloThermostatDeviceModel cloudService = (CieloThermostatDeviceModel) devModal.getEntityDevice();
            cloudService.deviceBasicInfo.setDeviceStatus(deviceTypeDb.getDeviceStatus());
            cloudService.deviceBasicInfo.setRoomHumidity(deviceTypeDb.getRoomHumidity());
            cloudService.deviceBasicInfo.setRoomTemp(deviceTypeDb.getRoomTemp());
            cloudService.deviceBasicInfo.setConnectionType(deviceTypeDb.getConnectionType());
            devModal.setEntityDevice(cloudService);
            devModalList.set(devModalList.indexOf(devModal), devModal);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(devModal));
        });
    }

    /**
     * Three-argument variant with an explicit button title.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String msg, String btnTitle) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, msg, btnTitle);
    }

    /**
     * Continue-button alert with title, message and button text; the callback gets the user's
     * choice together with the action.
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String msg, String btnTitle, EnumAppAlertAction enumAppAlertAction, CallbackAppAlertBuilder callbackAppAlertBuilder) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(this, title, msg, btnTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * Message-only two-button confirmation shown on this activity; the seven-argument overload
     * takes a context and a title.
     */
    public void showConfirmationDialogWithTwoButton(String msg, String btn1Title, String btn2Title, EnumAppAlertAction enumAppAlertAction, CallbackAppAlertBuilder callbackAppAlertBuilder) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(this, msg, btn1Title, btn2Title, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * Takes the message first but passes the title first to showAlertWithMsgAndBtnTitle, so it
     * shows the same alert as the three-argument showAlertWithMsgAndBtnTitle.
     */
    public void showErrorAppDialogWithSingleBtn(String msg, String title, String btnTitle, EnumAppAlertAction enumAppAlertAction) {
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AppAlertBuilders();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(this, title, msg, btnTitle);
    }

}
