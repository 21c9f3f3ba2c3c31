package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Widget status response. Its Data pairs the latest action with the thermostat preferences, and
 * both are null until set.
 */
public class ResWidgetStatResponse extends ResBase {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("latestAction")
        private LatestAction latestAction;
        /**
         * The tjd string here is "preferences", while the field and its accessors say
         * preferenceSettings. Renaming one does not rename the other.
         */
        @SerializedName("preferences")
        private WidgetThermostatPreference preferenceSettings;

        public LatestAction getLatestAction() {
            return latestAction;
        }

        public WidgetThermostatPreference getPreferenceSettings() {
            return preferenceSettings;
        }

        public void setLatestAction(LatestAction latestAction) {
            this.latestAction = latestAction;
        }

        public void setPreferenceSettings(WidgetThermostatPreference preferenceSettings) {
            this.preferenceSettings = preferenceSettings;
        }
    }

    /**
     * A plain code and message pair. code reads 0 and message reads null when never set.
     */
    public static class APIError {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * The accessors use the short Sp names while the tjd strings spell out SetPoint, so search for
     * both forms. All four set points are Strings.
     */
    public static class WidgetThermostatManualSettings  {
        @SerializedName("autoCoolSetPoint")
        private String autoCoolSp;
        @SerializedName("autoHeatSetPoint")
        private String autoHeatSp;
        @SerializedName("coolSetPoint")
        private String coolSp;
        @SerializedName("heatSetPoint")
        private String heatSp;

        public String getAutoCoolSp() {
            return autoCoolSp;
        }

        public String getAutoHeatSp() {
            return autoHeatSp;
        }

        public String getCoolSp() {
            return coolSp;
        }

        public String getHeatSp() {
            return heatSp;
        }

        public void setAutoCoolSp(String autoCoolSp) {
            this.autoCoolSp = autoCoolSp;
        }

        public void setAutoHeatSp(String autoHeatSp) {
            this.autoHeatSp = autoHeatSp;
        }

        public void setCoolSp(String coolSp) {
            this.coolSp = coolSp;
        }

        public void setHeatSp(String heatSp) {
            this.heatSp = heatSp;
        }
    }

    public static class WidgetThermostatPreference {
        @SerializedName("manualSettings")
        private WidgetThermostatManualSettings manualSettings;
        /**
         * mode here is an int, but LatestAction.mode is a String, so comparing the two needs a
         * conversion.
         */
        @SerializedName("mode")
        private int mode;


        public WidgetThermostatManualSettings getManualSettings() {
            return manualSettings;
        }

        public int getMode() {
            return mode;
        }

        public void setManualSettings(WidgetThermostatManualSettings manualSettings) {
            this.manualSettings = manualSettings;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }

    public static class LatestAction {
        @SerializedName("mode")
        private String mode;
        @SerializedName("power")
        private String power;
        @SerializedName("temp")
        private String temp;

        public String getMode() {
            return mode;
        }

        public String getPower() {
            return power;
        }

        public String getTemp() {
            return temp;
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
}
