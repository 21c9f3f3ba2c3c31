package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * ExecutorService.close() for platforms whose ExecutorService lacks it.
 */
public final class ExecutorServices {

    private ExecutorServices() {
    }

    /**
     * Stops taking tasks and waits until the running ones finish. An interrupt while waiting
     * cancels them, and the interrupt is restored once the executor has terminated.
     */
    public static void close(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
