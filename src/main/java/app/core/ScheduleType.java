/*
 * Schedule kinds, each mapped by getType to a numeric code from 1 to 3.
 */
package app.core;

public enum ScheduleType {
    DEFAULT_SCHEDULE(1),
    VACATION_SCHEDULE(2),
    TIMER_SCHEDULE(3);

    int type;

    ScheduleType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
