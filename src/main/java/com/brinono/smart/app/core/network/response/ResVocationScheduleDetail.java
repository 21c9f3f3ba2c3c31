/*
 * Wraps a ScheduleDetail object whose only field, vacation, is a String that is stored and
 * returned unchanged.
 */
package com.brinono.smart.app.core.network.response;

/**
 * Declared without public, so only classes in this package can name it. Unlike the replies around
 * it, it does not extend ResBase.
 */
class ResVocationScheduleDetail {
    private ScheduleDetail scheduleDetails;

    public ScheduleDetail getScheduleDetails() {
        return scheduleDetails;
    }

    public void setScheduleDetails(ScheduleDetail scheduleDetails) {
        this.scheduleDetails = scheduleDetails;
    }

    public static class ScheduleDetail{
        private String vacation;

        public String getVacation() {
            return vacation;
        }

        public void setVacation(String vacation) {
            this.vacation = vacation;
        }
    }
}
