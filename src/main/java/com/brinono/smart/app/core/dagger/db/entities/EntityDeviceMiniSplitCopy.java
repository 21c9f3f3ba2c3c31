/*
 * Holds one mini-split unit's row in the tbl_mini_split Room table, plus working fields that Room
 * never stores. Each row belongs to a basic-info device row through device_local_id. Field
 * initializers shape only objects built in Java, because Room replaces persisted fields with the
 * row's values on every load, while ignored fields keep their initializers until a setter runs.
 * Most methods are plain accessors. The few with logic normalize values on read and write (a zone
 * id, a preset list), derive a display mode from the inherited getMode(), and build or edit the
 * embedded rules configuration in memory.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings;
import com.brinono.smart.app.core.network.response.ResMyRulesConfiguration;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row points at a basic-info row through device_local_id. With CASCADE, deleting that parent
 * removes its mini-split rows, and changing the parent id rewrites device_local_id to match. The
 * index on device_local_id lets those cascades, and lookups by device, avoid scanning the whole
 * table.
 */
@Entity(tableName = "tbl_mini_split", indices = {@Index(value = "device_local_id")},
        foreignKeys = @ForeignKey(entity = EntityDeviceBasicInfoCopy.class, parentColumns = "id",
                childColumns = "device_local_id", onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE))
public class EntityDeviceMiniSplitCopy extends MiniSplitActionDetail {

    @ColumnInfo(name = "appliance_id")
    private int applianceId;
    @ColumnInfo(name = "appliance_type")
    private String applianceType;
    @ColumnInfo(name = "dev_eco_color")
    private int devEcoColor;
    @ColumnInfo(name = "device_filter_flag")
    private int deviceFilterFlag;
    @ColumnInfo(name = "device_image_url")
    private String deviceImageUrl;
    // This must equal the id of an existing basic-info row for the foreign key to hold; a new
    // object starts at 0, so it has to be set before insert.
    @ColumnInfo(name = "device_local_id")
    private long deviceLocalId;
    @ColumnInfo(name = "humidity_calibration_offset")
    private String humidityCalibrationOffset;
    // Fields marked @Ignore have no column. After a load they hold their initializer, or null or 0
    // where there is none, so they carry state only for the lifetime of one object.
    @Ignore
    private String lastActionSource;
    @ColumnInfo(name = "last_device_sync")
    private long lastDeviceSync;
    @Ignore
    private String lastFanSpeedAction;
    @Ignore
    private int lastFollowMeAction;
    @Ignore
    private String lastModeAction;
    @Ignore
    private String lastPowerAction;
    @Ignore
    private int lastSleepAction;
    @Ignore
    private String lastSwingAction;
    @Ignore
    private String lastTempAction;
    // With a long autoGenerate key, leaving this at 0 lets SQLite pick the next id on insert. Room
    // does not write that generated id back into this field by itself.
    @PrimaryKey(autoGenerate = true)
    private long miniSplitId;
    @ColumnInfo(name = "mini_split_mac_address")
    private String miniSplitMacAddress;
    @ColumnInfo(name = "multiZoneCreatedAt")
    private String multiZoneCreatedAt;
    @ColumnInfo(name = "my_rules")
    private String myRules;
    // defaultValue only shapes the column definition in the generated schema, which matters for
    // rows added by SQL that omit the column. An object made in Java still starts with null here,
    // because the field has no initializer.
    @ColumnInfo(defaultValue = "", name = "outdoor_temp_calibration_offset")
    private String outdoorTempCalibrationOffset;
    // The settings object's own fields become columns in this table, each prefixed
    // col_preference_. A null object is stored as nulls in all of them, and Room leaves this field
    // null on read when every one of those columns is null.
    @Embedded(prefix = "col_preference_")
    private ResMiniSplitPreferenceSettings resMiniSplitPreferenceSettings;
    @ColumnInfo(name = "temp_calibration_offset")
    private String tempCalibrationOffset;
    @ColumnInfo(name = "is_wifi_disabled")
    private int isWifiDisabled = 0;
    @ColumnInfo(name = "turbo_initiated_time")
    private long turboInitiatedTime = 0L;
    @ColumnInfo(name = "bluetooth_pin")
    private String bluetoothPin = null;
    @ColumnInfo(name = "dev_mini_stat_time_format")
    private int devMniStatTimeFormat = 0;
    @ColumnInfo(name = "is_comfy_edge_enabled")
    private int isComfyEdgeEnabled = 0;
    // Stored the same way under the col_cfg_ prefix, so it can come back null after a load.
    // updateMyRulesConfiguration creates it on demand in that case.
    @Embedded(prefix = "col_cfg_")
    private ResMyRulesConfiguration myRulesConfiguration = null;
    // The column default of 0 matches the field initializer, so rows added by SQL and objects
    // built in Java agree.
    @ColumnInfo(defaultValue = "0", name = "col_equipment_protocol")
    private int devEquipmentProtocol = 0;
    // Both calibration-sync fields start at 1, unlike the other int fields of this form here,
    // which start at 0.
    @ColumnInfo(name = "is_temp_calibration_sync")
    private int isTempCalibrationSync = 1;
    @ColumnInfo(name = "is_hum_calibration_sync")
    private int isHumCalibrationSync = 1;
    @ColumnInfo(name = "tb_enabled")
    private int tbEnabled = 0;
    @ColumnInfo(name = "screen_display_value")
    private int screenDisplayValue = 0;
    // A new object starts with 5, 5 and 20 for the brightness, idle brightness and idle timeout
    // fields; a loaded one takes whatever the row holds.
    @ColumnInfo(name = "brightness_value")
    private int brightnessValue = 5;
    @ColumnInfo(name = "idle_brightness_value")
    private int idleByBrightnessValue = 5;
    @ColumnInfo(name = "idle_screen_timeout")
    private int idleScreenTimeout = 20;
    @ColumnInfo(name = "device_filtration_duration")
    private int deviceFilterDuration = 0;
    // filterTimestamp is an int column while lastCleanFilterTimestamp below is a long, so only the
    // latter can hold values past Integer.MAX_VALUE.
    @ColumnInfo(name = "filterTimestamp")
    private int filterTimestamp = 0;
    @ColumnInfo(name = "lastCleanFilterTimestamp")
    private long lastCleanFilterTimestamp = 0L;
    @ColumnInfo(name = "deviceFilterDurationLimit")
    private int deviceFilterDurationLimit = 0;
    @ColumnInfo(name = "latest_bucket_error")
    private int latestBucketError = 0;
    @ColumnInfo(name = "appliance_sub_type")
    private int applianceSubType = 0;
    @ColumnInfo(name = "error_message")
    private String errorMessage = "";
    // Room stores this boolean as an integer column, 1 for true and 0 for false. New objects start
    // as true.
    @ColumnInfo(name = "device_authentic_status")
    private boolean deviceAuthenticStatus = true;
    @ColumnInfo(name = "tb_sensitivity")
    private int tbSensitivity = 2;
    @ColumnInfo(name = "default_image")
    private int defaultImage = 1;
    @ColumnInfo(name = "down_tb_power")
    private int downTbPower = 1;
    @ColumnInfo(name = "last_updated_at")
    private long lastUpdatedAt = 0L;
    @ColumnInfo(name = "is_ac_screen_less_synced")
    private int isAcScreenLessSynced = 0;
    // Stored as 0 or 1 like the other boolean column; new objects start as false.
    @ColumnInfo(name = "is_fota_already_initiated")
    private boolean isFotaAlreadyInitiated = false;
    @ColumnInfo(name = "is_fp_in_progress")
    private int isFpInProgress = 0;
    @ColumnInfo(name = "dev_schedule_count")
    private int devScheduleCount = 0;
    @ColumnInfo(name = "dev_battery_voltage")
    private String devBatteryVoltage = "0";
    // Both BLE durations are kept as text of the same colon-separated form and start as "3:8".
    // Nothing in this class parses or checks them.
    @ColumnInfo(name = "cloud_ble_enable_duration")
    private String cloudBleEnableDuration = "3:8";
    @ColumnInfo(name = "dev_ble_enable_duration")
    private String devBleEnableDuration = "3:8";
    @ColumnInfo(name = "dev_button_lock_status")
    private int devButtonLockStatus = 0;
    @ColumnInfo(name = "db_local_file_status")
    private int dbLocalFileStatus = 0;
    @ColumnInfo(name = "dev_bluetooth_status")
    private int devBluetoothStatus = 0;
    @ColumnInfo(name = "dev_ble_deleted")
    private int devBleDeleted = 0;
    @ColumnInfo(name = "dev_display_preference")
    private int devDisplayPreference = 0;
    @ColumnInfo(name = "dev_comfy_temp_count")
    private int devComfyTempCount = 0;
    @ColumnInfo(name = "dev_comfy_humidity_count")
    private int devComfyHumidityCount = 0;
    @ColumnInfo(name = "dev_will_return_comfy_value")
    private int devWillReturnComfyValue = 0;
    @ColumnInfo(name = "dev_fresh")
    private int devFresh = 0;
    @ColumnInfo(name = "dev_sleep")
    private int devSleep = 0;
    @ColumnInfo(name = "dev_silence")
    private int devSilence = 0;
    @ColumnInfo(name = "dev_ble_settings")
    private int devBleSettings = 0;
    @ColumnInfo(name = "dev_power_saving")
    private int devPowerSaving = 0;
    // A List has no SQLite type, so Room can store this column only through a TypeConverter
    // registered on the database. The field starts as an empty list, and the getter and setter
    // keep null from reaching callers.
    @ColumnInfo(name = "col_device_max_preset")
    private List<ResBreezMaxPreset> resBreezMaxList = new ArrayList<>();
    @ColumnInfo(name = "max_threshold_gap")
    private int maxThresholdGap = 2;
    // Starts as "-1". getMultiZoneSplitId also turns a null or blank value into "-1", so callers
    // always see a non-blank id.
    @ColumnInfo(name = "multiZoneSplitId")
    private String multiZoneSplitId = "-1";
    @ColumnInfo(name = "air_handler_type")
    private int airHandlerType = 0;
    @ColumnInfo(name = "mini_split_type")
    private int miniSplitType = 0;
    // The ignored fields from here to actionBaseString are per-object working state. Unlike the
    // persisted fields, their initializers still hold after every load.
    @Ignore
    private int lastActionType = 0;
    @Ignore
    private int modeActionValue = 0;
    // Starts at -1 rather than the 0 used by the other ignored int fields.
    @Ignore
    private int isThisBaseString = -1;
    @Ignore
    private int hasApplianceCodes = 0;
    @Ignore
    private boolean isActionPerformed = false;
    // Starts empty rather than null, unlike the ignored String fields declared earlier, which have
    // no initializer and so start null.
    @Ignore
    private String actionBaseString = "";

    public String getActionBaseString() {
        return actionBaseString;
    }

    public int getAirHandlerType() {
        return airHandlerType;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public int getApplianceSubType() {
        return applianceSubType;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public String getBluetoothPin() {
        return bluetoothPin;
    }

    public int getBrightnessValue() {
        return brightnessValue;
    }

    public String getCloudBleEnableDuration() {
        return cloudBleEnableDuration;
    }

    public int getDbLocalFileStatus() {
        return dbLocalFileStatus;
    }

    public int getDefaultImage() {
        return defaultImage;
    }

    public String getDevBatteryVoltage() {
        return devBatteryVoltage;
    }

    public int getDevBleDeleted() {
        return devBleDeleted;
    }

    public String getDevBleEnableDuration() {
        return devBleEnableDuration;
    }

    public int getDevBleSettings() {
        return devBleSettings;
    }

    public int getDevBluetoothStatus() {
        return devBluetoothStatus;
    }

    public int getDevButtonLockStatus() {
        return devButtonLockStatus;
    }

    public int getDevComfyHumidityCount() {
        return devComfyHumidityCount;
    }

    public int getDevComfyTempCount() {
        return devComfyTempCount;
    }

    public int getDevDisplayPreference() {
        return devDisplayPreference;
    }

    public int getDevEcoColor() {
        return devEcoColor;
    }

    public int getDevEquipmentProtocol() {
        return devEquipmentProtocol;
    }

    public int getDevFresh() {
        return devFresh;
    }

    public int getDevMniStatTimeFormat() {
        return devMniStatTimeFormat;
    }

    public int getDevPowerSaving() {
        return devPowerSaving;
    }

    public int getDevScheduleCount() {
        return devScheduleCount;
    }

    public int getDevSilence() {
        return devSilence;
    }

    public int getDevSleep() {
        return devSleep;
    }

    public int getDevWillReturnComfyValue() {
        return devWillReturnComfyValue;
    }

    public int getDeviceFilterDuration() {
        return deviceFilterDuration;
    }

    public int getDeviceFilterDurationLimit() {
        return deviceFilterDurationLimit;
    }

    public int getDeviceFilterFlag() {
        return deviceFilterFlag;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public long getDeviceLocalId() {
        return deviceLocalId;
    }

    // Returns the inherited mode unchanged except in one case. When setAction is 1 and the mode is
    // "freezepoint", it asks a FpAndTurboUtils built from configVal for the UI mode to show under
    // "heat". For example, setAction 0 with "freezepoint" returns "freezepoint", and setAction 1
    // with "cool" returns "cool". getMode() runs every time, but the string comparison is skipped
    // when setAction is not 1.
    public String getDisplayModeValue(String configVal, int setAction) {
        String mode = getMode();
        if (setAction == 1 && mode.equals("freezepoint")) {
            return new FpAndTurboUtils.Builder()
                    .withConfigVal(configVal).build().getFpUiMode("heat");
        }
        return mode;
    }

    public int getDownTbPower() {
        return downTbPower;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getFilterTimestamp() {
        return filterTimestamp;
    }

    public int getHasApplianceCodes() {
        return hasApplianceCodes;
    }

    public String getHumidityCalibrationOffset() {
        return humidityCalibrationOffset;
    }

    public int getIdleByBrightnessValue() {
        return idleByBrightnessValue;
    }

    public int getIdleScreenTimeout() {
        return idleScreenTimeout;
    }

    public int getIsAcScreenLessSynced() {
        return isAcScreenLessSynced;
    }

    public int getIsComfyEdgeEnabled() {
        return isComfyEdgeEnabled;
    }

    public int getIsFpInProgress() {
        return isFpInProgress;
    }

    public int getIsHumCalibrationSync() {
        return isHumCalibrationSync;
    }

    public int getIsTempCalibrationSync() {
        return isTempCalibrationSync;
    }

    public int getIsThisBaseString() {
        return isThisBaseString;
    }

    public int getIsWifiDisabled() {
        return isWifiDisabled;
    }

    public String getLastActionSource() {
        return lastActionSource;
    }

    public int getLastActionType() {
        return lastActionType;
    }

    public long getLastCleanFilterTimestamp() {
        return lastCleanFilterTimestamp;
    }

    public long getLastDeviceSync() {
        return lastDeviceSync;
    }

    public String getLastFanSpeedAction() {
        return lastFanSpeedAction;
    }

    public int getLastFollowMeAction() {
        return lastFollowMeAction;
    }

    public String getLastModeAction() {
        return lastModeAction;
    }

    public String getLastPowerAction() {
        return lastPowerAction;
    }

    public int getLastSleepAction() {
        return lastSleepAction;
    }

    public String getLastSwingAction() {
        return lastSwingAction;
    }

    public String getLastTempAction() {
        return lastTempAction;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public int getLatestBucketError() {
        return latestBucketError;
    }

    public int getMaxThresholdGap() {
        return maxThresholdGap;
    }

    public long getMiniSplitId() {
        return miniSplitId;
    }

    public String getMiniSplitMacAddress() {
        return miniSplitMacAddress;
    }

    public int getMiniSplitType() {
        return miniSplitType;
    }

    public int getModeActionValue() {
        return modeActionValue;
    }

    public String getMultiZoneCreatedAt() {
        return multiZoneCreatedAt;
    }

    // trim() makes a whitespace-only value count as blank. So null, "" and "  " all give "-1",
    // while "3" comes back as is. Because the field is private, Room reads it through this getter
    // when writing a row, so a null or blank value set through the setter is saved as "-1".
    public String getMultiZoneSplitId() {
        if (multiZoneSplitId == null) {
            return "-1";
        } else if (multiZoneSplitId.trim().isEmpty()) {
            return "-1";
        } else {
            return multiZoneSplitId;
        }
    }

    public String getMyRules() {
        return myRules;
    }

    public ResMyRulesConfiguration getMyRulesConfiguration() {
        return myRulesConfiguration;
    }

    public String getOutdoorTempCalibrationOffset() {
        return outdoorTempCalibrationOffset;
    }

    // Builds a new list on every call by calling copy() on each stored preset in order. Adding or
    // removing entries in the returned list therefore never changes this entity; to replace the
    // stored presets, pass a list to setResBreezMaxList. A null field yields a new empty list.
    // Room also goes through this getter when it writes the column.
    public List<ResBreezMaxPreset> getResBreezMaxList() {
        if (resBreezMaxList == null)
            return new ArrayList<>();

        List<ResBreezMaxPreset> data = new ArrayList<>();
        for (ResBreezMaxPreset e : resBreezMaxList) {
            data.add(e.copy());
        }
        return data;
    }

    public ResMiniSplitPreferenceSettings getResMiniSplitPreferenceSettings() {
        return resMiniSplitPreferenceSettings;
    }

    public int getScreenDisplayValue() {
        return screenDisplayValue;
    }

    public int getTbEnabled() {
        return tbEnabled;
    }

    public int getTbSensitivity() {
        return tbSensitivity;
    }

    public String getTempCalibrationOffset() {
        return tempCalibrationOffset;
    }

    public long getTurboInitiatedTime() {
        return turboInitiatedTime;
    }

    public boolean isActionPerformed() {
        return isActionPerformed;
    }

    public boolean isDeviceAuthenticStatus() {
        return deviceAuthenticStatus;
    }

    public boolean isFotaAlreadyInitiated() {
        return isFotaAlreadyInitiated;
    }

    public void setActionBaseString(String actionBaseString) {
        this.actionBaseString = actionBaseString;
    }

    public void setActionPerformed(boolean actionPerformed) {
        isActionPerformed = actionPerformed;
    }

    public void setAirHandlerType(int airHandlerType) {
        this.airHandlerType = airHandlerType;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setApplianceSubType(int applianceSubType) {
        this.applianceSubType = applianceSubType;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public void setBluetoothPin(String bluetoothPin) {
        this.bluetoothPin = bluetoothPin;
    }

    public void setBrightnessValue(int brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setCloudBleEnableDuration(String cloudBleEnableDuration) {
        this.cloudBleEnableDuration = cloudBleEnableDuration;
    }

    public void setDbLocalFileStatus(int dbLocalFileStatus) {
        this.dbLocalFileStatus = dbLocalFileStatus;
    }

    public void setDefaultImage(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setDevBatteryVoltage(String devBatteryVoltage) {
        this.devBatteryVoltage = devBatteryVoltage;
    }

    public void setDevBleDeleted(int devBleDeleted) {
        this.devBleDeleted = devBleDeleted;
    }

    public void setDevBleEnableDuration(String devBleEnableDuration) {
        this.devBleEnableDuration = devBleEnableDuration;
    }

    public void setDevBleSettings(int devBleSettings) {
        this.devBleSettings = devBleSettings;
    }

    public void setDevBluetoothStatus(int devBluetoothStatus) {
        this.devBluetoothStatus = devBluetoothStatus;
    }

    public void setDevButtonLockStatus(int devButtonLockStatus) {
        this.devButtonLockStatus = devButtonLockStatus;
    }

    public void setDevComfyHumidityCount(int devComfyHumidityCount) {
        this.devComfyHumidityCount = devComfyHumidityCount;
    }

    public void setDevComfyTempCount(int devComfyTempCount) {
        this.devComfyTempCount = devComfyTempCount;
    }

    public void setDevDisplayPreference(int devDisplayPreference) {
        this.devDisplayPreference = devDisplayPreference;
    }

    public void setDevEcoColor(int devEcoColor) {
        this.devEcoColor = devEcoColor;
    }

    public void setDevEquipmentProtocol(int devEquipmentProtocol) {
        this.devEquipmentProtocol = devEquipmentProtocol;
    }

    public void setDevFresh(int devFresh) {
        this.devFresh = devFresh;
    }

    public void setDevMniStatTimeFormat(int devMniStatTimeFormat) {
        this.devMniStatTimeFormat = devMniStatTimeFormat;
    }

    public void setDevPowerSaving(int devPowerSaving) {
        this.devPowerSaving = devPowerSaving;
    }

    public void setDevScheduleCount(int devScheduleCount) {
        this.devScheduleCount = devScheduleCount;
    }

    public void setDevSilence(int devSilence) {
        this.devSilence = devSilence;
    }

    public void setDevSleep(int devSleep) {
        this.devSleep = devSleep;
    }

    public void setDevWillReturnComfyValue(int devWillReturnComfyValue) {
        this.devWillReturnComfyValue = devWillReturnComfyValue;
    }

    public void setDeviceAuthenticStatus(boolean deviceAuthenticStatus) {
        this.deviceAuthenticStatus = deviceAuthenticStatus;
    }

    public void setDeviceFilterDuration(int deviceFilterDuration) {
        this.deviceFilterDuration = deviceFilterDuration;
    }

    public void setDeviceFilterDurationLimit(int deviceFilterDurationLimit) {
        this.deviceFilterDurationLimit = deviceFilterDurationLimit;
    }

    public void setDeviceFilterFlag(int deviceFilterFlag) {
        this.deviceFilterFlag = deviceFilterFlag;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public void setDeviceLocalId(long deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public void setDownTbPower(int downTbPower) {
        this.downTbPower = downTbPower;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFilterTimestamp(int filterTimestamp) {
        this.filterTimestamp = filterTimestamp;
    }

    public void setFotaAlreadyInitiated(boolean fotaAlreadyInitiated) {
        isFotaAlreadyInitiated = fotaAlreadyInitiated;
    }

    public void setHasApplianceCodes(int hasApplianceCodes) {
        this.hasApplianceCodes = hasApplianceCodes;
    }

    public void setHumidityCalibrationOffset(String humidityCalibrationOffset) {
        this.humidityCalibrationOffset = humidityCalibrationOffset;
    }

    public void setIdleByBrightnessValue(int idleByBrightnessValue) {
        this.idleByBrightnessValue = idleByBrightnessValue;
    }

    public void setIdleScreenTimeout(int idleScreenTimeout) {
        this.idleScreenTimeout = idleScreenTimeout;
    }

    public void setIsAcScreenLessSynced(int isAcScreenLessSynced) {
        this.isAcScreenLessSynced = isAcScreenLessSynced;
    }

    public void setIsComfyEdgeEnabled(int isComfyEdgeEnabled) {
        this.isComfyEdgeEnabled = isComfyEdgeEnabled;
    }

    public void setIsFpInProgress(int isFpInProgress) {
        this.isFpInProgress = isFpInProgress;
    }

    public void setIsHumCalibrationSync(int isHumCalibrationSync) {
        this.isHumCalibrationSync = isHumCalibrationSync;
    }

    public void setIsTempCalibrationSync(int isTempCalibrationSync) {
        this.isTempCalibrationSync = isTempCalibrationSync;
    }

    public void setIsThisBaseString(int isThisBaseString) {
        this.isThisBaseString = isThisBaseString;
    }

    public void setIsWifiDisabled(int isWifiDisabled) {
        this.isWifiDisabled = isWifiDisabled;
    }

    // A value set here lasts only as long as this object; an object reloaded from the table starts
    // again with null.
    public void setLastActionSource(String lastActionSource) {
        this.lastActionSource = lastActionSource;
    }

    public void setLastActionType(int lastActionType) {
        this.lastActionType = lastActionType;
    }

    public void setLastCleanFilterTimestamp(long lastCleanFilterTimestamp) {
        this.lastCleanFilterTimestamp = lastCleanFilterTimestamp;
    }

    public void setLastDeviceSync(long lastDeviceSync) {
        this.lastDeviceSync = lastDeviceSync;
    }

    public void setLastFanSpeedAction(String lastFanSpeedAction) {
        this.lastFanSpeedAction = lastFanSpeedAction;
    }

    public void setLastFollowMeAction(int lastFollowMeAction) {
        this.lastFollowMeAction = lastFollowMeAction;
    }

    public void setLastModeAction(String lastModeAction) {
        this.lastModeAction = lastModeAction;
    }

    public void setLastPowerAction(String lastPowerAction) {
        this.lastPowerAction = lastPowerAction;
    }

    public void setLastSleepAction(int lastSleepAction) {
        this.lastSleepAction = lastSleepAction;
    }

    public void setLastSwingAction(String lastSwingAction) {
        this.lastSwingAction = lastSwingAction;
    }

    public void setLastTempAction(String lastTempAction) {
        this.lastTempAction = lastTempAction;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLatestBucketError(int latestBucketError) {
        this.latestBucketError = latestBucketError;
    }

    public void setMaxThresholdGap(int maxThresholdGap) {
        this.maxThresholdGap = maxThresholdGap;
    }

    // Setting a non-zero id before insert makes Room use it instead of generating one. If that id
    // already exists in the table, the insert meets the primary key constraint, and the outcome
    // depends on the conflict strategy of the insert call.
    public void setMiniSplitId(long miniSplitId) {
        this.miniSplitId = miniSplitId;
    }

    public void setMiniSplitMacAddress(String miniSplitMacAddress) {
        this.miniSplitMacAddress = miniSplitMacAddress;
    }

    public void setMiniSplitType(int miniSplitType) {
        this.miniSplitType = miniSplitType;
    }

    public void setModeActionValue(int modeActionValue) {
        this.modeActionValue = modeActionValue;
    }

    public void setMultiZoneCreatedAt(String multiZoneCreatedAt) {
        this.multiZoneCreatedAt = multiZoneCreatedAt;
    }

    // Stores null or blank exactly as given; the "-1" substitution happens in the getter, which
    // Room also uses when saving.
    public void setMultiZoneSplitId(String multiZoneSplitId) {
        this.multiZoneSplitId = multiZoneSplitId;
    }

    public void setMyRules(String myRules) {
        this.myRules = myRules;
    }

    public void setMyRulesConfiguration(ResMyRulesConfiguration myRulesConfiguration) {
        this.myRulesConfiguration = myRulesConfiguration;
    }

    public void setOutdoorTempCalibrationOffset(String outdoorTempCalibrationOffset) {
        this.outdoorTempCalibrationOffset = outdoorTempCalibrationOffset;
    }

    // Null becomes a new empty list. Any other list is kept by reference, not copied, so later
    // edits the caller makes to it show up in this entity, unlike the copies the getter hands out.
    public void setResBreezMaxList(List<ResBreezMaxPreset> resBreezMaxList) {
        this.resBreezMaxList = (resBreezMaxList == null) ? new ArrayList<>() : resBreezMaxList;
    }

    public void setResMiniSplitPreferenceSettings(ResMiniSplitPreferenceSettings resMiniSplitPreferenceSettings) {
        this.resMiniSplitPreferenceSettings = resMiniSplitPreferenceSettings;
    }

    public void setScreenDisplayValue(int screenDisplayValue) {
        this.screenDisplayValue = screenDisplayValue;
    }

    public void setTbEnabled(int tbEnabled) {
        this.tbEnabled = tbEnabled;
    }

    public void setTbSensitivity(int tbSensitivity) {
        this.tbSensitivity = tbSensitivity;
    }

    public void setTempCalibrationOffset(String tempCalibrationOffset) {
        this.tempCalibrationOffset = tempCalibrationOffset;
    }

    public void setTurboInitiatedTime(long turboInitiatedTime) {
        this.turboInitiatedTime = turboInitiatedTime;
    }

    // Edits only this object; the change reaches the col_cfg_ columns the next time the entity is
    // written through Room. A null configuration is created first, so this also works on a loaded
    // row whose col_cfg_ columns were all null.
    public void updateMyRulesConfiguration(boolean isOn, int min, int max) {
        if (myRulesConfiguration == null) {
            myRulesConfiguration = new ResMyRulesConfiguration();
        }
        if (isOn) {
            myRulesConfiguration.setDevRange("1,1");
            // min and max are joined as given with a colon, so min 16 and max 30 give "16:30".
            myRulesConfiguration.setTempRangeLimit(min + ":" + max);
        } else {
            // The off branch writes only devRange. A limit set earlier stays in the object and is
            // saved along with it.
            myRulesConfiguration.setDevRange("1,0");
        }
    }

}
