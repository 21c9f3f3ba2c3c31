/*
 * Package-private holder pairing a scheduleDetails field with a nested ScheduleDetail that keeps
 * one vacation string; it carries no Gson annotations and does not extend ResBase.
 */
package com.brinono.app.cielohome.network.response;

class ResVocationScheduleDetail {


    private ScheduleDetail scheduleDetails;

    public ScheduleDetail getScheduleDetails() {
        return scheduleDetails;
    }

    public void setScheduleDetails(ScheduleDetail scheduleDetails) {
        this.scheduleDetails = scheduleDetails;
    }

    public static class ScheduleDetail {
        private String vacation;

        public String getVacation() {
            return vacation;
        }

        public void setVacation(String vacation) {
            this.vacation = vacation;
        }
    }
}
