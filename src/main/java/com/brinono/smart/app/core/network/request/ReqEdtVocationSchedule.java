/*
 * Describes a device schedule with a start and an end: device, app and time-zone identity, an
 * enabled flag, a last-updated time, and two VocationSettings objects. Each VocationSettings
 * carries its own schedule time, Actions and text fields, so start and end are set independently,
 * whereas ReqDevTimer keeps one such set at its top level. No field has @SerializedName. When this
 * is serialized with Gson's default naming, each JSON key is the Java field name, so renaming any
 * field changes the wire format.
 */
package com.brinono.smart.app.core.network.request;

public class ReqEdtVocationSchedule {

    private ApplianceObject applianceObject;

    private String applicationType;

    private String applicationVersion;

    /**
     * A primitive long, written as 0 when it is never set; lastUpdatedAt behaves the same way.
     */
    private long deviceCreatedAt;

    private String deviceId;

    private String deviceTimeZoneName;

    private String deviceTimeZoneOffset;

    /**
     * Null until set. With Gson defaults a null endSettings is omitted entirely, so a receiver
     * sees no end block at all rather than an empty one.
     */
    private VocationSettings endSettings;

    /**
     * An int flag, not a boolean: whatever number is set is sent, and an unset value goes out as
     * 0.
     */
    private int isEnabled;

    /**
     * The field spelling with a lower-case s is what reaches the JSON. The accessors are named
     * getIsLightBaseString and setIsLightBaseString, but Gson reads fields, not accessors, so
     * renaming the accessors is harmless while renaming this field is not.
     */
    private int isLightBasestring;

    private int isSwingBasestring;

    private long lastUpdatedAt;

    private String macAddress;

    private String mobileDeviceId;

    private String scheduleId;

    private VocationSettings startSettings;

    public ApplianceObject getApplianceObject() {
        return applianceObject;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationVersion() {
        return applicationVersion;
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

    public VocationSettings getEndSettings() {
        return endSettings;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public int getIsLightBaseString() {
        return isLightBasestring;
    }

    public int getIsSwingBaseString() {
        return isSwingBasestring;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public VocationSettings getStartSettings() {
        return startSettings;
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

    public void setEndSettings(VocationSettings endSettings) {
        this.endSettings = endSettings;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsLightBaseString(int isLightBasestring) {
        this.isLightBasestring = isLightBasestring;
    }

    public void setIsSwingBaseString(int isSwingBasestring) {
        this.isSwingBasestring = isSwingBasestring;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStartSettings(VocationSettings startSettings) {
        this.startSettings = startSettings;
    }

    /**
     * Same shape as ReqDevTimer.ApplianceObject, but a separate type, so instances of one cannot
     * be assigned to the other.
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

    /**
     * Same fields as ReqDevTimer.Actions, but here the field itself is named fanspeed, so both
     * classes produce the key fanspeed, one by annotation and one by field name.
     */
    public static class Actions {

        private String fanspeed;

        /**
         * The explicit 0 is also an int's default, so the initializer changes nothing; the value
         * is always written.
         */
        private int fanSpeedPercentage = 0;

        private String mode;

        private String power;

        private String temp;

        public int getFanSpeedPercentage() {
            return fanSpeedPercentage;
        }

        public String getFanspeed() {
            return fanspeed;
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

        public void setFanSpeedPercentage(int fanSpeedPercentage) {
            this.fanSpeedPercentage = fanSpeedPercentage;
        }

        public void setFanspeed(String fanspeed) {
            this.fanspeed = fanspeed;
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
     * One end of the schedule, used for both startSettings and endSettings. The setters store
     * references, so passing one instance to both makes the two blocks identical, and any later
     * change shows up in each.
     */
    public static class VocationSettings {

        private String actionString;

        private Actions actions;

        private String cs0;

        private String cs1;

        private String dps;

        /**
         * Matches the annotated scheduleDatetime key in ReqDevTimer without needing an annotation;
         * the value is a free-form string.
         */
        private String scheduleDatetime;

        public String getActionString() {
            return actionString;
        }

        public Actions getActions() {
            return actions;
        }

        public String getCs0() {
            return cs0;
        }

        public String getCs1() {
            return cs1;
        }

        public String getDps() {
            return dps;
        }

        public String getScheduleDatetime() {
            return scheduleDatetime;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public void setActions(Actions actions) {
            this.actions = actions;
        }

        public void setCs0(String cs0) {
            this.cs0 = cs0;
        }

        public void setCs1(String cs1) {
            this.cs1 = cs1;
        }

        public void setDps(String dps) {
            this.dps = dps;
        }

        public void setScheduleDatetime(String scheduleDatetime) {
            this.scheduleDatetime = scheduleDatetime;
        }
    }

}
