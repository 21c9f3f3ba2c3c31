/*
 * Turns a geofence transition, or an intent that forces one by hand, into device commands and
 * sends them to the cloud as one batch. onHandleIntent is the entry point: it resets the shared
 * request list, resolves repositories and DAOs from AppController, and calls onLocationReceived
 * once per triggering geofence. That method finds the device and its stored location settings,
 * skips a transition that repeats the last recorded one, and builds actions for a thermostat or a
 * mini-split. sendRequestToCloud only appends to reqInnerLocationList, and sendToCloud later posts
 * the whole list. The fields comfyEnabled, ruleType and templateId are shared state, so each path
 * sets them before it queues a request.
 */
package com.brinono.app.cielohome.geofence;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brinono.app.AppController;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import app.core.LocationDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqLocation;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Implements RecordUpdateListener so that it can pass itself to NetworkClient and receive the
 * outcome of the batched location request.
 */
public class OnExecuteGeofence implements RecordUpdateListener {

    private static final String TAG = "GeofenceTransitionsIS";
    /**
     * Set at the start of onHandleIntent and later read by sendRequestToCloud and the network
     * callbacks, which receive no context of their own.
     */
    private Context _context;
    private EntityAppliance entityAppliance;
    private ApplianceRepository applianceRepository;
    private LocationDao locationDao;
    private DeviceRepository deviceRepository;
    /**
     * comfyEnabled, templateId and ruleType are copied into every queued request by
     * sendRequestToCloud, so each caller must set all three before it calls sendRequestToCloud.
     */
    private int comfyEnabled = 0;
    private int templateId;
    private int ruleType;
    /**
     * Collects one entry per handled geofence during a single onHandleIntent call, and sendToCloud
     * sends all entries together.
     */
    private List<ReqLocation.ReqInnerLocation> reqInnerLocationList;
    private ApplianceRulesDao applianceRulesDao;
    private NetworkClient networkClient;

    /**
     * Maps three known GeofenceStatusCodes to text, and any other code gets the generic message.
     */
    private String getErrorString(Context context, int errorCode) {
        switch (errorCode) {

            case GeofenceStatusCodes
                    .GEOFENCE_NOT_AVAILABLE:
                return "geo fence is not available";
            case GeofenceStatusCodes
                    .GEOFENCE_TOO_MANY_GEOFENCES:
                return "too many geofence added";
            case GeofenceStatusCodes
                    .GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "too many geofence pending intent";
            default:
                return "unknow error of geofence";
        }
    }


    /**
     * requestType is a Geofence transition constant, and requestId is the geofence request id used
     * to look up the device for the current user. The method returns without queuing anything when
     * the device row or its location row is missing.
     */
    private void onLocationReceived(Context context, int requestType, String requestId) {
        DeviceTypeDb deviceTypeFromDbViaId = deviceRepository.getDeviceDao().getDeviceTypeFromDbViaId(
                requestId, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        if (deviceTypeFromDbViaId == null) {
            return;
        }

        EntityLocation locationDetail = locationDao.getLocationDetail(
                deviceTypeFromDbViaId.getDeviceId(),
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

        if (locationDetail == null) {
            return;
        }

        // Thermostats are driven only by comfy template ids, while every other device type goes
        // through the mini-split action builders below.
        if (deviceTypeFromDbViaId.isDeviceThermostat()) {
            comfyEnabled = 0;
            ruleType = 0;
            if (locationDetail.isLocEnabledForThisDevice()) {
                // Runs only when an entering template id is set (greater than 0). Otherwise
                // control falls to the "APIs not sent" branch.
                if (requestType == Geofence.GEOFENCE_TRANSITION_ENTER && locationDetail.getEnteringComfyTemplateId() > 0) {


                    CieloThermostatDeviceModel ubiListModel = deviceRepository.getDeviceDao().getCieloThermostatDevice(deviceTypeFromDbViaId.getMacAddress(), deviceTypeFromDbViaId.getUserId());
                    if (ubiListModel == null) {
                        return;
                    }

                    templateId = locationDetail.getEnteringComfyTemplateId();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        sendNotification(context, "User entered");
                    }

                    // lastActionStat holds the last handled transition, with 1 for enter and 2 for
                    // exit. A second enter with no exit in between returns here, after the
                    // notification and before any request is queued.
                    if (locationDetail.getLastActionStat() == 1) {
                        return;
                    }
                    // The new state is stored before the request is queued, so a later duplicate
                    // event is skipped whatever the network outcome.
                    locationDetail.setLastActionStat(1);
                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                    // On the thermostat path the entering template id goes out as presetId, with
                    // performAction 1. comfyEnabled and ruleType are reset to 0 for every
                    // thermostat entry.
                    sendRequestToCloud(ubiListModel.deviceBasicInfo, new ReqLocation.Actions(), locationDetail.getEnteringComfyTemplateId(), 1);
                } else if (requestType == Geofence.GEOFENCE_TRANSITION_EXIT && locationDetail.getLeavingComfyTemplateId() > 0) {


                    // Mirrors the entering branch but uses the leaving template id and
                    // lastActionStat 2.
                    CieloThermostatDeviceModel ubiListModel = deviceRepository.getDeviceDao().getCieloThermostatDevice(deviceTypeFromDbViaId.getMacAddress(), deviceTypeFromDbViaId.getUserId());
                    if (ubiListModel == null) {
                        return;
                    }

                    templateId = locationDetail.getLeavingComfyTemplateId();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        sendNotification(context, "User outside");
                    }

                    if (locationDetail.getLastActionStat() == 2) {
                        return;
                    }
                    locationDetail.setLastActionStat(2);
                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                    sendRequestToCloud(ubiListModel.deviceBasicInfo, new ReqLocation.Actions(), locationDetail.getLeavingComfyTemplateId(), 1);

                } else {

                    // Reached for transitions other than enter or exit, or when the matching
                    // template id is 0 or less.
                    sendNotification(context, "APIs not sent");
                }
            } else {

                sendNotification(context, "Location was not enabled");
            }

        } else {


            // The mini-split path needs an appliance entity whose detail load is done
            // (getIsDetailDone not 0). Otherwise nothing is queued.
            ApplianceRulesController ubiListModel = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(deviceTypeFromDbViaId.getMacAddress(), deviceTypeFromDbViaId.getUserId());
            entityAppliance = applianceRepository.getApplianceEntity(ubiListModel, 0);
            if (entityAppliance == null) {
                return;
            }

            if (entityAppliance.getIsDetailDone() == 0) {
                return;
            }

            // Attaches the entity so that the controller carries it into the message builders.
            ubiListModel.setEntityAppliance(entityAppliance);

            if (locationDetail.isLocEnabledForThisDevice()) {

                // Proceeds only if entering power or entering comfy is below 2. For example, power
                // 2 with comfy 2 falls through to the "APIs not sent" branch.
                if (requestType == Geofence.GEOFENCE_TRANSITION_ENTER && (locationDetail.getEnteringPower() < 2 || locationDetail.getEnteringComfy() < 2)) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        sendNotification(context, "User entered");
                    }

                    // Same duplicate guard as the thermostat path. Here a repeat also posts
                    // "Already entered" before it returns.
                    if (locationDetail.getLastActionStat() == 1) {

                        sendNotification(context, "Already entered");
                        return;
                    }
                    locationDetail.setLastActionStat(1);
                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                    sendLocEnterMsg(entityAppliance, locationDetail, ubiListModel);

                } else if (requestType == Geofence.GEOFENCE_TRANSITION_EXIT && (locationDetail.getLeavingPower() < 2 || locationDetail.getLeavingComfy() < 2)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        sendNotification(context, "User outside");

                    if (locationDetail.getLastActionStat() == 2) {
                        sendNotification(context, "Already exit");
                        return;
                    }
                    locationDetail.setLastActionStat(2);
                    locationDao.updateLastActionStat(locationDetail.getLastActionStat(), locationDetail.getId());
                    sendLocExitMsg(entityAppliance, locationDetail, ubiListModel);
                } else {


                    sendNotification(context, "APIs not sent");


                }
            } else {

                sendNotification(context, "Location was not enabled");
            }

        }

    }

    /**
     * Copies the entering comfy state, rule type and template id into the shared fields, then
     * queues either an empty action set or a full one.
     */
    private void sendLocEnterMsg(EntityAppliance entityAppliance, EntityLocation locationDetail, ApplianceRulesController ubiListModel) {
        ReqLocation.Actions actions;
        comfyEnabled = locationDetail.getEnteringComfy();
        ruleType = locationDetail.getEnteringComfyRuleType();
        templateId = locationDetail.getEnteringComfyTemplateId();


        // Comfy below 2 with power exactly 2 queues an empty Actions with presetId 0 and
        // performAction 0. For example, comfy 1 and power 2 lead here, while comfy 1 and power 1
        // lead to the full action set.
        if (locationDetail.getEnteringComfy() < 2 && locationDetail.getEnteringPower() == 2) {
            actions = new ReqLocation.Actions();
            sendRequestToCloud(ubiListModel.deviceBasicInfo, actions, 0, 0);


        } else {

            actions = new ReqLocation.Actions();


            // Power value 1 becomes "on", and any other value becomes "off".
            actions.setPower(locationDetail.getEnteringPower() == 1 ? "on" : "off");
            actions.setFanSpeed(locationDetail.getEnteringFan());
            actions.setMode(locationDetail.getEnteringMode());
            actions.setFanSpeedPercentage(locationDetail.getEnteringFanSpeedPercentage());

            // Internal swing is added only when this device check on deviceBasicInfo passes.
            if (ubiListModel.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) {
                actions.setSwingInternal(locationDetail.getEnteringInternalSwing());
            }


            // When the product check matches, swing is fixed to "pos3". Otherwise swing is added
            // only if the appliance's working base string contains "S" or "J".
            if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(ubiListModel.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                actions.setSwing("pos3");
            } else if (willSwingAdd(entityAppliance)) {

                actions.setSwing(locationDetail.getEnteringSwing());
            }

            // Light is added only when the working base string contains "L".
            if (willLightAdd(entityAppliance)) {

                actions.setLight(locationDetail.getEnteringLight());
            }

            // The temperature is found in two steps. The inner call picks the "min:max" range for
            // the entering mode from the multi-mode list, falling back to the appliance's own
            // range. The outer call clamps the entering temperature into that range unless the
            // appliance is screenless. For example, with range "16:30" a stored 35 becomes 30 and
            // a stored 10 becomes 16.
            actions.setTemp(String.valueOf(getTempRangeWithMode(getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    locationDetail.getEnteringMode(),
                    entityAppliance.getApplianceTemp(),
                    EnumDefaultSettingValue.MODE.getDefaultValue()),
                    locationDetail.getEnteringTemp(), entityAppliance.getIsScreenLess())));

            // Rules are looked up by appliance id and the chosen mode. When no row exists, both
            // rule strings keep the "default:default:default" placeholder.
            EntityApplianceRules applianceRules = applianceRulesDao.getApplianceRules(entityAppliance.getApplianceId(),
                    actions.getMode());
            String model_rules = "default:default:default";
            String ui_rules = "default:default:default";


            if (applianceRules != null) {
                model_rules = applianceRules.getModelRules();
                ui_rules = applianceRules.getUiRules();

            }

            actions.setModeRules(model_rules);
            actions.setUiRules(ui_rules);
            sendRequestToCloud(ubiListModel.deviceBasicInfo, actions, 0, 1);


        }
    }


    /**
     * Mirror of sendLocEnterMsg that uses the leaving settings and the same empty-action and
     * full-action cases.
     */
    private void sendLocExitMsg(EntityAppliance entityAppliance, EntityLocation locationDetail, ApplianceRulesController ubiListModel) {
        ReqLocation.Actions actions;

        comfyEnabled = locationDetail.getLeavingComfy();
        ruleType = locationDetail.getLeavingComfyRuleType();
        templateId = locationDetail.getLeavingComfyTemplateId();

        if (locationDetail.getLeavingComfy() < 2 && locationDetail.getLeavingPower() == 2) {
            actions = new ReqLocation.Actions();

            sendRequestToCloud(ubiListModel.deviceBasicInfo, actions, 0, 0);
        } else {

            actions = new ReqLocation.Actions();
            actions.setPower(locationDetail.getLeavingPower() == 1 ? "on" : "off");
            actions.setFanSpeed(locationDetail.getLeavingFan());
            actions.setMode(locationDetail.getLeavingMode());
            actions.setFanSpeedPercentage(locationDetail.getLeavingFanSpeedPercentage());
            if (ubiListModel.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) {
                actions.setSwingInternal(locationDetail.getLeavingInternalSwing());
            }

            if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(ubiListModel.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                actions.setSwing("pos3");
            } else if (willSwingAdd(entityAppliance)) {

                actions.setSwing(locationDetail.getLeavingSwing());
            }

            if (willLightAdd(entityAppliance)) {


                actions.setLight(locationDetail.getLeavingLight());
            }

            // The mode is read back from actions, which was just set to the leaving mode, so the
            // range lookup uses the same mode as the entering path does.
            actions.setTemp(String.valueOf(getTempRangeWithMode(getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    actions.getMode(),
                    entityAppliance.getApplianceTemp(),
                    EnumDefaultSettingValue.MODE.getDefaultValue()),
                    locationDetail.getLeavingTemp(), entityAppliance.getIsScreenLess())));

            EntityApplianceRules applianceRules = applianceRulesDao.getApplianceRules(entityAppliance.getApplianceId(),
                    actions.getMode());
            String model_rules = "default:default:default";
            String ui_rules = "default:default:default";


            if (applianceRules != null) {
                model_rules = applianceRules.getModelRules();
                ui_rules = applianceRules.getUiRules();

            }

            actions.setModeRules(model_rules);
            actions.setUiRules(ui_rules);
            sendRequestToCloud(ubiListModel.deviceBasicInfo, actions, 0, 1);


        }

    }

    /**
     * Builds one request entry and queues it without any network call. presetId and performed
     * become presetId and performAction, and the comfy state, template id and rule type come from
     * the shared fields.
     */
    private void sendRequestToCloud(EntityDeviceBasicInfoCopy entityDeviceBasicInfoCopy, ReqLocation.Actions actions, int presetId, int performed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sendNotification(_context, "call sending");
        }
        String owner_id = null;
        // An owner id of "-1" is sent as null, and any other value is passed through.
        if (!Objects.equals(entityDeviceBasicInfoCopy.getOwnerId(), "-1")) {
            owner_id = entityDeviceBasicInfoCopy.getOwnerId();
        }
        ReqLocation.ReqInnerLocation reqInnerLocation = new ReqLocation.ReqInnerLocation();
        reqInnerLocation.setActionSource("Android/Location Tracking");
        reqInnerLocation.setActions(actions);
        reqInnerLocation.setApplicationVersion("6.2.4");
        reqInnerLocation.setComfyState(comfyEnabled);
        reqInnerLocation.setTemplateId(templateId);
        reqInnerLocation.setPerformAction(performed);
        reqInnerLocation.setRuleType(ruleType);
        reqInnerLocation.setPresetId(presetId);
        reqInnerLocation.setMacAddress(entityDeviceBasicInfoCopy.getMacAddress());
        // The mobile device id is sent with a "1@" prefix in front of the app's own device id.
        reqInnerLocation.setMobileDeviceId(1 + "@" + AppController.getInstance().getMobileDevId());
        reqInnerLocation.setFwVersion(entityDeviceBasicInfoCopy.getFwVersion());
        reqInnerLocation.setDeviceTypeVersion(entityDeviceBasicInfoCopy.getDeviceTypeVersion());
        reqInnerLocation.setOwner_id(owner_id);
        Gson gson = new Gson();
        String json = gson.toJson(reqInnerLocation);
        // The entry waits here until sendToCloud posts the whole list.
        reqInnerLocationList.add(reqInnerLocation);
    }

    /**
     * Sends one ReqLocation that holds every queued entry, and does nothing when no geofence
     * produced a request.
     */
    private void sendToCloud() {
        if (reqInnerLocationList == null || reqInnerLocationList.isEmpty()) {
            return;
        }
        ReqLocation reqLocation = new ReqLocation();
        reqLocation.setReqInnerLocationList(reqInnerLocationList);
        // The result arrives through this class's RecordUpdateListener callbacks, because the
        // client was built with this as its listener.
        networkClient.location(reqLocation, 1);
    }

    /**
     * Each network outcome only forwards a message to sendNotification, so no retry or state
     * rollback happens here.
     */
    @Override
    public <T> void onSuccessRetrofit(@Nullable Object object, NetworkReqType reqType, int commandType, T body) {
        sendNotification(_context, "successfull");
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int commandType, boolean isAppPauseStateSaved, String fromWhere, int err) {

    }

    @Override
    public void onRedirect() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sendNotification(_context, "on redirect called");
        }
    }

    @Override
    public void onRetry(NetworkReqType reqType, int resCode, String resMsg) {
        sendNotification(_context, resMsg);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType type, int resCode, String RES_MSG) {
        sendNotification(_context, RES_MSG);
    }


    /**
     * Clamps tempIs into a "min:max" range. Screenless appliances get the value unchanged, and so
     * does any range that does not split into exactly two parts. For example, "18:28" with 15
     * returns 18.
     */
    protected int getTempRangeWithMode(String tempRange, int tempIs, int isScreenLess) {
        if (isScreenLess != 0) {
            return tempIs;
        }
        String[] tempsSplit = AppUtils.splitConversion(tempRange, ":");
        if (tempsSplit.length != 2) return tempIs;
        int temp1 = AppUtils.convertStringToInt(tempsSplit[0]);
        int temp2 = AppUtils.convertStringToInt(tempsSplit[1]);
        if (tempIs < temp1) {
            tempIs = temp1;
        } else if (tempIs > temp2) {
            tempIs = temp2;
        }
        return tempIs;
    }

    /**
     * Returns true when the working base string contains "S" or "J", and false when there is no
     * entity.
     */
    private boolean willSwingAdd(EntityAppliance entityAppliance) {
        if (entityAppliance == null) {
            return false;
        }
        return entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J");
    }

    /**
     * Returns the temperature range for mode from the per-mode list, taking the first entry whose
     * mode matches. An empty list, a null mode or no match returns tempRange. A mode equal to the
     * Freeze_Point default is first replaced by defaultMode.
     */
    protected String getTempRangeWithMode(List<ResApplianceConfig.MultiModeTempLength> multiModeTempList, String mode, String tempRange, String defaultMode) {
        if (multiModeTempList.size() == 0) return tempRange;
        if (mode == null) return tempRange;
        if (mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
            mode = defaultMode;
        for (ResApplianceConfig.MultiModeTempLength config : multiModeTempList) {
            if (config.getMode().equals(mode)) {
                return config.getTemp();
            }
        }

        return tempRange;
    }

    /**
     * Returns true when the working base string contains "L", and false when there is no entity.
     */
    private boolean willLightAdd(EntityAppliance entityAppliance) {
        if (entityAppliance == null) {
            return false;
        }
        return entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L");
    }

    private void sendNotification(Context context, String msg) { // does nothing
    }

    /**
     * Entry point for each intent. It must run in this order: reset the batch, resolve
     * dependencies, queue requests for each geofence, then send once. A null intent or any missing
     * dependency returns with an empty batch and no request.
     */
    public void onHandleIntent(Context context, Intent intent) {

        _context = context;
        // Clearing comes first so that entries from an earlier intent are never sent again, even
        // when this call returns early.
        if (reqInnerLocationList == null) {
            reqInnerLocationList = new ArrayList<>();
        } else {
            reqInnerLocationList.clear();
        }
        if (intent == null) {
            return;
        }

        applianceRepository = AppController.getInstance().mAppComponents.getApplianceRepository();
        applianceRulesDao = AppController.getInstance().mAppComponents.getApplianceRulesDao();


        if (applianceRepository == null) {
            return;
        }
        // The client is created with this as its listener, so the callbacks above receive the
        // response for this batch.
        networkClient = new NetworkClient(context, this);

        deviceRepository = AppController.getInstance().mAppComponents.getDeviceRepository();
        if (deviceRepository == null) {
            return;
        }

        locationDao = AppController.getInstance().mAppComponents.getLocationDao();
        if (locationDao == null) {
            return;
        }

        // A null event means the intent carries no geofencing data, and only the manual-execution
        // action is then handled.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent == null) {

            // manually triggered geofence execution
            if (intent.getAction() != null && intent.getAction().equals("GEOFENCE_MANUALLY_EXECUTED_FORCEFULLY")) {


                // The manual path takes requestType (default 0) and requestId from extras. Any
                // exception is logged to Crashlytics, and whatever was queued is still sent.
                try {
                    onLocationReceived(context, intent.getIntExtra("requestType", 0), intent.getStringExtra("requestId"));

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("Geofence Manually failed");
                }

                sendToCloud();
            }
        } else {
            // An error event is mapped to text and nothing is queued or sent.
            if (geofencingEvent.hasError()) {
                String errorMessage = getErrorString(context, geofencingEvent.getErrorCode());
                sendNotification(context, errorMessage);
                return;
            }


            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            // Only enter and exit transitions are handled, and any other transition is ignored
            // without a request.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                    geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                java.util.List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
                // Throws NullPointerException when the event has no triggering geofences list.
                Objects.requireNonNull(triggeringGeofences);
                // Each triggering geofence is handled in turn and may queue an entry, and all
                // entries go out together in the single sendToCloud call below.
                for (Geofence triggeringGeofence : triggeringGeofences) {
                    String requestId = triggeringGeofence.getRequestId();
                    onLocationReceived(context, geofenceTransition, requestId);

                }
                sendToCloud();
            }

        }


    }
}
