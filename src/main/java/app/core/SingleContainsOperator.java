/*
 * Single operator that subscribes to source and, on success, emits whether comparer.test(item,
 * value) holds instead of emitting the item. A fresh ContainsObserver is made for each subscriber,
 * and subscription and error signals pass straight through.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleContainsOperator extends Single {

    final SingleSource source;

    final BiPredicate comparer;

    final Object value;

    public SingleContainsOperator(SingleSource source, Object value, BiPredicate comparer) {
        this.source = source;
        this.value = value;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(SingleCallback2 observer) {
        source.subscribe(new ContainsObserver(observer));
    }

    final class ContainsObserver implements SingleCallback2 {

        private final SingleCallback2 downstream;

        ContainsObserver(SingleCallback2 actual) {
            downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object t) {
            boolean b;
            try {
                // The item comes first and the stored value second; if the comparer throws, fatal
                // errors are rethrown and others become onError, so downstream never gets
                // onSuccess for that item.
                b = comparer.test(t, value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(b);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
