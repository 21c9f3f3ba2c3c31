/*
 * Persists device and thermostat state through the two DAOs given to the constructor, which every
 * method shares and none replaces. Update methods copy values from controller entities, network
 * responses or explicit arguments into DAO writes keyed by MAC address. Read methods turn stored
 * JSON rows back into request objects or address items with Gson. Updates with several steps make
 * separate DAO calls in a fixed order.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.enums.AddressItemType;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings;
import com.brinono.smart.app.core.network.response.ResMyRulesConfiguration;
import com.brinono.smart.app.core.model.WeatherAddress;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceRepository {

    private DeviceDao deviceDao;
    private ThermostatDao thermostatDao;

    public DeviceRepository(DeviceDao deviceDao, ThermostatDao thermostatDao){
        this.deviceDao =  deviceDao;
        this.thermostatDao = thermostatDao;
    }

    /**
     * Writes the name, unit flag, room temperature and humidity in one call, matched on the
     * entity's MAC address.
     */
    private void updateDeviceName(EntityDeviceBasicInfoCopy deviceInfo) {
        deviceDao.updateDeviceNameForEdge(deviceInfo.getDeviceName(),
                deviceInfo.getIsFahrenheit(),
                deviceInfo.getRoomTemp(),
                deviceInfo.getRoomHumidity(),
                deviceInfo.getMacAddress());
    }

    /**
     * Both pin codes go through Integer.parseInt, so a null or non-numeric code throws
     * NumberFormatException and no DAO write happens.
     */
    private void updateMiniSplitPreferences(ResMiniSplitPreferenceSettings response, String macAddress) {

        deviceDao.updateMiniSplitPreferences(
                response.getHeatLimit(),
                response.getCoolLimit(),
                response.getHeatCoolDelta(),
                response.getTempCalibrationOffset(),
                response.getHumidityCalibrationOffset(),
                response.getActiveScreenBrightness(),
                response.getStandbyScreenBrightness(),
                response.getActiveScreenTimer(),
                response.getHeatingSREnabled(),
                response.getCoolingSREnabled(),
                response.getSmartRecoveryTime(),
                response.getMotionDetection(),
                response.getSmartHomeAway(),
                response.getTwelveHrsFormat(),
                response.getDevWifiStatus(),
                Integer.parseInt(response.getDevPinCode()),
                response.getPinLockStatus(),
                Integer.parseInt(response.getDevPinRecoveryCode()),
                macAddress);


    }


    /**
     * Uses only the last four characters of a longer string; for example "001101" becomes "1101".
     * A string of four or fewer characters changes nothing.
     */
    public void updateDevComfyStatus(ApplianceRulesController applianceRulesController, String rulesStatus) {
        if (rulesStatus.length() > 4) {
            String rulesStatusValue = rulesStatus.substring(rulesStatus.length() - 4);
            syncDevRulesStr(applianceRulesController, rulesStatusValue);

        }
    }

    private void syncDevRulesStr(ApplianceRulesController applianceRulesController, String new_dev_rules) {
        // Only four-character rule strings reach the sync. The sync runs before the DAO update, so
        // the persisted mini-split entity carries the new rules.
        if (new_dev_rules.length() == 4) {

            DeviceRuleSync.syncDevRuleAndRuleConfiguration(applianceRulesController, new_dev_rules);

            //this is where we update device rules in local database
            deviceDao.update(applianceRulesController.entityDeviceMiniSplit);
        }

    }

    public void updateAirHandlerAndMiniSplitType(int airHandlerId, int miniSplitId, String macAddress){
        deviceDao.updateAirHandlerAndMiniSplitType(airHandlerId,miniSplitId,macAddress);
    }

    /**
     * getActiveTemplate must return non-null. Its three template values are stored alongside the
     * four top-level comfort values for the given MAC address.
     */
    public void updateMyRulesConfiguration(ResMyRulesConfiguration myRulesConfiguration, String macAddress){
        getDeviceDao().updateMyRulesConfiguration(myRulesConfiguration.getComfyTemp(),
                myRulesConfiguration.getComfyHumidity(),
                myRulesConfiguration.getComfyMax(),
                myRulesConfiguration.getComfyHumidControl(),
                myRulesConfiguration.getActiveTemplate().getComfyTempTemplate(),
                myRulesConfiguration.getActiveTemplate().getComfyHumidityTemplate(),
                myRulesConfiguration.getActiveTemplate().getComfyMaxTemplate(),
                macAddress);
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public ThermostatDao getThermostatDeviceDao(){
        return thermostatDao;
    }
    /**
     * Decodes each pending device-registration JSON row into a ReqRegisterDev, keeping DAO order.
     * It returns an empty list when the DAO finds no rows.
     */
    public List<ReqRegisterDev> getUnSyncDevRequest(int previousTimeInMin,String loginEmail){
        List<ReqRegisterDev> requests = new ArrayList<>();
        List<String> unSyncDevReqs = deviceDao.getAllUnSyncDevReq(previousTimeInMin,loginEmail);
        if (!unSyncDevReqs.isEmpty()) {
            Gson converter = new Gson();
            for (String json : unSyncDevReqs
                    ) {
                ReqRegisterDev req = converter.fromJson(json, ReqRegisterDev.class);
                requests.add(req);
            }
        }
        return requests;
    }

    /**
     * Decodes pending Wi-Fi change rows into ReqChangeDevInfo objects, in the same way as
     * getUnSyncDevRequest.
     */
    public List<ReqChangeDevInfo> getUnSyncWifiRequest(int previousTimeInMin,String loginEmail){
        List<ReqChangeDevInfo> requests = new ArrayList<>();
        List<String> unSyncDevReqs = deviceDao.getAllUnSyncWifiReq(previousTimeInMin,loginEmail);
        if (!unSyncDevReqs.isEmpty()) {
            Gson converter = new Gson();
            for (String json : unSyncDevReqs
                    ) {
                ReqChangeDevInfo req = converter.fromJson(json, ReqChangeDevInfo.class);
                requests.add(req);
            }
        }
        return requests;
    }

    /**
     * Writes the preference settings first, then the basic device info; both come from the same
     * controller.
     */
    public void updateMiniSplitPreferencesActionForEdge(ApplianceRulesController applianceRulesController) {
        updateMiniSplitPreferences(applianceRulesController.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings(), applianceRulesController.entityDeviceMiniSplit.getMiniSplitMacAddress());
        updateDeviceName(applianceRulesController.deviceBasicInfo);
    }

    /**
     * Any exception from the DAO is recorded and logged to Crashlytics and then swallowed, so
     * callers get no sign that the write failed.
     */
    public void updateThermostat(ThermostatUiController thermostatUiController){
        try{
            thermostatDao.updateThermostatDevice(thermostatUiController);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log("Exception in updating thermostat " + e.getMessage());
        }

    }

    /**
     * Makes two separate writes, both keyed by the basic-info MAC address: first the calibration
     * offsets from the mini-split entity, then the temperature unit.
     */
    public void updateMrCoolBlePreferences(ApplianceRulesController applianceRulesController) {
        deviceDao.updateCalibrationsOffsets( applianceRulesController.entityDeviceMiniSplit.getTempCalibrationOffset(),  applianceRulesController.entityDeviceMiniSplit.getHumidityCalibrationOffset(), applianceRulesController.deviceBasicInfo.getMacAddress());
        deviceDao.updateTemperatureUnit(applianceRulesController.deviceBasicInfo.getIsFahrenheit(), applianceRulesController.deviceBasicInfo.getMacAddress());
    }

    public void updateMiniSplitActionDetailInfo(EntityDeviceMiniSplitCopy applianceSettings){
        deviceDao.update(applianceSettings);
    }


    /**
     * The bind array order must match the placeholders: unit flag, then name, then the MAC address
     * used in the WHERE clause.
     */
    public void updateFahrenheitAndDeviceName(int isFahrenehit, String deviceName, String macAddress) {
        SimpleSQLiteQuery rawQuery = new SimpleSQLiteQuery("UPDATE tbl_device_new SET isFahrenheit = ?, device_name = ? WHERE mac_address = ?", new Object[]{isFahrenehit, deviceName, macAddress});
        deviceDao.updateDeviceBasicInfo(rawQuery);
    }

    /**
     * Builds the address items, led by an add button when selection is on. Duplicate addresses are
     * removed by WeatherAddress equality, and first-seen order is kept.
     */
    public ArrayList<AddressItem> getAllAddress(String email, boolean selection) {
        ArrayList<AddressItem> addressItemArrayList = new ArrayList<>();

        if (selection) addressItemArrayList.add(new AddressItem(AddressItemType.ADD_BUTTON, null));

        List<String> daoArrayList = deviceDao.getAllAddress(email);

        Set<WeatherAddress> mySet = new HashSet<>();

        for (String json : daoArrayList) {
            WeatherAddress note = GsonProvider.getGson().fromJson(json, WeatherAddress.class);
            // Set.add returns false for an address already seen, so duplicates are skipped; for
            // example two identical JSON rows give one ADDRESS item.
            if (mySet.add(note)) {
                addressItemArrayList.add(new AddressItem(AddressItemType.ADDRESS, note));
            }
        }

        // With selection on and no addresses, the list holds only the add button, so it is
        // emptied; zero rows give [] rather than [ADD_BUTTON].
        if (selection && addressItemArrayList.size() == 1) {
            addressItemArrayList.clear();
        }

        return addressItemArrayList;
    }
}
