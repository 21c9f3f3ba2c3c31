/*
 * Plain holder for a timer string and a vacation string, each stored and returned unchanged and
 * null until set.
 */
package com.brinono.app.cielohome.network.response;

public class ScheduleDetails {
    private String timer;
    private String vacation;

    public String getTimer() {
        return timer;
    }

    public String getVacation() {
        return vacation;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public void setVacation(String vacation) {
        this.vacation = vacation;
    }
}
