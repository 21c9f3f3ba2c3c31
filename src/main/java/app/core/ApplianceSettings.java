/*
 * Holds the state the app keeps for one appliance, on top of EntityDeviceMiniSplit. This covers
 * connectivity flags, screen and brightness settings, filter counters, calibration offsets,
 * identifiers, the last actions sent, and BreezMax presets. Nearly every member is a field with a
 * getter and setter that store and return values unchanged, with no range or null checks, so
 * callers own validation. A few methods add logic: the multi-zone id getter maps blank to "-1",
 * the preset setter turns null into an empty list, the preset getter returns a fresh list each
 * call, and getDisplayModeValue replaces the freeze-point mode with a parser-derived UI mode.
 */
package app.core;

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Flag-like members (is*, has*, *Enabled, *Status) are mostly ints rather than booleans; any int
 * is accepted and stored as given, so meaning beyond the stored number lives with callers.
 */
public class ApplianceSettings extends EntityDeviceMiniSplit {
    public int getIsWifiDisabled() {
        return isWifiDisabled;
    }

    /**
     * Starts at 0 on a new instance; nothing here limits it to 0 or 1.
     */
    private int isWifiDisabled = 0;

    public void setIsWifiDisabled(int isWifiDisabled) {
        this.isWifiDisabled = isWifiDisabled;
    }

    public long getTurboInitiatedTime() {
        return turboInitiatedTime;
    }

    public void setTurboInitiatedTime(long turboInitiatedTime) {
        this.turboInitiatedTime = turboInitiatedTime;
    }

    /**
     * Stored as a long starting at 0, so it can hold millisecond-scale values that would overflow
     * an int, unlike filterTimestamp below.
     */
    private long turboInitiatedTime = 0;


    public String getBluetoothPin() {
        return bluetoothPin;
    }

    public void setBluetoothPin(String bluetoothPin) {
        this.bluetoothPin = bluetoothPin;
    }

    /**
     * Null until a setter runs, so getBluetoothPin can return null.
     */
    private String bluetoothPin = null;

    public int getDevMniStatTimeFormat() {

        return devMniStatTimeFormat;
    }

    public void setDevMniStatTimeFormat(int devMniStatTimeFormat) {
        this.devMniStatTimeFormat = devMniStatTimeFormat;
    }

    private int devMniStatTimeFormat = 0;

    public long getLastDeviceSync() {
        return lastDeviceSync;
    }

    public void setLastDeviceSync(long lastDeviceSync) {
        this.lastDeviceSync = lastDeviceSync;
    }

    /**
     * No initializer, so Java's default of 0 applies until a sync time is stored.
     */
    private long lastDeviceSync;


    public int getIsComfyEdgeEnabled() {
        return isComfyEdgeEnabled;
    }

    public void setIsComfyEdgeEnabled(int isComfyEdgeEnabled) {
        this.isComfyEdgeEnabled = isComfyEdgeEnabled;
    }

    private int isComfyEdgeEnabled = 0;

    public int getDevEquipmentProtocol() {
        return devEquipmentProtocol;
    }

    public void setDevEquipmentProtocol(int devEquipmentProtocol) {
        this.devEquipmentProtocol = devEquipmentProtocol;
    }

    private int devEquipmentProtocol = 0;

    public int getIsTempCalibrationSync() {
        return isTempCalibrationSync;
    }

    public void setIsTempCalibrationSync(int isTempCalibrationSync) {
        this.isTempCalibrationSync = isTempCalibrationSync;
    }

    public int getIsHumCalibrationSync() {
        return isHumCalibrationSync;
    }

    public void setIsHumCalibrationSync(int isHumCalibrationSync) {
        this.isHumCalibrationSync = isHumCalibrationSync;
    }

    /**
     * Both calibration-sync flags start at 1, unlike most other int flags here, which start at 0.
     */
    private int isTempCalibrationSync = 1;
    private int isHumCalibrationSync = 1;

    public boolean isFotaAlreadyInitiated() {
        return isFotaAlreadyInitiated;
    }

    public void setFotaAlreadyInitiated(boolean fotaAlreadyInitiated) {
        isFotaAlreadyInitiated = fotaAlreadyInitiated;
    }

    /**
     * The boolean uses bean-style naming: isFotaAlreadyInitiated reads it and
     * setFotaAlreadyInitiated writes it.
     */
    private boolean isFotaAlreadyInitiated = false;


    public int getHasApplianceCodes() {
        return hasApplianceCodes;
    }

    public void setHasApplianceCodes(int hasApplianceCodes) {
        this.hasApplianceCodes = hasApplianceCodes;
    }

    private int hasApplianceCodes = 0;

    public int getTbEnabled() {
        return tbEnabled;
    }

    public void setTbEnabled(int tbEnabled) {
        this.tbEnabled = tbEnabled;
    }

    public int getScreenDisplayValue() {
        return screenDisplayValue;
    }

    public void setScreenDisplayValue(int screenDisplayValue) {
        this.screenDisplayValue = screenDisplayValue;
    }

    public int getBrightnessValue() {
        return brightnessValue;
    }

    public void setBrightnessValue(int brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public int getIdleByBrightnessValue() {
        return idleByBrightnessValue;
    }

    public void setIdleByBrightnessValue(int idleByBrightnessValue) {
        this.idleByBrightnessValue = idleByBrightnessValue;
    }

    public int getIdleScreenTimeout() {
        return idleScreenTimeout;
    }

    public void setIdleScreenTimeout(int idleScreenTimeout) {
        this.idleScreenTimeout = idleScreenTimeout;
    }

    /**
     * These defaults (0, 0, 5, 5, 20) are what a new instance reports before any device data is
     * set. No unit or range is enforced, so setIdleScreenTimeout(0) or a negative brightness is
     * stored as given.
     */
    private int tbEnabled=0;
    private int screenDisplayValue=0;
    private int brightnessValue=5;
    private int idleByBrightnessValue=5;
    private int idleScreenTimeout=20;

    public int getDeviceFilterFlag() {
        return deviceFilterFlag;
    }

    public void setDeviceFilterFlag(int deviceFilterFlag) {
        this.deviceFilterFlag = deviceFilterFlag;
    }

    /**
     * No initializer, so it defaults to 0.
     */
    private int deviceFilterFlag;

    public int getDeviceFilterDuration() {
        return deviceFilterDuration;
    }

    public void setDeviceFilterDuration(int deviceFilterDuration) {
        this.deviceFilterDuration = deviceFilterDuration;
    }

    public int getDeviceFilterDurationLimit() {
        return deviceFilterDurationLimit;
    }

    public void setDeviceFilterDurationLimit(int deviceFilterDurationLimit) {
        this.deviceFilterDurationLimit = deviceFilterDurationLimit;
    }

    public int getFilterTimestamp() {
        return filterTimestamp;
    }

    public void setFilterTimestamp(int filterTimestamp) {
        this.filterTimestamp = filterTimestamp;
    }

    public long getLastCleanFilterTimestamp() {
        return lastCleanFilterTimestamp;
    }

    public void setLastCleanFilterTimestamp(long lastCleanFilterTimestamp) {
        this.lastCleanFilterTimestamp = lastCleanFilterTimestamp;
    }

    /**
     * The filter duration, its limit and the timestamp are independent ints. Nothing here keeps
     * duration at or below the limit, and each starts at 0.
     */
    private int deviceFilterDuration =0;

    private int filterTimestamp =0;
    /**
     * The only long among the filter fields; filterTimestamp stays an int.
     */
    private long lastCleanFilterTimestamp =0;

    private int deviceFilterDurationLimit =0;

    public int getDevEcoColor() {
        return devEcoColor;
    }

    public void setDevEcoColor(int devEcoColor) {
        this.devEcoColor = devEcoColor;
    }

    /**
     * Defaults to 0 by Java rules, since it has no initializer.
     */
    private int devEcoColor;


    /**
     * Water Bucket Errors
     */
    public int getLatestBucketError() {
        return latestBucketError;
    }

    public void setLatestBucketError(int latestBucketError) {
        this.latestBucketError = latestBucketError;
    }

    /**
     * Starts at 0 and holds only the latest value; each set overwrites the previous one.
     */
    private int latestBucketError = 0;

    public int getTbSensitivity() {
        return tbSensitivity;
    }

    public void setTbSensitivity(int tbSensitivity) {
        this.tbSensitivity = tbSensitivity;
    }

    public int getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public int getDownTbPower() {
        return downTbPower;
    }

    public void setDownTbPower(int downTbPower) {
        this.downTbPower = downTbPower;
    }

    /**
     * Defaults for a new instance: sensitivity 2, defaultImage 1 and downTbPower 1. deviceImageUrl
     * is null until set.
     */
    private int tbSensitivity =2;
    private int defaultImage =1;
    private String deviceImageUrl;
    private int downTbPower =1;

    public int getApplianceSubType() {
        return applianceSubType;
    }

    public void setApplianceSubType(int applianceSubType) {
        this.applianceSubType = applianceSubType;
    }

    private int applianceSubType =0;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Starts as an empty string rather than null, so reads are non-null unless a caller stores
     * null.
     */
    private String errorMessage = "";

    public boolean isDeviceAuthenticStatus() {
        return deviceAuthenticStatus;
    }

    public void setDeviceAuthenticStatus(boolean deviceAuthenticStatus) {
        this.deviceAuthenticStatus = deviceAuthenticStatus;
    }

    /**
     * Starts true, so a new instance reports authentic until a setter says otherwise.
     */
    private boolean deviceAuthenticStatus = true;

    public String getTempCalibrationOffset() {
        return tempCalibrationOffset;
    }

    public void setTempCalibrationOffset(String tempCalibrationOffset) {
        this.tempCalibrationOffset = tempCalibrationOffset;
    }

    public String getOutdoorTempCalibrationOffset() {
        return outdoorTempCalibrationOffset;
    }

    public void setOutdoorTempCalibrationOffset(String outdoorTempCalibrationOffset) {
        this.outdoorTempCalibrationOffset = outdoorTempCalibrationOffset;
    }

    public String getHumidityCalibrationOffset() {
        return humidityCalibrationOffset;
    }

    public void setHumidityCalibrationOffset(String humidityCalibrationOffset) {
        this.humidityCalibrationOffset = humidityCalibrationOffset;
    }

    /**
     * Offsets are kept as text and are null until set; nothing here parses them as numbers.
     */
    private String tempCalibrationOffset;
    private String outdoorTempCalibrationOffset;
    private String humidityCalibrationOffset;

    public String getMiniSplitMacAddress() {
        return miniSplitMacAddress;
    }

    public void setMiniSplitMacAddress(String miniSplitMacAddress) {
        this.miniSplitMacAddress = miniSplitMacAddress;
    }

    private String miniSplitMacAddress;

    public ResMiniSplitPreferenceSettings getResMiniSplitPreferenceSettings() {
        return resMiniSplitPreferenceSettings;
    }


    public void setResMiniSplitPreferenceSettings(ResMiniSplitPreferenceSettings resMiniSplitPreferenceSettings) {
        this.resMiniSplitPreferenceSettings = resMiniSplitPreferenceSettings;
    }


    /**
     * Held by reference: the getter returns the same object the setter stored.
     */
    private ResMiniSplitPreferenceSettings resMiniSplitPreferenceSettings;

    public long getDeviceLocalId() {
        return deviceLocalId;
    }

    public void setDeviceLocalId(long deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    /**
     * The local id and the ids below default to 0 when never set.
     */
    private long deviceLocalId;

    /* get appliance id*/
    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    private int applianceId;

    /* get appliance type */
    public String getApplianceType() {
        return applianceType;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    private String applianceType;

    public long getMiniSplitId() {
        return miniSplitId;
    }

    public void setMiniSplitId(long miniSplitId) {
        this.miniSplitId = miniSplitId;
    }

    private long miniSplitId;

    public String getMyRules() {
        return myRules;
    }

    public void setMyRules(String myRules) {
        this.myRules = myRules;
    }

    private String myRules;

    public String getActionBaseString() {
        return actionBaseString;
    }

    public void setActionBaseString(String actionBaseString) {
        this.actionBaseString = actionBaseString;
    }

    /**
     * Empty string by default, so it is non-null unless set to null.
     */
    private String actionBaseString = "";

    public int getAirHandlerType() {
        return airHandlerType;
    }

    public void setAirHandlerType(int airHandlerType) {
        this.airHandlerType = airHandlerType;
    }

    private int airHandlerType =0;
    /**
     * The getter sits here, while its field and setter come later in the class.
     */
    public boolean isActionPerformed() {
        return isActionPerformed;
    }

    public String getMultiZoneSplitId() {
        // A null or whitespace-only id is reported as "-1". For example, a stored "  " trims to
        // empty and returns "-1", while "12" returns "12". Callers never see null here even though
        // the setter can store it.
        if (multiZoneSplitId == null) {
            return "-1";
        }
        if (multiZoneSplitId.trim().isEmpty()) {
            return "-1";
        }
        return multiZoneSplitId;
    }

    public void setMultiZoneSplitId(String multiZoneSplitId) {
        this.multiZoneSplitId = multiZoneSplitId;
    }

    public String getMultiZoneCreatedAt() {
        return multiZoneCreatedAt;
    }

    public void setMultiZoneCreatedAt(String multiZoneCreatedAt) {
        this.multiZoneCreatedAt = multiZoneCreatedAt;
    }

    public int getMiniSplitType() {
        return miniSplitType;
    }

    public void setMiniSplitType(int miniSplitType) {
        this.miniSplitType = miniSplitType;
    }

    public String getLastActionSource() {
        return lastActionSource;
    }

    public void setLastActionSource(String lastActionSource) {
        this.lastActionSource = lastActionSource;
    }

    /**
     * Starts as "-1", the same sentinel the getter uses for blank ids.
     */
    private String multiZoneSplitId = "-1";
    private String multiZoneCreatedAt;
    private int miniSplitType = 0;

    /**
     * Its getter and setter come later, near lastFollowMeAction.
     */
    private int lastActionType =0;
    private String lastActionSource;

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    /**
     * Set to 0 until an update time is stored.
     */
    private long lastUpdatedAt = 0;

    public String getLastPowerAction() {
        return lastPowerAction;
    }

    public void setLastPowerAction(String lastPowerAction) {
        this.lastPowerAction = lastPowerAction;
    }

    private String lastPowerAction;

    public int getIsAcScreenLessSynced() {
        return isAcScreenLessSynced;
    }

    public void setIsAcScreenLessSynced(int isAcScreenLessSynced) {
        this.isAcScreenLessSynced = isAcScreenLessSynced;
    }

    private int isAcScreenLessSynced=0;

    public int getIsFpInProgress() {
        return isFpInProgress;
    }

    public void setIsFpInProgress(int isFpInProgress) {
        this.isFpInProgress = isFpInProgress;
    }

    private int isFpInProgress=0;

    public int getDevScheduleCount() {
        return devScheduleCount;
    }

    public void setDevScheduleCount(int devScheduleCount) {
        this.devScheduleCount = devScheduleCount;
    }

    private int devScheduleCount = 0;


    public String getDevBatteryVoltage() {
        return devBatteryVoltage;
    }

    public void setDevBatteryVoltage(String devBatteryVoltage) {
        this.devBatteryVoltage = devBatteryVoltage;
    }

    /**
     * The voltage is kept as text, starting at "0", and is never parsed here.
     */
    private String devBatteryVoltage = "0";

    public String getCloudBleEnableDuration() {
        return cloudBleEnableDuration;
    }

    public void setCloudBleEnableDuration(String cloudBleEnableDuration) {
        this.cloudBleEnableDuration = cloudBleEnableDuration;
    }

    /**
     * Cloud and device durations are separate fields with the same text default "3:8". They change
     * independently and are stored verbatim.
     */
    private String cloudBleEnableDuration = "3:8";

    public String getDevBleEnableDuration() {
        return devBleEnableDuration;
    }

    public void setDevBleEnableDuration(String devBleEnableDuration) {
        this.devBleEnableDuration = devBleEnableDuration;
    }

    private String devBleEnableDuration = "3:8";

    public int getDevButtonLockStatus() {
        return devButtonLockStatus;
    }

    public void setDevButtonLockStatus(int devButtonLockStatus) {
        this.devButtonLockStatus = devButtonLockStatus;
    }

    /**
     * This and the following int settings (bluetooth, display, comfy counts, fresh, sleep,
     * silence, power saving) all start at 0 and take any int.
     */
    private int devButtonLockStatus =0;

    public int getDbLocalFileStatus() {
        return dbLocalFileStatus;
    }

    public void setDbLocalFileStatus(int dbLocalFileStatus) {
        this.dbLocalFileStatus = dbLocalFileStatus;
    }

    private int dbLocalFileStatus =0;

    public int getDevBluetoothStatus() {
        return devBluetoothStatus;
    }

    public void setDevBluetoothStatus(int devBluetoothStatus) {
        this.devBluetoothStatus = devBluetoothStatus;
    }

    private int devBluetoothStatus =0;

    public int getDevBleDeleted() {
        return devBleDeleted;
    }

    public void setDevBleDeleted(int devBleDeleted) {
        this.devBleDeleted = devBleDeleted;
    }

    private int devBleDeleted =0;

    public int getDevDisplayPreference() {
        return devDisplayPreference;
    }

    public void setDevDisplayPreference(int devDisplayPreference) {
        this.devDisplayPreference = devDisplayPreference;
    }

    private int devDisplayPreference =0;

    public int getDevComfyTempCount() {
        return devComfyTempCount;
    }

    public void setDevComfyTempCount(int devComfyTempCount) {
        this.devComfyTempCount = devComfyTempCount;
    }

    private int devComfyTempCount =0;

    public int getDevComfyHumidityCount() {
        return devComfyHumidityCount;
    }

    public void setDevComfyHumidityCount(int devComfyHumidityCount) {
        this.devComfyHumidityCount = devComfyHumidityCount;
    }

    private int devComfyHumidityCount =0;

    public int getDevWillReturnComfyValue() {
        return devWillReturnComfyValue;
    }

    public void setDevWillReturnComfyValue(int devWillReturnComfyValue) {
        this.devWillReturnComfyValue = devWillReturnComfyValue;
    }

    private int devWillReturnComfyValue =0;

    public int getDevFresh() {
        return devFresh;
    }

    public void setDevFresh(int devFresh) {
        this.devFresh = devFresh;
    }

    private int devFresh =0;

    public int getDevSleep() {
        return devSleep;
    }

    public void setDevSleep(int devSleep) {
        this.devSleep = devSleep;
    }

    private int devSleep =0;

    public int getDevSilence() {
        return devSilence;
    }

    public void setDevSilence(int devSilence) {
        this.devSilence = devSilence;
    }

    private int devSilence =0;

    public int getDevBleSettings() {
        return devBleSettings;
    }

    public void setDevBleSettings(int devBleSettings) {
        this.devBleSettings = devBleSettings;
    }

    private int devBleSettings =0;

    public int getDevPowerSaving() {
        return devPowerSaving;
    }

    public void setDevPowerSaving(int devPowerSaving) {
        this.devPowerSaving = devPowerSaving;
    }

    private int devPowerSaving =0;

    public List<ResBreezMaxPreset> getResBreezMaxList() {
        // This null branch only triggers if the field is reached as null. The setter and the
        // initializer both keep it non-null.
        if(resBreezMaxList==null)
        {
            return new ArrayList<>();
        }else {
            // Each call builds a new list from every element's copy(), so adding or removing
            // entries in the returned list leaves the stored list untouched.
            List<ResBreezMaxPreset> finalBreezMaxList=new ArrayList<>();
            for (ResBreezMaxPreset resBreezMaxPreset : resBreezMaxList) {
                finalBreezMaxList.add(resBreezMaxPreset.copy());
            }
            return finalBreezMaxList;
        }
    }

    public void setResBreezMaxList(List<ResBreezMaxPreset> resBreezMaxList) {
        // Null is replaced with an empty list, so the getter's copy loop always has a list to
        // walk.
        if(resBreezMaxList==null)
        {
            this.resBreezMaxList = new ArrayList<>();
        }else {
            // The caller's list is kept by reference, so later changes the caller makes to that
            // list show up in later getResBreezMaxList results.
            this.resBreezMaxList = resBreezMaxList;
        }
    }

    /**
     * Starts as an empty list, so a new instance returns an empty preset list.
     */
    private List<ResBreezMaxPreset> resBreezMaxList = new ArrayList<>();

    public int getIsThisBaseString() {
        return isThisBaseString;
    }

    public void setIsThisBaseString(int isThisBaseString) {
        this.isThisBaseString = isThisBaseString;
    }

    /**
     * Starts at -1, which is distinct from both 0 and 1.
     */
    private int isThisBaseString = -1;

    public int getLastActionType() {
        return lastActionType;
    }

    public void setLastActionType(int lastActionType) {
        this.lastActionType = lastActionType;
    }

    public int getLastFollowMeAction() {
        return lastFollowMeAction;
    }

    public void setLastFollowMeAction(int lastFollowMeAction) {
        this.lastFollowMeAction = lastFollowMeAction;
    }
    /**
     * No initializer, so it defaults to 0.
     */
    private int lastFollowMeAction;
    public int getModeActionValue() {
        return modeActionValue;
    }
    public void setModeActionValue(int modeActionValue) {
        this.modeActionValue = modeActionValue;
    }
    private int modeActionValue =0;

    public String getLastTempAction() {
        return lastTempAction;
    }

    public void setLastTempAction(String lastTempAction) {
        this.lastTempAction = lastTempAction;
    }

    public String getLastModeAction() {
        return lastModeAction;
    }

    public void setLastModeAction(String lastModeAction) {
        this.lastModeAction = lastModeAction;
    }

    public String getLastFanSpeedAction() {
        return lastFanSpeedAction;
    }

    public void setLastFanSpeedAction(String lastFanSpeedAction) {
        this.lastFanSpeedAction = lastFanSpeedAction;
    }

    public int getLastSleepAction() {
        return lastSleepAction;
    }

    public void setLastSleepAction(int lastSleepAction) {
        this.lastSleepAction = lastSleepAction;
    }

    public String getLastSwingAction() {
        return lastSwingAction;
    }

    public void setLastSwingAction(String lastSwingAction) {
        this.lastSwingAction = lastSwingAction;
    }

    /**
     * Sleep is the only int among these last-action fields; the string ones are null until set.
     */
    private String lastTempAction;
    private String lastModeAction;
    private String lastFanSpeedAction;
    private int lastSleepAction;
    private String lastSwingAction;

    public int getMaxThresholdGap() {
        return maxThresholdGap;
    }

    public void setMaxThresholdGap(int maxThresholdGap) {
        this.maxThresholdGap = maxThresholdGap;
    }

    /**
     * Defaults to 2; nothing in this class checks thresholds against it.
     */
    private int maxThresholdGap=2;

    public void setActionPerformed(boolean actionPerformed) {
        isActionPerformed = actionPerformed;
    }

    /**
     * Starts false; its getter is declared earlier.
     */
    private boolean isActionPerformed= false;

    /**
     * Returns getMode() unchanged unless isFpStatus is 1 and the mode is exactly "freezepoint". In
     * that case a ThermostatConfigParser is built from vSafeFreezeDevice, and its
     * getFpUiMode("heat") result is returned instead. For example, with status 0 and mode
     * "freezepoint", the result is "freezepoint".
     */
    public String getDisplayModeValue(String vSafeFreezeDevice, int isFpStatus) {
        String displayMode = getMode();
        // The status is checked first, so equals runs only when isFpStatus is 1. Any other status
        // returns getMode() as is, even null.
        if (isFpStatus == 1 && displayMode.equals("freezepoint")) {
            // A new parser is built on every freeze-point call; none is cached between calls.
            ThermostatConfigParser configParser = new ThermostatConfigParser.ThermostatConfigBuilder()
                    .withConfigVal(vSafeFreezeDevice)
                    .build();
            return configParser.getFpUiMode("heat");
        } else {
            return displayMode;
        }
    }
}
