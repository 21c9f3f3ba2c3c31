/*
 * Holds a JSON payload mapped by Gson: the top-level "data" object splits into a
 * ComfyMinimumLimit, a list of ListDevices and a list of ListGroups. Each device nests LastAction,
 * LatestAction, LatEnv and DeviceSettings objects, and each group nests a LatestState. Gson fills
 * every field by reflection from the key named in its @SerializedName, so a Java field can be
 * renamed freely but the annotation string must match the payload exactly. Only
 * LatestAction.getTurbo and the deviceStatus accessors of ListDevices do more than read or write a
 * field. Every nested type is a non-static inner class, so code that builds one by hand needs an
 * enclosing instance, as in outer.new Data().
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.app.cielohome.constants.DeviceSetting;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the "data" object to what ResBase maps. If the "data" key is missing or null,
 * getData() returns null, so callers must check it before reaching the lists.
 */
public class ResGetDevices extends ResBase{
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return this.data;
    }

    /**
     * Replaces the whole data tree by reference; the previous lists are neither copied nor merged.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Three primitive int limits read from "comfyMinimumLimit". A key missing from the payload
     * reads as 0 rather than null, so 0 cannot be told apart from an absent value.
     */
    public class ComfyMinimumLimit {
        @SerializedName("celRoomTemp")
        @Expose
        private int celRoomTemp;
        /**
         * celRoomTemp and fahRoomTemp are independent fields. Nothing here converts one into the
         * other, so a caller that changes one through its setter must keep the other in step
         * itself.
         */
        @SerializedName("fahRoomTemp")
        @Expose
        private int fahRoomTemp;
        /**
         * A JSON value with a fraction, such as 40.5, cannot be parsed into an int field, and Gson
         * then fails the whole response. The same applies to every int and Integer field in this
         * file.
         */
        @SerializedName("roomHumidity")
        @Expose
        private int roomHumidity;

        public int getCelRoomTemp() {
            return this.celRoomTemp;
        }

        public int getFahRoomTemp() {
            return this.fahRoomTemp;
        }

        public int getRoomHumidity() {
            return this.roomHumidity;
        }

        public void setCelRoomTemp(int celRoomTemp) {
            this.celRoomTemp = celRoomTemp;
        }

        public void setFahRoomTemp(int fahRoomTemp) {
            this.fahRoomTemp = fahRoomTemp;
        }

        public void setRoomHumidity(int roomHumidity) {
            this.roomHumidity = roomHumidity;
        }
    }

    /**
     * Container for the three top-level collections. A list field is null when its key is absent
     * and an empty list when the payload has an empty array, so callers may meet both results.
     */
    public class Data {
        @SerializedName("comfyMinimumLimit")
        @Expose
        private ComfyMinimumLimit comfyMinimumLimit;
        /**
         * Gson builds one ListDevices for each array element, in payload order. It takes the
         * element type from the generic field type; a raw List here would yield untyped maps
         * instead.
         */
        @SerializedName("listDevices")
        @Expose
        private List<ListDevices> listDevices;
        /**
         * Devices and groups arrive as separate arrays. ListDevices carries its own groupId string
         * under the same key name as ListGroups.groupId, and nothing in this class joins the two.
         */
        @SerializedName("listGroups")
        @Expose
        private List<ListGroups> listGroups;

        public ComfyMinimumLimit getComfyMinimumLimit() {
            return this.comfyMinimumLimit;
        }

        /**
         * Returns the list instance itself, not a copy, so changes made through it are seen by
         * every holder of this Data.
         */
        public List<ListDevices> getListDevices() {
            return this.listDevices;
        }

        public List<ListGroups> getListGroups() {
            return this.listGroups;
        }

        public void setComfyMinimumLimit(ComfyMinimumLimit comfyMinimumLimit) {
            this.comfyMinimumLimit = comfyMinimumLimit;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getListDevices.
         */
        public void setListDevices(List<ListDevices> listDevices) {
            this.listDevices = listDevices;
        }

        public void setListGroups(List<ListGroups> listGroups) {
            this.listGroups = listGroups;
        }
    }

    /**
     * One element of "listDevices". Wrapper-typed fields (Integer, Float) read as null when their
     * key is missing, while primitive fields (int, long, float) read as 0. The declared type of
     * each field therefore decides whether callers must null-check before unboxing.
     */
    public class ListDevices {
        @SerializedName("applianceId")
        @Expose
        private Integer applianceId;
        @SerializedName("applianceSubtype")
        @Expose
        private Integer applianceSubtype;
        @SerializedName("applianceType")
        @Expose
        private String applianceType;
        /**
         * Gson's String handling also accepts a bare JSON number or boolean here, so both "1.25"
         * and 1.25 in the payload arrive as the text 1.25. The same holds for every String field
         * in this file.
         */
        @SerializedName("avgDaily")
        @Expose
        private String avgDaily;
        @SerializedName("blockMessage")
        @Expose
        private String blockMessage;
        @SerializedName("broadcastName")
        @Expose
        private String broadcastName;
        @SerializedName("costToday")
        @Expose
        private String costToday;
        /**
         * Typed Integer here but long in ListGroups. A value above 2147483647, such as
         * 1700000000000, cannot be parsed into this field and makes deserialization fail.
         */
        @SerializedName("createdAt")
        @Expose
        private Integer createdAt;
        @SerializedName("deviceFilterDuration")
        @Expose
        private String deviceFilterDuration;
        @SerializedName("deviceFilterFlag")
        @Expose
        private Integer deviceFilterFlag;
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
        /**
         * Stored as a primitive even though the getter and one setter use Integer. A missing key
         * therefore reads as 0, and the getter never returns null.
         */
        @SerializedName("deviceStatus")
        @Expose
        private int deviceStatus;
        /**
         * Kept as two plain strings. Nothing here checks that deviceTimeZone and
         * deviceTimeZoneName agree, or turns either into a time zone object.
         */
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
         * Because this is an Integer, a JSON number with a fraction such as 12.5 fails to parse,
         * unlike avgDaily, which is a String and accepts it.
         */
        @SerializedName("estMonthly")
        @Expose
        private Integer estMonthly;
        @SerializedName("fpFailureAttempts")
        @Expose
        private int fpFailureAttempts;
        @SerializedName("fpSuccessAttempts")
        @Expose
        private int fpSuccessAttempts;
        /**
         * Because this is a long, it parses values beyond the int range that createdAt would
         * reject; a missing key gives 0.
         */
        @SerializedName("fwInitiatedAt")
        @Expose
        private long fwInitiatedAt;
        @SerializedName("fwVersion")
        @Expose
        private String fwVersion;
        @SerializedName("groupId")
        @Expose
        private String groupId;
        @SerializedName("humCalibrationOffset")
        @Expose
        private String humCalibrationOffset;
        @SerializedName("instantaneousCurrent")
        @Expose
        private String instantaneousCurrent;
        /**
         * Fields whose names start with "is" are numeric, not boolean. A JSON true or false fails
         * to parse into them; the Integer ones may be null, and the int ones default to 0.
         */
        @SerializedName("isBlocked")
        @Expose
        private Integer isBlocked;
        @SerializedName("isEnergyDevice")
        @Expose
        private Integer isEnergyDevice;
        @SerializedName("isFaren")
        @Expose
        private Integer isFaren;
        @SerializedName("isFotaRequired")
        @Expose
        private int isFotaRequired;
        @SerializedName("isOnceSyncedState")
        @Expose
        private int isOnceSyncedState;
        @SerializedName("isUpdatingFw")
        @Expose
        private int isUpdatingFw;
        @SerializedName("isWifiDisabled")
        @Expose
        private int isWifiDisabled;
        /**
         * lastAction and latestAction are filled independently from separate keys. Either may be
         * null while the other is present, and they do not share fields or defaults.
         */
        @SerializedName("lastAction")
        @Expose
        private LastAction lastAction;
        @SerializedName("latEnv")
        @Expose
        private LatEnv latEnv;
        @SerializedName("latestAction")
        @Expose
        private LatestAction latestAction;
        @SerializedName("latestBucketError")
        @Expose
        private int latestBucketError;
        @SerializedName("macAddress")
        @Expose
        private String macAddress;
        /**
         * The element type comes from ResMyRules, so any change to that class's mapped fields also
         * changes what is read here.
         */
        @SerializedName("myRules")
        @Expose
        private List<ResMyRules.MyRules> myRules;
        /**
         * Declared as Object, so Gson builds generic structures (maps, lists, strings, numbers,
         * booleans) rather than a typed class. Callers must inspect the runtime type and cast it.
         */
        @SerializedName("scheduleDetails")
        @Expose
        private Object scheduleDetails;
        @SerializedName("structureId")
        @Expose
        private String structureId;
        @SerializedName("tempCalibrationOffset")
        @Expose
        private String tempCalibrationOffset;
        @SerializedName("thermostatDeviceId")
        @Expose
        private String thermostatDeviceId;
        /**
         * A Float, so it is null when absent; unboxing it into a float without a check throws
         * NullPointerException.
         */
        @SerializedName("totalUnits")
        @Expose
        private Float totalUnits;
        @SerializedName("turboFailureAttempts")
        @Expose
        private int turboFailureAttempts;
        @SerializedName("turboSuccessAttempts")
        @Expose
        private int turboSuccessAttempts;
        @SerializedName("usageTimestamp")
        @Expose
        private String usageTimestamp;
        @SerializedName("usageToday")
        @Expose
        private String usageToday;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("wifiName")
        @Expose
        private String wifiName;

        /**
         * Returns null when the payload omitted the key. Writing int id = getApplianceId() then
         * throws NullPointerException during unboxing.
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

        public String getDeviceFilterDuration() {
            return this.deviceFilterDuration;
        }

        public Integer getDeviceFilterFlag() {
            return this.deviceFilterFlag;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getDeviceImageUrl() {
            return this.deviceImageUrl;
        }

        public String getDeviceName() {
            return this.deviceName;
        }

        public DeviceSettings getDeviceSettings() {
            return this.deviceSettings;
        }

        /**
         * Boxes the primitive field on each call. The result is never null, and a payload without
         * deviceStatus yields 0.
         */
        public Integer getDeviceStatus() {
            return Integer.valueOf(this.deviceStatus);
        }

        public String getDeviceTimeZone() {
            return this.deviceTimeZone;
        }

        public String getDeviceTimeZoneName() {
            return this.deviceTimeZoneName;
        }

        public String getDeviceType() {
            return this.deviceType;
        }

        public String getDeviceTypeVersion() {
            return this.deviceTypeVersion;
        }

        public Integer getEstMonthly() {
            return this.estMonthly;
        }

        public int getFpFailureAttempts() {
            return this.fpFailureAttempts;
        }

        public int getFpSuccessAttempts() {
            return this.fpSuccessAttempts;
        }

        /**
         * A missing key yields 0 here, not null, because the field is a primitive long.
         */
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

        public String getInstantaneousCurrent() {
            return this.instantaneousCurrent;
        }

        /**
         * May return null. An expression such as getIsBlocked() == 1 unboxes the value and throws
         * NullPointerException in that case.
         */
        public Integer getIsBlocked() {
            return this.isBlocked;
        }

        public Integer getIsEnergyDevice() {
            return this.isEnergyDevice;
        }

        public Integer getIsFaren() {
            return this.isFaren;
        }

        /**
         * A primitive, so it returns 0 both for an explicit 0 in the payload and for a missing
         * key.
         */
        public int getIsFotaRequired() {
            return this.isFotaRequired;
        }

        public int getIsOnceSyncedState() {
            return this.isOnceSyncedState;
        }

        public int getIsUpdatingFw() {
            return this.isUpdatingFw;
        }

        public int getIsWifiDisabled() {
            return this.isWifiDisabled;
        }

        public LastAction getLastAction() {
            return this.lastAction;
        }

        public LatEnv getLatEnv() {
            return this.latEnv;
        }

        public LatestAction getLatestAction() {
            return this.latestAction;
        }

        public int getLatestBucketError() {
            return this.latestBucketError;
        }

        public String getMacAddress() {
            return this.macAddress;
        }

        /**
         * Returns the stored list itself, so edits through it change this device's rules for every
         * other holder of the list.
         */
        public List<ResMyRules.MyRules> getMyRules() {
            return this.myRules;
        }

        public Object getScheduleDetails() {
            return this.scheduleDetails;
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

        public int getTurboFailureAttempts() {
            return this.turboFailureAttempts;
        }

        public int getTurboSuccessAttempts() {
            return this.turboSuccessAttempts;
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

        public String getWifiName() {
            return this.wifiName;
        }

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

        public void setBlockMessage(String blockMessage) {
            this.blockMessage = blockMessage;
        }

        public void setBroadcastName(String broadcastName) {
            this.broadcastName = broadcastName;
        }

        public void setCostToday(String costToday) {
            this.costToday = costToday;
        }

        public void setCreatedAt(Integer createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceFilterDuration(String deviceFilterDuration) {
            this.deviceFilterDuration = deviceFilterDuration;
        }

        public void setDeviceFilterFlag(Integer deviceFilterFlag) {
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

        /**
         * Two overloads exist: an int argument selects this one, and an Integer variable selects
         * the next.
         */
        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        /**
         * Unboxes into the int field, so passing null throws NullPointerException instead of
         * clearing the value.
         */
        public void setDeviceStatus(Integer deviceStatus) {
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

        public void setEstMonthly(Integer estMonthly) {
            this.estMonthly = estMonthly;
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

        public void setInstantaneousCurrent(String instantaneousCurrent) {
            this.instantaneousCurrent = instantaneousCurrent;
        }

        /**
         * Accepts null, which getIsBlocked then returns as-is.
         */
        public void setIsBlocked(Integer isBlocked) {
            this.isBlocked = isBlocked;
        }

        public void setIsEnergyDevice(Integer isEnergyDevice) {
            this.isEnergyDevice = isEnergyDevice;
        }

        public void setIsFaren(Integer isFaren) {
            this.isFaren = isFaren;
        }

        public void setIsFotaRequired(int isFotaRequired) {
            this.isFotaRequired = isFotaRequired;
        }

        public void setIsOnceSyncedState(int isOnceSyncedState) {
            this.isOnceSyncedState = isOnceSyncedState;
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

        public void setLatEnv(LatEnv latEnv) {
            this.latEnv = latEnv;
        }

        public void setLatestAction(LatestAction latestAction) {
            this.latestAction = latestAction;
        }

        public void setLatestBucketError(int latestBucketError) {
            this.latestBucketError = latestBucketError;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setMyRules(List<ResMyRules.MyRules> myRules) {
            this.myRules = myRules;
        }

        public void setScheduleDetails(Object scheduleDetails) {
            this.scheduleDetails = scheduleDetails;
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

        public void setTurboFailureAttempts(int turboFailureAttempts) {
            this.turboFailureAttempts = turboFailureAttempts;
        }

        public void setTurboSuccessAttempts(int turboSuccessAttempts) {
            this.turboSuccessAttempts = turboSuccessAttempts;
        }

        public void setUsageTimestamp(String usageTimestamp) {
            this.usageTimestamp = usageTimestamp;
        }

        public void setUsageToday(String usageToday) {
            this.usageToday = usageToday;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        /**
         * Every field here, temp included, is a String without an initial value. Number-like
         * values come back as text for callers to parse, and an absent key leaves the field null.
         */
        public class LastAction {
            @SerializedName("deviceStatus")
            @Expose
            private String deviceStatus;
            /**
             * The payload key is the all-lowercase "fanspeed". The annotation, not the field name,
             * controls the mapping, so renaming the field has no effect on parsing but editing the
             * string does.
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
            @SerializedName("temp")
            @Expose
            private String temp;
            @SerializedName("turbo")
            @Expose
            private String turbo;

            /**
             * Returns a String, unlike the int deviceStatus of the enclosing ListDevices. The two
             * come from different JSON objects, and nothing here links them.
             */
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

            public String getTurbo() {
                return this.turbo;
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

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public void setTurbo(String turbo) {
                this.turbo = turbo;
            }
        }

        /**
         * Holds two primitive floats. A missing key gives 0.0, which cannot be told apart from a
         * payload that sent 0.
         */
        public class LatEnv {
            @SerializedName("humidity")
            @Expose
            private float humidity;
            @SerializedName("temp")
            @Expose
            private float temp;

            /**
             * Returns the raw float as parsed; this class does no rounding or unit conversion.
             */
            public float getHumidity() {
                return this.humidity;
            }

            public float getTemp() {
                return this.temp;
            }

            public void setHumidity(float humidity) {
                this.humidity = humidity;
            }

            public void setTemp(float temp) {
                this.temp = temp;
            }
        }

        /**
         * Unlike LastAction, four fields start with values: fanSpeed "high", mode "cool", power
         * "off" and turbo from DeviceSetting.TURBO. These apply only when the constructor runs,
         * and a null stored later is returned unchanged by every getter except getTurbo.
         */
        public class LatestAction {
            @SerializedName("actionSource")
            @Expose
            private String actionSource;
            @SerializedName("deviceStatus")
            @Expose
            private String deviceStatus;
            @SerializedName("fanspeed")
            @Expose
            private String fanSpeed = "high";
            @SerializedName("light")
            @Expose
            private String light;
            @SerializedName("mode")
            @Expose
            private String mode = "cool";
            /**
             * moderules and uirules are kept as raw strings. Nothing in this class parses them, so
             * any structure inside is for the caller to decode.
             */
            @SerializedName("moderules")
            @Expose
            private String modeRules;
            @SerializedName("ontimestamp")
            @Expose
            private String onTimeStamp;
            @SerializedName("power")
            @Expose
            private String power = "off";
            @SerializedName("sleep")
            @Expose
            private String sleep;
            /**
             * The timestamp fields differ in type: startTurboTimeStamp and statusTimeStamp are
             * long and read 0 when absent, while onTimeStamp and timeStamp are Strings and read
             * null.
             */
            @SerializedName("startTurboTimestamp")
            @Expose
            private long startTurboTimeStamp;
            @SerializedName("statustimestamp")
            @Expose
            private long statusTimeStamp;
            @SerializedName("swing")
            @Expose
            private String swing;
            @SerializedName("temp")
            @Expose
            private String temp;
            @SerializedName("timestamp")
            @Expose
            private String timeStamp;
            @SerializedName("turbo")
            @Expose
            private String turbo = DeviceSetting.TURBO.getValue();
            @SerializedName("uirules")
            @Expose
            private String uiRules;

            public String getDeviceStatus() {
                return this.deviceStatus;
            }

            /**
             * Returns whatever the field holds, including null. The "high" initializer is not
             * applied again after setFanSpeed(null).
             */
            public String getFanSpeed() {
                return this.fanSpeed;
            }

            public String getLight() {
                return this.light;
            }

            public String getMode() {
                return this.mode;
            }

            public String getModeRules() {
                return this.modeRules;
            }

            public String getOnTimeStamp() {
                return this.onTimeStamp;
            }

            public String getPower() {
                return this.power;
            }

            public String getSleep() {
                return this.sleep;
            }

            public long getStartTurboTimeStamp() {
                return this.startTurboTimeStamp;
            }

            public long getStatusTimeStamp() {
                return this.statusTimeStamp;
            }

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
             * Falls back to DeviceSetting.TURBO's value whenever the field is null, for example
             * after setTurbo(null), so this getter never returns null. getFanSpeed, getMode and
             * getPower have no such fallback.
             */
            public String getTurbo() {
                String turbo = this.turbo;
                return turbo == null ? DeviceSetting.TURBO.getValue() : turbo;
            }

            public String getUiRules() {
                return this.uiRules;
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

            public void setModeRules(String modeRules) {
                this.modeRules = modeRules;
            }

            public void setOnTimeStamp(String onTimeStamp) {
                this.onTimeStamp = onTimeStamp;
            }

            public void setPower(String power) {
                this.power = power;
            }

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

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            /**
             * Accepts null; getTurbo then reports the DeviceSetting.TURBO value rather than null.
             */
            public void setTurbo(String turbo) {
                this.turbo = turbo;
            }

            public void setUiRules(String uiRules) {
                this.uiRules = uiRules;
            }
        }

        /**
         * All seven settings are Strings. A JSON number or boolean in any of them still parses,
         * with booleans becoming "true" or "false", and a missing key reads as null.
         */
        public class DeviceSettings {
            @SerializedName("brightnessValue")
            @Expose
            private String brightnessValue;
            @SerializedName("defaultImage")
            @Expose
            private String defaultImage;
            /**
             * The keys "downtbpower", "tbenabled" and "tbsensitivity" are lowercase in the
             * payload, while the fields are camel-cased. Only the annotation strings must stay as
             * they are.
             */
            @SerializedName("downtbpower")
            @Expose
            private String downTbPower;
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

            public String getBrightnessValue() {
                return this.brightnessValue;
            }

            public String getDefaultImage() {
                return this.defaultImage;
            }

            public String getDownTbPower() {
                return this.downTbPower;
            }

            public String getScreenDisplayValue() {
                return this.screenDisplayValue;
            }

            public String getTbEnabled() {
                return this.tbEnabled;
            }

            public String getTbSensitivity() {
                return this.tbSensitivity;
            }

            public String getTransmitterValue() {
                return this.transmitterValue;
            }

            public void setBrightnessValue(String brightnessValue) {
                this.brightnessValue = brightnessValue;
            }

            public void setDefaultImage(String defaultImage) {
                this.defaultImage = defaultImage;
            }

            public void setDownTbPower(String downTbPower) {
                this.downTbPower = downTbPower;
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
    }

    /**
     * One element of "listGroups". Its createdAt is a long, so values beyond the int range parse
     * here, unlike ListDevices.createdAt.
     */
    public class ListGroups {
        @SerializedName("createdAt")
        @Expose
        private long createdAt;
        @SerializedName("groupId")
        @Expose
        private String groupId;
        @SerializedName("groupName")
        @Expose
        private String groupName;
        @SerializedName("imageId")
        @Expose
        private String imageId;
        /**
         * Each group carries its own isFaren, separate from the one on each ListDevices. Nothing
         * here checks that a group and its devices agree.
         */
        @SerializedName("isFaren")
        @Expose
        private Integer isFaren;
        /**
         * Null when the key is absent, so callers must check it before reading mode, power or
         * temp.
         */
        @SerializedName("latestState")
        @Expose
        private LatestState latestState;
        @SerializedName("userId")
        @Expose
        private String userId;

        /**
         * A primitive long, so a group whose payload lacks createdAt reports 0.
         */
        public long getCreatedAt() {
            return this.createdAt;
        }

        public String getGroupId() {
            return this.groupId;
        }

        public String getGroupName() {
            return this.groupName;
        }

        public String getImageId() {
            return this.imageId;
        }

        public Integer getIsFaren() {
            return this.isFaren;
        }

        public LatestState getLatestState() {
            return this.latestState;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setIsFaren(Integer isFaren) {
            this.isFaren = isFaren;
        }

        public void setLatestState(LatestState latestState) {
            this.latestState = latestState;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Maps the same three keys LatestAction uses for mode, power and temp, but with no initial
         * values, so each reads null when its key is absent.
         */
        public class LatestState {
            @SerializedName("mode")
            @Expose
            private String mode;
            @SerializedName("power")
            @Expose
            private String power;
            @SerializedName("temp")
            @Expose
            private String temp;

            public String getMode() {
                return this.mode;
            }

            public String getPower() {
                return this.power;
            }

            public String getTemp() {
                return this.temp;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setPower(String power) {
                this.power = power;
            }

            /**
             * Stores the text as given. No parsing or range check happens here, so the value stays
             * whatever string the caller supplies.
             */
            public void setTemp(String temp) {
                this.temp = temp;
            }
        }
    }
}
