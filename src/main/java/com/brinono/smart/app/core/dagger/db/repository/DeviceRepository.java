/*
 * Acts as the data access layer for device records, wrapping an injected DeviceDao and
 * ThermostatDao and turning controller and model objects into the positional arguments of DAO
 * update calls. Stored request and address JSON strings are parsed back into objects with Gson,
 * and getAllAddress deduplicates addresses and prepends an add-button entry. Rule strings from a
 * device are cut to their last four characters and only then applied to the model and persisted,
 * keyed by MAC address. Thermostat updates are the one path that catches failures, reporting them
 * to Crashlytics instead of throwing.
 */
package com.brinono.smart.app.core.dagger.db.repository;

import app.core.ThermostatUiController;
import app.core.ApplianceRulesController;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import app.core.ThermostatDao;
import com.brinono.smart.app.core.dagger.db.entities.AddressModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.enums.AddressItemType;
import com.brinono.smart.app.core.model.WeatherAddress;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings;
import app.core.DeviceRuleSync;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DeviceRepository {

    private DeviceDao deviceDao;
    private ThermostatDao thermostatDao;

    /**
     * Both DAOs come from the dependency-injection graph; the repository keeps them and exposes
     * them through getDeviceDao and getThermostatDeviceDao for queries it does not wrap.
     */
    @Inject
    public DeviceRepository(DeviceDao deviceDao, ThermostatDao thermostatDao) {
        this.deviceDao = deviceDao;
        this.thermostatDao = thermostatDao;
    }

    /**
     * Acts only on a rule string of exactly four characters and otherwise does nothing. The DAO
     * update reads myRules, the three comfy flags and follow-me from the model after
     * DeviceRuleSync has run, so it persists whatever state that call leaves on the model, keyed
     * by the basic info MAC address.
     */
    private void syncDevRulesStr(ApplianceRulesController mCieloMiniSplitModel, String devRulesStr) {
        if (devRulesStr.length() == 4) {
            DeviceRuleSync.syncDevRuleAndRuleConfiguration(mCieloMiniSplitModel, devRulesStr);
            deviceDao.updateDevMyRulesAndRulesConfiguration(mCieloMiniSplitModel.entityDeviceMiniSplit.getMyRules(),
                    mCieloMiniSplitModel.entityDeviceMiniSplit.getComfyTempEnabled(),
                    mCieloMiniSplitModel.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                    mCieloMiniSplitModel.entityDeviceMiniSplit.getComfyMaxEnabled(),
                    mCieloMiniSplitModel.entityDeviceMiniSplit.getDevFollowMe(),
                    mCieloMiniSplitModel.deviceBasicInfo.getMacAddress());
        }
    }

    private void updateDeviceName(EntityDeviceBasicInfoCopy deviceBasicInfo) {
        // Writes name, temperature unit, room temperature and room humidity to the row matching
        // the basic info MAC address.
        deviceDao.updateDeviceNameForEdge(deviceBasicInfo.getDeviceName(), deviceBasicInfo.getIsFahrenheit(),deviceBasicInfo.getRoomTemp(),deviceBasicInfo.getRoomHumidity(),deviceBasicInfo.getMacAddress());
    }

    /**
     * Pin and recovery codes arrive as strings and are parsed with Integer.parseInt while the
     * arguments are built, so a null or non-numeric code throws NumberFormatException before any
     * write, and leading zeros are dropped, e.g. "0425" is stored as 425.
     */
    private void updateMiniSplitPreferences(ResMiniSplitPreferenceSettings preferenceSettings, String macAddress) {
        deviceDao.updateMiniSplitPreferences(
                preferenceSettings.getHeatLimit(),
                preferenceSettings.getCoolLimit(),
                preferenceSettings.getHeatCoolDelta(),
                preferenceSettings.getTempCalibrationOffset(),
                preferenceSettings.getHumidityCalibrationOffset(),
                preferenceSettings.getActiveScreenBrightness(),
                preferenceSettings.getStandbyScreenBrightness(),
                preferenceSettings.getActiveScreenTimer(),
                preferenceSettings.getHeatingSREnabled(),
                preferenceSettings.getCoolingSREnabled(),
                preferenceSettings.getSmartRecoveryTime(),
                preferenceSettings.getMotionDetection(),
                preferenceSettings.getSmartHomeAway(),
                preferenceSettings.getTwelveHrsFormat(),
                preferenceSettings.getDevWifiStatus(),
                Integer.parseInt(preferenceSettings.getDevPinCode()),
                preferenceSettings.getPinLockStatus(),
                Integer.parseInt(preferenceSettings.getDevPinRecoveryCode()),
                macAddress);
    }

    /**
     * Returns an empty list when no address is stored, otherwise the add button followed by each
     * distinct address in DAO order; when two stored strings parse to equal addresses only the
     * first is kept, as judged by WeatherAddress equality in the HashSet.
     */
    public ArrayList<AddressModel> getAllAddress(String userId) {
        ArrayList<AddressModel> addressModels = new ArrayList<>();
        addressModels.add(new AddressModel(AddressItemType.ADD_BUTTON, null));
        List<String> addressStrs= deviceDao.getAllAddress(userId);
        Gson gson = new Gson();
        Set<WeatherAddress> syncedAddresses = new HashSet<>();
        for (String addressStr : addressStrs) {
            WeatherAddress weatherAddress = gson.fromJson(addressStr, WeatherAddress.class);
            // Set.add returns false for an address already seen, which is what skips the
            // duplicate.
            if (syncedAddresses.add(weatherAddress)) {
                addressModels.add(new AddressModel(AddressItemType.ADDRESS, weatherAddress));
            }
        }
        // Only the add button is present, so there is nothing to show
        if (addressModels.size() == 1) {
            addressModels.clear();
        }
        return addressModels;
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public ThermostatDao getThermostatDeviceDao() {
        return thermostatDao;
    }

    /**
     * Returns an empty list, never null, when nothing is pending; each stored JSON string becomes
     * one ReqRegisterDev in the order the DAO returns them.
     */
    public List<ReqRegisterDev> getUnSyncDevRequest(int userId,String macAddress) {
        List<ReqRegisterDev> requests= new ArrayList<>();
        List<String> unSyncReq= deviceDao.getAllUnSyncDevReq(userId,macAddress);
        if(!unSyncReq.isEmpty()){
                Gson gson= new Gson();
                for(String str: unSyncReq){
                    ReqRegisterDev reqRegisterDev= gson.fromJson(str, ReqRegisterDev.class);
                    requests.add(reqRegisterDev);
                }
            }
        return requests;
    }

    /**
     * Same pattern as getUnSyncDevRequest, for Wi-Fi change requests stored as JSON.
     */
    public List<ReqChangeDevInfo> getUnSyncWifiRequest(int userId,String macAddress) {
        List<ReqChangeDevInfo> requests= new ArrayList<>();
        List<String> unSyncReq= deviceDao.getAllUnSyncWifiReq(userId,macAddress);
        if(!unSyncReq.isEmpty()){
            Gson gson= new Gson();
            for(String str: unSyncReq){
                ReqChangeDevInfo reqChangeDevInfo= gson.fromJson(str, ReqChangeDevInfo.class);
                requests.add(reqChangeDevInfo);
            }
        }
        return requests;
    }

    public void updateAirHandlerAndMiniSplitType(int isAirHandler, int isMiniSplitType, String macAddress) {
        deviceDao.updateAirHandlerAndMiniSplitType(isAirHandler,isMiniSplitType,macAddress);
    }

    /**
     * Strings of four characters or fewer are ignored, so an exact four-character string does not
     * reach syncDevRulesStr from here; e.g. "1010110" is cut to "0110" and then synced. A null
     * myRules throws NullPointerException.
     */
    public void updateDevComfyStatus(ApplianceRulesController mCieloMiniSplitModel, String myRules) {
        // The last four characters carry the device rule flags
        if(myRules.length()>4){
            myRules= myRules.substring(myRules.length()-4);
            syncDevRulesStr(mCieloMiniSplitModel, myRules);
        }
    }

    public void updateFahrenheitAndDeviceName(int isFahrenheit, String deviceName, String macAddress) {
        // Raw SQL with bind arguments taken in placeholder order: isFahrenheit, device_name, then
        // mac_address. Because the query is built at run time, Room does not check these table and
        // column names at compile time.
        SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery("UPDATE  tbl_device_new SET isFahrenheit = ?, device_name = ? WHERE mac_address = ?",
                new Object[]{isFahrenheit, deviceName, macAddress});
        deviceDao.updateDeviceBasicInfo(simpleSQLiteQuery);
    }

    public void updateMiniSplitActionDetailInfo(EntityDeviceMiniSplitCopy miniSplitCopy) {
        // Arguments are positional and must stay in the DAO method's parameter order; here mode
        // precedes fan speed, and comfy max precedes comfy temp and humidity.
        deviceDao.updateMiniSplitActionDetail(miniSplitCopy.getPower(),
                miniSplitCopy.getTemp(),
                miniSplitCopy.getMode(),
                miniSplitCopy.getFanSpeed(),
                miniSplitCopy.getSwing(),
                miniSplitCopy.getSwingHorizontal(),
                miniSplitCopy.getDevLastModeBeforeFp(),
                miniSplitCopy.getLight(),
                miniSplitCopy.getDevFollowMe(),
                miniSplitCopy.getTurbo(),
                miniSplitCopy.getActivePresetId(),
                miniSplitCopy.getComfyMaxEnabled(),
                miniSplitCopy.getComfyTempEnabled(),
                miniSplitCopy.getComfyHumidityEnabled(),
                miniSplitCopy.getDevEcoMode(),
                miniSplitCopy.getDevBreezAway(),
                miniSplitCopy.getDevCustomDry(),
                miniSplitCopy.getDevActiveClean(),
                miniSplitCopy.getDevFanPercentage(),
                miniSplitCopy.getMiniSplitMacAddress());
    }

    public void updateMiniSplitPreferencesActionForEdge(ApplianceRulesController mCieloMiniSplitModel) {
        // Preferences are keyed by the mini-split entity's MAC address, while the name update that
        // follows uses the basic info MAC address.
        updateMiniSplitPreferences(mCieloMiniSplitModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings(),
                mCieloMiniSplitModel.entityDeviceMiniSplit.getMiniSplitMacAddress());
        updateDeviceName(mCieloMiniSplitModel.deviceBasicInfo);
    }

    public void updateMrCoolBlePreferences(ApplianceRulesController mCieloMiniSplitModel) {
        // Two separate updates, calibration offsets then temperature unit, both keyed by the basic
        // info MAC address.
        deviceDao.updateCalibrationsOffsets(mCieloMiniSplitModel.entityDeviceMiniSplit.getTempCalibrationOffset()
                ,mCieloMiniSplitModel.entityDeviceMiniSplit.getHumidityCalibrationOffset()
                ,mCieloMiniSplitModel.deviceBasicInfo.getMacAddress());
        deviceDao.updateTemperatureUnit(mCieloMiniSplitModel.deviceBasicInfo.getIsFahrenheit(),
                mCieloMiniSplitModel.deviceBasicInfo.getMacAddress());
    }

    public void updateThermostat(ThermostatUiController entityDeviceThermostat) {
        // Any exception from the update is recorded and logged to Crashlytics and then swallowed,
        // so callers cannot tell whether the write succeeded.
        try {
            thermostatDao.updateThermostatDevice(entityDeviceThermostat);
        }catch (Exception exp){
            FirebaseCrashlytics.getInstance().recordException(exp);
            FirebaseCrashlytics.getInstance().log("Exception in updating thermostat "+exp.getMessage());
        }
    }
}
