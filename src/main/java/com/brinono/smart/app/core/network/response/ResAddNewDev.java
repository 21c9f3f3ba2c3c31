/*
 * Holds the JSON response to a device-add request, mapped with Gson annotations. The top-level
 * class carries one payload object under "data". That payload holds a list of appliance
 * configurations, a list of device records and a MAC address. The remaining nested types are
 * standalone JSON shapes: an appliance code entry, an appliance rule entry, and a detailed
 * per-device record with its settings, last and latest action, and environment reading. Nearly
 * every method only reads or writes a field. The exception is LatestAction, whose getters for
 * turbo, follow-me and sleep fall back to values from EnumDefaultSettingValue when the field is
 * null.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds to ResBase a single payload object read from the JSON key "data". Every other type in this
 * class either hangs off that object or is a standalone nested shape.
 */
public class ResAddNewDev extends ResBase {
    /**
     * The field has the same name as the nested Data type. Java keeps variable and type names in
     * separate namespaces, so this compiles, and the accessors write ResAddNewDev.Data to name the
     * type explicitly. The field stays null until it is set or until a response carrying "data" is
     * deserialized.
     */
    @Expose
    @SerializedName("data")
    private Data Data;

    /**
     * Nothing here guarantees a payload, so callers must handle null, for example when the
     * response JSON has no "data" key.
     */
    public ResAddNewDev.Data getData() {
        return this.Data;
    }

    public void setData(ResAddNewDev.Data Data) {
        this.Data = Data;
    }

    /**
     * One appliance code entry. Every member is a String except isRuleBased, so a missing JSON key
     * leaves null for the strings and 0 for that int. As a static nested class it can be created
     * or deserialized without a ResAddNewDev instance.
     */
    public static class ListApplianceCodes {
        @Expose
        @SerializedName("applianceId")
        private String applianceId;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("value")
        private String value;

        @Expose
        @SerializedName("codeId")
        private String codeId;

        @Expose
        @SerializedName("CZ1")
        private String CZ1;

        @Expose
        @SerializedName("CZ2")
        private String CZ2;

        @Expose
        @SerializedName("CZ3")
        private String CZ3;

        @Expose
        @SerializedName("code")
        private String code;

        @Expose
        @SerializedName("constructedBaseString")
        private String constructedBaseString;

        /**
         * Because this is a primitive int, an absent key leaves 0, which cannot be told apart from
         * an explicit 0 sent in the payload.
         */
        @Expose
        @SerializedName("isRuleBased")
        private int isRuleBased;

        @Expose
        @SerializedName("manufacturerId")
        private String manufacturerId;

        @Expose
        @SerializedName("rule")
        private String rule;

        @Expose
        @SerializedName("newCZ3")
        private String newCZ3;

        @Expose
        @SerializedName("newCode")
        private String newCode;

        /**
         * The JSON key spells "Basestring" with a lower-case s, while the Java name uses
         * BaseString. Only the key has to match the payload exactly, so renaming the field is
         * harmless but editing the annotation is not.
         */
        @Expose
        @SerializedName("newConstructedBasestring")
        private String newConstructedBaseString;

        /**
         * Despite the is-prefix this is a String, so callers compare text rather than test a
         * boolean. Its key "isBasestring" also uses a lower-case s, unlike constructedBaseString
         * above.
         */
        @Expose
        @SerializedName("isBasestring")
        private String isBaseString;

        public String getApplianceId() {
            return this.applianceId;
        }

        public String getCZ1() {
            return this.CZ1;
        }

        public String getCZ2() {
            return this.CZ2;
        }

        public String getCZ3() {
            return this.CZ3;
        }

        public String getCode() {
            return this.code;
        }

        public String getCodeId() {
            return this.codeId;
        }

        public String getConstructedBaseString() {
            return this.constructedBaseString;
        }

        public String getIsBaseString() {
            return this.isBaseString;
        }

        public int getIsRuleBased() {
            return this.isRuleBased;
        }

        public String getManufacturerId() {
            return this.manufacturerId;
        }

        public String getNewCZ3() {
            return this.newCZ3;
        }

        public String getNewCode() {
            return this.newCode;
        }

        public String getNewConstructedBaseString() {
            return this.newConstructedBaseString;
        }

        public String getRule() {
            return this.rule;
        }

        public String getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * This setter and those below store values exactly as given, with no validation, so null
         * or empty strings pass through unchanged.
         */
        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public void setCZ1(String CZ1) {
            this.CZ1 = CZ1;
        }

        public void setCZ2(String CZ2) {
            this.CZ2 = CZ2;
        }

        public void setCZ3(String CZ3) {
            this.CZ3 = CZ3;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public void setConstructedBaseString(String constructedBaseString) {
            this.constructedBaseString = constructedBaseString;
        }

        public void setIsBaseString(String isBaseString) {
            this.isBaseString = isBaseString;
        }

        public void setIsRuleBased(int isRuleBased) {
            this.isRuleBased = isRuleBased;
        }

        public void setManufacturerId(String manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        public void setNewCZ3(String newCZ3) {
            this.newCZ3 = newCZ3;
        }

        public void setNewCode(String newCode) {
            this.newCode = newCode;
        }

        public void setNewConstructedBaseString(String newConstructedBaseString) {
            this.newConstructedBaseString = newConstructedBaseString;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One appliance rule entry, with every member a String, including modelRules, uiRules and
     * extraAcButtons. Whatever structure those values carry stays raw text here, because this
     * class does no parsing of its own.
     */
    public static class ListApplianceRules {

        @Expose
        @SerializedName("applianceId")
        private String applianceId;

        @Expose
        @SerializedName("manufacturerId")
        private String manufacturerId;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("modelRules")
        private String modelRules;

        @Expose
        @SerializedName("mode")
        private String mode;

        @Expose
        @SerializedName("extraAcButtons")
        private String extraAcButtons;

        @Expose
        @SerializedName("uiRules")
        private String uiRules;

        @Expose
        @SerializedName("ruleId")
        private String ruleId;

        /**
         * The accessors pass fields straight through, so any key missing from the payload comes
         * back as null.
         */
        public String getApplianceId() {
            return this.applianceId;
        }

        public String getExtraAcButtons() {
            return this.extraAcButtons;
        }

        public String getManufacturerId() {
            return this.manufacturerId;
        }

        public String getMode() {
            return this.mode;
        }

        public String getModelRules() {
            return this.modelRules;
        }

        public String getRuleId() {
            return this.ruleId;
        }

        public String getType() {
            return this.type;
        }

        public String getUiRules() {
            return this.uiRules;
        }

        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public void setExtraAcButtons(String extraAcButtons) {
            this.extraAcButtons = extraAcButtons;
        }

        public void setManufacturerId(String manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setModelRules(String modelRules) {
            this.modelRules = modelRules;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }
    }

    /**
     * The payload under "data". As a static nested class, it can be constructed by Gson or by
     * callers without an outer ResAddNewDev instance.
     */
    public static class Data {

        /**
         * Has no initializer, so it is null whenever the key is missing or setListAppliances(null)
         * was called. Guard against null before iterating, unlike listDevices below.
         */
        @Expose
        @SerializedName("listAppliances")
        private List<ResApplianceConfig> listAppliances;

        /**
         * Starts as an empty ArrayList, so a Data built through its constructor yields an empty
         * list rather than null when no devices are supplied. setListDevices can still replace it
         * with null. The elements are ResDevice objects, not instances of the ListDevices class
         * declared below.
         */
        @Expose
        @SerializedName("listDevices")
        private List<ResDevice> listDevices = new ArrayList<>();


        @Expose
        @SerializedName("macAddress")
        private String macAddress;

        /**
         * Returns the stored reference itself, so a caller that modifies the returned list
         * modifies this payload.
         */
        public List<ResApplianceConfig> getListAppliances() {
            return this.listAppliances;
        }

        /**
         * Returns the live list rather than a copy, so adding or removing entries through the
         * result changes what later callers of this getter see.
         */
        public List<ResDevice> getListDevices() {
            return this.listDevices;
        }

        public String getMacAddress() {
            return this.macAddress;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * remain visible through getListAppliances.
         */
        public void setListAppliances(List<ResApplianceConfig> listAppliances) {
            this.listAppliances = listAppliances;
        }

        /**
         * Passing null here undoes the empty-list default set by the field initializer.
         */
        public void setListDevices(List<ResDevice> listDevices) {
            this.listDevices = listDevices;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }
    }

    /**
     * Detailed per-device record. Boxed Integer and Float fields read as null when absent, while
     * primitive int and long fields read as 0. As a non-static inner class, creating one with new
     * needs an enclosing ResAddNewDev instance, and its own nested classes in turn need a
     * ListDevices instance.
     */
    public class ListDevices {

        /**
         * Boxed Integer: unboxing getApplianceSubtype() into an int throws NullPointerException
         * when no value was ever set.
         */
        @Expose
        @SerializedName("applianceSubtype")
        private Integer applianceSubtype;

        @Expose
        @SerializedName("blockMessage")
        private String blockMessage;

        @Expose
        @SerializedName("deviceName")
        private String deviceName;

        @Expose
        @SerializedName("wifiName")
        private String wifiName;

        /**
         * Unlike ListApplianceCodes and ListApplianceRules, where applianceId is a String, here it
         * is a boxed Integer. Code that moves ids between these types must convert them.
         */
        @Expose
        @SerializedName("applianceId")
        private Integer applianceId;

        @Expose
        @SerializedName("deviceImageUrl")
        private String deviceImageUrl;

        /**
         * A long, unlike createdAt (Integer) and retainCreatedAt (int), so it can hold values
         * beyond the int range. It defaults to 0 when absent.
         */
        @Expose
        @SerializedName("fwInitiatedAt")
        private long fwInitiatedAt;
        @Expose
        @SerializedName("instantaneousCurrent")
        private String instantaneousCurrent;

        /**
         * A boxed flag stored beside blockMessage and null when absent. Test it for null before
         * reading intValue, because == between two Integer objects compares references, not
         * values.
         */
        @Expose
        @SerializedName("isBlocked")
        private Integer isBlocked;

        /**
         * The blank line after the annotations does not detach them: both still apply to
         * isEnergyDevice, which is a boxed Integer and null when absent.
         */
        @Expose
        @SerializedName("isEnergyDevice")

        private Integer isEnergyDevice;

        /**
         * Kept as text, while its companion deviceFilterFlag is a boxed Integer, so the two fields
         * need different null and parse handling.
         */
        @Expose
        @SerializedName("deviceFilterDuration")
        private String deviceFilterDuration;

        @Expose
        @SerializedName("deviceFilterFlag")
        private Integer deviceFilterFlag;


        @Expose
        @SerializedName("thermostatDeviceId")
        private String thermostatDeviceId;

        /**
         * This and the following is-flags through isLocalDbAck are primitive ints, so absent keys
         * give 0. By contrast, isBlocked, isEnergyDevice and isFaren are Integer and give null, so
         * the two groups need different handling.
         */
        @Expose
        @SerializedName("isHumCalibrationSync")
        private int isHumCalibrationSync;

        @Expose
        @SerializedName("isTempCalibrationSync")
        private int isTempCalibrationSync;

        @Expose
        @SerializedName("isOnceSyncedState")
        private int isOnceSyncedState;

        @Expose
        @SerializedName("isWifiDisabled")
        private int isWifiDisabled;

        @Expose
        @SerializedName("isLocalDbAck")
        private int isLocalDbAck;

        /**
         * Nested LastAction object, null when the key is absent. Compare latestAction, which
         * carries more fields and supplies defaults for some of them.
         */
        @Expose
        @SerializedName("lastAction")
        private ListDevices.LastAction lastAction;

        @Expose
        @SerializedName("deviceStatus")
        private Integer deviceStatus;

        /**
         * Usage and cost figures such as avgDaily, usageToday and costToday arrive as Strings, so
         * callers must parse them. estMonthly is an Integer and totalUnits a Float instead.
         */
        @Expose
        @SerializedName("avgDaily")
        private String avgDaily;

        @Expose
        @SerializedName("usageTimestamp")
        private String usageTimestamp;


        @Expose
        @SerializedName("usageToday")
        private String usageToday;

        @Expose
        @SerializedName("costToday")
        private String costToday;

        @Expose
        @SerializedName("deviceTypeVersion")
        private String deviceTypeVersion;

        @Expose
        @SerializedName("macAddress")
        private String macAddress;

        @Expose
        @SerializedName("fwVersion")
        private String fwVersion;

        @Expose
        @SerializedName("userId")
        private String userId;

        /**
         * Primitive int: absent means 0. Contrast createdAt, which is a boxed Integer and reads as
         * null.
         */
        @Expose
        @SerializedName("retainCreatedAt")
        private int retainCreatedAt;

        @Expose
        @SerializedName("isFaren")
        private Integer isFaren;

        @Expose
        @SerializedName("bleMacAddress")
        private String bleMacAddress;

        /**
         * Nested object holding humidity and temperature readings; null when the key is absent.
         */
        @Expose
        @SerializedName("latEnv")
        private ListDevices.LatEnv latEnv;

        @Expose
        @SerializedName("deviceTimeZone")
        private String deviceTimeZone;

        @Expose
        @SerializedName("deviceTimeZoneName")
        private String deviceTimeZoneName;

        @Expose
        @SerializedName("latestAction")
        private ListDevices.LatestAction latestAction;

        /**
         * Primitive int, so an absent key and an explicit 0 look the same to callers.
         */
        @Expose
        @SerializedName("latestBucketError")
        private int latestBucketError;


        @Expose
        @SerializedName("broadcastName")
        private String broadcastName;

        /**
         * Calibration offsets are kept as text. The matching isTempCalibrationSync and
         * isHumCalibrationSync int flags are separate fields and are not updated together with
         * these.
         */
        @Expose
        @SerializedName("tempCalibrationOffset")
        private String tempCalibrationOffset;

        @Expose
        @SerializedName("humCalibrationOffset")
        private String humCalibrationOffset;

        @Expose
        @SerializedName("estMonthly")
        private Integer estMonthly;

        @Expose
        @SerializedName("groupId")
        private String groupId;

        /**
         * The element type comes from ResMyRules. The field has no initializer, so it is null, not
         * empty, when the key is absent.
         */
        @Expose
        @SerializedName("myRules")
        private List<ResMyRules.MyRules> myRules;

        /**
         * Boxed Float: null when absent, and unboxing it then throws.
         */
        @Expose
        @SerializedName("totalUnits")
        private Float totalUnits;

        @Expose
        @SerializedName("deviceSettings")
        private DeviceSettings deviceSettings;

        /**
         * Primitive long, so 0 when absent.
         */
        @Expose
        @SerializedName("priority")
        private long priority;

        @Expose
        @SerializedName("deviceId")
        private String deviceId;

        @Expose
        @SerializedName("structureId")
        private String structureId;

        @Expose
        @SerializedName("deviceType")
        private String deviceType;

        @Expose
        @SerializedName("applianceType")
        private String applianceType;

        @Expose
        @SerializedName("isFotaRequired")
        private int isFotaRequired;

        @Expose
        @SerializedName("isUpdatingFw")
        private int isUpdatingFw;

        /**
         * Boxed Integer, so it is limited to the int range and reads as null when absent, unlike
         * the long fwInitiatedAt.
         */
        @Expose
        @SerializedName("createdAt")
        private Integer createdAt;

        /**
         * Each accessor returns its field directly. Integer and Float getters may return null, and
         * object getters such as getLatestAction() return shared references, so changing the
         * returned object changes this record.
         */
        public Integer getApplianceId() {
            return this.applianceId;
        }

        public Integer getApplianceSubtype() {
            return this.applianceSubtype;
        }

        public String getApplianceType() {
            return this.applianceType;
        }

        public String getAvgDaily() {
            return this.avgDaily;
        }

        public String getBleMacAddress() {
            return this.bleMacAddress;
        }

        public String getBlockMessage() {
            return this.blockMessage;
        }

        public String getBroadcastName() {
            return this.broadcastName;
        }

        public String getCostToday() {
            return this.costToday;
        }

        public Integer getCreatedAt() {
            return this.createdAt;
        }

        public String getDeviceFilterDuration() { return this.deviceFilterDuration; }

        public Integer getDeviceFilterFlag() { return this.deviceFilterFlag; }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getDeviceImageUrl() { return this.deviceImageUrl; }

        public String getDeviceName() {
            return this.deviceName;
        }

        /**
         * Returns the nested settings object itself, so changes made through it appear in this
         * record.
         */
        public ListDevices.DeviceSettings getDeviceSettings() {
            return this.deviceSettings;
        }

        public Integer getDeviceStatus() {
            return this.deviceStatus;
        }

        public String getDeviceTimeZone() {
            return this.deviceTimeZone;
        }

        public String getDeviceTimeZoneName() { return this.deviceTimeZoneName; }

        public String getDeviceType() {
            return this.deviceType;
        }

        public String getDeviceTypeVersion() {
            return this.deviceTypeVersion;
        }

        public Integer getEstMonthly() {
            return this.estMonthly;
        }

        public long getFwInitiatedAt() {
            return this.fwInitiatedAt;
        }

        public String getFwVersion() {
            return this.fwVersion;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public String getHumCalibrationOffset() {
            return this.humCalibrationOffset;
        }

        public String getInstantaneousCurrent() { return this.instantaneousCurrent; }

        public Integer getIsBlocked() {
            return this.isBlocked;
        }

        public Integer getIsEnergyDevice() { return this.isEnergyDevice; }

        public Integer getIsFaren() {
            return this.isFaren;
        }

        public int getIsFotaRequired() {
            return this.isFotaRequired;
        }

        public int getIsHumCalibrationSync() {
            return this.isHumCalibrationSync;
        }

        public int getIsLocalDbAck() {
            return this.isLocalDbAck;
        }

        public int getIsTempCalibrationSync() {
            return this.isTempCalibrationSync;
        }

        public int getIsOnceSyncedState() {
            return this.isOnceSyncedState;
        }

        public int getIsWifiDisabled() {
            return this.isWifiDisabled;
        }

        public int getIsUpdatingFw() {
            return this.isUpdatingFw;
        }

        public ListDevices.LastAction getLastAction() {
            return this.lastAction;
        }

        public ListDevices.LatEnv getLatEnv() {
            return this.latEnv;
        }

        public ListDevices.LatestAction getLatestAction() {
            return this.latestAction;
        }

        public int getLatestBucketError() {
            return this.latestBucketError;
        }

        public String getMacAddress() {
            return this.macAddress;
        }

        public List<ResMyRules.MyRules> getMyRules() {
            return this.myRules;
        }

        public long getPriority() {
            return this.priority;
        }

        public int getRetainCreatedAt() {
            return this.retainCreatedAt;
        }

        public String getStructureId() {
            return this.structureId;
        }

        public String getTempCalibrationOffset() {
            return this.tempCalibrationOffset;
        }

        public String getThermostatDeviceId() {
            return this.thermostatDeviceId;
        }

        public Float getTotalUnits() {
            return this.totalUnits;
        }

        public String getUsageTimestamp() {
            return this.usageTimestamp;
        }

        public String getUsageToday() {
            return this.usageToday;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getWifiName() { return this.wifiName; }

        /**
         * Setters store their argument with no range or format check. For example, a negative
         * priority or a malformed timestamp string is kept as given.
         */
        public void setApplianceId(Integer applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplianceSubtype(Integer applianceSubtype) {
            this.applianceSubtype = applianceSubtype;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }

        public void setAvgDaily(String avgDaily) {
            this.avgDaily = avgDaily;
        }

        public void setBleMacAddress(String bleMacAddress) {
            this.bleMacAddress = bleMacAddress;
        }

        public void setBlockMessage(String blockMessage) { this.blockMessage = blockMessage; }

        public void setBroadcastName(String broadcastName) {
            this.broadcastName = broadcastName;
        }

        public void setCostToday(String costToday) {
            this.costToday = costToday;
        }

        public void setCreatedAt(Integer createdAt) { this.createdAt = createdAt; }

        public void setDeviceFilterDuration(String deviceFilterDuration) { this.deviceFilterDuration = deviceFilterDuration; }

        public void setDeviceFilterFlag(Integer deviceFilterFlag) { this.deviceFilterFlag = deviceFilterFlag; }

        public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

        public void setDeviceImageUrl(String deviceImageUrl) { this.deviceImageUrl = deviceImageUrl; }

        public void setDeviceName(String deviceName) { this.deviceName = deviceName; }

        /**
         * Replaces the whole nested object. Passing null clears all device settings at once.
         */
        public void setDeviceSettings(ListDevices.DeviceSettings deviceSettings) {
            this.deviceSettings = deviceSettings;
        }

        public void setDeviceStatus(Integer deviceStatus) { this.deviceStatus = deviceStatus; }

        public void setDeviceTimeZone(String deviceTimeZone) {
            this.deviceTimeZone = deviceTimeZone;
        }

        public void setDeviceTimeZoneName(String deviceTimeZoneName) { this.deviceTimeZoneName = deviceTimeZoneName; }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceTypeVersion(String deviceTypeVersion) {
            this.deviceTypeVersion = deviceTypeVersion;
        }

        public void setEstMonthly(Integer estMonthly) {
            this.estMonthly = estMonthly;
        }

        public void setFwInitiatedAt(long fwInitiatedAt) { this.fwInitiatedAt = fwInitiatedAt; }

        public void setFwVersion(String fwVersion) {
            this.fwVersion = fwVersion;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setHumCalibrationOffset(String humCalibrationOffset) {
            this.humCalibrationOffset = humCalibrationOffset;
        }

        public void setInstantaneousCurrent(String instantaneousCurrent) {this.instantaneousCurrent = instantaneousCurrent; }

        public void setIsBlocked(Integer isBlocked) {
            this.isBlocked = isBlocked;
        }

        public void setIsEnergyDevice(Integer isEnergyDevice) {this.isEnergyDevice = isEnergyDevice; }

        public void setIsFaren(Integer isFaren) {
            this.isFaren = isFaren;
        }

        public void setIsFotaRequired(int isFotaRequired) {
            this.isFotaRequired = isFotaRequired;
        }

        public void setIsHumCalibrationSync(int isHumCalibrationSync) { this.isHumCalibrationSync = isHumCalibrationSync; }

        public void setIsTempCalibrationSync(int isTempCalibrationSync) { this.isTempCalibrationSync = isTempCalibrationSync;}

        public void setIsOnceSyncedState(int isOnceSyncedState) { this.isOnceSyncedState = isOnceSyncedState; }

        public void setIsWifiDisabled(int isWifiDisabled) { this.isWifiDisabled = isWifiDisabled; }

        public void setIsLocalDbAck(int isLocalDbAck) {
            this.isLocalDbAck = isLocalDbAck;
        }

        public void setIsUpdatingFw(int isUpdatingFw) {
            this.isUpdatingFw = isUpdatingFw;
        }

        public void setLastAction(ListDevices.LastAction lastAction) {
            this.lastAction = lastAction;
        }

        public void setLatEnv(ListDevices.LatEnv latEnv) {
            this.latEnv = latEnv;
        }

        public void setLatestAction(ListDevices.LatestAction latestAction) {
            this.latestAction = latestAction;
        }

        public void setLatestBucketError(int latestBucketError) {
            this.latestBucketError = latestBucketError;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through getMyRules.
         */
        public void setMyRules(List<ResMyRules.MyRules> myRules) {
            this.myRules = myRules;
        }

        public void setPriority(long priority) {
            this.priority = priority;
        }

        public void setRetainCreatedAt(int retainCreatedAt) {
            this.retainCreatedAt = retainCreatedAt;
        }

        public void setStructureId(String structureId) {
            this.structureId = structureId;
        }

        public void setTempCalibrationOffset(String tempCalibrationOffset) {
            this.tempCalibrationOffset = tempCalibrationOffset;
        }

        public void setThermostatDeviceId(String thermostatDeviceId) {
            this.thermostatDeviceId = thermostatDeviceId;
        }

        public void setTotalUnits(Float totalUnits) {
            this.totalUnits = totalUnits;
        }

        public void setUsageTimestamp(String usageTimestamp) { this.usageTimestamp = usageTimestamp; }

        public void setUsageToday(String usageToday) {
            this.usageToday = usageToday;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWifiName(String wifiName) { this.wifiName = wifiName; }

        /**
         * Device settings, every one held as a String. The JSON keys tbenabled, tbsensitivity and
         * downtbpower are all lower case, while the Java fields use camel case, so a field can be
         * renamed safely only while its SerializedName stays the same.
         */
        public class DeviceSettings {

            @Expose
            @SerializedName("transmitterValue")
            private String transmitterValue;


            @Expose
            @SerializedName("brightnessValue")
            private String brightnessValue;

            @Expose
            @SerializedName("screenDisplayValue")
            private String screenDisplayValue;

            @Expose
            @SerializedName("tbenabled")
            private String tbEnabled;

            @Expose
            @SerializedName("tbsensitivity")
            private String tbSensitivity;

            @Expose
            @SerializedName("downtbpower")
            private String downTbPower;

            @Expose
            @SerializedName("defaultImage")
            private String defaultImage;

            /**
             * Plain pass-throughs: each getter returns null when its key was missing from the
             * payload.
             */
            public String getBrightnessValue() {
                return this.brightnessValue;
            }

            public String getDefaultImage() { return this.defaultImage; }

            public String getDownTbPower() { return this.downTbPower; }

            public String getScreenDisplayValue() {
                return this.screenDisplayValue;
            }

            public String getTbEnabled() {
                return this.tbEnabled;
            }

            public String getTbSensitivity() { return this.tbSensitivity; }

            public String getTransmitterValue() {
                return this.transmitterValue;
            }

            public void setBrightnessValue(String brightnessValue) {
                this.brightnessValue = brightnessValue;
            }

            public void setDefaultImage(String defaultImage) { this.defaultImage = defaultImage; }

            public void setDownTbPower(String downTbPower) { this.downTbPower = downTbPower; }

            public void setScreenDisplayValue(String screenDisplayValue) {
                this.screenDisplayValue = screenDisplayValue;
            }

            public void setTbEnabled(String tbEnabled) {
                this.tbEnabled = tbEnabled;
            }

            public void setTbSensitivity(String tbSensitivity) { this.tbSensitivity = tbSensitivity; }

            public void setTransmitterValue(String transmitterValue) {
                this.transmitterValue = transmitterValue;
            }
        }

        /**
         * An action snapshot with every value held as a String and no defaults. Its getters return
         * null for missing keys, unlike the fallbacks in LatestAction.
         */
        public class LastAction {

            @Expose
            @SerializedName("turbo")
            private String turbo;

            @Expose
            @SerializedName("light")
            private String light;

            @Expose
            @SerializedName("power")
            private String power;

            @Expose
            @SerializedName("temp")
            private String temp;

            @Expose
            @SerializedName("deviceStatus")
            private String deviceStatus;

            /**
             * The JSON key is "fanspeed" in lower case, while the field is fanSpeed; LatestAction
             * uses the same mapping.
             */
            @Expose
            @SerializedName("fanspeed")
            private String fanSpeed;

            @Expose
            @SerializedName("swing")
            private String swing;

            @Expose
            @SerializedName("mode")
            private String mode;

            public String getDeviceStatus() {
                return this.deviceStatus;
            }

            public String getFanSpeed() {
                return this.fanSpeed;
            }

            public String getLight() {
                return this.light;
            }

            public String getMode() {
                return this.mode;
            }

            public String getPower() {
                return this.power;
            }

            public String getSwing() {
                return this.swing;
            }

            public String getTemp() {
                return this.temp;
            }

            public String getTurbo() { return this.turbo; }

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

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public void setTurbo(String turbo) { this.turbo = turbo; }
        }

        /**
         * Environment reading whose two values are boxed Integers, so null means the value was not
         * supplied.
         */
        public class LatEnv {

            @Expose
            @SerializedName("humidity")
            private Integer humidity;

            /**
             * The Java name temp maps to the JSON key "temperature", so reading and writing JSON
             * use "temperature", never "temp".
             */
            @Expose
            @SerializedName("temperature")
            private Integer temp;

            public Integer getHumidity() {
                return this.humidity;
            }

            public Integer getTemp() {
                return this.temp;
            }

            public void setHumidity(Integer humidity) {
                this.humidity = humidity;
            }

            public void setTemp(Integer temp) {
                this.temp = temp;
            }
        }

        /**
         * A richer action record. It mixes String timestamps (timeStamp, onTimeStamp) with long
         * ones (statusTimeStamp, startTurboTimestamp), and it is the only type here with logic:
         * the turbo, follow-me and sleep getters fall back to defaults.
         */
        public class LatestAction {

            @Expose
            @SerializedName("deviceStatus")
            private String deviceStatus;

            @Expose
            @SerializedName("light")
            private String light;

            @Expose
            @SerializedName("actionSource")
            private String actionSource;

            @Expose
            @SerializedName("mode")
            private String mode;

            @Expose
            @SerializedName("temp")
            private String temp;


            /**
             * The key "timestamp" is all lower case, while the field is timeStamp. It is held as a
             * String, unlike statusTimeStamp, which is a long.
             */
            @Expose
            @SerializedName("timestamp")
            private String timeStamp;

            /**
             * Keys "uirules" and "moderules" are lower case, while the fields are uiRules and
             * modeRules. Both values stay raw text.
             */
            @Expose
            @SerializedName("uirules")
            private String uiRules;

            @Expose
            @SerializedName("moderules")
            private String modeRules;


            @Expose
            @SerializedName("power")
            private String power;

            @Expose
            @SerializedName("ontimestamp")
            private String onTimeStamp;

            /**
             * Primitive long, so 0 when absent, while onTimeStamp just above is a String and null
             * when absent.
             */
            @Expose
            @SerializedName("statustimestamp")
            private long statusTimeStamp;

            @Expose
            @SerializedName("fanspeed")
            private String fanSpeed;

            @Expose
            @SerializedName("swing")
            private String swing;

            /**
             * The initializer seeds the TURBO default when the object is built through its
             * constructor. getTurbo repeats the fallback, because setTurbo(null) can still leave
             * the field null.
             */
            @Expose
            @SerializedName("turbo")
            private String turbo = EnumDefaultSettingValue.TURBO.getDefaultValue();


            /**
             * Primitive long, so it reads 0 when the key is absent. Nothing here ties it to the
             * turbo value.
             */
            @Expose
            @SerializedName("startTurboTimestamp")
            private long startTurboTimestamp;


            /**
             * Follows the same pattern as turbo, using the FollowMe default. The field is named
             * followme in lower case, while its accessors are getFollowMe and setFollowMe.
             */
            @Expose
            @SerializedName("followme")
            private String followme= EnumDefaultSettingValue.FollowMe.getDefaultValue();


            /**
             * Follows the same pattern again, with the SLEEP default seeded at construction and
             * re-applied by getSleep when the field is null.
             */
            @Expose
            @SerializedName("sleep")
            private String sleep= EnumDefaultSettingValue.SLEEP.getDefaultValue();


            public String getActionSource() {
                return this.actionSource;
            }

            public String getDeviceStatus() {
                return this.deviceStatus;
            }

            public String getFanSpeed() {
                return this.fanSpeed;
            }

            /**
             * Returns the stored value, or the FollowMe default when the field is null. For
             * example, calling setFollowMe(null) and then getFollowMe() yields the default, not
             * null. The field itself still holds null, so anything that reads the field rather
             * than this getter sees null.
             */
            public String getFollowMe() { return followme == null ? EnumDefaultSettingValue.FollowMe.getDefaultValue() :this.followme; }

            public String getLight() {
                return this.light;
            }

            public String getMode() {
                return this.mode;
            }

            public String getModeRules() { return this.modeRules; }

            public String getOnTimeStamp() { return this.onTimeStamp; }

            public String getPower() {
                return this.power;
            }

            /**
             * Same fallback as getFollowMe, using the SLEEP default. Setting "1" returns "1",
             * while setting null returns the default.
             */
            public String getSleep() { return sleep == null ? EnumDefaultSettingValue.SLEEP.getDefaultValue() :this.sleep; }

            public long getStartTurboTimestamp() { return this.startTurboTimestamp; }

            /**
             * Returns 0 when the payload never carried "statustimestamp", so 0 cannot be told
             * apart from a real timestamp of 0.
             */
            public long getStatusTimeStamp() { return this.statusTimeStamp; }

            public String getSwing() {
                return this.swing;
            }

            public String getTemp() {
                return this.temp;
            }

            public String getTimeStamp() {
                return this.timeStamp;
            }

            /**
             * Returns the stored turbo value, or the TURBO default when the field is null, so
             * callers see the same result whether the value was never supplied or was cleared with
             * setTurbo(null).
             */
            public String getTurbo() {
                return turbo == null ? EnumDefaultSettingValue.TURBO.getDefaultValue() : this.turbo;
            }

            public String getUiRules() {
                return this.uiRules;
            }

            public void setActionSource(String actionSource) {
                this.actionSource = actionSource;
            }

            public void setDeviceStatus(String deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            /**
             * Accepts and stores null. Only getFollowMe masks it with the default; the field
             * itself is not reset.
             */
            public void setFollowMe(String followme) {
                this.followme = followme;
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

            public void setModeRules(String modeRules) { this.modeRules = modeRules; }

            public void setOnTimeStamp(String onTimeStamp) { this.onTimeStamp = onTimeStamp; }

            public void setPower(String power) {
                this.power = power;
            }

            /**
             * Storing null here leaves the field null, and only getSleep substitutes the default.
             */
            public void setSleep(String sleep) { this.sleep = sleep; }

            public void setStartTurboTimestamp(long startTurboTimestamp) { this.startTurboTimestamp = startTurboTimestamp; }

            public void setStatusTimeStamp(long statusTimeStamp) { this.statusTimeStamp = statusTimeStamp; }

            public void setSwing(String swing) {
                this.swing = swing;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }


            public void setTimeStamp(String timeStamp) {this.timeStamp = timeStamp;}

            /**
             * Like setSleep: null is stored as is, and getTurbo supplies the default.
             */
            public void setTurbo(String turbo) { this.turbo = turbo; }

            public void setUiRules(String uiRules) { this.uiRules = uiRules; }
        }
    }
}
