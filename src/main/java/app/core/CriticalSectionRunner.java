/*
 * Contract for running a supplied CriticalSection and returning its result typed by the caller.
 */
package app.core;

public interface CriticalSectionRunner {
    <T> T runCriticalSection(CriticalSection criticalSection);

    public interface CriticalSection {
        Object execute();
    }
}
