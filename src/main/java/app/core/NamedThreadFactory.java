/*
 * A thread factory that delegates to the platform default factory, first wraps each task in a
 * WrappedRunnable, and gives every thread it creates the same fixed name.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import com.google.android.gms.common.internal.Preconditions;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String threadName;

    public NamedThreadFactory(String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        // A null name fails here, when the factory is built, rather than later in setName.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(runnable, 0);
        Thread th = this.defaultFactory.newThread(wrapped);
        th.setName(threadName);
        return th;
    }
}
