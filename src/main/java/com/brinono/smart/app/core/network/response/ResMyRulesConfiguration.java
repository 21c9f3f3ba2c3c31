/*
 * Maps a rules configuration whose JSON uses the numeric string keys "1" to "5" onto named String
 * fields, plus an activeTemplates object read into ActiveTemplate. ActiveTemplate reuses the keys
 * "1", "3", "4" and "5" for int template ids, which pair by key with comfyTemp, comfyHumidity,
 * comfyMax and comfyHumidControl. Key "2", devRange, has no template entry.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResMyRulesConfiguration {

    /**
     * Gson matches these keys as literal strings, so field order does not matter but the digit in
     * each annotation does. Swapping two digits silently moves values between fields.
     */
    @Expose
    @SerializedName("1")
    private String comfyTemp;

    @Expose
    @SerializedName("2")
    private String devRange;

    @Expose
    @SerializedName("3")
    private String comfyHumidity;

    @Expose
    @SerializedName("4")
    private String comfyMax;

    @Expose
    @SerializedName("5")
    private String comfyHumidControl;

    private String tempRangeLimit;

    /**
     * The key is the plural activeTemplates. When the JSON lacks it, this field stays null, so
     * callers of getActiveTemplate() must handle null.
     */
    @Expose
    @SerializedName("activeTemplates")
    private ActiveTemplate activeTemplate;


    /**
     * Each int stays 0 when its key is absent, because Gson leaves missing primitive fields at
     * their default.
     */
    public static class ActiveTemplate {

        @Expose
        @SerializedName("1")
        private int comfyTempTemplate;

        @Expose
        @SerializedName("3")
        private int comfyHumidityTemplate;

        @Expose
        @SerializedName("4")
        private int comfyMaxTemplate;

        @Expose
        @SerializedName("5")
        private int comfyHumidCtrlTemplate;

        public int getComfyTempTemplate() {
            return comfyTempTemplate;
        }

        public int getComfyHumidityTemplate() {
            return comfyHumidityTemplate;
        }

        public int getComfyMaxTemplate() {
            return comfyMaxTemplate;
        }

        public int getComfyHumidCtrlTemplate() {
            return comfyHumidCtrlTemplate;
        }

        public void setComfyTempTemplate(int comfyTempTemplate) {
            this.comfyTempTemplate = comfyTempTemplate;
        }

        public void setComfyHumidityTemplate(int comfyHumidityTemplate) {
            this.comfyHumidityTemplate = comfyHumidityTemplate;
        }

        public void setComfyMaxTemplate(int comfyMaxTemplate) {
            this.comfyMaxTemplate = comfyMaxTemplate;
        }

        public void setComfyHumidCtrlTemplate(int comfyHumidCtrlTemplate) {
            this.comfyHumidCtrlTemplate = comfyHumidCtrlTemplate;
        }
    }

    public ActiveTemplate getActiveTemplate() { return activeTemplate; }

    public String getComfyTemp() {
        return comfyTemp;
    }

    public String getDevRange() {
        return devRange;
    }

    public String getComfyHumidity() {
        return comfyHumidity;
    }

    public String getComfyMax() {
        return comfyMax;
    }

    public String getComfyHumidControl() {
        return comfyHumidControl;
    }

    public String getTempRangeLimit() {
        return tempRangeLimit;
    }

    public void setComfyTemp(String comfyTemp) {
        this.comfyTemp = comfyTemp;
    }

    public void setDevRange(String devRange) {
        this.devRange = devRange;
    }

    public void setComfyHumidity(String comfyHumidity) {
        this.comfyHumidity = comfyHumidity;
    }

    public void setComfyMax(String comfyMax) {
        this.comfyMax = comfyMax;
    }

    public void setComfyHumidControl(String comfyHumidControl) {
        this.comfyHumidControl = comfyHumidControl;
    }

    public void setActiveTemplate(ActiveTemplate activeTemplate) {
        this.activeTemplate = activeTemplate;
    }

    public void setTempRangeLimit(String tempRangeLimit) {
        this.tempRangeLimit = tempRangeLimit;
    }
}
