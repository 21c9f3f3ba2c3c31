/*
 * Callback interface whose single method, onSchedule, receives an Exception argument.
 */
package app.core;

public interface ScanCallbackData {
    void onSchedule(Exception exception);
}
