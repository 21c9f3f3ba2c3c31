/*
 * Dagger factory that supplies the Executor from ExecutorFactory.executor() and fails if it is
 * null; a lazily loaded holder class keeps one shared factory instance.
 */
package app.core;

import java.util.concurrent.Executor;

import app.core.Factory;
import dagger.internal.Preconditions;

public final class ExecutorFactory2 implements Factory<Executor> {
    public static ExecutorFactory2 create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor executor() {
        return Preconditions.checkNotNullFromProvides(ExecutorFactory.executor());
    }

    @Override
    public Executor get() {
        return executor();
    }

    private static final class InstanceHolder {
        private static final ExecutorFactory2 INSTANCE = new ExecutorFactory2();
    }
}
