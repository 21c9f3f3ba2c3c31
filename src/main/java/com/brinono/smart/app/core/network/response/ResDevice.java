/*
 * Holds one device record that Gson reads from JSON, adding to ResThermostat the device's
 * identity, connectivity, firmware, filter, calibration, rule and control-state data. Each field
 * is bound to a JSON key by @SerializedName, and nested JSON objects fill five non-static inner
 * classes: AckAndCounters, DeviceSettings, LastAction, LatestAction and LatEnv. Almost every
 * accessor is a plain read or write. The exceptions are a few getters that swap null for a default
 * (the preset list, screen display value, follow-me, sleep and turbo) and two substring tests on
 * deviceType. Instances share no state, and no call order is needed beyond creating a nested
 * object before reading it.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;

import java.util.ArrayList;
import java.util.List;

public class ResDevice extends ResThermostat {

    /**
     * Stays null when the payload has no ackAndCounters object, and getAckAndCounters hands that
     * null back unchanged.
     */
    @SerializedName("ackAndCounters")
    @Expose
    private AckAndCounters ackAndCounters;
    @SerializedName("airHandlerType")
    private int airHandlerType = 0;
    @SerializedName("applianceId")
    @Expose
    private int applianceId;
    /**
     * The JSON key is spelled "applianceSubtypee" and differs from the field name. Renaming the
     * field leaves the wire key alone, while editing the key changes which JSON property fills
     * this int.
     */
    @SerializedName("applianceSubtypee")
    @Expose
    private int applianceSubtype;
    @SerializedName("applianceType")
    @Expose
    private String applianceType;
    @SerializedName("bb02Color")
    @Expose
    private int bb02Color;
    @SerializedName("bleMacAddress")
    @Expose
    private String bleMacAddress;
    @SerializedName("blockMessage")
    @Expose
    private String blockMessage;
    /**
     * Bound to the JSON key "breezPresets", not to the field name. It starts null, and
     * getBreezMaxPresets turns that null into an empty list for callers.
     */
    @SerializedName("breezPresets")
    @Expose
    private List<ResBreezMaxPreset> breezMaxPresets = null;
    @SerializedName("broadcastName")
    @Expose
    private String broadcastName;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    /**
     * Held as an int, unlike the long time fields such as fwInitiatedAt. A JSON number outside the
     * int range, or one with a fractional part, makes Gson fail to parse the whole record.
     */
    @SerializedName("createdAt")
    @Expose
    private int createdAt;
    @SerializedName("deviceFilterDuration")
    @Expose
    private String deviceFilterDuration;
    @SerializedName("deviceFilterDurationLimit")
    @Expose
    private int deviceFilterDurationLimit;
    @SerializedName("deviceFilterFlag")
    @Expose
    private int deviceFilterFlag;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("deviceImageUrl")
    @Expose
    private String deviceImageUrl;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("deviceSettings")
    @Expose
    private DeviceSettings deviceSettings;
    @SerializedName("deviceStatus")
    @Expose
    private int deviceStatus;
    @SerializedName("deviceTimeZone")
    @Expose
    private String deviceTimeZone;
    @SerializedName("deviceTimeZoneName")
    @Expose
    private String deviceTimeZoneName;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("deviceTypeVersion")
    @Expose
    private String deviceTypeVersion;
    /**
     * Typed as Object and package-private, so classes in this package can read or replace it
     * without the accessors. Gson's Object handling yields a Map for a JSON object, a List for an
     * array, a Double for a number, and a String or Boolean otherwise. Readers must check the type
     * before casting.
     */
    @SerializedName("deviceWeatherLocation")
    @Expose
    Object deviceWeatherLocation;
    @SerializedName("duration")
    @Expose
    private DurationDetails duration;
    @SerializedName("edgePreferences")
    @Expose
    private ResMiniSplitPreferenceSettings edgePreferences;
    @SerializedName("equipmentTest")
    @Expose
    private EquipmentTest equipmentTest;
    /**
     * Another int-sized time-like value, so a payload number that only fits in a long fails the
     * parse, as with createdAt.
     */
    @SerializedName("filterTimestamp")
    @Expose
    private int filterTimestamp;
    @SerializedName("fpFailureAttempts")
    @Expose
    private int fpFailureAttempts;
    @SerializedName("fpSuccessAttempts")
    @Expose
    private int fpSuccessAttempts;
    @SerializedName("fwInitiatedAt")
    @Expose
    private long fwInitiatedAt;
    @SerializedName("fwVersion")
    @Expose
    private String fwVersion;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    /**
     * The calibration offsets here and below are kept as text, not numbers. Anyone doing
     * arithmetic must parse them and handle null when the key is missing.
     */
    @SerializedName("humCalibrationOffset")
    @Expose
    private String humCalibrationOffset;
    /**
     * The is-prefixed flags in this class are ints, not booleans. The payload must carry a JSON
     * number for them, because a JSON true or false cannot be read into an int field and fails the
     * parse.
     */
    @SerializedName("isBlocked")
    @Expose
    private int isBlocked;
    @SerializedName("isFaren")
    @Expose
    private int isFaren;
    @SerializedName("isFotaRequired")
    @Expose
    private int isFotaRequired;
    @SerializedName("isLocalDbAck")
    @Expose
    private int isLocalDbAck;
    @SerializedName("isOnceSyncedState")
    @Expose
    private int isOnceSyncedState;
    @SerializedName("isProApp")
    @Expose
    private int isProApp;
    @SerializedName("isUpdatingFw")
    @Expose
    private int isUpdatingFw;
    @SerializedName("isWifiDisabled")
    @Expose
    private int isWifiDisabled;
    @SerializedName("lastAction")
    @Expose
    private LastAction lastAction;
    @SerializedName("lastCleanFilterTimestamp")
    @Expose
    private long lastCleanFilterTimestamp;
    @SerializedName("lastDeviceSync")
    @Expose
    private long lastDeviceSync;
    @SerializedName("latEnv")
    @Expose
    private LatEnv latEnv;
    @SerializedName("latestAction")
    @Expose
    private LatestAction latestAction;
    @SerializedName("latestBucketError")
    @Expose
    private int latestBucketError;
    @SerializedName("linkDevice")
    @Expose
    private int linkDevice;
    @SerializedName("macAddress")
    @Expose
    private String macAddress;
    @SerializedName("miniSplitType")
    private int miniSplitType = 0;
    @SerializedName("miniSplitProtocol")
    private int miniSplitProtocol = 0;
    @SerializedName("multiZoneCreatedAt")
    @Expose
    private String multiZoneCreatedAt;
    /**
     * Read from the JSON key "multiZoneId", so the accessor names (MultiZoneSplitId) do not match
     * the wire name.
     */
    @SerializedName("multiZoneId")
    @Expose
    private String multiZoneSplitId;
    /**
     * Starts null and, unlike breezMaxPresets, has no empty-list fallback in its getter. A payload
     * without "myRules" yields null from getMyRules.
     */
    @SerializedName("myRules")
    @Expose
    private List<ResMyRules.MyRules> myRules = null;
    /**
     * Bound to the singular key "myRuleConfiguration", while the field and accessors use the
     * plural form.
     */
    @SerializedName("myRuleConfiguration")
    @Expose
    private ResMyRulesConfiguration myRulesConfiguration;
    @SerializedName("outdoorTempCalibrationOffset")
    @Expose
    private String outdoorTempCalibrationOffset;
    @SerializedName("ownerName")
    @Expose
    private String ownerName;
    @SerializedName("policy")
    @Expose
    private PolicyDetails policy;
    @SerializedName("priority")
    @Expose
    private long priority;
    /**
     * Bound to the JSON key "proUserId". The accessors are named getProId and setProId.
     */
    @SerializedName("proUserId")
    @Expose
    private String proId;
    @SerializedName("retainCreatedAt")
    @Expose
    private int retainCreatedAt;
    @SerializedName("scheduleDetails")
    @Expose
    private ScheduleDetails scheduleDetails;
    @SerializedName("tempCalibrationOffset")
    @Expose
    private String tempCalibrationOffset;
    @SerializedName("turboFailureAttempts")
    @Expose
    private int turboFailureAttempts;
    @SerializedName("turboSuccessAttempts")
    @Expose
    private int turboSuccessAttempts;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("wifiName")
    @Expose
    private String wifiName;
    /**
     * Starts at 1, not 0, as does isHumCalibrationSync. A missing key therefore leaves 1. A JSON
     * null also leaves 1, because Gson does not assign null into a primitive field.
     */
    @SerializedName("isTempCalibrationSync")
    @Expose
    private int isTempCalibrationSync = 1;
    @SerializedName("isHumCalibrationSync")
    @Expose
    private int isHumCalibrationSync = 1;
    @SerializedName("isComfyEdgeEnabled")
    @Expose
    private int isComfyEdgeEnabled = 0;
    @SerializedName("isSettingReceived")
    @Expose
    private int isSettingReceived = 0;
    /**
     * Set to null explicitly, which matches the Java default. getOwnerId returns null whenever the
     * key is absent.
     */
    @SerializedName("ownerId")
    @Expose
    private String ownerId = null;
    /**
     * Defaults to 1, so a record without "connectionSource" reports 1 rather than 0 from
     * getConnectionSource.
     */
    @SerializedName("connectionSource")
    @Expose
    private int connectionSource = 1;


    public AckAndCounters getAckAndCounters() {
        return ackAndCounters;
    }

    public int getAirHandlerType() {
        return airHandlerType;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public int getApplianceSubtype() {
        return applianceSubtype;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public int getBb02Color() {
        return bb02Color;
    }

    public String getBleMacAddress() {
        return bleMacAddress;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    /**
     * Never returns null. When no presets were parsed or set, a new empty ArrayList is made on
     * each call and is not stored, so items added to it are lost. When a list is stored, that same
     * list object is returned, so changes to it are seen by later callers.
     */
    public List<ResBreezMaxPreset> getBreezMaxPresets() {
        if (this.breezMaxPresets == null) {
            return new ArrayList<>();
        }
        return breezMaxPresets;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public int getConnectionSource() {
        return connectionSource;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public String getDeviceFilterDuration() {
        return deviceFilterDuration;
    }

    public int getDeviceFilterDurationLimit() {
        return deviceFilterDurationLimit;
    }

    public int getDeviceFilterFlag() {
        return deviceFilterFlag;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns null when the payload had no deviceSettings object. The null fallback in
     * getScreenDisplayValue only applies once a DeviceSettings instance exists.
     */
    public DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceTimeZone() {
        return deviceTimeZone;
    }

    public String getDeviceTimeZoneName() {
        return deviceTimeZoneName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    /**
     * Hands back the raw parsed value, whose runtime type depends on the JSON shape, as noted at
     * the field.
     */
    public Object getDeviceWeatherLocation() {
        return deviceWeatherLocation;
    }

    public DurationDetails getDuration() {
        return duration;
    }

    public ResMiniSplitPreferenceSettings getEdgePreferences() {
        return edgePreferences;
    }

    public EquipmentTest getEquipmentTest() {
        return equipmentTest;
    }

    public int getFilterTimestamp() {
        return filterTimestamp;
    }

    public int getFpFailureAttempts() {
        return fpFailureAttempts;
    }

    public int getFpSuccessAttempts() {
        return fpSuccessAttempts;
    }

    public long getFwInitiatedAt() {
        return fwInitiatedAt;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHumCalibrationOffset() {
        return humCalibrationOffset;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public int getIsComfyEdgeEnabled() {
        return isComfyEdgeEnabled;
    }

    public int getIsFaren() {
        return isFaren;
    }

    public int getIsFotaRequired() {
        return isFotaRequired;
    }

    public int getIsHumCalibrationSync() {
        return isHumCalibrationSync;
    }

    public int getIsLocalDbAck() {
        return isLocalDbAck;
    }

    public int getIsOnceSyncedState() {
        return isOnceSyncedState;
    }

    public int getIsProApp() {
        return isProApp;
    }

    public int getIsSettingReceived() {
        return isSettingReceived;
    }

    public int getIsTempCalibrationSync() {
        return isTempCalibrationSync;
    }

    public int getIsUpdatingFw() {
        return isUpdatingFw;
    }

    public int getIsWifiDisabled() {
        return isWifiDisabled;
    }

    public LastAction getLastAction() {
        return lastAction;
    }

    public long getLastCleanFilterTimestamp() {
        return lastCleanFilterTimestamp;
    }

    public long getLastDeviceSync() {
        return lastDeviceSync;
    }

    public LatEnv getLatEnv() {
        return latEnv;
    }

    /**
     * May be null. The defaults inside LatestAction (fan speed, mode, power, turbo, follow-me,
     * sleep) only come into play after a LatestAction object exists.
     */
    public LatestAction getLatestAction() {
        return latestAction;
    }

    public int getLatestBucketError() {
        return latestBucketError;
    }

    public int getLinkDevice() {
        return linkDevice;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getMiniSplitProtocol() {
        return miniSplitProtocol;
    }

    public int getMiniSplitType() {
        return miniSplitType;
    }

    public String getMultiZoneCreatedAt() {
        return multiZoneCreatedAt;
    }

    public String getMultiZoneSplitId() {
        return multiZoneSplitId;
    }

    /**
     * Returns the stored list or null, with no empty-list substitute. Callers iterating over it
     * need their own null check.
     */
    public List<ResMyRules.MyRules> getMyRules() {
        return myRules;
    }

    public ResMyRulesConfiguration getMyRulesConfiguration() {
        return myRulesConfiguration;
    }

    public String getOutdoorTempCalibrationOffset() {
        return outdoorTempCalibrationOffset;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public PolicyDetails getPolicy() {
        return policy;
    }

    public long getPriority() {
        return priority;
    }

    public String getProId() {
        return proId;
    }

    public int getRetainCreatedAt() {
        return retainCreatedAt;
    }

    public ScheduleDetails getScheduleDetails() {
        return scheduleDetails;
    }

    public String getTempCalibrationOffset() {
        return tempCalibrationOffset;
    }

    public int getTurboFailureAttempts() {
        return turboFailureAttempts;
    }

    public int getTurboSuccessAttempts() {
        return turboSuccessAttempts;
    }

    public String getUserId() {
        return userId;
    }

    public String getWifiName() {
        return wifiName;
    }

    /**
     * giving whether the device is breeze edge or not
     */
    public boolean isDeviceBreezEdge() {
        // Case-sensitive substring match on deviceType. "X-BREEZ-EDGE-2" gives true, "breez-edge"
        // gives false, and a null type gives false without throwing.
        return deviceType != null && deviceType.contains("BREEZ-EDGE");
    }


    /**
     * giving whether the device is thermostat or not
     */
    public boolean isDeviceThermostat() {
        // Same substring rule as isDeviceBreezEdge. A type string containing both "THERMOSTAT" and
        // "BREEZ-EDGE" makes both checks true, because nothing here makes them exclusive.
        return deviceType != null && deviceType.contains("THERMOSTAT");
    }

    public void setAckAndCounters(AckAndCounters ackAndCounters) {
        this.ackAndCounters = ackAndCounters;
    }

    public void setAirHandlerType(int airHandlerType) {
        this.airHandlerType = airHandlerType;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setApplianceSubtype(int applianceSubtype) {
        this.applianceSubtype = applianceSubtype;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public void setBb02Color(int bb02Color) {
        this.bb02Color = bb02Color;
    }

    public void setBleMacAddress(String bleMacAddress) {
        this.bleMacAddress = bleMacAddress;
    }

    public void setBlockMessage(String blockMessage) {
        this.blockMessage = blockMessage;
    }

    /**
     * Stores the caller's list object itself. Passing null makes getBreezMaxPresets go back to
     * returning fresh empty lists.
     */
    public void setBreezMaxPresets(List<ResBreezMaxPreset> breezMaxPresets) {
        this.breezMaxPresets = breezMaxPresets;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public void setConnectionSource(int connectionSource) {
        this.connectionSource = connectionSource;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceFilterDuration(String deviceFilterDuration) {
        this.deviceFilterDuration = deviceFilterDuration;
    }

    public void setDeviceFilterDurationLimit(int deviceFilterDurationLimit) {
        this.deviceFilterDurationLimit = deviceFilterDurationLimit;
    }

    public void setDeviceFilterFlag(int deviceFilterFlag) {
        this.deviceFilterFlag = deviceFilterFlag;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        this.deviceTimeZone = deviceTimeZone;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    /**
     * Accepts any object type, so values set here need not match the Map/List/primitive shapes
     * that Gson produces for this field.
     */
    public void setDeviceWeatherLocation(Object deviceWeatherLocation) {
        this.deviceWeatherLocation = deviceWeatherLocation;
    }

    public void setDuration(DurationDetails duration) {
        this.duration = duration;
    }

    public void setEdgePreferences(ResMiniSplitPreferenceSettings edgePreferences) {
        this.edgePreferences = edgePreferences;
    }

    public void setEquipmentTest(EquipmentTest equipmentTest) {
        this.equipmentTest = equipmentTest;
    }

    public void setFilterTimestamp(int filterTimestamp) {
        this.filterTimestamp = filterTimestamp;
    }

    public void setFpFailureAttempts(int fpFailureAttempts) {
        this.fpFailureAttempts = fpFailureAttempts;
    }

    public void setFpSuccessAttempts(int fpSuccessAttempts) {
        this.fpSuccessAttempts = fpSuccessAttempts;
    }

    public void setFwInitiatedAt(long fwInitiatedAt) {
        this.fwInitiatedAt = fwInitiatedAt;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHumCalibrationOffset(String humCalibrationOffset) {
        this.humCalibrationOffset = humCalibrationOffset;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsComfyEdgeEnabled(int isComfyEdgeEnabled) {
        this.isComfyEdgeEnabled = isComfyEdgeEnabled;
    }

    public void setIsFaren(int isFaren) {
        this.isFaren = isFaren;
    }

    public void setIsFotaRequired(int isFotaRequired) {
        this.isFotaRequired = isFotaRequired;
    }

    public void setIsHumCalibrationSync(int isHumCalibrationSync) {
        this.isHumCalibrationSync = isHumCalibrationSync;
    }

    public void setIsLocalDbAck(int isLocalDbAck) {
        this.isLocalDbAck = isLocalDbAck;
    }

    public void setIsOnceSyncedState(int isOnceSyncedState) {
        this.isOnceSyncedState = isOnceSyncedState;
    }

    public void setIsProApp(int isProApp) {
        this.isProApp = isProApp;
    }

    public void setIsSettingReceived(int isSettingReceived) {
        this.isSettingReceived = isSettingReceived;
    }

    public void setIsTempCalibrationSync(int isTempCalibrationSync) {
        this.isTempCalibrationSync = isTempCalibrationSync;
    }

    public void setIsUpdatingFw(int isUpdatingFw) {
        this.isUpdatingFw = isUpdatingFw;
    }

    public void setIsWifiDisabled(int isWifiDisabled) {
        this.isWifiDisabled = isWifiDisabled;
    }

    public void setLastAction(LastAction lastAction) {
        this.lastAction = lastAction;
    }

    public void setLastCleanFilterTimestamp(long lastCleanFilterTimestamp) {
        this.lastCleanFilterTimestamp = lastCleanFilterTimestamp;
    }

    public void setLastDeviceSync(long lastDeviceSync) {
        this.lastDeviceSync = lastDeviceSync;
    }

    public void setLatEnv(LatEnv latEnv) {
        this.latEnv = latEnv;
    }

    public void setLatestAction(LatestAction latestAction) {
        this.latestAction = latestAction;
    }

    public void setLatestBucketError(int latestBucketError) {
        this.latestBucketError = latestBucketError;
    }

    public void setLinkDevice(int linkDevice) {
        this.linkDevice = linkDevice;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMiniSplitProtocol(int miniSplitProtocol) {
        this.miniSplitProtocol = miniSplitProtocol;
    }

    public void setMiniSplitType(int miniSplitType) {
        this.miniSplitType = miniSplitType;
    }

    public void setMultiZoneCreatedAt(String multiZoneCreatedAt) {
        this.multiZoneCreatedAt = multiZoneCreatedAt;
    }

    public void setMultiZoneSplitId(String multiZoneSplitId) {
        this.multiZoneSplitId = multiZoneSplitId;
    }

    /**
     * Stores the given list reference as is. Passing null makes getMyRules return null again.
     */
    public void setMyRules(List<ResMyRules.MyRules> myRules) {
        this.myRules = myRules;
    }

    public void setMyRulesConfiguration(ResMyRulesConfiguration myRulesConfiguration) {
        this.myRulesConfiguration = myRulesConfiguration;
    }

    public void setOutdoorTempCalibrationOffset(String outdoorTempCalibrationOffset) {
        this.outdoorTempCalibrationOffset = outdoorTempCalibrationOffset;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPolicy(PolicyDetails policy) {
        this.policy = policy;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setRetainCreatedAt(int retainCreatedAt) {
        this.retainCreatedAt = retainCreatedAt;
    }

    public void setScheduleDetails(ScheduleDetails scheduleDetails) {
        this.scheduleDetails = scheduleDetails;
    }

    public void setTempCalibrationOffset(String tempCalibrationOffset) {
        this.tempCalibrationOffset = tempCalibrationOffset;
    }

    public void setTurboFailureAttempts(int turboFailureAttempts) {
        this.turboFailureAttempts = turboFailureAttempts;
    }

    public void setTurboSuccessAttempts(int turboSuccessAttempts) {
        this.turboSuccessAttempts = turboSuccessAttempts;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    /**
     * Non-static inner class, so outside Gson an instance needs an enclosing device, as in
     * device.new AckAndCounters(). Its three int acknowledgement fields read 0 when their keys are
     * missing.
     */
    public class AckAndCounters {

        @SerializedName("configAckReceived")
        @Expose
        private int configAckReceived;
        @SerializedName("isWifiReset")
        @Expose
        private int isWifiReset;
        @SerializedName("regCompleteAck")
        @Expose
        private int regCompleteAck;

        public int getConfigAckReceived() {
            return configAckReceived;
        }

        public int getIsWifiReset() {
            return isWifiReset;
        }

        public int getRegCompleteAck() {
            return regCompleteAck;
        }

        public void setConfigAckReceived(int configAckReceived) {
            this.configAckReceived = configAckReceived;
        }

        public void setIsWifiReset(int isWifiReset) {
            this.isWifiReset = isWifiReset;
        }

        public void setRegCompleteAck(int regCompleteAck) {
            this.regCompleteAck = regCompleteAck;
        }
    }

    /**
     * Non-static inner class filled from the "deviceSettings" object. Every setting, including
     * numeric-looking ones such as batteryVoltage and brightnessValue, is stored as a String. Only
     * screenDisplayValue (via its getter) and bleEnabledDuration (via its initializer) have
     * non-null fallbacks.
     */
    public class DeviceSettings {

        @SerializedName("batteryVoltage")
        @Expose
        private String batteryVoltage;
        @SerializedName("bluetoothPin")
        @Expose
        private String bluetoothPin;
        @SerializedName("brightnessValue")
        @Expose
        private String brightnessValue;
        @SerializedName("defaultImage")
        @Expose
        private String defaultImage;
        @SerializedName("displayPreference")
        @Expose
        private String displayPreference;
        /**
         * The JSON keys for this field and the two tb fields below are all lower case
         * ("downtbpower", "tbenabled", "tbsensitivity"), while the Java names are camel case.
         */
        @SerializedName("downtbpower")
        @Expose
        private String downTbPower;
        @SerializedName("idleBrightnessValue")
        @Expose
        private String idleBrightnessValue;
        @SerializedName("idleScreenTimeout")
        @Expose
        private String idleScreenTimeout;
        @SerializedName("powerSaving")
        @Expose
        private String powerSaving;

        @SerializedName("screenDisplayValue")
        @Expose
        private String screenDisplayValue;

        @SerializedName("tbenabled")
        @Expose
        private String tbEnabled;

        @SerializedName("tbsensitivity")
        @Expose
        private String tbSensitivity;

        @SerializedName("transmitterValue")
        @Expose
        private String transmitterValue;

        /**
         * Starts as "3:8". Because it is a reference field, setBleEnabledDuration(null) or an
         * explicit JSON null replaces that value. The getter has no fallback, so it can then
         * return null.
         */
        @SerializedName("bleEnabledDuration")
        @Expose
        private String bleEnabledDuration = "3:8";

        public String getBatteryVoltage() {
            return batteryVoltage;
        }

        public String getBleEnabledDuration() {
            return bleEnabledDuration;
        }

        public String getBluetoothPin() {
            return bluetoothPin;
        }


        public String getBrightnessValue() {
            return brightnessValue;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public String getDisplayPreference() {
            return displayPreference;
        }

        public String getDownTbPower() {
            return downTbPower;
        }

        public String getIdleBrightnessValue() {
            return idleBrightnessValue;
        }

        public String getIdleScreenTimeout() {
            return idleScreenTimeout;
        }

        public String getPowerSaving() {
            return powerSaving;
        }

        public String getScreenDisplayValue() {
            // Replaces null with "1". A missing key or setScreenDisplayValue(null) both read back
            // as "1", while any non-null value is returned unchanged.
            return screenDisplayValue == null ? "1" : screenDisplayValue;
        }

        public String getTbEnabled() {
            return tbEnabled;
        }

        public String getTbSensitivity() {
            return tbSensitivity;
        }

        public String getTransmitterValue() {
            return transmitterValue;
        }

        public void setBatteryVoltage(String batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public void setBleEnabledDuration(String bleEnabledDuration) {
            this.bleEnabledDuration = bleEnabledDuration;
        }

        public void setBluetoothPin(String bluetoothPin) {
            this.bluetoothPin = bluetoothPin;
        }

        public void setBrightnessValue(String brightnessValue) {
            this.brightnessValue = brightnessValue;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public void setDisplayPreference(String displayPreference) {
            this.displayPreference = displayPreference;
        }

        public void setDownTbPower(String downTbPower) {
            this.downTbPower = downTbPower;
        }

        public void setIdleBrightnessValue(String idleBrightnessValue) {
            this.idleBrightnessValue = idleBrightnessValue;
        }

        public void setIdleScreenTimeout(String idleScreenTimeout) {
            this.idleScreenTimeout = idleScreenTimeout;
        }

        public void setPowerSaving(String powerSaving) {
            this.powerSaving = powerSaving;
        }

        public void setScreenDisplayValue(String screenDisplayValue) {
            this.screenDisplayValue = screenDisplayValue;
        }

        public void setTbEnabled(String tbEnabled) {
            this.tbEnabled = tbEnabled;
        }

        public void setTbSensitivity(String tbSensitivity) {
            this.tbSensitivity = tbSensitivity;
        }

        public void setTransmitterValue(String transmitterValue) {
            this.transmitterValue = transmitterValue;
        }
    }

    /**
     * Non-static inner class for the "lastAction" object. Every field is a String with no
     * initializer, so any missing key reads back as null. This differs from LatestAction, which
     * carries defaults.
     */
    public class LastAction {

        @SerializedName("deviceStatus")
        @Expose
        private String deviceStatus;
        /**
         * The JSON key is lower-case "fanspeed", and the same pattern applies to "swinginternal"
         * below.
         */
        @SerializedName("fanspeed")
        @Expose
        private String fanSpeed;
        @SerializedName("light")
        @Expose
        private String light;
        @SerializedName("mode")
        @Expose
        private String mode;
        @SerializedName("power")
        @Expose
        private String power;
        @SerializedName("swing")
        @Expose
        private String swing;
        @SerializedName("swinginternal")
        @Expose
        private String swingInternal;
        @SerializedName("temp")
        @Expose
        private String temp;
        @SerializedName("turbo")
        @Expose
        private String turbo;

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getFanSpeed() {
            return fanSpeed;
        }

        public String getLight() {
            return light;
        }

        public String getMode() {
            return mode;
        }

        public String getPower() {
            return power;
        }

        public String getSwing() {
            return swing;
        }

        public String getSwingInternal() {
            return swingInternal;
        }

        public String getTemp() {
            return temp;
        }

        public String getTurbo() {
            return turbo;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setSwingInternal(String swingInternal) {
            this.swingInternal = swingInternal;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setTurbo(String turbo) {
            this.turbo = turbo;
        }
    }

    /**
     * Non-static inner class for the "latestAction" object, mixing String, int and long fields.
     * Several fields start with defaults, and three getters (follow-me, sleep, turbo) also
     * substitute a default for null.
     */
    public class LatestAction {

        @SerializedName("actionSource")
        @Expose
        private String actionSource;
        @SerializedName("sleep")
        @Expose
        private String sleep;
        /**
         * Bound to the JSON key "preset" and stored as an int id. A payload without it leaves 0.
         */
        @SerializedName("preset")
        @Expose
        private int activePresetId;
        @SerializedName("deviceStatus")
        @Expose
        private String deviceStatus;
        /**
         * Starts as "high", like mode ("cool") and power ("off") below. Their getters have no null
         * fallback, so a later null from a setter or a JSON null is returned as null.
         */
        @SerializedName("fanspeed")
        @Expose
        private String fanSpeed = "high";
        @SerializedName("light")
        @Expose
        private String light;
        @SerializedName("mode")
        @Expose
        private String mode = "cool";
        @SerializedName("moderules")
        @Expose
        private String modeRules;

        /**
         * The "ontimestamp" and "timestamp" values are kept as text. "startTurboTimestamp" and
         * "statustimestamp" further down are longs.
         */
        @SerializedName("ontimestamp")
        @Expose
        private String onTimeStamp;
        @SerializedName("power")
        @Expose
        private String power = "off";
        @SerializedName("swing")
        @Expose
        private String swing;
        @SerializedName("swinginternal")
        @Expose
        private String swingInternal;
        @SerializedName("temp")
        @Expose
        private String temp;
        @SerializedName("timestamp")
        @Expose
        private String timeStamp;
        /**
         * The initial value comes from EnumDefaultSettingValue.TURBO when the object is
         * constructed. getTurbo falls back to the same default whenever the field is null.
         */
        @SerializedName("turbo")
        @Expose
        private String turbo = EnumDefaultSettingValue.TURBO.getDefaultValue();
        @SerializedName("uirules")
        @Expose
        private String uiRules;
        /**
         * Initialized from EnumDefaultSettingValue.FollowMe, the same source getFollowMe uses when
         * the field is null. The two therefore agree for a missing or cleared value.
         */
        @SerializedName("followme")
        @Expose
        private String followMe = EnumDefaultSettingValue.FollowMe.getDefaultValue();
        /**
         * ecoMode and the int fields that follow start at 0, which matches their Java default. A
         * missing key or a JSON null both leave 0.
         */
        @SerializedName("ecoMode")
        @Expose
        private int ecoMode = 0;
        @SerializedName("breezeAway")
        @Expose
        private int breezeAway = 0;
        @SerializedName("activeClean")
        @Expose
        private int activeClean = 0;
        @SerializedName("fanSpeedPercentage")
        @Expose
        private int fanSpeedPercentage = 0;
        @SerializedName("customDry")
        @Expose
        private int customDry = 0;
        @SerializedName("customDryPercentage")
        @Expose
        private int customDryPercentage = 0;
        /**
         * Held as a long and bound to the camel-case key "startTurboTimestamp". By contrast,
         * statusTimeStamp below reads the lower-case key "statustimestamp".
         */
        @SerializedName("startTurboTimestamp")
        @Expose
        private long startTurboTimeStamp;
        @SerializedName("statustimestamp")
        @Expose
        private long statusTimeStamp;


        public String getActionSource() {
            return actionSource;
        }

        public int getActiveClean() {
            return activeClean;
        }

        public int getActivePresetId() {
            return activePresetId;
        }

        public int getBreezeAway() {
            return breezeAway;
        }

        public int getCustomDry() {
            return customDry;
        }

        public int getCustomDryPercentage() {
            return customDryPercentage;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public int getEcoMode() {
            return ecoMode;
        }

        public String getFanSpeed() {
            return fanSpeed;
        }

        public int getFanSpeedPercentage() {
            return fanSpeedPercentage;
        }

        public String getFollowMe() {
            // Returns the FollowMe default whenever the field is null, for example after
            // setFollowMe(null). Otherwise it returns the stored text.
            return followMe == null ? EnumDefaultSettingValue.FollowMe.getDefaultValue() : followMe;
        }

        public String getLight() {
            return light;
        }

        public String getMode() {
            return mode;
        }

        public String getModeRules() {
            return modeRules;
        }

        public String getOnTimeStamp() {
            return onTimeStamp;
        }

        public String getPower() {
            return power;
        }

        public String getSleep() {
            // sleep has no initializer, so this getter is the only source of its default. A new
            // LatestAction with no "sleep" key returns EnumDefaultSettingValue.SLEEP's default
            // value, not null.
            return sleep == null ? EnumDefaultSettingValue.SLEEP.getDefaultValue() : sleep;
        }

        public long getStartTurboTimeStamp() {
            return startTurboTimeStamp;
        }

        public long getStatusTimeStamp() {
            return statusTimeStamp;
        }

        public String getSwing() {
            return swing;
        }

        public String getSwingInternal() {
            return swingInternal;
        }

        public String getTemp() {
            return temp;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getTurbo() {
            // Falls back to the TURBO default on null, so setTurbo(null) followed by getTurbo()
            // gives the same value as a freshly created object.
            return turbo == null ? EnumDefaultSettingValue.TURBO.getDefaultValue() : turbo;
        }

        public String getUiRules() {
            return uiRules;
        }

        public void setActionSource(String actionSource) {
            this.actionSource = actionSource;
        }

        public void setActiveClean(int activeClean) {
            this.activeClean = activeClean;
        }

        public void setActivePresetId(int activePresetId) {
            this.activePresetId = activePresetId;
        }

        public void setBreezeAway(int breezeAway) {
            this.breezeAway = breezeAway;
        }

        public void setCustomDry(int customDry) {
            this.customDry = customDry;
        }

        public void setCustomDryPercentage(int customDryPercentage) {
            this.customDryPercentage = customDryPercentage;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setEcoMode(int ecoMode) {
            this.ecoMode = ecoMode;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setFanSpeedPercentage(int fanSpeedPercentage) {
            this.fanSpeedPercentage = fanSpeedPercentage;
        }

        public void setFollowMe(String followMe) {
            this.followMe = followMe;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setModeRules(String modeRules) {
            this.modeRules = modeRules;
        }

        public void setOnTimeStamp(String onTimeStamp) {
            this.onTimeStamp = onTimeStamp;
        }

        public void setPower(String power) {
            this.power = power;
        }

        /**
         * Storing null is allowed, because getSleep turns it back into the SLEEP default.
         */
        public void setSleep(String sleep) {
            this.sleep = sleep;
        }

        public void setStartTurboTimeStamp(long startTurboTimeStamp) {
            this.startTurboTimeStamp = startTurboTimeStamp;
        }

        public void setStatusTimeStamp(long statusTimeStamp) {
            this.statusTimeStamp = statusTimeStamp;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setSwingInternal(String swingInternal) {
            this.swingInternal = swingInternal;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * Null is stored as is, and getTurbo supplies the default on read.
         */
        public void setTurbo(String turbo) {
            this.turbo = turbo;
        }

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }

    }

    /**
     * Non-static inner class for the "latEnv" object, holding three floats. A missing key reads as
     * 0.0f, which cannot be told apart from a real reading of zero.
     */
    public class LatEnv {

        @SerializedName("humidity")
        @Expose
        private float humidity;
        /**
         * Bound to the JSON key "outdoorTemp". The accessors use the shorter name Outdoor.
         */
        @SerializedName("outdoorTemp")
        @Expose
        private float outdoor;
        @SerializedName("temp")
        @Expose
        private float temp;

        public float getHumidity() {
            return humidity;
        }

        public float getOutdoor() {
            return outdoor;
        }

        public float getTemp() {
            return temp;
        }

        public void setHumidity(float humidity) {
            this.humidity = humidity;
        }

        public void setOutdoor(float outdoor) {
            this.outdoor = outdoor;
        }

        public void setTemp(float temp) {
            this.temp = temp;
        }
    }

}
