/*
 * Plain holder for a schedule summary. It stores an int count and two Strings, timer and vacation,
 * and returns them without any checks.
 */
package com.brinono.smart.app.core.network.response;

public class ScheduleDetails {
   /**
    * Defaults to 0, the same value a real count of zero gives.
    */
   private int scheduleCount;
    private String timer;
    private String vacation;

    public int getScheduleCount() {
        return scheduleCount;
    }

    public String getTimer() {
        return timer;
    }

    public String getVacation() {
        return vacation;
    }

    public void setScheduleCount(int scheduleCount) {
        this.scheduleCount = scheduleCount;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public void setVacation(String vacation) {
        this.vacation = vacation;
    }
}
