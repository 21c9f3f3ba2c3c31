/*
 * Holds a timeLimit and reminder pair for each case; DEFAULT and FOR_BREEZ carry the same numbers,
 * 600 and 10.
 */
package com.brinono.smart.app.core.enums;

public enum EnumFotaTimerVal {

    DEFAULT(600, 10),
    FOR_BREEZ(600, 10);

    private int timeLimit;
    private int reminder;

    EnumFotaTimerVal(int timeLimit, int reminder) {
        this.timeLimit = timeLimit;
        this.reminder = reminder;
    }

    public int getReminder() {
        return reminder;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
