/*
 * Collects the fields Gson writes for one timer entry: the device (macAddress, deviceId,
 * deviceCreatedAt, time zone name and offset), scheduleDateTime, settings in a nested Actions
 * object, an ApplianceObject, and client fields such as applicationType and mobileDeviceId. In the
 * outer class only three fields carry @SerializedName; under Gson's default naming the rest are
 * written under their Java names, so renaming them changes the JSON. Actions and ApplianceObject
 * are static nested classes distinct from the same-named classes in ReqComfy and
 * ReqChangeAppliance, attached through setActions and setApplianceObject.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDevTimer {

    /**
     * The Java name ends in BaseString, but the key stays "isSwingBasestring", matching the key in
     * ReqComfy; as an int it is 0 and still written when unset.
     */
    @SerializedName("isSwingBasestring")
    private int isSwingBaseString;

    /**
     * The key "scheduleDatetime" uses a lowercase "time", while the field and its accessors say
     * DateTime; renaming the field keeps the key, but changing the annotation does not.
     */
    @SerializedName("scheduleDatetime")
    private String scheduleDateTime;

    /**
     * No annotation, so the key is "actions", taken from the field name; it stays null until
     * setActions is called.
     */
    private Actions actions;

    @SerializedName("isLightBasestring")
    private int isLightBaseString;

    /**
     * The String fields from here down carry no annotation either, so each key equals its field
     * name, e.g. scheduleId is written as "scheduleId".
     */
    private String actionString;
    private String cs0;
    private String cs1;
    /**
     * A long, unlike the String createdAt in ReqDeleteDev and ReqChangeDevInfo, so it is 0 when
     * unset and a caller holding text must parse it first.
     */
    private long deviceCreatedAt;
    private String dps;
    private String macAddress;
    private String scheduleId;
    private String applicationType;
    private String applicationVersion;
    private ApplianceObject applianceObject;
    private String deviceId;
    /**
     * Name and offset are separate Strings set independently; nothing here derives one from the
     * other or checks that they agree.
     */
    private String deviceTimeZoneName;
    private String deviceTimeZoneOffset;
    private String mobileDeviceId;

    public String getActionString() {
        return actionString;
    }

    public Actions getActions() {
        return actions;
    }

    public ApplianceObject getApplianceObject() {
        return applianceObject;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getCs0() {
        return cs0;
    }

    public String getCs1() {
        return cs1;
    }

    public long getDeviceCreatedAt() {
        return deviceCreatedAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTimeZoneName() {
        return deviceTimeZoneName;
    }

    public String getDeviceTimeZoneOffset() {
        return deviceTimeZoneOffset;
    }

    public String getDps() {
        return dps;
    }

    public int getIsLightBaseString() {
        return isLightBaseString;
    }

    public int getIsSwingBaseString() {
        return isSwingBaseString;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public String getScheduleDateTime() {
        return scheduleDateTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    public void setApplianceObject(ApplianceObject applianceObject) {
        this.applianceObject = applianceObject;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setCs0(String cs0) {
        this.cs0 = cs0;
    }

    public void setCs1(String cs1) {
        this.cs1 = cs1;
    }

    public void setDeviceCreatedAt(long deviceCreatedAt) {
        this.deviceCreatedAt = deviceCreatedAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public void setDeviceTimeZoneOffset(String deviceTimeZoneOffset) {
        this.deviceTimeZoneOffset = deviceTimeZoneOffset;
    }

    public void setDps(String dps) {
        this.dps = dps;
    }

    public void setIsLightBaseString(int isLightBaseString) {
        this.isLightBaseString = isLightBaseString;
    }

    public void setIsSwingBaseString(int isSwingBaseString) {
        this.isSwingBaseString = isSwingBaseString;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setScheduleDateTime(String scheduleDateTime) {
        this.scheduleDateTime = scheduleDateTime;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Holds four settings as Strings; unlike ReqComfy.Actions it has no light, swing, uirules or
     * moderules fields, so this object cannot carry those values.
     */
    public static class Actions {

        /**
         * The only annotated field in this class, mapping fanSpeed to the lowercase key
         * "fanspeed"; mode, power and temp use their field names as keys.
         */
        @SerializedName("fanspeed")
        private String fanSpeed;
        private String mode;
        private String power;
        private String temp;

        public String getFanSpeed() {
            return fanSpeed;
        }

        public String getMode() {
            return mode;
        }

        public String getPower() {
            return power;
        }

        public String getTemp() {
            return temp;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }
    }

    /**
     * Without annotations its keys come from the field names applianceId and applianceType, the
     * same keys ReqChangeAppliance.ApplianceObject declares explicitly, yet the two are distinct
     * types and one cannot be passed where the other is expected.
     */
    public static class ApplianceObject {
        private String applianceId;
        private String applianceType;

        public String getApplianceId() {
            return applianceId;
        }

        public String getApplianceType() {
            return applianceType;
        }

        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }
    }
}
