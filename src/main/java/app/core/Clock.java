/*
 * Declares four time readings behind one interface: thread time, wall time, elapsed realtime and
 * nanoseconds.
 */
package app.core;

public interface Clock {
    long currentThreadTimeMillis();

    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
