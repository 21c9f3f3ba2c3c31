/*
 * Runs a CompletableSource first and, once it completes, subscribes the same downstream Observer
 * to a follow-up ObservableSource, passing on its items, error and completion. A single
 * AndThenObserver serves as the CompletableObserver for the first phase and as the Observer for
 * the second. It keeps the current upstream Disposable in its own AtomicReference, which each
 * onSubscribe replaces, so disposing it cancels whichever phase is running.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableAndThen<T> extends Observable<T> {
   final CompletableSource source;
   final ObservableSource<T> other;

   public ObservableAndThen(CompletableSource source, ObservableSource<T> other) {
      this.source = source;
      this.other = other;
   }

   @Override
   protected void subscribeActual(Observer<? super T> observer) {
      ObservableAndThen.AndThenObserver parent = new ObservableAndThen.AndThenObserver(observer, this.other);
      // Downstream gets the disposable before the completable is subscribed, so it can cancel even
      // the first phase.
      observer.onSubscribe(parent);
      this.source.subscribe(parent);
   }

   static final class AndThenObserver<T> extends AtomicReference<Disposable> implements Observer<T>, CompletableObserver, Disposable {
      private static final long serialVersionUID = -8948264376121066672L;
      ObservableSource<T> other;
      final Observer<? super T> downstream;

      AndThenObserver(Observer<? super T> downstream, ObservableSource<T> other) {
         this.other = other;
         this.downstream = downstream;
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public boolean isDisposed() {
         boolean disposed;
         if (DisposableHelper.isDisposed((Disposable)this.get())) {
            disposed = true;
         } else {
            disposed = false;
         }

         return disposed;
      }

      @Override
      public void onComplete() {
         ObservableSource<T> other = this.other;
         // A null other means the follow-up is already subscribed, so this completion comes from
         // the second source and ends the stream.
         if (other == null) {
            this.downstream.onComplete();
         } else {
            // Switch to the follow-up source only once
            this.other = null;
            other.subscribe(this);
         }

      }

      @Override
      public void onError(Throwable e) {
         // An error from either phase goes straight downstream; after a failed completable the
         // follow-up is never subscribed.
         this.downstream.onError(e);
      }

      @Override
      public void onNext(T value) {
         this.downstream.onNext(value);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // replace swaps in the second phase's disposable without disposing the first one.
         DisposableHelper.replace(this, disposable);
      }
   }
}
