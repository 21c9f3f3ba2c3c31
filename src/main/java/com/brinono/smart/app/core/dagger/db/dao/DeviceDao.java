/*
 * Reads and writes the app's local device records through Room: tbl_device_new holds one row per
 * device, mostly found by mac_address and user_id, and tbl_mini_split holds per-unit settings
 * found by mini_split_mac_address. Most methods are single SQL statements that Room generates code
 * for. The two default methods near the end only combine the generated queries
 * getDevicesBasicInfo, fetchOldActionDetail and getApplianceId into widget data. Queries spanning
 * tables join tbl_device_new to tbl_mini_split either on the mac address or on device_local_id,
 * and some also join tbl_thermostat or tbl_appliance. A lookup that finds no row gives null for an
 * object or String result and 0 or false for a primitive one.
 */
package com.brinono.smart.app.core.dagger.db.dao;

import app.core.ApplianceRulesController;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.entities.EntityDevForTopic;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitCumulativeHistoryModel;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitScreenDisplaySettings;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;

import java.util.ArrayList;
import java.util.List;
import app.core.ApplianceStatus;

@Dao
public interface DeviceDao{

    /**
     * REPLACE means a row that clashes on the primary key or a unique index is deleted and the new
     * one inserted, so a second insert for the same key overwrites rather than fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EntityDeviceMiniSplitCopy miniSplitDevice);

    /**
     * Same REPLACE rule for the basic-info row type that getAll reads from tbl_device_new; the
     * whole row is written from the object's fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EntityDeviceBasicInfoCopy entityDeviceBasicInfoFromSdk);

    /**
     * No user filter, so rows of every user stored on this install come back; the list is empty
     * when the table is.
     */
    @Query("select * from tbl_device_new")
    List<EntityDeviceBasicInfoCopy> getAll();

    @Update()
    void update(EntityDeviceMiniSplitCopy miniSplitDevice);

    @Update
    void update(EntityDeviceBasicInfoCopy entityDeviceBasicInfoFromSdk);

    /**
     * COUNT never yields NULL, so an unknown user gives 0; getTotalDevices runs the same count.
     */
    @Query("select  COUNT(id) from tbl_device_new where user_id = :userId")
    int getTotalDeviceOfUser(String userId);

    /**
     * Unlike getTotalDevicesWithGroupId with the same two arguments, this also requires
     * col_shared_owner_id to be '-1', so rows holding any other owner id are left out of the
     * count.
     */
    @Query("select  COUNT(id) from tbl_device_new where user_id = :userId and group_id = :groupId and col_shared_owner_id = '-1'")
    int getCountIdViaGroupId(String userId,String groupId);

    /**
     * Leaves out the caller's type and both thermostat types; a row whose device_type is NULL also
     * drops out, because != against NULL is not true in SQL.
     */
    @Query("select  COUNT(id) from tbl_device_new where (user_id = :userId and group_id = :groupId) and (device_type != :DeviceTypeStr and device_type!='THERMOSTAT-ECO' and device_type!='THERMOSTAT')")
    int getTotalDeviceCount(String userId,String groupId, String DeviceTypeStr);

    /**
     * max over no rows yields SQL NULL, which Room reads into the int result as 0, so a user with
     * no devices gets 0, the same as a user whose highest priority is 0.
     */
    @Query("select max(priority)  from tbl_device_new where user_id = :userID")
    int getMaxPriority(String userID);

    /**
     * Room binds arguments by their :name, not by position, so swingInternal lands in
     * swing_horizontal and lastModeBeforeSp in dev_last_mode_before_fp; `temp` is quoted because
     * TEMP is an SQLite keyword. fetchOldActionDetail reads these columns back along with the four
     * bio3 counters and dev_custom_dry_percentage, which this statement leaves unchanged.
     */
    @Query("update tbl_mini_split SET power =:power, `temp` =:temp, mode =:mode, fan_speed =:fanSpeed, swing =:swing, swing_horizontal =:swingInternal, dev_follow_me =:followMe, turbo =:turbo, active_preset_id =:presetId, comfy_max_enabled =:comfyMaxEnabled,dev_last_mode_before_fp = :lastModeBeforeSp, light = :light, comfy_temp_enabled =:comfyTempEnabled, comfy_humidity_enabled =:comfyHumidityEnabled, dev_eco_mode = :devEcoMode, dev_breez_away = :breezeAway, dev_custom_dry =:devCustomDry, dev_custom_clean = :devCustomClean, dev_fan_percentage = :devFanPercentage  where mini_split_mac_address =:macAddress")
    void updateMiniSplitActionDetail(String power, int temp, String mode, String fanSpeed, String swing, String swingInternal, String followMe, String turbo, int presetId, String comfyMaxEnabled, int lastModeBeforeSp, int light, int comfyTempEnabled, int comfyHumidityEnabled, int devEcoMode, int breezeAway, int devCustomDry, int devCustomClean, int devFanPercentage , String macAddress);


    /**
     * Stored as an int; getMiniSplitPlusWifiEnableStatus reads the same column back.
     */
    @Query("update tbl_mini_split SET is_wifi_disabled = :wifiDisabledStatus where mini_split_mac_address = :macAddress")
    void updateMiniSplitWifiEnableStatus(int wifiDisabledStatus , String macAddress);

    /**
     * macAddress comes before createdAt in the signature but binding is by name, so the order is
     * harmless. getMacAddressOfMultiZones treats a multiZoneSplitId of '-1' as matching any zone
     * id.
     */
    @Query("update tbl_mini_split SET multiZoneSplitId = :id, multiZoneCreatedAt  = :createdAt where mini_split_mac_address = :macAddress")
    void updateMultiZoneId(String id,String macAddress ,String createdAt);

    /**
     * Null when no mini split row has this mac; if several do, Room maps only the first row
     * returned.
     */
    @Query("select * from tbl_mini_split where mini_split_mac_address = :macAddress")
    EntityDeviceMiniSplitCopy getMiniSplitDevByMacAddress(String macAddress);

    /**
     * Sets both sync columns of the device row in one statement; the stored request string is what
     * getUnSyncReq, getAllUnSyncDevReq and getAllUnSyncWifiReq read back.
     */
    @Query("update tbl_device_new SET un_sync_device_req = :unSyncReq,is_wifi_synced = :wifiSyncStatus where mac_address = :macAddress")
    void updateDeviceUnSyncStatus(String unSyncReq,int wifiSyncStatus , String macAddress);

    /**
     * Looked up by local row id rather than by mac; null when no row has that id.
     */
    @Query("select un_sync_device_req from tbl_device_new where id = :id")
    String getUnSyncReq(long id);

    /**
     * Gives 0 both when the stored flag is 0 and when no mini split row has the mac, so the result
     * alone cannot tell the two apart.
     */
    @Query("select is_wifi_disabled from tbl_mini_split where mini_split_mac_address = :macAddress")
    int getMiniSplitPlusWifiEnableStatus(String macAddress);

    /**
     * Counts every row of the user in the group whatever its shared owner id; getCountIdViaGroupId
     * is the owner-filtered count.
     */
    @Query("select  COUNT(id) from tbl_device_new where user_id = :userId and group_id = :groupId")
    int getTotalDevicesWithGroupId(String userId , String groupId);

    /**
     * Counts the group's rows across all users.
     */
    @Query("select count(id) from tbl_device_new where group_id = :groupId")
    int getTotalDevicesWithGroupId(String groupId);

    /**
     * Any one device of the user in the group; with no ORDER BY, which row comes back is not
     * fixed. Null when the group has none.
     */
    @Query("select * from tbl_device_new where group_id = :groupId and user_id = :userId limit 1")
    EntityDeviceBasicInfoCopy getDeviceFromGroup(String groupId , String userId);

    /**
     * Arguments are mac first, user second, unlike the SQL order; null when the pair is not
     * stored.
     */
    @Query("select *  from tbl_device_new where user_id = :userId and mac_address = :macAddress")
    EntityDeviceBasicInfoCopy getDevicesBasicInfo(String macAddress, String userId);

    @Query("select count(id) from tbl_device_new where user_id = :userId")
    int getTotalDevices(String userId);

    /**
     * These four setters each overwrite one bio3 counter with the given value; any incrementing is
     * up to the caller, which reads the current value first, for example through
     * fetchOldActionDetail.
     */
    @Query("update tbl_mini_split SET bio3_fp_try_failure_counter =:fpNumberOfTry where mini_split_mac_address =:macAddress")
    void updateMiniSplitFpFailedStatus(int fpNumberOfTry, String macAddress);

    @Query("update tbl_mini_split SET bio3_turbo_try_failure_counter =:turboNumberOfTry where mini_split_mac_address =:macAddress")
    void updateMiniSplitTurboFailedStatus(int turboNumberOfTry, String macAddress);

    @Query("update tbl_mini_split SET bio3_fp_try_success_counter =:fpSuccessStatus where mini_split_mac_address =:macAddress")
    void updateMiniSplitFpSuccessStatus(int fpSuccessStatus, String macAddress);

    @Query("update tbl_mini_split SET bio3_turbo_try_success_counter =:turboSuccessStatus where mini_split_mac_address =:macAddress")
    void updateMiniSplitTurboSuccessStatus(int turboSuccessStatus, String macAddress);

    /**
     * Keyed only by mac, so the location is set on that device's row for every user that stores
     * it.
     */
    @Query("update tbl_device_new SET deviceWeatherLocation = :selectedDeviceWeatherLocationDetaild  where mac_address = :macAddress")
    void updateDeviceLocation(String selectedDeviceWeatherLocationDetaild, String macAddress);

    /**
     * NULL locations are skipped, and with no DISTINCT two devices at the same place give two
     * equal strings.
     */
    @Query("select deviceWeatherLocation from tbl_device_new where  user_id = :userId AND deviceWeatherLocation is NOT NULL")
    List<String> getAllAddress( String userId);

    /**
     * Deletes only rows matching both this user and this mac, so it removes one device per call.
     */
    @Query("delete from tbl_device_new where user_id = :userId and mac_address = :macAddress")
    void deleteAllUnRegisteredDevice( String userId , String macAddress);

    /**
     * A device counts only when its mini split row has a non-zero appliance with a matching
     * tbl_appliance row whose is_screen_less is 0, and group_id and col_shared_owner_id are both
     * '-1'. The boolean binds as 1 or 0 and picks a type rule: with true, the first device_type
     * list qualifies; with false, a listed device_type_version in any letter case does; the BI
     * versions qualify either way. The join here is on the mac address, while
     * getMacAddressOfMultiZones joins on device_local_id.
     */
    @Query("SELECT COUNT(id) FROM tbl_device_new INNER JOIN tbl_mini_split on tbl_device_new.mac_address = tbl_mini_split.mini_split_mac_address INNER JOIN  tbl_appliance ON tbl_mini_split.appliance_id = tbl_appliance.applianceId  WHERE tbl_device_new.user_id = :userId AND tbl_mini_split.appliance_id != 0 AND group_id = '-1' AND  tbl_device_new.col_shared_owner_id = '-1' AND ( (tbl_device_new.device_type IN ('BREEZ-MAX', 'BREEZ-EDGE') AND :isCieloApp) OR (LOWER(tbl_device_new.device_type_version) IN ('msmt05', 'msmt06') AND NOT :isCieloApp) OR (tbl_device_new.device_type_version IN ('BI04', 'BI03','BI11', 'BI12')) ) AND tbl_appliance.is_screen_less = 0")
    int getAllDevicesCountForMultiZoneMiniSplit(String userId, boolean isCieloApp);

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false; UPPER makes the version match
     * case-insensitive, so 'be01' counts like 'BE01'.
     */
    @Query("SELECT EXISTS(SELECT device_type_version FROM tbl_device_new WHERE user_id = :userId AND tbl_device_new.col_shared_owner_id == '-1' AND UPPER(device_type_version) IN ('BE01', 'BI01'))")
    boolean hasTheDeviceTypeForPromotion(String userId);

    /**
     * Reads a fixed column subset into DeviceTypeDb; null when the mac and user pair is missing.
     */
    @Query("select device_type,device_type_version,fw_version,mac_address,user_id,room_temperature,room_humidity,thermostat_connection_type,isFahrenheit,device_status,device_id,action_time_stamp,group_id,col_proId,col_shared_owner_id,col_shared_owner_name,col_shared_duration,col_shared_policy,outdoor_temp from tbl_device_new where (user_id = :userId and mac_address = :macAddress)")
    DeviceTypeDb getDeviceTypeFromDb(String macAddress, String userId);

    /**
     * Same columns with no user filter; if several users store this mac, only the first row
     * returned is mapped, in no fixed order.
     */
    @Query("select device_type,device_type_version,fw_version,mac_address,user_id,room_temperature,room_humidity,thermostat_connection_type,isFahrenheit,device_status,device_id,action_time_stamp,group_id,col_proId,col_shared_owner_id,col_shared_owner_name,col_shared_duration,col_shared_policy,outdoor_temp from tbl_device_new where mac_address = :macAddress")
    DeviceTypeDb getDeviceTypeWithoutUserId(String macAddress);

    /**
     * Returns a count, not a flag: 0 means absent and values above 1 are possible, so test with >
     * 0.
     */
    @Query("select count(id) from tbl_device_new where mac_address = :macAddress and user_id = :userId")
    int isDeviceExist(String macAddress, String userId);

    @Query("update tbl_device_new SET isWifiConfigured = :wifiConfigured where mac_address = :macAddress")
    void updateWifiConfiguredStatus(int wifiConfigured, String macAddress);

    /**
     * Gives 0 when the mac has no mini split row, which cannot be told apart from a stored
     * temperature of 0.
     */
    @Query("select `temp` from tbl_mini_split where mini_split_mac_address = :macAddress")
    int lastTempAction(String macAddress);

    /**
     * The LEFT JOINs keep devices with no mini split row; for those, tbl_mini_split.appliance_id
     * is NULL, so the middle branch is not true and only the thermostat or BI-version branches can
     * count them. The ORDER BY does not change a single COUNT result.
     */
    @Query("SELECT Count(id) FROM tbl_device_new LEFT JOIN tbl_mini_split ON tbl_device_new.id = tbl_mini_split.device_local_id LEFT JOIN tbl_thermostat ON tbl_device_new.id = tbl_thermostat.device_local_id WHERE user_id = :userId AND tbl_device_new.col_shared_owner_id = '-1' AND (device_type IN ('THERMOSTAT', 'THERMOSTAT-ECO')  OR (device_type IN ('BREEZ-MAX','BREEZ-EDGE','BREEZ-PLUS','BREEZ-LITE','BREEZ-ECO') AND tbl_mini_split.appliance_id != 0)  OR device_type_version IN ('BI04', 'BI03', 'BI11', 'BI12')) ORDER BY priority ASC, created_at DESC")
    int getAllDevicesCountForShareDevice( String userId);

    /**
     * Ordered by ascending priority, with the newer created_at first among equal priorities; most
     * device lists in this interface use this same order.
     */
    @Query("select device_type,device_type_version,fw_version,mac_address,user_id,room_temperature,room_humidity,thermostat_connection_type,isFahrenheit,device_status,device_id,action_time_stamp,group_id,col_proId,col_shared_owner_id,col_shared_owner_name,col_shared_duration,col_shared_policy,outdoor_temp from tbl_device_new where user_id = :userId  and group_id = :groupId ORDER BY priority ASC, created_at DESC")
    List<DeviceTypeDb> getDeviceInfo(String userId, String groupId);

    /**
     * Returns only mac, type and version for the user's devices in the group, minus the two
     * excluded types; NULL types drop out because != is not true against NULL.
     */
    @Query("select mac_address,device_type,device_type_version from tbl_device_new where (user_id = :userId and group_id = :groupId) and (device_type != 'SMART-REMOTE' and device_type != 'MINI-STAT') ORDER BY priority ASC, created_at DESC")
    List<EntityDevForTopic> getDevicesForTopic(String userId, String groupId);

    /**
     * Removes rows of all users in the group whose request_status is 1; updateRequestStatus sets
     * that column on the group's synced rows.
     */
    @Query("delete from tbl_device_new where group_id = :groupId and request_status = 1")
    void deleteDevWithRequestStatus( String groupId);

    @Query("update tbl_mini_split SET down_tb_power = :tbPower where mini_split_mac_address = :macAddress")
    void updateTouchButtonPower(int tbPower,String macAddress);

    @Query("update tbl_mini_split SET tb_sensitivity = :sensitivity where mini_split_mac_address = :macAddress")
    void updateTouchButtonSensitivity(int sensitivity,String macAddress);

    @Query("update tbl_mini_split SET tb_enabled = :touchButtonStatus where mini_split_mac_address = :macAddress")
    void updateMiniSplitTouchButtonStatus(int touchButtonStatus, String macAddress);

    @Query("update tbl_mini_split SET screen_display_value = :screenDisplayValue where mini_split_mac_address = :macAddress")
    void updateScreenDisplayValue(int screenDisplayValue, String macAddress);

    /**
     * Moves the device row into the group by mac for every user storing it;
     * updateEntityBasicInfoGroupId runs the same statement.
     */
    @Query("update tbl_device_new SET group_id = :groupId where mac_address = :macAddress")
    void updateDevGrpStatus(String groupId , String macAddress);

    @Query("update tbl_mini_split SET temp_calibration_offset = :offsetVal where mini_split_mac_address = :macAddress")
    void updateMiniSplitTempCalibrationOffset(String offsetVal,String macAddress);

    @Query("update tbl_mini_split SET humidity_calibration_offset = :offsetVal where mini_split_mac_address = :macAddress")
    void updateMiniSplitHumidityCalibrationOffset(String offsetVal,String macAddress);

    @Query("update tbl_device_new SET col_schedule_detail_schedule_count = :scheduleCount where mac_address = :macAddress")
    void updateScheduleCount(int scheduleCount, String macAddress);

    /**
     * lastCleanFilterTimestamp is an int while deviceFilterDurationLimit is a long; all three
     * columns change together in one statement.
     */
    @Query("update tbl_mini_split SET device_filtration_duration =:device_filtration_duration, lastCleanFilterTimestamp =:lastCleanFilterTimestamp, deviceFilterDurationLimit = :deviceFilterDurationLimit where mini_split_mac_address = :macAddress")
    void updateMiniSplitFilterDuration(int device_filtration_duration, int lastCleanFilterTimestamp, long deviceFilterDurationLimit, String macAddress);

    /**
     * Returns the stored rule text as is; null when there is no row or the column is NULL.
     */
    @Query("select my_rules from tbl_mini_split where mini_split_mac_address = :macAddress")
    String getDeviceRule(String macAddress);

    @Query("update tbl_mini_split SET my_rules = :myRules where mini_split_mac_address = :macAddress")
    void updateDevMyRules(String myRules , String macAddress);

    /**
     * A count, not a flag: non-zero means the user has at least one device of a type other than
     * the two thermostat types; NULL types are not counted.
     */
    @Query("select COUNT(id) from tbl_device_new where user_id = :userId and (device_type != 'THERMOSTAT' and device_type !='THERMOSTAT-ECO')")
    int isAcControllersHaveInDb(String userId);

    /**
     * Writes the rules text and three enable flags in one statement; the overload below also sets
     * dev_follow_me, and updateMiniSplitMyRules runs the same SQL as this one.
     */
    @Query("update tbl_mini_split SET my_rules = :myRules, comfy_temp_enabled =:comfyTemp, comfy_humidity_enabled =:comfyHumidity, comfy_max_enabled =:comfyMax where mini_split_mac_address = :macAddress")
    void updateDevMyRulesAndRulesConfiguration(String myRules, int comfyTemp, int comfyHumidity, int comfyMax, String macAddress);

    @Query("update tbl_mini_split SET my_rules = :myRules, comfy_temp_enabled =:comfyTemp, comfy_humidity_enabled =:comfyHumidity, comfy_max_enabled =:comfyMax, dev_follow_me =:followMe where mini_split_mac_address = :macAddress")
    void updateDevMyRulesAndRulesConfiguration(String myRules, int comfyTemp, int comfyHumidity, int comfyMax,int followMe, String macAddress);

    @Query("update tbl_device_new SET action_time_stamp = :actionTs where mac_address = :macAddress")
    void updateActionTs(long actionTs, String macAddress);

    /**
     * The boolean binds as 1 or 0. The two firmwareUpdateStatus methods below write overlapping
     * columns, one also setting fw_version and the other fw_initiate_at.
     */
    @Query("update tbl_device_new SET is_updating_fw =:updatingFwStatus, is_fota_already_initiated =:isFwAlreadyInitiated, dev_fota_progress =:devFwProgress, fw_initiate_at =:fwInitiatedAt where mac_address =:macAddress")
    void updateFwStatus(int updatingFwStatus, boolean isFwAlreadyInitiated, int devFwProgress, long fwInitiatedAt, String macAddress);

    /**
     * Gives 0 when the mac and user pair is missing.
     */
    @Query("select action_time_stamp from tbl_device_new where mac_address = :macAddress and user_id = :userId")
    long getDeviceTs(String macAddress, String userId);

    /**
     * Sets only device_status; the overload below also writes room temperature, humidity and
     * connection type, with connectionType last in the signature but bound by name.
     */
    @Query("update tbl_device_new SET device_status = :status where mac_address = :macAddress")
    void updateDeviceStatus(int status, String macAddress);

    @Query("update tbl_device_new SET device_status = :status,room_temperature =:roomTemp,room_humidity =:humidity, thermostat_connection_type = :connectionType where mac_address = :macAddress")
    void updateDeviceStatus(int status, int roomTemp, int humidity, String macAddress, int connectionType);

    @Query("update tbl_device_new SET isFahrenheit = :isFahrenheit where mac_address = :macAddress")
    void updateTemperatureUnit(int isFahrenheit, String macAddress);

    @Query("update tbl_mini_split SET col_preference_mode = :mode, col_preference_fan = :fanSpeed, col_preference_tempSp =:tempSp where mini_split_mac_address = :macAddress")
    void updateMiniSplitPreferenceActions(int mode,int fanSpeed ,String tempSp,String macAddress);

    /**
     * Keyed by device_id, not by mac; the boolean is stored as 1 or 0. The four-argument overload
     * further down also writes vocation_schedule_info.
     */
    @Query("update tbl_device_new SET col_schedule_detail_vacation = :vacationStr, col_vacation_applied =:vacationStatus where device_id = :deviceId")
    void updateDeviceVacationNew(String vacationStr, boolean vacationStatus, String deviceId);

    @Query("update tbl_device_new SET col_schedule_detail_timer = :timer where mac_address = :macAddress")
    void updateDevTimer(String timer, String macAddress);

    /**
     * Unlike the two-argument getDevicesBasicInfo, this returns every row of the user;
     * getDeviceForWidgets filters this list in memory.
     */
    @Query("select * from tbl_device_new where user_id = :userId")
    List<EntityDeviceBasicInfoCopy> getDevicesBasicInfo(String userId);

    @Query("update tbl_device_new SET error_message = :errorMessage where mac_address = :macAddress")
    void updateDeviceErrorMsg(String errorMessage, String macAddress);

    @Query("update tbl_mini_split SET air_handler_type = :airHandlerType,mini_split_type = :miniSplitType where mini_split_mac_address = :macAddress")
    void updateAirHandlerAndMiniSplitType(int airHandlerType, int miniSplitType, String macAddress);

    /**
     * Takes the two offsets as strings; updateMiniSplitPreferences writes the same two columns
     * from ints.
     */
    @Query("update tbl_mini_split SET col_preference_tempCalibrationOffset = :tempCalibration,col_preference_humidityCalibrationOffset = :humidityCalibration where mini_split_mac_address= :macAddress")
    void updateCalibrationsOffsets(String tempCalibration,String humidityCalibration,String macAddress);

    /**
     * smartHomeAway is assigned twice in SET with the same value; SQLite applies the last
     * assignment, so the outcome equals setting it once.
     */
    @Query("update tbl_mini_split SET col_preference_heatLimit = :heatLimit, col_preference_coolLimit = :coolLimit, col_preference_heatCoolDelta = :heatCoolDelta,col_preference_tempCalibrationOffset = :tempCalibration,col_preference_humidityCalibrationOffset = :humidityCalibration,col_preference_activeScreenBrightness = :activeBrightness, col_preference_standbyScreenBrightness = :standbyBrightness,col_preference_activeScreenTimer = :activeScreenTimer, col_preference_coolingSREnabled = :coolingSREnabled, col_preference_heatingSREnabled = :heatingSREnabled,col_preference_smartRecoveryTime = :smartRecoveryTime, col_preference_smartHomeAway = :smartHomeAway, col_preference_motionDetection = :motionDetection, col_preference_smartHomeAway = :smartHomeAway, col_preference_twelveHrsFormat = :twelveHrsFormat, col_preference_devWifiStatus = :devWifiStatus, col_preference_devPinCode = :devPinCode, col_preference_pinLockStatus = :pinLockStatus, col_preference_devPinRecoveryCode = :devPinRecoveryCode where mini_split_mac_address= :macAddress " )
    void updateMiniSplitPreferences(String heatLimit, String coolLimit, float heatCoolDelta, int tempCalibration, int humidityCalibration, int activeBrightness,
                                    int standbyBrightness, int activeScreenTimer, int coolingSREnabled,int heatingSREnabled,int smartRecoveryTime, int smartHomeAway, int motionDetection, int twelveHrsFormat,
                                    int devWifiStatus, int devPinCode, int pinLockStatus, int devPinRecoveryCode, String macAddress);

    @Query("update tbl_mini_split SET bluetooth_pin = :bluetoothPin where mini_split_mac_address = :macAddress")
    void updateBluetoothPin(String bluetoothPin, String macAddress);

    @Query("update tbl_mini_split SET idle_screen_timeout = :timeoutMsg where mini_split_mac_address = :macAddress")
    void updateIdleScreenTimeOut(int timeoutMsg , String macAddress);

    @Query("update tbl_mini_split SET idle_brightness_value = :idleBrightnessVal where mini_split_mac_address = :macAddress")
    void updateIdleScreenBrightnessVal(int idleBrightnessVal , String macAddress);

    @Query("update tbl_mini_split SET brightness_value = :brightnessVal where mini_split_mac_address = :macAddress")
    void updateBrightnessVal(int brightnessVal , String macAddress);

    /**
     * Maps the four display columns into one object; null when the mac has no mini split row. The
     * four setters above each write one of these columns.
     */
    @Query("SELECT brightness_value,idle_brightness_value,idle_screen_timeout,screen_display_value from tbl_mini_split where mini_split_mac_address = :macAddress")
    MiniSplitScreenDisplaySettings fetchMiniSplitDisplaySetting(String macAddress);

    /**
     * The caller supplies both the SQL and its bind arguments, and Room does not check this
     * statement at build time; the int is read from the first column of the first result row.
     */
    @RawQuery
    int updateDeviceBasicInfo(SupportSQLiteQuery query);

    /**
     * Same statement as updateMiniSplitLocalFileStatus.
     */
    @Query("update tbl_mini_split SET db_local_file_status = :localDbFileStatus where mini_split_mac_address = :macAddress")
    void updateLocalDbFileStatus(int localDbFileStatus, String macAddress);

    @Query("update tbl_mini_split SET col_cfg_comfyTemp = :comfyTemp, col_cfg_comfyHumidity = :comfyHumidity, col_cfg_comfyMax = :comfyMax, col_cfg_comfyHumidControl = :comfyHumidControl, col_cfg_active_comfyTempTemplate = :comfyTempTemplate, col_cfg_active_comfyHumidityTemplate = :comfyHumidityTemplate, col_cfg_active_comfyMaxTemplate = :comfyMaxTemplate where mini_split_mac_address = :macAddress")
    void updateMyRulesConfiguration(String comfyTemp, String comfyHumidity, String comfyMax, String comfyHumidControl, int comfyTempTemplate, int comfyHumidityTemplate, int comfyMaxTemplate, String macAddress);

    @Query("update tbl_mini_split SET _my_rules_configurationrange = :myRangeLockStatus, _my_rules_configurationtempRangeLimit =:rangeLockLimits where mini_split_mac_address = :macAddress")
    void updateTemperatureRangeLockStatus(String myRangeLockStatus, String rangeLockLimits, String macAddress);

    /**
     * Keeps only rows whose col_shared_owner_id is '-1' and drops two device types; a NULL
     * device_type makes the NOT(...) unknown, so such rows drop out as well.
     */
    @Query("select device_type,device_type_version,fw_version,mac_address,user_id,room_temperature,room_humidity,thermostat_connection_type,isFahrenheit,device_status,device_id,action_time_stamp,group_id,col_proId,col_shared_owner_id,col_shared_owner_name,col_shared_duration,col_shared_policy,outdoor_temp from tbl_device_new LEFT JOIN tbl_mini_split on tbl_device_new.id = tbl_mini_split.device_local_id LEFT JOIN tbl_thermostat on tbl_device_new.id = tbl_thermostat.device_local_id where tbl_device_new.user_id = :userId AND tbl_device_new.col_shared_owner_id == '-1' AND NOT(device_type = 'MINI-STAT' or  device_type ='BREEZ') ORDER BY priority ASC, created_at DESC")
    List<DeviceTypeDb> getAllDeviceForShare( String userId);

    /**
     * Thermostat types and BI versions qualify on type alone; the three other listed types qualify
     * only with a non-zero appliance_id, which the LEFT JOIN leaves NULL when there is no mini
     * split row. The count and mac-list queries after it apply the same filter.
     */
    @Query("select device_type,device_type_version,fw_version,mac_address,user_id,room_temperature,room_humidity,thermostat_connection_type,isFahrenheit,device_status,device_id,action_time_stamp,group_id,col_proId,col_shared_owner_id,col_shared_owner_name,col_shared_duration,col_shared_policy,outdoor_temp from tbl_device_new LEFT JOIN tbl_mini_split on tbl_device_new.id = tbl_mini_split.device_local_id LEFT JOIN tbl_thermostat on tbl_device_new.id = tbl_thermostat.device_local_id where tbl_device_new.user_id = :userId and ( device_type = 'THERMOSTAT' or device_type = 'THERMOSTAT-ECO' or  ( device_type = 'BREEZ-EDGE' and tbl_mini_split.appliance_id != 0 ) or  ( device_type = 'BREEZ-PLUS' and appliance_id != 0 ) or ( device_type = 'BREEZ-MAX' and appliance_id != 0) or (device_type_version IN ('BI04', 'BI03','BI11', 'BI12'))) ORDER BY priority ASC, created_at DESC")
    List<DeviceTypeDb> getDeviceTypeFromDbForCieloLinked(String userId);

    /**
     * Counts the rows the list query above returns for the same user; there is no shared-owner
     * filter, unlike getAllDeviceForShare.
     */
    @Query("select COUNT(id) from tbl_device_new LEFT JOIN tbl_mini_split on tbl_device_new.id = tbl_mini_split.device_local_id LEFT JOIN tbl_thermostat on tbl_device_new.id = tbl_thermostat.device_local_id where user_id = :userId and (device_type = 'THERMOSTAT' or device_type = 'THERMOSTAT-ECO' or  ( device_type = 'BREEZ-EDGE' and tbl_mini_split.appliance_id != 0 ) or  ( device_type = 'BREEZ-PLUS' and tbl_mini_split.appliance_id != 0 ) or ( device_type = 'BREEZ-MAX' and tbl_mini_split.appliance_id != 0) or (device_type_version IN ('BI04', 'BI03','BI11', 'BI12'))) ORDER BY priority ASC, created_at DESC")
    int getUserDeviceCountForCieloLinked(String userId);

    @Query("select mac_address from tbl_device_new LEFT JOIN tbl_mini_split on tbl_device_new.id = tbl_mini_split.device_local_id LEFT JOIN tbl_thermostat on tbl_device_new.id = tbl_thermostat.device_local_id where user_id = :userId and (device_type = 'THERMOSTAT' or device_type = 'THERMOSTAT-ECO' or  ( device_type = 'BREEZ-EDGE' and tbl_mini_split.appliance_id != 0 ) or  ( device_type = 'BREEZ-PLUS' and appliance_id != 0 ) or ( device_type = 'BREEZ-MAX' and appliance_id != 0) or (device_type_version IN ('BI04', 'BI03','BI11', 'BI12'))) ORDER BY priority ASC, created_at DESC")
    List<String> getMacAddressesForCieloLinked(String userId);

    @Query("select device_type,device_type_version,fw_version,mac_address,user_id,room_temperature,room_humidity,thermostat_connection_type,isFahrenheit,device_status,device_id,action_time_stamp,group_id,col_proId,col_shared_owner_id,col_shared_owner_name,col_shared_duration,col_shared_policy,outdoor_temp from tbl_device_new where (user_id = :userId and device_id = :deviceId)")
    DeviceTypeDb getDeviceTypeFromDbViaId(String userId, String deviceId);

    /**
     * Same filters as getAllDevicesCountForMultiZoneMiniSplit plus a zone test: a device qualifies
     * when its multiZoneSplitId equals the given id or is '-1'. For example, with multiZoneId
     * 'z1', units holding 'z1' or '-1' come back, while units holding 'z2' do not.
     */
    @Query("SELECT mac_address FROM tbl_device_new INNER JOIN tbl_mini_split ON tbl_device_new.id = tbl_mini_split.device_local_id INNER JOIN tbl_appliance on tbl_mini_split.appliance_id = tbl_appliance.applianceId  WHERE tbl_device_new.user_id = :userId AND tbl_mini_split.appliance_id != 0 AND group_id = '-1' AND col_shared_owner_id = '-1' AND( (tbl_device_new.device_type IN ('BREEZ-MAX', 'BREEZ-EDGE') AND :isCieloApp) OR (LOWER(tbl_device_new.device_type_version) IN ('msmt05', 'msmt06') AND NOT :isCieloApp) OR (tbl_device_new.device_type_version IN ('BI04', 'BI03','BI11', 'BI12')) ) AND (tbl_mini_split.multiZoneSplitId = :multiZoneId OR tbl_mini_split.multiZoneSplitId = '-1') AND tbl_appliance.is_screen_less = 0")
    List<String> getMacAddressOfMultiZones(String userId , String multiZoneId , boolean isCieloApp);

    /**
     * Gives 0 when no mini split row has the mac.
     */
    @Query("select miniSplitId from tbl_mini_split where mini_split_mac_address = :macAddress")
    long getMiniSplitId(String macAddress);

    @Query("select count(id) from tbl_device_new where user_id = :userId and ((device_type ='THERMOSTAT' or device_type ='THERMOSTAT-ECO'))")
    int isThermostatHaveInDb(String userId);

    /**
     * Sets one row by local id; reordering several devices takes one call per device.
     */
    @Query("update tbl_device_new SET priority = :priorityNumber where id = :devId")
    void updateAllPriorityNumber(long priorityNumber , long devId);

    @Query("select device_name from tbl_device_new where user_id = :userId")
    List<String> getAllDeviceName(String userId);

    /**
     * Leaves out the device with the given mac, so its own current name is not among the results.
     */
    @Query("select device_name from tbl_device_new where user_id = :userId and mac_address!=:macAddress")
    List<String> getAllDeviceName(String userId, String macAddress);

    @Query("update tbl_mini_split SET db_local_file_status =:localFileStatus where mini_split_mac_address =:macAddress")
    void updateMiniSplitLocalFileStatus(int localFileStatus, String macAddress);

    /**
     * Unlike updateFwStatus, this writes fw_version and leaves fw_initiate_at unchanged.
     */
    @Query("update tbl_device_new SET is_updating_fw = :status,is_fota_already_initiated =:isFotaAlreadyInitiated, fw_version = :fw, dev_fota_progress =:devProgress where mac_address = :macAddress")
    void firmwareUpdateStatusWithFw(int status, String macAddress, String fw, boolean isFotaAlreadyInitiated, int devProgress);

    /**
     * Writes fw_initiate_at but not fw_version.
     */
    @Query("update tbl_device_new SET is_updating_fw = :status,is_fota_already_initiated =:isFotaAlreadyInitiated, fw_initiate_at =:timeStamp, dev_fota_progress =:devProgress where mac_address = :macAddress")
    void firmwareUpdateStatusWithTimeStamp(int status, long timeStamp, String macAddress, boolean isFotaAlreadyInitiated, int devProgress);

    @Query("update tbl_device_new SET device_name = :deviceName where mac_address = :macAddress")
    void updateDeviceName(String deviceName, String macAddress);

    /**
     * Null when the mac has no mini split row; getWidgetDeviceStat relies on that null to return
     * early.
     */
    @Query("select power, `temp`, mode, fan_speed, swing, swing_horizontal, light, dev_follow_me, turbo, active_preset_id, comfy_max_enabled, comfy_temp_enabled, comfy_humidity_enabled,bio3_fp_try_failure_counter,bio3_turbo_try_failure_counter,bio3_fp_try_success_counter,bio3_turbo_try_success_counter,dev_last_mode_before_fp,dev_eco_mode,dev_breez_away,dev_custom_dry,dev_custom_dry_percentage,dev_custom_clean,dev_fan_percentage from tbl_mini_split where mini_split_mac_address = :macAddress")
    MiniSplitActionDetail fetchOldActionDetail(String macAddress);

    @Transaction
    @Query("SELECT * from tbl_device_new where mac_address IN (:macAddress)")
    List<ApplianceRulesController> getFreeDevicesForMultiZoneMiniSplit(List<String> macAddress);

    @Transaction
    @Query("SELECT * FROM tbl_device_new where mac_address = :macAddress and user_id = :userId")
    ApplianceRulesController getCieloMiniSplitDevice(String macAddress, String userId);

    /**
     * The inner join drops devices without a mini split row; appliance_id must be positive and the
     * device synced, and NULL device_type rows fail the != test. At most 20 rows come back in
     * priority then newest-first order, so with 25 matches the last 5 in that order are left out.
     */
    @Query("select tbl_device_new.*,tbl_mini_split.appliance_id from tbl_device_new join tbl_mini_split on tbl_device_new.id = tbl_mini_split.device_local_id where user_id = :userId and appliance_id > 0 and group_id= :groupId and is_device_synced_with_cloud = 1 and device_type != :deviceType ORDER BY priority, created_at DESC LIMIT 20")
    List<MiniSplitCumulativeHistoryModel> getAllDevicesForCumulativeHistory(String userId, String groupId,String deviceType);

    /**
     * Reads tbl_group, not a device table; 0 when the group row is missing.
     */
    @Query("select zone_devices_count from tbl_group where user_id = :userId and group_id = :groupId")
    int getZoneDevicesCountOfGroup(String userId, String groupId);

    /**
     * Null when the pair is missing; runs in one transaction like the other single-device query
     * above.
     */
    @Transaction
    @Query("SELECT * FROM tbl_device_new where mac_address = :macAddress and user_id = :userId")
    CieloThermostatDeviceModel getCieloThermostatDevice(String macAddress, String userId);

    /**
     * Same column as getMiniSplitPowerStatus, which adds limit 1; both return null when no row
     * matches.
     */
    @Query("select power from tbl_mini_split where mini_split_mac_address = :macAddress")
    String getLatestPowerStatOfMiniSplit(String macAddress);

    /**
     * Only rows with progress above 0 and is_fota_required equal to 1; a device at progress 0 is
     * not included.
     */
    @Query("select * from tbl_device_new where user_id = :userId and dev_fota_progress > 0 and is_fota_required = 1")
    List<EntityDeviceBasicInfoCopy> getDevicesWithProgress(String userId);

    /**
     * One created_at per device row of the user, in no fixed order.
     */
    @Query("select created_at from tbl_device_new where user_id = :userId")
    List<Long> getAllDevicesTimeStamp(String userId);

    @Query("select power from tbl_mini_split where mini_split_mac_address = :macAddress limit 1")
    String getMiniSplitPowerStatus(String macAddress);

    @Query("select mode from tbl_mini_split where mini_split_mac_address = :macAddress limit 1")
    String getMiniSplitModeStatus(String macAddress);

    @Query("select turbo from tbl_mini_split where mini_split_mac_address = :macAddress limit 1")
    String getMiniSplitTurboStatus(String macAddress);

    @Query("update tbl_mini_split SET is_ac_screen_less_synced = :screenLessStatus where mini_split_mac_address = :macAddress")
    void updateScreenLessDeviceStatus(int screenLessStatus, String macAddress);

    /**
     * Joins on mac address; appliance ids of 0 are left out, and an id shared by two devices
     * appears twice.
     */
    @Query("select appliance_id from tbl_mini_split join tbl_device_new on tbl_device_new.mac_address = tbl_mini_split.mini_split_mac_address  where user_id = :userId and group_id = :groupId and appliance_id != 0")
    List<Integer> getDevAppliancesIds(String userId, String groupId);

    /**
     * Writes name, unit flag, temperature and humidity together in one statement.
     */
    @Query("update tbl_device_new SET device_name = :device_name, isFahrenheit = :isFahrenheit, room_temperature =:roomTemp,room_humidity =:humidity where mac_address = :macAddress")
    void updateDeviceNameForEdge(String device_name, int isFahrenheit, int roomTemp, int humidity, String macAddress);

    /**
     * Gives 0 when no row matches; getWidgetDeviceStat calls it only after fetchOldActionDetail
     * found a row.
     */
    @Query("select appliance_id from tbl_mini_split where mini_split_mac_address = :macAddress limit 1")
    int getApplianceId(String macAddress);

    /** The user's devices of one type, for a widget's device list. */
    default List<EntityDeviceBasicInfoCopy> getDeviceForWidgets(String userId, String deviceType) {
        // equals is called on the argument, so a null deviceType throws; devices whose own type is
        // null never match.
        List<EntityDeviceBasicInfoCopy> devices = new ArrayList<>();
        // Loads every row of the user and filters in memory, so the cost grows with the user's
        // device count rather than the match count.
        for (EntityDeviceBasicInfoCopy device : getDevicesBasicInfo(userId)) {
            if (deviceType.equals(device.getDeviceType())) {
                devices.add(device);
            }
        }
        // Empty list, not null, when nothing matches.
        return devices;
    }

    /** A mini split's appliance and last power, mode and temp, for its widget; null when it has no mini split row. */
    default ApplianceStatus getWidgetDeviceStat(String macAddress) {
        MiniSplitActionDetail action = fetchOldActionDetail(macAddress);
        if (action == null) {
            return null;
        }
        ApplianceStatus status = new ApplianceStatus();
        // getApplianceId runs as its own query after the row was found, reading appliance_id for
        // the same mac.
        status.setApplianceId(getApplianceId(macAddress));
        status.setPower(action.getPower());
        status.setMode(action.getMode());
        status.setTemp(action.getTemp());
        return status;
    }

    /**
     * Room cannot bind a List of custom objects directly, so a type converter registered with the
     * database turns the presets into the stored column value; the reader after it returns that
     * stored form as a String.
     */
    @Query("update tbl_mini_split SET col_device_max_preset = :presets where mini_split_mac_address = :macAddress")
    void updateMiniSplitPresets(List<ResBreezMaxPreset> presets , String macAddress);

    /**
     * Looked up by device_local_id, not by mac; null when there is no matching row.
     */
    @Query("select tbl_mini_split.col_device_max_preset from tbl_mini_split where device_local_id = :deviceId")
    String getBreezPreset(long deviceId);

    /**
     * Deletes the mac's rows for all users, unlike deleteAllUnRegisteredDevice, which also matches
     * the user.
     */
    @Query("DELETE FROM tbl_device_new WHERE mac_address = :macAddress")
    void deleteViaMacAddress(String macAddress);

    /**
     * cloudStatus is compared for equality, so pass the exact stored value; one entry comes back
     * per matching row.
     */
    @Query("select un_sync_device_req from tbl_device_new where is_device_synced_with_cloud = :cloudStatus and user_id = :userId")
    List<String> getAllUnSyncDevReq(int cloudStatus, String userId);

    @Query("update tbl_mini_split SET dev_ble_settings = :devBleSettings where mini_split_mac_address = :macAddress")
    void updateDevBleSettings(int devBleSettings , String macAddress);

    @Query("select un_sync_device_req from tbl_device_new where is_wifi_synced = :wifiStatue and user_id = :userId")
    List<String> getAllUnSyncWifiReq(int wifiStatue, String userId);

    /**
     * updateRequestStatusViaGroupId runs the identical statement; only rows with
     * is_device_synced_with_cloud = 1 are marked, and deleteDevWithRequestStatus removes rows
     * marked 1.
     */
    @Query("update tbl_device_new SET request_status = :status where group_id = :groupId and is_device_synced_with_cloud = 1")
    void updateRequestStatus(int status, String groupId);

    @Query("update tbl_device_new SET request_status = :status where group_id = :groupId and is_device_synced_with_cloud = 1")
    void updateRequestStatusViaGroupId(int status, String groupId);

    @Query("update tbl_device_new SET col_schedule_detail_vacation = :vacationStr, col_vacation_applied =:vacationStatus, vocation_schedule_info =:scheduleLocationInfo where device_id = :deviceId")
    void updateDeviceVacationNew(String vacationStr, boolean vacationStatus, String deviceId , String scheduleLocationInfo);

    /**
     * Overwrites only vocation_schedule_info, leaving the vacation columns set by
     * updateDeviceVacationNew as they are.
     */
    @Query("update tbl_device_new SET vocation_schedule_info = :json where device_id = :deviceId")
    void updateScheduleVocation(String json, String deviceId);

    @Query("update tbl_mini_split SET my_rules = :myRules, comfy_temp_enabled =:comfyTemp, comfy_humidity_enabled =:comfyHumidity, comfy_max_enabled =:comfyMax where mini_split_mac_address = :macAddress")
    void updateMiniSplitMyRules(String myRules, int comfyTemp, int comfyHumidity, int comfyMax, String macAddress);

    @Query("update tbl_device_new SET group_id = :group_id where mac_address = :mac")
    void updateEntityBasicInfoGroupId(String group_id, String mac);

    /**
     * Returns the local id as an int; 0 when no row has the mac, and when several users store the
     * mac, the id of whichever row comes first.
     */
    @Query("SELECT id FROM tbl_device_new where mac_address = :macAddress")
    int getDeviceIdViaMacAddress(String macAddress);

    /**
     * Maps a device_id value to the local row id; 0 when none matches.
     */
    @Query("SELECT id FROM tbl_device_new where device_id = :deviceCloudId")
    int getDeviceRegisteredCloudId(String deviceCloudId);

    @Query("SELECT id FROM tbl_device_new where mac_address = :macAddress and user_id = :userId")
    int getDeviceIdViaMacAddress(String macAddress, String userId);

    /**
     * Null when the pair is missing; otherwise the owner id string that the share queries compare
     * with '-1'.
     */
    @Query("select col_shared_owner_id from tbl_device_new where mac_address = :macAddress AND user_id = :userId")
    String getOwnerId(String macAddress , String userId);
}
