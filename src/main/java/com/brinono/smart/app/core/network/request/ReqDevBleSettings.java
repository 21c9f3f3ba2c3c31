/*
 * Holds a device's Bluetooth-side state as a Gson request body: identifiers, a last-sync time, and
 * three nested groups for settings, environment readings and latest actions. Callers fill it
 * through setters. The nested objects are stored by reference, so changing one after it is set
 * also changes what is later serialized. Every value except the long timestamps is text, so the
 * JSON carries whatever string the caller supplied.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqDevBleSettings {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change the wire
     * format; this holds for every annotated field in this file.
     */
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Null until setDeviceSettings is called. With Gson's default settings a null object is left
     * out of the JSON rather than written as null.
     */
    @SerializedName("deviceSettings")
    private DeviceSettings deviceSettings;

    /**
     * A primitive long, so it is always written; if it is never set it goes out as 0 rather than
     * being omitted.
     */
    @SerializedName("lastDeviceSync")
    private long lastDeviceSync;

    @SerializedName("latEnvVar")
    private LatEnvVar latEnvVar;

    @SerializedName("latestActions")
    private LatestActions latestActions;

    @SerializedName("macAddress")
    private String macAddress;

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public long getLastDeviceSync() {
        return lastDeviceSync;
    }

    public LatEnvVar getLatEnvVar() {
        return latEnvVar;
    }

    public LatestActions getLatestActions() {
        return latestActions;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public void setLastDeviceSync(long lastDeviceSync) {
        this.lastDeviceSync = lastDeviceSync;
    }

    public void setLatEnvVar(LatEnvVar latEnvVar) {
        this.latEnvVar = latEnvVar;
    }

    public void setLatestActions(LatestActions latestActions) {
        this.latestActions = latestActions;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Humidity and temperature readings kept as strings, so no unit or number format is enforced
     * here; a reading the caller formats as "24.5" is sent exactly as that text.
     */
    public static class LatEnvVar {
        @SerializedName("humidity")
        private String humidity;

        @SerializedName("temperature")
        private String temperature;

        public String getHumidity() {
            return humidity;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }

    /**
     * Snapshot of the latest appliance commands. The two long fields default to 0 and are always
     * sent, while any string left unset is null.
     */
    public static class LatestActions {
        @SerializedName("actionSource")
        private String actionSource;

        @SerializedName("fanspeed")
        private String fanspeed;

        /**
         * The JSON key is all lower case, followme, unlike the Java name, so code that reads raw
         * JSON must use the lower-case key.
         */
        @SerializedName("followme")
        private String followMe;

        @SerializedName("mode")
        private String mode;

        /**
         * modeTimestamp and timestamp are separate values that are set independently; nothing here
         * keeps them in any order relative to each other.
         */
        @SerializedName("modeTimestamp")
        private long modeTimestamp;

        @SerializedName("power")
        private String power;

        @SerializedName("sleep")
        private String sleep;

        @SerializedName("swing")
        private String swing;

        @SerializedName("temp")
        private String temp;

        @SerializedName("timestamp")
        private long timestamp;

        public String getActionSource() {
            return actionSource;
        }

        public String getFanspeed() {
            return fanspeed;
        }

        public String getFollowMe() {
            return followMe;
        }

        public String getMode() {
            return mode;
        }

        public long getModeTimestamp() {
            return modeTimestamp;
        }

        public String getPower() {
            return power;
        }

        public String getSleep() {
            return sleep;
        }

        public String getSwing() {
            return swing;
        }

        public String getTemp() {
            return temp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setActionSource(String actionSource) {
            this.actionSource = actionSource;
        }

        public void setFanspeed(String fanspeed) {
            this.fanspeed = fanspeed;
        }

        public void setFollowMe(String followMe) {
            this.followMe = followMe;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setModeTimestamp(long modeTimestamp) {
            this.modeTimestamp = modeTimestamp;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSleep(String sleep) {
            this.sleep = sleep;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Device configuration values, all carried as strings, including battery voltage and
     * brightness, so any numeric checks or conversions are left to whoever sets or reads them.
     */
    public static class DeviceSettings {
        @SerializedName("batteryVoltage")
        private String batteryVoltage;

        @SerializedName("bluetoothPin")
        private String bluetoothPin;

        @SerializedName("brightnessValue")
        private String brightnessValue;

        @SerializedName("displayPreference")
        private String displayPreference;

        /**
         * A string, not a boolean, so Gson writes the text exactly as set and never coerces it to
         * true or false.
         */
        @SerializedName("isBleAlwaysEnabled")
        private String isBleAlwaysEnabled;

        @SerializedName("powerSaving")
        private String powerSaving;

        @SerializedName("screenDisplayValue")
        private String screenDisplayValue;

        @SerializedName("temperatureUnit")
        private String temperatureUnit;

        public String getBatteryVoltage() {
            return batteryVoltage;
        }

        public String getBluetoothPin() {
            return bluetoothPin;
        }

        public String getBrightnessValue() {
            return brightnessValue;
        }

        public String getDisplayPreference() {
            return displayPreference;
        }

        public String getIsBleAlwaysEnabled() {
            return isBleAlwaysEnabled;
        }

        public String getPowerSaving() {
            return powerSaving;
        }

        public String getScreenDisplayValue() {
            return screenDisplayValue;
        }

        public String getTemperatureUnit() {
            return temperatureUnit;
        }

        public void setBatteryVoltage(String batteryVoltage) {
            this.batteryVoltage = batteryVoltage;
        }

        public void setBluetoothPin(String bluetoothPin) {
            this.bluetoothPin = bluetoothPin;
        }

        public void setBrightnessValue(String brightnessValue) {
            this.brightnessValue = brightnessValue;
        }

        public void setDisplayPreference(String displayPreference) {
            this.displayPreference = displayPreference;
        }

        public void setIsBleAlwaysEnabled(String isBleAlwaysEnabled) {
            this.isBleAlwaysEnabled = isBleAlwaysEnabled;
        }

        public void setPowerSaving(String powerSaving) {
            this.powerSaving = powerSaving;
        }

        public void setScreenDisplayValue(String screenDisplayValue) {
            this.screenDisplayValue = screenDisplayValue;
        }

        public void setTemperatureUnit(String temperatureUnit) {
            this.temperatureUnit = temperatureUnit;
        }
    }

}
