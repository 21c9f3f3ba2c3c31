/*
 * Links a child job to its parent job so that cancellation travels both ways, the parent to the
 * child through invoke and the child to the parent through childCancelled. The parent job is
 * whatever getJob returns, and getOnCancelling returning true asks for the handler to run while
 * the parent is cancelling.
 */
package app.core;

import kotlin.jvm.JvmField;

final class ChildJobHandle extends JobHandlerNode implements ChildHandle {

    @JvmField
    public final ChildJob childJob;

    public ChildJobHandle(ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // The boolean result comes straight from the parent's own childCancelled decision.
        return getJob().childCancelled(cause);
    }

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    // Passes the parent's cancellation on to the child job.
    @Override
    public void invoke(Throwable cause) {
        this.childJob.parentCancelled(getJob());
    }
}
