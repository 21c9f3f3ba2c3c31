package app.core;

/**
 * Utility methods related to cancellable tasks.
 */
public abstract class CancellableTaskUtils {

    /**
     * Convenience method to check if cancellable runnable is cancelled or not.
     *
     * @return True if it is cancelled false otherwise.
     */
    static boolean cancellableRunnableIsCancelled(CancellableTask cancellableRunnable) {
        // Any inactive continuation counts as cancelled. A null task throws NullPointerException.
        return !cancellableRunnable.continuation.isActive();
    }
}
