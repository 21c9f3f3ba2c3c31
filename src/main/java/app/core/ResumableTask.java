/*
 * A contract for a task that can be applied, cancelled, resumed and queried for state.
 */
package app.core;

public interface ResumableTask {
    void apply();

    void cancel();

    boolean isApplied();

    boolean isCancelled();

    boolean isComplete();

    boolean resume(Pausable pausable);
}
