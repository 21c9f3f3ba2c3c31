package app.core;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class ExecutorFactory {

    /**
     * Returns an executor that wraps a new single-thread executor.
     */
    @SuppressLint("ThreadPoolCreation")
    static Executor executor() {
        // Each call creates a separate single-thread executor, so callers get no shared pool.
        return new WrappedExecutor(Executors.newSingleThreadExecutor());
    }

}
