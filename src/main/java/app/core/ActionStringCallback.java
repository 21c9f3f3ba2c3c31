/*
 * Reports either an error message or a produced action string with its details and two values.
 */
package app.core;

public interface ActionStringCallback {
    void onActionStringGeneratedError(String errorMessage);

    void onSuccessfullyActionStringGenerated(String actionString, String details, int firstValue, int secondValue);
}
