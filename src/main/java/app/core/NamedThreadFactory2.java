/*
 * Thread factory that wraps each Runnable in WrappedRunnable and creates the thread with
 * Executors.defaultThreadFactory. It then renames the thread as the given prefix plus a bracketed
 * sequence number.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.common.internal.Preconditions;

public class NamedThreadFactory2 implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final AtomicInteger counter;
    private final String threadPrefix;

    public NamedThreadFactory2(String name) {
        this.counter = new AtomicInteger();
        this.defaultFactory = Executors.defaultThreadFactory();
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadPrefix = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(runnable, 0);
        Thread thread = this.defaultFactory.newThread(wrapped);
        // getAndIncrement gives each thread a distinct index even under concurrent calls. With the
        // prefix "io", the first two threads are named io[0] and io[1].
        int index = this.counter.getAndIncrement();
        thread.setName(this.threadPrefix + "[" + index + "]");
        return thread;
    }
}
