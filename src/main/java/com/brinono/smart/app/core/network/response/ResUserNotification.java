/*
 * Models the response carrying a user's notification switches: data wraps an installations object
 * that holds eight int flags, one per alert type plus an overall isEnabled. Gson fills the fields
 * by reflection from the @SerializedName keys, so a missing key reads as 0 and a missing data or
 * installations object as null. The flags are plain ints, so a JSON true or false in their place
 * makes Gson fail the parse.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Callers reach the flags through getData().getInstallations(), and either step can return null,
 * so both need a check.
 */
public class ResUserNotification extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public static class Data {
        @Expose
        @SerializedName("installations")
        private Installations installations;

        public Installations getInstallations() {
            return installations;
        }

        public void setInstallations(Installations installations) {
            this.installations = installations;
        }
    }

    /**
     * Nothing here limits a flag to 0 or 1 or links isEnabled to the other flags; each value is
     * stored as received and written back under the same key when serialized.
     */
    public static class Installations {
        @Expose
        @SerializedName("isComfyAlertEnabled")
        private int isComfyAlertEnabled;
        @Expose
        @SerializedName("isPromotionsAlertEnabled")
        private int isPromotionsAlertEnabled;
        @Expose
        @SerializedName("isSchedulesAlertEnabled")
        private int isSchedulesAlertEnabled;
        @Expose
        @SerializedName("isGeofencingAlertEnabled")
        private int isGeofencingAlertEnabled;
        @Expose
        @SerializedName("isFilterAlertEnabled")
        private int isFilterAlertEnabled;
        @Expose
        @SerializedName("isFilterEmailEnabled")
        private int isFilterEmailEnabled;
        @Expose
        @SerializedName("isAppActionsAlertEnabled")
        private int isAppActionsAlertEnabled;
        @Expose
        @SerializedName("isEnabled")
        private int isEnabled;

        /**
         * The getters keep the "Is" from the JSON key, so they are named getIsEnabled rather than
         * isEnabled.
         */
        public int getIsAppActionsAlertEnabled() {
            return isAppActionsAlertEnabled;
        }

        public int getIsComfyAlertEnabled() {
            return isComfyAlertEnabled;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public int getIsFilterAlertEnabled() {
            return isFilterAlertEnabled;
        }

        public int getIsFilterEmailEnabled() {
            return isFilterEmailEnabled;
        }

        public int getIsGeofencingAlertEnabled() {
            return isGeofencingAlertEnabled;
        }

        public int getIsPromotionsAlertEnabled() {
            return isPromotionsAlertEnabled;
        }

        public int getIsSchedulesAlertEnabled() {
            return isSchedulesAlertEnabled;
        }

        public void setIsAppActionsAlertEnabled(int isAppActionsAlertEnabled) {
            this.isAppActionsAlertEnabled = isAppActionsAlertEnabled;
        }

        public void setIsComfyAlertEnabled(int isComfyAlertEnabled) {
            this.isComfyAlertEnabled = isComfyAlertEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setIsFilterAlertEnabled(int isFilterAlertEnabled) {
            this.isFilterAlertEnabled = isFilterAlertEnabled;
        }

        public void setIsFilterEmailEnabled(int isFilterEmailEnabled) {
            this.isFilterEmailEnabled = isFilterEmailEnabled;
        }

        public void setIsGeofencingAlertEnabled(int isGeofencingAlertEnabled) {
            this.isGeofencingAlertEnabled = isGeofencingAlertEnabled;
        }

        public void setIsPromotionsAlertEnabled(int isPromotionsAlertEnabled) {
            this.isPromotionsAlertEnabled = isPromotionsAlertEnabled;
        }

        public void setIsSchedulesAlertEnabled(int isSchedulesAlertEnabled) {
            this.isSchedulesAlertEnabled = isSchedulesAlertEnabled;
        }
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
