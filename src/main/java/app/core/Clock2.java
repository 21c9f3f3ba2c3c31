package app.core;

/**
 * Interface for getting the current time.
 */
public interface Clock2 {
    /**
     * Milliseconds as a long; the time base is left to each implementation.
     */
    long currentTimeMillis();
}
