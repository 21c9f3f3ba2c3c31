/*
 * Declares one method, getTime, that supplies a time value as a long.
 */
package app.core;

public interface TimeSource {
    long getTime();
}
