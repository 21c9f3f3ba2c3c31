/*
 * Captures the first emitted value for a blocking get, cancelling the upstream and releasing the
 * waiting thread as soon as that value arrives.
 */
package app.core;

public final class FirstValueSubscriber extends BlockingGetSubscriber {
    public FirstValueSubscriber() {
        super();
    }

    @Override
    public void onError(Throwable t) {
        // An error that arrives after a value has been kept is not stored; it goes to the global
        // RxJavaPlugins handler instead.
        if(this.value == null) {
            this.error = t;
        }
        else {
            RxJavaPlugins.onError(t);
        }

        this.countDown();
    }

    // Keeps only the first value, then cancels the upstream.
    @Override
    public void onNext(Object t) {
        if(this.value == null) {
            this.value = t;
            this.upstream.cancel();
            this.countDown();
        }
    }
}
