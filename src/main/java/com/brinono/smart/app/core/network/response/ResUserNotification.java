package com.brinono.smart.app.core.network.response;

import app.core.oi4;
import app.core.tjd;

/**
 * Notification settings response. data stays null until it is set.
 */
public class ResUserNotification extends ResBase {
    @oi4
    @tjd("data")
    private Data data;

    /**
     * Holds a single Installations object, not a list, so there is no per-entry lookup here.
     */
    public static class Data {
        @oi4
        @tjd("installations")
        private Installations installations;

        public Installations getInstallations() {
            return installations;
        }

        public void setInstallations(Installations installations) {
            this.installations = installations;
        }
    }

    /**
     * Each setting is an int flag rather than a boolean, so callers compare numbers. A flag left
     * unset reads 0, and nothing here limits any flag to 0 and 1.
     */
    public static class Installations {
        @oi4
        @tjd("isComfyAlertEnabled")
        private int isComfyAlertEnabled;
        @oi4
        @tjd("isPromotionsAlertEnabled")
        private int isPromotionsAlertEnabled;
        @oi4
        @tjd("isSchedulesAlertEnabled")
        private int isSchedulesAlertEnabled;
        @oi4
        @tjd("isGeofencingAlertEnabled")
        private int isGeofencingAlertEnabled;
        @oi4
        @tjd("isFilterAlertEnabled")
        private int isFilterAlertEnabled;
        @oi4
        @tjd("isFilterEmailEnabled")
        private int isFilterEmailEnabled;
        @oi4
        @tjd("isAppActionsAlertEnabled")
        private int isAppActionsAlertEnabled;
        /**
         * isEnabled sits beside the per-type flags, but nothing in this class links them. Setting
         * one leaves all the others as they were.
         */
        @oi4
        @tjd("isEnabled")
        private int isEnabled;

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
