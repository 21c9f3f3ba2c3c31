/*
 * Sends the app's cloud requests through a Retrofit APIInterface and reports each outcome later,
 * from an enqueued callback, to a listener given at construction. Most public methods first ask
 * isTokenExpired. If the token is still good, they read the access token from AppPreferencesHelper
 * at send time. If it has expired, sendTokenReq refreshes it, stores the new tokens, and
 * callAfterRefreshToken resumes the parked request by its EnumNetworkClient tag. Seven calls send
 * no stored token and never go through that refresh: sign-in, sign-up, social sign-in, login
 * status, password reset, the version check and the firmware download. The only state the calls
 * share is the token store and the applianceList kept for the appliance-sync replay.
 */
package com.brinono.smart.app.core.network;

import android.content.Context;
import android.content.SharedPreferences;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.model.link.MyLink;
import com.brinono.smart.app.core.model.multizone.MultiZone;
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
import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.request.ReqCreateGroup;
import com.brinono.smart.app.core.network.request.ReqCumulativeHistory;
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
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqLocalThermostatDevices;
import com.brinono.smart.app.core.network.request.ReqLocalWifi;
import com.brinono.smart.app.core.network.request.ReqLocation;
import com.brinono.smart.app.core.network.request.ReqLogout;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple;
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset;
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings;
import com.brinono.smart.app.core.network.request.ReqMoveDevToZone;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqNotification;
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
import com.brinono.smart.app.core.network.response.ResRefreshToken;
import app.core.DateUtils;
import com.brinono.smart.app.core.utils.LanguageHelper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.brinono.smart.app.core.R;
import app.core.ResponseMultiZone;
import com.brinono.smart.app.core.network.response.ResAddNewDev;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.brinono.smart.app.core.network.response.ResCreateGroup;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.HttpException;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.brinono.smart.app.core.model.link.MyLinkResponse;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResEditSchedule;
import com.brinono.smart.app.core.network.response.ResFilterStatus;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatEdtSchedule;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import android.os.Build;
import com.brinono.smart.app.core.callbacks.ILoginStatusAfterLoggedIn;
import com.brinono.smart.app.core.model.ResErrorCheck;
import com.brinono.smart.app.core.network.request.ReqForgetPwd;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.core.network.response.ResHistory;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.brinono.smart.app.core.network.response.ResUserInfo;
import com.google.gson.Gson;
import com.brinono.smart.app.core.model.multizone.ReqMultiZone;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResCumulativeHistory;
import com.brinono.smart.app.core.network.response.ResDefaultThermostatThreshold;
import com.brinono.smart.app.core.network.response.ResGeoFencing;
import com.brinono.smart.app.core.network.response.ResLatestStats;
import com.brinono.smart.app.core.network.response.ResListSelectedDevices;
import com.brinono.smart.app.core.network.response.ResLocalWifi;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResProID;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.network.response.ResUserNotification;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.consts.AppConstants;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResDevBleSettings;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResPromotionModel;
import okhttp3.HttpUrl;
import okhttp3.Request;
import com.brinono.smart.app.core.network.response.ResApplianceVersionCall;
import com.brinono.smart.app.core.network.response.ResFwReq;
import com.brinono.smart.app.core.network.response.ResListOFShareDevices;
import com.brinono.smart.app.core.network.response.ResShareDevice;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.network.response.ResThermostatGeoFencing;
import com.brinono.smart.app.core.network.response.ResThermostatRegCode;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResWeather;
import com.brinono.smart.app.core.network.response.ResMemberListForShareableDevices;
import com.brinono.smart.app.core.network.response.ResUnlinkDevice;

/**
 * Issues API calls through Retrofit and reports outcomes to the NetworkResponse given at
 * construction, refreshing the access token and replaying the call when needed.
 *
 * Wraps the Retrofit APIInterface for the app's device, zone and account calls. Every public call
 * first checks token expiry, then sends the stored access token, and reports every outcome to
 * mResponse through NetworkResponse callbacks. The calls are enqueued, so results arrive later
 * through the callback.
 *
 * NetworkClient to make network call with Token
 *
 * Every call follows the same shape. It first checks token expiry, then sends with the stored
 * access token and routes the outcome to the response listener. A successful status goes to
 * onSuccessRetrofit, a 403 to onRedirect, any other status to reportErrorBodyWithFlag, and a
 * transport failure to reportFailure. Keep new calls in this shape so listeners see the same set
 * of outcomes.
 *
 * Every public request method follows the same shape. If the token has expired, the request is not
 * sent; its payload and an EnumNetworkClient tag are handed to sendTokenReq instead. Otherwise the
 * stored access token is read fresh for this call and the request is enqueued asynchronously.
 * Results go through getResponse(this): a 403 calls onRedirect, any other non-2xx goes to
 * reportErrorBody, and transport failures go to reportFailure. New methods should keep this
 * routing so listeners see the same outcomes.
 *
 * Every public method here follows one pattern. If the token has expired, the same payload and
 * type go to sendTokenReq with an EnumNetworkClient tag, and the method returns without sending
 * anything. Otherwise the request is enqueued, and its outcome is routed to a single listener
 * obtained through getResponse.
 *
 * Sends each app request through the APIInterface and hands the outcome to getResponse(). The int
 * type given by the caller is passed back unchanged on every path, so the receiver can tell which
 * request a result belongs to.
 *
 * Thin wrapper over APIInterface. Every public call has the same shape. If the access token has
 * expired, the payload, the flag and an EnumNetworkClient tag go to sendTokenReq instead of the
 * endpoint. Otherwise the call is enqueued with the stored access token and its outcome goes to
 * the NetworkResponse. The int flag is never read here; it is only echoed unchanged into every
 * callback.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class NetworkClient {

    /**
     * The listener that sendTokenReq and both setErrorMessage overloads call directly. The request
     * methods reach a listener through getResponse instead.
     */
    private NetworkResponse mResponse;
    /**
     * Read only in the constructor, to obtain the Retrofit instance that the API proxy is created
     * from.
     */
    private APIClient apiClient;
    /**
     * The APIInterface proxy that Retrofit generates. Every call in this class, authenticated or
     * not, is built from it.
     */
    private APIInterface retrofit;
    /**
     * Supplies the string resources for the generic error messages, and the language sent with the
     * token refresh.
     */
    private Context _context;
    /**
     * The token store. Every request reads the access token from it when the call is built. So
     * once a refresh has written new values, any call built after that uses the new token.
     */
    private AppPreferencesHelper preferencesHelper;
    /**
     * Holds the list most recently passed to sendApplianceCall. The SYNC_APPLIANCE_CALL replay
     * reads this field rather than the object parked in sendTokenReq. A second sendApplianceCall
     * made during a refresh therefore changes what the replay sends.
     */
    private List<BigDecimal> applianceList = new ArrayList<>();

    /**
     * Builds the API proxy once for each client and opens the preferences file by name in private
     * mode. Android returns one shared SharedPreferences object for each file name within a
     * process, so every NetworkClient in the app reads and writes the same stored tokens.
     */
    public NetworkClient(Context context,
                         NetworkResponse networkResponse) {
        mResponse = networkResponse;
        _context = context;
        apiClient = new APIClient();
        retrofit = apiClient.getRetrofit(context).create(APIInterface.class);
        SharedPreferences prefs = context.getSharedPreferences("cielo_home_cache_name", Context.MODE_PRIVATE);
        preferencesHelper = new AppPreferencesHelper(prefs);
    }

    // Replays the original request once the access token has been refreshed.
    private <T> void callAfterRefreshToken(T request,
                                           int apiUrl,
                                           EnumNetworkClient networkClient) {
        // Each case casts the parked object back to the exact type its method takes. A tag parked
        // with a different payload type therefore throws ClassCastException inside the refresh
        // callback, and no listener hears of it. The resumed method runs from the top, including
        // its own expiry check, which now reads the expiry stored just before this switch ran.
        switch (networkClient) {
            case FETCH_DEVICE:
                // fetchDeviceCall takes the int first. The paging key is the parked object, so a
                // load-more request resumes on the same page.
                fetchDeviceCall(apiUrl, (ResLastEvaluatedKeyLoadMoreDevice) request);
                break;
            case FETCH_CODES_RULES:
                fetchCodesAndRules((ReqNetworkCommon) request, apiUrl);
                break;
            case LOCAL_DEVICE_CALL_WITH_LIST:
                localDeviceCall((ReqLocalDevices) request, apiUrl);
                break;
            case REMOVE_DEVICE_FROM_GRP:
                removeDeviceFromGrp((ReqRemoveDevFrmGrp) request, apiUrl);
                break;
            case MOVE_DEVICE_TO_ZONE:
                moveDeviceToZone((ReqMoveDevToZone) request, apiUrl);
                break;
            case CREATE_ZONE_GROUP:
                createZoneGroup((ReqCreateGroup) request, apiUrl);
                break;
            case DELETE_DEVICE:
                deleteDevice((ReqDeleteDev) request, apiUrl);
                break;
            case DELETE:
                delete((ReqDeleteZone) request, apiUrl);
                break;
            case UPDATE:
                update((ReqEdtGrp) request, apiUrl);
                break;
            case LOGOUT:
                logOut((ReqLogout) request, apiUrl);
                break;
            case ADD_NEW_DEVICE:
                addNewDevice((ReqRegisterDev) request, apiUrl);
                break;
            case FETCH_HISTORY_STATS:
                fetchHistory((ReqNetworkCommon) request, apiUrl);
                break;
            case FETCH_THERMOSTAT_HISTORY_STATS:
                fetchThermostatHistory((ReqNetworkCommon) request, apiUrl);
                break;
            case CHANGE_APPLIANCE_CALL:
                changeApplianceCall((ReqChangeAppliance) request, apiUrl);
                break;
            case CHANGE_DEVICE_INFO:
                changeDevInfo((ReqChangeDevInfo) request, apiUrl);
                break;
            case SCHEDULE:
                schedule((ReqSchedule) request, apiUrl);
                break;
            case FETCH_SCHEDULE:
                fetchSchedule((ReqNetworkCommon) request, apiUrl);
                break;
            case EDIT_SCHEDULE:
                editSchedule((ReqSchedule) request, apiUrl);
                break;
            case DELETE_SCHEDULE:
                deleteSchedule((ReqDeleteSchedule) request, apiUrl);
                break;
            case TOGGLE_SCHEDULE:
                toggleSchedule((ReqToggleSchedule) request, apiUrl);
                break;
            case FETCH_TIMELINE:
                fetchTimeLine((ReqTimeLine) request, apiUrl);
                break;
            case FETCH_THERMOSTAT_TIMELINE:
                fetchThermostatTimeLine((ReqTimeLine) request, apiUrl);
                break;
            case FETCH_FILTER_STATUS:
                fetchFilterStatus((ReqFilterStatus) request, apiUrl);
                break;
            case FETCH_FILTER_TOGGLE:
                fetchFilterToggle((ReqFilterStatus) request, apiUrl);
                break;
            case LOCAL_WIFI_CALL:
                localWifiCall((ReqLocalWifi) request, apiUrl);
                break;
            case CHANGE_USER_IMAGE:
                updateUserProfile((ReqChangeProfile) request, apiUrl);
                break;
            case CHANGE_PASSWORD:
                changePwd((ReqChangePwd) request, apiUrl);
                break;
            case CHANGE_CURRENCY_AND_PRICE:
                changeCurAndPrice((ReqChangeCur) request, apiUrl);
                break;
            case SEND_FEEDBACK_REQUEST:
                sendFeedbackReq((ReqFeedback) request, apiUrl);
                break;
            case UPDATE_NOTIFICATION:
                updateNotification((ReqNotification) request, apiUrl);
                break;
            case ECONI_LATEST_STATS:
                getLatestStats((ReqLatestStats) request, apiUrl);
                break;
            case USER_BASIC_INFO:
                getBasicUserInfo((ReqNetworkCommon) request, apiUrl);
                break;
            case TEMP_CALIBRATE:
                calibrateTemp((ReqTempCalibrate) request, apiUrl);
                break;
            case REQUEST_COMFY:
                saveComfyReq((ReqComfy) request, apiUrl);
                break;
            case GET_COMFY:
                getComfyReq((ComfyModel) request, apiUrl);
                break;
            case SYNC_APPLIANCE_CALL:
                // The parked object is ignored. The replay sends applianceList, the list from the
                // latest sendApplianceCall.
                sendApplianceCall(applianceList, apiUrl);
                break;
            case SEND_FOTA_REQUEST_CALL:
                sendFotaReqCall((ReqDevFota) request, apiUrl);
                break;
            case UPDATE_FOTA_CALL:
                sendFotaFailedCall((ReqFirmwareUpdate) request, apiUrl);
                break;
            case FOTA_STATUS_CALL:
                getFotatStatusCall((ReqFirmwareUpdate) request, apiUrl);
                break;
            case FP_AND_TURBO_COUNTER:
                updateDevFpTurboCounter((ReqDevFpTurboCounter) request, apiUrl);
                break;
            case UPDATE_FILTER_NOTIFICATION:
                updateAlertFilters((ReqAlertFilter) request, apiUrl);
                break;
            case POST_VOCATION_SCHEDULE:
                addVocationSchedule((ReqEdtVocationSchedule) request, apiUrl);
                break;
            case EDT_VOCATION_SCHEDULE:
                edtVocationSchedule((ReqEdtVocationSchedule) request, apiUrl);
                break;
            case FETCH_VOCATION_SCHEDULE:
                fetchVocationSchedule((ReqNetworkCommon) request, apiUrl);
                break;
            case TOGGLE_VOCATION_SCHEDULE:
                toggleVocationSchedule((ReqToggleSchedule) request, apiUrl);
                break;
            case POST_TIMER_CALL:
                postTimerCall((ReqDevTimer) request, apiUrl);
                break;
            case DELETE_TIMER_CALL:
                deleteDeviceTimer((ReqDeleteSchedule) request, apiUrl);
                break;
            case DELETE_VACATION_SCHEDULE:
                deleteVacationSchedule((ReqDeleteSchedule) request, apiUrl);
                break;
            case SYNC_SCHEDULE:
                syncSchedule((ReqSyncSchedule) request, apiUrl);
                break;
            case SYNC_COMFY:
                sendComfySyncCall((ReqComfySync) request, apiUrl);
                break;
            case SYNC_TEMP_CALIBRATION:
                sendTempCalibration((ReqTempCalibration) request, apiUrl);
                break;
            case SYNC_DEV_BLE_SETTINGS:
                saveDevBleSettings((ReqDevBleSettings) request, apiUrl);
                break;
            case FETCH_LATEST_MY_RULE_STATE:
                fetchMyRuleLatestState((ReqCommon) request, apiUrl);
                break;
            case SAVE_BLE_DEV_ACTIONS:
                saveBleActionToCloud((ReqBleActions) request, apiUrl);
                break;
            case GET_USER_NOTIFICATION:
                // Here the parked object is the bare user id string, so the cast is to String.
                getUserNotification((String) request, apiUrl);
                break;
            case REQ_CUMULATIVE_HISTORY:
                loadCumulativeRecord((ReqCumulativeHistory) request, apiUrl);
                break;
            case ACTIVE_COMFY_TEMPLATE:
                updateComfyActiveTemplate((ReqActiveTemplate) request, apiUrl);
                break;
            case ACTIVE_COMFY_TEMPLATE_POST:
                saveComfyActiveTemplate((ReqActiveTemplate) request, apiUrl);
                break;
            case GET_DEVICE_BY_MAC_ADDRESS:
                getDeviceInfoByMacAddress((ReqDevice) request, apiUrl);
                break;
            case REQ_DEVICE_BY_MAC_ADDRESS_VIA_LOGIN:
                getDeviceByMacAddressViaLogin((ReqDeviceByMacAddressViaLogin) request, apiUrl);
                break;
            case THERMOSTAT_REG_CODE:
                thermostatReqCodeCall((ReqThermostatRegCode) request, apiUrl);
                break;
            case UPDATE_FW_REQ:
                updateFwReq((ReqDevFota) request, apiUrl);
                break;
            case LOCATION_SENDING_CALL:
                location((ReqLocation) request, apiUrl);
                break;
            case THERMOSTAT_LOCATION_SENDING:
                thermostatGeoLocationSend((ReqThermostatGeoFencing) request, apiUrl);
                break;
            case REQ_VOCATION_STATE:
                updateVocationState((ReqVocationState) request, apiUrl);
                break;
            case REQ_ADD_COMFORT_SETTING:
                addDeviceComfortSetting((ReqComfortSettings) request, apiUrl);
                break;
            case DEVICE_PRIORITY:
                devicePriority((ReqDevicePriority) request, apiUrl);
                break;
            case REQ_THERMOSTAT_SCHEDULE:
                // Uses the same method name as the SCHEDULE case. The ReqThermosSchedule cast
                // makes Java pick the thermostat overload of schedule, not the ReqSchedule one.
                schedule((ReqThermosSchedule) request, apiUrl);
                break;
            case REQ_THERMOSTAT_EDT_SCHEDULE:
                edtThermostatSchedule((ReqThermosSchedule) request, apiUrl);
                break;
            case ADD_LOCATION:
                sendWeatherReq((ReqWeather) request, apiUrl);
                break;
            case GET_LINK:
                getLink((String) request, apiUrl);
                break;
            case POST_LINK:
                postLink((MyLink) request, apiUrl);
                break;
            case UPDATE_LINK:
                updateLink((MyLink) request, apiUrl);
                break;
            case DELETE_LINK:
                // A raw HashMap cast. The resumed deleteLink reads its four keys again, so the
                // parked map must still hold them when the refresh returns.
                deleteLink((HashMap) request, apiUrl);
                break;
            case REQ_POST_MAX_PRESET_SCHEDULE:
                postMaxPresetSchedule((ReqMaxSchedulePreset) request, apiUrl);
                break;
            case REQ_POST_MAX_COMFY_SCHEDULE:
                postMaxComfySchedule((ReqMaxScheduleComfySimple) request, apiUrl);
                break;
            case REQ_EDT_MAX_COMFY_SCHEDULE:
                edtMaxComfySchedule((ReqMaxScheduleComfySimple) request, apiUrl);
                break;
            case REQ_POST_SCHEDULE_WITH_AC_SETTINGS:
                postMaxAcSettingsSchedule((ReqMaxScheduleWithAcSettings) request, apiUrl);
                break;
            case REQ_EDT_SCHEDULE_WITH_AC_SETTINGS:
                edtMaxAcSettingsSchedule((ReqMaxScheduleWithAcSettings) request, apiUrl);
                break;
            case REQ_EDT_MAX_PRESET_SCHEDULE:
                edtMaxPresetSchedule((ReqMaxSchedulePreset) request, apiUrl);
                break;
            case API_THERMOSTAT_BULK_REGISTRATION:
                localThermostatDeviceCall((ReqLocalThermostatDevices) request, apiUrl);
                break;
            case API_THERMOSTAT_ECO_TEST_EQUIPMENT:
                testEquipmentResult((ReqTestEquipment) request, apiUrl);
                break;
            case API_THERMOSTAT_CHANGE_WIFI:
                changeThermostatDevWifi((ReqChangeWifiDevInfo) request, apiUrl);
                break;
            case GET_THERMOSTAT_THRESHOLD:
                // The threshold, multi-zone list and member-list replays take no payload. Their
                // methods park null or an empty string, and those values are never read.
                getThreshold(apiUrl);
                break;
            case GET_GEO_FENCING_LOCATION:
                // The geofencing and multi-zone methods put the int first, so their arguments here
                // are in the reverse order.
                getLocationGeoFencing(apiUrl, (ReqGeoFencingLocation) request);
                break;
            case APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE:
                loadSpecificApplianceInfo((ReqNetworkCommon) request, apiUrl);
                break;
            case POST_MULTI_ZONE:
                createMultiZone(apiUrl, (MultiZone) request);
                break;
            case GET_MULTI_ZONES:
                getMultiZones(apiUrl);
                break;
            case UPDATE_MULTI_ZONE:
                updateMultiZone(apiUrl, (MultiZone) request);
                break;
            case DELETE_MULTI_ZONE:
                deleteMultiZone(apiUrl, (HashMap) request);
                break;
            case UNLINKING_DEVICE:
                unLinkedDevice(apiUrl, (ReqUnlinkDevice) request);
                break;
            case REQUEST_UPDATE_COMFY:
                updateComfyReq((ReqComfy) request, apiUrl);
                break;
            case REQ_TRANSFER_USER:
                transferUser((ReqTransferUser) request, apiUrl);
                break;
            case SHARE_DEVICES:
                shareDevices((ShareDeviceRequestModel) request, apiUrl);
                break;
            case SHARE_DEVICES_INFO:
                shareDevicesInfo((ShareDeviceRequestInfoModel) request, apiUrl);
                break;
            case MEMBER_SHARE_DEVICES:
                usersListSharable(apiUrl);
                break;
            case LIST_SHARE_DEVICES:
                getShareableDevices((ReqSharedDevices) request, apiUrl);
                break;
            case RE_LIST_SHARE_DEVICES:
                reSelectedShareableDevices((ReqReSelectedShareDevice) request, apiUrl);
                break;
            case SHARE_DEVICE_REVOKE_ACCESS:
                revokeAccess((ReqRevokeAccessModel) request, apiUrl);
                break;
            case REFRESH_TOKEN:
                // Does not resume a request. It starts another refresh with an empty payload under
                // the same tag.
                sendTokenReq("", apiUrl, networkClient);
                break;
            case DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END:
                checkDeviceRegistrationDeviceStatus((ReqDevice) request, apiUrl);
                break;
            case DEVICE_PRO_ID:
                getProIdDetails((String) request, apiUrl);
                break;
            case FILTER_LIMIT_UPDATE:
                filterDuration((ReqFilterDurationLimit) request, apiUrl);
                break;
            case DELETE_SHAREABLE_DEVICE:
                deleteShareAbleDevice((ReqDeleteShareableDev) request, apiUrl);
                break;
            case ERROR_CODE_CHECK:
                // The error-code query is parked as a plain Map and cast back without checking its
                // key and value types.
                getErrorCode((Map) request, apiUrl);
                break;
            case REQ_PROMOTION_TYPE:
                // promotionType has no type parameter, so apiUrl is dropped here. The resumed call
                // reports with 0, as it always does.
                promotionType((RequestPromotionType) request);
                break;
            // A tag with no case is lost after a successful refresh. The new tokens are stored,
            // but nothing is resent and the listener gets no further callback.
            default:
                break;
        }
    }

    /**
     * Upper-cases only the first UTF-16 char and leaves the rest as is: "abc def" becomes "Abc
     * def", and "Abc" is returned unchanged. Null or empty input gives "", so getDeviceNameType
     * never prints "null" for an empty part.
     */
    private String capitalize(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        char first = text.charAt(0);
        if (Character.isUpperCase(first)) {
            return text;
        } else {
            return Character.toUpperCase(first) + text.substring(1);
        }
    }

    /**
     * Falls back to the fixed literal in the code when no push token is stored. setBasicAppInfo
     * and the transfer request therefore always get a non-null device token id.
     */
    private String fetchPushToken() {
        if (preferencesHelper.getPushToken() == null)
            return "sdfsdfdsjkfhj32k23j3j2n2mmk23988d2j4nsnsnsdlj23";
        else
            return preferencesHelper.getPushToken();
    }

    /**
     * Static, so the value can be read without a client. The same literal goes into sign-in,
     * sign-up, social sign-in, transfer and the version check.
     */
    public static String getApplicationType() {
        return "Android";
    }

    /**
     * Returns the default zone's ID string, or "" if the lookup throws. The value is sent in the
     * user info of the sign-in and transfer requests.
     */
    private String getTimeZone() {
        try {
            return TimeZone.getDefault().getID();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A stored expiry of zero or less counts as not expired, so the request goes out with whatever
     * access token is stored. Otherwise the token counts as expired once the device time stamp
     * reaches the stored value. With 1000 stored, a time of 999 sends directly and a time of 1000
     * refreshes first. The stored value and the device time stamp must use the same unit for this
     * comparison to mean anything.
     */
    private boolean isTokenExpired() {
        long value = preferencesHelper.getExpiredToken();
        // The value > 0 test comes first, so a zero or unset expiry never reaches the clock
        // comparison.
        return value > 0 && DateUtils.getUnixTimeStampOfDevice() >= value;

    }

    /**
     * Parks one request behind a token refresh. It sends the stored refresh token with the app
     * language. Any error from the refresh is reported under the parked request's apiUrl with
     * request type DEFAULT, whatever tag the parked call would normally use.
     */
    private <T> void sendTokenReq(T request, int apiUrl, EnumNetworkClient networkClient) {

        final Call<ResRefreshToken> tokenCall = retrofit.tokenRefreshCall(
                preferencesHelper.getRefreshToken()
                , LanguageHelper.getLanguage(_context));

        tokenCall.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {
                if (response.isSuccessful()) {
                    // The expiry, refresh token and access token are all written before the
                    // replay. The resumed method calls isTokenExpired and getAccessToken again.
                    // Replaying first would read the old expiry and loop back into another
                    // refresh.
                    preferencesHelper.setExpiredToken(response.body().getData().getExpiresIn());

                    preferencesHelper.setRefreshToken(response.body().getData().getRefreshToken());

                    preferencesHelper.setAccessToken(response.body().getData().getAccessToken());

                    callAfterRefreshToken(request, apiUrl, networkClient);
                } else {
                    // A 403 from the refresh endpoint redirects straight away. Any other error
                    // body is parsed with the redirect flag set, so an error code of 401 inside
                    // the JSON also redirects.
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        setErrorMessage(response.errorBody(), apiUrl, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                // Transport failures also pass true. An HttpException whose error body carries
                // code 401 therefore redirects too, and timeouts and I/O errors go to onRetry.
                setFailureToClient(t, apiUrl, true);
            }
        });
    }

    // Parses the server's error JSON; with the flag set a 401 redirects, otherwise a 500 asks for a retry.
    private void setErrorMessage(ResponseBody body, int type, boolean redirectOnUnauthorized) {
        // Expects a body such as {"error":{"code":500,"message":"busy"}}. With the flag clear,
        // code 500 gives onRetry with "busy" and code 400 gives onFailedRetrofit with "busy".
        // body.string() reads the stream to its end, so a body can be parsed here only once. A
        // null body, non-JSON text, or a missing "error", "code" or "message" throws and is caught
        // below.
        try {
            JSONObject jsonObject = new JSONObject(body.string()).getJSONObject("error");
            if (redirectOnUnauthorized) {
                if (jsonObject.getInt("code") == 401) {
                    mResponse.onRedirect();
                } else {
                    mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, jsonObject.getString("message"));
                }
            } else if (jsonObject.getInt("code") == 500) {
                mResponse.onRetry(EnumNetworkReqType.DEFAULT, type, jsonObject.getString("message"));
            } else {
                mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // Any parse problem ends as a plain failure with the generic string, never as a
            // redirect or a retry.
            mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.str_oops_problem));
        }
    }

    /**
     * Turns a Retrofit onFailure throwable into a listener call. The order of the tests matters.
     * SocketTimeoutException and UnknownHostException are both IOExceptions, so moving the
     * IOException test above them would remove their own branches. UnknownHostException is the
     * only case tagged UNKNOWN_HOST_EXCEPTION, which lets a listener tell a missing host apart
     * from other network errors.
     */
    private void setFailureToClient(Throwable t, int type, boolean redirectOnUnauthorized) {
        if (t instanceof HttpException) {
            // An HttpException carries a server error, not a transport failure. Its error body is
            // parsed like any other failed response, with the caller's redirect flag.
            setErrorMessage(((HttpException) t).response().errorBody(), type, redirectOnUnauthorized);
        } else if (t instanceof SocketTimeoutException) {
            mResponse.onRetry(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.error_internet));
        } else if (t instanceof UnknownHostException) {
            mResponse.onRetry(EnumNetworkReqType.UNKNOWN_HOST_EXCEPTION, type,
                    _context.getString(R.string.error_internet));
        } else if (t instanceof IOException) {
            mResponse.onRetry(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.error_internet));
        } else {
            // Any other throwable, such as a conversion error, ends as a plain failure with the
            // generic message rather than a retry.
            mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, type, _context.getString(R.string.str_oops_problem));
        }
    }

    /**
     * Sends the object returned by getJsonObject() instead of the request itself. The listener
     * gets onSuccessRetrofit only when a 2xx also carries a body. A bodiless 2xx is routed as an
     * error with errorBody(), which Retrofit leaves null for successful responses.
     */
    public void addDeviceComfortSetting(ReqComfortSettings reqComfortSettings, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqComfortSettings, type, EnumNetworkClient.REQ_ADD_COMFORT_SETTING);
        } else {
            retrofit.addComfortSetting(preferencesHelper.getAccessToken(),
                    reqComfortSettings.getJsonObject()).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                    EnumNetworkReqType.DEFAULT, type, response.body());
                        } else {
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type,
                                    false);
                        }
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Registers one device and hands the listener getData() of the body rather than the whole
     * body. Unlike most calls here, a 403 goes to reportErrorBody with the error body instead of
     * straight to onRedirect.
     */
    public void addNewDevice(ReqRegisterDev reqRegisterDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqRegisterDev, type, EnumNetworkClient.ADD_NEW_DEVICE);
        } else {
            retrofit.addNewDevice(preferencesHelper.getAccessToken(),
                    reqRegisterDev).enqueue(new Callback<ResAddNewDev>() {
                @Override
                public void onResponse(Call<ResAddNewDev> call, Response<ResAddNewDev> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResAddNewDev> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Posts a vacation schedule. The 403 test runs before the 409 test. A 409 becomes
     * willUserUpdatedRecord with true, an empty message and the status code, which lets the
     * listener ask whether to overwrite the stored record.
     */
    public void addVocationSchedule(ReqEdtVocationSchedule reqEdtVocationSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqEdtVocationSchedule, type, EnumNetworkClient.POST_VOCATION_SCHEDULE);
        } else {
            Call<ResVocationSchedule> s = retrofit.addVocationSchedule(preferencesHelper.getAccessToken(),
                    reqEdtVocationSchedule);
            s.request().url().toString();

            s.enqueue(new Callback<ResVocationSchedule>() {
                @Override
                public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else if (response.raw().code() == 409) {
                        // The status code comes from response.raw() here, so a conflict always
                        // reaches the listener as 409.
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(
                                EnumNetworkReqType.DEFAULT, type, true, "", response.raw().code());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a temperature calibration and hands over the whole ResBase. There is no body check and
     * no 409 branch. type is not declared final, but the anonymous callback can use it because it
     * is never reassigned. Assigning to it would stop the class from compiling.
     */
    public void calibrateTemp(ReqTempCalibrate reqTempCalibrate, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqTempCalibrate, type, EnumNetworkClient.TEMP_CALIBRATE);
        } else {
            retrofit.calibrateTemperature(preferencesHelper.getAccessToken(),
                    reqTempCalibrate).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Has no 403 branch. Every non-2xx, 403 included, goes to reportErrorBodyWithFlag with false,
     * so a response to this call never leads to onRedirect here. Success hands over getData() of
     * the body.
     */
    public void changeApplianceCall(ReqChangeAppliance reqChangeAppliance, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeAppliance, type, EnumNetworkClient.CHANGE_APPLIANCE_CALL);
        } else {
            Call<ResChangeAppliance> s = retrofit.changeApplianceCall(preferencesHelper.getAccessToken(),
                    reqChangeAppliance);
            s.request().url().toString();
            s.enqueue(new Callback<ResChangeAppliance>() {
                @Override
                public void onResponse(Call<ResChangeAppliance> call, Response<ResChangeAppliance> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResChangeAppliance> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends the currency-and-price request with the stored token and hands over the whole ResBase.
     * A 403 redirects.
     */
    public void changeCurAndPrice(ReqChangeCur reqChangePwd, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangePwd, type, EnumNetworkClient.CHANGE_CURRENCY_AND_PRICE);
        } else {
            Call<ResBase> s = retrofit.changeCurAndPrice(preferencesHelper.getAccessToken(), reqChangePwd);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Updates the device info the same way changeCurAndPrice sends its request: the whole ResBase
     * on success, onRedirect on 403, and the flagged error route for anything else.
     */
    public void changeDevInfo(ReqChangeDevInfo reqChangeDevInfo, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeDevInfo, type, EnumNetworkClient.CHANGE_DEVICE_INFO);
        } else {
            Call<ResBase> s = retrofit.changeDevInfo(preferencesHelper.getAccessToken(), reqChangeDevInfo);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends the password change through changeUserPwd and hands over the whole ResChangePwd. A 403
     * redirects, so the server's message for that status is not shown.
     */
    public void changePwd(ReqChangePwd reqChangePwd, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangePwd, type, EnumNetworkClient.CHANGE_PASSWORD);
        } else {
            Call<ResChangePwd> s = retrofit.changeUserPwd(preferencesHelper.getAccessToken(), reqChangePwd);
            s.request().url().toString();
            s.enqueue(new Callback<ResChangePwd>() {
                @Override
                public void onResponse(Call<ResChangePwd> call, Response<ResChangePwd> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResChangePwd> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends a ReqChangeWifiDevInfo to changeDevWifiInfo. It is parked under
     * API_THERMOSTAT_CHANGE_WIFI, so a refresh resumes this same method with the same payload.
     */
    public void changeThermostatDevWifi(ReqChangeWifiDevInfo reqThermostatDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqThermostatDev, type, EnumNetworkClient.API_THERMOSTAT_CHANGE_WIFI);
        } else {
            Call<ResBase> s = retrofit.changeDevWifiInfo(preferencesHelper.getAccessToken(), reqThermostatDev);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Looks a device up by MAC address, creation time and owner id. It uses the same endpoint as
     * getDeviceInfoByMacAddress but gives 404 its own outcome, so a caller can tell an unknown
     * device apart from other errors. Success is tagged FETCH_DEVICE_VIA_MAC_ADDRESS, and
     * transport failures pass true to reportFailure.
     */
    public void checkDeviceRegistrationDeviceStatus(final ReqDevice reqDevice, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevice, type, EnumNetworkClient.DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END);
        } else {
            retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(),
                    reqDevice.getMacAddress(),
                    reqDevice.getCreatedAt(),
                    reqDevice.getOwnerID())
                    .enqueue(new Callback<ResGetDeviceByMac>() {
                        @Override
                        public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                        EnumNetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else if (response.raw().code() == 404) {
                                // A 404 becomes willUserUpdatedRecord with false, the went-wrong
                                // string and the literal 404. The error body is not parsed on this
                                // path.
                                NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(
                                        EnumNetworkReqType.DEFAULT, type, false,
                                        NetworkClient.getContext(NetworkClient.this)
                                                .getString(R.string.error_went_wrong), 404);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type,
                                        false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, type, true);
                        }
                    });
        }
    }

    /**
     * Posts a multi-zone definition. The int comes first in this signature, the reverse of most
     * methods. Success requires a body; a bodiless 2xx is routed as an error.
     */
    public void createMultiZone(final int type, MultiZone multiZone) {
        if (isTokenExpired()) {
            sendTokenReq(multiZone, type, EnumNetworkClient.POST_MULTI_ZONE);
        } else {
            retrofit.createMultiZone(preferencesHelper.getAccessToken(),
                    multiZone).enqueue(new Callback<ResponseMultiZone>() {
                @Override
                public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                    EnumNetworkReqType.DEFAULT, type, response.body());
                        } else {
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type,
                                    false);
                        }
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Creates a zone group and hands over getData() of the body. A 403 goes to reportErrorBody
     * rather than onRedirect.
     */
    public void createZoneGroup(ReqCreateGroup reqCreateGroup, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqCreateGroup, type, EnumNetworkClient.CREATE_ZONE_GROUP);
        } else {
            retrofit.createGroupZone(preferencesHelper.getAccessToken(),
                    reqCreateGroup).enqueue(new Callback<ResCreateGroup>() {
                @Override
                public void onResponse(Call<ResCreateGroup> call, Response<ResCreateGroup> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResCreateGroup> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Deletes a zone group. Unlike most calls, it passes the original ReqDeleteZone as the first
     * onSuccessRetrofit argument, so the listener receives the request it sent together with the
     * body.
     */
    public void delete(final ReqDeleteZone deleteDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(deleteDev, type, EnumNetworkClient.DELETE);
        } else {
            retrofit.deleteGroupZone(preferencesHelper.getAccessToken(),
                    deleteDev).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(deleteDev,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Deletes one device. It follows the plain routing: the whole ResBase on success, onRedirect
     * on 403, and the flagged error route otherwise.
     */
    public void deleteDevice(final ReqDeleteDev reqDeleteDev, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqDeleteDev, type, EnumNetworkClient.DELETE_DEVICE);
        } else {
            retrofit.deleteDevice(preferencesHelper.getAccessToken(),
                    reqDeleteDev).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Uses the same deleteSchedule endpoint as deleteSchedule and deleteVacationSchedule. Only the
     * DELETE_TIMER_CALL replay tag and the 403 route through reportErrorBody set it apart.
     */
    public void deleteDeviceTimer(final ReqDeleteSchedule reqEdtTimer, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqEdtTimer, type, EnumNetworkClient.DELETE_TIMER_CALL);
        } else {
            Call<ResBase> s = retrofit.deleteSchedule(preferencesHelper.getAccessToken(),
                    reqEdtTimer);
            s.request().url().toString();
            s.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null,
                                EnumNetworkReqType.DEFAULT, type, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Reads four values from the map by key: "address", "id", "owner_id" and
     * "device_type_version". An absent key gives null for that argument. On refresh the whole map
     * is parked and read again by the replay.
     */
    public void deleteLink(HashMap<String, String> req, final int dialogMsg) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.DELETE_LINK);
        } else {
            Call<MyLinkResponse<List<MyLink>>> call = retrofit.deleteLink(preferencesHelper.getAccessToken(),
                    req.get("address"),
                    req.get("id"),
                    req.get("owner_id"),
                    req.get("device_type_version"));

            call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
                @Override
                public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }
    // ================================== Multi zone ==================================

    public void deleteMultiZone(final int dialogMessage,HashMap<String, String> hashMap) {
        // Takes the zone's "id" and "createdAt" from the map; a missing key gives null for that
        // argument. The int comes first, and success requires a body.
        if (isTokenExpired()) {
            sendTokenReq(hashMap, dialogMessage, EnumNetworkClient.DELETE_MULTI_ZONE);
        } else {
            Call<ResponseMultiZone> call = retrofit.deleteMultiZone(preferencesHelper.getAccessToken(),
                    hashMap.get("id"),
                    hashMap.get("createdAt"));
            call.enqueue(new Callback<ResponseMultiZone>() {
                @Override
                public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            ResponseMultiZone responseMultiZone = response.body();
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, responseMultiZone);
                        } else
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Deletes a schedule and, unlike deleteDeviceTimer on the same endpoint, redirects on 403. A
     * 409 gets no special branch here.
     */
    public void deleteSchedule(ReqDeleteSchedule req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.DELETE_SCHEDULE);
        } else {
            Call<ResBase> call = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Removes a shareable device. It follows the plain routing: whole body on success, onRedirect
     * on 403, flagged error route otherwise.
     */
    public void deleteShareAbleDevice(ReqDeleteShareableDev req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.DELETE_SHAREABLE_DEVICE);
        } else {
            Call<ResBase> call = retrofit.deleteShareableDevice(preferencesHelper.getAccessToken(), req);
            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    // ================================== Vacation Schedule Module ==================================

    public void deleteVacationSchedule(ReqDeleteSchedule req, final int dialogMessage) {
        // Uses the same endpoint as deleteSchedule. It differs in its DELETE_VACATION_SCHEDULE tag
        // and in turning a 409 into willUserUpdatedRecord with the literal 409.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.DELETE_VACATION_SCHEDULE);
        } else {
            Call<ResBase> call = retrofit.deleteSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else if (response.raw().code() == 409) { // conflict
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, dialogMessage, true, "", 409);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }


    // ================================== Device Setting Module ==================================

    public void devicePriority(ReqDevicePriority req, final int dialogMsg) {
        // Sets device priority. The response is read as ResSyncSchedule and handed over whole.
        // Transport failures pass true to reportFailure, unlike the false most calls use.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.DEVICE_PRIORITY);
        } else {
            String accessToken = preferencesHelper.getAccessToken();
            Call<ResSyncSchedule> call = retrofit.setDevicePriority(accessToken, req);
            call.enqueue(new Callback<ResSyncSchedule>() {
                @Override
                public void onResponse(Call<ResSyncSchedule> call, Response<ResSyncSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, true);
                }
            });
        }
    }

    // ######################################## Get Time Zone Data ################################
    public String displayTimeZone() {
        // Formats the zone's raw UTC offset, which leaves out daylight saving, as hours and
        // minutes. For +5:30 the offset is 19,800,000 ms, so hours is 5 and minutes is |330 - 300|
        // = 30, giving "+05:30". For -3:30, toHours truncates toward zero to -3 and minutes is
        // |-210 + 180| = 30, giving "-3:30".
        String gmtFormat;
        TimeZone tz = Calendar.getInstance().getTimeZone();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours));
        if (hours >= 0) {
            // single-digit positive hours are zero-padded
            if (hours < 10) {
                gmtFormat = String.format("+0%d:%02d", hours, minutes);
            } else {
                gmtFormat = String.format("+%d:%02d", hours, minutes);
            }
        } else {
            // Negative hours carry their own minus sign from %d and get no zero padding: -3 prints
            // as "-3", not "-03".
            gmtFormat = String.format("%d:%02d", hours, minutes);
        }

        return gmtFormat;
    }

    /**
     * Returns the ID of the default time zone that a new Calendar uses. This is the same source as
     * getTimeZone, but without its exception guard.
     */
    public String displayTimeZoneName() {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        return tz.getID();
    }

    // ================================== Download FW file ==================================

    public void downloadFwFile(String url, final int dialogMsg) {
        // Fetches a file from an absolute URL with no expiry check and no access token, so it is
        // never parked for a refresh. The raw ResponseBody goes to the listener, which has to read
        // or close it, because an OkHttp body holds its connection until then.
        Call<ResponseBody> call = retrofit.downloadFileWithDynamicUrlSync(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
            }
        });
    }

    // ================================== Schedule Module ==================================

    public void editSchedule(ReqSchedule req, final int dialogMessage) {
        // Edits a schedule through devEditSchedule and hands over the whole ResEditSchedule. A 403
        // goes to reportErrorBody rather than onRedirect.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.EDIT_SCHEDULE);
        } else {
            Call<ResEditSchedule> call = retrofit.devEditSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Shares retrofit.edtSchedule with edtMaxComfySchedule. The payload type picks the overload,
     * and the REQ_EDT_SCHEDULE_WITH_AC_SETTINGS tag makes the replay resume this method.
     */
    public void edtMaxAcSettingsSchedule(ReqMaxScheduleWithAcSettings req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.REQ_EDT_SCHEDULE_WITH_AC_SETTINGS);
        } else {
            Call<ResEditSchedule> call = retrofit.edtSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Same endpoint and routing as edtMaxAcSettingsSchedule, with a ReqMaxScheduleComfySimple
     * payload and the REQ_EDT_MAX_COMFY_SCHEDULE tag.
     */
    public void edtMaxComfySchedule(ReqMaxScheduleComfySimple req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.REQ_EDT_MAX_COMFY_SCHEDULE);
        } else {
            Call<ResEditSchedule> call = retrofit.edtSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Unlike the other two max-schedule edits, a preset edit goes to edtMaxPresetSchedule. A 403
     * is still reported through reportErrorBody.
     */
    public void edtMaxPresetSchedule(ReqMaxSchedulePreset req, final int dialogMessage) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.REQ_EDT_MAX_PRESET_SCHEDULE);
        } else {
            Call<ResEditSchedule> call = retrofit.edtMaxPresetSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResEditSchedule>() {
                @Override
                public void onResponse(Call<ResEditSchedule> call, Response<ResEditSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResEditSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Edits a thermostat schedule and hands over the whole ResThermostatEdtSchedule. A 403 goes to
     * reportErrorBody.
     */
    public void edtThermostatSchedule(ReqThermosSchedule req, final int dialogMsg) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.REQ_THERMOSTAT_EDT_SCHEDULE);
        } else {
            Call<ResThermostatEdtSchedule> call = retrofit.edtThermostatSchedule(preferencesHelper.getAccessToken(), req);
            call.enqueue(new Callback<ResThermostatEdtSchedule>() {
                @Override
                public void onResponse(Call<ResThermostatEdtSchedule> call, Response<ResThermostatEdtSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMsg);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResThermostatEdtSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }

    // ================================== Vacation Schedule Module ==================================

    public void edtVocationSchedule(ReqEdtVocationSchedule req, final int dialogMessage) {
        // Follows addVocationSchedule's routing, including the 409 prompt, but calls the edit
        // endpoint and parks under EDT_VOCATION_SCHEDULE.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMessage, EnumNetworkClient.EDT_VOCATION_SCHEDULE);
        } else {
            Call<ResVocationSchedule> call = retrofit.edtVocationSchedule(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResVocationSchedule>() {
                @Override
                public void onResponse(Call<ResVocationSchedule> call, Response<ResVocationSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMessage, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), dialogMessage);
                    } else if (response.raw().code() == 409) { // conflict
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, dialogMessage, true, "", response.raw().code());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMessage, false);
                    }
                }

                @Override
                public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMessage, false);
                }
            });
        }
    }

    /**
     * Asks for the codes and rules of several appliances, with region 0 and the ids sent as one
     * bracketed, comma-joined string. Success hands over getData() of the body.
     */
    public void fetchCodesAndRules(ReqNetworkCommon req, final int dialogMsg) {
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.FETCH_CODES_RULES);
        } else {
            int region = 0;
            String codeList = "[";
            // For ids 12 and 34 this builds "[12,34]", and an empty list gives "[]".
            // getApplianceList must not be null, because TextUtils.join iterates it.
            codeList = codeList + TextUtils.join(",", req.getApplianceList()) + "]";

            Call<ResApplianceDetail> call = retrofit.fetchCodeAndRulesCall(preferencesHelper.getAccessToken(), region, codeList);
            call.enqueue(new Callback<ResApplianceDetail>() {
                @Override
                public void onResponse(Call<ResApplianceDetail> call, Response<ResApplianceDetail> response) {
                    if (response.isSuccessful()) {
                        ResApplianceDetail resApplianceDetail = response.body();
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, resApplianceDetail.getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);

                }
            });
        }
    }

    /**
     * Loads one page of devices. It sends a limit plus the MAC address, createdAt, group id and
     * last owner id held in the caller's paging key. The int comes first in this signature.
     */
    public void fetchDeviceCall(final int dialogMsg, final ResLastEvaluatedKeyLoadMoreDevice reqDeviceLoadMore) {

        if (isTokenExpired()) {
            sendTokenReq(reqDeviceLoadMore, dialogMsg, EnumNetworkClient.FETCH_DEVICE);
        } else {
            String accessToken = preferencesHelper.getAccessToken();
            Call<ResGetDevices> call = retrofit.fetchDevicesCall(accessToken,
                    reqDeviceLoadMore.getLimit(),
                    reqDeviceLoadMore.getMacAddress(),
                    reqDeviceLoadMore.getCreatedAt(),
                    reqDeviceLoadMore.getGroupId(),
                    reqDeviceLoadMore.getLastOwnerId());
            call.enqueue(new Callback<ResGetDevices>() {
                @Override
                public void onResponse(Call<ResGetDevices> call, Response<ResGetDevices> response) {
                    if (response.isSuccessful()) {
                        // The same int is echoed either way. The request type is LOADING_MORE when
                        // isLoadMoreReq() is set and DEFAULT otherwise, which tells the listener a
                        // further page apart from a first load.
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, (reqDeviceLoadMore.isLoadMoreReq()) ? EnumNetworkReqType.LOADING_MORE : EnumNetworkReqType.DEFAULT, dialogMsg, response.body().getData());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResGetDevices> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }

    // ================================== FILTER_STATUS ==================================

    public void fetchFilterStatus(ReqFilterStatus req, final int dialogMsg) {
        // Posts the filter-status request and hands over the whole ResFilterStatus. A 403
        // redirects.
        if (isTokenExpired()) {
            sendTokenReq(req, dialogMsg, EnumNetworkClient.FETCH_FILTER_STATUS);
        } else {
            Call<ResFilterStatus> call = retrofit.fetchFilterStatus(preferencesHelper.getAccessToken(), req);
            call.request().url().toString();

            call.enqueue(new Callback<ResFilterStatus>() {
                @Override
                public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, dialogMsg, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), dialogMsg, false);
                    }
                }

                @Override
                public void onFailure(Call<ResFilterStatus> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, dialogMsg, false);
                }
            });
        }
    }

  /**
   * Same request and response types as fetchFilterStatus, but it calls fetchFilterToggle and parks
   * under FETCH_FILTER_TOGGLE, so a refresh resumes the toggle rather than the status read.
   */
  public void fetchFilterToggle(ReqFilterStatus reqFilterStatus, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqFilterStatus, type, EnumNetworkClient.FETCH_FILTER_TOGGLE);
    } else {
      Call<ResFilterStatus> info =
          retrofit.fetchFilterToggle(preferencesHelper.getAccessToken(), reqFilterStatus);
      info.request().url().toString();
      info.enqueue(new Callback<ResFilterStatus>() {
        @Override
        public void onFailure(Call<ResFilterStatus> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResFilterStatus> call, Response<ResFilterStatus> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * Fetches history stats by passing eight values from ReqNetworkCommon as separate arguments
   * after the token. In order they are: time stamp, device id, retain created-at, device
   * created-at, MAC address, type version, time-zone name and owner id. Values of the same type
   * swap without a compile error, so the order must stay as APIInterface.history declares it.
   */
  public void fetchHistory(final ReqNetworkCommon req, final int type) {
    new StringBuilder().append("fetchHistory: ").append(preferencesHelper.getAccessToken());
    if (isTokenExpired()) {
      sendTokenReq(req, type, EnumNetworkClient.FETCH_HISTORY_STATS);
    } else {
      retrofit
          .history(preferencesHelper.getAccessToken(), req.getCurTimeStamp(), req.getDeviceId(), req.getRetainCreatedAt(), req.getDeviceCreatedAt(), req.getMacAddress(), req.getDeviceTypeVersion(), req.getTimeZoneName(),
                  req.getOwner_id())
          .enqueue(new Callback<ResHistory>() {
            @Override
            public void onFailure(Call<ResHistory> call, Throwable t) {
              NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }

            @Override
            public void onResponse(Call<ResHistory> call,
                Response<ResHistory> response) {
              if (response.isSuccessful()) {
                NetworkClient.getResponse(NetworkClient.this)
                    .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                        response.body());
              } else if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                return;
              } else {
                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                return;
              }
            }
          });
    }
  }

  /**
   * Asks for the latest rule state of one device, identified only by the MAC address in ReqCommon.
   * The whole ResMyRulesList goes to the listener.
   */
  public void fetchMyRuleLatestState(final ReqCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqCommon, type, EnumNetworkClient.FETCH_LATEST_MY_RULE_STATE);
    } else {
      preferencesHelper.getAccessToken();
      retrofit.fetchMyRuleLatestState(preferencesHelper.getAccessToken(), reqCommon.getMacAddress())
          .enqueue(new Callback<ResMyRulesList>() {
            @Override
            public void onFailure(Call<ResMyRulesList> call, Throwable t) {
              NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }

            @Override
            public void onResponse(Call<ResMyRulesList> call,
                Response<ResMyRulesList> response) {
              if (response.isSuccessful()) {
                NetworkClient.getResponse(NetworkClient.this)
                    .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                        response.body());
              } else if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                return;
              } else {
                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                return;
              }
            }
          });
    }
  }

  /**
   * Fetches a device's schedules by device id and MAC address and hands over getData(), not the
   * whole body as fetchVocationSchedule does.
   */
  public void fetchSchedule(final ReqNetworkCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqCommon, type, EnumNetworkClient.FETCH_SCHEDULE);
    } else {
      Call<ResSchedule> payload =
          retrofit.devSchedule(preferencesHelper.getAccessToken(), reqCommon.getDeviceId(),
              reqCommon.getMacAddress());
      payload.request().url().toString();
      payload.enqueue(new Callback<ResSchedule>() {
        @Override
        public void onFailure(Call<ResSchedule> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body().getData());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * Same eight arguments in the same order as fetchHistory, sent to thermostatHistory and parked
   * under FETCH_THERMOSTAT_HISTORY_STATS.
   */
  public void fetchThermostatHistory(final ReqNetworkCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqCommon, type, EnumNetworkClient.FETCH_THERMOSTAT_HISTORY_STATS);
    } else {
      Call<ResHistory> historyPayload;
      historyPayload =
          retrofit.thermostatHistory(preferencesHelper.getAccessToken(), reqCommon.getCurTimeStamp(),
              reqCommon.getDeviceId(), reqCommon.getRetainCreatedAt(), reqCommon.getDeviceCreatedAt(),
              reqCommon.getMacAddress(), reqCommon.getDeviceTypeVersion(), reqCommon.getTimeZoneName(),
              reqCommon.getOwner_id());
      historyPayload.request().url().toString();
      historyPayload.enqueue(new Callback<ResHistory>() {
        @Override
        public void onFailure(Call<ResHistory> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResHistory> call, Response<ResHistory> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * Pages through a thermostat timeline with the device id, the exclusive start key from the
   * previous page, a limit and a direction. The paging position lives in the caller's ReqTimeLine,
   * not in this class.
   */
  public void fetchThermostatTimeLine(final ReqTimeLine req, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(req, type, EnumNetworkClient.FETCH_THERMOSTAT_TIMELINE);
    } else {
      Call<ResTimeline> resTimeline;
      resTimeline =
          retrofit.fetchThermostatTimeLine(preferencesHelper.getAccessToken(), req.getDeviceId(),
              req.getExclusiveStartKey(), req.getLimit(), req.getDirection());
      resTimeline.request().url().toString();
      resTimeline.enqueue(new Callback<ResTimeline>() {
        @Override
        public void onFailure(Call<ResTimeline> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * Same paging arguments as fetchThermostatTimeLine, sent to fetchTimeLine and parked under
   * FETCH_TIMELINE.
   */
  public void fetchTimeLine(final ReqTimeLine req, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(req, type, EnumNetworkClient.FETCH_TIMELINE);
    } else {
      Call<ResTimeline> resTimeline;
      resTimeline =
          retrofit.fetchTimeLine(preferencesHelper.getAccessToken(), req.getDeviceId(),
              req.getExclusiveStartKey(), req.getLimit(), req.getDirection());
      resTimeline.request().url().toString();
      resTimeline.enqueue(new Callback<ResTimeline>() {
        @Override
        public void onFailure(Call<ResTimeline> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResTimeline> call, Response<ResTimeline> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * Reads the vacation schedule by device id and MAC address and hands over the whole body. Unlike
   * the vacation writes, it has no 409 branch.
   */
  public void fetchVocationSchedule(final ReqNetworkCommon reqCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqCommon, type, EnumNetworkClient.FETCH_VOCATION_SCHEDULE);
    } else {
      Call<ResVocationSchedule> paylod =
          retrofit.vocationSchedule(preferencesHelper.getAccessToken(), reqCommon.getDeviceId(),
              reqCommon.getMacAddress());
      paylod.request().url().toString();
      paylod.enqueue(new Callback<ResVocationSchedule>() {
        @Override
        public void onFailure(Call<ResVocationSchedule> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResVocationSchedule> call,
                               Response<ResVocationSchedule> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * Updates the filter duration limit. Success requires a body, and a bodiless 2xx is routed as an
   * error.
   */
  public void filterDuration(final ReqFilterDurationLimit payload, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(payload, type, EnumNetworkClient.FILTER_LIMIT_UPDATE);
    } else {
      retrofit.filterDurationLimit(preferencesHelper.getAccessToken(), payload)
              .enqueue(new Callback<ResBase>() {
                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                  NetworkClient.reportFailure(NetworkClient.this, t, type, false);
                }

                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                  if (response.isSuccessful()) {
                    if (response.body() != null) {
                      NetworkClient.getResponse(NetworkClient.this)
                              .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                                      response.body());
                    } else {
                      NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                  } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    return;
                  } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                  }
                }
              });
    }
  }


  /**
   * Requests a password reset with no expiry check and no access token, so it needs no stored
   * session and is never parked. Every non-2xx, 403 included, goes to reportErrorBodyWithFlag with
   * false.
   */
  public void forgetPwd(final ReqForgetPwd req, final int type) {
    retrofit.forgetPassword(req).enqueue(new Callback<ResBase>() {
      @Override
      public void onFailure(Call<ResBase> call, Throwable t) {
        NetworkClient.reportFailure(NetworkClient.this, t, type, false);
      }

      @Override
      public void onResponse(Call<ResBase> call, Response<ResBase> response) {
        if (response.isSuccessful()) {
          NetworkClient.getResponse(NetworkClient.this)
              .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                  response.body());
        } else {
          NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
        }
      }
    });
  }

  /**
   * A fixed version string. setBasicAppInfo and transferUser send it as the app version.
   */
  public String getApplicationVersion() {
    return "6.2.4";
  }

  /**
   * The request object is used only for parking. The user-info call sends nothing but the token. A
   * 403 goes to reportErrorBody rather than onRedirect.
   */
  public void getBasicUserInfo(final ReqNetworkCommon reqNetworkCommon, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqNetworkCommon, type, EnumNetworkClient.USER_BASIC_INFO);
    } else {
      retrofit.getUserInfo(preferencesHelper.getAccessToken()).enqueue(new Callback<ResUserInfo>() {
        @Override
        public void onFailure(Call<ResUserInfo> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResUserInfo> call, Response<ResUserInfo> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                    response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      });
    }
  }

  /**
   * Reads one device's comfy rules by MAC address and owner id. Success requires a body and hands
   * over getData().
   */
  public void getComfyReq(final ComfyModel model, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(model, type, EnumNetworkClient.GET_COMFY);
    } else {
      retrofit.getComfy(preferencesHelper.getAccessToken(), model.getMacAddress(), model.getOwnerID()).enqueue(new Callback<ComfyMyRules>() {
        @Override
        public void onFailure(Call<ComfyMyRules> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
          if (response.isSuccessful()) {
            if (response.body() != null) {
              NetworkClient.getResponse(NetworkClient.this)
                      .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                              response.body().getData());
            } else {
              NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            }
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      });
    }
  }

  /**
   * Has two paths. With a sign-in attached, it first signs in through loginStatusAfterLoggedIn. A
   * rejected sign-in redirects, and a network problem is reported with the original type. Without
   * a sign-in, it looks the device up directly and tags success FETCH_DEVICE_VIA_MAC_ADDRESS. Only
   * the direct lookup passes true to reportFailure.
   */
  public void getDeviceByMacAddressViaLogin(final ReqDeviceByMacAddressViaLogin getPathUrl, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(getPathUrl, type, EnumNetworkClient.REQ_DEVICE_BY_MAC_ADDRESS_VIA_LOGIN);
    } else {
      if (getPathUrl.getReqSignIn() != null) {
        loginStatusAfterLoggedIn(getPathUrl.getReqSignIn(), new ILoginStatusAfterLoggedIn() {
          @Override
          public void onLoginFailed() {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          }

          @Override
          public void onLoginSuccess() {
            // The nested call takes the direct-lookup branch as long as a new
            // ReqDeviceByMacAddressViaLogin starts without a sign-in. Passing getPathUrl again
            // would sign in again on every pass.
            ReqDeviceByMacAddressViaLogin reqDeviceByMacAddressViaLogin = new ReqDeviceByMacAddressViaLogin();
            reqDeviceByMacAddressViaLogin.setReqDevice(getPathUrl.getReqDevice());
            getDeviceByMacAddressViaLogin(reqDeviceByMacAddressViaLogin, type);
          }

          @Override
          public void onLoginNetworkProblem(Throwable t) {
            reportFailure(NetworkClient.this, t, type, false);
          }
        });
      } else {
        retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), getPathUrl.getReqDevice().getMacAddress(), getPathUrl.getReqDevice().getCreatedAt(), getPathUrl.getReqDevice().getOwnerID())
                .enqueue(new Callback<ResGetDeviceByMac>() {
                  @Override
                  public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, type, true);
                  }

                  @Override
                  public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
                    if (response.isSuccessful()) {
                      NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
                    }
                    else if (response.raw().code() == 403) {
                      NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                      NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                  }
                });
      }
    }
  }

  /**
   * Direct lookup by MAC address, creation time and owner id. Unlike
   * checkDeviceRegistrationDeviceStatus, a 404 takes the generic error route. Transport failures
   * pass true.
   */
  public void getDeviceInfoByMacAddress(final ReqDevice device, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(device, type, EnumNetworkClient.GET_DEVICE_BY_MAC_ADDRESS);
    } else {
      retrofit.getDeviceInfoByMadAddress(preferencesHelper.getAccessToken(), device.getMacAddress(), device.getCreatedAt(), device.getOwnerID())
          .enqueue(new Callback<ResGetDeviceByMac>() {
            @Override
            public void onFailure(Call<ResGetDeviceByMac> call, Throwable t) {
              NetworkClient.reportFailure(NetworkClient.this, t, type, true);
            }

            @Override
            public void onResponse(Call<ResGetDeviceByMac> call, Response<ResGetDeviceByMac> response) {
              if (response.isSuccessful()) {
                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS, type, response.body());
              }
              else if (response.raw().code() == 403) {
                NetworkClient.getResponse(NetworkClient.this).onRedirect();
              } else {
                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
              }
            }
          });
    }
  }

  /**
   * Builds a readable device name from Build. If the model already starts with the manufacturer,
   * only the capitalized model is used: manufacturer "abc" with model "abc X1" gives "Abc X1"
   * rather than "Abc abc X1", while model "Z9" gives "Abc Z9". The prefix test is case-sensitive,
   * so model "ABC X1" gives "Abc ABC X1".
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
   * Sends the caller's map as the query values of the error-code check. On refresh the same map is
   * parked and cast back to Map for the replay.
   */
  public void getErrorCode(final Map<String, String> query, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(query, type, EnumNetworkClient.ERROR_CODE_CHECK);
    } else {
      retrofit.getErrorCode(preferencesHelper.getAccessToken(), query).enqueue(new Callback<ResErrorCheck>() {
        @Override
        public void onFailure(Call<ResErrorCheck> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, false);
        }

        @Override
        public void onResponse(Call<ResErrorCheck> call, Response<ResErrorCheck> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this)
                    .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type,
                            response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
            return;
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
            return;
          }
        }
      });
    }
  }

  /**
   * Reads the latest firmware-update state using only the request's MAC address. Transport
   * failures pass true to reportFailure.
   */
  public void getFotatStatusCall(final ReqFirmwareUpdate reqFirmwareUpdate, final int type) {
    if (isTokenExpired()) {
      sendTokenReq(reqFirmwareUpdate, type, EnumNetworkClient.FOTA_STATUS_CALL);
    } else {
      Call<ResFotaTimerFinished> resFotaTimerFinishedCall = retrofit.getFotaLatestState(preferencesHelper.getAccessToken(), reqFirmwareUpdate.getMacAddress());
      new Gson().toJson(reqFirmwareUpdate);
      resFotaTimerFinishedCall.enqueue(new Callback<ResFotaTimerFinished>() {
        @Override
        public void onFailure(Call<ResFotaTimerFinished> call, Throwable t) {
          NetworkClient.reportFailure(NetworkClient.this, t, type, true);
        }

        @Override
        public void onResponse(Call<ResFotaTimerFinished> call, Response<ResFotaTimerFinished> response) {
          if (response.isSuccessful()) {
            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
          } else if (response.raw().code() == 403) {
            NetworkClient.getResponse(NetworkClient.this).onRedirect();
          } else {
            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
          }
        }
      });
    }
  }

    /**
     * Fetches the latest stats for a MAC address in the app time zone named in the request. Errors
     * other than 403 go to the four-argument reportErrorBody rather than reportErrorBodyWithFlag.
     */
    public void getLatestStats(final ReqLatestStats deviceInfo, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(deviceInfo, type, EnumNetworkClient.ECONI_LATEST_STATS);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResLatestStats> call = retrofit.getLatestStats(token,
                    deviceInfo.getMacAddress(), deviceInfo.getAppTimeZone());
            call.request().url().toString();
            call.enqueue(new Callback<ResLatestStats>() {
                        @Override
                        public void onResponse(Call<ResLatestStats> call, Response<ResLatestStats> response) {
                            if (response.isSuccessful()) {
                                getResponse(NetworkClient.this)
                                        .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                            } else {
                                if (response.raw().code() == 403) {
                                    getResponse(NetworkClient.this).onRedirect();
                                } else {
                                    reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResLatestStats> call, Throwable t) {
                            reportFailure(NetworkClient.this, t, type, false);
                        }
                    });
        }
    }

    /**
     * Lists the links of one MAC address. The bare string is what gets parked, and the replay
     * casts it back to String.
     */
    public void getLink(final String macAddress, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(macAddress, type, EnumNetworkClient.GET_LINK);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<MyLinkResponse<List<MyLink>>> call = retrofit.getLinks(token, macAddress);
            call.enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
                @Override
                public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call,
                                       @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Sends the geofencing request object itself. The int comes first in this signature. Success
     * requires a body; a bodiless 2xx goes to reportErrorBody.
     */
    public void getLocationGeoFencing(final int type, final ReqGeoFencingLocation geoFencingLocation) {
        if (isTokenExpired()) {
            sendTokenReq(geoFencingLocation, type, EnumNetworkClient.GET_GEO_FENCING_LOCATION);
        } else {
            String token = preferencesHelper.getAccessToken();
            String jsonInString = new Gson().toJson(geoFencingLocation);
            retrofit.getGeofencing(token, geoFencingLocation).
                    enqueue(new Callback<ResGeoFencing>() {
                        @Override
                        public void onResponse(Call<ResGeoFencing> call, Response<ResGeoFencing> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    getResponse(NetworkClient.this)
                                            .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                                } else {
                                    reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                                }
                            } else {
                                if (response.raw().code() == 403) {
                                    getResponse(NetworkClient.this).onRedirect();
                                } else {
                                    reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResGeoFencing> call, Throwable t) {
                            reportFailure(NetworkClient.this, t, type, false);
                        }
                    });
        }

    }

    /**
     * Takes no payload, so null is parked on refresh and the replay calls getMultiZones(apiUrl)
     * without it. The response is read as ReqMultiZone and handed over whole when a body is
     * present.
     */
    public void getMultiZones(final int type) {
        if (isTokenExpired()) {
            sendTokenReq(null, type, EnumNetworkClient.GET_MULTI_ZONES);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ReqMultiZone> call = retrofit.getMultiZones(token);
            call.enqueue(new Callback<ReqMultiZone>() {
                @Override
                public void onResponse(@NonNull Call<ReqMultiZone> call, @NonNull Response<ReqMultiZone>
                        response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ReqMultiZone> call, @NonNull Throwable
                        t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });

        }
    }

    /**
     * Looks up the details of a pro id string. The string itself is parked on refresh, and success
     * requires a body.
     */
    public void getProIdDetails(final String proId, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(proId, type, EnumNetworkClient.DEVICE_PRO_ID);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResProID> call = retrofit.getProID(token, proId);
            call.enqueue(new Callback<ResProID>() {
                @Override
                public void onResponse(Call<ResProID> call, Response<ResProID> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResProID> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);

                }
            });
        }

    }

    /**
     * Sends only getUser_id() from the request. The whole object is parked so the replay can read
     * the id again.
     */
    public void getShareableDevices(final ReqSharedDevices userId, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(userId, type, EnumNetworkClient.LIST_SHARE_DEVICES);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResListSelectedDevices> request = retrofit.getShareableDevices(token,
                    userId.getUser_id());
            request.enqueue(new Callback<ResListSelectedDevices>() {
                @Override
                public void onResponse(Call<ResListSelectedDevices> call, Response<ResListSelectedDevices> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResListSelectedDevices> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);

                }
            });

        }
    }

    /**
     * Reads the default thermostat thresholds. There is no payload, so null is parked on refresh.
     * Success requires a body.
     */
    public void getThreshold(final int type) {

        if (isTokenExpired()) {
            sendTokenReq(null, type, EnumNetworkClient.GET_THERMOSTAT_THRESHOLD);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResDefaultThermostatThreshold> call = retrofit.getThresholdsThermostatEco
                    (token);
            call.enqueue(new Callback<ResDefaultThermostatThreshold>() {
                @Override
                public void onResponse(Call<ResDefaultThermostatThreshold> call,
                                       Response<ResDefaultThermostatThreshold> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this,
                                    response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResDefaultThermostatThreshold> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);

                }
            });
        }
    }

    /**
     * Reads the notifications of a user id string. Success requires a body, and a bodiless 2xx
     * goes to reportErrorBody.
     */
    public void getUserNotification(String userId, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(userId, type, EnumNetworkClient.GET_USER_NOTIFICATION);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResUserNotification> call = retrofit.getUserNotification(token, userId);
            call.enqueue(new Callback<ResUserNotification>() {
                @Override
                public void onResponse(Call<ResUserNotification> call,
                                       Response<ResUserNotification> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            getResponse(NetworkClient.this).
                                    onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                            type, response.body());
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResUserNotification> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });


        }
    }

    /**
     * A 403 goes to reportForbiddenErrorBody, which no other call here uses. A 409 asks through
     * willUserUpdatedRecord.
     */
    public void loadCumulativeRecord(ReqCumulativeHistory reqBody, int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqBody, type, EnumNetworkClient.REQ_CUMULATIVE_HISTORY);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResCumulativeHistory> call = retrofit.reqCumulativeHistory(token, reqBody);
            String jsonInString = new Gson().toJson(reqBody);
            // Logs the request JSON and the resolved URL under the INVALID_CALLBACK_ACTION tag.
            // call.request() only builds the OkHttp request; nothing is sent until enqueue.
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", jsonInString + " " + call.request().url().toString());
            call.enqueue(new Callback<ResCumulativeHistory>() {
                @Override
                public void onResponse(Call<ResCumulativeHistory> call,
                                       Response<ResCumulativeHistory> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            reportForbiddenErrorBody(NetworkClient.this, response.errorBody(), type);
                        } else if (response.raw().code() == 409) {
                            // Conflict: ask whether the user wants to update the record
                            getResponse(NetworkClient.this)
                                    .willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, type, true, "",
                                            response.raw().code());
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResCumulativeHistory> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Uses the codes-and-rules endpoint like fetchCodesAndRules, with the same bracketed list and
     * region 0. Success is reported as APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE.
     */
    public void loadSpecificApplianceInfo(final ReqNetworkCommon reqNetworkCommon, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqNetworkCommon, type, EnumNetworkClient.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE);
        } else {

            String appliances = "[" + TextUtils.join(",",
                    reqNetworkCommon.getApplianceList()) + "]";
            String token = preferencesHelper.getAccessToken();
            Call<ResApplianceDetail> call = retrofit.fetchCodeAndRulesCall(token,
                    0, appliances);
            call.enqueue(new Callback<ResApplianceDetail>() {
                @Override
                public void onResponse(Call<ResApplianceDetail> call,
                                       Response<ResApplianceDetail> response) {
                    if (response.isSuccessful()) {
                        // The request's MAC address goes in as the first argument, so the listener
                        // can tie the returned data to one device.
                        getResponse(NetworkClient.this).onSuccessRetrofit(
                                reqNetworkCommon.getMacAddress(),
                                EnumNetworkReqType.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE, type,
                                response.body().getData());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResApplianceDetail> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Registers a list of devices through the addNewDevice overload that takes ReqLocalDevices and
     * returns ResMultiRegDev, not the single-device ResAddNewDev. Transport failures pass true.
     */
    public void localDeviceCall(final ReqLocalDevices reqLocalDevices, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(reqLocalDevices, type, EnumNetworkClient.LOCAL_DEVICE_CALL_WITH_LIST);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResMultiRegDev> call = retrofit.addNewDevice(token, reqLocalDevices);
            call.enqueue(new Callback<ResMultiRegDev>() {
                @Override
                public void onResponse(Call<ResMultiRegDev> call, Response<ResMultiRegDev> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Registers several thermostats through the addNewDevice overload for
     * ReqLocalThermostatDevices and parks under API_THERMOSTAT_BULK_REGISTRATION. Transport
     * failures pass true.
     */
    public void localThermostatDeviceCall(ReqLocalThermostatDevices reqList, final int type) {

        if (isTokenExpired()) {
            sendTokenReq(reqList, type, EnumNetworkClient.API_THERMOSTAT_BULK_REGISTRATION);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResMultiRegDev> call = retrofit.addNewDevice(token, reqList);
            String jsonInString = new Gson().toJson(reqList);
            call.enqueue(new Callback<ResMultiRegDev>() {
                @Override
                public void onResponse(Call<ResMultiRegDev> call,
                                       Response<ResMultiRegDev> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResMultiRegDev> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Sends a ReqLocalWifi to regLocalWifi and hands over the whole ResLocalWifi. Transport
     * failures pass true to reportFailure.
     */
    public void localWifiCall(final ReqLocalWifi reqLocalWifi, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqLocalWifi, type, EnumNetworkClient.LOCAL_WIFI_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResLocalWifi> call = retrofit.regLocalWifi(token, reqLocalWifi);
            String jsonInString = new Gson().toJson(reqLocalWifi);
            call.enqueue(new Callback<ResLocalWifi>() {
                @Override
                public void onResponse(Call<ResLocalWifi> call, Response<ResLocalWifi> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResLocalWifi> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }
    }

    /**
     * Sends a ReqLocation to locationRequest. Transport failures pass true, unlike the thermostat
     * geofencing read in getLocationGeoFencing.
     */
    public void location(final ReqLocation reqLocation, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqLocation, type, EnumNetworkClient.LOCATION_SENDING_CALL);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResBase> call = retrofit.locationRequest(token, reqLocation);
            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, true);
                }
            });
        }

    }

    /**
     * Sends the logout with the stored access token, refreshing it first if it has expired.
     * Nothing is removed from preferences here on success; the listener only gets the body.
     */
    public void logOut(final ReqLogout reqLogout, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqLogout, type, EnumNetworkClient.LOGOUT);
        } else {
            String token = preferencesHelper.getAccessToken();
            Call<ResBase> call = retrofit.logOut(token, reqLogout);
            call.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse(NetworkClient.this)
                                .onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse(NetworkClient.this).onRedirect();
                        } else {
                            reportErrorBody(NetworkClient.this, response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(NetworkClient.this, t, type, false);
                }
            });
        }
    }

    /**
     * Signs in again and reports only pass, fail or network problem through the callback
     * interface, not through the NetworkResponse. It never checks expiry, because sign-in sends no
     * access token. Any non-2xx counts as failure, and the ResSignIn body is not read.
     */
    public void loginStatusAfterLoggedIn(
            ReqSignIn userObj,
            final ILoginStatusAfterLoggedIn iLoginStatusAfterLoggedIn) {

        // Writes time zone, device name, push token, app version and app type into the caller's
        // user object, so that object is changed before the call goes out.
        userObj.getUser().setBasicAppInfo(getTimeZone(), getDeviceNameType(),
                fetchPushToken(), getApplicationVersion(), getApplicationType());
        Call<ResSignIn> call = retrofit.signInUser(userObj);
        String jsonInString = new Gson().toJson(userObj);
        call.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call,
                                   Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    iLoginStatusAfterLoggedIn.onLoginSuccess();
                } else {
                    iLoginStatusAfterLoggedIn.onLoginFailed();
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                iLoginStatusAfterLoggedIn.onLoginNetworkProblem(t);
            }
        });
    }

    /**
     * The refresh path returns early instead of using an else, with the same effect. The device
     * moves into the zone given in the request, and the whole ResBase is handed over.
     */
    public void moveDeviceToZone(final ReqMoveDevToZone moveDevToZone, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(moveDevToZone, type, EnumNetworkClient.MOVE_DEVICE_TO_ZONE);
            return;
        }
        Gson gson = new Gson();
        String request = gson.toJson(moveDevToZone);
        retrofit.moveDevToZone(preferencesHelper.getAccessToken(), moveDevToZone).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Creates a link. Non-2xx responses other than 403 go to the flagged error route, and the
     * whole MyLinkResponse goes to the listener on success.
     */
    public void postLink(final MyLink link, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(link, type, EnumNetworkClient.POST_LINK);
            return;
        }
        retrofit.postLink(preferencesHelper.getAccessToken(), link).enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
            @Override
            public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Creates a schedule with AC settings through postSchedule, which also serves the comfy and
     * preset variants. Success hands over getData(), and a 403 goes to reportErrorBody.
     */
    public void postMaxAcSettingsSchedule(final ReqMaxScheduleWithAcSettings applyMaxAcSettings, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(applyMaxAcSettings, type, EnumNetworkClient.REQ_POST_SCHEDULE_WITH_AC_SETTINGS);
            return;
        }
        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), applyMaxAcSettings);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Same postSchedule endpoint and routing as postMaxAcSettingsSchedule, with a
     * ReqMaxScheduleComfySimple payload parked under REQ_POST_MAX_COMFY_SCHEDULE.
     */
    public void postMaxComfySchedule(final ReqMaxScheduleComfySimple applyMaxSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(applyMaxSchedule, type, EnumNetworkClient.REQ_POST_MAX_COMFY_SCHEDULE);
            return;
        }
        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), applyMaxSchedule);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Same postSchedule endpoint and routing again, with a ReqMaxSchedulePreset payload parked
     * under REQ_POST_MAX_PRESET_SCHEDULE.
     */
    public void postMaxPresetSchedule(final ReqMaxSchedulePreset postMaxSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postMaxSchedule, type, EnumNetworkClient.REQ_POST_MAX_PRESET_SCHEDULE);
            return;
        }
        Call<ResSchedule> call = retrofit.postSchedule(preferencesHelper.getAccessToken(), postMaxSchedule);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Posts a device timer and hands over the whole ResDevTimer. A 403 goes to reportErrorBody.
     */
    public void postTimerCall(final ReqDevTimer reqDevTimer, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevTimer, type, EnumNetworkClient.POST_TIMER_CALL);
            return;
        }
        Call<ResDevTimer> call = retrofit.postTimerCall(preferencesHelper.getAccessToken(), reqDevTimer);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResDevTimer>() {
            @Override
            public void onResponse(Call<ResDevTimer> call, Response<ResDevTimer> response) {

                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResDevTimer> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Has no type parameter. 0 is parked on refresh and echoed on every outcome, and every outcome
     * is tagged LOAD_PROMOTIONS. If the refresh itself fails, sendTokenReq reports it with type 0
     * under DEFAULT instead.
     */
    public void promotionType(final RequestPromotionType requestPromotion) {
        if (isTokenExpired()) {
            sendTokenReq(requestPromotion, 0, EnumNetworkClient.REQ_PROMOTION_TYPE);
            return;
        }
        retrofit.promotionType(preferencesHelper.getAccessToken(), requestPromotion).enqueue(new Callback<ResPromotionModel>() {
            @Override
            public void onResponse(Call<ResPromotionModel> call, Response<ResPromotionModel> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.LOAD_PROMOTIONS, 0, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    // Errors never parse the body. Non-403 errors and transport failures alike
                    // give onFailedRetrofit with an empty message, so this call has no onRetry
                    // path.
                    NetworkClient.getResponse(NetworkClient.this).onFailedRetrofit(EnumNetworkReqType.LOAD_PROMOTIONS, 0, "");
                }
            }

            @Override
            public void onFailure(Call<ResPromotionModel> call, Throwable t) {
                NetworkClient.getResponse(NetworkClient.this).onFailedRetrofit(EnumNetworkReqType.LOAD_PROMOTIONS, 0, "");
            }
        });
    }

    /**
     * Sends the reselected device list. Success requires a body, and the whole
     * ResListSelectedDevices goes to the listener.
     */
    public void reSelectedShareableDevices(final ReqReSelectedShareDevice reSelectedShareableDevices, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reSelectedShareableDevices, type, EnumNetworkClient.RE_LIST_SHARE_DEVICES);
            return;
        }
        retrofit.reShareableDevices(preferencesHelper.getAccessToken(), reSelectedShareableDevices).enqueue(new Callback<ResListSelectedDevices>() {
            @Override
            public void onResponse(Call<ResListSelectedDevices> call, Response<ResListSelectedDevices> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResListSelectedDevices> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Removes a device from a zone group. It follows the plain routing: whole ResBase on success,
     * onRedirect on 403.
     */
    public void removeDeviceFromGrp(final ReqRemoveDevFrmGrp removeDevFrmGrp, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(removeDevFrmGrp, type, EnumNetworkClient.REMOVE_DEVICE_FROM_GRP);
            return;
        }
        retrofit.removeDeviceFromGroupZone(preferencesHelper.getAccessToken(), removeDevFrmGrp).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Revokes a share. Success requires a body, and a bodiless 2xx is routed as an error.
     */
    public void revokeAccess(final ReqRevokeAccessModel revokeAccess, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(revokeAccess, type, EnumNetworkClient.SHARE_DEVICE_REVOKE_ACCESS);
            return;
        }
        retrofit.revokeAccess(preferencesHelper.getAccessToken(), revokeAccess).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Uploads a ReqBleActions and logs the action count, then success or failure, under
     * INVALID_CALLBACK_ACTION. getActions() must not be null, because its size is read before the
     * request is sent.
     */
    public void saveBleActionToCloud(final ReqBleActions postSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postSchedule, type, EnumNetworkClient.SAVE_BLE_DEV_ACTIONS);
            return;
        }
        Call<ResBase> call = retrofit.saveBleLocalActions(preferencesHelper.getAccessToken(), postSchedule);
        AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history acttion count " + postSchedule.getActions().size());
        call.enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history action success ");
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                } else {
                    AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history action failed ");
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                AppUtils.logMsg("INVALID_CALLBACK_ACTION", "history action failed ");
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Saves the active comfy template. updateComfyActiveTemplate sends the same ReqActiveTemplate
     * to the update endpoint under the ACTIVE_COMFY_TEMPLATE tag. Success requires a body.
     */
    public void saveComfyActiveTemplate(final ReqActiveTemplate activeComfy, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(activeComfy, type, EnumNetworkClient.ACTIVE_COMFY_TEMPLATE_POST);
            return;
        }
        retrofit.saveComfyActiveTemplate(preferencesHelper.getAccessToken(), activeComfy).enqueue(new Callback<ResBase>() {
            @Override
            public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBase> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Saves comfy rules. Success requires a body and hands over getData() of the ComfyMyRules
     * response, like getComfyReq and updateComfyReq.
     */
    public void saveComfyReq(final ReqComfy postSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postSchedule, type, EnumNetworkClient.REQUEST_COMFY);
            return;
        }

        Call<ComfyMyRules> call = retrofit.saveComfy(preferencesHelper.getAccessToken(), postSchedule);
        Gson gson = new Gson();
        String request = gson.toJson(postSchedule);
        call.enqueue(new Callback<ComfyMyRules>() {
            @Override
            public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else {
                    if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Saves device BLE settings. Success requires a body, and the whole ResDevBleSettings goes to
     * the listener.
     */
    public void saveDevBleSettings(final ReqDevBleSettings devBleSettings, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(devBleSettings, type, EnumNetworkClient.SYNC_DEV_BLE_SETTINGS);
            return;
        }
        retrofit.saveDevBleSettings(preferencesHelper.getAccessToken(), devBleSettings).enqueue(new Callback<ResDevBleSettings>() {
            @Override
            public void onResponse(Call<ResDevBleSettings> call, Response<ResDevBleSettings> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body());
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                    }
                } else if (response.raw().code() == 403) {
                    NetworkClient.getResponse(NetworkClient.this).onRedirect();
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResDevBleSettings> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    /**
     * Creates a schedule through devSchedule and hands over getData(). The thermostat overload
     * takes ReqThermosSchedule, and the SCHEDULE and REQ_THERMOSTAT_SCHEDULE tags keep the two
     * apart on replay.
     */
    public void schedule(final ReqSchedule postSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(postSchedule, type, EnumNetworkClient.SCHEDULE);
            return;
        }
        Call<ResSchedule> call = retrofit.devSchedule(preferencesHelper.getAccessToken(), postSchedule);
        Request request = call.request();
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        call.enqueue(new Callback<ResSchedule>() {
            @Override
            public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else if (response.raw().code() == 403) {
                    NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), type);
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSchedule> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }

    public void sendApplianceCall(List<BigDecimal> demoIds, final int type) {
        // Stored before the expiry check, because the SYNC_APPLIANCE_CALL replay reads this field
        // rather than the parked copy.
        applianceList = demoIds;
        if (isTokenExpired()) {
            sendTokenReq(demoIds, type, EnumNetworkClient.SYNC_APPLIANCE_CALL);
            return;
        }
        String graphQlStr = TextUtils.join(",", applianceList);
        // The request carries only the token and AppConstants.isSmartHvac. There is no 403 branch,
        // so every non-2xx goes to reportErrorBodyWithFlag, and success hands over getData().
        retrofit.sendApplianceCall(preferencesHelper.getAccessToken(), AppConstants.isSmartHvac).enqueue(new Callback<ResApplianceSync>() {
            @Override
            public void onResponse(@NonNull Call<ResApplianceSync> call, Response<ResApplianceSync> response) {
                if (response.isSuccessful()) {
                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type, response.body().getData());
                } else {
                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResApplianceSync> call, Throwable t) {
                NetworkClient.reportFailure(NetworkClient.this, t, type, false);
            }
        });
    }


    /**
     * Uses the instance forms getResponse() and reportErrorBodyWithFlag(body, ...) rather than the
     * static forms that take NetworkClient.this. Success requires a body and hands over getData()
     * of ResSyncComfy.
     */
    public void sendComfySyncCall(final ReqComfySync reqSyncComfy, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSyncComfy,type,EnumNetworkClient.SYNC_COMFY);
        }else {

            Call<ResSyncComfy> remoteCall =
                    retrofit.reqSyncComfy(preferencesHelper.getAccessToken(), reqSyncComfy);
            remoteCall.enqueue(new Callback<ResSyncComfy>() {
                @Override
                public void onResponse(Call<ResSyncComfy> call, Response<ResSyncComfy> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body().getData());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResSyncComfy> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Sends user feedback. The whole ResBase goes to the listener, and a 403 redirects through the
     * instance getResponse().
     */
    public void sendFeedbackReq(ReqFeedback reqSendFeedback, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSendFeedback,type,EnumNetworkClient.SEND_FEEDBACK_REQUEST);
        }else {
            retrofit.sendFeedbackReq(preferencesHelper.getAccessToken(), reqSendFeedback).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Sends a ReqFirmwareUpdate through the sendFotaReq overload for that type, which is answered
     * with ResFotaTimerFinished. Transport failures pass true.
     */
    public void sendFotaFailedCall(final ReqFirmwareUpdate reqSendFeedback, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSendFeedback,type,EnumNetworkClient.UPDATE_FOTA_CALL);
        }else {

            Call<ResFotaTimerFinished> remoteCall = retrofit.sendFotaReq(preferencesHelper.getAccessToken(), reqSendFeedback);
            final Gson gson = new Gson();
            String jsonStr = gson.toJson(reqSendFeedback);
            remoteCall.enqueue(new Callback<ResFotaTimerFinished>() {
                @Override
                public void onResponse(Call<ResFotaTimerFinished> call, Response<ResFotaTimerFinished> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFotaTimerFinished> call, Throwable t) {
                    reportFailure(t, type,true);
                }
            });
        }
    }

    /**
     * Sends a ReqDevFota through the sendFotaReq overload that returns ResFwReq. Transport
     * failures pass true, like the other firmware calls.
     */
    public void sendFotaReqCall(final ReqDevFota reqSendFeedback, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSendFeedback,type,EnumNetworkClient.SEND_FOTA_REQUEST_CALL);
        }else {

            Call<ResFwReq> remoteCall = retrofit.sendFotaReq(preferencesHelper.getAccessToken(), reqSendFeedback);
            remoteCall.enqueue(new Callback<ResFwReq>() {
                @Override
                public void onResponse(Call<ResFwReq> call, Response<ResFwReq> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResFwReq> call, Throwable t) {
                    reportFailure(t, type, true);
                }
            });
        }
    }

    /**
     * Signs in with no expiry check. Before sending, it fills the caller's user object with time
     * zone, device name, push token, app version and app type. Success is tagged
     * LOGIN_AFTER_INTERNET and hands over getData(). Every error, 403 included, goes to
     * reportErrorBodyWithFlag.
     */
    public void sendSignInCall(final ReqSignIn reqSignin, final int type){
        reqSignin.getUser().setBasicAppInfo(getTimeZone(),getDeviceNameType(),fetchPushToken(),getApplicationVersion(),getApplicationType());
        Call<ResSignIn> remoteCall = retrofit.signInUser(reqSignin);
        final Gson gson = new Gson();
        String jsonStr = gson.toJson(reqSignin);
        remoteCall.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.LOGIN_AFTER_INTERNET,type,response.body().getData());
                } else {
                    reportErrorBodyWithFlag(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                reportFailure(t, type, false);
            }
        });
    }

    /**
     * Fills the user object the same way as sendSignInCall but calls signUpUser, and tags success
     * DEFAULT.
     */
    public void sendSignUpCall(final ReqSignIn reqSignin, final int type){
        reqSignin.getUser().setBasicAppInfo(getTimeZone(),getDeviceNameType(),fetchPushToken(),getApplicationVersion(),getApplicationType());
        Call<ResSignIn> remoteCall = retrofit.signUpUser(reqSignin);
        remoteCall.enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body().getData());
                } else {
                    reportErrorBodyWithFlag(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                reportFailure(t, type, false);
            }
        });
    }

    /**
     * Fills the user object like the other sign-in calls, then calls socialSignInCall. Success is
     * tagged DEFAULT and hands over getData().
     */
    public void sendSocialSignInCall(final ReqSignIn reqSignin, final int type){
        reqSignin.getUser().setBasicAppInfo(getTimeZone(),getDeviceNameType(),fetchPushToken(),getApplicationVersion(),getApplicationType());
        final Gson gson = new Gson();
        String jsonStr = gson.toJson(reqSignin);

        retrofit.socialSignInCall(reqSignin).enqueue(new Callback<ResSignIn>() {
            @Override
            public void onResponse(Call<ResSignIn> call, Response<ResSignIn> response) {
                if (response.isSuccessful()) {
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body().getData());
                } else {
                    reportErrorBodyWithFlag(response.errorBody(), type, false);
                }
            }

            @Override
            public void onFailure(Call<ResSignIn> call, Throwable t) {
                reportFailure(t, type, false);
            }
        });
    }

    /**
     * Syncs a ReqTempCalibration under SYNC_TEMP_CALIBRATION. Unlike calibrateTemp, it requires a
     * body before reporting success.
     */
    public void sendTempCalibration(ReqTempCalibration reqSyncComfy, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqSyncComfy,type,EnumNetworkClient.SYNC_TEMP_CALIBRATION);
        }else {
            Call<ResBase> remoteCall =
                    retrofit.syncTempCalibration(preferencesHelper.getAccessToken(), reqSyncComfy);
            remoteCall.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Asks for version info for the app type with no token, so it is never parked. Success hands
     * over getData(), and any non-2xx goes to reportErrorBodyWithFlag.
     */
    public void sendVersionCall(final int type){
        retrofit.sendApplianceVersionCall(getApplicationType()).enqueue(new Callback<ResApplianceVersionCall>() {
            @Override
            public void onResponse(Call<ResApplianceVersionCall> call, Response<ResApplianceVersionCall> response) {
                if(response.isSuccessful())
                    getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body().getData());
                else reportErrorBodyWithFlag(response.errorBody(),type,false);
            }

            @Override
            public void onFailure(Call<ResApplianceVersionCall> call, Throwable t) {
                reportFailure(t,type,false);
            }
        });

    }

    /**
     * Sends a weather request parked under ADD_LOCATION. A 403 goes to the instance
     * reportErrorBody, and a 409 then asks through willUserUpdatedRecord.
     */
    public void sendWeatherReq(ReqWeather reqWeather, final int type) {
        if(isTokenExpired()){
            sendTokenReq(reqWeather,type,EnumNetworkClient.ADD_LOCATION);
        }else {
            retrofit.reqWeather(preferencesHelper.getAccessToken(), reqWeather).enqueue(new Callback<ResWeather>() {
                @Override
                public void onResponse(Call<ResWeather> call, Response<ResWeather> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type
                                , response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            reportErrorBody(response.errorBody(), type);
                        } else if (response.raw().code() == 409) {
                            getResponse().willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, type, true, "", response.raw().code());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResWeather> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Shares devices with another user. Success requires a body, and the whole ResShareDevice goes
     * to the listener.
     */
    public void shareDevices(ShareDeviceRequestModel shareDeviceRequestModel , final int type) {
        if(isTokenExpired()){
            sendTokenReq(shareDeviceRequestModel,type,EnumNetworkClient.SHARE_DEVICES);
        }else {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(shareDeviceRequestModel);
            retrofit.shareDevice(preferencesHelper.getAccessToken(),shareDeviceRequestModel).enqueue(new Callback<ResShareDevice>() {
                @Override
                public void onResponse(Call<ResShareDevice> call, Response<ResShareDevice> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResShareDevice> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Sends the info model to getShareableDevice, singular, and hands over ResListOFShareDevices.
     * getShareableDevices, plural, is a different call that sends only a user id.
     */
    public void shareDevicesInfo(ShareDeviceRequestInfoModel shareDeviceRequestInfoModel , final int type) {
        if(isTokenExpired()){
            sendTokenReq(shareDeviceRequestInfoModel,type,EnumNetworkClient.SHARE_DEVICES_INFO);
        }else {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(shareDeviceRequestInfoModel);
            retrofit.getShareableDevice(preferencesHelper.getAccessToken(), shareDeviceRequestInfoModel).enqueue(new Callback<ResListOFShareDevices>() {
                @Override
                public void onResponse(Call<ResListOFShareDevices> call, Response<ResListOFShareDevices> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResListOFShareDevices> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Syncs schedules and hands over the whole ResSyncSchedule. A 403 goes to the instance
     * reportErrorBody(body, type).
     */
    public void syncSchedule(ReqSyncSchedule reqSyncSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqSyncSchedule,type, EnumNetworkClient.SYNC_SCHEDULE);
        } else {
            retrofit.syncSchedule(preferencesHelper.getAccessToken(),reqSyncSchedule).enqueue(new Callback<ResSyncSchedule>() {
                @Override
                public void onResponse(Call<ResSyncSchedule> call,
                                       Response<ResSyncSchedule> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type
                                , response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            reportErrorBody(response.errorBody(), type);
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResSyncSchedule> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }


    /**
     * The response body is a plain String. Success requires it to be non-null, and it is handed to
     * the listener as is.
     */
    public void testEquipmentResult(ReqTestEquipment reqTestEquipment , final int type) {
        if(isTokenExpired()){
            sendTokenReq(reqTestEquipment,type,EnumNetworkClient.API_THERMOSTAT_ECO_TEST_EQUIPMENT);
        }else {
            retrofit.testEquipmentResult(preferencesHelper.getAccessToken(),reqTestEquipment).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT,
                                    type, response.body());
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * Sends a thermostat geofencing location through ThermostatGeoFencingLocationRequest.
     * Transport failures pass true.
     */
    public void thermostatGeoLocationSend(final ReqThermostatGeoFencing reqFencing, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqFencing,type,EnumNetworkClient.THERMOSTAT_LOCATION_SENDING);
        }else {

            Call<ResThermostatGeoFencing> remoteCall = retrofit.ThermostatGeoFencingLocationRequest(preferencesHelper.getAccessToken(), reqFencing);
            final Gson gson = new Gson();
            String jsonStr = gson.toJson(reqFencing);
            remoteCall.enqueue(new Callback<ResThermostatGeoFencing>() {
                @Override
                public void onResponse(Call<ResThermostatGeoFencing> call, Response<ResThermostatGeoFencing> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResThermostatGeoFencing> call, Throwable t) {
                    reportFailure(t, type,true);
                }
            });
        }
    }

    /**
     * Requests a thermostat registration code and hands over the whole ResThermostatRegCode.
     * Transport failures pass true.
     */
    public void thermostatReqCodeCall(final ReqThermostatRegCode reqFencing, final int type){
        if(isTokenExpired()){
            sendTokenReq(reqFencing,type,EnumNetworkClient.THERMOSTAT_REG_CODE);
        }else {

            Call<ResThermostatRegCode> remoteCall = retrofit.thermostatRegCode(preferencesHelper.getAccessToken(), reqFencing);
            final Gson gson = new Gson();
            String jsonStr = gson.toJson(reqFencing);
            remoteCall.enqueue(new Callback<ResThermostatRegCode>() {
                @Override
                public void onResponse(Call<ResThermostatRegCode> call, Response<ResThermostatRegCode> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null,EnumNetworkReqType.DEFAULT,type,response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type,false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResThermostatRegCode> call, Throwable t) {
                    reportFailure(t, type,true);
                }
            });
        }
    }

    /**
     * Shares retrofit.toggleSchedule with toggleVocationSchedule. This one has no 409 branch, so a
     * conflict takes the flagged error route.
     */
    public void toggleSchedule(ReqToggleSchedule reqToggleSchedule, final int type) {
        if (isTokenExpired()) {
            sendTokenReq(reqToggleSchedule,type, EnumNetworkClient.TOGGLE_SCHEDULE);
        } else {
            Call<ResToggleSchedule> remoteCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(),reqToggleSchedule);
            String call12 = remoteCall.request().url().toString();
            remoteCall.enqueue(new Callback<ResToggleSchedule>() {
                @Override
                public void onResponse(Call<ResToggleSchedule> call,
                                       Response<ResToggleSchedule> response) {
                    if (response.isSuccessful()) {
                        getResponse().onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, type
                                , response.body());
                    } else {
                        if (response.raw().code() == 403) {
                            getResponse().onRedirect();
                        } else {
                            reportErrorBodyWithFlag(response.errorBody(), type, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResToggleSchedule> call, Throwable t) {
                    reportFailure(t, type, false);
                }
            });
        }
    }

    /**
     * The int comes first, as in createMultiZone. Success requires a body, and the whole
     * ResponseMultiZone goes to the listener.
     */
    public void updateMultiZone(final int flag, final MultiZone multiZone) {
        if (isTokenExpired()) {
            sendTokenReq(multiZone, flag, EnumNetworkClient.UPDATE_MULTI_ZONE);
        } else {
            retrofit.updateMultiZone(preferencesHelper.getAccessToken(), multiZone)
                    .enqueue(new Callback<ResponseMultiZone>() {
                        @Override
                        public void onResponse(Call<ResponseMultiZone> call, Response<ResponseMultiZone> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                                } else {
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);

                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseMultiZone> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    /**
     * Passes the ReqUnlinkDevice back as the first onSuccessRetrofit argument, so the listener
     * gets the request it sent along with the response. The int comes first.
     */
    public void unLinkedDevice(final int flag, ReqUnlinkDevice unlinkDevice) {
        if (isTokenExpired()) {
            sendTokenReq(unlinkDevice, flag, EnumNetworkClient.UNLINKING_DEVICE);
        } else {
            String json = new Gson().toJson(unlinkDevice);
            Call<ResUnlinkDevice> call = retrofit.unLinkedDevice(preferencesHelper.getAccessToken(), unlinkDevice);

            call.enqueue(new Callback<ResUnlinkDevice>() {
                @Override
                public void onResponse(Call<ResUnlinkDevice> call, Response<ResUnlinkDevice> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(unlinkDevice, EnumNetworkReqType.DEFAULT, flag, response.body());
                        } else {
                            NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                        }
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResUnlinkDevice> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    /**
     * Updates a link. The whole MyLinkResponse goes to the listener, and a 403 redirects.
     */
    public void updateLink(MyLink myLink, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(myLink, flag, EnumNetworkClient.UPDATE_LINK);
        } else {
            retrofit.updateLink(preferencesHelper.getAccessToken(), myLink)
                    .enqueue(new Callback<MyLinkResponse<List<MyLink>>>() {
                        @Override
                        public void onResponse(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Response<MyLinkResponse<List<MyLink>>> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<MyLinkResponse<List<MyLink>>> call, @NonNull Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }
    }

    /**
     * Takes no payload. An empty string is parked on refresh, and the replay calls
     * usersListSharable(apiUrl) without it.
     */
    public void usersListSharable(final int flag) {
        if (isTokenExpired()) {
            sendTokenReq("", flag, EnumNetworkClient.MEMBER_SHARE_DEVICES);
        } else {
            retrofit.getMemberListForShareableDevices(preferencesHelper.getAccessToken()).
                    enqueue(new Callback<ResMemberListForShareableDevices>() {
                        @Override
                        public void onResponse(Call<ResMemberListForShareableDevices> call, Response<ResMemberListForShareableDevices> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                                } else {
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResMemberListForShareableDevices> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    public void transferUser(ReqTransferUser reqTransferUser, final int flag) {
        // The user info is filled before the expiry check. The parked request already carries it,
        // and the replay overwrites the same fields with values read again.
        ReqTransferUser.UserInfo userInfo = reqTransferUser.getUserInfo();
        userInfo.setTimeZone(getTimeZone());
        userInfo.setDeviceType(getDeviceNameType());
        // Device type and mobile device name both get the same getDeviceNameType() string.
        userInfo.setMobileDeviceName(getDeviceNameType());
        userInfo.setDeviceTokenId(fetchPushToken());
        userInfo.setAppVersion(getApplicationVersion());
        userInfo.setAppType(getApplicationType());
        reqTransferUser.setUserInfo(userInfo);
        if (isTokenExpired()) {
            sendTokenReq(reqTransferUser, flag, EnumNetworkClient.REQ_TRANSFER_USER);
        } else {
            retrofit.transferUser(preferencesHelper.getAccessToken(), reqTransferUser).
                    enqueue(new Callback<ResSignIn>() {
                        @Override
                        public void onResponse(@NonNull Call<ResSignIn> call, @NonNull Response<ResSignIn> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResSignIn> call, @NonNull Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    /**
     * Sends a profile change parked under CHANGE_USER_IMAGE. A 403 goes to reportErrorBody rather
     * than onRedirect.
     */
    public void updateUserProfile(ReqChangeProfile reqChangeProfile, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqChangeProfile, flag, EnumNetworkClient.CHANGE_USER_IMAGE);
        } else {
            retrofit.changeUserProfile(preferencesHelper.getAccessToken(), reqChangeProfile).
                    enqueue(new Callback<ResBase>() {
                        @Override
                        public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResBase> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    /**
     * Updates notification settings. It follows the plain routing with the whole ResBase on
     * success.
     */
    public void updateNotification(ReqNotification reqNotification, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqNotification, flag, EnumNetworkClient.UPDATE_NOTIFICATION);
        } else {
            Call<ResBase> resBaseCall = retrofit.updateNotification(preferencesHelper.getAccessToken(), reqNotification);
            resBaseCall.request().url().toString();
            resBaseCall.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    /**
     * Sends a firmware update request through updateFwReq. Transport failures pass true.
     */
    public void updateFwReq(ReqDevFota reqDevFota, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqDevFota, flag, EnumNetworkClient.UPDATE_FW_REQ);
        } else {
            retrofit.updateFwReq(preferencesHelper.getAccessToken(), reqDevFota).
                    enqueue(new Callback<ResBase>() {
                        @Override
                        public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResBase> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, true);
                        }
                    });
        }

    }

    /**
     * Updates the active comfy template. Success requires a body; a bodiless 2xx is routed as an
     * error.
     */
    public void updateComfyActiveTemplate(ReqActiveTemplate reqActiveTemplate, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqActiveTemplate, flag, EnumNetworkClient.ACTIVE_COMFY_TEMPLATE);
        } else {
            Call<ResBase> serviceCall = retrofit.updateComfyActiveTemplate(preferencesHelper.getAccessToken(), reqActiveTemplate);
            serviceCall
                    .enqueue(new Callback<ResBase>() {
                        @Override
                        public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                                } else {
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResBase> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });

        }

    }

    /**
     * Updates comfy rules. Success requires a body and hands over getData(), like saveComfyReq.
     */
    public void updateComfyReq(final ReqComfy reqComfy, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqComfy, flag, EnumNetworkClient.REQUEST_UPDATE_COMFY);
        } else {
            Call<ComfyMyRules> serviceCall = retrofit.updateComfy(preferencesHelper.getAccessToken(), reqComfy);

            String json = new Gson().toJson(reqComfy);
            serviceCall
                    .enqueue(new Callback<ComfyMyRules>() {
                        @Override
                        public void onResponse(Call<ComfyMyRules> call, Response<ComfyMyRules> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body().getData());
                                } else {
                                    NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                                }
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ComfyMyRules> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    /**
     * Toggles a vacation schedule on the same endpoint as toggleSchedule. Here a 409 becomes
     * willUserUpdatedRecord with the literal 409.
     */
    public void toggleVocationSchedule(ReqToggleSchedule schedule, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(schedule, flag, EnumNetworkClient.TOGGLE_VOCATION_SCHEDULE);
        } else {
            Call<ResToggleSchedule> serviceCall = retrofit.toggleSchedule(preferencesHelper.getAccessToken(), schedule);
            serviceCall.request().url().toString();
            serviceCall.enqueue(new Callback<ResToggleSchedule>() {
                @Override
                public void onResponse(Call<ResToggleSchedule> call, Response<ResToggleSchedule> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else if (response.raw().code() == 409) {
                        NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, flag, true, "", 409);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResToggleSchedule> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }
    }

    /**
     * Updates the vacation state. A 403 redirects, and a 409 asks through willUserUpdatedRecord
     * with the literal 409.
     */
    public void updateVocationState(ReqVocationState schedule, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(schedule, flag, EnumNetworkClient.REQ_VOCATION_STATE);
        } else {
            retrofit.updateVocationState(preferencesHelper.getAccessToken(), schedule).
                    enqueue(new Callback<ResToggleSchedule>() {
                        @Override
                        public void onResponse(Call<ResToggleSchedule> call, Response<ResToggleSchedule> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.getResponse(NetworkClient.this).onRedirect();
                            } else if (response.raw().code() == 409) {
                                NetworkClient.getResponse(NetworkClient.this).willUserUpdatedRecord(EnumNetworkReqType.DEFAULT, flag, true, "", 409);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResToggleSchedule> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }

    }

    /**
     * Sends the filter alert settings through updateEmailFilterAlert and hands over the whole
     * ResBase.
     */
    public void updateAlertFilters(ReqAlertFilter reqAlertFilter, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqAlertFilter, flag, EnumNetworkClient.UPDATE_FILTER_NOTIFICATION);
        } else {
            Call<ResBase> resBaseCall = retrofit.updateEmailFilterAlert(preferencesHelper.getAccessToken(), reqAlertFilter);
            resBaseCall.request().url().toString();
            resBaseCall.enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.getResponse(NetworkClient.this).onRedirect();
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }
    }

    /**
     * Updates a zone group from a ReqEdtGrp. A 403 goes to reportErrorBody rather than onRedirect.
     */
    public void update(ReqEdtGrp reqEdtGrp, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(reqEdtGrp, flag, EnumNetworkClient.UPDATE);
        } else {
            retrofit.update(preferencesHelper.getAccessToken(), reqEdtGrp).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    /**
     * Updates the counters through reqDevCounter. A 403 goes to reportErrorBody.
     */
    public void updateDevFpTurboCounter(ReqDevFpTurboCounter devFpTurboCounter, final int flag) {
        if (isTokenExpired()) {
            sendTokenReq(devFpTurboCounter, flag, EnumNetworkClient.FP_AND_TURBO_COUNTER);
        } else {
            retrofit.reqDevCounter(preferencesHelper.getAccessToken(), devFpTurboCounter).enqueue(new Callback<ResBase>() {
                @Override
                public void onResponse(Call<ResBase> call, Response<ResBase> response) {
                    if (response.isSuccessful()) {
                        NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body());
                    } else if (response.raw().code() == 403) {
                        NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                    } else {
                        NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                    }
                }

                @Override
                public void onFailure(Call<ResBase> call, Throwable t) {
                    NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                }
            });
        }

    }

    /* THERMOSTAT SCHEDULE */
    public void schedule(ReqThermosSchedule reqThermosSchedule, final int flag) {
        // The thermostat overload of schedule. It uses the same devSchedule endpoint name with a
        // ReqThermosSchedule, hands over getData(), and sends a 403 to reportErrorBody.
        if (isTokenExpired()) {
            sendTokenReq(reqThermosSchedule, flag, EnumNetworkClient.REQ_THERMOSTAT_SCHEDULE);
        } else {
            retrofit.devSchedule(preferencesHelper.getAccessToken(), reqThermosSchedule).
                    enqueue(new Callback<ResSchedule>() {
                        @Override
                        public void onResponse(Call<ResSchedule> call, Response<ResSchedule> response) {
                            if (response.isSuccessful()) {
                                NetworkClient.getResponse(NetworkClient.this).onSuccessRetrofit(null, EnumNetworkReqType.DEFAULT, flag, response.body().getData());
                            } else if (response.raw().code() == 403) {
                                NetworkClient.reportErrorBody(NetworkClient.this, response.errorBody(), flag);
                            } else {
                                NetworkClient.reportErrorBodyWithFlag(NetworkClient.this, response.errorBody(), flag, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResSchedule> call, Throwable t) {
                            NetworkClient.reportFailure(NetworkClient.this, t, flag, false);
                        }
                    });
        }
    }

    // Reads the "error" object of a failed response; anything other than a 403 code, or an unreadable body, redirects.
    private void setErrorMessage(ResponseBody body, int flag) {
        // optInt gives 0 when "code" is missing, so {"error":{"message":"x"}} redirects.
        // {"error":{"code":403,"message":"x"}} reports "x" as a failure. A 403 code without a
        // "message" makes getString throw, and the catch then redirects.
        try {
            JSONObject jsonObject = new JSONObject(body.string()).getJSONObject("error");
            if (jsonObject.optInt("code") == 403) {
                mResponse.onFailedRetrofit(EnumNetworkReqType.DEFAULT, flag, jsonObject.getString("message"));
            } else {
                mResponse.onRedirect();
            }
        } catch (Exception e) {
            mResponse.onRedirect();
        }
    }
}
