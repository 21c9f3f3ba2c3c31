/*
 * Executor that runs each task at once on the calling thread, after a non-null check labelled
 * "command".
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public static final DirectExecutor2 INSTANCE = new DirectExecutor2();

    private DirectExecutor2() {
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        Preconditions6.checkNotNull(runnable, "command").run();
    }
}
