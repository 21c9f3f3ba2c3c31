/*
 * Drives the thermostat comfort-setting screen, passing data between the view, the
 * ComfortSettingsHelper model and the device over MQTT. initComfortSettingObj must come first: it
 * stores the device and the selected setting id and asks the model for the mode, fan and set-point
 * lists. Their callback, onSettingListReady, then hands the view either a new default setting (id
 * -1) or the stored entry with its set points converted. onClickSaveButton writes the edited
 * setting into the device's comfort list, sends it over MQTT and starts a timer. An ack or nack
 * cancels that timer, while expiry reloads the device from the cloud and then reports the save as
 * failed. entityDevice, _enumCrudType and presetId are shared state that ties a save to its later
 * outcome messages.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>ComfortSettingPresenter</h1>
 * Presenter class of comfort setting which will interact directly with models and view.
 * Passes data to appropriate view to display that on UI
 */
public class ComfortSettingPresenter implements ComfortSettingsView,
        ComfortSettingsHelper.ComfortListCallback,
        RecordUpdateListener, TimerListener,
        MapperCallback,
        ThermostatSetPointHelper.SettingListListener {
    /**
     * Builds the option lists and checks set-point ranges, answering through this presenter's
     * callbacks.
     */
    private ComfortSettingsHelper model;
    private ThermostatSettingsView view;
    private Context _context;
    /**
     * Set by initComfortSettingObj and onClickSaveButton and replaced by a cloud sync in
     * onMapperSuccess. Most methods dereference it, so it must be set before a save or a timer
     * expiry.
     */
    private CieloThermostatDeviceModel entityDevice;
    /**
     * -1 selects a new default setting in onListReadyDone; a positive id N reads list index N - 1.
     */
    private int curComfortSettingId = -1;
    private ScheduleTimerTask schedulesTimerTask;
    private NetworkClient networkClient;
    private NetworkRequestMapper _networkRequestMapper;
    private List<RuleItem> listOfModes = new ArrayList<>();
    private List<RuleItem> listOfFans = new ArrayList<>();

    private List<RuleItem> listOfHeatSp = new ArrayList<>();
    private List<RuleItem> listOfCoolSp = new ArrayList<>();
    /**
     * Chooses which text getSuccessMsg and getErrorMsg return; any value other than EDIT or DELETE
     * gives the add wording.
     */
    private TimerAction _enumCrudType = TimerAction.ADD;
    /**
     * Id of the last saved setting, reported to the view once the device acks.
     */
    private int presetId = 1;
    private ResThermostatComfortSettings resThermostatComfortSettings;
    /**
     * The device's comfort list as fetched at save time; checkIfCurActiveDeleted scans it, so it
     * is only filled after onClickSaveButton has run.
     */
    private List<ResThermostatComfortSettings> tempComfortSettingsList;

    /**
     * <h2>ComfortSettingPresenter</h2>
     * Constructor of presenter class
     *
     * @param view  Accepts view object of UI.
     * @param model Accepts model object of presenter.
     */
    public ComfortSettingPresenter(Context context, ComfortSettingsHelper model, ThermostatSettingsView view) {
        this.model = model;
        this.view = view;
        this._context = context;
        // This presenter is passed as the network callback, so responses arrive through its
        // listener methods such as onSuccessRetrofit and onFailedRetrofit.
        networkClient = new NetworkClient(_context, this);
        schedulesTimerTask = new ScheduleTimerTask();
        _networkRequestMapper = new NetworkRequestMapper();
    }

    /**
     * Resets the active preset id to 0 when no titled entry in tempComfortSettingsList carries it.
     * For example, active id 3 with entry 3 untitled becomes 0, while an entry 3 titled "Sleep"
     * keeps it. Nothing changes when the device has no preference settings.
     */
    private void checkIfCurActiveDeleted() {
        ResThermostatPreferenceSettings preferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        if (preferenceSettings != null) {
            boolean isNotFound = true;
            for (ResThermostatComfortSettings deviceComfortSetting : tempComfortSettingsList) {
                // Entries with a null or blank title count as empty slots, so they cannot keep a
                // preset active.
                if (deviceComfortSetting.getTitle() != null && !deviceComfortSetting.getTitle().trim().isEmpty()) {
                    if (deviceComfortSetting.getId() == entityDevice.deviceThermostat.getResThermostatPreferenceSettings().getActivePresetId()) {
                        isNotFound = false;
                    }
                }
            }
            if (isNotFound) {
                preferenceSettings.setActivePresetId(0);
                entityDevice.deviceThermostat.setResThermostatPreferenceSettings(preferenceSettings);
            }
        }
    }

    /**
     * Starts from the add message and switches to the update or delete wording according to
     * _enumCrudType.
     */
    private String getErrorMsg() {
        String errMsg = String.format(_context.getString(R.string.thermo_common_setting_error_add_msg), _context.getString(R.string.comfy_setting_single));
        if (_enumCrudType == TimerAction.EDIT) {
            errMsg = String.format(_context.getString(R.string.thermo_common_setting_error_update_msg), _context.getString(R.string.comfy_setting_single));
        } else if (_enumCrudType == TimerAction.DELETE) {
            errMsg = String.format(_context.getString(R.string.thermo_common_setting_error_delete_msg), _context.getString(R.string.comfy_setting_single));
        }
        return errMsg;
    }

    /**
     * Returns the id of the first entry whose title is null or blank, so that slot is reused. With
     * no such entry it returns the next id after the list; for 4 titled entries that is 5.
     */
    private int getId(List<ResThermostatComfortSettings> list) {
        for (ResThermostatComfortSettings deviceComfortSetting : list) {
            if (deviceComfortSetting.getTitle() == null) {
                return deviceComfortSetting.getId();
            } else if (deviceComfortSetting.getTitle().trim().isEmpty()) {
                return deviceComfortSetting.getId();
            }
        }
        return list.size() + 1;
    }

    private String getSuccessMsg() {
        String successMsg = String.format(_context.getString(R.string.thermo_common_setting_added_msg), _context.getString(R.string.comfy_setting_single));
        if (_enumCrudType == TimerAction.EDIT) {
            successMsg = String.format(_context.getString(R.string.thermo_common_setting_updated_msg), _context.getString(R.string.comfy_setting_single));
        } else if (_enumCrudType == TimerAction.DELETE) {
            successMsg = String.format(_context.getString(R.string.thermo_common_setting_deleted_msg), _context.getString(R.string.comfy_setting_single));
        }
        return successMsg;
    }

    private void onListReadyDone() {
        // -1 means a new setting. Default cool and heat points use the Fahrenheit values when
        // isFahrenheit is 1 and the Celsius values otherwise.
        if (curComfortSettingId == -1) {
            ResThermostatComfortSettings deviceComfortSetting = new ResThermostatComfortSettings();
            deviceComfortSetting.setCoolSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ?
                    EnumDefaultSettingValue.THERMOSTAT_COOL_POINT_WITH_FAHRENHEIT.getDefaultValue() :
                    EnumDefaultSettingValue.THERMOSTAT_COOL_POINT_WITH_CELSIUS.getDefaultValue());
            deviceComfortSetting.setHeatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ?
                    EnumDefaultSettingValue.THERMOSTAT_HEAT_POINT_WITH_FAHRENHEIT.getDefaultValue() :
                    EnumDefaultSettingValue.THERMOSTAT_HEAT_POINT_WITH_CELSIUS.getDefaultValue());
            // The first fan option is used for both cool and heat fan, so listOfFans must hold at
            // least one item.
            deviceComfortSetting.setFanCool(AppUtils.convertStringToInt(listOfFans.get(0).getOriginalValue()));
            deviceComfortSetting.setFanHeat(AppUtils.convertStringToInt(listOfFans.get(0).getOriginalValue()));
            deviceComfortSetting.setIsHomeAwayCategory(1);
            deviceComfortSetting.setFahrenheit(entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (deviceComfortSetting.getId() <= 4 && deviceComfortSetting.getId() > 0) {
                deviceComfortSetting.setWillHideOtherSetting(true);
            }
            view.onComfortSettingObjReady(deviceComfortSetting, deviceComfortSetting.copy());
        } else {
            // Picks the entry at index id - 1, so id 3 reads index 2, and any id of 0 or below
            // falls back to index 0. This relies on the list being ordered by id.
            ResThermostatComfortSettings deviceComfortSetting = entityDevice.deviceThermostat.
                    getResThermostatComfortSettingsList().
                    get(curComfortSettingId > 0 ? curComfortSettingId - 1 : 0);
            deviceComfortSetting.setFahrenheit(entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (deviceComfortSetting.getId() <= 4 && deviceComfortSetting.getId() > 0) {
                deviceComfortSetting.setWillHideOtherSetting(true);
            }
            // The stored entry itself is changed: both set points are converted for the device's
            // unit before being handed to the view.
            deviceComfortSetting.setCoolSetPoint(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                    deviceComfortSetting.getCoolSetPoint()));
            deviceComfortSetting.setHeatSetPoint(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                    deviceComfortSetting.getHeatSetPoint()));
            // The view receives the entry together with a separate copy() of it.
            view.onComfortSettingObjReady(deviceComfortSetting, deviceComfortSetting.copy());
        }
    }

    /**
     * On success the progress bar is hidden and a timer starts. An ack or nack cancels it;
     * otherwise onTimerFinished reloads the device from the cloud. Any exception here skips the
     * timer, dismisses the progress and reports the save as failed.
     */
    private void sendMsgToMqtt(String compressedLocalJson) {
        try {
            String mqttRootJsonString = new ActionMessage.MqttMessageBuilder()
                    .withCommand("Comfy")
                    .withActionSource("Android", false)
                    .withActionString(compressedLocalJson, false, entityDevice.deviceBasicInfo.getMacAddress())
                    .withMobileDeviceId(
                            AppController.getInstance().getMobileDevId(),
                            entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .Build().getJSonValue();
            MqttConnectionManager.getInstance().
                    sendMsgFromMqtt(entityDevice.deviceBasicInfo.getMacAddress(),
                            mqttRootJsonString, true,
                            entityDevice.deviceBasicInfo.getConnectionType());
            view.onProgressBarDisplay(false, EnumAddDeviceType.THERMOSTAT);
            // The timer passes this presenter as listener, so expiry lands in onTimerFinished.
            schedulesTimerTask.startScheduling(EnumTimer.DEFAULT, 10L, this);
        } catch (Exception ignored) {
            view.onProgressBarDismiss();
            view.onCloudFailed(getErrorMsg(), 1, null);
        }
    }

    /**
     * displaySettingsList
     * Displays list of settings
     *
     * @param enumModeFingSp Accepts enum as to verify the type of the view and the type of the list
     * @param alertTitle     of the view.
     */
    @Override
    public void displaySettingsList(CieloThermostatDeviceModel entityDevice, String alertTitle, EnumMTFSType enumModeFingSp,
                                    EnumComfyType enumType) {
        // Any type other than MODE, cooling or heating set point falls through to the fan list.
        if (enumModeFingSp == EnumMTFSType.MODE) {
            view.onHeatingCoolingLimitReadyToDisplay(alertTitle, listOfModes, enumModeFingSp, enumType);
        } else if (enumModeFingSp == EnumMTFSType.SET_POINT_COOLING) {
            view.onHeatingCoolingLimitReadyToDisplay(alertTitle, listOfCoolSp, enumModeFingSp, enumType);
        } else if (enumModeFingSp == EnumMTFSType.SET_POINT_HEATING) {
            view.onHeatingCoolingLimitReadyToDisplay(alertTitle, listOfHeatSp, enumModeFingSp, enumType);
        } else {
            view.onHeatingCoolingLimitReadyToDisplay(alertTitle, listOfFans, enumModeFingSp, enumType);
        }
    }

    /**
     * initComfortSettingObj
     * Stores the device and the selected comfort setting id
     * and asks the model to build the setting lists
     */
    @Override
    public void initComfortSettingObj(CieloThermostatDeviceModel entityDevice, int comfortSettingsId) {
        this.entityDevice = entityDevice;
        curComfortSettingId = comfortSettingsId;
        // The model answers through onSettingListReady, which reads the entityDevice and
        // curComfortSettingId stored just above.
        model.initSettingList(_context, entityDevice, this);
    }

    @Override
    public void initShortedComfortSettingList(List<ResThermostatComfortSettings> array) {
        // The sorted result comes back through onComfortSettingListReady.
        model.prepareComfortDisplayList(_context, array, this);
    }

    public void loadDeviceInformationFromCloud(EntityDeviceBasicInfoCopy deviceBasicInfo) {
        // The request carries the MAC and creation time, and call id 1 is what onSuccessRetrofit
        // checks for.
        ReqDevice reqDevice = new ReqDevice();
        reqDevice.setMacAddress(deviceBasicInfo.getMacAddress());
        reqDevice.setCreatedAt(deviceBasicInfo.getCreatedAt());
        // Only a Wi-Fi connection counts; without it the progress is dismissed and a no-internet
        // error is shown.
        boolean wifiConnected = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (wifiConnected) {
            networkClient.getDeviceInfoByMacAddress(reqDevice, 1);
        } else {
            view.onProgressBarDismiss();
            view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET,1, null);

        }
    }

    /**
     * An entry with a matching id is replaced in place. Otherwise the setting takes the id of the
     * first empty slot and is written at index id - 1, or is added at the end when no slot is empty.
     */
    @Override
    public void onClickSaveButton(ResThermostatComfortSettings curComfortSetting, CieloThermostatDeviceModel entityDevice1, TimerAction enumCrudType) {
        entityDevice = entityDevice1;
        // Further changes are applied to this list object directly through set and add.
        tempComfortSettingsList = entityDevice.deviceThermostat.getResThermostatComfortSettingsList();
        _enumCrudType = enumCrudType;
        // After the loop, i is the index of the matching id; for ids [1, 2, 3], saving id 2 leaves
        // i at 1.
        int i = 0;
        boolean isFound = false;
        for (ResThermostatComfortSettings resComfortSetting : tempComfortSettingsList) {
            if (resComfortSetting.getId() == curComfortSetting.getId()) {
                isFound = true;
                break;
            }
            i++;
        }
        if (isFound) {
            tempComfortSettingsList.set(i, curComfortSetting);
        } else {
            int nextId = getId(tempComfortSettingsList);
            curComfortSetting.setId(nextId);
            // getId returns size + 1 when no slot is empty. For example, with four titled entries
            // it returns 5, and the setting is appended.
            if (nextId > tempComfortSettingsList.size()) {
                tempComfortSettingsList.add(curComfortSetting);
            } else {
                // An empty slot with id n is overwritten at index n - 1, which again assumes ids
                // follow list order.
                tempComfortSettingsList.set(nextId - 1, curComfortSetting);
            }
        }

        // Remembered so the ack handler can tell the view which preset was saved.
        presetId = curComfortSetting.getId();

        resThermostatComfortSettings = curComfortSetting;
        boolean wifiConnected = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (wifiConnected) {
            // A device status of 0 is treated as offline, and nothing is sent.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() != 0) {
                // With DELETE, the entry has still been replaced above, and the parser is told to
                // build a delete message from the list.
                ComfortSettingsMessage comfortSettingsMessage = ThermostatMessageParser.INSTANCE.
                        prepareSettingMsg(entityDevice, tempComfortSettingsList,
                                _enumCrudType == TimerAction.DELETE, curComfortSetting);
                // component1 tells whether a message could be built, and component2 holds the
                // compressed JSON that is sent.
                if (comfortSettingsMessage.component1()) {
                    sendMsgToMqtt(comfortSettingsMessage.component2());
                } else {
                    view.onUIError(EnumThermostatErrors.ERROR_NOT_DEFINE, 1, null);
                }
            } else {
                view.onUIError(EnumThermostatErrors.ERROR_DEVICE_IS_OFFLINE, 0, null);
            }
        } else {
            view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 0, null);
        }
    }

    @Override
    public void onComfortSettingListReady(List<ResThermostatComfortSettings> arr) {
        view.onShortedComfortSettingListReady(arr);
    }

    /**
     * Cancelling first keeps onTimerFinished from reloading the device after a confirmed save.
     */
    public void onComfyAckReceivedFromDevice(boolean isDevicelistUpdatedNeed) {
        schedulesTimerTask.cancelScheduling();
        if (isDevicelistUpdatedNeed) {
            // Only when the device list changed is the active preset checked against the saved
            // list; it relies on tempComfortSettingsList from the preceding save.
            this.checkIfCurActiveDeleted();
        }
        // The success text follows _enumCrudType from that save.
        view.onCloudSuccess(getSuccessMsg(), 1, entityDevice);
        view.onSelectedPresetId(presetId);
        view.onProgressBarDismiss();
    }

    /**
     * onCoolHeatSetPoint
     * Passes the verified heat cool set point to the view
     */
    @Override
    public void onCoolHeatSetPoint(String curValue, RuleItem action, EnumMTFSType enumModeFingSp,
                                   EnumComfyType enumType) {
        view.onCoolHeatPointsVerifiedByThreshold(curValue, action, enumModeFingSp, enumType);
    }

    /**
     * onFailedRetrofit
     * Retrofit update failed and shows update attempt failed
     */
    @Override
    public void onFailedRetrofit(NetworkReqType errorMsg, int action, String requestedErrorMs) {
        view.onProgressBarDismiss();
        // The action code from the network layer is passed through to the view unchanged.
        view.onCloudFailed(requestedErrorMs, action, null);
    }

    /**
     * onRetry
     * On getting retry message displays fails message to user
     */
    @Override
    public void onRetry(NetworkReqType responseErrorBody, int retryAttemptCount, String simpleMsg) {
        view.onProgressBarDismiss();
        // A retry notice ends the wait and shows the given message as a failure.
        view.onCloudFailed(simpleMsg, 100, null);
    }

    /**
     * onSettingListReady
     * Stores the mode, set point and fan lists
     * and prepares the comfort setting object
     */
    @Override
    public void onSettingListReady(List<RuleItem> actionModeList, List<RuleItem> listCoolingSetPoint,
                                   List<RuleItem> listHeatingSetPoint, List<RuleItem> actionFanList) {
        this.listOfModes = actionModeList;
        this.listOfFans = actionFanList;
        this.listOfCoolSp = listCoolingSetPoint;
        this.listOfHeatSp = listHeatingSetPoint;
        // onListReadyDone reads listOfFans, so the lists must be stored before it runs.
        onListReadyDone();
    }

    /**
     * onMapperSuccess
     * Stores the device synced from the cloud and reports that the setting was not applied
     */
    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper actionType, T deviceDataET) {
        // Follows a cloud reload started by loadDeviceInformationFromCloud, as when the ack timer
        // expires. The view gets the freshly synced device, but the save is still reported as
        // failed because no ack arrived.
        view.onProgressBarDismiss();
        entityDevice = (CieloThermostatDeviceModel) deviceDataET;
        view.onCloudFailed(getErrorMsg(), 1, entityDevice);
    }

    /**
     * onMapperFailure
     * When device is not updated at backend throughs error
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper actionType) {
        // Reached when the cloud sync in onSuccessRetrofit fails to map the device.
        view.onProgressBarDismiss();
        view.onUIError(EnumThermostatErrors.ERROR_NOT_DEFINE, 1, null);
    }

    /**
     * onMapperSuccess
     * When device is updated at backend dismisses the progress bar
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper actionType) {
        view.onProgressBarDismiss();
    }

    public void onNackReceived(TimerAction viewType) {
        // The timer is cancelled even when no view is attached; after that, a null view ends the
        // handling.
        if (schedulesTimerTask != null) {
            schedulesTimerTask.cancelScheduling();
        }
        if (view == null) return;
        view.onProgressBarDismiss();
        view.onCloudFailed(getErrorMsg(), 1, null);
    }

    /**
     * onRedirect
     * Redirects user to login
     */
    @Override
    public void onRedirect() {
        view.onProgressBarDismiss();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType responseErrorBody, int retryAttemptCount, boolean isRegistered, String simpleMsg, int calledApiUseId) {
        view.onProgressBarDismiss();
    }

    @Override
    public void onTimerFinished(EnumTimer type) {
        // Runs when neither an ack nor a nack arrived in time; it needs entityDevice to be set.
        loadDeviceInformationFromCloud(entityDevice.deviceBasicInfo);
    }

    @Override
    public <T> void onSuccessRetrofit(Object reqRetroCall, NetworkReqType responseErrorBody, int apiCallMethod, T resObj) {
        // Only the device-by-MAC call (id 1) is handled. Status 200 syncs the device into the
        // repository, with the result returned through onMapperSuccess or onMapperFailure. Any
        // other status only dismisses the progress.
        if (apiCallMethod == 1) {
            ResGetDeviceByMac resObject = (ResGetDeviceByMac) resObj;
            if (resObject.getStatus().intValue() == 200) {
                _networkRequestMapper.syncDeviceByMacWithCloud(this,
                        EnumNetworkMapper.THERMOSTAT_REGISTERED, resObject.getData(),
                        AppController.getInstance().mAppComponents.getDeviceRepository(),
                        null, true);
            } else {
                view.onProgressBarDismiss();
            }
        }
    }

    @Override
    public void verifyCoolingHeatingRanges(String newValue, RuleItem listValue, EnumMTFSType mtfsType, EnumComfyType billingType) {
        // The model checks the new value against both set-point lists and the device, and answers
        // through onCoolHeatSetPoint.
        model.checkHeatCoolRangeSetPoint(listOfHeatSp, listOfCoolSp, newValue, listValue, mtfsType, entityDevice, billingType, this);
    }
}
