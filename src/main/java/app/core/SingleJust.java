package app.core;

public final class SingleJust<T> extends Single<T> {

    final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleCallback2<? super T> observer) {
        observer.onSubscribe(Disposable4.disposed());
        observer.onSuccess(value);
    }
}
