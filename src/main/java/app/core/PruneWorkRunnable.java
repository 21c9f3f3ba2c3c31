/*
 * Runs the work-spec DAO prune of finished work with zero dependents and reports the outcome
 * through an OperationTracker, which callers obtain from getOperation and can watch while run
 * executes.
 */
package app.core;

public class PruneWorkRunnable implements Runnable {
    private final WorkManagerImpl mWorkManagerImpl;
    private final OperationTracker mOperation;

    public PruneWorkRunnable(WorkManagerImpl workManagerImpl) {
        mWorkManagerImpl = workManagerImpl;
        mOperation = new OperationTracker();
    }
    public Operation getOperation() {
        return mOperation;
    }

    @Override
    public void run() {
        try {
            WorkDatabase workDatabase = mWorkManagerImpl.getWorkDatabase();
            workDatabase.workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast();
            mOperation.markState(Operation.SUCCESS);
        } catch (Throwable exception) {
            mOperation.markState(new Operation.State.FAILURE(exception));
        }
    }
}
