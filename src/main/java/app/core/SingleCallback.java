/*
 * Declares callbacks for a single-result operation: subscription, success value, error and
 * completion.
 */
package app.core;

public interface SingleCallback {
    void onComplete();
    void onSubscribe(SubscriptionHandle subscription);
    void onSuccess(Object singleResult);
    void onError(Throwable errorCause);
}
