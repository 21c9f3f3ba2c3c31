package app.core;

/**
 * Completes the observer once the supplier returns; the supplier is called once per subscriber.
 */
public final class CompletableFromSupplier extends Completable {

   final Callable2 supplier;

   /**
     * Creates a Completable which calls the given supplier for each subscriber
     * and completes once the supplier has returned.
     * @param callable the callable to call for each individual subscriber
     */
    public CompletableFromSupplier(Callable2 callable) {
    	this.supplier = callable;
    }
    
    @Override
    protected void subscribeActual(CompletableObserver2 observer) {
        Disposable2 disposable = Disposable2.empty();
        // The disposable is handed over before the supplier runs, so a subscriber that disposes
        // gets no terminal event.
        observer.onSubscribe(disposable);
        try {
			supplier.get();
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			if (!disposable.isDisposed()){
				observer.onError(e);
			} else {
				// Errors after disposal go to the global handler rather than being dropped.
				RxJavaPlugins.onError(e);
			}
			return;
		}
		if (!disposable.isDisposed()){
			observer.onComplete();
		}
    }
 
}
