/*
 * Relays a Subscribable2's completion and error signals to a CompletableObserver3 through
 * UpstreamObserver. UpstreamObserver is also the Disposable that downstream receives, so disposing
 * it disposes the upstream.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SourceObservable5 extends BaseCompletable {
   final Subscribable2 source;
   public SourceObservable5(Subscribable2 source) {
      this.source = source;
   }

   @Override
   protected void subscribeActual(CompletableObserver3 observer) {
      source.subscribe(new SourceObservable5.UpstreamObserver(observer));
   }

   static final class UpstreamObserver implements CompletableObserver3, Disposable {

      final CompletableObserver3 downstream;
      Disposable upstream;
      UpstreamObserver(CompletableObserver3 downstream) {
         this.downstream = downstream;
      }

      /**
       * After disposing, the upstream is replaced with DisposableHelper.DISPOSED, so isDisposed
       * keeps reporting true after the swap.
       */
      @Override
      public void dispose() {
         upstream.dispose();
         upstream = DisposableHelper.DISPOSED;
      }

      @Override
      public boolean isDisposed() {
         return upstream.isDisposed();
      }

      @Override
      public void onComplete() {
         downstream.onComplete();

      }

      @Override
      public void onError(Throwable throwable) {
         downstream.onError(throwable);

      }

      @Override
      public void onSubscribe(Disposable upstream) {
         // DisposableHelper.validate rejects a second subscription, so downstream gets onSubscribe
         // at most once.
         if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
         }
      }
   }
}
