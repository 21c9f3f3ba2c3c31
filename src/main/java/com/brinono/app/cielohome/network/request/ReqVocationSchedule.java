/*
 * Holds a request with two groups of settings, one under "startSettings" and one under
 * "endSettings", plus the appliance and device details shared by both. Each group has its own
 * action values, date-time string and pass-through strings. There are no @SerializedName
 * annotations, so Gson takes every JSON key from the Java field name: fanspeed is written as
 * "fanspeed" and startSettings as "startSettings". Renaming any field therefore changes the wire
 * format. The nested objects are attached through setters and serialized as sub-objects.
 */
package com.brinono.app.cielohome.network.request;

public class ReqVocationSchedule {

    /**
     * Carries four action keys, all strings; unlike EditScheduleActions it has no light, swing or
     * uirules.
     */
    public static class Actions {
        /**
         * The field name is the JSON key, so renaming this to fanSpeed would change the key to
         * "fanSpeed".
         */
        private String fanspeed;
        private String mode;
        private String power;
        private String temp;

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
     * One type serves both the start and end groups. Because the setters keep references, passing
     * the same instance to both makes any later change show up under both keys.
     */
    public static class VocationSettings {
        private String actionString;
        private Actions actions;
        private String cs0;
        private String cs1;
        private String dps;
        /**
         * Passed through unchanged; no date parsing or format check happens here.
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

    /**
     * Without annotations the key is "applianceObject", the same key ReqSchedule uses, but this is
     * a separate type with no shared code.
     */
    private ApplianceObject applianceObject;
    private String applicationType;
    private String applicationVersion;
    /**
     * Primitive long, written as 0 when unset, whereas null objects are omitted under Gson's
     * default settings.
     */
    private long deviceCreatedAt;
    private String deviceId;
    private String deviceTimeZoneName;
    private String deviceTimeZoneOffset;
    /**
     * Written under "endSettings". Under Gson's default settings a null value drops the whole
     * sub-object.
     */
    private VocationSettings endSettings;
    /**
     * The key comes from this field, "isLightBasestring", not from the getter name
     * getIsLightBaseString with its capital S, because Gson reads fields, not accessors. The same
     * holds for the swing flag below.
     */
    private int isLightBasestring;
    private int isSwingBasestring;
    private String macAddress;
    private String mobileDeviceId;
    /**
     * Written under "startSettings", with the same VocationSettings shape as endSettings.
     */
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

    public int getIsLightBaseString() {
        return isLightBasestring;
    }

    public int getIsSwingBaseString() {
        return isSwingBasestring;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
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

    public void setIsLightBaseString(int isLightBasestring) {
        this.isLightBasestring = isLightBasestring;
    }

    public void setIsSwingBaseString(int isSwingBasestring) {
        this.isSwingBasestring = isSwingBasestring;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public void setStartSettings(VocationSettings startSettings) {
        this.startSettings = startSettings;
    }
}
