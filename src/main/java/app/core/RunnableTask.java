/*
 * Wraps a Runnable as a ScheduledTask, passing the submission time and context flag to the
 * superclass; run simply invokes the block.
 */
package app.core;

import kotlin.jvm.JvmField;

final class RunnableTask extends ScheduledTask {
    @JvmField
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, boolean taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }

    @Override
    public String toString() {
        // Combines the block's simple class name and hex address with the submission time and the
        // context string into one bracketed label.
        return "Task[" + DebugUtils.getClassSimpleName(block) + "@" + DebugUtils.getHexAddress(block) + ", "
                + submissionTime + ", " + TaskContexts.taskContextString(taskContext) + "]";
    }
}
