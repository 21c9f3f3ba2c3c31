/*
 * Callback for the outcome of a submission: success carries no data, failure carries an error
 * message.
 */
package app.core;

public interface SubmitCallback {
    void onSubmitSuccess();

    void onSubmitFailure(String error);

}
