/*
 * Reports a request's outcome: onSuccess with no data, or onFailure with an error message.
 */
package app.core;

public interface RequestCallback {
    void onSuccess();

    void onFailure(String error);
}
