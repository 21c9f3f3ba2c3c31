/*
 * Interface for recording an object or a bare event, plus a close() that reports a boolean.
 */
package app.core;

public interface Recorder {
    void record(Object o);

    void record();

    boolean close();
}
