/*
 * Mutable holder for a request that edits a vocation schedule: a caller fills it through setters,
 * then reads it back through getters or hands it to a serializer. The outer object carries
 * identity, app and time-zone fields plus two VocationSettings, one for the start and one for the
 * end. Each VocationSettings nests an Actions object holding four string values. An
 * ApplianceObject pairs an appliance id with its type. No method here validates or derives
 * anything, so each getter returns what its setter last stored, or the Java default if it was
 * never set.
 */
package com.brinono.app.cielohome.network.request;

public class ReqEdtVocationSchedule {
    /**
     * Nested object that stays null until setApplianceObject is called; a serializer would write
     * it as a sub-object holding applianceId and applianceType.
     */
    private ApplianceObject applianceObject;
    private String applicationType;
    private String applicationVersion;
    /**
     * deviceCreatedAt and lastUpdatedAt are primitive longs, so they read 0, not null, when never
     * set, and a field-based serializer always writes them.
     */
    private long deviceCreatedAt;
    private String deviceId;
    private String deviceTimeZoneName;
    private String deviceTimeZoneOffset;
    private VocationSettings endSettings;
    /**
     * isEnabled is an int rather than a boolean, so any integer is accepted; nothing here limits
     * it to 0 or 1.
     */
    private int isEnabled;
    /**
     * These fields use a lowercase s in Basestring, while their accessors say BaseString; a
     * serializer that reads fields rather than accessors writes keys with the field spelling.
     */
    private int isLightBasestring;
    private int isSwingBasestring;
    private long lastUpdatedAt;
    private String macAddress;
    private String mobileDeviceId;
    private String scheduleId;
    /**
     * startSettings and endSettings share the VocationSettings type but are separate references,
     * so setting one leaves the other alone, while passing one instance to both setters makes them
     * the same object.
     */
    private VocationSettings startSettings;

    /**
     * actionString and actions are independent fields, so nothing here keeps the string and the
     * Actions object in agreement.
     */
    public static class VocationSettings{
        private String actionString;
        private Actions actions;
        private String cs0;
        private String cs1;
        private String dps;
        /**
         * scheduleDatetime is kept as a String; no format is checked or parsed here.
         */
        private String scheduleDatetime;

        public String getActionString() {
            return this.actionString;
        }

        public Actions getActions() {
            return this.actions;
        }

        public String getCs0() {
            return this.cs0;
        }

        public String getCs1() {
            return this.cs1;
        }

        public String getDps() {
            return this.dps;
        }

        public String getScheduleDatetime() {
            return this.scheduleDatetime;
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

    /**
     * All four values are Strings, including temp, so a caller holding numbers must turn them into
     * text before calling the setters.
     */
    public static class Actions{
        private String fanspeed;
        private String mode;
        private String power;
        private String temp;

        public String getFanspeed() {
            return this.fanspeed;
        }

        public String getMode() {
            return this.mode;
        }

        public String getPower() {
            return this.power;
        }

        public String getTemp() {
            return this.temp;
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
     * applianceId is a String here, unlike the Integer applianceId in ReqRegisterDev.Appliance, so
     * the two types write the id in different JSON forms.
     */
    public static class ApplianceObject{
        private String applianceId;
        private String applianceType;

        public String getApplianceId() {
            return this.applianceId;
        }

        public String getApplianceType() {
            return this.applianceType;
        }

        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }
    }

    public ApplianceObject getApplianceObject() {
        return this.applianceObject;
    }

    public String getApplicationType() {
        return this.applicationType;
    }

    public String getApplicationVersion() {
        return this.applicationVersion;
    }

    public long getDeviceCreatedAt() {
        return this.deviceCreatedAt;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceTimeZoneName() {
        return this.deviceTimeZoneName;
    }

    public String getDeviceTimeZoneOffset() {
        return this.deviceTimeZoneOffset;
    }

    public VocationSettings getEndSettings() {
        return this.endSettings;
    }

    public int getIsEnabled() {
        return this.isEnabled;
    }

    public int getIsLightBaseString() {
        return this.isLightBasestring;
    }

    public int getIsSwingBaseString() {
        return this.isSwingBasestring;
    }

    public long getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getMobileDeviceId() {
        return this.mobileDeviceId;
    }

    public String getScheduleId() {
        return this.scheduleId;
    }

    public VocationSettings getStartSettings() {
        return this.startSettings;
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
}
