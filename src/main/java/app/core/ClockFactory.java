/*
 * Creates a new TimeSource on each call, from SystemTimeProvider or ElapsedRealtimeClock.
 */
package app.core;

public abstract class ClockFactory {
    static TimeSource eventClock() {
        return new SystemTimeProvider();
    }

    static TimeSource uptimeClock() {
        return new ElapsedRealtimeClock();
    }
}
