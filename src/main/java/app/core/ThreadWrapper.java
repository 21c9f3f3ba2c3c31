/*
 * Adapts one fixed Thread to ThreadScheduler: getThread returns whatever thread was passed to the
 * constructor, including null.
 */
package app.core;

public final class ThreadWrapper extends ThreadScheduler {
    private final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override // app.core.ThreadScheduler
    protected Thread getThread() {
        return this.thread;
    }
}
