/*
 * Callback taking a WorkGenerationalId and a boolean named read.
 */
package app.core;

public interface ExecutionCallback {
    void onExecuted(WorkGenerationalId genId, boolean read);
}
