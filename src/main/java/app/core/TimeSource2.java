/*
 * Source of time, given as a long elapsed-realtime value and as a TimeMark.
 */
package app.core;

import kotlin.time.TimeMark;

public interface TimeSource2 {
    long elapsedRealtime_UwyO8pc();

    TimeMark currentTime();
}
