/*
 * Drives the vacation schedule screen for a thermostat. It loads the stored schedule and builds an
 * editable VacationSchedule with leave (start) and arrive (end) settings. It compares each edit
 * against a baseline copy to set the save button state, then sends the result to the device.
 * onSetUpVacationModal starts a network fetch and asks the dialog state to build the option lists,
 * and onSettingListReady then calls initVacationObject, which hands the stored JSON to
 * setVacationThermostat. sendVacationToDevice starts a timeout: a device reply cancels it, while
 * expiry triggers a silent fetch (request code 2) whose result is checked against lastUpdatedAt to
 * pick a success or error message.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;
import android.text.format.DateFormat;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.gson.Gson;

/**
 * Serves as listener for network results, the timeout timer and the settings-list helper, so most
 * public methods are callbacks; callers drive it mainly through onSetUpVacationModal,
 * sendVacationToDevice, onReset and setThermostatModel.
 */
public class VacationPresenter implements ThermostatSettingsView3, TimerListener, ThermostatSetPointHelper.SettingListListener {
    /**
     * The current add, edit or delete action; it selects the wording of success and error
     * messages, and it switches to EDIT once a stored schedule is parsed or the form is reset.
     */
    public TimerAction enumCrudType;
    protected DeviceRepository deviceRepository;
    private Context _context;
    private VacationView _view;
    private SimpleDialogState _model;
    /**
     * Times out a pending send; if it fires before the device answers, onTimerFinished falls back
     * to a silent fetch.
     */
    private ScheduleTimerTask schedulesTimerTask;
    /**
     * The device being edited, replaced by onSetUpVacationModal, the device-reply callback and
     * refreshStatAfterReceivingFromOtherSource; most methods read its basic info, so it must be
     * set before initVacationObject or a fetch runs.
     */
    private CieloThermostatDeviceModel _entityDevice;
    private NetworkClient networkClient;
    /**
     * Option lists supplied by onSettingListReady; they start empty, and while empty the default
     * fan values fall back to 0.
     */
    private List<RuleItem> listOfModes;
    private List<RuleItem> listOfFans;
    private List<RuleItem> listOfHeatSp;
    private List<RuleItem> listOfCoolSp;
    /**
     * The schedule being edited; it stays null until the option lists arrive, and several
     * callbacks return early or report an error while it is null.
     */
    private VacationSchedule _vacationThermostatM;
    /**
     * Baseline taken only after a stored schedule is fully parsed; isSame against it gives the
     * button state, and it is not replaced when a fresh default schedule is built.
     */
    private VacationSchedule _oldVacationThermostatM;
    /**
     * Update time taken from the last message sent; the silent fetch uses it to check whether the
     * cloud copy holds that version.
     */
    private long lastUpdatedAt;

    /*Method used to initialized the dependencies*/
    public VacationPresenter(Context context, VacationView view) {
        // The lists start empty and the action starts as ADD until a stored schedule is found; the
        // network client gets this presenter as its listener, so fetch results come back to the
        // callbacks below.
        this.schedulesTimerTask = new ScheduleTimerTask();

        this.listOfModes = new ArrayList<RuleItem>();
        this.listOfFans = new ArrayList<RuleItem>();

        this.listOfHeatSp = new ArrayList<>();
        this.listOfCoolSp = new ArrayList<>();
        this.enumCrudType = TimerAction.ADD;

        this._context = context;
        this._view = view;
        this._model = new SimpleDialogState();
        this.networkClient = new NetworkClient(_context, this);
        this.deviceRepository = AppController.getInstance().mAppComponents.getDeviceRepository();

    }

    /**
     * Builds the failure text by inserting the lowercased verb for the current action into the
     * vacation-failed template; ADD and any other action use the saved verb, and Locale.ROOT keeps
     * the lowercasing the same whatever the device locale.
     */
    private String getErrorMsg() {
        String errorMsg = "";
        if (enumCrudType == TimerAction.EDIT) {
            errorMsg = String.format(_context.getString(R.string.thermostat_vacation_failed), _context.getString(R.string.str_updated).toLowerCase(Locale.ROOT));
        } else if (enumCrudType == TimerAction.DELETE) {
            errorMsg = String.format(_context.getString(R.string.thermostat_vacation_failed), _context.getString(R.string.str_deleted).toLowerCase(Locale.ROOT));
        } else {
            errorMsg = String.format(_context.getString(R.string.thermostat_vacation_failed), _context.getString(R.string.str_saved).toLowerCase(Locale.ROOT));
        }
        return errorMsg;
    }

    /*Method used to get the success message as per the current crud type*/
    private String getSuccessMsg() {
        String successMsg = "";
        if (enumCrudType == TimerAction.EDIT) {
            successMsg = _context.getString(R.string.sch_edt_msg);
        } else if (enumCrudType == TimerAction.DELETE) {
            successMsg = _context.getString(R.string.vacation_del_msg);
        } else {
            // ADD and any action other than EDIT or DELETE get the generic success text.
            successMsg = _context.getString(R.string.sch_success_msg);
        }
        return successMsg;
    }

    /*Method used to initialize the vacation schedule initially when starting the activity*/
    private void initVacationObject(boolean isUserClick) {
        //Keep the schedule id of the existing vacation object, if any
        String scheduleId = _vacationThermostatM != null ? _vacationThermostatM.scheduleId : null;
        //Need to set the initial object
        _vacationThermostatM = new VacationSchedule();
        //Need to check the vacation is editable or not
        if (isUserClick) {
            // On reset the form becomes a fresh default schedule but keeps the old schedule id and
            // the EDIT action, so a later save targets the existing vacation rather than adding
            // one.
            _vacationThermostatM.isVacationEdit = false;
            enumCrudType = TimerAction.EDIT;
            _vacationThermostatM.scheduleId = scheduleId;
        }
        //Need to set the display date time format as per the 24 hour setting
        if (DateFormat.is24HourFormat(_context)) {
            _vacationThermostatM.dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT.getFormat();
        } else {
            _vacationThermostatM.dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT_12.getFormat();
        }
        ThermostatSettings leaveSetting = new ThermostatSettings();
        // Default fan values are the first fan option's original value parsed as an int, or 0 when
        // the list is empty; a non-numeric value would throw NumberFormatException here.
        leaveSetting.heatFanVal.set((listOfFans.size() > 0) ? Integer.parseInt(listOfFans.get(0).getOriginalValue()) : 0);
        leaveSetting.coolFanVal.set((listOfFans.size() > 0) ? Integer.parseInt(listOfFans.get(0).getOriginalValue()) : 0);
        //Need to check the device temperature format either in fahrenheit or celsius
        String heatSp = _entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? EnumDefaultSettingValue.THERMOSTAT_HEAT_POINT_WITH_FAHRENHEIT.getDefaultValue() : EnumDefaultSettingValue.THERMOSTAT_HEAT_POINT_WITH_CELSIUS.getDefaultValue();
        // A Fahrenheit flag equal to 1 selects the Fahrenheit defaults; any other value selects
        // the Celsius ones.
        leaveSetting.heatSetPoint.set(heatSp);
        String coolSp = _entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? EnumDefaultSettingValue.THERMOSTAT_COOL_POINT_WITH_FAHRENHEIT.getDefaultValue() : EnumDefaultSettingValue.THERMOSTAT_COOL_POINT_WITH_CELSIUS.getDefaultValue();
        leaveSetting.coolSetPoint.set(coolSp);
        //Start date is the current time in the device timezone
        long currentValTime = DateTimeUtils2.getCurrentTimeStampAccordingToTimeZone(_context, _entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), _entityDevice.deviceBasicInfo.getDeviceTimeZone());
        // startDate holds seconds: the differing-timezone branch below multiplies it by 1000
        // before passing it on, so a start of 1,700,000,000 becomes 1,700,000,000,000
        // milliseconds.
        _vacationThermostatM.startDate.set(currentValTime);


        leaveSetting.mode.set(0);
        _vacationThermostatM.leaveSetting = leaveSetting;


        // Arrive settings get the same defaults as the leave settings, so both sides start out
        // equal.
        ThermostatSettings arriveSetting = new ThermostatSettings();
        arriveSetting.heatFanVal.set((listOfFans.size() > 0) ? Integer.parseInt(listOfFans.get(0).getOriginalValue()) : 0);
        arriveSetting.coolFanVal.set((listOfFans.size() > 0) ? Integer.parseInt(listOfFans.get(0).getOriginalValue()) : 0);
        String arriveHeatSp = _entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? EnumDefaultSettingValue.THERMOSTAT_HEAT_POINT_WITH_FAHRENHEIT.getDefaultValue() : EnumDefaultSettingValue.THERMOSTAT_HEAT_POINT_WITH_CELSIUS.getDefaultValue();
        arriveSetting.heatSetPoint.set(arriveHeatSp);
        String arriveCoolSp = _entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? EnumDefaultSettingValue.THERMOSTAT_COOL_POINT_WITH_FAHRENHEIT.getDefaultValue() : EnumDefaultSettingValue.THERMOSTAT_COOL_POINT_WITH_CELSIUS.getDefaultValue();
        arriveSetting.coolSetPoint.set(arriveCoolSp);
        //End date is one day from now; if the device timezone differs from the displayed one, count from the start date
        if (AppUtils.displayTimeZoneName().equals(_entityDevice.deviceBasicInfo.getDeviceTimeZoneName())) {
            _vacationThermostatM.endDate.set(AppUtils.getOneDayFromNow());
        } else {
            _vacationThermostatM.endDate.set(AppUtils.getOneDayFromNow(_vacationThermostatM.startDate.get() * 1000L));
        }
        arriveSetting.mode.set(0);
        _vacationThermostatM.arriveSetting = arriveSetting;

        // On first load the stored schedule JSON is applied over these defaults; on reset null is
        // passed, so the defaults stay in place and the view gets false as the comparison result.
        setVacationThermostat(!isUserClick ? _entityDevice.deviceBasicInfo.getVocationScheduleInfo() : null);
    }

    /*Method used to notify the button status*/
    private void notifyBtnStatus() {
        // Sends the view the comparison against the baseline, or false when no schedule has been
        // built yet.
        if (_vacationThermostatM == null) {
            _view.updateBtnStatus(false);
        } else {
            boolean isSame = _vacationThermostatM.isSame(_oldVacationThermostatM);
            _view.updateBtnStatus(isSame);
        }
    }

    /*Method used to initialized vacation schedule details from the stored schedule info*/
    private void setVacationThermostat(String vocationScheduleInfo) {
        // Cleared first so every early return leaves a non-edit form; it becomes true only after
        // the schedule has been fully parsed.
        _vacationThermostatM.isVacationEdit = false;
        //Need to check the vacation schedule info is not null
        if (vocationScheduleInfo == null) {
            // Each early return in this chain (null, blank text, no data, no schedule) reports the
            // current defaults with false; malformed JSON instead makes Gson throw
            // JsonSyntaxException, which is not caught here.
            _view.onVacationThermostatReady(_vacationThermostatM, false);
            return;
        }
        //Need to check the vacation schedule string is not empty
        if (vocationScheduleInfo.trim().isEmpty()) {
            _view.onVacationThermostatReady(_vacationThermostatM, false);
            return;
        }

        ResVocationSchedule vSch = new Gson().fromJson(vocationScheduleInfo, ResVocationSchedule.class);
        if (vSch == null) {
            _view.onVacationThermostatReady(_vacationThermostatM, false);
            return;
        }
        if (vSch.getData() == null) {
            _view.onVacationThermostatReady(_vacationThermostatM, false);
            return;
        }
        if (vSch.getData().getSchedule() == null) {
            _view.onVacationThermostatReady(_vacationThermostatM, false);
            return;
        }
        //Need to set the enable vacation or disable vacation
        ResVocationSchedule.Schedule scheduleM = vSch.getData().getSchedule();
        _vacationThermostatM.enabled = scheduleM.getIsEnabled() == 1;

        //Need to check the vacation running or vacation ended
        int scheduleIsRunningStatus = scheduleM.getIsRunning();
        _vacationThermostatM.isRunning = scheduleIsRunningStatus;
        // The server's running status is refined from the dates unless it is already 2: it becomes
        // 1 once the start time has passed in the device time zone and 2 once the end has passed.
        // The end check runs second, so a schedule whose start and end are both past ends as 2.
        if (_vacationThermostatM.isRunning != 2) {
            if (DateUtils.isVacationRunning(scheduleM.getStartSettings().getScheduleDatetime(), _entityDevice.deviceBasicInfo.getDeviceTimeZone(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat()))
                _vacationThermostatM.isRunning = 1;
            if (DateUtils.isVacationEnded(scheduleM.getEndSettings().getScheduleDatetime(), _entityDevice.deviceBasicInfo.getDeviceTimeZone(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat()))
                _vacationThermostatM.isRunning = 2;
        }
        // The empty-screen group follows the disabled state, so an enabled flag of 0 gives an
        // empty screen.
        _vacationThermostatM.emptyScreenGrp = !_vacationThermostatM.enabled;

        //Need to set the vacation id
        _vacationThermostatM.scheduleId = scheduleM.getScheduleId();

        //Need to set the vacation start date
        _vacationThermostatM.startDate.set(AppUtils.convertStringDateToTimeStamp(scheduleM.getStartSettings().getScheduleDatetime(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));
        //Need to set the vacation end date
        _vacationThermostatM.endDate.set(AppUtils.convertStringDateToTimeStamp(scheduleM.getEndSettings().getScheduleDatetime(), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION));

        //Leave settings come from the start actions
        ThermostatSettings leaveSetting = new ThermostatSettings();
        // Leave settings come from the start actions; set points are kept as strings, while fan
        // and mode strings go through convertStringToInt.
        leaveSetting.coolSetPoint.set(scheduleM.getStartSettings().getActions().getCoolSetPoint());
        leaveSetting.heatSetPoint.set(scheduleM.getStartSettings().getActions().getHeatSetPoint());
        leaveSetting.heatFanVal.set(AppUtils.convertStringToInt(scheduleM.getStartSettings().getActions().getFanHeat()));
        leaveSetting.coolFanVal.set(AppUtils.convertStringToInt(scheduleM.getStartSettings().getActions().getFanCool()));
        leaveSetting.mode.set(AppUtils.convertStringToInt(scheduleM.getStartSettings().getActions().getMode()));

        _vacationThermostatM.leaveSetting = leaveSetting;

        //Arrive settings come from the end actions
        ThermostatSettings arriveSetting = new ThermostatSettings();
        // Arrive settings are read the same way from the end actions.
        arriveSetting.coolSetPoint.set(scheduleM.getEndSettings().getActions().getCoolSetPoint());
        arriveSetting.heatSetPoint.set(scheduleM.getEndSettings().getActions().getHeatSetPoint());
        arriveSetting.heatFanVal.set(AppUtils.convertStringToInt(scheduleM.getEndSettings().getActions().getFanHeat()));
        arriveSetting.coolFanVal.set(AppUtils.convertStringToInt(scheduleM.getEndSettings().getActions().getFanCool()));
        arriveSetting.mode.set(AppUtils.convertStringToInt(scheduleM.getEndSettings().getActions().getMode()));
        _vacationThermostatM.arriveSetting = arriveSetting;

        //Need to set the vacation edit status
        _vacationThermostatM.isVacationEdit = true;
        //need to set up the vacation save status
        enumCrudType = TimerAction.EDIT;

        // The baseline is taken from each loaded schedule. Later edits are compared against it,
        // and that comparison drives the save button state.
        _oldVacationThermostatM = _vacationThermostatM.copy();

        _view.onVacationThermostatReady(_vacationThermostatM, _vacationThermostatM.isSame(_oldVacationThermostatM));
    }

    @Override
    public void onReportedMsgReceivedFromDevice(boolean isSuccess, CieloThermostatDeviceModel device) {
        // A device reply stores the updated device and cancels the timeout, so no silent fetch
        // follows; on success the message is skipped for DELETE, while failures show the error for
        // every action.
        _entityDevice = device;
        schedulesTimerTask.cancelScheduling();
        //Need to check status of sending schedule
        if (isSuccess) {
            _view.onProgressBarDismiss();
            if (enumCrudType != TimerAction.DELETE) {
                _view.displaySuccessMsg(getSuccessMsg(), enumCrudType);
            }
        } else {
            _view.onProgressBarDismiss();
            _view.displayErrorMsg(getErrorMsg(), enumCrudType);
        }
    }

    @Override
    public void onReset() {
        // A reset is treated as a user click, so the form returns to defaults but keeps the
        // schedule id and the EDIT action.
        initVacationObject(true);
    }

    @Override
    public void vacationMsgReceivedFromDevice() {
        // Unlike the reported-message callback, this shows the success text for every action,
        // DELETE included.
        _view.onProgressBarDismiss();
        schedulesTimerTask.cancelScheduling();
        _view.displaySuccessMsg(getSuccessMsg(), enumCrudType);

    }

    /**
     * The current values come from the arrive settings for LOCATION_ARRIVE and from the leave
     * settings for any other comfy type; modes are passed with an empty current value, and fan
     * integers are turned into strings so they can be matched against the option values.
     */
    @Override
    public void displaySettingsList(CieloThermostatDeviceModel entityDevice, EnumMTFSType enumMTFSType, EnumComfyType comfyType) {
        //Need to check the selected fragment type
        if (enumMTFSType == EnumMTFSType.MODE) {
            //Need to display modes
            _view.onHeatingCoolingLimitReadyToDisplay(listOfModes, "", enumMTFSType, comfyType);
        } else if (enumMTFSType == EnumMTFSType.SET_POINT_COOLING) {
            //need to diplay cool set point
            ThermostatSettings currentSettings = comfyType == EnumComfyType.LOCATION_ARRIVE ? _vacationThermostatM.arriveSetting : _vacationThermostatM.leaveSetting;
            _view.onHeatingCoolingLimitReadyToDisplay(listOfCoolSp, currentSettings.coolSetPoint.get(), enumMTFSType, comfyType);
        } else if (enumMTFSType == EnumMTFSType.SET_POINT_HEATING) {
            //need to diplay heat set point
            ThermostatSettings currentSettings = comfyType == EnumComfyType.LOCATION_ARRIVE ? _vacationThermostatM.arriveSetting : _vacationThermostatM.leaveSetting;
            _view.onHeatingCoolingLimitReadyToDisplay(listOfHeatSp, currentSettings.heatSetPoint.get(), enumMTFSType, comfyType);
        } else if (enumMTFSType == EnumMTFSType.FAN_HEATING) {
            //need to diplay heat fan
            ThermostatSettings currentSettings = comfyType == EnumComfyType.LOCATION_ARRIVE ? _vacationThermostatM.arriveSetting : _vacationThermostatM.leaveSetting;
            _view.onHeatingCoolingLimitReadyToDisplay(listOfFans, String.valueOf(currentSettings.heatFanVal.get()), enumMTFSType, comfyType);
        } else if (enumMTFSType == EnumMTFSType.FAN_COOLING) {
            //need to diplay cool fan
            ThermostatSettings currentSettings = comfyType == EnumComfyType.LOCATION_ARRIVE ? _vacationThermostatM.arriveSetting : _vacationThermostatM.leaveSetting;
            _view.onHeatingCoolingLimitReadyToDisplay(listOfFans, String.valueOf(currentSettings.coolFanVal.get()), enumMTFSType, comfyType);
        } else {
            ThermostatSettings currentSettings = comfyType == EnumComfyType.LOCATION_ARRIVE ? _vacationThermostatM.arriveSetting : _vacationThermostatM.leaveSetting;
            _view.onHeatingCoolingLimitReadyToDisplay(listOfFans, currentSettings.heatSetPoint.get(), enumMTFSType, comfyType);
        }
    }

    @Override
    public void onRetry(NetworkReqType type, int request_code, String message) {
        // After a retry failure the button state is recomputed, so the user can try saving again.
        _view.onProgressBarDismiss();
        _view.displayErrorMsg(message, enumCrudType);
        notifyBtnStatus();
    }

    @Override
    public void onRedirect() {
        // Assumes the context implements AppBaseProvider; any other context throws
        // ClassCastException at this cast.
        _view.onProgressBarDismiss();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType type, int request_code, boolean isPostRecord, String message, int record_id) {
        // Treated as the vacation having been removed: the device copy is cleared, both stored
        // columns are set to null, and the form is reported as non-edit through
        // setVacationThermostat(null), which keeps the current object.
        _view.onProgressBarDismiss();
        _entityDevice.deviceBasicInfo.deleteVacation();
        _entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
        deviceRepository.getDeviceDao().updateDeviceVacationNew(null, _entityDevice.deviceBasicInfo.isVacationApplied(), _entityDevice.deviceBasicInfo.getDeviceId());
        deviceRepository.getDeviceDao().updateScheduleVocation(null, _entityDevice.deviceBasicInfo.getDeviceId());

        setVacationThermostat(null);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType type, int request_code, String message) {
        _view.onProgressBarDismiss();
        // Request code 1 is the visible fetch: it only shows an error when wifi is down and then
        // just refreshes the button state. Other codes show the current action's error message
        // when connected and the no-internet error otherwise.
        if (request_code == 1) {
            boolean internetState = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
            if (!internetState)
                _view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, request_code, message);

            notifyBtnStatus();
            return;
        }
        boolean internetState = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (internetState) {
            _view.displayErrorMsg(getErrorMsg(), enumCrudType);
        } else
            _view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, request_code, message);
        if (_vacationThermostatM == null) {
            _view.updateBtnStatus(false);
        } else {
            boolean isSame = _vacationThermostatM.isSame(_oldVacationThermostatM);
            _view.updateBtnStatus(isSame);
        }
        notifyBtnStatus();
    }

    @Override
    public <T> void onSuccessRetrofit(Object _object, NetworkReqType type, int request_code, T dataT) {
        _view.onProgressBarDismiss();
        // Only fetch results are handled: 1 for a visible fetch and 2 for a silent one. The
        // response is serialized back to JSON, stored on the device and parsed again, so the form
        // and baseline match the server copy.
        if (request_code != 1 && request_code != 2) return;
        ResVocationSchedule vacationRes = (ResVocationSchedule) dataT;
        String msg = new Gson().toJson(vacationRes);
        _entityDevice.deviceBasicInfo.setVocationScheduleInfo(msg);
        if (request_code == 2) {
            // Code 2 comes only from the silent fetch after the timeout, so the reply decides
            // whether the last send reached the cloud, judged against lastUpdatedAt.
            boolean isScheduleSave = ScheduleManager2.INSTANCE.isVacationSavedOnCloudEnd(lastUpdatedAt, vacationRes);
            if (isScheduleSave) {
                _view.displaySuccessMsg(getSuccessMsg(), enumCrudType);
            } else {
                _view.displayErrorMsg(getErrorMsg(), enumCrudType);
            }
        }
        setVacationThermostat(msg);
    }

    @Override
    public void onSetUpVacationModal(CieloThermostatDeviceModel entityDevice) {
        // The device is always replaced, but the fetch and the list setup run only once; a later
        // call returns as soon as a schedule exists.
        this._entityDevice = entityDevice;
        //Need to check the existing object is not equals to null
        if (_vacationThermostatM != null) {
            return;
        }
        onFetchVacation(false);
        _model.initSettingList(_context, entityDevice, this);
    }

    @Override
    public void onFetchVacation(boolean isSilent) {
        // The request identifies the device by creation time, MAC address and id; without wifi
        // nothing is sent and no error is shown, and the request code is 2 for a silent fetch and
        // 1 otherwise.
        ReqNetworkCommon networkVocationSch = new ReqNetworkCommon();
        networkVocationSch.setDeviceCreatedAt(_entityDevice.deviceBasicInfo.getCreatedAt());
        networkVocationSch.setMacAddress(_entityDevice.deviceBasicInfo.getMacAddress());
        networkVocationSch.setDeviceId(_entityDevice.deviceBasicInfo.getDeviceId());
        //Need to check the internet connection
        boolean internetState = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (internetState) {
            if (!isSilent)
                _view.onProgressBarDisplay(false, EnumAddDeviceType.THERMOSTAT);

            networkClient.fetchVocationSchedule(networkVocationSch, isSilent ? 2 : 1);
        }
    }

    @Override
    public void onValSelected(RuleItem selectedItem, EnumMTFSType enumMTFSType, EnumComfyType comfyType) {
        // Selections are ignored until a schedule exists. Set points go through the range check
        // along with the opposite set point on the same side, and the result comes back through
        // onCoolHeatSetPoint; modes and fans are written directly.
        if (_vacationThermostatM == null) return;
        //Need to check the type of the selected model

        switch (enumMTFSType) {
            case SET_POINT_COOLING:
                //Since user clicked cool set point we need to check the user updated
                if (comfyType == EnumComfyType.LOCATION_ARRIVE) {
                    _model.checkHeatCoolRangeSetPoint(listOfHeatSp, listOfCoolSp, _vacationThermostatM.arriveSetting.heatSetPoint.get(), selectedItem, enumMTFSType, _entityDevice, comfyType, this);
                } else {
                    _model.checkHeatCoolRangeSetPoint(listOfHeatSp, listOfCoolSp, _vacationThermostatM.leaveSetting.heatSetPoint.get(), selectedItem, enumMTFSType, _entityDevice, comfyType, this);
                }
                break;
            case SET_POINT_HEATING:
                if (comfyType == EnumComfyType.LOCATION_ARRIVE) {
                    _model.checkHeatCoolRangeSetPoint(listOfHeatSp, listOfCoolSp, _vacationThermostatM.arriveSetting.coolSetPoint.get(), selectedItem, enumMTFSType, _entityDevice, comfyType, this);
                } else {
                    _model.checkHeatCoolRangeSetPoint(listOfHeatSp, listOfCoolSp, _vacationThermostatM.leaveSetting.coolSetPoint.get(), selectedItem, enumMTFSType, _entityDevice, comfyType, this);
                }
                break;
            case MODE:
                if (comfyType == EnumComfyType.LOCATION_ARRIVE) {
                    _vacationThermostatM.arriveSetting.mode.set(AppUtils.convertStringToInt(selectedItem.getOriginalValue()));
                } else {
                    _vacationThermostatM.leaveSetting.mode.set(AppUtils.convertStringToInt(selectedItem.getOriginalValue()));
                }
                break;
            case FAN_COOLING:
                if (comfyType == EnumComfyType.LOCATION_ARRIVE) {
                    _vacationThermostatM.arriveSetting.coolFanVal.set(AppUtils.convertStringToInt(selectedItem.getOriginalValue()));
                } else {
                    _vacationThermostatM.leaveSetting.coolFanVal.set(AppUtils.convertStringToInt(selectedItem.getOriginalValue()));
                }
                break;
            case FAN_HEATING:
                if (comfyType == EnumComfyType.LOCATION_ARRIVE) {
                    _vacationThermostatM.arriveSetting.heatFanVal.set(AppUtils.convertStringToInt(selectedItem.getOriginalValue()));
                } else {
                    _vacationThermostatM.leaveSetting.heatFanVal.set(AppUtils.convertStringToInt(selectedItem.getOriginalValue()));
                }
                break;
            default:
                break;
        }
        // The view is refreshed after every selection with the comparison against the baseline.
        boolean isSame = _vacationThermostatM.isSame(_oldVacationThermostatM);
        _view.onVacationThermostatReady(_vacationThermostatM, isSame);

    }

    @Override
    public void onSettingListReady(List<RuleItem> listOfModes, List<RuleItem> listOfCoolSp, List<RuleItem> listOfHeatSp, List<RuleItem> listOfFans) {
        // The new lists replace the current ones before the form is built, since the default fan
        // values read the first fan option.
        this.listOfModes = listOfModes;
        this.listOfFans = listOfFans;
        this.listOfCoolSp = listOfCoolSp;
        this.listOfHeatSp = listOfHeatSp;
        initVacationObject(false);
    }

    @Override
    public void onTimerFinished(EnumTimer typeTimer) {
        _view.onProgressBarDismiss();
        // No device reply arrived in time, so a silent fetch (request code 2) decides between the
        // success and error message.
        onFetchVacation(true);
    }

    public void cancelTimer() {
        // Stops a pending timeout, so no silent fetch follows.
        schedulesTimerTask.cancelScheduling();
    }


    public VacationSchedule getThermostatModel() {
        // Returns null until the schedule has been built.
        if (_vacationThermostatM == null) {
            new VacationSchedule();
        }
        return _vacationThermostatM;
    }

    public void setThermostatModel(VacationSchedule thermostatModel) {
        // The argument must not be null, since its isSame result sets the button state straight
        // away.
        this._vacationThermostatM = thermostatModel;
        _view.updateBtnStatus(thermostatModel.isSame(_oldVacationThermostatM));
    }

    @Override
    public void onCoolHeatSetPoint(String convertedSetPointVal, RuleItem selectedItem, EnumMTFSType enumMTFSType, EnumComfyType comfyType) {
        //NEED to check selected comfy type
        if (comfyType == EnumComfyType.LOCATION_LEAVE) {
            // Callback from the range check: the selected option's value goes to the chosen set
            // point and the converted value to the other set point on the same side;
            // LOCATION_LEAVE edits the leave settings and any other comfy type edits the arrive
            // settings. The view is not notified here.
            if (enumMTFSType == EnumMTFSType.SET_POINT_COOLING) {
                _vacationThermostatM.leaveSetting.coolSetPoint.set(selectedItem.getOriginalValue());
                _vacationThermostatM.leaveSetting.heatSetPoint.set(convertedSetPointVal);
            } else {
                _vacationThermostatM.leaveSetting.heatSetPoint.set(selectedItem.getOriginalValue());
                _vacationThermostatM.leaveSetting.coolSetPoint.set(convertedSetPointVal);
            }
        } else {
            if (enumMTFSType == EnumMTFSType.SET_POINT_COOLING) {
                _vacationThermostatM.arriveSetting.coolSetPoint.set(selectedItem.getOriginalValue());
                _vacationThermostatM.arriveSetting.heatSetPoint.set(convertedSetPointVal);
            } else {
                _vacationThermostatM.arriveSetting.heatSetPoint.set(selectedItem.getOriginalValue());
                _vacationThermostatM.arriveSetting.coolSetPoint.set(convertedSetPointVal);
            }
        }
    }

    //Need to refresh the vacation state after the device was updated from another source
    public void refreshStatAfterReceivingFromOtherSource(CieloThermostatDeviceModel entityDevice) {
        // When the device no longer holds a schedule string, the edited schedule is dropped before
        // the form is rebuilt from the new device's stored info.
        this._entityDevice = entityDevice;
        //Need to set the vacation state
        if (entityDevice.deviceBasicInfo.getVocationScheduleInfo() == null) {
            _vacationThermostatM = null;
        } else if (_entityDevice.deviceBasicInfo.getVocationScheduleInfo().trim().isEmpty()) {
            _vacationThermostatM = null;
        }
        initVacationObject(false);
    }

    /**
     * Each guard reports its error to the view with request code 1: no schedule, device status 0,
     * or no wifi. Otherwise the dates are formatted for the device, and the message is built with
     * flag 0 for DELETE and 1 for any other action. The edited schedule is replaced by the one the
     * message returns, the message is sent, and the timeout starts; a device reply cancels the
     * timeout, and expiry starts a silent fetch.
     */
    public void sendVacationToDevice(CieloThermostatDeviceModel device, TimerAction enumCrudType) {
        //Need to hold the selected timer action
        this.enumCrudType = enumCrudType;
        //Need to check the vacation is not equals to null
        if (_vacationThermostatM == null) {
            _view.onUIError(EnumThermostatErrors.ERROR_NULL_VALUE, 1, null);
            return;
        }
        //Need to check the device status
        if (device.deviceBasicInfo.getDeviceStatus() == 0) {
            _view.onUIError(EnumThermostatErrors.ERROR_DEVICE_IS_OFFLINE, 1, null);
            return;
        }

        //need to check the wifi network status is connected
        boolean internetState = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (internetState) {
            String sTime = AppUtils.getDateFromTimeStampWithFormat(_vacationThermostatM.startDate.get(), EnumDateFormat.VACATION_SENDING_FORMAT_TO_DEVICE);
            String eTime = AppUtils.getDateFromTimeStampWithFormat(_vacationThermostatM.endDate.get(), EnumDateFormat.VACATION_SENDING_FORMAT_TO_DEVICE);
            ThermostatVacationModel sendingMsg = ScheduleManager2.INSTANCE.parseVacationScheduleMsg(device, _vacationThermostatM, sTime, eTime, enumCrudType == TimerAction.DELETE ? 0 : 1);
            //Need to set the vacation update time
            lastUpdatedAt = sendingMsg.getLastUpdatedAt();
            //we need to update the latest vacation object after sending
            this._vacationThermostatM = sendingMsg.getVacationThermostatM();
            //need to send message to device
            DeviceMessageSender.INSTANCE.sendMsgToDevice(device.deviceBasicInfo, sendingMsg.getMqttJson(), true, false);
            //need to display the progress bar
            _view.onProgressBarDisplay(false, EnumAddDeviceType.CIELO_BREEZ);
            //Need to start the schedule timer
            schedulesTimerTask.startScheduling(EnumTimer.DEFAULT, 10L, this);
        } else
            _view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 1, null);

    }
}
