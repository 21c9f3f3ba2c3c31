/*
 * Wraps a source so that each subscriber first receives the success value, and only afterwards the
 * callback runs with that same value. subscribeActual subscribes the source with a new observer
 * for each subscriber. That observer passes errors straight through, and it routes dispose and
 * isDisposed to the upstream handle it stored in onSubscribe.
 */
package app.core;

import app.core.dl3;
import app.core.fwc;
import app.core.gg4;
import app.core.iyd;
import app.core.pxd;
import app.core.rk3;
import app.core.std;
import app.core.xc2;

public final class DoAfterSuccessSingle extends std {
   final iyd source;
   final xc2 onAfterSuccess;

   public DoAfterSuccessSingle(iyd source, xc2 onAfterSuccess) {
      super();
      this.source = source;
      this.onAfterSuccess = onAfterSuccess;
   }

   @Override
   protected void subscribeActual(pxd observer) {
      this.source.subscribe(new DoAfterSuccessObserver(observer, this.onAfterSuccess));
   }

   static final class DoAfterSuccessObserver implements pxd, rk3 {
      final pxd downstream;
      final xc2 onAfterSuccess;
      rk3 upstream;

      DoAfterSuccessObserver(pxd downstream, xc2 onAfterSuccess) {
         this.downstream = downstream;
         this.onAfterSuccess = onAfterSuccess;
      }

      @Override
      public void dispose() {
         // Both dispose and isDisposed rely on onSubscribe having stored the upstream handle
         // first.
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void onSubscribe(rk3 disposable) {
         // The handle is stored, and this observer is handed downstream, only when dl3.validate
         // accepts it.
         if (dl3.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onSuccess(Object value) {
         this.downstream.onSuccess(value);

         // The value is already delivered, so a failing callback is reported globally instead of downstream.
         xc2 callback;
         try {
            callback = this.onAfterSuccess;
            callback.accept(value);
         } catch (Throwable error) {
            gg4.throwIfFatal(error);
            fwc.onError(error);
         }

      }
   }
}
