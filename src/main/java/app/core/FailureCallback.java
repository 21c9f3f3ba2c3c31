/*
 * Single-method callback that hands a failure's error message string to its implementer.
 */
package app.core;

public interface FailureCallback {
    void onGetFailure(String errorMessage);
}
