/*
 * Singleton observable that, on subscribe, only hands the observer EmptyDisposable2.NEVER and
 * emits nothing else.
 */
package app.core;

public final class EmptyObservable3 extends Observable5 {
   public static final Observable5 INSTANCE = new EmptyObservable3();

   private EmptyObservable3() {
   }

   @Override
   protected void subscribeActual(StreamObserver observer) {
      observer.onSubscribe(EmptyDisposable2.NEVER);
   }
}
