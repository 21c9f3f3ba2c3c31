package app.core;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.concurrent.Executor;

/**
 * DEFAULT_APPLICATION_SCHEDULER is an interface constant, so Schedulers.computation() runs once
 * when the interface is initialized.
 */
public interface NettyConfig {

    // Default scheduler used for callbacks
    Scheduler DEFAULT_APPLICATION_SCHEDULER = Schedulers.computation();

    /**
     * Expose current {@link Scheduler} in use for callbacks.
     *
     * @return current {@link Scheduler}
     */
    Scheduler getApplicationScheduler();

    /**
     * Expose the number of netty event loop threads.
     *
     * @return the number of event loop threads, if configured
     */
    OptionalInt getNettyThreads();

    /**
     * Expose the configured netty {@link Executor}.
     *
     * @return the configured {@link Executor}, or {@link Optional#empty()} if none
     */
    Optional<Executor> getNettyExecutor();

    ExecutorOptions extend();

    /**
     * Each call returns a new TransportConfigs.DefaultTransportConfig typed as ExecutorOptions.
     */
    static ExecutorOptions builder() {
        return new TransportConfigs.DefaultTransportConfig();
    }
}
