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

// Client for the cloud API: holds the context, the response callback and the Retrofit
// interface, and re-sends a typed request once the access token has been refreshed.
public final class NetworkClient {

    private ActionCallback mResponse;
    private APIInterface retrofit;
    /**
     * Starts empty, so a retry of SYNC_APPLIANCE_CALL before any list has been stored passes an
     * empty list rather than null.
     */
    private List<BigDecimal> applianceList = new ArrayList<>();
    private Context _context;
    private ApiClientFactory3 apiClient;

    private AppPreferencesHelper preferencesHelper;

    /**
     * The callback and context are kept for the lifetime of this client. The Retrofit interface is
     * built once here and shared by every request method of the instance.
     */
    public NetworkClient(Context context, ActionCallback mResponse) {
        this.mResponse = mResponse;
        this._context = context;
        apiClient = new ApiClientFactory3();
        // APIInterface is turned into a Retrofit proxy over the client that ApiClientFactory3
        // configures for this context.
        retrofit = apiClient.getRetrofit(context).create(APIInterface.class);

        initPreferences();
    }

    /**
     * Upper-cases only the first character and leaves the rest as it is. For example, "auto"
     * becomes "Auto", "aUTO" becomes "AUTO", and "Fan" comes back unchanged. Null or empty input
     * gives "" rather than throwing.
     */
    private String capitalize(String model) {
        if (model == null || model.length() == 0) {
            return "";
        }
        char first = model.charAt(0);
        if (Character.isUpperCase(first)) {
            return model;
        }
        // Appending the char to the String builds a new String. The original model is never
        // modified.
        return Character.toUpperCase(first) + model.substring(1);
    }

    // Repeats the call of the given request type after the token refresh.
    private <T> void callAfterRefreshToken(T model, int deviceId, ApiRequestType requestType) {
        // Several cases ignore model or take a bare String or Map. Callers of those cases still
        // pass something for model, but its content is not checked here.
        switch (requestType) {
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
            // The request methods do not share one argument order. Some take deviceId first and
            // model second, as here, and some take them the other way round. Check the target
            // signature before adding a case.
            case FETCH_DEVICE:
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
            // Model is not used in this case. A new token request is sent with the same request
            // type.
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
            // ReqFilterStatus serves both the filter status read and the filter toggle below, so
            // one model instance can be retried under either type.
            case FETCH_FILTER_STATUS:
                fetchFilterStatus((ReqFilterStatus) model, deviceId);
                break;
            case ECONI_LATEST_STATS:
                getLatestStats((ReqLatestStats) model, deviceId);
                break;
            case FETCH_FILTER_TOGGLE:
                fetchFilterToggle((ReqFilterStatus) model, deviceId);
                break;
            // The stored applianceList is re-sent, not model. The field must still hold the list
            // from the original call when the retry happens.
            case SYNC_APPLIANCE_CALL:
                sendApplianceCall(applianceList, deviceId);
                break;
            case ADD_NEW_DEVICE:
                addNewDevice((ReqRegisterDev) model, deviceId);
                break;
            case FETCH_CODES_RULES:
                fetchCodesAndRules((ReqNetworkCommon) model, deviceId);
                break;
            case USER_BASIC_INFO:
                getUrlForImage((ReqPostProfileName) model, deviceId);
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
            // The cast is to ComfyReq, not the imported ReqComfy used by REQUEST_COMFY and
            // REQUEST_UPDATE_COMFY.
            case GET_COMFY:
                getComfyReq((ComfyReq) model, deviceId);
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
            // Only deviceId is re-sent. Model is ignored.
            case MEMBER_SHARE_DEVICES:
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
            // ReqToggleSchedule is shared with TOGGLE_VOCATION_SCHEDULE. Only the request type
            // tells the two apart.
            case TOGGLE_SCHEDULE:
                toggleSchedule((ReqToggleSchedule) model, deviceId);
                break;
            // ReqDeleteSchedule is shared by the regular schedule delete, the vacation schedule
            // delete and the timer delete. The request type alone decides which endpoint is
            // called.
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
            // Here the model is a plain String rather than a request object. GET_LINK below works
            // the same way.
            case GET_USER_NOTIFICATION:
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
            // The cast to ReqThermosSchedule selects the schedule overload for thermostats. With
            // SCHEDULE the ReqSchedule overload is chosen, so the two casts must not be swapped.
            case REQ_THERMOSTAT_SCHEDULE:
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
            // The raw HashMap is forwarded unchecked. The same applies to DELETE_MULTI_ZONE and
            // the Map for ERROR_CODE_CHECK, so key and value types are only checked where the map
            // is read.
            case DELETE_LINK:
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
            // Only deviceId is re-sent, as with GET_MULTI_ZONES. Model is ignored.
            case GET_THERMOSTAT_THRESHOLD:
                getThreshold(deviceId);
                break;
            case GET_GEO_FENCING_LOCATION:
                getLocationGeoFencing(deviceId, (ReqGeoFencingLocation) model);
                break;
            case APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE:
                loadSpecificApplianceInfo((ReqNetworkCommon) model, deviceId);
                break;
            // ZoneRequest is shared by creating and updating a multi zone. The request type
            // decides which call is made.
            case POST_MULTI_ZONE:
                createMultiZone(deviceId, (ZoneRequest) model);
                break;
            case GET_MULTI_ZONES:
                getMultiZones(deviceId);
                break;
            case UPDATE_MULTI_ZONE:
                updateMultiZone(deviceId, (ZoneRequest) model);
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
            // This is the only case that drops deviceId. Only the promotion request is re-sent.
            case REQ_PROMOTION_TYPE:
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
                // There is no default branch, so an unhandled request type returns silently
                // without notifying mResponse.
                break;

        }
    }
}
