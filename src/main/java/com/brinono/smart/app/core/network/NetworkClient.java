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
import com.brinono.smart.app.core.utils.DateUtils;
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

/**
 * Issues API calls through Retrofit and reports outcomes to the NetworkResponse given at
 * construction, refreshing the access token and replaying the call when needed.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class NetworkClient {

    private NetworkResponse mResponse;
    private APIClient apiClient;
    private APIInterface retrofit;
    private Context _context;
    private AppPreferencesHelper preferencesHelper;
    /**
     * Only the SYNC_APPLIANCE_CALL replay reads this list; it starts empty, so a replay before
     * anything is added sends an empty list.
     */
    private List<BigDecimal> applianceList = new ArrayList<>();

    public NetworkClient(Context context,
                         NetworkResponse networkResponse) {
        mResponse = networkResponse;
        _context = context;
        apiClient = new APIClient();
        // The service proxy is built once per client, and every call and replay in this instance
        // goes through it.
        retrofit = apiClient.getRetrofit(context).create(APIInterface.class);
        // Access, refresh and push tokens are read from and written to this private preferences
        // file; a different name would start from a file with no stored tokens.
        SharedPreferences prefs = context.getSharedPreferences("cielo_home_cache_name", Context.MODE_PRIVATE);
        preferencesHelper = new AppPreferencesHelper(prefs);
    }

    // Replays the original request once the access token has been refreshed.
    private <T> void callAfterRefreshToken(T request,
                                           int apiUrl,
                                           EnumNetworkClient networkClient) {
        // The request is cast to the type its enum case expects, so the object passed in with a
        // given enum value must be of that exact type, or the replay throws ClassCastException.
        switch (networkClient) {
            case FETCH_DEVICE:
                // This call and a few others below take apiUrl first and the request second; keep
                // that argument order when editing them.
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
                // This case ignores the request argument and resends the applianceList field, so
                // the replay sends whatever the list holds when the refresh completes, not when
                // the first call was made.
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
                // HashMap and Map requests are raw casts, so the key and value types are not
                // checked here.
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
                // Threshold, multi-zone listing and sharable-user calls take no request body, so
                // whatever request was passed in is ignored.
                getThreshold(apiUrl);
                break;
            case GET_GEO_FENCING_LOCATION:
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
                getErrorCode((Map) request, apiUrl);
                break;
            case REQ_PROMOTION_TYPE:
                // The promotion call gets no apiUrl.
                promotionType((RequestPromotionType) request);
                break;
            // Enum values with no case here are dropped without calling mResponse, so an operation
            // that can trigger a refresh needs its own case or its caller never hears back.
            default:
                break;
        }
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged, for example "cool mode"
     * becomes "Cool mode" and "Auto" is returned as is; null or empty input gives "".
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

    private String fetchPushToken() {
        // If no push token is stored, a fixed string is returned instead, so callers never receive
        // null from this method.
        if (preferencesHelper.getPushToken() == null)
            return "sdfsdfdsjkfhj32k23j3j2n2mmk23988d2j4nsnsnsdlj23";
        else
            return preferencesHelper.getPushToken();
    }

    /**
     * Static so it can be read without an instance; the value is the same for every call.
     */
    public static String getApplicationType() {
        return "Android";
    }

    /**
     * Returns the device zone ID, such as "Europe/London"; any exception yields "" so callers
     * never get null.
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
     * A stored value of 0 or less counts as not expired, so a missing expiry never forces a
     * refresh.
     */
    private boolean isTokenExpired() {
        long value = preferencesHelper.getExpiredToken();
        // The stored value and the device timestamp must be in the same unit. With a stored 1000,
        // time 999 is still valid and time 1000 is already expired, because the test is >=.
        return value > 0 && DateUtils.getUnixTimeStampOfDevice() >= value;

    }

    /**
     * Refreshes the tokens asynchronously, then replays the original request through
     * callAfterRefreshToken using the same apiUrl and enum.
     */
    private <T> void sendTokenReq(T request, int apiUrl, EnumNetworkClient networkClient) {

        // Sends the stored refresh token together with the current app language.
        final Call<ResRefreshToken> tokenCall = retrofit.tokenRefreshCall(
                preferencesHelper.getRefreshToken()
                , LanguageHelper.getLanguage(_context));

        // enqueue returns at once; the outcome arrives only through the callback below.
        tokenCall.enqueue(new Callback<ResRefreshToken>() {
            @Override
            public void onResponse(Call<ResRefreshToken> call, Response<ResRefreshToken> response) {
                if (response.isSuccessful()) {
                    // All three values are saved before the replay, so anything that reads the
                    // stored tokens during the replayed call sees the new ones.
                    preferencesHelper.setExpiredToken(response.body().getData().getExpiresIn());

                    preferencesHelper.setRefreshToken(response.body().getData().getRefreshToken());

                    preferencesHelper.setAccessToken(response.body().getData().getAccessToken());

                    // The original request runs only after a successful refresh; on failure it is
                    // not replayed.
                    callAfterRefreshToken(request, apiUrl, networkClient);
                } else {
                    // A 403 from the refresh endpoint goes to onRedirect instead of the normal
                    // error path, and no error message is set for it.
                    if (response.raw().code() == 403) {
                        mResponse.onRedirect();
                    } else {
                        // The error body is reported under the original apiUrl, so the caller sees
                        // the failure as belonging to its own request.
                        setErrorMessage(response.errorBody(), apiUrl, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResRefreshToken> call, Throwable t) {
                // Transport failures are reported once under the original apiUrl with no retry,
                // and the original request is not resent.
                setFailureToClient(t, apiUrl, true);
            }
        });
    }
}
