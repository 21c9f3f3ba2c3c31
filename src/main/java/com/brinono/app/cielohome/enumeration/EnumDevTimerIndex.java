package com.brinono.app.cielohome.enumeration;

/**
 * Positions of the fields in a device's timer string (EntityDeviceBasicInfoCopy.addDevTimer, read
 * back with getTimerValViaIndex), in the order the control screens pass them: set flag, last update
 * time, timer duration ("hh:mm"), power the timer sets, schedule id.
 */
public enum EnumDevTimerIndex {
    IS_TIMER_ENABLED(0),
    TIMER_CREATED_AT(1),
    TIMER_DURATION(2),
    POWER_SETTING(3),
    TIMER_SCHEDULE_ID(4);

    private final int devTimerIndex;

    EnumDevTimerIndex(int devTimerIndex) {
        this.devTimerIndex = devTimerIndex;
    }

    public int getDevTimerIndex() {
        return devTimerIndex;
    }
}
