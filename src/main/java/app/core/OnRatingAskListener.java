/*
 * Callback that reports the outcome of a rating prompt as a boolean.
 */
package app.core;

public interface OnRatingAskListener {

    void onRatingAskStatus(boolean val);
}
