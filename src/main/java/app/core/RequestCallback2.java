/*
 * Callback for a request's outcome: success with no data, or failure carrying an error message.
 */
package app.core;

public interface RequestCallback2 {
    void onRequestSuccess();

    void onRequestFailure(String errorMessage);
}
