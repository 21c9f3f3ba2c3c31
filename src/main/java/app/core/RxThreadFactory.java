package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ThreadFactory implementation that creates daemon threads with a given
 * priority and a common name prefix followed by an increasing number.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    /**
     * AtomicLong is Serializable, so this class is too; the counter value is the only state it
     * adds.
     */
    private static final long serialVersionUID = -7789753024099756196L;

    final String prefix;

    final int priority;

    final boolean nonBlocking;

    /**
     * Constructs a factory to create daemon Threads with a name prefix
     * and normal priority.
     * @param prefix the name prefix
     */
    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    /**
     * Constructs a factory to create daemon Threads with a name prefix and a priority.
     * @param prefix the name prefix
     * @param priority the priority of the new threads [ .. 10]
     */
    public RxThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    /**
     * Constructs a factory to create daemon Threads with a name prefix, a priority and
     * a flag indicating the target thread should not be blocked.
     * @param prefix the name prefix
     * @param priority the priority of the new threads [ .. 10]
     * @param nonBlocking the created thread will implement NonBlocking
     */
    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The factory itself is the counter, shared by every thread it creates. The first name is
        // "prefix-1", so prefix "io" gives "io-1", "io-2" and so on.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        if (nonBlocking) {
            // Threads from this branch are instances of NonBlocking; the other branch makes plain
            // Threads.
            t = new NonBlockingThread(r, name);
        }
        else {
            t = new Thread(r, name);
        }
        // Thread.setPriority throws IllegalArgumentException outside MIN_PRIORITY..MAX_PRIORITY
        // (1..10). The thread group's maximum caps the value it keeps.
        t.setPriority(priority);
        // Daemon threads do not keep the JVM alive once all non-daemon threads end.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }

    static final class NonBlockingThread
    extends Thread implements NonBlocking {
        NonBlockingThread(Runnable target, String name) {
            super(target, name);
        }
    }
}
