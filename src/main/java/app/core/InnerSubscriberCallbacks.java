/*
 * Callbacks through which inner subscriptions report values, errors and completion, plus drain.
 */
package app.core;

public  interface InnerSubscriberCallbacks {
    void innerNext(InnerSubscription inner, Object value);
    void innerError(InnerSubscription inner, Throwable e);
    void innerComplete(InnerSubscription inner);
    void drain();
}
