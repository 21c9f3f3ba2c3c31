/*
 * Acts on geofence enter and exit events by applying stored settings to each matching appliance,
 * then reporting each applied command to the server. onHandleIntent takes each triggering
 * geofence's request id as an appliance MAC address, loads that appliance's state, settings and
 * model info, and calls applyScheduleOne on enter or applyScheduleTwo on exit. Both schedule
 * methods fill in the ApplianceState, record the comfy state for that MAC and send a POWER command
 * to ALL targets through a new ApplianceCommandSender. The sender answers through onApplyResult,
 * which sends the location report through locationApi, so onHandleIntent must create that client
 * before any command goes out.
 */
package com.brinono.app.cielohome.geofence;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.dagger.local.db.dao.ConfigDao;
import com.brinono.app.cielohome.dagger.local.db.entity.ApplianceInfo;
import com.brinono.app.cielohome.dagger.local.db.entity.ApplianceState;
import app.core.ApplianceDao;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.app.cielohome.network.request.ReqLocation;
import com.brinono.app.cielohome.network.response.ResApplianceConfig;
import com.brinono.app.cielohome.command.ApplianceCommandSender;
import com.brinono.app.cielohome.enums.ApplyCommand;
import com.brinono.app.cielohome.enums.DeviceSetting;
import com.brinono.app.cielohome.enums.DeviceType;
import com.brinono.app.cielohome.enums.ApplyTarget;
import com.brinono.app.cielohome.utils.DisplayTextUtils;
import com.brinono.app.cielohome.listeners.ApiResponseListener;
import com.brinono.app.cielohome.listeners.ApplianceCallback;
import com.brinono.app.cielohome.listeners.CommandSender;
import com.brinono.app.cielohome.api.ApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLocationBgService extends IntentService implements ApplianceCallback, ApiResponseListener {
    private CommandSender commandSender;
    private ApiClient locationApi;
    private ApplianceDao applianceDao;
    private ConfigDao configDao;
    private ApplianceRepository applianceRepository;
    /**
     * Appliance currently handled by the onHandleIntent loop; it is replaced on every iteration.
     */
    private ApplianceState currentAppliance;
    /**
     * Fallback value, overwritten by every schedule run; sendLocationReport uses it only when
     * comfyStates has no entry for the reported MAC.
     */
    private int comfyState;
    /**
     * Comfy state keyed by appliance MAC address; a later schedule for the same MAC replaces the
     * earlier entry.
     */
    private final Map<String, Integer> comfyStates = new HashMap<>();

    public MyLocationBgService() {
        super("MyLocationBgService");
        comfyState = 0;
    }

    /**
     * Applies the enter-side settings. Power 1 becomes "on" and any other value "off". Fan speed
     * and temp are copied. Swing is forced to "pos3" in BIO3 mode, and otherwise copied only when
     * the model supports swing. Light is copied only when the model supports light. The target
     * temperature then comes from findModeTemp followed by clampTemp.
     */
    private void applyScheduleOne(final ApplianceInfo applianceInfo, EntityDeviceMiniSplitCopy config, ApplianceState appliance) {

        appliance.setPower(config.getPower() == 1 ? "on" : "off");
        appliance.setFanSpeed(config.getFanSpeed());
        appliance.setTemp(config.getTemp());

        if (appliance.getMode().equals(DeviceType.BIO3.getValue())) {
            appliance.setSwingMode("pos3");
        } else {
            if (hasSwingFlag(applianceInfo)) {
                appliance.setSwingMode(config.getSwingMode());
            }
        }


        if (hasLightFlag(applianceInfo)) {
            appliance.setLightMode(config.getLightMode());
        }


        appliance.setEnabled(true);
        String targetTemp = findModeTemp(applianceInfo.getMultiModeTempList(), config.getTemp(), applianceInfo.getDefaultTemp(), DeviceSetting.MODE.getValue());
        int tgt_temp = clampTemp(targetTemp, config.getTempLimits(), applianceInfo.getTempUnitFlag());
        appliance.setTargetTemp(tgt_temp);
        // Kept per appliance because sendLocationReport runs later, from onApplyResult, and reports
        // this value.
        comfyState = config.getComfyState();
        comfyStates.put(appliance.getMacAddress(), comfyState);

        // This service is passed as the callback, so the command's outcome returns through
        // onApplyResult and triggers the location report.
        commandSender = new ApplianceCommandSender(this, this);
        commandSender.sendCommand(ApplyTarget.ALL, ApplyCommand.POWER, appliance);
    }

    /**
     * Exit-side counterpart of applyScheduleOne that uses the Two settings. It records the comfy
     * state before the swing and light steps, and it reads the mode lookup key back from the
     * appliance after setting its temp.
     */
    private void applyScheduleTwo(ApplianceInfo applianceInfo, EntityDeviceMiniSplitCopy config, ApplianceState appliance) {

        appliance.setPower(config.getPowerTwo() == 1 ? "on" : "off");
        appliance.setFanSpeed(config.getFanSpeedTwo());
        appliance.setTemp(config.getTempTwo());
        comfyState = config.getComfyStateTwo();
        comfyStates.put(appliance.getMacAddress(), comfyState);

        if (appliance.getMode().equals(DeviceType.BIO3.getValue())) {
            appliance.setSwingMode("pos3");
        } else {
            if (hasSwingFlag(applianceInfo)) {

                appliance.setSwingMode(config.getSwingModeTwo());
            }
        }

        if (hasLightFlag(applianceInfo)) {
            appliance.setLightMode(config.getLightModeTwo());
        }


        appliance.setEnabled(true);
        String targetTemp = findModeTemp(applianceInfo.getMultiModeTempList(), appliance.getTemp(), applianceInfo.getDefaultTemp(), DeviceSetting.MODE.getValue());
        int tgt_temp = clampTemp(targetTemp, config.getTempLimitsTwo(), applianceInfo.getTempUnitFlag());
        appliance.setTargetTemp(tgt_temp);

        commandSender = new ApplianceCommandSender(this, this);
        commandSender.sendCommand(ApplyTarget.ALL, ApplyCommand.POWER, appliance);
    }


    /**
     * comfyState here is what the schedule applied to this appliance set, else whatever the last
     * applied schedule set, or 0 if none has run yet.
     */
    private void sendLocationReport(ApplianceState appliance, String actionString) {
        ReqLocation location = new ReqLocation();
        location.setActionSource("Android/Location Tracking");
        location.setActionString(actionString);
        location.setApplicationVersion("5.0.6");
        // Example: if schedule one stored 3 for this MAC, 3 is reported even though a later exit
        // for another MAC set the fallback field to 1.
        Integer applianceComfyState = comfyStates.get(appliance.getMacAddress());
        location.setComfyState(applianceComfyState != null ? applianceComfyState : comfyState);
        location.setMacAddress(appliance.getMacAddress());
        location.setMobileDeviceId("123456789" + "@" + AppController.getInstance().getDeviceId());

        Gson gson = new Gson();
        gson.r(location);

        // locationApi is only assigned in onHandleIntent, so a report can go out only after that
        // method has run; the reply arrives through this service's ApiResponseListener methods.
        locationApi.sendLocation(location, 1);
    }


    /**
     * Light counts as supported when the model features contain "L"; a null info gives false.
     */
    private boolean hasLightFlag(ApplianceInfo info) {
        if (info == null) return false;

        boolean isEnabled = info.getModelInfo().getFeatures().contains("L");

        return isEnabled;
    }

    /**
     * Swing counts as supported when the model features contain "S", or failing that "J"; a null
     * info gives false.
     */
    private boolean hasSwingFlag(ApplianceInfo info) {
        if (info == null) return false;

        boolean isEnabled = info.getModelInfo().getFeatures().contains("S");
        if (!isEnabled) {
            isEnabled = info.getModelInfo().getFeatures().contains("J");
        }

        return isEnabled;
    }

    public String geofenceError(Context context, int errorCode) {
        Resources mResources = context.getResources();
        return "geo fence is not available";
    }

    /**
     * Clamps temp into a "min:max" range given as a string, but only when tempUnitFlag is 0. Any
     * other flag, or a string that does not split into exactly two parts, returns temp unchanged.
     * Example: with "16:30", a temp of 35 gives 30, 10 gives 16 and 20 stays 20.
     */
    protected int clampTemp(String tempLimitString, int temp, int tempUnitFlag) {
        if (tempUnitFlag == 0) {
            String[] minAndMax = DisplayTextUtils.split(tempLimitString, ":");
            if (minAndMax.length == 2) {
                int minTemp = DisplayTextUtils.parseInt(minAndMax[0]);
                int maxTemp = DisplayTextUtils.parseInt(minAndMax[1]);
                if (temp < minTemp) {
                    temp = minTemp;
                } else if (temp > maxTemp) {
                    temp = maxTemp;
                }

            }
        }
        return temp;
    }

    /**
     * Returns defaultTemp when the list is empty or mode is null. A Freeze_Point mode is looked up
     * as freezePointMode instead. Otherwise the first entry whose mode matches supplies the
     * temperature, and defaultTemp is the fallback. Example: entries (cool, "24") and (heat, "28")
     * with mode "heat" return "28". The list itself must not be null.
     */
    protected String findModeTemp(List<ResApplianceConfig.MultiModeTempLength> collection, String mode, String defaultTemp, String freezePointMode) {
        if (collection.size() == 0) return defaultTemp;
        if (mode == null) return defaultTemp;
        if (mode.equals(DeviceSetting.Freeze_Point.getValue())) {
            mode = freezePointMode;
        }

        for (ResApplianceConfig.MultiModeTempLength multiModeTempList : collection) {
            if (multiModeTempList.getMode().equals(mode)) {
                return multiModeTempList.getTemp();
            }
        }
        return defaultTemp;
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            // A geofencing error ends handling before any appliance is touched.
            if (geofencingEvent.hasError()) {
                String errorMessage = geofenceError(this, geofencingEvent.getErrorCode());
                return;
            }

            // Clients and data sources are set up again for each event, and a missing DAO or
            // repository ends handling without notice.
            commandSender = new ApplianceCommandSender(this, this);
            locationApi = new ApiClient(this, this);
            applianceDao = AppController.getInstance().appComponent.applianceDao();
            if (applianceDao == null) return;
            configDao = AppController.getInstance().appComponent.configDao();
            if (configDao == null) return;
            applianceRepository = AppController.getInstance().appComponent.applianceRepository();
            if (applianceRepository == null) return;
            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            // Only enter and exit transitions act; any other transition type does nothing.
            if ((geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT)) {
                final List<Geofence> triggeredGeofences = geofencingEvent.getTriggeringGeofences();
                ArrayList<String> fences = new ArrayList<>();
                for (Geofence geofence : triggeredGeofences) {
                    fences.add(geofence.getRequestId());
                }


                // A missing appliance, settings row or model info returns from the whole method,
                // so geofences later in the list are not processed.
                for (String mac : fences) {
                    currentAppliance = applianceDao.getStateDao().getByMacAddress(mac);
                    if (currentAppliance == null) return;
                    EntityDeviceMiniSplitCopy rAppConfig = this.configDao.getSettings(currentAppliance.getApplianceId(), AppController.getInstance().appComponent.preferences().getUserId());
                    if (rAppConfig == null) return;
                    ApplianceInfo modelInfo = applianceRepository.getApplianceInfo(currentAppliance,0);
                    if (modelInfo == null) return;
                    // Settings must be enabled. On enter, schedule one applies only when
                    // getPower() is below 2, and on exit, schedule two applies only when
                    // getPowerTwo() is below 2, so a value of 2 or more skips that side.
                    if (rAppConfig.isEnabled()) {
                        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER && rAppConfig.getPower() < 2) {
                            applyScheduleOne(modelInfo, rAppConfig, currentAppliance);
                        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT && rAppConfig.getPowerTwo() < 2) {
                            applyScheduleTwo(modelInfo, rAppConfig, currentAppliance);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStateChanged(ApplianceState appliance, ApplyTarget target) {

    }

    @Override
    public void onApplyResult(ApplianceState appliance, ApplyTarget target, String applianceCommandString, int applianceCommandId, String apName, String password, String version) {
        // Reports the appliance passed to this callback.
        sendLocationReport(appliance, applianceCommandString);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }

    @Override
    public void onStatus(int status, boolean tempUnitBit, String timezone, int dstMode) {

    }

    @Override
    public void onMessage(int status, String message) {

    }

    @Override
    public <T> void onData(int status, T data) {

    }

    @Override
    public void onComplete() {

    }
}
