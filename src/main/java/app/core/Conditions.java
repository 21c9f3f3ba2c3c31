/*
 * Declares a nested readiness check whose implementers report through isReady whether they hold.
 */
package app.core;

public interface Conditions {
    interface Condition {
        boolean isReady();
    }
}
