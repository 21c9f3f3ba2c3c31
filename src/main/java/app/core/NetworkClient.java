/*
 * Wraps the app's cloud API calls in one client, reporting each call's outcome to a single
 * RecordUpdateListener. Each result carries the integer tag the caller passed in. Most request
 * methods first compare the stored token expiry with the device clock. When the token has expired,
 * such a method does not send its call: it hands its request object and an ApiRequestType to
 * sendTokenReq, which refreshes the tokens, saves them in SharedAppPreferences and replays the
 * same method through callAfterRefreshToken. Error statuses and network exceptions are sorted into
 * redirect, retry, conflict or failure callbacks by setErrorMessage and setFailureToClient, which
 * read a JSON body with an "error" object holding "code" and "message". The constructor must
 * finish before any call, because it builds the Retrofit proxy and the preferences wrapper that
 * every token check and request reads.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.network.APIInterface;
import com.brinono.smart.app.core.network.request.HandHandOff;
import com.brinono.smart.app.core.network.request.ReqActiveTemplate;
import com.brinono.smart.app.core.network.request.ReqAlertFilter;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqChangeCur;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.request.ReqChangeWifiDevInfo;
import com.brinono.smart.app.core.network.request.ReqComfortSettings;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.request.ReqCreateGroup;
import com.brinono.smart.app.core.network.request.ReqCumulativeHistory;
import com.brinono.smart.app.core.network.request.ReqCustomerAdd;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDeleteShareableDev;
import com.brinono.smart.app.core.network.request.ReqDeleteZone;
import com.brinono.smart.app.core.network.request.ReqDevBleSettings;
import com.brinono.smart.app.core.network.request.ReqDevFota;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqDeviceByMacAddressViaLogin;
import com.brinono.smart.app.core.network.request.ReqDevicePriority;
import com.brinono.smart.app.core.network.request.ReqEdtGrp;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqFeedback;
import com.brinono.smart.app.core.network.request.ReqFilterDurationLimit;
import com.brinono.smart.app.core.network.request.ReqFilterStatus;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.request.ReqGeoFencingLocation;
import com.brinono.smart.app.core.network.request.ReqLatestStats;
import com.brinono.smart.app.core.network.request.ReqLinkDevToCloud;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqLocalThermostatDevices;
import com.brinono.smart.app.core.network.request.ReqLocalWifi;
import com.brinono.smart.app.core.network.request.ReqLocation;
import com.brinono.smart.app.core.network.request.ReqLogout;
import com.brinono.smart.app.core.network.request.ReqMacAddresses;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqMoveDevToZone;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqNotification;
import com.brinono.smart.app.core.network.request.ReqPostProfileName;
import com.brinono.smart.app.core.network.request.ReqProInfo;
import com.brinono.smart.app.core.network.request.ReqReSelectedShareDevice;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.request.ReqRemoveDevFrmGrp;
import com.brinono.smart.app.core.network.request.ReqRevokeAccessModel;
import com.brinono.smart.app.core.network.request.ReqSchedule;
import com.brinono.smart.app.core.network.request.ReqSharedDevices;
import com.brinono.smart.app.core.network.request.ReqSyncSchedule;
import com.brinono.smart.app.core.network.request.ReqTempCalibrate;
import com.brinono.smart.app.core.network.request.ReqTempCalibration;
import com.brinono.smart.app.core.network.request.ReqTestEquipment;
import com.brinono.smart.app.core.network.request.ReqThermosSchedule;
import com.brinono.smart.app.core.network.request.ReqThermostatGeoFencing;
import com.brinono.smart.app.core.network.request.ReqThermostatRegCode;
import com.brinono.smart.app.core.network.request.ReqTimeLine;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.request.ReqTransferUser;
import com.brinono.smart.app.core.network.request.ReqUnlinkDevice;
import com.brinono.smart.app.core.network.request.ReqVocationState;
import com.brinono.smart.app.core.network.request.ReqWeather;
import com.brinono.smart.app.core.network.request.RequestPromotionType;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestInfoModel;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestModel;
import com.brinono.smart.app.core.network.response.ResLastEvaluatedKeyLoadMoreDevice;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.SharedPreferences;
import com.brinono.smart.app.core.network.request.ReqRefreshToken;
import com.brinono.smart.app.core.network.response.ResAddNewDev;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.brinono.smart.app.core.network.response.ResCreateGroup;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResProStatus;
import com.brinono.smart.app.core.network.response.ResRefreshToken;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.TimeZone;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import android.text.TextUtils;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.model.ResErrorCheck;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResEditSchedule;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatEdtSchedule;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import android.os.Build;
import com.brinono.smart.app.core.network.request.ReqForgetPwd;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResFilterStatus;
import com.brinono.smart.app.core.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.core.network.response.ResHistory;
import com.brinono.smart.app.core.network.response.ResLatestStats;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.google.gson.Gson;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResDevBleSettings;
import com.brinono.smart.app.core.network.response.ResFwReq;
import com.brinono.smart.app.core.network.response.ResListOFShareDevices;
import com.brinono.smart.app.core.network.response.ResShareDevice;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.network.response.ResThermostatGeoFencing;
import com.brinono.smart.app.core.network.response.ResWeather;
import androidx.annotation.NonNull;
import com.brinono.smart.app.core.network.response.ResMemberListForShareableDevices;
import com.brinono.smart.app.core.network.response.ResThermostatRegCode;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResUnlinkDevice;
import com.brinono.smart.app.core.network.response.ResCumulativeHistory;
import com.brinono.smart.app.core.network.response.ResDefaultThermostatThreshold;
import com.brinono.smart.app.core.network.response.ResGeoFencing;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMacAddresses;
import com.brinono.smart.app.core.network.response.ResListSelectedDevices;
import com.brinono.smart.app.core.network.response.ResLocalWifi;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResProID;
import com.brinono.smart.app.core.network.response.ResUserInfo;
import com.brinono.smart.app.core.network.response.ResUserNotification;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResPromotionModel;

// Client for the cloud API: holds the context, the response callback and the Retrofit
// interface, and re-sends a typed request once the access token has been refreshed.
public final class NetworkClient {    /**
     * Receives every success, failure, redirect and conflict result from this class, so it must be
     * set before any request method is called.
     */
    private RecordUpdateListener mResponse;
    /**
     * Retrofit proxy for APIInterface, built once in the constructor and never reassigned. Every
     * Call in this class comes from it, so all requests share whatever configuration getRetrofit
     * gave it.
     */
    private APIInterface retrofit;
    /**
     * Holds the list given to the last sendApplianceCall. The SYNC_APPLIANCE_CALL replay reads
     * this field rather than the object handed to sendTokenReq. A second sendApplianceCall made
     * before a refresh returns therefore replaces the list that the replay uses.
     */
    private List<BigDecimal> applianceList = new ArrayList<>();
    /**
     * Source of the string resources used in error callbacks, the language sent with token
     * refreshes, the shared preferences file and the widget preferences. The widget writes are
     * skipped when it is null, but initPreferences and the error paths call methods on it
     * directly.
     */
    private Context _context;
    /**
     * Kept after construction, but within this class only the constructor reads it.
     */
    private ApiClientFactory3 apiClient;


    /**
     * Order matters. The listener and context are stored first, then the Retrofit proxy is created
     * from the factory with that context, and initPreferences runs last to create
     * preferencesHelper. Every request method calls isTokenExpired, which reads preferencesHelper,
     * so the instance is usable only once the constructor has returned.
     */
    public NetworkClient(Context context, RecordUpdateListener mResponse) {
        this.mResponse = mResponse;
        this._context = context;
        apiClient = new ApiClientFactory3();
        retrofit = apiClient.getRetrofit(context).create(APIInterface.class);

        // Without this call preferencesHelper stays null, and the first token check or
        // access-token read throws NullPointerException.
        initPreferences();
    }

    /**
     * Upper-cases only the first character and leaves the rest untouched. For example, null or ""
     * gives "", "pixel 7" gives "Pixel 7", and "Pixel" is returned as it is. getDeviceNameType
     * uses it to build the device name sent with sign-in and user transfer.
     */
    private String capitalize(String model) {
        if (model == null || model.length() == 0) {
            return "";
        }
        char first = model.charAt(0);
        if (Character.isUpperCase(first)) {
            return model;
        }
        return Character.toUpperCase(first) + model.substring(1);
    }

    // Repeats the call of the given request type after the token refresh.
    private <T> void callAfterRefreshToken(T model, int deviceId, ApiRequestType requestType) {
        // Replays the method that deferred itself, using the ApiRequestType it registered. There
        // is no default branch: for a type missing here, the tokens are still saved after a
        // refresh, but no request is sent and the listener hears nothing. deviceId is the caller's
        // integer tag rather than necessarily a device id, and it is handed straight back to the
        // replayed method, which passes it to the listener.
        switch (requestType) {
            // Each case casts the model back to the exact type the original method took. A model
            // of another type throws ClassCastException here, inside the Retrofit callback of the
            // refresh. Every sendTokenReq caller must therefore pass the very object it received.
            case FETCH_SCHEDULE:
                fetchSchedule((ReqNetworkCommon) model, deviceId);
                break;
            case LOCAL_DEVICE_CALL_WITH_LIST:
                localDeviceCall((ReqLocalDevices) model, deviceId);
                break;
            case LOCAL_WIFI_CALL:
                localWifiCall((ReqLocalWifi) model, deviceId);
                break;
            case SEND_FEEDBACK_REQUEST:
                sendFeedbackReq((ReqFeedback) model, deviceId);
                break;
            case FETCH_DEVICE:
                // fetchDeviceCall takes the tag first and the request second, so this call follows
                // that order. unLinkedDevice, getLocationGeoFencing, the multi-zone methods,
                // proceedHandOff and loadDevicesByMacAddresses are called the same way below.
                fetchDeviceCall(deviceId, (ResLastEvaluatedKeyLoadMoreDevice) model);
                break;
            case FETCH_HISTORY_STATS:
                fetchHistory((ReqNetworkCommon) model, deviceId);
                break;
            case SCHEDULE:
                schedule((ReqSchedule) model, deviceId);
                break;
            case EDIT_SCHEDULE:
                editSchedule((ReqSchedule) model, deviceId);
                break;
            case REFRESH_TOKEN:
                sendTokenReq("", deviceId, requestType);
                break;
            case FETCH_THERMOSTAT_HISTORY_STATS:
                fetchThermostatHistory((ReqNetworkCommon) model, deviceId);
                break;
            case FETCH_TIMELINE:
                fetchTimeLine((ReqTimeLine) model, deviceId);
                break;
            case FETCH_THERMOSTAT_TIMELINE:
                fetchThermostatTimeLine((ReqTimeLine) model, deviceId);
                break;
            case FETCH_FILTER_STATUS:
                fetchFilterStatus((ReqFilterStatus) model, deviceId);
                break;
            case ECONI_LATEST_STATS:
                getLatestStats((ReqLatestStats) model, deviceId);
                break;
            case FETCH_FILTER_TOGGLE:
                fetchFilterToggle((ReqFilterStatus) model, deviceId);
                break;
            case SYNC_APPLIANCE_CALL:
                // Ignores model and replays with the applianceList field stored by the original
                // sendApplianceCall.
                sendApplianceCall(applianceList, deviceId);
                break;
            case ADD_NEW_DEVICE:
                addNewDevice((ReqRegisterDev) model, deviceId);
                break;
            case FETCH_CODES_RULES:
                fetchCodesAndRules((ReqNetworkCommon) model, deviceId);
                break;
            case USER_BASIC_INFO:
                // getBasicUserInfo and getUrlForImage both register USER_BASIC_INFO, so the class
                // of the request object picks the method to replay. A ReqNetworkCommon replays
                // getBasicUserInfo. Anything else is cast to ReqPostProfileName and replays
                // getUrlForImage.
                if (model instanceof ReqNetworkCommon) {
                    getBasicUserInfo((ReqNetworkCommon) model, deviceId);
                } else {
                    getUrlForImage((ReqPostProfileName) model, deviceId);
                }
                break;
            case SEND_FOTA_REQUEST_CALL:
                sendFotaReqCall((ReqDevFota) model, deviceId);
                break;
            case LOGOUT:
                logOut((ReqLogout) model, deviceId);
                break;
            case DELETE_DEVICE:
                deleteDevice((ReqDeleteDev) model, deviceId);
                break;
            case CREATE_ZONE_GROUP:
                createZoneGroup((ReqCreateGroup) model, deviceId);
                break;
            case MOVE_DEVICE_TO_ZONE:
                moveDeviceToZone((ReqMoveDevToZone) model, deviceId);
                break;
            case DELETE:
                delete((ReqDeleteZone) model, deviceId);
                break;
            case UPDATE:
                update((ReqEdtGrp) model, deviceId);
                break;
            case REMOVE_DEVICE_FROM_GRP:
                removeDeviceFromGrp((ReqRemoveDevFrmGrp) model, deviceId);
                break;
            case CHANGE_APPLIANCE_CALL:
                changeApplianceCall((ReqChangeAppliance) model, deviceId);
                break;
            case CHANGE_DEVICE_INFO:
                changeDevInfo((ReqChangeDevInfo) model, deviceId);
                break;
            case CHANGE_USER_IMAGE:
                updateUserProfile((ReqChangeProfile) model, deviceId);
                break;
            case CHANGE_PASSWORD:
                changePwd((ReqChangePwd) model, deviceId);
                break;
            case CHANGE_CURRENCY_AND_PRICE:
                changeCurAndPrice((ReqChangeCur) model, deviceId);
                break;
            case TEMP_CALIBRATE:
                calibrateTemp((ReqTempCalibrate) model, deviceId);
                break;
            case UPDATE_NOTIFICATION:
                updateNotification((ReqNotification) model, deviceId);
                break;
            case REQUEST_COMFY:
                saveComfyReq((ReqComfy) model, deviceId);
                break;
            case UPDATE_FOTA_CALL:
                sendFotaFailedCall((ReqFirmwareUpdate) model, deviceId);
                break;
            case FOTA_STATUS_CALL:
                getFotatStatusCall((ReqFirmwareUpdate) model, deviceId);
                break;
            case FP_AND_TURBO_COUNTER:
                updateDevFpTurboCounter((ReqDevFpTurboCounter) model, deviceId);
                break;
            case UPDATE_FILTER_NOTIFICATION:
                updateAlertFilters((ReqAlertFilter) model, deviceId);
                break;
            // The cast is to ComfyRequest, not the imported ReqComfy used by REQUEST_COMFY and
            // REQUEST_UPDATE_COMFY.
            case GET_COMFY:
                getComfyReq((ComfyRequest) model, deviceId);
                break;
            case SHARE_DEVICES:
                shareDevices((ShareDeviceRequestModel) model, deviceId);
                break;
            case SHARE_DEVICES_INFO:
                shareDevicesInfo((ShareDeviceRequestInfoModel) model, deviceId);
                break;
            case DELETE_SHAREABLE_DEVICE:
                deleteShareAbleDevice((ReqDeleteShareableDev) model, deviceId);
                break;
            case MEMBER_SHARE_DEVICES:
                // usersListSharable registers an empty string as its request object, which this
                // case does not read. getThreshold and getMultiZones register null, and their
                // cases ignore the model the same way.
                usersListSharable(deviceId);
                break;
            case LIST_SHARE_DEVICES:
                getShareableDevices((ReqSharedDevices) model, deviceId);
                break;
            case RE_LIST_SHARE_DEVICES:
                reSelectedShareableDevices((ReqReSelectedShareDevice) model, deviceId);
                break;
            case SHARE_DEVICE_REVOKE_ACCESS:
                revokeAccess((ReqRevokeAccessModel) model, deviceId);
                break;
            case TOGGLE_SCHEDULE:
                toggleSchedule((ReqToggleSchedule) model, deviceId);
                break;
            case DELETE_SCHEDULE:
                deleteSchedule((ReqDeleteSchedule) model, deviceId);
                break;
            case DELETE_VACATION_SCHEDULE:
                deleteVacationSchedule((ReqDeleteSchedule) model, deviceId);
                break;
            case POST_VOCATION_SCHEDULE:
                addVocationSchedule((ReqEdtVocationSchedule) model, deviceId);
                break;
            case EDT_VOCATION_SCHEDULE:
                edtVocationSchedule((ReqEdtVocationSchedule) model, deviceId);
                break;
            case FETCH_VOCATION_SCHEDULE:
                fetchVocationSchedule((ReqNetworkCommon) model, deviceId);
                break;
            case SYNC_SCHEDULE:
                syncSchedule((ReqSyncSchedule) model, deviceId);
                break;
            case SYNC_COMFY:
                sendComfySyncCall((ReqComfySync) model, deviceId);
                break;
            case POST_TIMER_CALL:
                postTimerCall((ReqDevTimer) model, deviceId);
                break;
            case DELETE_TIMER_CALL:
                deleteDeviceTimer((ReqDeleteSchedule) model, deviceId);
                break;
            case TOGGLE_VOCATION_SCHEDULE:
                toggleVocationSchedule((ReqToggleSchedule) model, deviceId);
                break;
            case DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END:
                checkDeviceRegistrationDeviceStatus((ReqDevice) model, deviceId);
                break;
            case SYNC_TEMP_CALIBRATION:
                sendTempCalibration((ReqTempCalibration) model, deviceId);
                break;
            case SYNC_DEV_BLE_SETTINGS:
                saveDevBleSettings((ReqDevBleSettings) model, deviceId);
                break;
            case FETCH_LATEST_MY_RULE_STATE:
                fetchMyRuleLatestState((ReqCommon) model, deviceId);
                break;
            case SAVE_BLE_DEV_ACTIONS:
                saveBleActionToCloud((ReqBleActions) model, deviceId);
                break;
            case GET_USER_NOTIFICATION:
                // getUserNotification and getLink register the bare mac address String as their
                // request object, so the cast here is to String.
                getUserNotification((String) model, deviceId);
                break;
            case ACTIVE_COMFY_TEMPLATE:
                updateComfyActiveTemplate((ReqActiveTemplate) model, deviceId);
                break;
            case ACTIVE_COMFY_TEMPLATE_POST:
                saveComfyActiveTemplate((ReqActiveTemplate) model, deviceId);
                break;
            case GET_DEVICE_BY_MAC_ADDRESS:
                getDeviceInfoByMacAddress((ReqDevice) model, deviceId);
                break;
            case THERMOSTAT_REG_CODE:
                thermostatReqCodeCall((ReqThermostatRegCode) model, deviceId);
                break;
            case REQ_CUMULATIVE_HISTORY:
                loadCumulativeRecord((ReqCumulativeHistory) model, deviceId);
                break;
            case UPDATE_FW_REQ:
                updateFwReq((ReqDevFota) model, deviceId);
                break;
            case LOCATION_SENDING_CALL:
                location((ReqLocation) model, deviceId);
                break;
            case REQ_ADD_COMFORT_SETTING:
                addDeviceComfortSetting((ReqComfortSettings) model, deviceId);
                break;
            case DEVICE_PRIORITY:
                devicePriority((ReqDevicePriority) model, deviceId);
                break;
            case THERMOSTAT_LOCATION_SENDING:
                thermostatGeoLocationSend((ReqThermostatGeoFencing) model, deviceId);
                break;
            case REQ_THERMOSTAT_EDT_SCHEDULE:
                edtThermostatSchedule((ReqThermosSchedule) model, deviceId);
                break;
            case REQ_THERMOSTAT_SCHEDULE:
                // The cast to ReqThermosSchedule makes Java choose the thermostat overload of
                // schedule. The SCHEDULE case above casts to ReqSchedule and so reaches the other
                // overload, although both names are the same.
                schedule((ReqThermosSchedule) model, deviceId);
                break;
            case REQ_VOCATION_STATE:
                updateVocationState((ReqVocationState) model, deviceId);
                break;
            case ADD_LOCATION:
                sendWeatherReq((ReqWeather) model, deviceId);
                break;
            case GET_LINK:
                getLink((String) model, deviceId);
                break;
            case POST_LINK:
                postLink((MyLink) model, deviceId);
                break;
            case UPDATE_LINK:
                updateLink((MyLink) model, deviceId);
                break;
            case DELETE_LINK:
                // deleteLink and deleteMultiZone register their parameter maps, which the raw
                // HashMap casts restore. The keys each method reads are fixed inside those
                // methods.
                deleteLink((HashMap) model, deviceId);
                break;
            case REQ_POST_MAX_PRESET_SCHEDULE:
                postMaxPresetSchedule((ReqMaxSchedulePreset) model, deviceId);
                break;
            case REQ_POST_MAX_COMFY_SCHEDULE:
                postMaxComfySchedule((ReqMaxScheduleComfySimple) model, deviceId);
                break;
            case REQ_EDT_MAX_COMFY_SCHEDULE:
                edtMaxComfySchedule((ReqMaxScheduleComfySimple) model, deviceId);
                break;
            case UNLINKING_DEVICE:
                unLinkedDevice(deviceId, (ReqUnlinkDevice) model);
                break;
            case REQ_POST_SCHEDULE_WITH_AC_SETTINGS:
                postMaxAcSettingsSchedule((ReqMaxScheduleWithAcSettings) model, deviceId);
                break;
            case REQ_EDT_SCHEDULE_WITH_AC_SETTINGS:
                edtMaxAcSettingsSchedule((ReqMaxScheduleWithAcSettings) model, deviceId);
                break;
            case REQ_EDT_MAX_PRESET_SCHEDULE:
                edtMaxPresetSchedule((ReqMaxSchedulePreset) model, deviceId);
                break;
            case API_THERMOSTAT_BULK_REGISTRATION:
                localThermostatDeviceCall((ReqLocalThermostatDevices) model, deviceId);
                break;
            case API_THERMOSTAT_ECO_TEST_EQUIPMENT:
                testEquipmentResult((ReqTestEquipment) model, deviceId);
                break;
            case API_THERMOSTAT_CHANGE_WIFI:
                changeThermostatDevWifi((ReqChangeWifiDevInfo) model, deviceId);
                break;
            case GET_THERMOSTAT_THRESHOLD:
                getThreshold(deviceId);
                break;
            case GET_GEO_FENCING_LOCATION:
                getLocationGeoFencing(deviceId, (ReqGeoFencingLocation) model);
                break;
            case APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE:
                loadSpecificApplianceInfo((ReqNetworkCommon) model, deviceId);
                break;
            // MultiZoneModel is shared by creating and updating a multi zone. The request type
            // decides which call is made.
            case POST_MULTI_ZONE:
                createMultiZone(deviceId, (MultiZoneModel) model);
                break;
            case GET_MULTI_ZONES:
                getMultiZones(deviceId);
                break;
            case UPDATE_MULTI_ZONE:
                updateMultiZone(deviceId, (MultiZoneModel) model);
                break;
            case DELETE_MULTI_ZONE:
                deleteMultiZone(deviceId, (HashMap) model);
                break;
            case REQUEST_UPDATE_COMFY:
                updateComfyReq((ReqComfy) model, deviceId);
                break;
            case REQ_TRANSFER_USER:
                transferUser((ReqTransferUser) model, deviceId);
                break;
            case ERROR_CODE_CHECK:
                getErrorCode((Map) model, deviceId);
                break;
            case REQ_PROMOTION_TYPE:
                // promotionType takes no tag and always reports 0, so deviceId is not passed on
                // here.
                promotionType((RequestPromotionType) model);
                break;
            case REQ_HAND_OFF:
                proceedHandOff(deviceId, (HandHandOff) model);
                break;
            case REQ_DEVICES_BY_MAC_ADDRESSES:
                loadDevicesByMacAddresses(deviceId, (ReqMacAddresses) model);
                break;
            case REQ_ADD_CUSTOMER:
                reqCustomerAdd((ReqCustomerAdd) model, deviceId);
                break;
            case REQ_GET_PRO_STATUS:
                checkProStatus((ReqCommon) model, deviceId);
                break;
            case REQ_LINK_DEVICE_TO_CUSTOMER:
                linkDeviceWithCloud((ReqLinkDevToCloud) model, deviceId);
                break;
            case REQ_DEVICE_BY_MAC_ADDRESS_VIA_LOGIN:
                getDeviceByMacAddressViaLogin((ReqDeviceByMacAddressViaLogin) model, deviceId);
                break;
            case REQ_COMFY_V2:
                postComfyToCloud((ReqComfyV2) model, deviceId);
                break;
            case REQ_PUT_COMFY_V2:
                putComfyToCloud((ReqComfyV2) model, deviceId);
                break;
            case DEVICE_PRO_ID:
                getProIdDetails((ReqProInfo) model, deviceId);
                break;
            case FILTER_LIMIT_UPDATE:
                filterDuration((ReqFilterDurationLimit)model, deviceId);
                break;

        }
    }

    /**
     * Fixed platform label sent as the app type in sign-in, sign-up, social sign-in, the login
     * status check and user transfer.
     */
    public static String getApplicationType() {
        return "Android";
    }

    /**
     * Returns the default zone ID, for example "Asia/Kolkata" on a device set to India time. It
     * returns "" if reading the zone throws. The sign-in family and transferUser send this value
     * with the user's app info.
     */
    private String getTimeZone(){
        try {
            TimeZone tz = TimeZone.getDefault();
            return tz.getID();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private void initPreferences(){
        // Opens the private SharedPreferences file named by AppConfig2.cielo_cache_name.
        // sendTokenReq and refreshToken write tokens through the wrapper built here, and every
        // authenticated request reads the access token from it.
        SharedPreferences sharedPreferences = _context.getSharedPreferences(AppConfig2.cielo_cache_name,Context.MODE_PRIVATE);
        preferencesHelper = new SharedAppPreferences(sharedPreferences);
    }

    /**
     * Treats a stored expiry of 0 or less as not expired, so until a refresh has saved an expiry,
     * requests go out with whatever access token is stored. Otherwise the token counts as expired
     * once DateUtils.getUnixTimeStampOfDevice() reaches the stored value. For example, with 5000
     * stored, a clock reading of 4999 sends the request and 5000 triggers a refresh first. The
     * stored value is whatever setExpiredToken last saved from a refresh response's getExpiresIn.
     * It is compared directly, with no conversion.
     */
    private boolean isTokenExpired() {
        long l = preferencesHelper.getExpiredToken();
        if(l > 0) return DateUtils.getUnixTimeStampOfDevice() >= l;
        return false;
    }

    /**
     * Refreshes the tokens with the stored refresh token, then replays the deferred request
     * through callAfterRefreshToken with the same object, tag and type. req is only carried
     * through, never sent. Note that type here is the caller's integer tag, while client is the
     * ApiRequestType that selects the method to replay.
     */
    private <T> void sendTokenReq(T req, int type, ApiRequestType client) {
        String refreshToken = preferencesHelper.getRefreshToken();
        String language = LocaleUtils.getLanguage(_context);
        // The trailing 0 marks an app refresh. refreshTokenCallForWidget builds the same request
        // with 1 and stores its result in widget preferences instead.
        ReqRefreshToken reqRefreshToken = ReqRefreshToken.ReqRefreshTokenImp.build(refreshToken, language, 0);

        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(reqRefreshToken);
        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {
                if (response.isSuccessful()) {
                    // All three values are saved before the replay because the replayed method
                    // calls isTokenExpired again and reads the access token from preferences.
                    // Saving them afterwards would send the old token, or loop into another
                    // refresh on the expired timestamp.
                    preferencesHelper.setExpiredToken(response.body().getData().getExpiresIn());
                    preferencesHelper.setRefreshToken(response.body().getData().getRefreshToken());
                    preferencesHelper.setAccessToken(response.body().getData().getAccessToken());
                    // The new refresh token is also copied to the widget preferences, but only
                    // when a context is held.
                    if(_context !=null) {
                        WidgetPreferences.INSTANCE.setWidgetRefreshToken(_context, response.body().getData().getRefreshToken());
                    }


                    callAfterRefreshToken(req, type, client);
                } else {
                    // A 403 from the refresh itself goes straight to onRedirect without reading
                    // the body. Other error statuses are parsed with the 401 check on, so a body
                    // code of 401 also redirects and a body code of 500 is reported as a failure
                    // rather than a retry.
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                // Failures of the refresh are reported under the deferred request's tag, so the
                // caller sees them as failures of its own request, and its request is never sent.
                setFailureToClient(t, type, true);
            }
        });
    }

    /**
     * Returns the stored push token, or a fixed string literal when none is stored, so the app
     * info in sign-in and transfer requests never gets null here. The preference is read twice on
     * the stored path.
     */
    private String fetchPushToken () {
        if(preferencesHelper.getPushToken() == null){
            return "sdfsdfdsjkfhj32k23j3j2n2mmk23988d2j4nsnsnsdlj23";
        }else {
            return preferencesHelper.getPushToken();
        }
    }


    /**
     * Private Methods of NetworkClient
     */
    private void setErrorMessage(ResponseBody rb, int type, boolean checkUnauthorizedError) {
        // Expects an error body of the form {"error":{"code":...,"message":...}} and decides from
        // the code inside the body, not the HTTP status. With checkUnauthorizedError, code 401
        // redirects and any other code fails with the message. Without it, code 500 asks the
        // listener to retry and any other code fails. For example,
        // {"error":{"code":500,"message":"busy"}} gives onRetry(DEFAULT, type, "busy") with false,
        // but onFailedRetrofit with "busy" when the flag is true.
        try {
            // ResponseBody.string() consumes the stream, so an error body can be read only once. A
            // null body throws and lands in the catch below. This includes the errorBody() of a
            // successful Retrofit response, which is null. Non-JSON text, or a missing "error",
            // "code" or "message" key, throws the same way.
            JSONObject errorJsonObject = new JSONObject(rb.string()).getJSONObject("error");

            if (checkUnauthorizedError) {
                if (errorJsonObject.getInt("code") == 401) {
                    mResponse.onRedirect();
                } else {
                    mResponse.onFailedRetrofit(NetworkReqType.DEFAULT, type, errorJsonObject.getString("message"));
                }
            } else {
                if (errorJsonObject.getInt("code") == 500) {
                    mResponse.onRetry(NetworkReqType.DEFAULT, type, errorJsonObject.getString("message"));
                } else {
                    mResponse.onFailedRetrofit(NetworkReqType.DEFAULT, type, errorJsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            // Any parse failure becomes onFailedRetrofit with the generic oops string, never a
            // retry or a redirect.
            mResponse.onFailedRetrofit(NetworkReqType.DEFAULT, type, _context.getString(StringRes.str_oops_problem));
        }
    }

    /**
     * Sorts a thrown call failure for the listener. An HttpException has its error body parsed as
     * above. Timeouts and other I/O errors ask the listener to retry with the no-internet string.
     * Anything else is a plain failure. checkUnauthorizedError matters only on the HttpException
     * path.
     */
    private void setFailureToClient(Throwable t, int type, boolean checkUnauthorizedError) {
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            setErrorMessage(httpException.response().errorBody(), type, checkUnauthorizedError);
        } else if (t instanceof SocketTimeoutException) {
            mResponse.onRetry(NetworkReqType.DEFAULT, type, _context.getString(StringRes.error_internet));
        } else if (t instanceof UnknownHostException) {
            mResponse.onRetry(NetworkReqType.UNKNOWN_HOST_EXCEPTION, type, _context.getString(StringRes.error_internet));
        } else if (t instanceof IOException) {
            mResponse.onRetry(NetworkReqType.DEFAULT, type, _context.getString(StringRes.error_internet));
        } else {
            mResponse.onFailedRetrofit(NetworkReqType.DEFAULT, type, _context.getString(StringRes.str_oops_problem));
        }
    }

    /**
     * Follows the pattern most request methods share. An expired token hands the request and
     * CREATE_ZONE_GROUP to sendTokenReq and returns, and the refresh later replays this method
     * with the same object and tag. Otherwise the call goes out with the stored access token, and
     * on success the listener gets response.body().getData() under NetworkReqType.DEFAULT with
     * null as the first argument. Other error statuses are parsed without the 401 check, so a body
     * code of 500 becomes a retry.
     */
    public void createZoneGroup(ReqCreateGroup dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CREATE_ZONE_GROUP);
            // The return keeps the call from also going out now with the expired token. Without it
            // the request would be sent twice, once now and once after the refresh.
            return;
        }

        Call<ResCreateGroup> createGroupZoneCall = retrofit.createGroupZone(preferencesHelper.getAccessToken(), dev);
        createGroupZoneCall.enqueue(new Callback<ResCreateGroup>() {
            @Override
            public void onResponse(Call<ResCreateGroup> call, Response<ResCreateGroup> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        // Here a 403 is judged by the body. A body code of 403 reports its message
                        // as a failure, while any other code, or an unreadable body, redirects.
                        setErrorMessage(response.errorBody(), type);
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResCreateGroup> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    /**
     * Creates a multi zone and reports the whole ResponseMultiZone, not its data. A 403 redirects
     * without reading the body. The refresh replays this method as POST_MULTI_ZONE with the same
     * MultiZoneModel.
     */
    public void createMultiZone(int type, MultiZoneModel ky) {
        if (isTokenExpired()) {
            sendTokenReq(ky, type, ApiRequestType.POST_MULTI_ZONE);
            return;
        }

        Call<ResponseMultiZone> multiZoneResponseCall = retrofit.createMultiZone(preferencesHelper.getAccessToken(), ky);
        multiZoneResponseCall.enqueue(new Callback<ResponseMultiZone>() {
            @Override
            public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        return;
                    }
                    // Reached only for a successful status with an empty body. errorBody() is null
                    // on a successful response, so setErrorMessage falls into its catch and the
                    // listener gets the generic oops failure.
                    setErrorMessage(response.errorBody(), type, false);
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    /**
     * Registers one device from a ReqRegisterDev and reports getData() of the ResAddNewDev.
     * localDeviceCall and localThermostatDeviceCall call the addNewDevice overload chosen by their
     * own request types and get a ResMultiRegDev instead. A 403 is judged by the body code, as in
     * createZoneGroup.
     */
    public void addNewDevice(ReqRegisterDev dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.ADD_NEW_DEVICE);
            return;
        }
        Call<ResAddNewDev> addNewDeviceCall = retrofit.addNewDevice(preferencesHelper.getAccessToken(), dev);
        addNewDeviceCall.enqueue(new Callback<ResAddNewDev>() {
            @Override
            public void onResponse(Call<ResAddNewDev> call, Response<ResAddNewDev> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    setErrorMessage(response.errorBody(), type);
                } else {
                    setErrorMessage(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResAddNewDev> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    /**
     * Checks a device's pro status by sending only the mac address of the ReqCommon, and reports
     * the whole ResProStatus. An empty 2xx body ends as the generic failure through
     * setErrorMessage.
     */
    public void checkProStatus(ReqCommon dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.REQ_GET_PRO_STATUS);
            return;
        }
        Call<ResProStatus> addNewDeviceCall = retrofit.getProStatus(preferencesHelper.getAccessToken(), dev.getMacAddress());
        addNewDeviceCall.enqueue(new Callback<ResProStatus>() {
            @Override
            public void onResponse(Call<ResProStatus> call, Response<ResProStatus> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        setErrorMessage(response.errorBody(), type, false);

                    }
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    }else if(response.raw().code() == 500 || response.raw().code() == 404){
                        mResponse.willUserUpdatedRecord(NetworkReqType.DEFAULT, type, false, "",404);
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResProStatus> call, Throwable t) {
                setFailureToClient(t, type, false);
            }

        });

    }

    /**
     * Looks a device up by mac address, creation time and owner id on the endpoint
     * getDeviceInfoByMacAddress also uses. Success is tagged FETCH_DEVICE_VIA_MAC_ADDRESS and
     * carries the whole ResGetDeviceByMac. The refresh replays it as
     * DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END.
     */
    public void checkDeviceRegistrationDeviceStatus(ReqDevice dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END);
            return;
        }
        Call<ResGetDeviceByMac> call = retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), dev.getMacAddress(), dev.getCreatedAt(), dev.getOwnerID());
        call.enqueue(new Callback<ResGetDeviceByMac>() {
            @Override
            public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else if (response.raw().code() == 404) {
                        mResponse.willUserUpdatedRecord(NetworkReqType.DEFAULT, type, false, _context.getString(StringRes.error_went_wrong), 404);
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                // Network failures use the 401 check. An HttpException whose body code is 401
                // redirects, and a body code of 500 fails instead of asking for a retry.
                setFailureToClient(t, type, true);
            }
        });
    }


    /**
     * Deletes a group zone and reports the whole ResBase. It hands the ReqDeleteZone back as the
     * listener's first argument so the listener knows which zone the answer belongs to. Most other
     * methods pass null there.
     */
    public void delete(ReqDeleteZone dev, int type) {

        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.DELETE);
            return;
        }
        Call<ResBase> call = retrofit.deleteGroupZone(preferencesHelper.getAccessToken(), dev);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(dev, NetworkReqType.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    /**
     * Sends dev.getJsonObject() rather than the ReqComfortSettings itself, so only what that
     * method builds reaches the server. The replay still receives the original ReqComfortSettings.
     * An empty successful body ends as the generic failure, and a 403 redirects.
     */
    public void addDeviceComfortSetting(ReqComfortSettings dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.REQ_ADD_COMFORT_SETTING);
            return;
        }
        // The object kept for a possible replay is dev, so getJsonObject() is called again on each
        // attempt.
        Call<ResBase> addNewDeviceCall = retrofit.addComfortSetting(preferencesHelper.getAccessToken(), dev.getJsonObject());
        addNewDeviceCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                } else {

                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }

        });

    }

    /**
     * Change Appliance call
     */
    public void changeApplianceCall(ReqChangeAppliance dev, int type) {
        // Changes a device's appliance and reports getData() of the ResChangeAppliance. There is
        // no 403 branch: every error status, 403 included, is parsed from the body without the 401
        // check, so a 403 reports the body's code and message instead of redirecting.
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_APPLIANCE_CALL);
            return;
        }

        Call<ResChangeAppliance> changeApplianceCall = retrofit.changeApplianceCall(preferencesHelper.getAccessToken(), dev);
        changeApplianceCall.request().url().toString();
        changeApplianceCall.enqueue(new Callback<ResChangeAppliance>() {
            @Override
            public void onResponse(Call<ResChangeAppliance> changeApplianceCall, Response<ResChangeAppliance> response) {
                if (response.isSuccessful()) {

                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    setErrorMessage(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResChangeAppliance> changeApplianceCall, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });
    }

    /**
     * Sends a temperature calibration and reports the whole ResBase. The refresh replays it as
     * TEMP_CALIBRATE. A 403 redirects without reading the body, and other statuses are parsed
     * without the 401 check, so a body code of 500 means retry.
     */
    public void calibrateTemp(ReqTempCalibrate dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.TEMP_CALIBRATE);
            return;
        }

        Call<ResBase> calibrateTempCall = retrofit.calibrateTemperature(preferencesHelper.getAccessToken(), dev);
        calibrateTempCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }

        });

    }

    /**
     * Sends changed device details and reports the whole ResBase. The refresh replays it as
     * CHANGE_DEVICE_INFO. A 403 redirects at once; other errors are parsed from the body, with
     * body code 500 turned into a retry.
     */
    public void changeDevInfo(ReqChangeDevInfo dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_DEVICE_INFO);
            return;
        }
        Call<ResBase> call = retrofit.changeDevInfo(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    /**
     * Sends new Wi-Fi details for a thermostat through changeDevWifiInfo and reports the whole
     * ResBase. The refresh replays it as API_THERMOSTAT_CHANGE_WIFI. Error handling matches
     * changeDevInfo.
     */
    public void changeThermostatDevWifi(ReqChangeWifiDevInfo dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.API_THERMOSTAT_CHANGE_WIFI);
            return;
        }
        Call<ResBase> call = retrofit.changeDevWifiInfo(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    /**
     * Creates a vacation schedule and reports the whole ResVocationSchedule. The refresh replays
     * it as POST_VOCATION_SCHEDULE. edtVocationSchedule handles the same statuses the same way.
     */
    public void addVocationSchedule(ReqEdtVocationSchedule schedule, int type) {

        if (isTokenExpired()) {
            sendTokenReq(schedule, type, ApiRequestType.POST_VOCATION_SCHEDULE);
            return;
        }

        Call<ResVocationSchedule> call = retrofit.addVocationSchedule(preferencesHelper.getAccessToken(), schedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResVocationSchedule>() {
            @Override
            public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        // A 403 is judged by the body code through the two-argument
                        // setErrorMessage, so only a body code of 403 stays a failure.
                        setErrorMessage(response.errorBody(), type);
                    } else if (response.raw().code() == 409) {
                        // A 409 conflict is not parsed. It goes to willUserUpdatedRecord with
                        // true, an empty message and the raw status, which is always 409 on this
                        // branch.
                        mResponse.willUserUpdatedRecord(NetworkReqType.DEFAULT, type, true, "",response.raw().code());
                    } else {
                        setErrorMessage(response.errorBody(), type, false);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    /**
     * Updates the user's currency and price and reports the whole ResBase. The refresh replays it
     * as CHANGE_CURRENCY_AND_PRICE. A 403 redirects; other errors follow the body code, with 500
     * meaning retry.
     */
    public void changeCurAndPrice(ReqChangeCur dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_CURRENCY_AND_PRICE);
            return;
        }
        Call<ResBase> call = retrofit.changeCurAndPrice(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    /**
     * Changes the user's password with the access token and reports the whole ResChangePwd. The
     * refresh replays it as CHANGE_PASSWORD. A 403 redirects without reading the body. forgetPwd,
     * in contrast, needs no token.
     */
    public void changePwd(ReqChangePwd dev, int type) {
        if (isTokenExpired()) {
            sendTokenReq(dev, type, ApiRequestType.CHANGE_PASSWORD);
            return;
        }
        Call<ResChangePwd> call = retrofit.changeUserPwd(preferencesHelper.getAccessToken(), dev);
        call.request().url().toString();
        call.enqueue(new Callback<ResChangePwd>() {
            @Override
            public void onResponse(Call<ResChangePwd> call, Response<ResChangePwd> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResChangePwd> call, Throwable t) {
                setFailureToClient(t, type, false);
            }
        });

    }

    /**
     * Deletes a device and reports the whole ResBase. It reaches the listener and error methods
     * through the static helpers getResponse, handleErrorBodyChecked and handleFailure, which
     * forward to the same fields and private methods, so the outcome is the same as in the methods
     * above.
     */
    public void deleteDevice(final ReqDeleteDev request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_DEVICE);
            return;
        }
        retrofit.deleteDevice(preferencesHelper.getAccessToken(), request).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Uses the same deleteSchedule endpoint and ReqDeleteSchedule as deleteSchedule and
     * deleteVacationSchedule. Only the replay type DELETE_TIMER_CALL and the error handling
     * differ. Here a 403 is judged by the body code, while deleteSchedule redirects on any 403.
     */
    public void deleteDeviceTimer(final ReqDeleteSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_TIMER_CALL);
            return;
        }

        Call<ResBase>  response = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }


    /**
     * Reads four entries from the map by fixed keys: "address", "id", "owner_id" and
     * "device_type_version". A missing key gives null from HashMap.get, and that null is passed to
     * the call unchanged. The same map is kept for the replay, so changes made to it before the
     * refresh returns reach the replayed call.
     */
    public void deleteLink(final HashMap<String, String> parameters, final int type) {

        if(isTokenExpired()){
            sendTokenReq(parameters, type, ApiRequestType.DELETE_LINK);
            return;
        }

        retrofit.deleteLink(preferencesHelper.getAccessToken(),
                parameters.get("address"),
                parameters.get("id"),
                parameters.get("owner_id"),
                parameters.get("device_type_version")).enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(Call<MyLinkResponse<List<MyLink>>> call, Response<MyLinkResponse<List<MyLink>>> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyLinkResponse<List<MyLink>>> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Deletes a multi zone, taking the tag first and a map read by the keys "id" and "createdAt".
     * The whole ResponseMultiZone goes to the listener. An empty successful body ends as the
     * generic failure because errorBody() is null on success.
     */
    public void deleteMultiZone(final int type, final HashMap<String, String> parameters) {

        if(isTokenExpired()){
            sendTokenReq(parameters, type, ApiRequestType.DELETE_MULTI_ZONE);
            return;
        }
        retrofit.deleteMultiZone(preferencesHelper.getAccessToken(),
                parameters.get("id"),
                parameters.get("createdAt")).enqueue(new Callback<ResponseMultiZone>() {
            @Override
            public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                if (response.isSuccessful()) {
                    if(response.body() != null) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });

    }

    /**
     * Deletes a regular schedule through deleteSchedule and reports the whole ResBase. The refresh
     * replays it as DELETE_SCHEDULE. A 403 redirects without reading the body.
     * deleteVacationSchedule adds a 409 branch to the same call.
     */
    public void deleteSchedule(final ReqDeleteSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_SCHEDULE);
            return;
        }
        Call<ResBase> response  = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), request);
        String url =  response.request().url().toString();
        response.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });

    }

    /**
     * Removes a device from sharing with a ReqDeleteShareableDev and reports the whole ResBase.
     * The refresh replays it as DELETE_SHAREABLE_DEVICE. A 403 redirects; other errors follow the
     * body code.
     */
    public void deleteShareAbleDevice(final ReqDeleteShareableDev request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_SHAREABLE_DEVICE);
            return;
        }
        retrofit.deleteShareableDevice(preferencesHelper.getAccessToken(), request).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Sends the same deleteSchedule call as deleteSchedule, but it is replayed as
     * DELETE_VACATION_SCHEDULE and treats a 409 as a conflict. That 409 goes to
     * willUserUpdatedRecord with true and 409 instead of being parsed as an error.
     */
    public void deleteVacationSchedule(final ReqDeleteSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DELETE_VACATION_SCHEDULE);
            return;
        }
        Call<ResBase>  response = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), request);
        String url =  response.request().url().toString();
        response.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else if(response.raw().code() == 409) {
                        getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, type, true, "", 409);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }

                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Sets device priority and receives a ResSyncSchedule, which is reported whole. Unlike most
     * methods, network failures use the 401 check. An HttpException whose body code is 401
     * redirects, and a body code of 500 fails instead of retrying.
     */
    public void devicePriority(ReqDevicePriority request, int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.DEVICE_PRIORITY);
            return;
        }

        String token = preferencesHelper.getAccessToken();
        retrofit.setDevicePriority(token, request).enqueue(new Callback<ResSyncSchedule>() {
            @Override
            public void onResponse(Call<ResSyncSchedule> call, Response<ResSyncSchedule> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type,false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, true);
            }
        });
    }

    /**
     * Formats the default zone's standard offset from UTC as sign, hours and two-digit minutes.
     * For example, UTC+5:30 gives "+05:30", UTC+10 gives "+10:00" and UTC-4:30 gives "-4:30".
     */
    public String displayTimeZone() {

        TimeZone tz = Calendar.getInstance().getTimeZone();

        // getRawOffset leaves out daylight saving time, so the result is the standard offset even
        // while summer time is in effect. toHours truncates toward zero: -16200000 ms gives -4
        // hours, and the minutes line then gives -270 - (-240) = -30.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours);
        // avoid -4:-30 issue
        minutes = Math.abs(minutes);

        String result = "";
        // Positive hours below 10 get a leading zero after the plus sign. Negative hours carry
        // their own minus sign from %d and are not padded, so -4 hours and 30 minutes print as
        // "-4:30".
        if (hours >= 0) {
            if(hours>=0 && hours<=9){
                result = String.format("+0%d:%02d", hours, minutes);
            }
            else{
                result = String.format("+%d:%02d", hours, minutes);
            }
        } else {
            result = String.format("%d:%02d", hours, minutes);
        }

        return result;

    }

    /**
     * Returns the zone ID rather than an offset, for example "Europe/Paris".
     * Calendar.getInstance() uses the default zone, the same one getTimeZone reads.
     */
    public String displayTimeZoneName() {
        return Calendar.getInstance().getTimeZone().getID();
    }


    /**
     * Downloads from a full URL given by the caller. It has no expiry check and sends no access
     * token, so it is never deferred or replayed. On success the listener gets the raw
     * ResponseBody under resType; the body is an open stream that the listener must read and
     * close.
     */
    public void downloadFwFile(String url_string, final int resType) {
        retrofit.downloadFileWithDynamicUrlSync(url_string).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, resType, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), resType, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                handleFailure(NetworkClient.this, t, resType, false);
            }
        });
    }

    /**
     * Edits a regular schedule through devEditSchedule and reports the whole ResEditSchedule. The
     * refresh replays it as EDIT_SCHEDULE. A 403 is judged by the body code, so only a body code
     * of 403 stays a failure and anything else redirects.
     */
    public void editSchedule(ReqSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.EDIT_SCHEDULE);
            return;
        }

        Call<ResEditSchedule> response = retrofit.devEditSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });

    }

    /**
     * Edits a schedule that carries AC settings through edtSchedule, the endpoint
     * edtMaxComfySchedule also uses. The overload is chosen by the request type,
     * ReqMaxScheduleWithAcSettings here. The whole ResEditSchedule is reported, and the refresh
     * replays it as REQ_EDT_SCHEDULE_WITH_AC_SETTINGS.
     */
    public void edtMaxAcSettingsSchedule(ReqMaxScheduleWithAcSettings request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_EDT_SCHEDULE_WITH_AC_SETTINGS);
            return;
        }

        Call<ResEditSchedule> response = retrofit.edtSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Same flow as edtMaxAcSettingsSchedule with a ReqMaxScheduleComfySimple, which selects the
     * matching edtSchedule overload. The refresh replays it as REQ_EDT_MAX_COMFY_SCHEDULE. A 403
     * is judged by the body code.
     */
    public void edtMaxComfySchedule(ReqMaxScheduleComfySimple request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_EDT_MAX_COMFY_SCHEDULE);
            return;
        }

        Call<ResEditSchedule> response = retrofit.edtSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Edits a preset schedule through its own edtMaxPresetSchedule endpoint rather than
     * edtSchedule, and reports the whole ResEditSchedule. The refresh replays it as
     * REQ_EDT_MAX_PRESET_SCHEDULE.
     */
    public void edtMaxPresetSchedule(ReqMaxSchedulePreset request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_EDT_MAX_PRESET_SCHEDULE);
            return;
        }

        Call<ResEditSchedule> response = retrofit.edtMaxPresetSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResEditSchedule>() {
            @Override
            public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResEditSchedule> call, Throwable t){
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }


    /**
     * Edits a thermostat schedule and reports the whole ResThermostatEdtSchedule. The refresh
     * replays it as REQ_THERMOSTAT_EDT_SCHEDULE. A 403 is judged by the body code through the
     * two-argument setErrorMessage.
     */
    public void edtThermostatSchedule(ReqThermosSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.REQ_THERMOSTAT_EDT_SCHEDULE);
            return;
        }

        retrofit.edtThermostatSchedule(preferencesHelper.getAccessToken(), request).enqueue(new Callback<ResThermostatEdtSchedule>() {
            @Override
            public void onResponse(Call<ResThermostatEdtSchedule> call, Response<ResThermostatEdtSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResThermostatEdtSchedule> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }


    /**
     * Edits a vacation schedule and reports the whole ResVocationSchedule. A 403 is judged by the
     * body code, and a 409 goes to willUserUpdatedRecord with true and the raw status, as in
     * addVocationSchedule. The refresh replays it as EDT_VOCATION_SCHEDULE.
     */
    public void edtVocationSchedule(ReqEdtVocationSchedule request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.EDT_VOCATION_SCHEDULE);
            return;
        }
        Call<ResVocationSchedule> response = retrofit.edtVocationSchedule(preferencesHelper.getAccessToken(), request);
        String url = response.request().url().toString();
        response.enqueue(new Callback<ResVocationSchedule>() {
            @Override
            public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {

                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                }
                else {
                    if(response.raw().code() == 403) {
                        handleErrorBody(NetworkClient.this, response.errorBody(), type);
                    }
                    else if(response.raw().code() == 409){
                        getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, type, true, "", response.raw().code());
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResVocationSchedule> call, Throwable t){
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Fetches codes and rules for a list of appliances and reports getData() of the
     * ResApplianceDetail. loadSpecificApplianceInfo calls the same endpoint but tags its result
     * differently. The refresh replays this method as FETCH_CODES_RULES.
     */
    public void fetchCodesAndRules(ReqNetworkCommon request, final int type) {

        if(isTokenExpired()){
            sendTokenReq(request, type, ApiRequestType.FETCH_CODES_RULES);
            return;
        }
        // TextUtils.join uses each element's toString with a comma between elements. For example,
        // a list holding 12 and 7 becomes "[12,7]", and an empty list gives "[]".
        String applianceList = "[" + TextUtils.join(",", request.getApplianceList()) + "]";

        retrofit.fetchCodeAndRulesCall(preferencesHelper.getAccessToken(), 0, applianceList).enqueue(new Callback<ResApplianceDetail>() {
            @Override
            public void onResponse(Call<ResApplianceDetail> call, Response<ResApplianceDetail> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Loads one page of devices from the ReqDeviceLoadMore's limit, mac address, creation time,
     * group id and last owner id, which are passed to the call unchanged. It takes the tag first,
     * which is why callAfterRefreshToken swaps the arguments for FETCH_DEVICE.
     */
    public void fetchDeviceCall(final int type, final ResLastEvaluatedKeyLoadMoreDevice reqDeviceLoadMore) {

        if(isTokenExpired()){
            sendTokenReq(reqDeviceLoadMore, type, ApiRequestType.FETCH_DEVICE);
            return;
        }
        retrofit.fetchDevicesCall(preferencesHelper.getAccessToken(),
                reqDeviceLoadMore.getLimit(),
                reqDeviceLoadMore.getMacAddress(),
                reqDeviceLoadMore.getCreatedAt(),
                reqDeviceLoadMore.getGroupId(),
                reqDeviceLoadMore.getLastOwnerId()).enqueue(new Callback<ResGetDevices>() {
            @Override
            public void onResponse(Call<ResGetDevices> call, Response<ResGetDevices> response) {
                if(response.isSuccessful()){
                    // A load-more request is tagged LOADING_MORE and any other request DEFAULT, so
                    // the listener receives which of the two cases produced the data.
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, reqDeviceLoadMore.isLoadMoreReq()? NetworkReqType.LOADING_MORE : NetworkReqType.DEFAULT, type, response.body().getData());
                }
                else {
                    if(response.raw().code() == 403) {
                        getResponse(NetworkClient.this).onRedirect();
                    }
                    else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResGetDevices> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    //fetch filter status
    public void fetchFilterStatus(final ReqFilterStatus reqFilter, final int type){

        // Uses if and else instead of an early return, with the same effect: only one branch runs.
        // It posts a ReqFilterStatus and reports the whole ResFilterStatus, with 403 redirecting
        // at once.
        if (isTokenExpired()) {
            sendTokenReq(reqFilter, type, ApiRequestType.FETCH_FILTER_STATUS);
        } else {

            Call<ResFilterStatus> call = retrofit.fetchFilterStatus(preferencesHelper.getAccessToken(), reqFilter);
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResFilterStatus>() {
                @Override
                public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {

                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFilterStatus> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }

    //fetch filter toggle
    public void fetchFilterToggle(final ReqFilterStatus reqFilter, final int type){

// Posts the same ReqFilterStatus type to the toggle endpoint and gets a ResFilterStatus back. The
// listener receives the same response type as from fetchFilterStatus and tells them apart only by
// tag. The refresh replays it as FETCH_FILTER_TOGGLE.
if (isTokenExpired()) {
           sendTokenReq(reqFilter, type, ApiRequestType.FETCH_FILTER_TOGGLE);
        } else {

            Call<ResFilterStatus> call = retrofit.fetchFilterToggle(preferencesHelper.getAccessToken(), reqFilter);
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResFilterStatus>() {
                @Override
                public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {

                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFilterStatus> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }

    /**
     * Sends eight fields of the ReqNetworkCommon as separate call arguments, from the current
     * timestamp through the time zone name to the owner id, and reports the whole ResHistory.
     * fetchThermostatHistory sends the same eight fields to the thermostat history endpoint.
     */
    public void fetchHistory(ReqNetworkCommon req, final int type) {
             preferencesHelper.getAccessToken();
        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_HISTORY_STATS);
        } else {

            Call<ResHistory> call = retrofit.history(preferencesHelper.getAccessToken(), req.getCurTimeStamp(),
                    req.getDeviceId(), req.getRetainCreatedAt(), req.getDeviceCreatedAt(),
                    req.getMacAddress(), req.getDeviceTypeVersion(), req.getTimeZoneName(), req.getOwner_id())
                    ;
            call.enqueue(new retrofit2.Callback<ResHistory>() {
                @Override
                public void onResponse(Call<ResHistory> call, Response<ResHistory> response) {

                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {

                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResHistory> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }


    /**
     * Fetches the latest rule state for one mac address and reports the whole ResMyRulesList. The
     * refresh replays it as FETCH_LATEST_MY_RULE_STATE. A 403 redirects at once.
     */
    public void fetchMyRuleLatestState(ReqCommon req, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_LATEST_MY_RULE_STATE);
        } else {
            preferencesHelper.getAccessToken();
            Call<ResMyRulesList> call = retrofit.fetchMyRuleLatestState(preferencesHelper.getAccessToken(),
                    req.getMacAddress());
            call.enqueue(new retrofit2.Callback<ResMyRulesList>() {
                @Override
                public void onResponse(Call<ResMyRulesList> call, Response<ResMyRulesList> response) {

                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {

                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResMyRulesList> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }



    /**
     * Fetches a device's schedules by device id and mac address and reports getData() of the
     * ResSchedule. The refresh replays it as FETCH_SCHEDULE. A 403 redirects at once.
     */
    public void fetchSchedule(ReqNetworkCommon req, final int type){

        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_SCHEDULE);
        } else {

            Call<ResSchedule> call = retrofit.devSchedule(preferencesHelper.getAccessToken(), req.getDeviceId(), req.getMacAddress());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResSchedule>() {
                @Override
                public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                    if(response.isSuccessful()){
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body().getData());
                    }else{
                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResSchedule> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }



    /**
     * Same arguments as fetchHistory, sent to thermostatHistory. The whole ResHistory is reported,
     * and the refresh replays it as FETCH_THERMOSTAT_HISTORY_STATS.
     */
    public void fetchThermostatHistory(ReqNetworkCommon req, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_THERMOSTAT_HISTORY_STATS);
        } else {

            Call<ResHistory> call = retrofit.thermostatHistory(preferencesHelper.getAccessToken(), req.getCurTimeStamp(),
                    req.getDeviceId(), req.getRetainCreatedAt(), req.getDeviceCreatedAt(),
                    req.getMacAddress(), req.getDeviceTypeVersion(), req.getTimeZoneName(), req.getOwner_id());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResHistory>() {
                @Override
                public void onResponse(Call<ResHistory> call, Response<ResHistory> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());

                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        }else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResHistory> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }

    // fetch thermostat time line

    public void fetchThermostatTimeLine(ReqTimeLine reqTimeLine, int type) {
        // Pages through a thermostat's timeline with the device id, an exclusive start key, a page
        // size and a direction, all taken from the ReqTimeLine unchanged. The whole ResTimeline is
        // reported. fetchTimeLine sends the same four values to the general timeline endpoint.
        if (isTokenExpired()) {
            sendTokenReq(reqTimeLine, type, ApiRequestType.FETCH_THERMOSTAT_TIMELINE);
        } else {
            Call<ResTimeline> call = retrofit.fetchThermostatTimeLine
                    (preferencesHelper.getAccessToken(),
                            reqTimeLine.getDeviceId(),
                            reqTimeLine.getExclusiveStartKey(),
                            reqTimeLine.getLimit(),
                            reqTimeLine.getDirection());
            call.request().url().toString();
            call.enqueue(new Callback<ResTimeline>() {
                @Override
                public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());

                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);

                        }
                    }
                }

                @Override
                public void onFailure(Call<ResTimeline> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);

                }

            });
        }
    }


    /**
     * General timeline counterpart of fetchThermostatTimeLine with the same four paging values,
     * replayed as FETCH_TIMELINE. The whole ResTimeline goes to the listener.
     */
    public void fetchTimeLine(ReqTimeLine reqTimeLine, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqTimeLine, type, ApiRequestType.FETCH_TIMELINE);
        } else {
            Call<ResTimeline> call = retrofit.fetchTimeLine
                    (preferencesHelper.getAccessToken(),
                            reqTimeLine.getDeviceId(),
                            reqTimeLine.getExclusiveStartKey(),
                            reqTimeLine.getLimit(),
                            reqTimeLine.getDirection());
            call.request().url().toString();
            call.enqueue(new Callback<ResTimeline>() {
                @Override
                public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());

                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);

                        }
                    }
                }

                @Override
                public void onFailure(Call<ResTimeline> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);

                }

            });
        }
    }



    /**
     * Fetches the vacation schedule by device id and mac address and reports the whole
     * ResVocationSchedule. The refresh replays it as FETCH_VOCATION_SCHEDULE.
     */
    public void fetchVocationSchedule(final ReqNetworkCommon req, final int type){
        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.FETCH_VOCATION_SCHEDULE);
        } else {

            Call<ResVocationSchedule> call = retrofit.vocationSchedule(preferencesHelper.getAccessToken(), req.getDeviceId(),
                    req.getMacAddress());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResVocationSchedule>() {
                @Override
                public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {

                    if(response.isSuccessful()){
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body());
                    }else{

                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else if(response.raw().code()== 404){
                            // A 404 goes to willUserUpdatedRecord with false and 404, but with -1
                            // as the tag rather than type. A listener matching on its own tag must
                            // also handle -1 for this case.
                            getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT,-1,false,
                                    "",404);
                        }
                        else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }




    /*Change in filter DurationLimit of device*/
    public void filterDuration(ReqFilterDurationLimit reqFilters, final int type) {

        // Sends a new filter duration limit and reports the whole ResBase. The refresh replays it
        // as FILTER_LIMIT_UPDATE. An empty successful body ends as the generic failure, since
        // errorBody() is null on success.
        if (isTokenExpired()) {
            sendTokenReq(reqFilters, type, ApiRequestType.FILTER_LIMIT_UPDATE);

        } else {

            Call<ResBase> call = retrofit.filterDurationLimit(preferencesHelper.getAccessToken(), reqFilters);
            call.enqueue(new retrofit2.Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {

                    if(response.isSuccessful()){
                        if( response.body()!=null){
                            getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type, response.body());
                        }
                        else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }else{
                        if(response.raw().code()== 403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);

                }
            });

        }

    }


    /*forget pwd*/
    public void forgetPwd(ReqForgetPwd req, final int type){

        // Requests a password reset without an access token or expiry check, so it is never
        // deferred. There is no 403 branch: every error status is parsed from the body, and a body
        // code of 500 becomes a retry.
        Call<ResBase> call = retrofit.forgetPassword(req);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if(response.isSuccessful()){
                    getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body());
                }else{
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                }
            }
            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Returns the constant sent as the app version in sign-in, sign-up, social sign-in, login
     * status and user transfer.
     */
    public String getApplicationVersion() {
        return AppConstants.APPLICATION_VERSION;
    }


    /**
     * Reads the comfy rules for one mac address and owner id and reports getData() of the
     * ComfyMyRules. The refresh replays it as GET_COMFY. An empty successful body ends as the
     * generic failure.
     */
    public void getComfyReq(ComfyRequest hv, final int type){
        if (isTokenExpired()) {
           sendTokenReq(hv, type, ApiRequestType.GET_COMFY);
        } else{

            Call<ComfyMyRules> call = retrofit.getComfy(preferencesHelper.getAccessToken(), hv.getMacAddress(), hv.getOwnerID());
            call.enqueue(new Callback<ComfyMyRules>() {
                @Override
                public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                    if(response.isSuccessful()){
                        if(response.body()!=null){
                            getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body().getData());
                        }
                        else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }else{

                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });

        }
    }



    /**
     * Looks a device up by mac address, signing the user in first when the request carries a
     * ReqSignIn. The expiry check runs before either path, so an expired token is refreshed and
     * then this method is replayed with the original object, sign-in included.
     */
    public void getDeviceByMacAddressViaLogin(final ReqDeviceByMacAddressViaLogin reqDevice, final int type){


        if (isTokenExpired()) {
            sendTokenReq(reqDevice, type, ApiRequestType.REQ_DEVICE_BY_MAC_ADDRESS_VIA_LOGIN);
        } else {

            if(reqDevice.getReqSignIn()!=null) {
                // loginStatusAfterLoggedIn reports only whether sign-in succeeded. It does not
                // store tokens from the sign-in response, so the lookup that follows uses the
                // access token already in preferences.
                loginStatusAfterLoggedIn(reqDevice.getReqSignIn(), new LoginStatusListener() {
                    @Override
                    public void onLoginFailed() {
                        // A sign-in that is answered with any error status ends the flow with a
                        // redirect, and no lookup is made.
                        getResponse(NetworkClient.this).onRedirect();


                    }

                    @Override
                    public void onLoginSuccess() {
                        // retry with the device request only, now that the user is signed in
                        ReqDeviceByMacAddressViaLogin isReqDevice = new ReqDeviceByMacAddressViaLogin();
                        isReqDevice.setReqDevice(reqDevice.getReqDevice());
                        // The new request carries no ReqSignIn, so this call takes the lookup
                        // branch below and the recursion stops after one level.
                        getDeviceByMacAddressViaLogin(isReqDevice,type);
                    }

                    @Override
                    public void onLoginNetworkProblem(Throwable t) {
                        handleFailure(NetworkClient.this, t, type, false);
                    }
                });
            }

            else {
                // Same lookup as getDeviceInfoByMacAddress, with mac address, creation time and
                // owner id taken from the nested ReqDevice. Success is tagged
                // FETCH_DEVICE_VIA_MAC_ADDRESS, and network failures use the 401 check.
                Call<ResGetDeviceByMac> call = retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), reqDevice.getReqDevice().getMacAddress(),
                        reqDevice.getReqDevice().getCreatedAt(), reqDevice.getReqDevice().getOwnerID());
                call.enqueue(new Callback<ResGetDeviceByMac>() {
                    @Override
                    public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                        if (response.isSuccessful()) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                        } else {
                            if (response.raw().code() == 403) {
                                getResponse(NetworkClient.this).onRedirect();
                            }else {
                                handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                        handleFailure(NetworkClient.this, t, type, true);
                    }
                });
            }
        }


    }

    /**
     * Looks a device up by mac address, creation time and owner id. Success is tagged
     * FETCH_DEVICE_VIA_MAC_ADDRESS with the whole ResGetDeviceByMac. Unlike
     * checkDeviceRegistrationDeviceStatus, a 404 is parsed as an ordinary error. Network failures
     * use the 401 check.
     */
    public void getDeviceInfoByMacAddress(final ReqDevice reqDevice, final int type){

        if (isTokenExpired()) {
            sendTokenReq(reqDevice, type, ApiRequestType.GET_DEVICE_BY_MAC_ADDRESS);
        } else {
            Call<ResGetDeviceByMac> call = retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(),
                    reqDevice.getMacAddress(),reqDevice.getCreatedAt(),reqDevice.getOwnerID());
            call.enqueue(new Callback<ResGetDeviceByMac>() {
                @Override
                public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                    if(response.isSuccessful()){
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS,type,response.body());
                    }else{

                        if(response.raw().code() == 403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, true);
                }
            });

        }


    }

    /**
     * Builds a readable device name from Build.MANUFACTURER and Build.MODEL. If the model already
     * starts with the manufacturer, only the model is used. For example, "maker" with "maker X1"
     * gives "Maker X1", and "maker" with "X1" gives "Maker X1" too. The prefix test is
     * case-sensitive, so "Maker" with "maker X1" gives "Maker maker X1".
     */
    public String getDeviceNameType() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Sends the string map to getErrorCode and reports the whole ResErrorCheck. The refresh
     * replays it as ERROR_CODE_CHECK with the same map. A 403 redirects at once.
     */
    public void getErrorCode(final Map<String, String> map, final int type){
        if (isTokenExpired()) {
            sendTokenReq(map, type, ApiRequestType.ERROR_CODE_CHECK);
        } else {

            Call<ResErrorCheck> call = retrofit.getErrorCode(preferencesHelper.getAccessToken(), map);
            call.enqueue(new retrofit2.Callback<ResErrorCheck>() {
                @Override
                public void onResponse(Call<ResErrorCheck> call, Response<ResErrorCheck> response) {

                    if(response.isSuccessful()){
                        getResponse(NetworkClient.this).onSuccessRetrofit(null,NetworkReqType.DEFAULT,type,response.body());
                    }else{
                        if(response.raw().code()==403){
                            getResponse(NetworkClient.this).onRedirect();
                        }else{
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(),type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResErrorCheck> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Asks for the latest firmware update state of one mac address and reports the whole
     * ResFotaTimerFinished. The refresh replays it as FOTA_STATUS_CALL. Network failures use the
     * 401 check, so a body code of 500 fails instead of retrying.
     */
    public void getFotatStatusCall(final ReqFirmwareUpdate reqFirmwareUpdate, final int type){
        if (isTokenExpired()) {
            sendTokenReq(reqFirmwareUpdate, type, ApiRequestType.FOTA_STATUS_CALL);
        } else {
            Call<ResFotaTimerFinished> call = retrofit.getFotaLatestState(preferencesHelper.getAccessToken(), reqFirmwareUpdate.getMacAddress());
            Gson jsonConverter = new Gson();
            jsonConverter.toJson(reqFirmwareUpdate);
            call.enqueue(new Callback<ResFotaTimerFinished>() {
                @Override
                public void onResponse(Call<ResFotaTimerFinished> call, Response<ResFotaTimerFinished> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());

                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();

                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);

                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFotaTimerFinished> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }



    /**
     * Fetches the latest stats for one mac address in the app's time zone, both from the
     * ReqLatestStats, and reports the whole ResLatestStats. The refresh replays it as
     * ECONI_LATEST_STATS.
     */
    public void getLatestStats(final ReqLatestStats stats, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(stats, type, ApiRequestType.ECONI_LATEST_STATS);
        } else {
            Call<ResLatestStats> call = retrofit.getLatestStats(preferencesHelper.getAccessToken(),
                    stats.getMacAddress(),
                    stats.getAppTimeZone());
            call.request().url().toString();
            call.enqueue(new retrofit2.Callback<ResLatestStats>() {
                @Override
                public void onResponse(Call<ResLatestStats> call, Response<ResLatestStats> response) {
                    if (response.isSuccessful()) {

                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResLatestStats> call, Throwable t) {

                    handleFailure(NetworkClient.this, t, type, false);
                }

            });
        }
    }


    /**
     * Posts a new active comfy template and reports the whole ResBase. updateComfyActiveTemplate
     * sends the same ReqActiveTemplate type to the update endpoint. The refresh replays this one
     * as ACTIVE_COMFY_TEMPLATE_POST. An empty successful body ends as the generic failure.
     */
    public void saveComfyActiveTemplate(ReqActiveTemplate activeTemplate, int type) {

        if (isTokenExpired()) {
            sendTokenReq(activeTemplate, type, ApiRequestType.ACTIVE_COMFY_TEMPLATE_POST);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResBase> req = retrofit.saveComfyActiveTemplate(token, activeTemplate);

            req.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Saves a comfy request through saveComfy and reports getData() of the ComfyMyRules.
     * updateComfyReq uses the same request type on the update endpoint. The refresh replays this
     * one as REQUEST_COMFY.
     */
    public void saveComfyReq(ReqComfy model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.REQUEST_COMFY);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ComfyMyRules> req = retrofit.saveComfy(token, model);
            new Gson().toJson(model);

            req.enqueue(new Callback<ComfyMyRules>() {
                @Override
                public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());

                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Saves a device's BLE settings and reports the whole ResDevBleSettings. The refresh replays
     * it as SYNC_DEV_BLE_SETTINGS. An empty successful body ends as the generic failure, and a 403
     * redirects.
     */
    public void saveDevBleSettings(ReqDevBleSettings req, int type) {
        if (isTokenExpired()) {
            sendTokenReq(req, type, ApiRequestType.SYNC_DEV_BLE_SETTINGS);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResDevBleSettings> reqCall = retrofit.saveDevBleSettings(token, req);

            reqCall.enqueue(new Callback<ResDevBleSettings>() {
                @Override
                public void onResponse(Call<ResDevBleSettings> call, Response<ResDevBleSettings> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResDevBleSettings> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Creates a regular schedule from a ReqSchedule through devSchedule and reports getData() of
     * the ResSchedule. The overload taking ReqThermosSchedule shares the name and endpoint name
     * but is replayed separately, as REQ_THERMOSTAT_SCHEDULE. A 403 is judged by the body code.
     */
    public void schedule(ReqSchedule reqSchedule, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqSchedule, type, ApiRequestType.SCHEDULE);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResSchedule> req = retrofit.devSchedule(token, reqSchedule);

            req.request().url().toString();

            req.enqueue(new Callback<ResSchedule>() {
                @Override
                public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        if (response.raw().code() == 403) {
                            handleErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResSchedule> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });

        }
    }

    /**
     * Asks the server for the appliance list. The list argument is stored in applianceList before
     * the expiry check, so the SYNC_APPLIANCE_CALL replay finds it there.
     */
    public void sendApplianceCall(List<BigDecimal> applianceList, int type) {
        this.applianceList = applianceList;
        if (isTokenExpired()) {
            sendTokenReq(applianceList, type, ApiRequestType.SYNC_APPLIANCE_CALL);
        } else {
            TextUtils.join(",", this.applianceList);
            String token = preferencesHelper.getAccessToken();
            // The call carries only the access token and AppConstants.isSmartHvac, and success
            // reports getData() of the ResApplianceSync.
            Call<ResApplianceSync> req = retrofit.sendApplianceCall(token, AppConstants.isSmartHvac);

            req.enqueue(new Callback<ResApplianceSync>() {
                @Override
                public void onResponse(Call<ResApplianceSync> call, Response<ResApplianceSync> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        // There is no 403 branch: every error status, 403 included, is parsed from
                        // the body, so 403 follows the body's code rather than redirecting.
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                    }
                }


                @Override
                public void onFailure(Call<ResApplianceSync> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a comfy sync request and reports getData() of the ResSyncComfy. The refresh replays it
     * as SYNC_COMFY. An empty successful body ends as the generic failure, and a 403 redirects.
     */
    public void sendComfySyncCall(ReqComfySync model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SYNC_COMFY);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResSyncComfy> req = retrofit.reqSyncComfy(token, model);

            req.enqueue(new Callback<ResSyncComfy>() {
                @Override
                public void onResponse(Call<ResSyncComfy> call, Response<ResSyncComfy> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResSyncComfy> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends user feedback and reports the whole ResBase. The refresh replays it as
     * SEND_FEEDBACK_REQUEST. A 403 redirects; other errors follow the body code.
     */
    public void sendFeedbackReq(ReqFeedback model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SEND_FEEDBACK_REQUEST);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResBase> req = retrofit.sendFeedbackReq(token, model);

            req.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Posts a ReqFirmwareUpdate to the sendFotaReq overload that returns ResFotaTimerFinished.
     * sendFotaReqCall posts a ReqDevFota to the overload that returns ResFwReq. The refresh
     * replays this one as UPDATE_FOTA_CALL. Network failures use the 401 check.
     */
    public void sendFotaFailedCall(ReqFirmwareUpdate model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.UPDATE_FOTA_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResFotaTimerFinished> req = retrofit.sendFotaReq(token, model);

            new Gson().toJson(model);

            req.enqueue(new Callback<ResFotaTimerFinished>() {
                @Override
                public void onResponse(Call<ResFotaTimerFinished> call, Response<ResFotaTimerFinished> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFotaTimerFinished> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Requests a firmware update with a ReqDevFota and reports the whole ResFwReq. The refresh
     * replays it as SEND_FOTA_REQUEST_CALL. Network failures use the 401 check, so a body code of
     * 500 fails instead of retrying.
     */
    public void sendFotaReqCall(ReqDevFota model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SEND_FOTA_REQUEST_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResFwReq> req = retrofit.sendFotaReq(token, model);
            req.enqueue(new Callback<ResFwReq>() {
                @Override
                public void onResponse(Call<ResFwReq> call, Response<ResFwReq> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResFwReq> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Fills the user's app info before sending: zone ID, device name, push token, app version and
     * "Android". This changes the request object in place. The call needs no access token and has
     * no expiry check. The tokens in the result are not saved here; the listener gets getData()
     * under LOGIN_AFTER_INTERNET. Every error status is parsed from the body.
     */
    public void sendSignInCall(ReqSignIn model, int type) {
        model.getUser().setBasicAppInfo(getTimeZone(),
                getDeviceNameType(),
                fetchPushToken(),
                getApplicationVersion(),
                getApplicationType());

        Call<ResSignIn> req = retrofit.signInUser(model);
        new Gson().toJson(model);

        req.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.LOGIN_AFTER_INTERNET, type, response.body().getData());

                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Fills the same app info as sendSignInCall and sends a sign-up. Success reports getData()
     * under DEFAULT, so the listener tells it from a sign-in by type and tag. Every error status
     * is parsed from the body.
     */
    public void sendSignUpCall(ReqSignIn model, int type) {
        model.getUser().setBasicAppInfo(getTimeZone(),
                getDeviceNameType(),
                fetchPushToken(),
                getApplicationVersion(),
                getApplicationType());
        Call<ResSignIn> req = retrofit.signUpUser(model);
        req.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }


            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Social sign-in with the same app info and no token check. Success goes under DEFAULT rather
     * than the LOGIN_AFTER_INTERNET type that sendSignInCall uses.
     */
    public void sendSocialSignInCall(ReqSignIn model, int type) {
        model.getUser().setBasicAppInfo(getTimeZone(),
                getDeviceNameType(),
                fetchPushToken(),
                getApplicationVersion(),
                getApplicationType());


        Call<ResSignIn> req = retrofit.socialSignInCall(model);
        new Gson().toJson(model);


        req.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }


            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                handleFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Syncs a temperature calibration through syncTempCalibration and reports the whole ResBase.
     * It differs from calibrateTemp in endpoint and request type. The refresh replays it as
     * SYNC_TEMP_CALIBRATION.
     */
    public void sendTempCalibration(ReqTempCalibration model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SYNC_TEMP_CALIBRATION);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResBase> req = retrofit.syncTempCalibration(token, model);


            req.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a weather location request and reports the whole ResWeather. The refresh replays it as
     * ADD_LOCATION. A 403 is judged by the body code, and a 409 goes to willUserUpdatedRecord with
     * true and the raw status.
     */
    public void sendWeatherReq(ReqWeather model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.ADD_LOCATION);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<ResWeather> req = retrofit.reqWeather(token, model);
            req.enqueue(new Callback<ResWeather>() {
                @Override
                public void onResponse(Call<ResWeather> call, Response<ResWeather> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            handleErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else if (response.raw().code() == 409) {
                            getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, type, true, "", response.raw().code());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResWeather> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Shares devices with another user and reports the whole ResShareDevice. The refresh replays
     * it as SHARE_DEVICES. An empty successful body ends as the generic failure.
     */
    public void shareDevices(ShareDeviceRequestModel model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SHARE_DEVICES);
        } else {
            new Gson().toJson(model);
            String token = preferencesHelper.getAccessToken();

            Call<ResShareDevice> req = retrofit.shareDevice(token, model);

            req.enqueue(new Callback<ResShareDevice>() {
                @Override
                public void onResponse(Call<ResShareDevice> call, Response<ResShareDevice> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResShareDevice> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Posts a ShareDeviceRequestInfoModel to getShareableDevice and reports the whole
     * ResListOFShareDevices. The refresh replays it as SHARE_DEVICES_INFO. It is distinct from
     * getShareableDevices, which sends only a user id.
     */
    public void shareDevicesInfo(ShareDeviceRequestInfoModel model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SHARE_DEVICES_INFO);
        } else {
            new Gson().toJson(model);
            String token = preferencesHelper.getAccessToken();
            Call<ResListOFShareDevices> req = retrofit.getShareableDevice(token, model);

            req.enqueue(new Callback<ResListOFShareDevices>() {
                @Override
                public void onResponse(Call<ResListOFShareDevices> call, Response<ResListOFShareDevices> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResListOFShareDevices> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Syncs schedules and reports the whole ResSyncSchedule. The refresh replays it as
     * SYNC_SCHEDULE. A 403 is judged by the body code through the two-argument setErrorMessage.
     */
    public void syncSchedule(ReqSyncSchedule model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.SYNC_SCHEDULE);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResSyncSchedule> req = retrofit.syncSchedule(token, model);
            req.enqueue(new Callback<ResSyncSchedule>() {
                @Override
                public void onResponse(Call<ResSyncSchedule> call, Response<ResSyncSchedule> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            handleErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends test equipment results and receives the body as a String, which is reported as is. The
     * refresh replays it as API_THERMOSTAT_ECO_TEST_EQUIPMENT. An empty successful body ends as
     * the generic failure.
     */
    public void testEquipmentResult(ReqTestEquipment model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.API_THERMOSTAT_ECO_TEST_EQUIPMENT);
        } else {
            String token = preferencesHelper.getAccessToken();

            Call<String> req = retrofit.testEquipmentResult(token, model);

            req.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a thermostat geofencing location and reports the whole ResThermostatGeoFencing. The
     * refresh replays it as THERMOSTAT_LOCATION_SENDING. Network failures use the 401 check.
     */
    public void thermostatGeoLocationSend(ReqThermostatGeoFencing model, int type) {
        if (isTokenExpired()) {
            sendTokenReq(model, type, ApiRequestType.THERMOSTAT_LOCATION_SENDING);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResThermostatGeoFencing> req = retrofit.ThermostatGeoFencingLocationRequest(token, model);
            new Gson().toJson(model);

            req.enqueue(new Callback<ResThermostatGeoFencing>() {
                @Override
                public void onResponse(Call<ResThermostatGeoFencing> call, Response<ResThermostatGeoFencing> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResThermostatGeoFencing> call, Throwable t) {
                    handleFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Requests a thermostat registration code and reports the whole ResThermostatRegCode. The
     * refresh replays it as THERMOSTAT_REG_CODE. A 403 redirects at once, and network failures use
     * the 401 check.
     */
    public void thermostatReqCodeCall(ReqThermostatRegCode thermostatRegCode, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(thermostatRegCode, reqId, ApiRequestType.THERMOSTAT_REG_CODE);
            return;
        }
        Call<ResThermostatRegCode> call = retrofit.thermostatRegCode(preferencesHelper.getAccessToken(), thermostatRegCode);
        new Gson().toJson(thermostatRegCode);
        call.enqueue(new Callback<ResThermostatRegCode>() {
            @Override
            public void onResponse(@NonNull Call<ResThermostatRegCode> call, @NonNull Response<ResThermostatRegCode> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResThermostatRegCode> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, true);
            }
        });
    }

    /**
     * Turns a schedule on or off and reports the whole ResToggleSchedule. toggleVocationSchedule
     * sends the same call but also handles 409. The refresh replays this one as TOGGLE_SCHEDULE.
     */
    public void toggleSchedule(ReqToggleSchedule toggleSchedule, final int reqId) {

        if (isTokenExpired()) {
            sendTokenReq(toggleSchedule, reqId, ApiRequestType.TOGGLE_SCHEDULE);
            return;
        }
        Call<ResToggleSchedule> responseCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(), toggleSchedule);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResToggleSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResToggleSchedule> call, @NonNull Response<ResToggleSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResToggleSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Same toggleSchedule call as toggleSchedule, replayed as TOGGLE_VOCATION_SCHEDULE. A 409 goes
     * to willUserUpdatedRecord with true and 409 instead of being parsed as an error.
     */
    public void toggleVocationSchedule(ReqToggleSchedule toggleSchedule, final int reqId) {

        if (isTokenExpired()) {
            sendTokenReq(toggleSchedule, reqId, ApiRequestType.TOGGLE_VOCATION_SCHEDULE);
            return;
        }
        Call<ResToggleSchedule> responseCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(), toggleSchedule);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResToggleSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResToggleSchedule> call, @NonNull Response<ResToggleSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else if (response.raw().code() == 409) {
                    mResponse.willUserUpdatedRecord(NetworkReqType.DEFAULT, reqId, true, "", 409);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResToggleSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Moves the signed-in user with fresh app info: zone ID, device name, push token, app version
     * and "Android". The device name fills both the device type and the mobile device name.
     */
    public void transferUser(ReqTransferUser reqTransferUser, int reqId) {
        ReqTransferUser.UserInfo userInfo = reqTransferUser.getUserInfo();
        userInfo.setTimeZone(getTimeZone());
        userInfo.setDeviceType(getDeviceNameType());
        userInfo.setMobileDeviceName(getDeviceNameType());
        userInfo.setDeviceTokenId(fetchPushToken());
        userInfo.setAppVersion(getApplicationVersion());
        userInfo.setAppType(getApplicationType());
        reqTransferUser.setUserInfo(userInfo);
        // The info is filled before the expiry check, so a replay after refresh fills it again
        // with the same values before the call goes out.
        if (isTokenExpired()) {
            sendTokenReq(reqTransferUser, reqId, ApiRequestType.REQ_TRANSFER_USER);
            return;
        }

        Call<ResSignIn> call = retrofit.transferUser(preferencesHelper.getAccessToken(), reqTransferUser);
        call.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(@NonNull Call<ResSignIn> call, @NonNull Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResSignIn> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Unlinks a device and hands the ReqUnlinkDevice back as the first listener argument, tagged
     * UNLINKED_THERMOSTAT, so the listener knows which device was unlinked. The refresh replays it
     * as UNLINKING_DEVICE. An empty successful body ends as the generic failure.
     */
    public void unLinkedDevice(final int reqId, final ReqUnlinkDevice reqUnlinkDevice) {
        if (isTokenExpired()) {
            sendTokenReq(reqUnlinkDevice, reqId, ApiRequestType.UNLINKING_DEVICE);
            return;
        }
        new Gson().toJson(reqUnlinkDevice);
        Call<ResUnlinkDevice> call = retrofit.unLinkedDevice(preferencesHelper.getAccessToken(), reqUnlinkDevice);
        call.enqueue(new Callback<ResUnlinkDevice>() {
            @Override
            public void onResponse(@NonNull Call<ResUnlinkDevice> call, @NonNull Response<ResUnlinkDevice> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(reqUnlinkDevice, NetworkReqType.UNLINKED_THERMOSTAT, reqId, response.body());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResUnlinkDevice> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Edits a group through update with a ReqEdtGrp and reports the whole ResBase. The refresh
     * replays it as UPDATE. A 403 is judged by the body code.
     */
    public void update(final ReqEdtGrp thermosEdtGrp, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(thermosEdtGrp, reqId, ApiRequestType.UPDATE);
            return;
        }
        retrofit.update(preferencesHelper.getAccessToken(), thermosEdtGrp).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    handleErrorBody(NetworkClient.this, response.errorBody(), reqId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Updates the email filter alert settings and reports the whole ResBase. The refresh replays
     * it as UPDATE_FILTER_NOTIFICATION. A 403 redirects at once.
     */
    public void updateAlertFilters(final ReqAlertFilter reqAlertFilter, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqAlertFilter, reqId, ApiRequestType.UPDATE_FILTER_NOTIFICATION);
            return;
        }
        Call<ResBase> responseCall = retrofit.updateEmailFilterAlert(preferencesHelper.getAccessToken(), reqAlertFilter);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Updates the active comfy template and reports the whole ResBase. The refresh replays it as
     * ACTIVE_COMFY_TEMPLATE, distinct from the POST type used by saveComfyActiveTemplate. An empty
     * successful body ends as the generic failure.
     */
    public void updateComfyActiveTemplate(final ReqActiveTemplate reqActiveTemplate, final int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqActiveTemplate, requestId, ApiRequestType.ACTIVE_COMFY_TEMPLATE);
            return;
        }
        retrofit.updateComfyActiveTemplate(preferencesHelper.getAccessToken(), reqActiveTemplate)
                .enqueue(new Callback<ResBase>() {
                    @Override
                    public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                            } else {
                                handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                            }
                        } else if (response.raw().code() == 403) {
                            mResponse.onRedirect();
                        } else {
                            handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                        handleFailure(NetworkClient.this, t, requestId, false);
                    }
                });
    }

    /**
     * Updates a comfy request and reports getData() of the ComfyMyRules. The refresh replays it as
     * REQUEST_UPDATE_COMFY. An empty successful body ends as the generic failure.
     */
    public void updateComfyReq(final ReqComfy reqComfy, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqComfy, reqId, ApiRequestType.REQUEST_UPDATE_COMFY);
            return;
        }
        Call<ComfyMyRules> call = retrofit.updateComfy(preferencesHelper.getAccessToken(), reqComfy);
        new Gson().toJson(reqComfy);
        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(@NonNull Call<ComfyMyRules> call, @NonNull Response<ComfyMyRules> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body().getData());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ComfyMyRules> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Sends the device's FP and turbo counters through reqDevCounter and reports the whole
     * ResBase. The refresh replays it as FP_AND_TURBO_COUNTER. A 403 is judged by the body code.
     */
    public void updateDevFpTurboCounter(ReqDevFpTurboCounter reqDevFpTurboCounter, int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevFpTurboCounter, requestId, ApiRequestType.FP_AND_TURBO_COUNTER);
            return;
        }
        retrofit.reqDevCounter(preferencesHelper.getAccessToken(), reqDevFpTurboCounter).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                } else if (response.raw().code() == 403) {
                    handleErrorBody(NetworkClient.this, response.errorBody(), requestId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    /**
     * Updates a firmware request with a ReqDevFota and reports the whole ResBase. The refresh
     * replays it as UPDATE_FW_REQ. Network failures use the 401 check.
     */
    public void updateFwReq(final ReqDevFota reqFota, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqFota, reqId, ApiRequestType.UPDATE_FW_REQ);
            return;
        }
        retrofit.updateFwReq(preferencesHelper.getAccessToken(), reqFota).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, true);
            }
        });
    }

    /**
     * Updates a link and reports the whole MyLinkResponse of links. The refresh replays it as
     * UPDATE_LINK. A 403 redirects at once.
     */
    public void updateLink(final MyLink thermosLink, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(thermosLink, reqId, ApiRequestType.UPDATE_LINK);
            return;
        }
        retrofit.updateLink(preferencesHelper.getAccessToken(), thermosLink).enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Updates a multi zone, taking the tag first, and reports the whole ResponseMultiZone. The
     * refresh replays it as UPDATE_MULTI_ZONE with the same MultiZoneModel. An empty successful
     * body ends as the generic failure.
     */
    public void updateMultiZone(final int reqId, final MultiZoneModel multiZoneModel) {
        if (isTokenExpired()) {
            sendTokenReq(multiZoneModel, reqId, ApiRequestType.UPDATE_MULTI_ZONE);
            return;
        }
        retrofit.updateMultiZone(preferencesHelper.getAccessToken(), multiZoneModel).enqueue(new Callback<ResponseMultiZone>() {
            @Override
            public void onResponse(@NonNull Call<ResponseMultiZone> call, @NonNull Response<ResponseMultiZone> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseMultiZone> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }


    /**
     * Updates notification settings and reports the whole ResBase. The refresh replays it as
     * UPDATE_NOTIFICATION. A 403 redirects at once.
     */
    public void updateNotification(ReqNotification reqNotification, final int reqId) {
        if (isTokenExpired()) {
            sendTokenReq(reqNotification, reqId, ApiRequestType.UPDATE_NOTIFICATION);
            return;
        }
        Call<ResBase> responseCall = retrofit.updateNotification(preferencesHelper.getAccessToken(), reqNotification);
        responseCall.request().url().toString();
        responseCall.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Changes the user profile and reports the whole ResBase. The refresh replays it as
     * CHANGE_USER_IMAGE. A 403 is judged by the body code through the two-argument
     * setErrorMessage.
     */
    public void updateUserProfile(ReqChangeProfile reqChangeProfile, final int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeProfile, requestId, ApiRequestType.CHANGE_USER_IMAGE);
            return;
        }
        retrofit.changeUserProfile(preferencesHelper.getAccessToken(), reqChangeProfile).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(@NonNull Call<ResBase> call, @NonNull Response<ResBase> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                } else if (response.raw().code() == 403) {
                    handleErrorBody(NetworkClient.this, response.errorBody(), requestId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResBase> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    /**
     * Sets the vacation state and receives a ResToggleSchedule, reported whole. The refresh
     * replays it as REQ_VOCATION_STATE. A 409 goes to willUserUpdatedRecord with true and 409.
     */
    public void updateVocationState(ReqVocationState reqVocationState, final int requestId) {
        if (isTokenExpired()) {
            sendTokenReq(reqVocationState, requestId, ApiRequestType.REQ_VOCATION_STATE);
            return;
        }
        retrofit.updateVocationState(preferencesHelper.getAccessToken(), reqVocationState).enqueue(new Callback<ResToggleSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResToggleSchedule> call, @NonNull Response<ResToggleSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else if (response.raw().code() == 409) {
                    mResponse.willUserUpdatedRecord(NetworkReqType.DEFAULT, requestId, true, "", 409);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }


            @Override
            public void onFailure(@NonNull Call<ResToggleSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    /**
     * Lists the members that devices can be shared with, needing only the access token. The empty
     * string given to sendTokenReq is never read by the replay. An empty successful body ends as
     * the generic failure.
     */
    public void usersListSharable(int requestId) {
        if (isTokenExpired()) {
            sendTokenReq("", requestId, ApiRequestType.MEMBER_SHARE_DEVICES);
            return;
        }
        retrofit.getMemberListForShareableDevices(preferencesHelper.getAccessToken()).enqueue(new Callback<ResMemberListForShareableDevices>() {
            @Override
            public void onResponse(@NonNull Call<ResMemberListForShareableDevices> call, @NonNull Response<ResMemberListForShareableDevices> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, requestId, response.body());
                    } else {
                        handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                    }
                } else if (response.raw().code() == 403) {
                    mResponse.onRedirect();
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), requestId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResMemberListForShareableDevices> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, requestId, false);
            }
        });
    }

    //SCHEDULE REQUEST
    public void schedule(final ReqThermosSchedule reqThermosSchedule, final int reqId) {

        // Thermostat overload of schedule. It sends a ReqThermosSchedule through the devSchedule
        // overload for that type and reports getData() of the ResSchedule. The refresh replays it
        // as REQ_THERMOSTAT_SCHEDULE. A 403 is judged by the body code.
        if (isTokenExpired()) {
            sendTokenReq(reqThermosSchedule, reqId, ApiRequestType.REQ_THERMOSTAT_SCHEDULE);
            return;
        }
        retrofit.devSchedule(preferencesHelper.getAccessToken(), reqThermosSchedule).enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(@NonNull Call<ResSchedule> call, @NonNull Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    mResponse.onSuccessRetrofit(null, NetworkReqType.DEFAULT, reqId, response.body().getData());
                } else if (response.raw().code() == 403) {
                    handleErrorBody(NetworkClient.this, response.errorBody(), reqId);
                } else {
                    handleErrorBodyChecked(NetworkClient.this, response.errorBody(), reqId, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResSchedule> call, @NonNull Throwable t) {
                handleFailure(NetworkClient.this, t, reqId, false);
            }
        });
    }

    /**
     * Static package-level accessors for the listener, context and preferences of a given client.
     * The anonymous callbacks in this class reach the same fields through them.
     */
    static RecordUpdateListener getResponse(NetworkClient client) {
        return client.mResponse;
    }

    static Context getContext(NetworkClient client) {
        return client._context;
    }

    static SharedAppPreferences getPreferencesHelper(NetworkClient client) {
        return client.preferencesHelper;
    }

    /**
     * Forwards to the two-argument setErrorMessage, which judges a 403 status by the code in its
     * body.
     */
    static void handleErrorBody(NetworkClient client, ResponseBody responseBody, int reqId) {
        client.setErrorMessage(responseBody, reqId);
    }

    /**
     * Forwards to the three-argument setErrorMessage with the caller's choice of the 401 check.
     */
    static void handleErrorBodyChecked(NetworkClient client, ResponseBody responseBody, int type, boolean checkUnauthorizedError) {
        client.setErrorMessage(responseBody, type, checkUnauthorizedError);
    }

    /**
     * Forwards to setFailureToClient for exceptions thrown by a call.
     */
    static void handleFailure(NetworkClient client, Throwable t, int type, boolean checkUnauthorizedError) {
        client.setFailureToClient(t, type, checkUnauthorizedError);
    }

    /**
     * Handler for a 403 status. Only a body whose error code is 403 is reported as a failure with
     * the body's message. Any other body code, and any body that cannot be parsed, ends in
     * onRedirect. For example, {"error":{"code":403,"message":"denied"}} gives onFailedRetrofit
     * with "denied", while {"error":{"code":401}} redirects.
     */
    private void setErrorMessage(ResponseBody responseBody, int reqId) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string()).getJSONObject("error");
            // optInt returns 0 when "code" is missing, which sends the flow to the redirect branch
            // rather than throwing.
            if (jsonObject.optInt("code") == 403) {
                mResponse.onFailedRetrofit(NetworkReqType.DEFAULT, reqId, jsonObject.getString("message"));
            } else {
                mResponse.onRedirect();
            }
        } catch (Exception e) {
            mResponse.onRedirect();
        }
    }

    // Calls formerly held under the name NetworkClient (the middle of the method list).

  private SharedAppPreferences preferencesHelper;


  //region    ====================== Get Link request part ======================

  public void getLink(String macAddress, final int type) {
    // Fetches the links for one mac address and reports the whole MyLinkResponse of links. The
    // bare String is what sendTokenReq keeps for the GET_LINK replay. A 403 redirects at once.
    if (isTokenExpired()) {
      sendTokenReq(macAddress, type, ApiRequestType.GET_LINK);
      return;
    }

    Call<MyLinkResponse<List<MyLink>>> call =
        retrofit.getLinks(this.preferencesHelper.getAccessToken(), macAddress);
    call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
      @Override public void onFailure(Call<MyLinkResponse<List<MyLink>>> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
      }

      @Override public void onResponse(Call<MyLinkResponse<List<MyLink>>> call, Response<MyLinkResponse<List<MyLink>>> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get Location(geofencing) request part ======================

  public void getLocationGeoFencing(final int type, final ReqGeoFencingLocation data) {
    // Sends a ReqGeoFencingLocation and reports the whole ResGeoFencing. It takes the tag first
    // and is replayed as GET_GEO_FENCING_LOCATION. An empty successful body ends as the generic
    // failure.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.GET_GEO_FENCING_LOCATION);
      return;
    }
    new Gson().toJson(data);

    Call<ResGeoFencing> call =
        retrofit.getGeofencing(this.preferencesHelper.getAccessToken(), data);
    call.enqueue(new Callback<ResGeoFencing>() {
      @Override public void onFailure(Call<ResGeoFencing> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
      }
      @Override public void onResponse(Call<ResGeoFencing> call, Response<ResGeoFencing> response)
      {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get All Zones request part ======================
  public void getMultiZones(final int type){
    // Loads all multi zones with only the access token. The response type is named ReqMultiZone
    // and is reported whole. null is registered for the replay because no request object exists.
    // An empty successful body ends as the generic failure.
    if (isTokenExpired()) {
      sendTokenReq(null, type, ApiRequestType.GET_MULTI_ZONES);
      return;
    }
    Call<ReqMultiZone> call = retrofit.getMultiZones(this.preferencesHelper.getAccessToken());

    call.enqueue(new Callback<ReqMultiZone>() {
      @Override
      public void onFailure(Call<ReqMultiZone> call, Throwable t) {
        NetworkClient.handleFailure(NetworkClient.this, t, type, false);
      }

      @Override
      public void onResponse(Call<ReqMultiZone> call, Response<ReqMultiZone> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
        else {
          if(response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get Proid request part ======================
  public void getProIdDetails(final ReqProInfo data, final int type) {
    // Fetches pro details by the pro id and mac address of the ReqProInfo and reports the whole
    // ResProID. The refresh replays it as DEVICE_PRO_ID.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.DEVICE_PRO_ID);
      return;
    }
    retrofit.getProID(this.preferencesHelper.getAccessToken(), data.getProId(),
        data.getMacAddress()).enqueue(new Callback<ResProID>() {
      @Override public void onFailure(Call<ResProID> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResProID> call, Response<ResProID> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  /**
   * Get sharable device list.
   */
  public void getShareableDevices(final ReqSharedDevices data, final int type) {
    // Lists devices shared by one user, sending only getUser_id() of the request, and reports the
    // whole ResListSelectedDevices. The refresh replays it as LIST_SHARE_DEVICES.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LIST_SHARE_DEVICES);
      return;
    }
    Call<ResListSelectedDevices> api =
        retrofit.getShareableDevices(this.preferencesHelper.getAccessToken(), data.getUser_id());
    api.enqueue(new Callback<ResListSelectedDevices>() {
      @Override public void onFailure(Call<ResListSelectedDevices> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResListSelectedDevices> call,
          Response<ResListSelectedDevices> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }

  //region    ====================== Get Threshold request part ======================
  public void getThreshold(final int type) {
    // Fetches default thermostat thresholds with only the access token and reports the whole
    // ResDefaultThermostatThreshold. null is registered for the replay. An empty successful body
    // ends as the generic failure.
    if (isTokenExpired()) {
      sendTokenReq(null, type, ApiRequestType.GET_THERMOSTAT_THRESHOLD);
      return;
    }
    Call<ResDefaultThermostatThreshold> thermostatThreshold =
        retrofit.getThresholdsThermostatEco(this.preferencesHelper.getAccessToken());
    thermostatThreshold.enqueue(new Callback<ResDefaultThermostatThreshold>() {
      @Override public void onFailure(Call<ResDefaultThermostatThreshold> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResDefaultThermostatThreshold> call,
          Response<ResDefaultThermostatThreshold> response) {
        if (response.isSuccessful()) {
          if(response.body() != null) {
            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        } else {
          if(response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Get user profile request part ======================
  public void getUrlForImage(final ReqPostProfileName profileName, final int type) {
    // Sends a ReqPostProfileName to getUserProfile and reports the whole ResUserInfo. It registers
    // USER_BASIC_INFO, the same type as getBasicUserInfo, so the replay tells them apart by the
    // class of the request object. A 403 is judged by the body code.
    if (isTokenExpired()) {
      sendTokenReq(profileName, type, ApiRequestType.USER_BASIC_INFO);
      return;
    }
    retrofit.getUserProfile(this.preferencesHelper.getAccessToken(), profileName)
        .enqueue(new Callback<ResUserInfo>() {
          @Override public void onFailure(Call<ResUserInfo> call, Throwable throwable) {
            NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
          }

          @Override public void onResponse(Call<ResUserInfo> call, Response<ResUserInfo> response) {
            if (response.isSuccessful()) {
              NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
            } else {
              if(response.raw().code() == 403){
                NetworkClient.handleErrorBody(NetworkClient.this, response.errorBody(), type);
              } else {
                NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
              }
            }
          }
        });
  }
  //endregion

  /** The signed-in user's storage credentials (GET user/info), read by the picture screens' bucket upload. */
  public void getBasicUserInfo(final ReqNetworkCommon reqNetworkCommon, final int type) {
    // Takes no request fields beyond the token. The ReqNetworkCommon argument exists so that the
    // shared USER_BASIC_INFO replay recognises this method by its class. A 403 is judged by the
    // body code.
    if (isTokenExpired()) {
      sendTokenReq(reqNetworkCommon, type, ApiRequestType.USER_BASIC_INFO);
      return;
    }
    retrofit.getUserInfo(this.preferencesHelper.getAccessToken())
        .enqueue(new Callback<ResUserInfo>() {
          @Override public void onFailure(Call<ResUserInfo> call, Throwable throwable) {
            NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
          }

          @Override public void onResponse(Call<ResUserInfo> call, Response<ResUserInfo> response) {
            if (response.isSuccessful()) {
              NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
            } else if (response.raw().code() == 403) {
              NetworkClient.handleErrorBody(NetworkClient.this, response.errorBody(), type);
            } else {
              NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
            }
          }
        });
  }

  //region    ====================== Get UserNotification request part ======================
  public void getUserNotification(final String macAddress, final int type) {
    // Fetches notifications for one mac address and reports the whole ResUserNotification. The
    // refresh replays it as GET_USER_NOTIFICATION. An empty successful body ends as the generic
    // failure.
    if (isTokenExpired()) {
      sendTokenReq(macAddress, type, ApiRequestType.GET_USER_NOTIFICATION);
      return;
    }

    retrofit.getUserNotification(this.preferencesHelper.getAccessToken(), macAddress)
        .enqueue(new Callback<ResUserNotification>() {
          @Override public void onResponse(Call<ResUserNotification> call, Response<ResUserNotification> response) {
            if (response.isSuccessful()) {
              if(response.body()!=null) {
                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
              } else {
                  NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
              } else {
                if (response.raw().code() == 403) {
                  NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                  NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }
          }

          @Override public void onFailure(Call<ResUserNotification> call, Throwable throwable) {
            NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
          }
        });
  }
  //endregion

  /**
   * Link device to cloud.
   */
  public void linkDeviceWithCloud(final ReqLinkDevToCloud data, final int type) {
    // Links a device to the cloud with a ReqLinkDevToCloud and reports the whole
    // ResGetDeviceByMacAddresses. The refresh replays it as REQ_LINK_DEVICE_TO_CUSTOMER. An empty
    // successful body ends as the generic failure.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.REQ_LINK_DEVICE_TO_CUSTOMER);
      return;
    }
    retrofit.linkDevToCloud(this.preferencesHelper.getAccessToken(), data)
        .enqueue(new Callback<ResGetDeviceByMacAddresses>() {
          @Override
          public void onFailure(Call<ResGetDeviceByMacAddresses> call, Throwable t) {
            NetworkClient.handleFailure(NetworkClient.this, t, type, false);
          }

          @Override public void onResponse(Call<ResGetDeviceByMacAddresses> call,
              Response<ResGetDeviceByMacAddresses> response) {
            if (response.isSuccessful()) {
              if(response.body() != null) {
                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
              } else {
                NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
              }
            } else {
              if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
              } else {
                NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
              }
            }
          }
        });
  }

  /**
   * Get cumulative params.
   */
  public void loadCumulativeRecord(final ReqCumulativeHistory data, final int type) {
    // Sends a cumulative history record and reports the whole ResCumulativeHistory. The refresh
    // replays it as REQ_CUMULATIVE_HISTORY. A 403 is judged by the body code.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.REQ_CUMULATIVE_HISTORY);
      return;
    }

    Call<ResCumulativeHistory> call = retrofit.reqCumulativeHistory(
        this.preferencesHelper.getAccessToken(), data);
    // Retrofit's call.request() builds the HTTP request without sending it, so the URL can be
    // logged before enqueue. The JSON logged here comes from a separate Gson, not from
    // the request body itself.
    AppUtils.logMsg("TAG_BLE_FAILED",
        new Gson().toJson(data)+" "+call.request().url().toString());
    call.enqueue(new Callback<ResCumulativeHistory>() {
      @Override public void onFailure(Call<ResCumulativeHistory> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResCumulativeHistory> call,
          Response<ResCumulativeHistory> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if(response.raw().code() == 403){
            NetworkClient.handleErrorBody(NetworkClient.this, response.errorBody(), type);
          } else {
              // 409: the record conflicts with one already stored
              if(response.raw().code() == 409){
                NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, type, true, "",
                    response.raw().code());
              } else {
                NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
              }
            }
          }
        }
      });
  }

  //region    ====================== Load devices by macAddress request part ======================

  public void loadDevicesByMacAddresses(final int type, final ReqMacAddresses macAddresses) {
    // Loads devices for several mac addresses. It hands the ReqMacAddresses back as the listener's
    // first argument, next to getData(), so the listener can match results to the addresses it
    // asked for. The tag comes first in the signature.
    if (isTokenExpired()) {
      sendTokenReq(macAddresses, type, ApiRequestType.REQ_DEVICES_BY_MAC_ADDRESSES);
      return;
    }

    retrofit.getDeviceByMacAddresses(this.preferencesHelper.getAccessToken(), macAddresses)
        .enqueue(new Callback<ResGetDeviceByMacAddresses>() {
          @Override public void onResponse(Call<ResGetDeviceByMacAddresses> call,
              Response<ResGetDeviceByMacAddresses> response) {
            if (response.isSuccessful()) {
              if(response.body() != null) {
                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(macAddresses, NetworkReqType.DEFAULT, type,
                    response.body().getData());
              } else {
                  NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
              } else {
                if (response.raw().code() == 403) {
                  NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                  NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
                }
            }
          }

          @Override public void onFailure(Call<ResGetDeviceByMacAddresses> call, Throwable t) {
            NetworkClient.handleFailure(NetworkClient.this, t, type, false);
          }
        });
  }
  //endregion

  //region    ====================== Load specific appliance request part ======================
  public void loadSpecificApplianceInfo(final ReqNetworkCommon data, final int type) {
    // Calls the same codes-and-rules endpoint as fetchCodesAndRules with the same bracketed list.
    // Success passes the mac address as the first argument and the
    // APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE type, so the listener can attach the data to one
    // device. The refresh replays it under that type as well.
    if (isTokenExpired()) {
          sendTokenReq(data, type, ApiRequestType.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE);
          return;
    }
    String appliances = "["+TextUtils.join(",",data.getApplianceList())+"]";
    retrofit.fetchCodeAndRulesCall(this.preferencesHelper.getAccessToken(), 0, appliances)
        .enqueue(new Callback<ResApplianceDetail>() {
          @Override public void onResponse(Call<ResApplianceDetail> call,
              Response<ResApplianceDetail> response) {
            if (response.isSuccessful()) {
              NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(data.getMacAddress(),
                  NetworkReqType.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE, type, response.body().getData());
            } else {
              if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
              } else {
                NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
              }
            }
          }

          @Override public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
            NetworkClient.handleFailure(NetworkClient.this, t, type, false);
          }
        });
  }
  //endregion

  //region    ====================== Send LocalDevices request part ======================
  public void localDeviceCall(ReqLocalDevices data, final int type) {
    // Registers a list of local devices through the addNewDevice overload for ReqLocalDevices and
    // reports the whole ResMultiRegDev. The refresh replays it as LOCAL_DEVICE_CALL_WITH_LIST.
    // Network failures use the 401 check.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOCAL_DEVICE_CALL_WITH_LIST);
      return;
    }
    String token = this.preferencesHelper.getAccessToken();
    Call<ResMultiRegDev> resMultiRegDevCall = retrofit.addNewDevice(token, data);
    resMultiRegDevCall.enqueue(new Callback<ResMultiRegDev>() {
      @Override public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
        NetworkClient.handleFailure(NetworkClient.this, t, type, true);
      }

      @Override
      public void onResponse(Call<ResMultiRegDev> call, Response<ResMultiRegDev> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }

  /**
   * Bulk-registers thermostats through the addNewDevice overload for ReqLocalThermostatDevices and
   * reports the whole ResMultiRegDev. The refresh replays it as API_THERMOSTAT_BULK_REGISTRATION.
   * Network failures use the 401 check.
   */
  public void localThermostatDeviceCall(ReqLocalThermostatDevices data, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.API_THERMOSTAT_BULK_REGISTRATION);
      return;
    }
    String token = this.preferencesHelper.getAccessToken();
    Call<ResMultiRegDev> resMultiRegDevCall = retrofit.addNewDevice(token, data);
    new Gson().toJson(data);
    resMultiRegDevCall.enqueue(new Callback<ResMultiRegDev>() {
      @Override public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
        NetworkClient.handleFailure(NetworkClient.this, t, type, true);
      }

      @Override
      public void onResponse(Call<ResMultiRegDev> call, Response<ResMultiRegDev> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== send local wifi request part ======================
  public void localWifiCall(ReqLocalWifi data, final int type) {
    // Registers local Wi-Fi details through regLocalWifi and reports the whole ResLocalWifi. The
    // refresh replays it as LOCAL_WIFI_CALL. Network failures use the 401 check.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOCAL_WIFI_CALL);
      return;
    }
    String token = this.preferencesHelper.getAccessToken();
    Call<ResLocalWifi> reqLocalWifiCall = retrofit.regLocalWifi(token, data);
    new Gson().toJson(data);
    reqLocalWifiCall.enqueue(new Callback<ResLocalWifi>() {
      @Override public void onFailure(Call<ResLocalWifi> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, true);
      }

      @Override
      public void onResponse(Call<ResLocalWifi> call, Response<ResLocalWifi> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== Send Location request part ======================
  public void location(final ReqLocation data, final int type) {
    // Sends a location and reports the whole ResBase. The refresh replays it as
    // LOCATION_SENDING_CALL. Network failures use the 401 check, so a body code of 500 fails
    // instead of retrying.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOCATION_SENDING_CALL);
      return;
    }
    String token = this.preferencesHelper.getAccessToken();
    retrofit.locationRequest(token, data).enqueue(new Callback<ResBase>() {
      @Override public void onFailure(Call<ResBase> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, true);
      }

      @Override public void onResponse(Call<ResBase> call, Response<ResBase> response) {

        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  //region    ====================== LogOut Api Call======================
  public void logOut(final ReqLogout data, final int type) {
    // Logs out with the access token, so an expired token is refreshed first and the logout then
    // sent with the new token. Success reports the whole ResBase, and a 403 redirects.
    if (isTokenExpired()) {
      sendTokenReq(data, type, ApiRequestType.LOGOUT);
      return;
    }

    retrofit.logOut(this.preferencesHelper.getAccessToken(), data).enqueue(new Callback<ResBase>() {
      @Override public void onFailure(Call<ResBase> call, Throwable throwable) {
        NetworkClient.handleFailure(NetworkClient.this, throwable, type, false);
      }

      @Override public void onResponse(Call<ResBase> call, Response<ResBase> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, type, response.body());
        } else {
          if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      }
    });
  }
  //endregion

  // --------------------------------------------- for UI status
  public void loginStatusAfterLoggedIn(final ReqSignIn data,
                                       final LoginStatusListener iLoginStatusAfterLoggedIn) {
    // Signs in with the same app info as sendSignInCall. It reports to the given
    // LoginStatusListener instead of the client's listener, and it has no tag. The response body
    // is not read: any 2xx status means success, any other status means failure, and a thrown
    // exception is passed on as a network problem.
    data.getUser().setBasicAppInfo(getTimeZone(), getDeviceNameType(),
        fetchPushToken(),
        getApplicationVersion(), getApplicationType());

    Call<ResSignIn> userCall = retrofit.signInUser(data);

    new Gson().toJson(data);
    userCall.enqueue(new Callback<ResSignIn>() {
      @Override public void onFailure(Call<ResSignIn> call, Throwable throwable) {
        iLoginStatusAfterLoggedIn.onLoginNetworkProblem(throwable);
      }

      @Override public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
        if (response.isSuccessful()) {
          iLoginStatusAfterLoggedIn.onLoginSuccess();
        } else {
          iLoginStatusAfterLoggedIn.onLoginFailed();
        }
      }
    });
  }





    // CALLS
    public void moveDeviceToZone(final ReqMoveDevToZone reqMoveDevToZone, final int id) {
        // Moves a device into a zone and reports the whole ResBase. The refresh replays it as
        // MOVE_DEVICE_TO_ZONE. A 403 redirects at once.
        if (isTokenExpired()) {
            sendTokenReq(reqMoveDevToZone, id, ApiRequestType.MOVE_DEVICE_TO_ZONE);
            return;
        }

       Gson converter = new Gson();

       converter.toJson(reqMoveDevToZone);

        Call<ResBase> call = retrofit.moveDevToZone(preferencesHelper.getAccessToken(), reqMoveDevToZone);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {

                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }


    /**
     * Posts a ReqComfyV2 and reports getData() of the ComfyMyRules. putComfyToCloud sends the same
     * type to the put endpoint. The refresh replays this one as REQ_COMFY_V2. An empty successful
     * body ends as the generic failure.
     */
    public void postComfyToCloud(final ReqComfyV2 comfyRequest, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(comfyRequest, id, ApiRequestType.REQ_COMFY_V2);
            return;
        }
        Call<ComfyMyRules> call = retrofit.postComfyToCloud(preferencesHelper.getAccessToken(), comfyRequest);

        Gson converter = new Gson();
        converter.toJson(comfyRequest);

        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {

                if (response.isSuccessful()) {


                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else if (response.raw().code() == 412) {
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, id, true, "", 412);
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }


    /**
     * Posts a new link and reports the whole MyLinkResponse of links. The refresh replays it as
     * POST_LINK. A 403 redirects at once.
     */
    public void postLink(MyLink link, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(link, id, ApiRequestType.POST_LINK);
            return;
        }

        Call<MyLinkResponse<List<MyLink>>> call = retrofit.postLink(preferencesHelper.getAccessToken(), link);
        call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(Call<MyLinkResponse<List<MyLink>>> call, Response<MyLinkResponse<List<MyLink>>> response) {

                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyLinkResponse<List<MyLink>>> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }


    /**
     * Posts a schedule with AC settings through postSchedule, the overload being chosen by
     * ReqMaxScheduleWithAcSettings, and reports getData() of the ResSchedule. The refresh replays
     * it as REQ_POST_SCHEDULE_WITH_AC_SETTINGS. A 403 is judged by the body code.
     */
    public void postMaxAcSettingsSchedule(ReqMaxScheduleWithAcSettings reqMaxSchedule, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedule, id, ApiRequestType.REQ_POST_SCHEDULE_WITH_AC_SETTINGS);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.handleErrorBody(NetworkClient.this, response.errorBody(), id);
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }

    /**
     * Posts a simple comfy schedule through the postSchedule overload for
     * ReqMaxScheduleComfySimple and reports getData(). The refresh replays it as
     * REQ_POST_MAX_COMFY_SCHEDULE. A 403 is judged by the body code.
     */
    public void postMaxComfySchedule(ReqMaxScheduleComfySimple reqMaxSchedule, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedule, id, ApiRequestType.REQ_POST_MAX_COMFY_SCHEDULE);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedule);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.handleErrorBody(NetworkClient.this, response.errorBody(), id);
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }

    /**
     * Posts a preset schedule through the postSchedule overload for ReqMaxSchedulePreset and
     * reports getData(). The refresh replays it as REQ_POST_MAX_PRESET_SCHEDULE, and editing goes
     * through edtMaxPresetSchedule.
     */
    public void postMaxPresetSchedule(ReqMaxSchedulePreset reqMaxSchedulePreset, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqMaxSchedulePreset, id, ApiRequestType.REQ_POST_MAX_PRESET_SCHEDULE);
            return;
        }

        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), reqMaxSchedulePreset);
        call.request().url().toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.handleErrorBody(NetworkClient.this, response.errorBody(), id);
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }

    /**
     * Posts a device timer and reports the whole ResDevTimer. Timers are removed through
     * deleteDeviceTimer. The refresh replays this one as POST_TIMER_CALL. A 403 is judged by the
     * body code.
     */
    public void postTimerCall(ReqDevTimer reqDevTimer, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevTimer, id, ApiRequestType.POST_TIMER_CALL);
            return;
        }

        Call<ResDevTimer> call = retrofit.postTimerCall(preferencesHelper.getAccessToken(), reqDevTimer);
        call.request().url().toString();
        call.enqueue(new Callback<ResDevTimer>() {
            @Override
            public void onResponse(Call<ResDevTimer> call, Response<ResDevTimer> response) {

                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.handleErrorBody(NetworkClient.this, response.errorBody(), id);
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResDevTimer> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }


    /**
     * Sends a hand-off and hands the HandHandOff back as the listener's first argument beside the
     * whole ResBase. It takes the tag first and is replayed as REQ_HAND_OFF. An empty successful
     * body ends as the generic failure.
     */
    public void proceedHandOff(final int id, HandHandOff handOff) {
        if (isTokenExpired()) {
            sendTokenReq(handOff, id, ApiRequestType.REQ_HAND_OFF);
            return;
        }
        Call<ResBase> call = retrofit.proceedHandOff(preferencesHelper.getAccessToken(), handOff);
        call.enqueue(new Callback<ResBase>() {

            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {


                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(handOff, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }


    /**
     * Loads promotions. Every outcome is reported with tag 0 and the LOAD_PROMOTIONS type, so a
     * caller cannot choose its own tag. The refresh also uses 0.
     */
    public void promotionType(final RequestPromotionType type) {


        if (isTokenExpired()) {
            sendTokenReq(type, 0, ApiRequestType.REQ_PROMOTION_TYPE);
            return;
        }


        Call<ResPromotionModel> call = retrofit.promotionType(preferencesHelper.getAccessToken(), type);


        call.enqueue(new Callback<ResPromotionModel>() {
            @Override
            public void onResponse(Call<ResPromotionModel> call, Response<ResPromotionModel> response) {


                if (response.isSuccessful()) {

                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.LOAD_PROMOTIONS, 0, response.body());

                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        // Error statuses other than 403 are not parsed. The listener gets a
                        // failure with an empty message and no retry, and thrown failures below
                        // are treated the same way.
                        NetworkClient.getResponse(NetworkClient.this).onFailedRetrofit(NetworkReqType.LOAD_PROMOTIONS, 0, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResPromotionModel> call, Throwable t) {
                NetworkClient.getResponse(NetworkClient.this).onFailedRetrofit(NetworkReqType.LOAD_PROMOTIONS, 0, "");
            }
        });
    }


    /**
     * Puts a ReqComfyV2 and reports getData() of the ComfyMyRules. The refresh replays it as
     * REQ_PUT_COMFY_V2. A 412 goes to willUserUpdatedRecord with true and 412, and an empty
     * successful body ends as the generic failure.
     */
    public void putComfyToCloud(final ReqComfyV2 comfyRequest, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(comfyRequest, id, ApiRequestType.REQ_PUT_COMFY_V2);
            return;
        }
        Call<ComfyMyRules> call = retrofit.putComfyToCloud(preferencesHelper.getAccessToken(), comfyRequest);
        Gson converter = new Gson();
        converter.toJson(comfyRequest);
        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body().getData());
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else if (response.raw().code() == 412) {
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(NetworkReqType.DEFAULT, id, true, "", 412);
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }


    /**
     * Sends a re-selected set of shared devices and reports the whole ResListSelectedDevices. The
     * refresh replays it as RE_LIST_SHARE_DEVICES. An empty successful body ends as the generic
     * failure.
     */
    public void reSelectedShareableDevices(ReqReSelectedShareDevice reSelectedShareableDevices, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reSelectedShareableDevices, id, ApiRequestType.RE_LIST_SHARE_DEVICES);
            return;
        }


        Call<ResListSelectedDevices> call = retrofit.reShareableDevices(preferencesHelper.getAccessToken(), reSelectedShareableDevices);
        call.enqueue(new Callback<ResListSelectedDevices>() {
            @Override
            public void onResponse(Call<ResListSelectedDevices> call, Response<ResListSelectedDevices> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResListSelectedDevices> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });

    }


    /**
     * Refreshes the tokens on request without any expiry check or replay. It saves expiry, refresh
     * token and access token in the same order as sendTokenReq, and copies the refresh token to
     * the widget preferences when a context is held.
     */
    public void refreshToken(final int id) {

        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(ReqRefreshToken.ReqRefreshTokenImp.build(preferencesHelper.getRefreshToken(), LocaleUtils.getLanguage(_context), 0));

        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {

                if (response.isSuccessful()) {

                    //set expire time
                    NetworkClient.getPreferencesHelper(NetworkClient.this).setExpiredToken(response.body().getData().getExpiresIn());
                    NetworkClient.getPreferencesHelper(NetworkClient.this).setRefreshToken(response.body().getData().getRefreshToken());
                    NetworkClient.getPreferencesHelper(NetworkClient.this).setAccessToken(response.body().getData().getAccessToken());
                    if (NetworkClient.getContext(NetworkClient.this) != null) {
                        WidgetPreferences.INSTANCE.setWidgetRefreshToken(NetworkClient.getContext(NetworkClient.this), response.body().getData().getRefreshToken());
                    }
                    // Success is reported with an empty ResSignIn.Data, so the listener learns
                    // only that the refresh worked; the new tokens are read from preferences.
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, new ResSignIn.Data());
                } else {

                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        // Error bodies use the 401 check, so a body code of 401 redirects and a
                        // body code of 500 fails rather than retrying. Thrown failures below use
                        // the same check.
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, true);
            }
        });
    }

    /**
     * Refreshes with the app's stored refresh token but flag 1 and the language of the given
     * context. The new expiry, refresh token and access token go only to the widget preferences,
     * and the app's own preferences are left unchanged.
     */
    public void refreshTokenCallForWidget(Context context) {

        Call<ResRefreshToken> call = retrofit.tokenRefreshCall(ReqRefreshToken.ReqRefreshTokenImp.build(preferencesHelper.getRefreshToken(), LocaleUtils.getLanguage(context), 1));
        call.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {
                if (response.isSuccessful()) {


                    WidgetPreferences.INSTANCE.setWidgetExpireTime(context, response.body().getData().getExpiresIn());
                    WidgetPreferences.INSTANCE.setWidgetRefreshToken(context, response.body().getData().getRefreshToken());
                    WidgetPreferences.INSTANCE.setWidgetAccessToken(context, response.body().getData().getAccessToken());

                    // Every outcome of this refresh is reported under the fixed tag 1, whatever
                    // the caller expects.
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, 1, response.body());

                } else {

                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), 1, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, 1, true);
            }
        });
    }

    /**
     * Removes a device from a group zone and reports the whole ResBase. The refresh replays it as
     * REMOVE_DEVICE_FROM_GRP. A 403 redirects at once.
     */
    public void removeDeviceFromGrp(ReqRemoveDevFrmGrp reqRemoveDevFrmGrp, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqRemoveDevFrmGrp, id, ApiRequestType.REMOVE_DEVICE_FROM_GRP);
            return;
        }

        Call<ResBase> call = retrofit.removeDeviceFromGroupZone(preferencesHelper.getAccessToken(), reqRemoveDevFrmGrp);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }

    /**
     * Adds a customer with a ReqCustomerAdd and reports the whole ResBase. The refresh replays it
     * as REQ_ADD_CUSTOMER. An empty successful body ends as the generic failure.
     */
    public void reqCustomerAdd(ReqCustomerAdd makeOfferHostRequestModel, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(makeOfferHostRequestModel, id, ApiRequestType.REQ_ADD_CUSTOMER);
            return;
        }

        Call<ResBase> call = retrofit.reqAddCustomer(preferencesHelper.getAccessToken(), makeOfferHostRequestModel);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }

    /**
     * Revokes a user's access to shared devices and reports the whole ResBase. The refresh replays
     * it as SHARE_DEVICE_REVOKE_ACCESS. An empty successful body ends as the generic failure.
     */
    public void revokeAccess(ReqRevokeAccessModel reqRevokeAccessModel, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqRevokeAccessModel, id, ApiRequestType.SHARE_DEVICE_REVOKE_ACCESS);
            return;
        }

        Call<ResBase> call = retrofit.revokeAccess(preferencesHelper.getAccessToken(), reqRevokeAccessModel);
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }

    /**
     * Uploads actions recorded locally over BLE and reports the whole ResBase. The refresh replays
     * it as SAVE_BLE_DEV_ACTIONS. Each outcome is also written to the app log under the
     * TAG_BLE_FAILED tag, including success.
     */
    public void saveBleActionToCloud(ReqBleActions reqBleActions, final int id) {
        if (isTokenExpired()) {
            sendTokenReq(reqBleActions, id, ApiRequestType.SAVE_BLE_DEV_ACTIONS);
            return;
        }
        Call<ResBase> call = retrofit.saveBleLocalActions(preferencesHelper.getAccessToken(), reqBleActions);
        // Logs how many actions are being sent. getActions() is read here before the call is
        // enqueued, so the action list must be set on the request.
        AppUtils.logMsg("TAG_BLE_FAILED","history acttion count " + (reqBleActions.getActions().size()));
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    AppUtils.logMsg("TAG_BLE_FAILED","history action success ");
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, NetworkReqType.DEFAULT, id, response.body());
                } else {
                    AppUtils.logMsg("TAG_BLE_FAILED","history action failed ");
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.handleErrorBodyChecked(NetworkClient.this, response.errorBody(), id, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                AppUtils.logMsg("TAG_BLE_FAILED","history action failed ");
                NetworkClient.handleFailure(NetworkClient.this, t, id, false);
            }
        });
    }
}
