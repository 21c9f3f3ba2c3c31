/*
 * Turns geofence enter and exit events into one batch of device location requests. onHandleIntent
 * resets the request list and looks up its repositories and DAOs. It then passes each triggering
 * geofence's request id, used as a device id, to onLocationReceived. A thermostat queues a
 * comfy-template request, while other devices build a full action set in sendLocEnterMsg or
 * sendLocExitMsg. Every branch ends in sendRequestToCloud, which only appends to
 * reqInnerLocationList, and sendToCloud then posts everything queued in a single call. The comfy,
 * rule-type and template fields are shared state read at queue time, so each must be set before
 * its request is queued.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brinono.app.AppController;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.network.request.ReqLocation;
import com.brinono.smart.app.core.network.request.ReqLocation.Actions;
import com.brinono.smart.app.core.network.request.ReqLocation.ReqInnerLocation;
import com.brinono.smart.app.core.network.response.ResApplianceConfig.MultiModeTempLength;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.Gson;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

/**
 * Handles geofence enter and exit transitions of a device location and collects
 * the configured device actions to send them to the cloud.
 * It can be triggered by a geofencing intent or manually.
 */
public class GeofenceTransitionsService implements RecordUpdateListener {
    private static final String TAG = "GeofenceTransitionsIS";
    /**
     * These dependencies are fetched again on each onHandleIntent call, and every method below
     * relies on that call having run first.
     */
    private ApplianceManager applianceRepository;
    private ApplianceRulesDao applianceRulesDao;
    private NetworkClient networkClient;
    private DeviceRepository deviceRepository;
    private LocationDao locationDao;
    /**
     * Appliance entity of the device now being handled, set in onLocationReceived. If it is null
     * or its detail flag is 0, nothing is queued for a non-thermostat device.
     */
    private EntityAppliance entityAppliance;
    /**
     * Holds the requests queued during one onHandleIntent call; it is created or cleared at the
     * start of that call, and sendRequestToCloud needs it to exist.
     */
    private List<ReqInnerLocation> reqInnerLocationList;
    /**
     * Context of the latest onHandleIntent call, used for notifications by sendRequestToCloud and
     * by the network callbacks.
     */
    private Context _context;
    /**
     * ruleType, templateId and comfyEnabled are read by sendRequestToCloud when a request is
     * queued, so each request carries the latest values set before it; a thermostat resets
     * comfyEnabled and ruleType to 0.
     */
    private int ruleType;
    private int templateId;
    private int comfyEnabled = 0;

    /**
     * Maps a geofence error code to a readable message.
     *
     */
    private String getErrorString(Context mcontext, int errorCode) {
        String errString;

        switch (errorCode) {
            case 1000:
                errString = "geo fence is not available";
                break;
            case 1001:
                errString = "too many geofence added";
                break;
            case 1002:
                errString = "too many geofence pending intent";
                break;
            // Any code other than 1000, 1001 or 1002 gets this generic message.
            default:
                errString = "unknow error of geofence";
        }

        return errString;
    }

    /**
     * Applies the location actions configured for a device when a transition is detected.
     * Transition type 1 means entering, 2 means leaving.
     *
     * @param context The application context.
     */
    private void onLocationReceived(Context context, int transitionType, String device_id) {
        // The geofence request id is treated as the device id, and the lookup is limited to the
        // signed-in user. A missing device or location record ends the method without queuing
        // anything.
        DeviceTypeDb deviceStatusUsingId = deviceRepository.getDeviceDao().getDeviceTypeFromDbViaId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), device_id);
        if (deviceStatusUsingId != null) {
            EntityLocation locationDetail = locationDao.getLocationDetail(deviceStatusUsingId.getDeviceId(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
            if (locationDetail != null) {
                // Thermostats are driven only by comfy templates. Comfy state and rule type are
                // zeroed so that values left by an earlier device in the same batch do not leak
                // into this request.
                if (deviceStatusUsingId.isDeviceThermostat()) {
                    comfyEnabled = 0;
                    ruleType = 0;
                    if (locationDetail.isLocEnabledForThisDevice()) {
                        // Entering with a template id above 0 uses the entering template. A
                        // template id of 0 or less, or a transition that matches neither branch,
                        // falls through to the no-send branch.
                        if (transitionType == 1 && locationDetail.getEnteringComfyTemplateId() > 0) {
                            CieloThermostatDeviceModel cieloThermostatDevice = deviceRepository.getDeviceDao().getCieloThermostatDevice(deviceStatusUsingId.getMacAddress(), deviceStatusUsingId.getUserId());
                            if (cieloThermostatDevice != null) {
                                templateId = locationDetail.getEnteringComfyTemplateId();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    sendNotification(context, "User entered");
                                }
                                // lastActionStat records the last transition acted on, so a
                                // repeated enter queues nothing. The database is updated before
                                // queuing so that a later event sees the new state. Example: stat
                                // is 2 and an enter arrives, so stat becomes 1 and one request is
                                // queued; a second enter is then skipped.
                                if (locationDetail.getLastActionStat() != 1) {
                                    locationDetail.setLastActionStat(1);
                                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                                    // The template id is sent as the preset id, with empty actions
                                    // and performAction 1.
                                    sendRequestToCloud(cieloThermostatDevice.deviceBasicInfo, new Actions(), locationDetail.getEnteringComfyTemplateId(), 1);
                                }
                            }
                        } else if (transitionType == 2 && locationDetail.getLeavingComfyTemplateId() > 0) {
                            CieloThermostatDeviceModel cieloThermostatDevice = deviceRepository.getDeviceDao().getCieloThermostatDevice(deviceStatusUsingId.getMacAddress(), deviceStatusUsingId.getUserId());
                            if (cieloThermostatDevice != null) {
                                templateId = locationDetail.getLeavingComfyTemplateId();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    sendNotification(context, "User outside");
                                }
                                if (locationDetail.getLastActionStat() != 2) {
                                    locationDetail.setLastActionStat(2);
                                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                                    sendRequestToCloud(cieloThermostatDevice.deviceBasicInfo, new Actions(), locationDetail.getLeavingComfyTemplateId(), 1);
                                }
                            }
                        } else {
                            sendNotification(context, "APIs not sent");
                        }
                    } else {
                        sendNotification(context, "Location was not enabled");
                    }
                } else {
                    // For non-thermostats, the appliance entity is loaded and attached to the
                    // controller together with the rules and codes DAOs. If the entity is missing
                    // or its detail flag is 0, the method ends without any notification.
                    ApplianceRulesController cieloMiniSplitDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(deviceStatusUsingId.getMacAddress(), deviceStatusUsingId.getUserId());
                    entityAppliance = applianceRepository.getApplianceEntity(cieloMiniSplitDevice, 0);
                    if (entityAppliance != null && entityAppliance.getIsDetailDone() != 0) {
                        cieloMiniSplitDevice.setEntityAppliance(entityAppliance, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());
                        if (locationDetail.isLocEnabledForThisDevice()) {
                            // A transition counts only when its power or comfy setting is below 2.
                            // If both are 2 or more, only the no-send notification follows.
                            if (transitionType == 1 &&
                                    (locationDetail.getEnteringPower() < 2 ||
                                            locationDetail.getEnteringComfy() < 2)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    sendNotification(context, "User entered");
                                }
                                // Same duplicate guard as in the thermostat path; a repeated enter
                                // only triggers a notification.
                                if (locationDetail.getLastActionStat() != 1) {
                                    locationDetail.setLastActionStat(1);
                                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                                    sendLocEnterMsg(entityAppliance, locationDetail, cieloMiniSplitDevice);
                                } else
                                    sendNotification(context, "Already entered");
                            } else if (transitionType == 2 &&
                                    (locationDetail.getLeavingPower() < 2 ||
                                            locationDetail.getLeavingComfy() < 2)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    sendNotification(context, "User outside");
                                }
                                if (locationDetail.getLastActionStat() != 2) {
                                    locationDetail.setLastActionStat(2);
                                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                                    sendLocExitMsg(entityAppliance, locationDetail, cieloMiniSplitDevice);
                                } else
                                    sendNotification(context, "Already exit");
                            } else {
                                sendNotification(context, "APIs not sent");
                            }
                        } else {
                            sendNotification(context, "Location was not enabled");
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the entering comfy, rule-type and template values into the shared fields first,
     * because sendRequestToCloud reads them into the request. When comfy is below 2 and power is
     * 2, it queues only an empty-action request with preset 0 and performAction 0. Otherwise it
     * builds a full action set and queues it with performAction 1.
     */
    private void sendLocEnterMsg(EntityAppliance applianceRemoteConfig, EntityLocation entityLoc, ApplianceRulesController cieloApplianceDevice) {
        Actions actions;
        comfyEnabled = entityLoc.getEnteringComfy();
        ruleType = entityLoc.getEnteringComfyRuleType();
        templateId = entityLoc.getEnteringComfyTemplateId();
        if (entityLoc.getEnteringComfy() < 2 && entityLoc.getEnteringPower() == 2) {
            sendRequestToCloud(cieloApplianceDevice.deviceBasicInfo, new Actions(), 0, 0);
        } else {
            actions = new Actions();
            // Only a power value of 1 maps to "on"; any other value gives "off".
            actions.setPower(entityLoc.getEnteringPower() == 1 ? "on" : "off");
            actions.setFanSpeed(entityLoc.getEnteringFan());
            actions.setMode(entityLoc.getEnteringMode());
            actions.setFanSpeedPercentage(entityLoc.getEnteringFanSpeedPercentage());
            // Internal swing is added only for a device that passes this version check.
            if (cieloApplianceDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) {
                actions.setSwingInternal(entityLoc.getEnteringInternalSwing());
            }
            // The device-variant check takes priority and forces a fixed swing value. Otherwise
            // swing is sent only when the appliance's working base string contains S or J, and
            // light only when it contains L.
            if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(cieloApplianceDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                actions.setSwing("pos3");
            } else if (willSwingAdd(applianceRemoteConfig)) {
                actions.setSwing(entityLoc.getEnteringSwing());
            }
            if (willLightAdd(applianceRemoteConfig)) {
                actions.setLight(entityLoc.getEnteringLight());
            }
            // Works in two steps. The first overload finds the min:max range for the entering
            // mode, falling back to the appliance's default temperature string. The second clamps
            // the saved temperature into that range unless the appliance is screenless. Example:
            // range "62:86" and a saved 90 gives 86.
            int tempRangeWithMode = getTempRangeWithMode((getTempRangeWithMode(applianceRemoteConfig.getMultiModeTempRangeList(), entityLoc.getEnteringMode(), applianceRemoteConfig.getApplianceTemp(), EnumDefaultSettingValue.MODE.getDefaultValue())), entityLoc.getEnteringTemp(), applianceRemoteConfig.getIsScreenLess());
            actions.setTemp(String.valueOf(tempRangeWithMode));
            // Both rule strings stay "default:default:default" when no rule row exists for this
            // appliance and mode.
            String modeRules = "default:default:default";
            String uiRules = modeRules;
            EntityApplianceRules applianceRules = applianceRulesDao.getApplianceRules(applianceRemoteConfig.getApplianceId(), actions.getMode());
            if (applianceRules != null) {
                modeRules = applianceRules.getModelRules();
                uiRules = applianceRules.getUiRules();
            }
            actions.setModeRules(modeRules);
            actions.setUiRules(uiRules);
            sendRequestToCloud(cieloApplianceDevice.deviceBasicInfo, actions, 0, 1);
        }
    }

    /**
     * Mirrors sendLocEnterMsg using the leaving settings. The temperature range is looked up with
     * the mode already set on actions, which is the leaving mode.
     */
    private void sendLocExitMsg(EntityAppliance mApplianceRemoteConfigEntity, EntityLocation mLocationParameters, ApplianceRulesController cieloApplianceDevice) {
        Actions actions;
        comfyEnabled = mLocationParameters.getLeavingComfy();
        ruleType = mLocationParameters.getLeavingComfyRuleType();
        templateId = mLocationParameters.getLeavingComfyTemplateId();
        if (mLocationParameters.getLeavingComfy() < 2 && mLocationParameters.getLeavingPower() == 2) {
            sendRequestToCloud(cieloApplianceDevice.deviceBasicInfo, new Actions(), 0, 0);
        } else {
            actions = new Actions();
            actions.setPower(mLocationParameters.getLeavingPower() == 1 ? "on" : "off");
            actions.setFanSpeed(mLocationParameters.getLeavingFan());
            actions.setMode(mLocationParameters.getLeavingMode());
            actions.setFanSpeedPercentage(mLocationParameters.getLeavingFanSpeedPercentage());
            if (cieloApplianceDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) {
                actions.setSwingInternal(mLocationParameters.getLeavingInternalSwing());
            }
            if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(cieloApplianceDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                actions.setSwing("pos3");
            } else if (willSwingAdd(mApplianceRemoteConfigEntity)) {
                actions.setSwing(mLocationParameters.getLeavingSwing());
            }
            if (willLightAdd(mApplianceRemoteConfigEntity)) {
                actions.setLight(mLocationParameters.getLeavingLight());
            }
            int tempRangeWithMode = getTempRangeWithMode((getTempRangeWithMode(mApplianceRemoteConfigEntity.getMultiModeTempRangeList(), actions.getMode(), mApplianceRemoteConfigEntity.getApplianceTemp(), EnumDefaultSettingValue.MODE.getDefaultValue())), mLocationParameters.getLeavingTemp(), mApplianceRemoteConfigEntity.getIsScreenLess());
            actions.setTemp(String.valueOf(tempRangeWithMode));
            String modeRules = "default:default:default";
            String uiRules = "default:default:default";
            EntityApplianceRules applianceRules = applianceRulesDao.getApplianceRules(mApplianceRemoteConfigEntity.getApplianceId(), actions.getMode());
            if (applianceRules != null) {
                modeRules = applianceRules.getModelRules();
                uiRules = applianceRules.getUiRules();
            }
            actions.setModeRules(modeRules);
            actions.setUiRules(uiRules);
            sendRequestToCloud(cieloApplianceDevice.deviceBasicInfo, actions, 0, 1);
        }
    }

    private void sendNotification(Context context, String notificationDetails) {
        // Notifications are not shown.
    }

    /**
     * Queues a location request for the device; sendToCloud sends the queued requests.
     */
    private void sendRequestToCloud(EntityDeviceBasicInfoCopy deviceInfo, Actions action, int preset_id, int performAction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sendNotification(_context, "call sending");
        }
        // An owner id equal to "-1" is sent as null; any other value, null included, passes
        // through unchanged.
        String owner_id = (!Objects.equals(deviceInfo.getOwnerId(), "-1")) ? deviceInfo.getOwnerId() : null;
        ReqInnerLocation reqInnerLocation = new ReqInnerLocation();
        reqInnerLocation.setActionSource("Android/Location Tracking");
        reqInnerLocation.setActions(action);
        reqInnerLocation.setApplicationVersion("6.7.2");
        reqInnerLocation.setComfyState(comfyEnabled);
        reqInnerLocation.setTemplateId(templateId);
        reqInnerLocation.setPerformAction(performAction);
        reqInnerLocation.setRuleType(ruleType);
        reqInnerLocation.setPresetId(preset_id);
        reqInnerLocation.setMacAddress(deviceInfo.getMacAddress());
        reqInnerLocation.setMobileDeviceId("1@" + AppController.getInstance().getMobileDevId());
        reqInnerLocation.setFwVersion(deviceInfo.getFwVersion());
        reqInnerLocation.setDeviceTypeVersion(deviceInfo.getDeviceTypeVersion());
        reqInnerLocation.setOwner_id(owner_id);
        Gson jsonConverter = new Gson();
        jsonConverter.toJson(reqInnerLocation);

        // The request is only queued here; nothing is sent until sendToCloud runs after all
        // geofences have been handled.
        reqInnerLocationList.add(reqInnerLocation);
    }

    /**
     * Sends the queued location requests to the cloud.
     */
    private void sendToCloud() {
        // No network call is made when nothing was queued, for example when every geofence hit a
        // duplicate or disabled branch.
        if (reqInnerLocationList != null && !reqInnerLocationList.isEmpty()) {
            ReqLocation reqLocation = new ReqLocation();
            reqLocation.setReqInnerLocationList(reqInnerLocationList);
            // All queued requests travel in one ReqLocation. This service is the NetworkClient's
            // listener, so the outcome arrives at the callbacks below.
            networkClient.location(reqLocation, 1);
        }
    }

    private boolean willLightAdd(EntityAppliance mApplianceRemoteConfigEntity) {
        if (mApplianceRemoteConfigEntity == null) {
            return false;
        }
        return mApplianceRemoteConfigEntity.getMultiBaseString().getWorkingBaseString().contains("L");
    }

    private boolean willSwingAdd(EntityAppliance mApplianceRemoteConfigEntity) {
        if (mApplianceRemoteConfigEntity == null) {
            return false;
        }
        return mApplianceRemoteConfigEntity.getMultiBaseString().getWorkingBaseString().contains("S") ||
                mApplianceRemoteConfigEntity.getMultiBaseString().getWorkingBaseString().contains("J");
    }

    /**
     * Looks up the temperature range string for a mode. An empty list or a null mode returns
     * defaultTemp. A mode equal to the freeze-point default is first replaced by
     * defaultFreezepoint. The first entry whose mode matches wins, and no match keeps defaultTemp.
     * Example: list [cool→"62:86", heat→"50:80"] with mode heat gives "50:80".
     */
    protected String getTempRangeWithMode(List<MultiModeTempLength> multiModeTempRangeList, String mode, String defaultTemp, String defaultFreezepoint) {
        if (multiModeTempRangeList.size() == 0 || mode == null) {
            return defaultTemp;
        }
        if (mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            mode = defaultFreezepoint;
        }
        for (MultiModeTempLength multiModeTempRange : multiModeTempRangeList) {
            String modeString = multiModeTempRange.getMode();
            if (modeString.equals(mode)) {
                defaultTemp = multiModeTempRange.getTemp();
                break;
            }
        }
        return defaultTemp;
    }

    /**
     * Clamps currentTemp into a "min:max" string, but only when isScreenLess is 0. A nonzero
     * isScreenLess, or a string that does not split into exactly two parts, leaves currentTemp
     * unchanged. Example: with "62:86", 50 gives 62, 70 gives 70 and 90 gives 86.
     */
    protected int getTempRangeWithMode(String tempRangeWithMode, int currentTemp, int isScreenLess) {
        if (0 == isScreenLess) {
            String[] tempRange = AppUtils.splitConversion(tempRangeWithMode, ":");
            if (tempRange.length == 2) {
                int minTemp = AppUtils.convertStringToInt(tempRange[0]);
                int maxTemp = AppUtils.convertStringToInt(tempRange[1]);
                if (currentTemp < minTemp) {
                    return minTemp;
                } else if (currentTemp > maxTemp) {
                    return maxTemp;
                }
            }
        }
        return currentTemp;
    }

    /**
     * Every network callback only forwards to sendNotification, which shows nothing, so failures
     * and retries leave no state behind in this class.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType requestTypeNetwork, int statuscode, String message) {
        sendNotification(_context, message);
    }

    @Override
    public void onRedirect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sendNotification(_context, "on redirect called");
        }
    }

    @Override
    public void onRetry(NetworkReqType requestTypeNetwork, int statuscode, String message) {
        sendNotification(_context, message);
    }

    @Override
    public <T> void onSuccessRetrofit(Object response, NetworkReqType requestTypeNetwork, int statuscode, T responseClass) {
        sendNotification(_context, "successfull");
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestTypeNetwork, int statuscode, boolean isAvailable, String message, int isApiSuccess) {
        //for interface implementation
    }

    /**
     * Handles a geofencing intent or a manually triggered geofence check and sends
     * the resulting requests to the cloud.
     */
    public void onHandleIntent(Context context, Intent intent) {
        // The context is stored first because sendRequestToCloud and the callbacks pass it to
        // sendNotification.
        _context = context;
        // The list is reused and cleared, so requests from a previous call are not sent again.
        if (reqInnerLocationList == null) {
            reqInnerLocationList = new ArrayList<>();
        } else {
            reqInnerLocationList.clear();
        }

        if (intent != null) {
            // Dependencies come from the app component. A null appliance repository, device
            // repository or location DAO ends the call silently, with nothing queued or sent.
            applianceRepository = AppController.getInstance().mAppComponents.getApplianceRepository();
            applianceRulesDao = AppController.getInstance().mAppComponents.getApplianceRulesDao();

            if (applianceRepository != null) {
                // A new NetworkClient is created on each call, with this service as its listener.
                networkClient = new NetworkClient(context, this);
                deviceRepository = AppController.getInstance().mAppComponents.getDeviceRepository();

                if (deviceRepository != null
                        && (locationDao = AppController.getInstance().mAppComponents.getLocationDao()) != null) {
                    // Get the geofence associated with this transition.
                    GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
                    // A null event means the intent carries no geofencing data, and control goes
                    // to the manual path below.
                    if (geofencingEvent != null) {
                        // Handle transition errors.
                        if (geofencingEvent.hasError()) {
                            sendNotification(context, getErrorString(context, geofencingEvent.getErrorCode()));
                            return;
                        }

                        // Get the transition type, Test that the reported transition was of interest.
                        int geofenceTransition = geofencingEvent.getGeofenceTransition();
                        // 1 and 2 are the enter and exit transition values; any other transition,
                        // such as dwell, is ignored.
                        if (geofenceTransition != 1 &&
                                geofenceTransition != 2) {
                            return;
                        }

                        // Get the geofences that were triggered. A single event can trigger multiple geofences.
                        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
                        Objects.requireNonNull(triggeringGeofences);
                        // Each triggering geofence queues into the same list, so one event with
                        // several geofences still sends a single batched request.
                        for (Geofence geofence : triggeringGeofences) {
                            onLocationReceived(context, geofenceTransition, geofence.getRequestId());
                        }
                        sendToCloud();
                    } else {//This is for manual handling of Geofence.
                        // A manual run needs this exact action. The transition comes from the
                        // requestType extra and the device id from the requestId extra. The
                        // default of 0 matches neither enter nor exit.
                        if (intent.getAction() != null && intent.getAction().equals("GEOFENCE_MANUALLY_EXECUTED_FORCEFULLY")) {
                            // Exceptions are recorded in Crashlytics instead of propagating, and
                            // sendToCloud still sends anything queued before the failure.
                            try {
                                onLocationReceived(context, intent.getIntExtra("requestType", 0), intent.getStringExtra("requestId"));
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log("Geofence Manually failed");
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            sendToCloud();
                        }
                    }
                }
            }
        }
    }
}
