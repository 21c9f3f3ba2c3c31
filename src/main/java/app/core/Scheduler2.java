package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Scheduler2 {

    /**
     * Schedules the given work.
     *
     * @param work task to run
     */
    void schedule(Function0<Unit> work);
}
